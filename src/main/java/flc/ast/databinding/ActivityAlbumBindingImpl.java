/*
 * Pushes an album's cover, name, description and creation date into the album screen's views, and
 * forwards binding work to the included head layout. setAlbum, invalidateAll and a slot-0 field
 * change record their changes as bits in mDirtyFlags under the object lock. executeBindings takes
 * and clears those bits in one step, then writes the album views only when the album bit or the
 * full-invalidation bit is set. The included binding is invalidated, queried and executed
 * alongside this one so both stay in step.
 */
package flc.ast.databinding;

import image.ImageLoader;

import bean.AlbumEntity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.sticky.StickyHeadContainer;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen views in total. The view at index 5 hosts the item_album_head layout, whose root
        // sits at index 6 and becomes albumHeadLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"item_album_head"},
            new int[] {6},
            new int[] {R.layout.item_album_head});
        // Maps view resource ids to their indices, 7 to 15, in the bound view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 7);
        sViewsWithIds.put(R.id.photoList, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.shareText, 10);
        sViewsWithIds.put(R.id.removeText, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.sizeText, 13);
        sViewsWithIds.put(R.id.deleteText, 14);
        sViewsWithIds.put(R.id.backImage, 15);
    }

    // bit 0x1: included head layout, bit 0x2: album, bit 0x4: full invalidation
    public long mDirtyFlags;

    public ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container rootContainer,
            ItemAlbumHeadBinding albumHeadLayout, AppCompatImageView backImage, AppCompatImageView moreImage,
            LinearLayout bottomLayout, RecyclerView photoList, StickyHeadContainer stickyHeadContainer,
            TextView dateText, TextView remarkText, TextView titleText, TextView sizeText, StkTextView nameText,
            TextView removeText, TextView shareText, TextView deleteText) {
        super(bindingComponent, root, rootContainer, albumHeadLayout, backImage, moreImage, bottomLayout, photoList,
                stickyHeadContainer, dateText, remarkText, titleText, sizeText, nameText, removeText, shareText,
                deleteText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any 0x1 or 0x2 bits, because 0x4 alone already makes
                // executeBindings refresh every album view.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately
        // for its views to refresh too.
        albumHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // it.
        if (albumHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the album; any other id is reported as not handled. A value that is not
        // an AlbumEntity throws ClassCastException.
        if (3 == variableId) {
            setAlbum((AlbumEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAlbum(AlbumEntity Album) {
        // The field is written before the dirty bit, so the next executeBindings, which reads
        // mAlbum after taking the flags, sees this album.
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included head binding shares this screen's lifecycle owner.
        albumHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumHeadLayout((ItemAlbumHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumHeadLayout(ItemAlbumHeadBinding AlbumHeadLayout, int fieldId) {
        // Only field id 0 sets the head bit. Other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumEntity album = mAlbum;
        String albumCover = null;
        String albumName = null;
        String albumRemark = null;
        String dateTextCharSequence = null;

        // Mask 0x6 is the album bit 0x2 plus the full-invalidation bit 0x4. After setAlbum the
        // flags are 0x2 and pass this test. After only a head change they are 0x1, and 0x1 & 0x6
        // is 0, so the album views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null album all four values stay null and are still written below, so the
                // texts are set to null rather than kept.
                if (album != null) {
                    albumCover = album.coverPath;
                    albumName = album.name;
                    albumRemark = album.desc;
                    // creationTime is formatted with the pattern yyyy-MM-dd: four-digit year,
                    // month and day separated by dashes.
                    dateTextCharSequence = TimeUtil.timeByPattern(album.creationTime, "yyyy-MM-dd");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.load(this.moreImage, albumCover);
            TextViewBindingAdapter.setText(this.dateText, dateTextCharSequence);
            TextViewBindingAdapter.setText(this.remarkText, albumRemark);
            TextViewBindingAdapter.setText(this.nameText, albumName);
        }
        // Runs the included layout's pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(albumHeadLayout);
    }
}
