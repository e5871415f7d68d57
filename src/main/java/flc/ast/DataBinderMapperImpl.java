package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import flc.ast.databinding.*;

/**
 * Maps each layout to its binding. Rows are found by their root tag ("layout/<name>_0"); a
 * binding that has only the full constructor gets its views by id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_list:
                return new ActivityListBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.rvList));
            case R.layout.item_list:
                return new ItemAlbumListBindingImpl(c, v);
            case R.layout.activity_select:
                return new ActivitySelectBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.ivSelectOk), v.findViewById(R.id.rvSelected), v.findViewById(R.id.rvMedia));
            case R.layout.item_select_picture:
                return new ItemSelectPictureBindingImpl(c, v);
            case R.layout.item_select_video:
                return new ItemSelectVideoBindingImpl(c, v);
            case R.layout.item_select_bottom:
                return new ItemSelectBottomBindingImpl(c, v);
            // editor
            case R.layout.activity_picture_edit:
                return new ActivityPictureEditBindingImpl(c, v, v.findViewById(R.id.cropPanel),
                        v.findViewById(R.id.customPaintView), v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.flBackground), v.findViewById(R.id.flFragmentContainer),
                        v.findViewById(R.id.ivHideMenu), v.findViewById(R.id.imgTouchView), v.findViewById(R.id.tvApply),
                        v.findViewById(R.id.tvCompare), v.findViewById(R.id.mosaicView), v.findViewById(R.id.rotatePanel),
                        v.findViewById(R.id.editToolList), v.findViewById(R.id.stickerPanel),
                        v.findViewById(R.id.textStickerPanel));
            case R.layout.fragment_edit_pic_adjust:
                return new FragmentEditPicAdjustBindingImpl(c, v, v.findViewById(R.id.sbBrightness),
                        v.findViewById(R.id.sbContrast), v.findViewById(R.id.sbSaturation),
                        v.findViewById(R.id.tvAdjustTitle), v.findViewById(R.id.tvAdjustValue),
                        v.findViewById(R.id.tvBrightness), v.findViewById(R.id.tvContrast),
                        v.findViewById(R.id.tvSaturation));
            case R.layout.fragment_edit_pic_beaut:
                return new FragmentEditPicBeautBindingImpl(c, v, v.findViewById(R.id.llSeekBar),
                        v.findViewById(R.id.clBeaut), v.findViewById(R.id.sbSmooth), v.findViewById(R.id.sbWhite),
                        v.findViewById(R.id.tvSmooth), v.findViewById(R.id.tvBeautTitle),
                        v.findViewById(R.id.tvBeautValue), v.findViewById(R.id.tvWhite), v.findViewById(R.id.tvSkin));
            case R.layout.fragment_edit_pic_crop:
                return new FragmentEditPicCropBindingImpl(c, v, v.findViewById(R.id.rvCrop));
            case R.layout.fragment_edit_pic_filter:
                return new FragmentEditPicFilterBindingImpl(c, v, v.findViewById(R.id.rvFilter));
            case R.layout.fragment_edit_pic_graffiti:
                return new FragmentEditPicGraffitiBindingImpl(c, v, v.findViewById(R.id.tvEraser),
                        v.findViewById(R.id.tvPaint), v.findViewById(R.id.rvPaintColor),
                        v.findViewById(R.id.sbEraser), v.findViewById(R.id.sbPaint));
            case R.layout.fragment_edit_pic_photo_repair:
                return new FragmentEditPicPhotoRepairBindingImpl(c, v, v.findViewById(R.id.tvOriginal));
            case R.layout.fragment_edit_pic_rotate:
                return new FragmentEditPicRotateBindingImpl(c, v, v.findViewById(R.id.llAngle),
                        v.findViewById(R.id.llManual), v.findViewById(R.id.sbAngle), v.findViewById(R.id.tvAngle),
                        v.findViewById(R.id.tvLeft), v.findViewById(R.id.tvLeftRight), v.findViewById(R.id.tvManual),
                        v.findViewById(R.id.tvRight), v.findViewById(R.id.tvUpDown));
            case R.layout.fragment_edit_pic_sticker:
                return new FragmentEditPicStickerBindingImpl(c, v, v.findViewById(R.id.rvSticker));
            case R.layout.fragment_edit_pic_text:
                return new FragmentEditPicTextBindingImpl(c, v, v.findViewById(R.id.etText),
                        v.findViewById(R.id.rvColor));
            case R.layout.fragment_image_edit:
                return new FragmentImageEditBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.filterEntry),
                        v.findViewById(R.id.beautyPictureList), v.findViewById(R.id.editToolList));
            case R.layout.item_album_edit:
                return new ItemAlbumEditBindingImpl(c, v);
            case R.layout.item_beauty_picture:
                return new ItemBeautyPictureBindingImpl(c, v);
            case R.layout.item_edit_pic_menu:
                return new ItemEditPicMenuBindingImpl(c, v);
            case R.layout.item_edit_pic_sticker:
                return new ItemEditPicStickerBindingImpl(c, v);
            case R.layout.item_rv_edit_pic_color:
                return new ItemRvEditPicColorBinding(c, v);
            case R.layout.item_rv_edit_pic_crop:
                return new ItemRvEditPicCropBinding(c, v);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/item_list_0":
                return R.layout.item_list;
            case "layout/item_select_picture_0":
                return R.layout.item_select_picture;
            case "layout/item_select_video_0":
                return R.layout.item_select_video;
            case "layout/item_select_bottom_0":
                return R.layout.item_select_bottom;
            // editor
            case "layout/item_album_edit_0":
                return R.layout.item_album_edit;
            case "layout/item_beauty_picture_0":
                return R.layout.item_beauty_picture;
            case "layout/item_edit_pic_menu_0":
                return R.layout.item_edit_pic_menu;
            case "layout/item_edit_pic_sticker_0":
                return R.layout.item_edit_pic_sticker;
            case "layout/item_rv_edit_pic_color_0":
                return R.layout.item_rv_edit_pic_color;
            case "layout/item_rv_edit_pic_crop_0":
                return R.layout.item_rv_edit_pic_crop;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case 1:
                return "clickListener";
            case 2:
                return "text";
            case 3:
                return "item";
            case 4:
                return "data";
            default:
                return "_all";
        }
    }
}
