package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPictureEditBinding extends ViewDataBinding {
    public final CropImageView a;
    public final CustomPaintView b;
    public final StkEvent1Container c;
    public final FrameLayout d;
    public final FrameLayout e;
    public final AppCompatImageView f;
    public final ImageViewTouch g;
    public final AppCompatImageView h;
    public final AppCompatImageView i;
    public final MosaicPaintView j;
    public final RotateImageView k;
    public final RecyclerView l;
    public final StickerView m;
    public final TextStickerView n;

    public ActivityPictureEditBinding(DataBindingComponent component, View root, CropImageView a, CustomPaintView b, StkEvent1Container c, FrameLayout d, FrameLayout e, AppCompatImageView f, ImageViewTouch g, AppCompatImageView h, AppCompatImageView i, MosaicPaintView j, RotateImageView k, RecyclerView l, StickerView m, TextStickerView n) {
        super((Object) component, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
