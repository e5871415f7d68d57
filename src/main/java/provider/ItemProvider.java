/*
 * One provider class, made once per kind: kind sets the view type and layout, and convert hands
 * binding to the adapter's bindItem, except for date headers, which only set their text.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.AlbumItem;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;

/**
 * The row provider of StkBaseAdapter: rows of the adapter's layout, bound by its bindItem.
 * Kind 3 is the ordinary row (type 1), kind 1 the last cell of an album preview (type 10001) and
 * kind 2 a date header of the album grid (type 1002, layout item_album_head).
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
        switch (kind) {
            case 1:
                return 10001;
            case 2:
                return 1002;
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        // Kinds 1 and 3 share the adapter's layoutId, so the last preview cell is an ordinary cell
        // with its counter shown.
        return kind == 2 ? R.layout.item_album_head : adapter.layoutId;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        switch (kind) {
            case 1:
                // The photos this cell stands for: itself and those not shown.
                adapter.bindItem(helper, item);
                // setGone(false) shows the counter view even where the layout hides it. Seven
                // photos give +4.
                helper.setGone(R.id.cbPreviewAlbum, false);
                helper.setText(R.id.cbPreviewAlbum, "+" + (adapter.getData().size() - 3));
                break;
            case 2:
                // Header rows must be AlbumItem, or the cast throws.
                helper.setText(R.id.txtHeadAlbumName, ((AlbumItem) item).info);
                break;
            default:
                adapter.bindItem(helper, item);
        }
    }
}
