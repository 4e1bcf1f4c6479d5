/*
 * Lazily creates one shared n_2 instance on the first call and returns that same object to every
 * later caller. Creation and reads are serialized by locking the singleton holder.
 */
package emoji;

import android.content.Context;

import androidx.emoji2.text.n_2;

public final class EmojiCompatHolder {
    
    public static final EmojiCompatHolder INSTANCE = new EmojiCompatHolder();
    public n_2 emojiCompat = null;

    public static n_2 getEmojiCompat(Context context) {
        n_2 n2;
        EmojiCompatHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.emojiCompat == null) {
                // The application context is preferred so that the long-lived cached instance is
                // tied to it rather than to the caller's context. The given context is used only
                // when that is null.
                holder.emojiCompat = new n_2(context.getApplicationContext() != null ? context.getApplicationContext() : context, 1);
            }
            n2 = holder.emojiCompat;
        }
        return n2;
    }
}
