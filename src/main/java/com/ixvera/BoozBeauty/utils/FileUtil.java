package com.ixvera.BoozBeauty.utils;

import java.io.File;

/**
 * Callers use the Kotlin-style form FileUtil.Companion.getFileSize(path).
 */
public class FileUtil {
    public static final FileUtil Companion = new FileUtil();

    /**
     * Size of the file in bytes, 0 when it does not exist.
     */
    public long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }
}
