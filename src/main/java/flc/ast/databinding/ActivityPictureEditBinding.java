/*
 * Holds the image editor's views as final fields, each fixed once by the constructor. A zoomable
 * image sits under separate crop, rotate, sticker, text sticker, paint and mosaic panels.
 * Alongside them are a tool list, apply, compare and hide buttons, a background frame and a
 * container for fragments. The class is abstract, so a subclass must supply the data binding
 * methods.
 */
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
    public final CropImageView cropPanel;
    public final CustomPaintView customPaintView;
    public final StkEvent1Container event1Container;
    public final FrameLayout flBackground;
    public final FrameLayout flFragmentContainer;
    public final AppCompatImageView ivHideMenu;
    /**
     * The zoomable view that shows the picture being edited, with the panels layered above it.
     */
    public final ImageViewTouch imgTouchView;
    public final AppCompatImageView tvApply;
    public final AppCompatImageView tvCompare;
    public final MosaicPaintView mosaicView;
    public final RotateImageView rotatePanel;
    public final RecyclerView editToolList;
    public final StickerView stickerPanel;
    public final TextStickerView textStickerPanel;

    /**
     * Several parameters share a type: three AppCompatImageViews (ivHideMenu, tvApply, tvCompare)
     * and two FrameLayouts (flBackground, flFragmentContainer). Passing same-typed views in the
     * wrong order still compiles but wires the wrong view to each field.
     */
    public ActivityPictureEditBinding(DataBindingComponent component, View root, CropImageView cropPanel, CustomPaintView customPaintView, StkEvent1Container event1Container, FrameLayout flBackground, FrameLayout flFragmentContainer, AppCompatImageView ivHideMenu, ImageViewTouch imgTouchView, AppCompatImageView tvApply, AppCompatImageView tvCompare, MosaicPaintView mosaicView, RotateImageView rotatePanel, RecyclerView editToolList, StickerView stickerPanel, TextStickerView textStickerPanel) {
        // The 0 means no observable local fields are watched.
        super(component, root, 0);
        this.cropPanel = cropPanel;
        this.customPaintView = customPaintView;
        this.event1Container = event1Container;
        this.flBackground = flBackground;
        this.flFragmentContainer = flFragmentContainer;
        this.ivHideMenu = ivHideMenu;
        this.imgTouchView = imgTouchView;
        this.tvApply = tvApply;
        this.tvCompare = tvCompare;
        this.mosaicView = mosaicView;
        this.rotatePanel = rotatePanel;
        this.editToolList = editToolList;
        this.stickerPanel = stickerPanel;
        this.textStickerPanel = textStickerPanel;
    }
}
