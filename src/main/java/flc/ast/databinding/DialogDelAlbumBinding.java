/*
 * Abstract data-binding base that only keeps the references a concrete subclass passes in: an
 * image confirm button and four text views. Nothing here reads, changes or observes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDelAlbumBinding extends ViewDataBinding {
    public final AppCompatImageView confirm;
    public final TextView cancel;
    public final TextView keepFiles;
    public final TextView removeFiles;
    public final TextView removeTips;

    public DialogDelAlbumBinding(DataBindingComponent c, View root, AppCompatImageView confirm, TextView cancel,
            TextView keepFiles, TextView removeFiles, TextView removeTips) {
        // Zero local observable fields, so this binding never registers listeners on observable
        // data.
        super(c, root, 0);
        this.confirm = confirm;
        this.cancel = cancel;
        this.keepFiles = keepFiles;
        this.removeFiles = removeFiles;
        this.removeTips = removeTips;
    }
}
