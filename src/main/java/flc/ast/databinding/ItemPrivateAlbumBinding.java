/*
 * Abstract base for a private album row binding; it holds the AlbumEntity that the subclass reads
 * for the title and the creation date.
 */
package flc.ast.databinding;

import bean.AlbumEntity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivateAlbumBinding extends ViewDataBinding {

    public AlbumEntity item;

    public ItemPrivateAlbumBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
