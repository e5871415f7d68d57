package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

// Obfuscated AndroidUtilCode name for FileUtils' file filter that takes every file.
public final class i_2 implements FileFilter {
    public i_2(int kind) {
    }

    @Override
    public boolean accept(File file) {
        return true;
    }
}
