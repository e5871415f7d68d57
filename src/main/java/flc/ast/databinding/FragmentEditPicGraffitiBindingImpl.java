/*
 * Binding for the graffiti panel that passes its two image toggles, colour list, and paint and
 * eraser seek bars to the base constructor. No variables are bound, so the only state is the dirty
 * mask: invalidateAll sets 0x1, hasPendingBindings reports it and executeBindings resets it to
 * zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentEditPicGraffitiBindingImpl extends FragmentEditPicGraffitiBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the five view ids to slots 1 to 5 of the binding array.
        sViewsWithIds.put(R.id.tvEraser, 1);
        sViewsWithIds.put(R.id.tvPaint, 2);
        sViewsWithIds.put(R.id.sbPaint, 3);
        sViewsWithIds.put(R.id.sbEraser, 4);
        sViewsWithIds.put(R.id.rvPaintColor, 5);
    }

    /**
     * The colour list arrives as rvColor although its layout id is rvPaintColor, and sbEraser
     * precedes sbPaint.
     */
    public FragmentEditPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, ImageView tvEraser,
            ImageView tvPaint, RecyclerView rvColor, AppCompatSeekBar sbEraser, AppCompatSeekBar sbPaint) {
        super(bindingComponent, root, tvEraser, tvPaint, rvColor, sbEraser, sbPaint);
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
        // No field is watched, so this returns false for every id.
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
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
