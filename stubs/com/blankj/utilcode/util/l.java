package com.blankj.utilcode.util;

import java.lang.reflect.Type;

// Obfuscated AndroidUtilCode name for GsonUtils: hands on to utilcodex.
public final class l {
    public static Object b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
