/*
 * Holds two unrelated groups of static helpers: alpha levels read during composition, and a
 * one-shot Poly1305 tag. Each alpha method calls Z with its own constant, gets a value from
 * resolveAlpha with a fixed pair of alphas, then calls q(false). mac splits a 32-byte key into a
 * clamped multiplier and a final addend, absorbs the data 16 bytes at a time into five 26-bit
 * limbs, reduces the result and returns 16 bytes, using readIntLe and writeIntLe for the
 * little-endian words.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.Arrays;

public abstract class Poly1305 {

    /**
     * disabledAlpha passes 0.38 for both cases, so it returns 0.38 whichever one resolveAlpha
     * picks.
     */
    public static float disabledAlpha(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(621183615);
        androidx.compose.runtime.u1_2 composerRoot = androidx.compose.runtime.t_2.a;
        float resolveAlpha = resolveAlpha(0.38f, 0.38f, composer);
        composerImpl.q(false);
        return resolveAlpha;
    }

    public static float enabledAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(629162431);
        androidx.compose.runtime.u1_2 composerRoot = androidx.compose.runtime.t_2.a;
        float resolveAlpha = resolveAlpha(1.0f, 0.87f, composer);
        composerImpl.q(false);
        return resolveAlpha;
    }

    public static float mediumEmphasisAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(1999054879);
        androidx.compose.runtime.u1_2 composerRoot = androidx.compose.runtime.t_2.a;
        float resolveAlpha = resolveAlpha(0.74f, 0.6f, composer);
        composerImpl.q(false);
        return resolveAlpha;
    }

    /**
     * Any key length other than 32 throws IllegalArgumentException. An empty data array skips the
     * loop, so the tag is just the key's last 16 bytes.
     */
    public static byte[] mac(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0;
        long r0, r1, r2, r3, r4;
        long s1, s2, s3, s4;
        long b, c, mu, nu;

        byte[] buf = new byte[17];
        int bufLen, j, i = 0;

        // r &= 0xffffffc0ffffffc0ffffffc0fffffff in radix 2^26
        r0 = (readIntLe(0, key)) & 0x3ffffff;
        // Offsets 3, 6, 9 and 12 shifted right by 2, 4, 6 and 8 start at bits 26, 52, 78 and 104,
        // so each limb is the next 26 bits of the first 16 key bytes read little-endian.
        r1 = (readIntLe(3, key) >> 2) & 0x3ffff03;
        r2 = (readIntLe(6, key) >> 4) & 0x3ffc0ff;
        r3 = (readIntLe(9, key) >> 6) & 0x3f03fff;
        r4 = (readIntLe(12, key) >> 8) & 0x00fffff;

        // Multiplying by 5 folds products that pass 2^130 back in, because 2^130 is congruent to 5
        // modulo 2^130 - 5.
        s1 = r1 * 5;
        s2 = r2 * 5;
        s3 = r3 * 5;
        s4 = r4 * 5;

        while (i < data.length) {
            // append the 0x01 byte to the block and zero-pad a short final block
            bufLen = Math.min(16, data.length - i);
            System.arraycopy(data, i, buf, 0, bufLen);
            buf[bufLen] = 1;

            // For a 5-byte tail, buf[5] is 1 and bytes 6 to 16 are zeroed, clearing bytes left
            // over from the previous block.
            if (bufLen != 16) {
                j = bufLen + 1;
                Arrays.fill(buf, j, 17, (byte) 0);
            }

            h0 += (readIntLe(0, buf)) & 0x3ffffff;
            h1 += (readIntLe(3, buf) >> 2) & 0x3ffffff;
            h2 += (readIntLe(6, buf) >> 4) & 0x3ffffff;
            h3 += (readIntLe(9, buf) >> 6) & 0x3ffffff;
            // For a full block buf[16] is 1, adding 2^128 through bit 24 of the top limb; a short
            // block has its 1 lower down and buf[16] at 0.
            h4 += (readIntLe(12, buf) >> 8) & 0x3ffffff | (buf[16] << 24);

            // Limbs stay under about 2^27 and the s values under 2^29, so each sum stays below
            // 2^59 and fits in a long.
            b = (h0 * r0) + (h1 * s4) + (h2 * s3) + (h3 * s2) + (h4 * s1);
            c = (h0 * r1) + (h1 * r0) + (h2 * s4) + (h3 * s3) + (h4 * s2) + (b >> 26);
            mu = (h0 * r2) + (h1 * r1) + (h2 * r0) + (h3 * s4) + (h4 * s3) + (c >> 26);
            nu = (h0 * r3) + (h1 * r2) + (h2 * r1) + (h3 * r0) + (h4 * s4) + (mu >> 26);
            h0 = (h0 * r4) + (h1 * r3) + (h2 * r2) + (h3 * r1) + (h4 * r0) + (nu >> 26);
            h1 = c & 0x3ffffff;
            h2 = mu & 0x3ffffff;
            h3 = nu & 0x3ffffff;
            h4 = h0 & 0x3ffffff;
            // The top product's bits above 2^130 come back into h0 multiplied by 5, and the carry
            // from h0 into h1 keeps h0 at 26 bits for the next block.
            h0 = (b & 0x3ffffff) + ((h0 >> 26) * 5);
            h1 += h0 >> 26;
            h0 &= 0x3ffffff;

            i += 16;
        }

        // propagate the carries of h
        h2 += (h1 >> 26);
        h1 &= 0x3ffffff;
        h3 += (h2 >> 26);
        h2 &= 0x3ffffff;
        h4 += (h3 >> 26);
        h3 &= 0x3ffffff;
        h0 += ((h4 >> 26) * 5);
        h4 &= 0x3ffffff;
        h1 += (h0 >> 26);
        h0 &= 0x3ffffff;

        // compute h + -p
        long g0, g1, g2, g3, g4;
        g0 = h0 + 5;
        g1 = h1 + (g0 >> 26);
        g0 &= 0x3ffffff;
        g2 = h2 + (g1 >> 26);
        g1 &= 0x3ffffff;
        g3 = h3 + (g2 >> 26);
        g2 &= 0x3ffffff;
        // Subtracting 2^26 from the top limb removes 2^130, so g4 is negative exactly when h is
        // below 2^130 - 5.
        g4 = h4 + (g3 >> 26) - (1L << 26);
        g3 &= 0x3ffffff;

        // select h if h < p, or h + -p if h >= p
        long mask = (g4 >> 63);
        h0 = (h0 & mask) | (g0 & ~mask);
        h1 = (h1 & mask) | (g1 & ~mask);
        h2 = (h2 & mask) | (g2 & ~mask);
        h3 = (h3 & mask) | (g3 & ~mask);
        h4 = (h4 & mask) | (g4 & ~mask);

        // h %= 2^128
        h0 = ((h0) | (h1 << 26)) & 0xffffffffL;
        h1 = ((h1 >> 6) | (h2 << 20)) & 0xffffffffL;
        h2 = ((h2 >> 12) | (h3 << 14)) & 0xffffffffL;
        h3 = ((h3 >> 18) | (h4 << 8)) & 0xffffffffL;

        // add s, the last 16 bytes of the key
        h0 += (readIntLe(16, key));
        h1 += (readIntLe(20, key)) & 0xffffffffL;
        // Each word takes the carry out of the one below it; the carry out of h3 is dropped.
        h1 += (h0 >> 32);
        h2 += (readIntLe(24, key)) & 0xffffffffL;
        h2 += (h1 >> 32);
        h3 += (readIntLe(28, key)) & 0xffffffffL;
        h3 += (h2 >> 32);

        // keep the low 32 bits of each word
        h0 &= 0xffffffffL;
        h1 &= 0xffffffffL;
        h2 &= 0xffffffffL;
        h3 &= 0xffffffffL;

        byte[] tag = new byte[16];
        writeIntLe(0, h0, tag);
        writeIntLe(4, h1, tag);
        writeIntLe(8, h2, tag);
        writeIntLe(12, h3, tag);

        return tag;
    }

    /**
     * When g() on the consumed colours is true, lightAlpha is chosen if r2.d1_2.m of the content
     * colour is above 0.5; when false, if it is below 0.5. For example, g() false and a value of
     * 0.3 give lightAlpha, so enabledAlpha would return 1.0.
     */
    public static float resolveAlpha(float lightAlpha, float darkAlpha, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-1528360391);
        androidx.compose.runtime.u1_2 composerRoot = androidx.compose.runtime.t_2.a;
        long contentColor = ((r2.z_2) composerImpl.consume(androidx.compose.material.y_2.a)).a;
        androidx.compose.material.q_2 colorScheme = (androidx.compose.material.q_2) composerImpl.consume(androidx.compose.material.s_2.a);
        float alpha = (colorScheme.g()
                ? r2.d1_2.m(contentColor) > 0.5f
                : r2.d1_2.m(contentColor) < 0.5f)
                ? lightAlpha
                : darkAlpha;
        composerImpl.q(false);
        return alpha;
    }

    /**
     * Reads four bytes from start as an unsigned little-endian value; bytes ff ff ff ff give
     * 4294967295 because the final mask clears the sign bits the int expression carries.
     */
    public static long readIntLe(int start, byte[] b) {
        return (
                (b[start] & 0xff) |
                        (b[start + 1] & 0xff) << 8 |
                        (b[start + 2] & 0xff) << 16 |
                        (b[start + 3] & 0xff) << 24
        ) & 0x0ffffffffL;
    }

    /**
     * Writes only the low 32 bits of value, least significant byte first.
     */
    public static void writeIntLe(int start, long value, byte[] buf) {
        for (int i = 0; i < 4; i++) {
            buf[start + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }
}
