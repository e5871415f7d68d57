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
            case R.layout.fragment_camera:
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
                return new ActivityShotBinding(c, v, v.findViewById(R.id.cameraView),
                        v.findViewById(R.id.rvShotFilter), v.findViewById(R.id.tvShutter));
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
            case "layout/item_shot_history_0":
                return R.layout.item_shot_history;
            case "layout/item_shot_filter_0":
                return R.layout.item_shot_filter;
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
