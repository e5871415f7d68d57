/*
 * Abstract data-binding base whose single public field mItem is a File. It is assigned directly,
 * as no setter exists here.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.io.File;

/**
 * Base for the shot history cell. It holds the saved shot the cell shows.
 */
public abstract class ItemShotHistoryBinding extends ViewDataBinding {

    public File mItem;

    public ItemShotHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
