package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import stark.common.basic.utils.RxUtil;

/**
 * Applies skin smoothing and whitening in the background, starting from the committed picture.
 * The levels are the bars' own, so each run starts again from that picture.
 */
public final class BeautCallback implements RxUtil.Callback
{
    public final BeautFragment fragment;
    public final int smoothLevel;
    public final int whiteLevel;

    public BeautCallback(BeautFragment beautFragment, int smoothLevel, int whiteLevel) {
        this.fragment = beautFragment;
        this.smoothLevel = smoothLevel;
        this.whiteLevel = whiteLevel;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        BeautFragment mainFragment = fragment;
        mainFragment.dismissDialog();
        // The dialog is dismissed even when no bitmap arrives.
        if (bitmap == null) {
            return;
        }
        mainFragment.setMainImageBitmap(bitmap);
        // The result becomes current, so apply() commits it.
        BeautFragment.setCurrentBitmap(mainFragment, bitmap);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter obj) {
        BeautFragment beautFragment = fragment;
        int smoothLevel = this.smoothLevel;
        int whiteLevel = this.whiteLevel;
        // The copy is mutable because PhotoProcessing changes the bitmap in place.
        Bitmap copy = beautFragment.getMainBit().copy(Bitmap.Config.ARGB_8888, true);
        Bitmap createBitmap = Bitmap.createBitmap(copy);
        PhotoProcessing.handleSmoothAndWhiteSkin(createBitmap, smoothLevel, whiteLevel);
        obj.onNext(createBitmap);
    }
}
