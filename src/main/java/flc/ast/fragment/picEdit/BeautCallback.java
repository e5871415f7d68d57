package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import stark.common.basic.utils.RxUtil;

/**
 * Applies skin smoothing and whitening in the background, starting from the committed picture.
 * The levels are the bars' own, so each run starts again from that picture.
 */
public final class BeautCallback implements RxUtil.Callback<Bitmap>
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
    public final void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        // The dialog is dismissed even when no bitmap arrives.
        if (bitmap == null) {
            return;
        }
        fragment.setMainImageBitmap(bitmap);
        // The result becomes current, so apply() commits it.
        BeautFragment.setCurrentBitmap(fragment, bitmap);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) {
        // The copy is mutable because PhotoProcessing changes the bitmap in place.
        Bitmap copy = fragment.getMainBit().copy(Bitmap.Config.ARGB_8888, true);
        Bitmap createBitmap = Bitmap.createBitmap(copy);
        PhotoProcessing.handleSmoothAndWhiteSkin(createBitmap, smoothLevel, whiteLevel);
        emitter.onNext(createBitmap);
    }
}
