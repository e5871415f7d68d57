package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

// Obfuscated AndroidUtilCode name for FileUtils: hands on to utilcodex.
public final class j_2 {
    public static boolean a(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    public static boolean f(String path) {
        return FileUtils.delete(path);
    }

    public static boolean g(File file) {
        return FileUtils.delete(file);
    }

    public static boolean i(File dir, FileFilter filter) {
        return FileUtils.deleteFilesInDirWithFilter(dir, filter);
    }

    public static File k(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String l(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String m(String path) {
        return FileUtils.getFileName(path);
    }

    public static boolean o(String path) {
        return FileUtils.isFileExists(path);
    }

    public static List<File> p(String dirPath) {
        return FileUtils.listFilesInDir(dirPath);
    }

    public static boolean r(String srcPath, String destPath) {
        return FileUtils.move(srcPath, destPath);
    }
}
