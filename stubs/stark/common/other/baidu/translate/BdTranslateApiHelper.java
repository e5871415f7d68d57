package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Stand-in for the maker's translate key service (a server that can't be had): there is no key
 * to fetch, so a request for one answers that none is available.
 */
public class BdTranslateApiHelper {
    public void getKeyInfo(LifecycleOwner owner, KeyType type, boolean refresh, IReqRetCallback<Object> callback) {
        if (callback != null) callback.onResult(false, "No key service", null);
    }
}
