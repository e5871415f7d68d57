/*
 * Lists SelectMediaEntity items through one BottomSelectProvider, registered with the value 1.
 */
package flc.ast.adapter;

import select.BottomSelectProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BottomSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public BottomSelectAdapter() {
        addItemProvider(new BottomSelectProvider(1));
    }
}
