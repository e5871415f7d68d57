/*
 * Abstract data-binding base holding three SeekBars with their StkTextView labels, plus a title
 * and a value text view. It stores the subclass's views and tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.SeekBar;
import android.widget.TextView;
import stark.common.basic.view.StkTextView;

public abstract class FragmentEditPicAdjustBinding extends ViewDataBinding {
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final TextView tvTitle;
    public final TextView tvValue;
    public final StkTextView tvBrightness;
    public final StkTextView tvContrast;
    public final StkTextView tvSaturation;

    /**
     * The three SeekBars share one type, so the compiler cannot catch a subclass passing them in
     * an order other than brightness, contrast, saturation.
     */
    public FragmentEditPicAdjustBinding(DataBindingComponent c, View root, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvTitle, TextView tvValue, StkTextView tvBrightness, StkTextView tvContrast, StkTextView tvSaturation) {
        super(c, root, 0);
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvBrightness = tvBrightness;
        this.tvContrast = tvContrast;
        this.tvSaturation = tvSaturation;
    }
}
