/*
 * Gives the launcher's container and three tab views to HomeActivity. It binds no variables, so
 * every binding hook is a no-op. setVariable rejects every id, and the binding never reports
 * pending work.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// The launcher's views; it binds no variables.
public class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final TextView tabCamera;
    public final TextView tabEdit;
    /**
     * HomeActivity puts these tabs into an array in the order camera, edit, album, and pairs them
     * by index with the sorted pages.
     */
    public final TextView tabAlbum;

    public ActivityHomeBinding(DataBindingComponent c, View root, FrameLayout flContainer,
            TextView tabCamera, TextView tabEdit, TextView tabAlbum) {
        super(c, root, 0);
        this.flContainer = flContainer;
        this.tabCamera = tabCamera;
        this.tabEdit = tabEdit;
        this.tabAlbum = tabAlbum;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false for every id tells the caller that no variable exists here to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
