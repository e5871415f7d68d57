package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

// Stand-in for the maker's framework (not served): creates a fragment from its class.
public class ObjectUtil {
    public static Fragment createFragment(Class<?> cls) {
        try {
            return (Fragment) cls.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
