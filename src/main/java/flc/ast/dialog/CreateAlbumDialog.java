/*
 * Dialog that collects a name and preview images for a new album. Its three buttons are wired to
 * CreateAlbumClickListener instances with codes 0, 1 and 2, which reach the private handlers
 * through the static call* bridges. Selecting images first requests media permission through
 * CreateAlbumPermissionCallback. On confirm, a non-blank trimmed name and the preview adapter's
 * current data go to the AlbumClickListener, and the dialog closes.
 */
package flc.ast.dialog;

import listener.AlbumClickListener;
import listener.CreateAlbumClickListener;
import listener.CreateAlbumPermissionCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dispatch.CallbackHub;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.adapter.AlbumPreviewAdapter;
import flc.ast.databinding.DialogCreateAlbumBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

public class CreateAlbumDialog extends BaseSmartDialog<DialogCreateAlbumBinding> {
    private final AlbumClickListener mListening;
    /**
     * Created in initView; onConfirmClick and getAlbumPreviewAdapter both assume the view has been
     * initialised.
     */
    private AlbumPreviewAdapter mAlbumPreviewAdapter;

    public CreateAlbumDialog(@NonNull Context context, AlbumClickListener listening) {
        super(context);
        mListening = listening;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSelectImageClick(View view) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                           .reqPermissionDesc(StringUtils.getString(R.string.app_per_image))
                           .callback(new CreateAlbumPermissionCallback(this))
                           .request();
    }

    private void onConfirmClick(View view) {
        // Trimming means a name made only of spaces counts as empty and is rejected with a toast.
        String albumName = mDataBinding.etAlbumName.getText().toString().trim();
        if (TextUtils.isEmpty(albumName)) {
            ToastUtils.showShort(R.string.app_album_name_empty);
            return;
        }
        // The field is cleared before the callback, so the dialog opens empty next time.
        mDataBinding.etAlbumName.setText("");
        // The preview list is passed as the adapter holds it, so an empty selection is allowed;
        // without a listener the input is discarded.
        if (mListening != null) mListening.onCreateAlbum(albumName, mAlbumPreviewAdapter.getData());
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_album;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancel.setOnClickListener(new CreateAlbumClickListener(this, 0));
        mDataBinding.selectImage.setOnClickListener(new CreateAlbumClickListener(this, 1));
        mDataBinding.confirm.setOnClickListener(new CreateAlbumClickListener(this, 2));

        // The grid and its spacing decoration both use four columns, and the two counts must stay
        // equal.
        mDataBinding.rvAlbumPreview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAlbumPreviewAdapter = new AlbumPreviewAdapter();
        mDataBinding.rvAlbumPreview.setAdapter(mAlbumPreviewAdapter);

        mDataBinding.rvAlbumPreview.addItemDecoration(new GridSpacingItemDecoration(4, 15, 0));
        // Item clicks in the preview grid go to a CallbackHub bound to this dialog.
        mAlbumPreviewAdapter.setOnItemClickListener(new CallbackHub(this, 14));
    }

    /**
     * These static bridges give listener classes outside this type access to the private handlers
     * and the adapter.
     */
    public static void callCancelClick(CreateAlbumDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    public static void callSelectImageClick(CreateAlbumDialog dialog, View view) {
        dialog.onSelectImageClick(view);
    }

    public static void callConfirmClick(CreateAlbumDialog dialog, View view) {
        dialog.onConfirmClick(view);
    }

    public static AlbumPreviewAdapter getAlbumPreviewAdapter(CreateAlbumDialog dialog) {
        return dialog.mAlbumPreviewAdapter;
    }
}
