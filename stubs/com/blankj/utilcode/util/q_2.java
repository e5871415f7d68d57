package com.blankj.utilcode.util;

// Obfuscated AndroidUtilCode name for PathUtils: hands on to utilcodex.
public final class q_2 {
    // The app's files folder, the root of the albums and the recycle bin.
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
