/*
 * Binding for the picture-adjust panel, whose three seek bars and title, value and label texts are
 * handed to the base constructor. It declares no bound variables, so a binding pass has nothing to
 * write to the views. invalidateAll raises the single dirty bit, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class FragmentEditPicAdjustBindingImpl extends FragmentEditPicAdjustBinding  {

    /**
     * Maps layout view ids to slots 1 to 10 of the binding array; two keys are literal ids rather
     * than R constants.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296458, 1);
        sViewsWithIds.put(R.id.tvBrightness, 2);
        sViewsWithIds.put(R.id.tvContrast, 3);
        sViewsWithIds.put(R.id.tvSaturation, 4);
        sViewsWithIds.put(R.id.tvAdjustValue, 5);
        sViewsWithIds.put(2131296605, 6);
        sViewsWithIds.put(R.id.sbContrast, 7);
        sViewsWithIds.put(R.id.sbBrightness, 8);
        sViewsWithIds.put(R.id.sbSaturation, 9);
        sViewsWithIds.put(R.id.tvAdjustTitle, 10);
    }

    public FragmentEditPicAdjustBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar sbBrightness,
            SeekBar sbContrast, SeekBar sbSaturation, TextView tvTitle, TextView tvValue, StkTextView tvBrightness,
            StkTextView tvContrast, StkTextView tvSaturation) {
        super(bindingComponent, root, sbBrightness, sbContrast, sbSaturation, tvTitle, tvValue, tvBrightness, tvContrast,
                tvSaturation);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here and stands for invalidate all.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask is the whole pass, and it makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
