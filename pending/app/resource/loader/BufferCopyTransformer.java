package app.resource.loader;

import app.util.ByteArraySlice;

import wrapper.ByteBufferResource;

import app.common.BufferPool;

import image.ByteBufferSource;
import image.ImageWrapper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import options.TransformOptions;

import resource.Resource;

/**
 * Mode 0 passes the resource through unchanged; any other mode copies the image's buffer
 * data into a byte array resource.
 */
public final class BufferCopyTransformer implements Transformer {

    /**
     * Shared mode 0 instance; returns every input as is, null included.
     */
    public static final BufferCopyTransformer passthrough = new BufferCopyTransformer(0);

    public final int mode;

    public BufferCopyTransformer(int mode) {
        this.mode = mode;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Resource transform(Resource input, TransformOptions options) {
        // Only 0 is special; every other mode, negative ones included, takes the copy path.
        switch (mode) {
            case 0:
                return input;
            default:
                // A null input throws NullPointerException; any content other than an ImageWrapper
                // over a ByteBufferSource throws ClassCastException.
                ByteBuffer buffer = ((ByteBufferSource) ((ImageWrapper) input.get()).state.source).decoder.data.asReadOnlyBuffer();
                // The value is unused; the read initializes BufferPool.
                AtomicReference bufferRef = BufferPool.bufferRef;
                ByteArraySlice slice;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    slice = new ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
                } else {
                    slice = null;
                }
                byte[] array;
                if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
                    // The backing array covers the whole buffer and can be used directly.
                    array = buffer.array();
                } else {
                    // Works on a duplicate so the source buffer's position is left alone; bytes 0
                    // up to limit are copied, e.g. limit 1024 gives a 1024-byte array whatever the
                    // position.
                    ByteBuffer copy = buffer.asReadOnlyBuffer();
                    array = new byte[copy.limit()];
                    ((Buffer) copy).position(0);
                    copy.get(array);
                }
                input = new ByteBufferResource(array);
                return input;
        }
    }

}
