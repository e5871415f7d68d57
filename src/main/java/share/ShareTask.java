/*
 * Used as an RxUtil callback: doBackground turns each path into a content uri and emits the whole
 * list once, then accept puts the list on the caller's intent, grants read access and opens the
 * chooser.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

// Shares several files: their content uris are made in the background, then the chooser opens.
public final class ShareTask implements RxUtil.Callback<ArrayList<Uri>> {
    public final ArrayList<String> paths;
    public final Intent intent;
    public final Context context;

    public ShareTask(ArrayList<String> paths, Intent intent, Context context) {
        this.paths = paths;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void doBackground(ObservableEmitter<ArrayList<Uri>> emitter) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // The uris keep the order of paths.
            uris.add(UriUtils.file2Uri(FileUtils.getFileByPath(path)));
        }
        emitter.onNext(uris);
    }

    @Override
    public void accept(ArrayList<Uri> uris) {
        // The caller's intent must already carry the action and MIME type.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Without the read grant, receiving apps could not open the content uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share to"));
    }
}
