/*
 * Generic adapter that keeps per-position selection state and reapplies it whenever a row is
 * bound. Callers change the selection through toggleSelection, selectSingle or clearSelection.
 * Each of these updates selectedItems, which maps positions to items, and notifies the affected
 * rows. bindItem then pushes the recorded state to the row's views before handing the item to its
 * data binding. Edit views registered through addEditViewIds become child-click targets and are
 * shown or hidden on bind according to showEditViews.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {
    public final int layoutId;                                       // item布局
    /**
     * Keyed by adapter position, with the item itself as the value; a key's presence, not its
     * value, means selected.
     */
    public final SparseArray selectedItems;                        // 记录所有被选中的实体
    public final HashMap<String, int[]> childViewIdMap;              // 记录多种view类型时每种view的id
    public final HashMap<String, SparseArray<Boolean>> childSelectMap;       // 记录多种view类型时，每种view的点击状态

    public boolean selectionUntouched = true;                      // 为false时，绑定item时按记录刷新选中状态
    public final ArrayList<Integer> excludedViewIds;               // 指定的不改变选中状态的id
    public Boolean showEditViews = null;                          // 控制编辑模式view的显示，null表示不改变view显示隐藏状态

    public StkBaseAdapter(int spanCount, int layoutId) {
        super(spanCount);
        this.layoutId = layoutId;
        addItemProvider(new ItemProvider(this, 3));
        selectedItems = new SparseArray();
        childViewIdMap = new HashMap();
        childSelectMap = new HashMap();
        excludedViewIds = new ArrayList();
    }

    /**
     * 指定编辑模式下的view，并为其注册子view点击事件
     *
     * @param editViewIds view的id，可指定多个id
     */
    public final void addEditViewIds(int... editViewIds) {
        addChildClickViewIds(editViewIds);
        // Stored under the key "edit", which bindItem skips when syncing child selection and uses
        // when showing or hiding edit views.
        childViewIdMap.put("edit", editViewIds);
        childSelectMap.put("edit", new SparseArray());
        for (int id : editViewIds) {
            excludedViewIds.add(id);
        }
        for (int id : editViewIds) {
            excludedViewIds.remove((Integer) id);
        }
    }

    /**
     * 绑定item数据，并刷新选中状态与编辑view的显示
     */
    public void bindItem(BaseViewHolder baseViewHolder, Object item) {
        ViewDataBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding == null) {
            return;
        }
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();

        // 每次绑定item时，取出item的选中状态进行刷新
        if (!selectionUntouched) {
            boolean hasSelected = selectedItems.get(bindingAdapterPosition) != null;
            if (baseViewHolder.itemView instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) baseViewHolder.itemView, hasSelected);
            }
            // setChildrenSelected never marks the root itself, so the row view is set here as
            // well.
            baseViewHolder.itemView.setSelected(hasSelected);
        }
        // 多种view类型的情况下，获取view的选中状态再刷新
        for (String viewKey : new ArrayList<>(childViewIdMap.keySet())) {
            if (viewKey.contains("edit")) { // 单独处理编辑模式下的view
                continue;
            }

            // Assumes childSelectMap holds a SparseArray for every key of childViewIdMap, as
            // addEditViewIds ensures for its own key.
            boolean hasSelected = childSelectMap.get(viewKey).get(bindingAdapterPosition) != null;
            for (int viewId : childViewIdMap.get(viewKey)) {
                baseViewHolder.getView(viewId).setSelected(hasSelected);
            }
        }
        // 编辑view
        if (showEditViews != null) {
            // Requires addEditViewIds to have been called first; false hides these views with GONE
            // and true shows them.
            for (int id : childViewIdMap.get("edit")) {
                baseViewHolder.setGone(id, !showEditViews);
            }
        }
        binding.setVariable(3, item);
        binding.executePendingBindings();
    }

    /**
     * 遍历viewGroup内的所有view，设置它们是否选中
     *
     * @param viewGroup root-view
     * @param selected  true为设置选中，false为设置非选中
     */
    public final void setChildrenSelected(ViewGroup viewGroup, boolean selected) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childItem = viewGroup.getChildAt(i);
            // An excluded id skips the whole subtree under that view, not just the view itself.
            if (excludedViewIds.contains(childItem.getId())) {
                // 配置了不改变状态的控件id，就不要去更改这个控件的选中状态
                continue;
            }
            if (childItem instanceof ViewGroup) {
                setChildrenSelected((ViewGroup) childItem, selected);
            } else {
                childItem.setSelected(selected);
            }
        }
    }

    /**
     * 切换item的选中状态
     */
    public final void toggleSelection(int index) {
        // Set even when the index is not of type 1, so from then on every bind applies the
        // recorded state.
        selectionUntouched = false;
        if (selectedItems == null) {
            return;
        }
        // Only rows of view type 1 are selectable; for any other row the selection stays
        // unchanged.
        if (getItemViewType(index) == 1) {
            if (selectedItems.get(index) == null) {
                selectedItems.put(index, getItem(index));
            } else {
                selectedItems.remove(index);
            }
            notifyItemChanged(index);
        }
    }

    /**
     * 单个模式，选中某个item
     */
    public final void selectSingle(int index) {
        selectionUntouched = false;
        if (selectedItems == null) {
            return;
        }
        if (getItemViewType(index) == 1) {
            // For example, with 150 selected this clears everything and rebinds every row, while
            // with 3 selected it notifies only those 3 rows plus the new one.
            if (selectedItems.size() > 100) {
                // 数量超过100时整体刷新
                selectedItems.clear();
                selectedItems.put(index, getItem(index));
                notifyDataSetChanged();
            } else { // 逐个清除先前的选中状态
                while (selectedItems.size() > 0) {
                    // Always take the first key, because each removal shifts the remaining keys
                    // down.
                    int key = selectedItems.keyAt(0);
                    selectedItems.remove(key);
                    notifyItemChanged(key);
                }
                selectedItems.put(index, getItem(index));
                notifyItemChanged(index);
            }
        }
    }

    /**
     * 清空选中状态
     */
    public final void clearSelection() {
        selectionUntouched = false;
        if (selectedItems == null) {
            return;
        }
        if (selectedItems.size() > 100) {
            selectedItems.clear();
            notifyDataSetChanged();
        } else {
            while (selectedItems.size() > 0) {
                int key = selectedItems.keyAt(0);
                selectedItems.remove(key);
                notifyItemChanged(key);
            }
        }
    }

    /**
     * 获取选中的item集合
     */
    public final ArrayList getSelectedItems() {
        if (selectedItems == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        // SparseArray keeps its keys sorted, so items come back in ascending position order, not
        // in the order they were selected.
        for (int i = 0; i < selectedItems.size(); i++) {
            list.add(selectedItems.valueAt(i));
        }
        return list;
    }
}
