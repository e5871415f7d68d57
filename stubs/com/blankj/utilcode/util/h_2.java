package com.blankj.utilcode.util;

import android.content.Context;

// Obfuscated AndroidUtilCode bridge: each member hands on to utilcodex.
public final class h_2 {
    public static Context o() {
        return Utils.getApp();
    }
}
