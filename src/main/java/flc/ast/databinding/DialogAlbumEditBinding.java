/*
 * Holds the five entries of the album menu as final views, plus one click listener variable. The
 * abstract setListener leaves storing that listener and rebinding the views to the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumEditBinding extends ViewDataBinding {
    public final TextView rename;
    public final TextView description;
    public final TextView select;
    public final TextView delete;
    public final TextView addPhoto;
    /**
     * Starts null. The subclass reads it in executeBindings and attaches it to all five entries.
     */
    public View.OnClickListener mListener;

    public DialogAlbumEditBinding(DataBindingComponent c, View root, TextView rename, TextView description,
            TextView select, TextView delete, TextView addPhoto) {
        super(c, root, 0);
        this.rename = rename;
        this.description = description;
        this.select = select;
        this.delete = delete;
        this.addPhoto = addPhoto;
    }

    /**
     * The subclass stores the listener, flags it as dirty, and requests a rebind.
     */
    public abstract void setListener(View.OnClickListener listener);
}
