/*
 * Fills a private album row with the album name and its creation time formatted as a date.
 * setVariable with id 3 stores the AlbumEntity and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and sets both texts when either bit is present.
 * The add button, info container and picture list are located by id in the six-slot view array,
 * but this binding writes nothing to them.
 */
package flc.ast.databinding;

import bean.AlbumEntity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemPrivateAlbumBindingImpl extends ItemPrivateAlbumBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Id-mapped views take slots 3 to 5. Slots 0 to 2 (root, title, date) come from binding
        // tags, which is why six slots are requested.
        idMap.put(R.id.imgAlbumAdd, 3);
        idMap.put(R.id.llAlbumInfo, 4);
        idMap.put(R.id.rvAlbumPic, 5);
    }

    /**
     * Pending-change bits: 0x1 for a new item and 0x2 for a full refresh. The -1 lasts only until
     * the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public final TextView dateText;
    public final TextView titleText;

    public ItemPrivateAlbumBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        Object[] objectArr = mapBindings(bindingComponent, root, 6, null, idMap);
        AppCompatImageView imgAlbumAdd = (AppCompatImageView) objectArr[3];
        StkLinearLayout llAlbumInfo = (StkLinearLayout) objectArr[4];

        RecyclerView rvAlbumPic = (RecyclerView) objectArr[5];

        ConstraintLayout root2 = (ConstraintLayout) objectArr[0];
        root2.setTag(null);

        TextView titleTemp = (TextView) objectArr[1];
        titleTemp.setTag(null);
        this.titleText = titleTemp;

        TextView dateTemp = (TextView) objectArr[2];
        dateTemp.setTag(null);
        this.dateText = dateTemp;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        long localFieldVar = 0;
        synchronized (this) {
            localFieldVar = dirtyFlags;
            dirtyFlags = 0;
        }
        AlbumEntity localFieldItem = this.item;

        String title = null;
        String dateOfItem = null;
        // Non-zero after either a new item (0x1) or invalidateAll (0x2). A rebind with flags 0
        // leaves both texts untouched.
        boolean changed = (localFieldVar & 0x3) != 0;
        if (changed) {

            if (localFieldItem != null) {
                title = localFieldItem.name;
                // Formats creationTime through TimeUtil with the pattern yyyy.MM.dd. A null item
                // leaves both strings null, and those nulls are written to the views.
                dateOfItem = TimeUtil.timeByPattern(localFieldItem.creationTime, "yyyy.MM.dd");
            }
        }
        if (changed) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.dateText, dateOfItem);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean variableSet = true;
        if (3 == variableId) {
            // The cast is unchecked, so a value of another type under id 3 throws
            // ClassCastException before any flag is set.
            this.item = (AlbumEntity) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {

        return false;
    }

}
