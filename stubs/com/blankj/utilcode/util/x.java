package com.blankj.utilcode.util;

// Obfuscated AndroidUtilCode name for SPUtils: hands on to utilcodex.
public final class x {
    private final SPUtils mSp;

    private x(SPUtils sp) {
        mSp = sp;
    }

    public static x a(String name) {
        return new x(SPUtils.getInstance(name));
    }

    public String b(String key) {
        return mSp.getString(key);
    }

    public void c(String key, String value) {
        mSp.put(key, value);
    }
}
