/*
 * Wires one click listener to the beauty panel's image view and its first, second and third text
 * options. setClickListener, or setVariable with id 1, records the listener, raises bit 0x1 and
 * requests a rebind, while invalidateAll raises 0x2. executeBindings swaps the mask to zero under
 * the lock and reassigns the listener to those four views whenever either bit was set. The seek
 * bars, group, and title and value texts are only passed to the base constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentEditPicBeautBindingImpl extends FragmentEditPicBeautBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to slots 5 to 10 of the binding array.
        sViewsWithIds.put(R.id.llSeekBar, 5);
        sViewsWithIds.put(R.id.tvBeautTitle, 6);
        sViewsWithIds.put(R.id.tvBeautValue, 7);
        sViewsWithIds.put(R.id.sbWhite, 8);
        sViewsWithIds.put(R.id.sbSmooth, 9);
        sViewsWithIds.put(R.id.llSkin, 10);
    }

    /**
     * Note the order: sbSmooth comes before sbWhite, and tvBeautSecond and tvBeautThird follow
     * tvValue.
     */
    public FragmentEditPicBeautBindingImpl(DataBindingComponent bindingComponent, View root, Group llSeekBar,
            AppCompatImageView ivBeaut, SeekBar sbSmooth, SeekBar sbWhite, TextView tvBeautFirst, TextView tvTitle,
            TextView tvValue, TextView tvBeautSecond, TextView tvBeautThird) {
        super(bindingComponent, root, llSeekBar, ivBeaut, sbSmooth, sbWhite, tvBeautFirst, tvTitle, tvValue,
                tvBeautSecond, tvBeautThird);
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
        // Only id 1 is consumed, and other ids return false without touching state.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 1 before the rebind is queued.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: a mask of 0x3 after both calls still runs the block once, since the test only
        // asks whether any bit in 0x3 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBeaut.setOnClickListener(clickListener);
            this.tvBeautFirst.setOnClickListener(clickListener);
            this.tvBeautSecond.setOnClickListener(clickListener);
            this.tvBeautThird.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
