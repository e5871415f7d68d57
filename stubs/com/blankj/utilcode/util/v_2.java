package com.blankj.utilcode.util;

// Obfuscated AndroidUtilCode name for PermissionUtils: hands on to utilcodex.
public final class v_2 {
    public static boolean c(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }
}
