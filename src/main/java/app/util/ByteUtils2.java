/*
 * Static helpers that write and read 32-bit ints in little-endian byte order, and spread a 64-bit
 * value's bits across two words.
 */
package app.util;

import bits.BitOps;

public abstract class ByteUtils2 {
    /**
     * Writes the low byte first and needs offset through offset+3 in range; for example,
     * 0x11223344 is stored as 44 33 22 11.
     */
    public static void writeIntLE(byte[] b, int i, int offset) {
        b[offset] = (byte) i;
        b[offset + 1] = (byte) (i >>> 8);
        b[offset + 2] = (byte) (i >>> 16);
        b[offset + 3] = (byte) (i >>> 24);
    }

    /**
     * Each byte is masked with 255 so sign extension cannot set the higher bits; this reverses
     * writeIntLE.
     */
    public static int readIntLE(byte[] input, int inOff) {
        return (input[inOff] & 255) | ((input[inOff + 1] & 255) << 8) | ((input[inOff + 2] & 255) << 16) | ((input[inOff + 3] & 255) << 24);
    }

    // permutes the bits of the value and spreads them into the odd bit positions of two words
    public static void spreadBits(int i, long bits, long[] dest) {
        long spread = BitOps.bitPermuteStep(BitOps.bitPermuteStep(BitOps.bitPermuteStep(BitOps.bitPermuteStep(BitOps.bitPermuteStep(bits, 4294901760L, 16), 280375465148160L, 8),
                67555025218437360L, 4), 868082074056920076L, 2), 2459565876494606882L, 1);
        // The mask keeps only the odd bit positions 1, 3, 5 and so on.
        dest[i] = spread & 0xaaaaaaaaaaaaaaaaL;
        // The shift moves the even-position bits into odd positions for the second word, so dest
        // needs slots i and i+1.
        dest[i + 1] = (spread << 1) & 0xaaaaaaaaaaaaaaaaL;
    }
}
