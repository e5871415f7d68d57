package stark.common.apis.stk;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

// Stand-in for the maker's usage statistics service (a server that can't be had): reports nowhere.
public class ApiStatisticApi {
    private static final ApiStatisticApi sInstance = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return sInstance;
    }

    public void apiCall(LifecycleOwner owner, KeyType type, boolean success, int count, IReqRetCallback<Object> callback) {
    }
}
