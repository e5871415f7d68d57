/*
 * Adapter for a media picker grid in which image and video items get their own view types and
 * every selected position gets an order label. toggleSelect updates two public maps keyed by
 * adapter position, one holding the selected entity and one the label text, and notifies the
 * changed rows. bindSelectItem, called per row, reads both maps back to mark the row's leaf views
 * selected and to pass the label and entity to the row's data binding.
 */
package flc.ast.adapter;

import select.SelectItemProvider;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * The insertion order of this map is the selection order, which the label numbering depends
     * on.
     */
    public final LinkedHashMap<Integer, SelectMediaEntity> selectedEntities; // 记录选中的实体
    public final HashMap<Integer, String> selectionIndexes;   // 记录选中项对应的序号

    public SelectAdapter() {
        super(3);
        addItemProvider(new SelectItemProvider(this, 0));
        addItemProvider(new SelectItemProvider(this, 1));
        selectedEntities = new LinkedHashMap<>();
        selectionIndexes = new HashMap<>();
    }

    public static void bindSelectItem(SelectAdapter selectAdapter, BaseViewHolder baseViewHolder, SelectMediaEntity entity) {
        ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding != null) {
            int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
            boolean hasSelected = selectAdapter.selectedEntities.get(bindingAdapterPosition) != null;
            setChildrenSelected((ViewGroup) binding.getRoot(), hasSelected);
            binding.setVariable(2, selectAdapter.selectionIndexes.get(bindingAdapterPosition));
            binding.setVariable(4, entity);
            binding.executePendingBindings();
        }
    }

    public static void setChildrenSelected(ViewGroup viewGroup, boolean selected) {
        int childCount = viewGroup.getChildCount();
        // Only leaf views get the selected flag; nested groups are descended into, and no
        // ViewGroup, the root included, is marked itself.
        for (int i = 0; i < childCount; i++) {
            View childItem = viewGroup.getChildAt(i);
            if (childItem instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) childItem, selected);
            } else {
                childItem.setSelected(selected);
            }
        }
    }

    @Override
    public final int getDefItemViewType(int position) {
        SelectMediaEntity item = getItem(position);
        if (item.getType() == MediaType.Type.IMAGE) {
            return 10001;
        }
        if (item.getType() == MediaType.Type.VIDEO) {
            return 10002;
        }
        return super.getDefItemViewType(position);
    }

    /**
     * Toggles the position, then renumbers every remaining selection. For example, selecting 5, 2
     * and 8 gives labels 1, 2 and 3. Deselecting 2 then gives 5 the label 1 and 8 the label 2.
     */
    public final void toggleSelect(int position) {
        // Clearing first lets the loop below number from 1 again.
        selectionIndexes.clear(); // 清空序号，下面重新计算

        if (selectedEntities.get(position) == null) {
            selectedEntities.put(position, getItem(position));
        } else {
            // A removed position is absent from the loop below, so it needs its own notify to
            // clear its label and selected look.
            selectedEntities.remove(position);
            // 取消选中后刷新该item
            notifyItemChanged(position);
        }
        // 更新每个item的选中顺序
        for (Map.Entry<Integer, SelectMediaEntity> entry : selectedEntities.entrySet()) {
            int key = entry.getKey();
            // size() grows by one per entry, so labels run 1, 2, 3 in map order.
            selectionIndexes.put(key, String.valueOf(selectionIndexes.size() + 1));
            notifyItemChanged(key); // 刷新状态
        }
    }
}
