/*
 * Both overloads pass the view itself to Glide.with, so each request follows the lifecycle of
 * whatever hosts that view.
 */
package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

// Loads pictures (and a video's first frame) into image views, through Glide.
public class ImageLoader {
    public static void load(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }

    public static void load(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }
}
