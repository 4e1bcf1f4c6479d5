/*
 * Adapts a java.util.Random supplied by a subclass to the RandomBase draw methods, forwarding
 * every draw to source().
 */
package app.random;

import java.util.Random;

public abstract class DefaultRandom extends RandomBase {
   public abstract Random source();

   @Override
   public final int nextBits(int bitCount) {
      // Parses as (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31), which keeps the top
      // bitCount bits; the mask is 0 when bitCount is 0, where the shift by 32 would keep all
      // bits.
      return source().nextInt() >>> 32 - bitCount & -bitCount >> 31;
   }

   @Override
   public final int nextInt2() {
      return source().nextInt();
   }

   @Override
   public final long nextLong2() {
      return source().nextLong();
   }
}
