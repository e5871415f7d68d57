/*
 * Pushes one click listener onto the camera screen's frame container, album, aspect-ratio, flash
 * and switch views. setClickListener, or setVariable with id 1, stores the listener, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the object lock. When either bit is set, it assigns the current
 * listener to all five views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    /**
     * Maps layout view ids to slots 6 to 8 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.rvShotHistory, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }

    public FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container bottomContainer, StkEvent5Container topContainer, FrameLayout frameContainer,
            RecyclerView rvList, AppCompatImageView ivCameraAlbum, TextView tvCameraAspectRatio,
            AppCompatImageView ivCameraFlash, AppCompatImageView ivCameraSwitch) {
        super(bindingComponent, root, bottomContainer, topContainer, frameContainer, rvList, ivCameraAlbum,
                tvCameraAspectRatio, ivCameraFlash, ivCameraSwitch);
    }

    /**
     * Assigning 0x2 rather than OR-ing drops a pending 0x1, which loses nothing because 0x2 alone
     * reapplies the listener.
     */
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
        // Any other id returns false and changes nothing, and a non-listener object for id 1 fails
        // the cast.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings either sees this bit or leaves it
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means bits set by a setter during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: mask 0x1 after setClickListener gives 0x1 & 0x3 = 1, and mask 0x2 after
        // invalidateAll gives 2. Both reach the assignments, and a null listener removes the
        // views' handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameContainer.setOnClickListener(clickListener);
            this.ivCameraAlbum.setOnClickListener(clickListener);
            this.tvCameraAspectRatio.setOnClickListener(clickListener);
            this.ivCameraFlash.setOnClickListener(clickListener);
            this.ivCameraSwitch.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
