package com.blankj.utilcode.util;

import java.io.File;
import java.io.FilenameFilter;

// Obfuscated AndroidUtilCode name for the disk cache's file filter: the cache's own files.
public final class c implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("cdu_");
    }
}
