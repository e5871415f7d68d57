/*
 * Only the first item gets start on its left, and every other item gets gap there, so gap falls
 * only between items; the adapter's last item also gets end on its right.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

// Margins (in dp) before the first item and after the last of a horizontal list, and a gap between items.
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int end;
    private final int gap;

    public HorizontalSpacingItemDecoration(int start, int end, int gap) {
        this.start = SizeUtils.dp2px(start);
        this.end = SizeUtils.dp2px(end);
        this.gap = SizeUtils.dp2px(gap);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? start : gap;
        // state.getItemCount counts the whole adapter, so a one-item list gets both start and end.
        if (position == state.getItemCount() - 1) {
            outRect.right = end;
        }
    }
}
