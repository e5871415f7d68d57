package app.dispatch;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.dialog.CreateAlbumDialog;

import stark.common.basic.utils.IntentUtil;

// Callbacks of several owners in one class; kind says whose.
public final class CallbackHub implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public CallbackHub(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (kind) {
            case 14:
                // A picked photo in the create-album dialog's preview: open it.
                IntentUtil.openDoc(((CreateAlbumDialog) target).getContext(), (String) adapter.getItem(position));
                break;
        }
    }
}
