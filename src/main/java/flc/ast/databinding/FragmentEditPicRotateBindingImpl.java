/*
 * Binding for the rotate panel that hands an angle Flow, a manual-mode Group, the angle seek bar
 * and six text views to the base constructor. It binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the single dirty bit 0x1.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentEditPicRotateBindingImpl extends FragmentEditPicRotateBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps fourteen view ids to slots 1 to 14 of the binding array; five keys are literal ids
        // rather than R constants.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAngle, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.tvUpDown, 3);
        sViewsWithIds.put(2131297729, 4);
        sViewsWithIds.put(2131297692, 5);
        sViewsWithIds.put(R.id.sbAngle, 6);
        sViewsWithIds.put(2131297903, 7);
        sViewsWithIds.put(2131297904, 8);
        sViewsWithIds.put(2131297905, 9);
        sViewsWithIds.put(R.id.tvLeftRight, 10);
        sViewsWithIds.put(R.id.tvManual, 11);
        sViewsWithIds.put(R.id.llManual, 12);
        sViewsWithIds.put(R.id.tvRight, 13);
        sViewsWithIds.put(R.id.tvAngle, 14);
    }

    /**
     * Constructor parameters run llAngle, llManual and sbAngle, then the text views
     * alphabetically, which differs from the slot order in the table.
     */
    public FragmentEditPicRotateBindingImpl(DataBindingComponent bindingComponent, View root, Flow llAngle, Group llManual,
            SeekBar sbAngle, TextView tvAngle, TextView tvLeft, TextView tvLeftRight, TextView tvManual,
            TextView tvRight, TextView tvUpDown) {
        super(bindingComponent, root, llAngle, llManual, sbAngle, tvAngle, tvLeft, tvLeftRight, tvManual, tvRight,
                tvUpDown);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the mask is reset; the views keep whatever state other code gave them.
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
