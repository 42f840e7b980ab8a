/*
 * Recursively deletes or measures directory trees and formats byte counts with binary (1024-based)
 * units and two decimals.
 */
package net.lanletec.apps.tallycounter.util;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    public static final long ONE_KB = 1024;
    public static final long ONE_MB = ONE_KB * ONE_KB;
    public static final long ONE_GB = ONE_KB * ONE_MB;
    public static final long ONE_TB = ONE_KB * ONE_GB;

    /**
     * Deletes children depth-first and stops at the first failure, which can leave the tree partly
     * deleted; a plain file is deleted directly, and a null input returns false.
     */
    public static boolean deleteDirectory(File directory) {
        if (directory != null && directory.isDirectory()) {
            for (String child : directory.list()) {
                boolean success = deleteDirectory(new File(directory, child));
                if (!success) {
                    return false;
                }
            }
        }
        return directory != null && directory.delete();
    }

    /**
     * Sums the lengths of regular files and recurses into every other entry; a file or null input
     * yields 0.
     */
    public static long sizeOfDirectory(final File directory) {
        long size = 0;
        if (directory != null && directory.isDirectory()) {
            for (File file : directory.listFiles()) {
                size += file.isFile() ? file.length() : sizeOfDirectory(file);
            }
        }
        return size;
    }

    /**
     * Each test uses a strict greater-than, so a value exactly at a boundary drops to the smaller
     * unit: 1536 gives "1.50KB", 1024 gives "1024 bytes", and 1048576 gives "1024.00KB".
     */
    public static String byteCountToDisplaySize(long bytes) {
        if (bytes > ONE_TB) {
            return String.format(Locale.US, "%.2fTB", (float) bytes / ONE_TB);
        } else if (bytes > ONE_GB) {
            return String.format(Locale.US, "%.2fGB", (float) bytes / ONE_GB);
        } else if (bytes > ONE_MB) {
            return String.format(Locale.US, "%.2fMB", (float) bytes / ONE_MB);
        } else if (bytes > ONE_KB) {
            return String.format(Locale.US, "%.2fKB", (float) bytes / ONE_KB);
        } else {
            return String.format(Locale.US, "%d bytes", bytes);
        }
    }
}
