/*
 * Lists the shot directory under the app's internal files path in the background and sorts the
 * files newest first. accept then hands the list to the camera tab's history adapter.
 */
package callback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

import flc.ast.activity.ShotActivity;
import flc.ast.fragment.CameraFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

// Lists the saved shots, newest first, into the camera tab's grid.
public class HistoryLoader implements RxUtil.Callback<List<File>> {
    private final CameraFragment mFragment;

    public HistoryLoader(CameraFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<File>> emitter) {
        // The path is the internal files path followed by ShotActivity.SHOT_DIR.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + ShotActivity.SHOT_DIR);
        // Comparing b with a puts the largest lastModified first.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        emitter.onNext(files);
    }

    @Override
    public void accept(List<File> files) {
        // setList replaces the whole grid, so deleted shots disappear on the next load.
        CameraFragment.getShotHistoryAdapter(mFragment).setList(files);
    }
}
