package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

// Obfuscated AndroidUtilCode bridge: each member hands on to utilcodex.
public final class h_2 {
    public static Context o() {
        return Utils.getApp();
    }

    public static String z(int resId) {
        return StringUtils.getString(resId);
    }

    public static Uri m(File file) {
        return UriUtils.file2Uri(file);
    }

    public static void R(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    public static boolean P(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, file, format);
    }

    public static File T(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    public static Bitmap W(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    // The colour list of the text and graffiti panels.
    public static String O() {
        return ResourceUtils.readAssets2String("color.json");
    }
}
