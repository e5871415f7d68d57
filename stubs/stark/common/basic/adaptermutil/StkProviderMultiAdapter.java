package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the maker's framework (not served): a BRVAH provider adapter whose ordinary rows
 * are of type 1.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
        super(null);
    }

    // The span count of the grid the adapter fills; the rows take one cell each.
    public StkProviderMultiAdapter(int spanCount) {
        super(null);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    // The rows, without header or footer.
    public List<T> getValidData() {
        return getData();
    }
}
