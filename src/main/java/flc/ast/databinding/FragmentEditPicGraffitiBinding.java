/*
 * Abstract data-binding base keeping the views a subclass passes in: two ImageViews named tvEraser
 * and tvPaint, a colour RecyclerView, and two AppCompatSeekBars for paint and eraser. It tracks no
 * observable fields and attaches no listeners, so wiring the bars is left to other code.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPicGraffitiBinding extends ViewDataBinding {
    public final ImageView tvEraser;
    public final ImageView tvPaint;
    public final RecyclerView rvColor;
    public final AppCompatSeekBar sbEraser;
    public final AppCompatSeekBar sbPaint;

    public FragmentEditPicGraffitiBinding(DataBindingComponent c, View root, ImageView tvEraser, ImageView tvPaint, RecyclerView rvColor, AppCompatSeekBar sbEraser, AppCompatSeekBar sbPaint) {
        super(c, root, 0);
        this.tvEraser = tvEraser;
        this.tvPaint = tvPaint;
        this.rvColor = rvColor;
        this.sbEraser = sbEraser;
        this.sbPaint = sbPaint;
    }
}
