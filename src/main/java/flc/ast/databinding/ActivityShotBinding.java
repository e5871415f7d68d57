/*
 * Gives ShotActivity its camera preview, horizontal filter list and shutter view as final fields
 * set by the constructor. The binding has no variables, so all binding hooks are no-ops, and it
 * reports no pending work.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

// The capture screen's views: the camera, the filter strip and the shutter; nothing is bound.
public class ActivityShotBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final RecyclerView rvShotFilter;
    public final TextView tvShutter;

    public ActivityShotBinding(DataBindingComponent c, View root, CameraView cameraView,
            RecyclerView rvShotFilter, TextView tvShutter) {
        // The 0 means no observable local fields are watched.
        super(c, root, 0);
        this.cameraView = cameraView;
        this.rvShotFilter = rvShotFilter;
        this.tvShutter = tvShutter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, matching the empty executeBindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
