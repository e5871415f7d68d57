/*
 * Declares typed view handles for the album detail screen, plus the album variable that feeds
 * them. A concrete subclass supplies the binding logic. Each view reference is passed in once
 * through the constructor and kept in a final field, so callers read views directly instead of
 * looking them up. mAlbum is the one mutable piece of state: the subclass's setAlbum writes it,
 * and its rebind pass reads it.
 */
package flc.ast.databinding;

import bean.AlbumEntity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.sticky.StickyHeadContainer;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityAlbumBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;
    public final RecyclerView photoList;
    public final LinearLayout bottomLayout;
    public final StickyHeadContainer stickyHeadContainer;
    public final TextView removeText;
    /**
     * Not final. Holds the last album passed to setAlbum, and is null before the first call or
     * after null is passed.
     */
    public AlbumEntity mAlbum;
    public final StkTextView nameText;
    public final TextView titleText;
    public final TextView dateText;
    public final ItemAlbumHeadBinding albumHeadLayout;
    public final TextView sizeText;
    public final TextView remarkText;
    public final TextView deleteText;
    public final StkEvent1Container rootContainer;
    public final AppCompatImageView moreImage;
    public final TextView shareText;

    public ActivityAlbumBinding(DataBindingComponent bindingComponent, View root, final StkEvent1Container rootContainer, final ItemAlbumHeadBinding albumHeadLayout, final AppCompatImageView backImage, final AppCompatImageView moreImage, final LinearLayout bottomLayout, final RecyclerView photoList, final StickyHeadContainer stickyHeadContainer, final TextView dateText, final TextView remarkText, final TextView titleText, final TextView sizeText, final StkTextView nameText, final TextView removeText, final TextView shareText, final TextView deleteText) {
        // The third argument reserves one observed-field slot in the base class. The
        // implementation's onFieldChange treats slot 0 as the included head layout binding.
        super(bindingComponent, root, 1);
        this.rootContainer = rootContainer;
        this.albumHeadLayout = albumHeadLayout;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.bottomLayout = bottomLayout;
        this.photoList = photoList;
        this.stickyHeadContainer = stickyHeadContainer;
        this.dateText = dateText;
        this.remarkText = remarkText;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.nameText = nameText;
        this.removeText = removeText;
        this.shareText = shareText;
        this.deleteText = deleteText;
    }

    /**
     * Implementations store the album and schedule a rebind that copies its cover, name,
     * description and date into the views.
     */
    public abstract void setAlbum(AlbumEntity album);

}
