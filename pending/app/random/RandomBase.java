/*
 * Declares the draw primitives that subclasses supply and builds a uniform long draw in [from,
 * until) on top of them. The static initializer picks the shared IMPLEMENTATION once, when the
 * class is first initialized.
 */
package app.random;

import kotlin.random.Random$Default;

import platform.PlatformVersion;

import random.PlatformRandom;

public abstract class RandomBase {
	public static final Random$Default Companion = new Random$Default(null);

	public static final DefaultRandom IMPLEMENTATION;

	public abstract int nextBits(int bitCount);

	public abstract int nextInt2();

	public abstract long nextLong2();

	/**
	 * Throws IllegalArgumentException when until <= from, so an empty range such as [5, 5) never
	 * yields a value.
	 */
	public long nextLongInRange(long from, long until) {
		if (until <= from) {
			String message = "Random range is empty: [" + from + ", " + until + ").";
			throw new IllegalArgumentException(message.toString());
		}
		long n = until - from;
		if (n > 0L) {
			long result = 0L;
			// A power-of-two span needs no rejection. For n = 8, nLow = 8, bits = 3, and
			// nextBits(3) gives 0..7. For n = 2^32, one unsigned int covers the span. For n =
			// 2^40, nHigh = 256 gives 8 bits shifted up by 32, with a full unsigned int added
			// below.
			if ((-n & n) == n) {
				int nLow = (int) n;
				int nHigh = (int) (n >>> 32);
				if (nLow != 0) {
					int bits = 31 - Integer.numberOfLeadingZeros(nLow);
					result = this.nextBits(bits) & 0xFFFFFFFFL;
				} else if (nHigh == 1) {
					long bits = this.nextInt2() & 0xFFFFFFFFL;
					return from + bits;
				} else {
					int bits = 31 - Integer.numberOfLeadingZeros(nHigh);
					long longLow = this.nextBits(bits) & 0xFFFFFFFFL;
					long longHigh = this.nextInt2() & 0xFFFFFFFFL;
					long combinedValue = longLow << 32;
					result = longHigh + combinedValue;
				}
			} else {
				// Otherwise v is a non-negative 63-bit draw; when v lies in the last partial block
				// of n values, n - 1 + (v - result) overflows negative and the draw repeats, which
				// keeps v % n unbiased.
				long v;
				do {
					long bits = this.nextLong2();
					v = bits >>> 1;
					result = v % n;
				} while (n - 1 + (v - result) < 0);
			}
			return from + result;
		}
		// Here n <= 0 means until - from overflowed, so the span is wider than Long.MAX_VALUE;
		// whole longs are drawn until one falls inside, which takes fewer than two draws on
		// average.
		long rnd;
		do {
			rnd = this.nextLong2();
		} while (!(from <= rnd && rnd < until));
		return rnd;
	}

	static {
		// Picks the implementation by the platform's API level.
		Integer version = PlatformVersion.sdkInt;
		// A null sdkInt selects PlatformRandom, the same as level 34 or above.
		IMPLEMENTATION = version != null && version < 34 ?
				new RandomProvider() :
				new PlatformRandom();
	}
}
