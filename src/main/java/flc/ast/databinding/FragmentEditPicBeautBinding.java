/*
 * Abstract data-binding base for the beauty panel. The constructor stores the views a subclass
 * passes in and fills the alias fields with those same objects. It then looks up llSkin in the
 * root and tags the root so the binding can later be found from it and rebound. Click handling is
 * left to setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * The beauty panel. The views the click listener goes to are also known by the panel's names:
 * ivBeaut is clBeaut, tvBeautFirst/Second/Third are tvSmooth/tvWhite/tvSkin. llSkin, the
 * one-tap beauty box, has no constructor argument and is looked up.
 */
public abstract class FragmentEditPicBeautBinding extends ViewDataBinding {
    public final Group llSeekBar;
    public final AppCompatImageView ivBeaut;
    public final SeekBar sbSmooth;
    public final SeekBar sbWhite;
    public final TextView tvBeautFirst;
    public final TextView tvTitle;
    public final TextView tvValue;
    public final TextView tvBeautSecond;
    public final TextView tvBeautThird;
    public final AppCompatImageView clBeaut;
    public final TextView tvSmooth;
    public final TextView tvWhite;
    public final TextView tvSkin;
    /**
     * Looked up once in the constructor within the root's subtree. It is null when the layout has
     * no view with R.id.llSkin, and it is never refreshed.
     */
    public final View llSkin;

    /**
     * Not assigned in this class; it stays null until something stores a listener.
     */
    public View.OnClickListener mClickListener;

    public FragmentEditPicBeautBinding(DataBindingComponent c, View root, Group llSeekBar, AppCompatImageView ivBeaut,
            SeekBar sbSmooth, SeekBar sbWhite, TextView tvBeautFirst, TextView tvTitle, TextView tvValue,
            TextView tvBeautSecond, TextView tvBeautThird) {
        super(c, root, 0);
        this.llSeekBar = llSeekBar;
        this.ivBeaut = ivBeaut;
        this.sbSmooth = sbSmooth;
        this.sbWhite = sbWhite;
        this.tvBeautFirst = tvBeautFirst;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvBeautSecond = tvBeautSecond;
        this.tvBeautThird = tvBeautThird;
        // Same object as ivBeaut, not a copy, so state set through either name is shared.
        this.clBeaut = ivBeaut;
        this.tvSmooth = tvBeautFirst;
        this.tvWhite = tvBeautSecond;
        this.tvSkin = tvBeautThird;
        this.llSkin = root.findViewById(R.id.llSkin);
        // The Impl has no constructor that tags the root, and setClickListener rebinds through it.
        setRootTag(root);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
