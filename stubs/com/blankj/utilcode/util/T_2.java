package com.blankj.utilcode.util;

// Obfuscated AndroidUtilCode name for ToastUtils: hands on to utilcodex.
public final class T_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
