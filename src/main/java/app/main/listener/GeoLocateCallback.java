/*
 * Handles an OkHttp call's outcome. When the JSON status is "OK", it saves
 * result.addressComponent.city to preferences under "city". On any other status, and on network
 * failure, it shows a retry toast.
 */
package app.main.listener;

import android.util.Log;

import com.jalroria.uo1.guv.activity.main.MainActivity;

import java.io.IOException;

import core.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.PrefsUtil;

// 定位城市解析回调
public class GeoLocateCallback implements Callback {

    public final MainActivity activity;

    public GeoLocateCallback(MainActivity activity) {this.activity = activity;}

    /**
     * OkHttp calls this when the request could not complete, so no city is saved.
     */
    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        ToastUtil.showShort("定位异常,请重试");
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        // A response body can be read only once, so it is taken as a string before parsing.
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            if (json.getString("status").equals("OK")) {
                JSONObject result = json.getJSONObject("result");
                JSONObject addressComponent = result.getJSONObject("addressComponent");
                String city = addressComponent.getString("city");
                PrefsUtil.put("city", city);
            } else {
                Log.d("debugtag", "status: " + json.getString("status"));
                ToastUtil.showShort("定位异常,请重试");
            }
        } catch (JSONException e) {
            // A malformed body or a missing key throws JSONException. Then only the trace is
            // printed, and neither a city nor a toast follows.
            e.printStackTrace();
        }
    }
}
