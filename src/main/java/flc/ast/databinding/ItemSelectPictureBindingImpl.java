/*
 * Shows a selectable picture as a rounded thumbnail with a text label, fed by two variables: the
 * media entry under id 4 and the label string under id 2. Each setter raises its own dirty bit
 * (0x1 or 0x2) and invalidateAll raises 0x4. This lets executeBindings refresh only the view whose
 * input changed. The constructor maps three views, clears their binding tags and calls
 * invalidateAll.
 */
package flc.ast.databinding;

import image.ImageLoader;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {

    /**
     * Bits: 0x1 for data, 0x2 for text, 0x4 for a full refresh. The initial -1 is replaced by 4 in
     * the constructor.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView labelText;
    public final RoundImageView thumbImage;

    public ItemSelectPictureBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        Object[] objectArr = mapBindings(bindingComponent, root, 3, null, null);
        StkConstraintLayout root2 = (StkConstraintLayout) objectArr[0];
        root2.setTag(null);

        RoundImageView thumbImageTemp = (RoundImageView) objectArr[1];
        thumbImageTemp.setTag(null);
        this.thumbImage = thumbImageTemp;

        AppCompatTextView labelTemp = (AppCompatTextView) objectArr[2];
        labelTemp.setTag(null);
        this.labelText = labelTemp;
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
        SelectMediaEntity localFieldData = this.data;
        String localFieldLabel = this.text;
        boolean changed;
        // Mask 0x5 is data plus full refresh. After setVariable(2, label) the flags are 0x2, 0x2 &
        // 0x5 is 0, and the thumbnail is not reloaded.
        changed = (localFieldVar & 0x5) != 0;
        String mPath = null;
        if (changed) {
            if (localFieldData != null) {
                mPath = localFieldData.getPath();
            }
        }

        if (changed) {
            ImageLoader.load(this.thumbImage, mPath);
        }
        // Mask 0x6 is text plus full refresh. A new data entry alone (0x1) gives 0x1 & 0x6 = 0, so
        // the label stays as it was.
        if ((localFieldVar & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.labelText, localFieldLabel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough here because both masks include 0x4, so a full refresh updates the
            // thumbnail and the label.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.data = (SelectMediaEntity) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else if (2 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(2);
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
