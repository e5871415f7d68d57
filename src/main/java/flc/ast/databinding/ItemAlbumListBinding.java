/*
 * Abstract base for the album list row binding; it holds the AlbumItem that the Impl subclass
 * reads whenever it rebinds.
 */
package flc.ast.databinding;

import bean.AlbumItem;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumListBinding extends ViewDataBinding {

    public AlbumItem item;

    public ItemAlbumListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
