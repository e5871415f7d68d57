/*
 * Binds each album row: it tints the row's container when a highlight colour is set, then fills a
 * nested four-column grid with the paths of the files in that album's folder under the app's
 * internal files directory. That grid is a fresh AlbumPreviewAdapter on every bind, and it shows
 * at most four of the collected paths.
 */
package flc.ast.adapter;

import bean.AlbumEntity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumMangeAdapter extends StkBaseAdapter<AlbumEntity> {
    /**
     * Because -1 is also the int value of opaque white (0xFFFFFFFF), that colour cannot be used as
     * a highlight.
     */
    public int highlightColor = -1;                                 // 高亮颜色，-1表示不设置

    public AlbumMangeAdapter() {
        super(1, R.layout.item_private_album);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        AlbumEntity albumEntity = (AlbumEntity) item;
        super.bindItem(holder, albumEntity);
        if (highlightColor != -1) {
            holder.getView(R.id.flItemContainer).setBackgroundColor(highlightColor);
        }

        RecyclerView rvList = holder.getView(R.id.rvList);
        AlbumPreviewAdapter adapter = new AlbumPreviewAdapter();
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Recycled holders keep their decorations, so adding one on every bind would stack the
        // spacing.
        if (rvList.getItemDecorationCount() == 0) {
            rvList.addItemDecoration(new GridSpacingItemDecoration(4, 15, 0));
        }

        List<String> pathList = new ArrayList<>();
        // Plain string concatenation, so any separator must come from albumEntity.path.
        for (File file : FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + albumEntity.path)) {
            pathList.add(file.getPath());
        }
        adapter.setList(pathList);
    }
}
