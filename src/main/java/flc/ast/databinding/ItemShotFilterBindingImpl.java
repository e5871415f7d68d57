/*
 * Binds a ShotFilter item's name into the row's TextView. The constructor maps the inflated views
 * into four binding slots, using sViewsWithIds for the image and content views, and then calls
 * invalidateAll to schedule the first bind. setVariable accepts only variable id 3, stores it as
 * mItem and marks it dirty. executeBindings takes a snapshot of the dirty flags under the lock and
 * clears them. It then writes item.name, or null when there is no item, whenever either flag is
 * set.
 */
package flc.ast.databinding;

import filter.ShotFilter;

import flc.ast.R;

public class ItemShotFilterBindingImpl extends ItemShotFilterBinding  {

    
    /**
     * Bit 0x1 marks a changed item and bit 0x2 marks a full invalidation; the starting value of -1
     * is overwritten with 0x2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;
    public final android.widget.TextView textView;
    

    /**
     * Maps layout ids to binding-array slots 2 and 3; slots 0 and 1 are filled by mapBindings from
     * the tagged root and text view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(R.id.img_bg, 2);
        views.put(R.id.act_shot_item_fl_content, 3);
        sViewsWithIds = views;
    }
    
    public ItemShotFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemShotFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier item bit is replaced; the 0x3 mask in
                // executeBindings still covers it.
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
        // Only variable id 3 is accepted; any other id leaves state untouched and returns false.
        if (3 == variableId) {
            this.mItem = (ShotFilter) variable;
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
            // Reading and resetting under the same lock means a setVariable that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShotFilter item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves itemName null, so the text view is set to null text.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
