/*
 * Supplies Glide data rewinders, chosen by a fixed kind number. Kind 0 wraps ByteBuffer input in
 * BufferRewinder, and every other kind wraps the input in h_2. getDataClass reports the matching
 * data class, and build expects input of that class, because kind 0 and kinds 2 and above cast it
 * directly.
 */
package app.data.loaders;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

import app.util5.BufferRewinder;

// Rewinder factory for ByteBuffer, ParcelFileDescriptor or default data
public final class BufferFetcherFactory implements DataRewinder.Factory {
    public final int kind;
    
    public BufferFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        // Kind 1 has no data class and throws here; kinds 2 and above all report
        // ParcelFileDescriptor.
        switch (this.kind) {
            case 0: return ByteBuffer.class;
            case 1: throw new UnsupportedOperationException("Not implemented");
            default: return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object input) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a kind-0 factory is given anything other
                // than a ByteBuffer.
                ByteBuffer buffer = (ByteBuffer) input;
                return new BufferRewinder(13, buffer);
            }
            case 1: {
                // Kind 1 passes the input on without a cast, so input of any type reaches h_2.
                return new h_2(input);
            }
            default: {
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) input;
                return new h_2(pfd);
            }
        }
    }
}
