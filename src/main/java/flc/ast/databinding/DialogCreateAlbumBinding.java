/*
 * Holds the create-album dialog's views as final fields set by the constructor: the name input, an
 * image picker card, cancel and confirm, and a preview list. The class is abstract, so a subclass
 * must supply the binding methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class DialogCreateAlbumBinding extends ViewDataBinding {
    public final StkEditText etAlbumName;
    public final CardView selectImage;
    public final TextView cancel;
    public final TextView confirm;
    public final RecyclerView rvAlbumPreview;

    public DialogCreateAlbumBinding(DataBindingComponent c, View root, StkEditText etAlbumName, CardView selectImage,
            TextView cancel, TextView confirm, RecyclerView rvAlbumPreview) {
        // The 0 means this binding watches no observable local fields.
        super(c, root, 0);
        this.etAlbumName = etAlbumName;
        this.selectImage = selectImage;
        this.cancel = cancel;
        this.confirm = confirm;
        this.rvAlbumPreview = rvAlbumPreview;
    }
}
