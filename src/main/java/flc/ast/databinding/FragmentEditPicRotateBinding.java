/*
 * Abstract data-binding base for the rotate panel. It keeps a constraint Flow, a Group, an angle
 * SeekBar and six text views passed in by a subclass. It only stores them and passes zero
 * observable fields to super.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;

public abstract class FragmentEditPicRotateBinding extends ViewDataBinding {
    public final Flow llAngle;
    /**
     * A constraint Group: setting its visibility applies to every view it references, so hiding
     * llManual hides all its member views at once.
     */
    public final Group llManual;
    public final SeekBar sbAngle;
    public final TextView tvAngle;
    public final TextView tvLeft;
    public final TextView tvLeftRight;
    public final TextView tvManual;
    public final TextView tvRight;
    public final TextView tvUpDown;

    public FragmentEditPicRotateBinding(DataBindingComponent c, View root, Flow llAngle, Group llManual, SeekBar sbAngle, TextView tvAngle, TextView tvLeft, TextView tvLeftRight, TextView tvManual, TextView tvRight, TextView tvUpDown) {
        super(c, root, 0);
        this.llAngle = llAngle;
        this.llManual = llManual;
        this.sbAngle = sbAngle;
        this.tvAngle = tvAngle;
        this.tvLeft = tvLeft;
        this.tvLeftRight = tvLeftRight;
        this.tvManual = tvManual;
        this.tvRight = tvRight;
        this.tvUpDown = tvUpDown;
    }
}
