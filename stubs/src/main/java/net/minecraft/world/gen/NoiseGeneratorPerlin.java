// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen;

import java.util.Random;

/**
 * Smooth 2D noise from a seed: the sum of the given number of levels of gradient noise. Level i is
 * sampled at 1/2^i the frequency and weighted 2^i, so a value lies within about ±(2^levels - 1).
 * The same Random seed always gives the same values.
 */
public class NoiseGeneratorPerlin {
    private final int[][] permutations;
    private final double[] xOffsets;
    private final double[] zOffsets;

    public NoiseGeneratorPerlin(Random seed, int levelsIn) {
        this.permutations = new int[levelsIn][512];
        this.xOffsets = new double[levelsIn];
        this.zOffsets = new double[levelsIn];
        for (int level = 0; level < levelsIn; ++level) {
            int[] perm = permutations[level];
            for (int i = 0; i < 256; ++i) {
                perm[i] = i;
            }
            for (int i = 255; i > 0; --i) {
                int j = seed.nextInt(i + 1);
                int swap = perm[i];
                perm[i] = perm[j];
                perm[j] = swap;
            }
            System.arraycopy(perm, 0, perm, 256, 256);
            xOffsets[level] = seed.nextDouble() * 256.0D;
            zOffsets[level] = seed.nextDouble() * 256.0D;
        }
    }

    public double func_151601_a(double x, double z) {
        double value = 0.0D;
        double frequency = 1.0D;
        for (int level = 0; level < permutations.length; ++level) {
            value += noise(level, x * frequency, z * frequency) / frequency;
            frequency /= 2.0D;
        }
        return value;
    }

    /** Gradient noise of one level, about -1..1, zero at the integer lattice points. */
    private double noise(int level, double x, double z) {
        x += xOffsets[level];
        z += zOffsets[level];
        int xi = (int) Math.floor(x);
        int zi = (int) Math.floor(z);
        double xf = x - xi;
        double zf = z - zi;
        xi &= 255;
        zi &= 255;
        int[] p = permutations[level];
        double u = fade(xf);
        double v = fade(zf);
        double g00 = grad(p[p[xi] + zi], xf, zf);
        double g10 = grad(p[p[xi + 1] + zi], xf - 1.0D, zf);
        double g01 = grad(p[p[xi] + zi + 1], xf, zf - 1.0D);
        double g11 = grad(p[p[xi + 1] + zi + 1], xf - 1.0D, zf - 1.0D);
        double a = g00 + u * (g10 - g00);
        double b = g01 + u * (g11 - g01);
        return a + v * (b - a);
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
    }

    private static double grad(int hash, double x, double z) {
        switch (hash & 7) {
            case 0: return x + z;
            case 1: return -x + z;
            case 2: return x - z;
            case 3: return -x - z;
            case 4: return x;
            case 5: return -x;
            case 6: return z;
            default: return -z;
        }
    }
}
