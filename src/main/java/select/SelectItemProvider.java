/*
 * Two providers, made with kinds 0 and 1, give the picker's photo and video cells their view types
 * and layouts, while both bind through SelectAdapter.bindSelectItem. Any kind other than 0 behaves
 * as a video.
 */
package select;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.SelectAdapter;

// The picker's grid cells: kind 0 photos (type 10001), kind 1 videos (type 10002).
public final class SelectItemProvider extends BaseItemProvider<SelectMediaEntity> {
    public final SelectAdapter adapter;
    public final int kind;

    public SelectItemProvider(SelectAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // 10001 and 10002 must be the types the adapter gives photo and video items.
        return kind == 0 ? 10001 : 10002;
    }

    @Override
    public int getLayoutId() {
        return kind == 0 ? R.layout.item_select_picture : R.layout.item_select_video;
    }

    @Override
    public void convert(BaseViewHolder helper, SelectMediaEntity item) {
        SelectAdapter.bindSelectItem(adapter, helper, item);
    }
}
