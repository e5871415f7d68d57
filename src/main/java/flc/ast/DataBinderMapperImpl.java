/*
 * Builds data bindings for the app's layouts by hand. getDataBinder creates the binding for a
 * layout id from the inflated root and tags the root with it. getLayoutId turns a root tag into a
 * layout id for the layouts listed there. convertBrIdToString names the binding variables by id.
 * The androidx mapper with the same class name adds this one to the merged mapper, which is what
 * calls these methods.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * Maps each layout to its binding. Rows are found by their root tag ("layout/<name>_0"); a
 * binding that has only the full constructor gets its views by id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        // create returns null for an unknown layout id, and that also skips the tagging.
        ViewDataBinding binding = create(c, v, layoutId);
        // The root names its binding, as a generated binding's root does: a rebind that waits for
        // the view to be attached finds the binding by it.
        if (binding != null && v.getTag(R.id.dataBinding) == null) {
            v.setTag(R.id.dataBinding, binding);
        }
        return binding;
    }

    /**
     * Each case hands the binding constructor the root, then the views it needs in its parameter
     * order. A view missing from the layout reaches the constructor as null, since findViewById
     * returns null for an absent id.
     */
    private static ViewDataBinding create(DataBindingComponent c, View v, int layoutId) {
        // Switching on R.layout values needs them to be constants, as they are in an application's
        // R class.
        switch (layoutId) {
            case R.layout.activity_home:
                // The home binding takes the fragment container and then the three tab views.
                return new ActivityHomeBinding(c, v, v.findViewById(R.id.flContainer),
                        v.findViewById(R.id.tabCamera), v.findViewById(R.id.tabEdit), v.findViewById(R.id.tabAlbum));
            case R.layout.activity_list:
                // event1Container, event5Container and rvList must follow the constructor's
                // parameter order. Swapping two views of the same type would still compile and
                // bind the wrong views.
                return new ActivityListBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.rvList));
            case R.layout.item_list:
                // Item layouts pass only the root, because their bindings take no child views
                // here.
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
            case R.layout.fragment_camera:
                // Eight views follow the root in constructor order. A view added to the layout
                // also needs a matching argument here.
                return new FragmentCameraBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.frameContainer),
                        v.findViewById(R.id.rvShotHistory), v.findViewById(R.id.ivCameraAlbum),
                        v.findViewById(R.id.tvCameraAspectRatio), v.findViewById(R.id.ivCameraFlash),
                        v.findViewById(R.id.ivCameraSwitch));
            case R.layout.item_shot_history:
                return new ItemShotHistoryBindingImpl(c, v);
            case R.layout.item_shot_filter:
                return new ItemShotFilterBindingImpl(c, v);
            case R.layout.activity_shot:
                // The capture screen binds the camera view, the filter strip and the shutter.
                return new ActivityShotBinding(c, v, v.findViewById(R.id.cameraView),
                        v.findViewById(R.id.rvShotFilter), v.findViewById(R.id.tvShutter));
            // album module
            case R.layout.activity_album:
                // The included head gets its own binding, built from the include's root and passed
                // in as one argument. If albumHeadLayout is missing, head is null and
                // head.findViewById throws.
                View head = v.findViewById(R.id.albumHeadLayout);
                return new ActivityAlbumBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        new ItemAlbumHeadBindingImpl(c, head, head.findViewById(R.id.txtHeadAlbumName)),
                        v.findViewById(R.id.backImage), v.findViewById(R.id.moreImage), v.findViewById(R.id.bottomLayout),
                        v.findViewById(R.id.photoList), v.findViewById(R.id.stickyHeadContainer),
                        v.findViewById(R.id.dateText), v.findViewById(R.id.remarkText), v.findViewById(R.id.titleText),
                        v.findViewById(R.id.sizeText), v.findViewById(R.id.nameText), v.findViewById(R.id.removeText),
                        v.findViewById(R.id.shareText), v.findViewById(R.id.deleteText));
            case R.layout.activity_album_mange:
                // albumList also exists in the album tab's layout. Each lookup searches only its
                // own root, so the two do not clash.
                return new ActivityAlbumMangeBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.ivCreate), v.findViewById(R.id.albumList),
                        v.findViewById(R.id.tvDelete), v.findViewById(R.id.ivEdit));
            case R.layout.activity_password:
                // The password binding takes eight views, starting with clPassword and etPassword.
                return new ActivityPasswordBindingImpl(c, v, v.findViewById(R.id.clPassword),
                        v.findViewById(R.id.etPassword), v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.flowPassword),
                        v.findViewById(R.id.llSecurity), v.findViewById(R.id.llBindEmail), v.findViewById(R.id.tvPasswordHint));
            case R.layout.fragment_album_management:
                return new FragmentAlbumManagementBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.albumList),
                        v.findViewById(R.id.collectionEntry), v.findViewById(R.id.passwordEntry),
                        v.findViewById(R.id.recycleBinEntry), v.findViewById(R.id.publicAlbumEntry));
            case R.layout.dialog_album_edit:
                // The album edit dialog can also be reached from its root tag through getLayoutId.
                return new DialogAlbumEditBindingImpl(c, v, v.findViewById(R.id.editRename),
                        v.findViewById(R.id.editDescription), v.findViewById(R.id.editSelect),
                        v.findViewById(R.id.editDelete), v.findViewById(R.id.editAddPhoto));
            case R.layout.dialog_create_album:
                return new DialogCreateAlbumBindingImpl(c, v, v.findViewById(R.id.etAlbumName),
                        v.findViewById(R.id.selectImage), v.findViewById(R.id.createCancel),
                        v.findViewById(R.id.createConfirm), v.findViewById(R.id.rvList));
            case R.layout.dialog_del_album:
                // delConfirm comes before delCancel here, unlike the other dialogs, because the
                // constructor's order is what counts.
                return new DialogDelAlbumBindingImpl(c, v, v.findViewById(R.id.delConfirm), v.findViewById(R.id.delCancel),
                        v.findViewById(R.id.keepFiles), v.findViewById(R.id.removeFiles), v.findViewById(R.id.removeTips));
            case R.layout.dialog_description:
                return new DialogDescriptionBindingImpl(c, v, v.findViewById(R.id.etDescription),
                        v.findViewById(R.id.desCancel), v.findViewById(R.id.desConfirm), v.findViewById(R.id.tvTips));
            case R.layout.dialog_rename:
                // The rename dialog binds a view with id etDescription, the same id the
                // description dialog uses. Lookups stay within each root, so the two do not clash.
                return new DialogRenameBindingImpl(c, v, v.findViewById(R.id.etDescription),
                        v.findViewById(R.id.renameCancel), v.findViewById(R.id.renameConfirm), v.findViewById(R.id.renameTitle));
            case R.layout.dialog_secret_protection:
                return new DialogSecretProtectionBindingImpl(c, v, v.findViewById(R.id.etAnswer),
                        v.findViewById(R.id.spConfirm), v.findViewById(R.id.tvHint));
            case R.layout.item_album:
                return new ItemAlbumBindingImpl(c, v);
            case R.layout.item_album_preview:
                return new ItemAlbumPreviewBindingImpl(c, v);
            case R.layout.item_private_album:
                return new ItemPrivateAlbumBindingImpl(c, v);
            // editor
            case R.layout.activity_picture_edit:
                // The editor binding takes fourteen views, in the order its constructor declares
                // them.
                return new ActivityPictureEditBindingImpl(c, v, v.findViewById(R.id.cropPanel),
                        v.findViewById(R.id.customPaintView), v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.flBackground), v.findViewById(R.id.flFragmentContainer),
                        v.findViewById(R.id.ivHideMenu), v.findViewById(R.id.imgTouchView), v.findViewById(R.id.tvApply),
                        v.findViewById(R.id.tvCompare), v.findViewById(R.id.mosaicView), v.findViewById(R.id.rotatePanel),
                        v.findViewById(R.id.editToolList), v.findViewById(R.id.stickerPanel),
                        v.findViewById(R.id.textStickerPanel));
            case R.layout.fragment_edit_pic_adjust:
                // Three seek bars come first, then five text views.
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
                // editToolList also appears in the editor layout; a search within this root finds
                // only this one.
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
                // These two bindings are built from their own classes rather than Impl classes,
                // and they take only the root.
                return new ItemRvEditPicColorBinding(c, v);
            case R.layout.item_rv_edit_pic_crop:
                return new ItemRvEditPicCropBinding(c, v);
        }
        // null tells the caller that this mapper has no binding for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this form always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the item layouts and the album edit dialog have tag rows. Any other root tag maps
        // to 0, so such a root can be bound only by its layout id.
        switch (tag) {
            // The tag must match exactly. For example, a root tagged layout/item_list_0 gives
            // R.layout.item_list.
            case "layout/item_list_0":
                return R.layout.item_list;
            case "layout/item_select_picture_0":
                return R.layout.item_select_picture;
            case "layout/item_select_video_0":
                return R.layout.item_select_video;
            case "layout/item_select_bottom_0":
                return R.layout.item_select_bottom;
            case "layout/item_shot_history_0":
                return R.layout.item_shot_history;
            case "layout/item_shot_filter_0":
                return R.layout.item_shot_filter;
            // album module
            case "layout/dialog_album_edit_0":
                return R.layout.dialog_album_edit;
            case "layout/item_album_0":
                return R.layout.item_album;
            case "layout/item_album_preview_0":
                return R.layout.item_album_preview;
            case "layout/item_private_album_0":
                return R.layout.item_private_album;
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
        // 0 means the tag is not a layout that this mapper knows.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids 1 to 4 name the variables clickListener, text, item and data. Every other id, 0
        // included, gives _all, the name the library uses for all variables at once.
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
