/*
 * Abstract data-binding base that stores what a subclass hands to the constructor: top and bottom
 * StkEvent containers, a RecyclerView, three image entries and a text entry. It passes zero local
 * observable fields to super and wires no listeners itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentAlbumManagementBinding extends ViewDataBinding {
    public final StkEvent1Container topContainer;
    public final StkEvent5Container bottomContainer;
    public final RecyclerView albumList;
    public final AppCompatImageView collectionEntry;
    public final AppCompatImageView passwordEntry;
    public final AppCompatImageView recycleBinEntry;
    public final TextView publicAlbumEntry;
    /**
     * Not final and never assigned in this class, so it stays null until other code stores a
     * listener. Nothing here attaches it to the entry views.
     */
    public View.OnClickListener mClick;

    public FragmentAlbumManagementBinding(DataBindingComponent c, View root, StkEvent1Container topContainer,
            StkEvent5Container bottomContainer, RecyclerView albumList, AppCompatImageView collectionEntry,
            AppCompatImageView passwordEntry, AppCompatImageView recycleBinEntry, TextView publicAlbumEntry) {
        super(c, root, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.albumList = albumList;
        this.collectionEntry = collectionEntry;
        this.passwordEntry = passwordEntry;
        this.recycleBinEntry = recycleBinEntry;
        this.publicAlbumEntry = publicAlbumEntry;
    }
}
