/*
 * Abstract data-binding base for a header row that stores only albumNameText, the text view a
 * subclass passes in. Nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumHeadBinding extends ViewDataBinding {
    public final TextView albumNameText;

    public ItemAlbumHeadBinding(DataBindingComponent c, View root, TextView albumNameText) {
        super(c, root, 0);
        this.albumNameText = albumNameText;
    }
}
