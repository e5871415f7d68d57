/*
 * Applies the chosen PhotoProcessing filter type to a copy of the main bitmap in doBackground;
 * accept, for a non-null result, stores it as the fragment's current bitmap and displays it.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import stark.common.basic.utils.RxUtil;

public final class FilterCallback implements RxUtil.Callback<Bitmap>
{
    public final FilterFragment fragment;
    public final int filterType;

    public FilterCallback(FilterFragment filterFragment, int filterType) {
        this.fragment = filterFragment;
        this.filterType = filterType;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        FilterFragment.setCurrentBitmap(fragment, bitmap);
        fragment.setMainImageBitmap(bitmap);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) {
        // Working on a copy keeps the main bitmap intact, so each chosen filter starts from the
        // same picture rather than stacking.
        Bitmap copy = fragment.getMainBit().copy(Bitmap.Config.ARGB_8888, true);
        Bitmap createBitmap = Bitmap.createBitmap(copy);
        PhotoProcessing.applyFilter(createBitmap, filterType);
        emitter.onNext(createBitmap);
    }
}
