/*
 * Bridges the Activity Result API to SelectActivity: the config goes in as an extra, and the
 * result list comes back under RESULTS.
 */
package flc.ast.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectActivity;
import flc.ast.bean.SelectConfig;

import java.util.List;

// Opens the picker with a config and gives back the picked media (null when cancelled).
public class SelectContract extends ActivityResultContract<SelectConfig, List<SelectMediaEntity>> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, SelectConfig config) {
        return new Intent(context, SelectActivity.class).putExtra(SelectActivity.CONFIG, config);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<SelectMediaEntity> parseResult(int resultCode, Intent intent) {
        // A cancelled picker or a missing intent yields null, so callers must check before use, as
        // CreateAlbumPermissionCallback does.
        if (resultCode != Activity.RESULT_OK || intent == null) return null;
        // Unchecked cast: RESULTS must hold a serialized list of SelectMediaEntity.
        return (List<SelectMediaEntity>) intent.getSerializableExtra(SelectActivity.RESULTS);
    }
}
