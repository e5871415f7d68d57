/*
 * Abstract base for an edit-menu item binding. It keeps the icon view handed in by the subclass,
 * plus the EditTool whose name and icon resources the subclass displays. The icon field is final,
 * so it must be supplied at construction.
 */
package flc.ast.databinding;

import bean.EditTool;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEditPicMenuBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public EditTool item;

    public ItemEditPicMenuBinding(DataBindingComponent component, View root, AppCompatImageView iconView) {
        super(component, root, 0);
        this.iconView = iconView;
    }

}
