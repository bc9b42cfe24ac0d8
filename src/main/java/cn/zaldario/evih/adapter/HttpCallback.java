/*
 * OkHttp callback for one request that keeps its own retry state. When a request fails, it sends
 * itself as a REQUEST message to the HttpDispatcher's handler so the request can be resent. When
 * there are no retries left, it passes null to the JsonCallback.
 */
package cn.zaldario.evih.adapter;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpCallback implements Callback {

    /**
     * Message code used when this callback is queued back on the dispatcher handler.
     */
    static final int REQUEST = 0x400;
    public final HttpDispatcher owner;
    public int retryCount;
    public final String url;
    public final RequestBody body;
    public final int maxRetries;
    public final Object tag;
    public final JsonCallback callback;
    public final boolean parseJson;

    /**
     * A null content leaves body null. retries is the most retries allowed, and retryCount starts
     * at 0.
     */
    public HttpCallback(HttpDispatcher provider, String targetUrl, byte[] content, int retries, Integer tag, JsonCallback cb, boolean isJson) {
        owner = provider;
        retryCount = 0;
        url = targetUrl;
        body = content != null ? RequestBody.create(content) : null;
        maxRetries = retries;
        this.tag = tag;
        callback = cb;
        parseJson = isJson;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        if (retryCount < maxRetries) {
            Handler handler = owner.handler;
            handler.sendMessageDelayed(
                    handler.obtainMessage(REQUEST, this), retryCount * 1000
            );
        } else {
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // A successful body that does not parse is still delivered as null when parseJson is
        // false. When the callback is null, a successful response is just closed.
        if (response.isSuccessful()) {
            if (callback == null) {
                response.close();
                return;
            }
            if (response.body() != null) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (obj != null || !parseJson) {
                    callback.onResult(obj);
                    return;
                }
            }
        }
        // Non-2xx responses, a missing body, and JSON that fails to parse when JSON is required
        // all end up here, with the response closed.
        response.close();
        if (retryCount < maxRetries) {
            Handler handler = owner.handler;
            handler.sendMessageDelayed(
                    handler.obtainMessage(REQUEST, this), retryCount * 1000
            );
        } else {
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }
}
