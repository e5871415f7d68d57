/*
 * Shows up to four file paths in a four-span grid; the fourth cell, position 3, gets view type
 * TYPE_SHOW instead of the default type.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import flc.ast.R;

public class AlbumPreviewAdapter extends StkBaseAdapter<String> {
    private static final int TYPE_SHOW = 10001;

    public AlbumPreviewAdapter() {
        super(4, R.layout.item_album_preview);
        addItemProvider(new ItemProvider(this, 1));
    }

    @Override
    public final int getDefItemCount() {
        return Math.min(getData().size(), 4);
    }

    @Override
    public final int getDefItemViewType(int position) {
        return position >= 3 ? TYPE_SHOW : super.getDefItemViewType(position);
    }
}
