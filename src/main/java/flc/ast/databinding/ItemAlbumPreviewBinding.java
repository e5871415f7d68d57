/*
 * Abstract data-binding base whose only state is the public cover field. No setter exists here, so
 * it is assigned directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// A cell of an album preview: the photo's path (variable 3).
public abstract class ItemAlbumPreviewBinding extends ViewDataBinding {
    public String cover;

    public ItemAlbumPreviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
