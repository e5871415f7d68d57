/*
 * Lists album items in a grid where a cell without a path is a full-row date header and every
 * other cell is a one-span photo.
 */
package flc.ast.adapter;

import bean.AlbumItem;
import provider.ItemProvider;

import androidx.annotation.NonNull;

import flc.ast.R;

import java.util.List;

/**
 * The album screen's grid: photo cells (type 1) under date headers (type 1002, a cell with no
 * path), each header a whole row.
 */
public class AlbumAdapter extends StkBaseAdapter<AlbumItem> {

    public AlbumAdapter() {
        super(2, R.layout.item_album);
        addItemProvider(new ItemProvider(this, 2));
        // With a span count of 3, a header fills a whole row and photos sit three to a row.
        setGridSpanSizeLookup((manager, viewType, position) -> viewType == 1002 ? manager.getSpanCount() : 1);
    }

    @Override
    protected int getItemType(@NonNull List<? extends AlbumItem> data, int position) {
        // The header test is path == null alone, so a photo item with no path would also render as
        // a header.
        return data.get(position).path == null ? 1002 : 1;
    }
}
