package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

// Obfuscated AndroidUtilCode name for FragmentUtils: hands on to utilcodex.
public final class k_2 {
    public static void a(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        FragmentUtils.add(fm, fragment, containerId, tag);
    }

    public static Fragment b(FragmentManager fm, Fragment parent, boolean inStack) {
        return inStack ? FragmentUtils.getTopShowInStack(fm) : FragmentUtils.getTopShow(fm);
    }

    public static void c(FragmentManager fm) {
        FragmentUtils.hide(fm);
    }

    // Marks whether the fragment is to be hidden by the next show/hide.
    public static void e(Fragment fragment, boolean isHide) {
        if (isHide) FragmentUtils.hide(fragment);
    }

    // type 8 is FragmentUtils' show/hide operation: shows show and hides the others.
    public static void d(int type, FragmentManager fm, Fragment show, Fragment[] hide) {
        FragmentUtils.showHide(show, hide);
    }
}
