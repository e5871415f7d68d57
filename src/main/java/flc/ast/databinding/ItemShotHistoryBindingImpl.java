/*
 * Binds a File item to the row's RoundImageView by loading the file's path through ImageLoader.
 * The constructor maps two binding slots without an id map and invalidates. setVariable with id 3
 * stores the file and requests a rebind. executeBindings clears the flags under the lock and
 * reloads the image when either flag is set.
 */
package flc.ast.databinding;

import image.ImageLoader;

public class ItemShotHistoryBindingImpl extends ItemShotHistoryBinding  {

    
    /**
     * 0x1 means the item changed and 0x2 means a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1;
    public final stark.common.basic.view.RoundImageView imageView;
    

    public ItemShotHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The two slots hold the root FrameLayout at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemShotHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.imageView = (stark.common.basic.view.RoundImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled; others return false.
        if (3 == variableId) {
            this.mItem = (java.io.File) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared inside the lock, so updates that arrive while the image
            // loads mark new work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File item = mItem;
        java.lang.String itemPath = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no file, itemPath stays null and ImageLoader.load is called with null.
                if (item != null) {
                    // read item.path
                    itemPath = item.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.load(this.imageView, itemPath);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
