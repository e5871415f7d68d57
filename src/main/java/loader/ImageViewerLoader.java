/*
 * Implements the viewer's ImageLoader with one class; kind picks the loading path, and kinds other
 * than 2 leave the view untouched.
 */
package loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.loader.ImageLoader;

/**
 * Picture loaders of the full-screen viewer, told apart by kind.
 * Kind 2: pictures by address, through Glide.
 */
public final class ImageViewerLoader implements ImageLoader {
    public final int kind;

    public ImageViewerLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object data, Drawable placeholder, Drawable error) {
        switch (kind) {
            case 2:
                // data goes to Glide as given, so any model Glide accepts works; placeholder shows
                // while loading, and error shows on failure.
                Glide.with(context).load(data).placeholder(placeholder).error(error).into(imageView);
                break;
        }
    }
}
