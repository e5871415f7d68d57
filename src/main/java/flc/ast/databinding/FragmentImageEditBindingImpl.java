/*
 * Binding for the image-edit screen that passes top and bottom containers, a filter entry image
 * and two lists to the base constructor. setVariable with id 1 stores a click listener in
 * mClickListener. executeBindings writes nothing to the views and only clears the dirty mask,
 * which invalidateAll sets to 0x2.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentImageEditBindingImpl extends FragmentImageEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps five view ids to slots 1 to 5 of the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterEntry, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.editToolList, 3);
        sViewsWithIds.put(R.id.beautyPictureList, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    /**
     * Here topContainer is the StkEvent1Container and bottomContainer the StkEvent5Container, the
     * opposite pairing from the camera binding.
     */
    public FragmentImageEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container topContainer, StkEvent5Container bottomContainer, AppCompatImageView filterEntry,
            RecyclerView beautyPictureList, RecyclerView editToolList) {
        super(bindingComponent, root, topContainer, bottomContainer, filterEntry, beautyPictureList, editToolList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A non-listener object for id 1 fails the cast, and any other id returns false.
        if (1 == variableId) {
            mClickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
