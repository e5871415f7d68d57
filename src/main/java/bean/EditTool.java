/*
 * Describes one editor tool by resource ids and a fragment class. The class is passed to
 * PictureEditActivity, which opens it as the tool's panel.
 */
package bean;

import androidx.fragment.app.Fragment;

// One editing tool: its icon, its name and the panel it opens.
public class EditTool {
    public final int iconRes;
    public final int nameRes;
    public final Class<? extends Fragment> fragmentClass;

    public EditTool(int iconRes, int nameRes, Class<? extends Fragment> fragmentClass) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.fragmentClass = fragmentClass;
    }
}
