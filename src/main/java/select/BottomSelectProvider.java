/*
 * Binds each strip cell through data binding instead of the view holder: the binding on the cell's
 * view is fetched or made, given the item, and run at once.
 */
package select;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

// The cells of the picker's bottom strip, of the given view type.
public final class BottomSelectProvider extends BaseItemProvider<SelectMediaEntity> {
    public final int type;

    public BottomSelectProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_bottom;
    }

    @Override
    public void convert(BaseViewHolder helper, SelectMediaEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // 4 is a generated BR id and must name the layout's item variable; executePendingBindings
        // applies it now, so a recycled cell never shows its old item.
        binding.setVariable(4, item);
        binding.executePendingBindings();
    }
}
