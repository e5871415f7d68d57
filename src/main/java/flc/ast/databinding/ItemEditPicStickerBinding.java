/*
 * Abstract base for a sticker item binding; it holds the StickerItem whose image resource the
 * subclass loads on rebind.
 */
package flc.ast.databinding;

import sticker.StickerItem;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEditPicStickerBinding extends ViewDataBinding {

    public StickerItem item;

    public ItemEditPicStickerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
