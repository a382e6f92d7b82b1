/*
 * Builds a DirectoryCache whose byte limit comes from the volume holding fileSystem, which must be
 * assigned before build() or build() throws IllegalStateException. The limit starts at
 * minFreeSpaceRatio of the volume's total bytes, goes through j_2.d with minSize and maxSize, and
 * falls back to minSize if that throws.
 */
package app.cache;

import android.os.StatFs;

import ar.d0_2;
import ar.o_2;
import ar.y_2;

import util.ranges.j_2;

import pq.m0_2;

import wq.c_2;

@SuppressWarnings("unused")
public final class CacheBuilder {
    public final double minFreeSpaceRatio = 0.02d;
    /**
     * 10 MiB (10 × 1,048,576 bytes); also the limit used whenever reading the volume fails.
     */
    public final long minSize = 10485760L;
    public final long maxSize = 262144000L;
    public final y_2 systemFileSystem = o_2.a;
    public final c_2 ioDispatcher = m0_2.b;
    public d0_2 fileSystem;

    public final DirectoryCache build() {
        d0_2 current = fileSystem;
        if (current == null) {
            throw new IllegalStateException("directory == null");
        }
        double ratio = minFreeSpaceRatio;
        long maxSizeBytes;
        if (ratio > 0.0d) {
            try {
                StatFs statFs = new StatFs(current.toFile().getAbsolutePath());
                // Block count times block size is the whole volume, e.g. 0.02 × 1,000,000 blocks ×
                // 4096 bytes gives 81,920,000.
                long freeBytes = (long) (ratio * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
                maxSizeBytes = j_2.d(freeBytes, minSize, maxSize);
            } catch (Exception e) {
                maxSizeBytes = minSize;
            }
        } else {
            maxSizeBytes = 0L;
        }

        return new DirectoryCache(maxSizeBytes, current, systemFileSystem, ioDispatcher);
    }
}
