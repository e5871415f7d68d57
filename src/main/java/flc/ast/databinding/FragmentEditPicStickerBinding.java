/*
 * Abstract data-binding base that only stores the sticker panel's RecyclerView handed in by a
 * subclass. No observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPicStickerBinding extends ViewDataBinding {
    public final RecyclerView rvSticker;

    public FragmentEditPicStickerBinding(DataBindingComponent c, View root, RecyclerView rvSticker) {
        super(c, root, 0);
        this.rvSticker = rvSticker;
    }
}
