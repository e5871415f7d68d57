/*
 * Abstract data-binding base carrying a media entry and a text string as public fields. Both are
 * assigned directly; the class has no setters or bindings of its own.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectPictureBinding extends ViewDataBinding {
    public SelectMediaEntity data;
    public String text;

    public ItemSelectPictureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
