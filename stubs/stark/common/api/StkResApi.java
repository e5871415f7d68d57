package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Stand-in for the maker's resource service client (its server is not served): asks the resource
 * server (StkResServer) for a page of a tag's resources. The request keeps the path of the given
 * address but goes to the server named by the string setting stk_res_base_url.
 */
public class StkResApi {
    private static final OkHttpClient sClient = new OkHttpClient();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IReqRetCallback<List<StkResBean>> callback) {
        HttpUrl.Builder builder = HttpUrl.get(Utils.getApp().getString(R.string.stk_res_base_url)).newBuilder()
                .encodedPath(HttpUrl.get(url).encodedPath());
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        Handler main = new Handler(Looper.getMainLooper());
        sClient.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onResult(false, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
                List<StkResBean> list = new Gson().fromJson(body.get("data"), new TypeToken<List<StkResBean>>() {
                }.getType());
                main.post(() -> callback.onResult(body.get("code").getAsInt() == 0, body.get("msg").getAsString(), list));
            }
        });
    }
}
