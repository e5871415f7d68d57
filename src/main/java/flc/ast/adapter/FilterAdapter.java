/*
 * Binds each FilterBean to a row showing a swatch parsed from its colour string and its name. A
 * frame is visible only on the row whose adapter position equals selectPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.picEdit.FilterBean;

/**
 * The filter row: each filter's swatch and name; the one at selectPosition is framed.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    /**
     * Read only while a row is being bound. Changing it redraws nothing until the old and new rows
     * are rebound.
     */
    public int selectPosition;

    public FilterAdapter() {
        super(R.layout.item_edit_pic_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterBean item) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one with no leading '#'.
        holder.setBackgroundColor(R.id.gpvAlbumFilterImg, Color.parseColor(item.getColor()));
        holder.setText(R.id.txtAlbumFilterName, item.getName());
        // INVISIBLE rather than GONE keeps the frame's space, so rows do not change size when the
        // selection moves.
        holder.getView(R.id.hsAlbumFilter).setVisibility(
                holder.getBindingAdapterPosition() == selectPosition ? View.VISIBLE : View.INVISIBLE);
    }
}
