package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.StkBaseAdapter;

/**
 * The row provider of StkBaseAdapter: rows of the adapter's layout, bound by its bindItem.
 * Kind 3 is the ordinary row (type 1).
 */
public final class ItemProvider<T> extends BaseItemProvider<T> {
    public final StkBaseAdapter adapter;
    public final int kind;

    public ItemProvider(StkBaseAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return adapter.layoutId;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        adapter.bindItem(helper, item);
    }
}
