/*
 * Builds and sends an HTTP request whose details live in native state behind a handle. create
 * allocates the handle. request reads the mode, base URL and query pairs from it, plus a body
 * buffer in mode 1, then enqueues an OkHttp call on HttpDispatcher's client, with HttpCallback
 * handling the response. finalize releases the handle.
 */
package cn.zaldario.evih.adapter;

import android.net.Uri;

import cn.zaldario.evih.proxy.LibProxy;

import java.util.UUID;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class NativeRequest {
    public long nativeHandle;

    public final String requestId;

    /**
     * Passed to HttpCallback; create sets it to false.
     */
    public boolean cacheEnabled;

    /**
     * The handle stays 0 until create assigns it, so an object built directly has no native state.
     */
    public NativeRequest() {
        nativeHandle = 0;
        requestId = UUID.randomUUID().toString();
    }

    public static NativeRequest create() {
        NativeRequest req = new NativeRequest();

        req.nativeHandle = LibProxy.callA(131073, 0, new Object[]{new int[]{2}, req.requestId, ""});
        req.cacheEnabled = false;
        return req;
    }

    public void request(JsonCallback callback, Integer tag) {
        int mode = (int) LibProxy.callA(131076, nativeHandle, new Object[0]);

        // 拼合http请求url
        StringBuilder url = new StringBuilder((String) LibProxy.callB(131077, nativeHandle, new Object[0]));
        String[] paramList = (String[]) LibProxy.callB(131075, nativeHandle, new Object[0]);
        if (paramList != null && paramList.length > 0) {
            url.append("?");
            // The array alternates names and values; for example, {"a","1","b","x y"} gives
            // "?a=1&b=x%20y&". Only values are encoded, the trailing "&" stays, and an odd last
            // entry is dropped because count is length / 2.
            int count = paramList.length >> 1;
            for (int i = 0; i < count; i++) {
                int pos = i << 1;
                url.append(paramList[pos]);
                url.append("=");
                url.append(Uri.encode(paramList[pos | 1]));
                url.append("&");
            }
        }

        // Mode 1 hands the native buffer to HttpCallback; every other mode passes null.
        if (mode == 1) {
            HttpDispatcher dispatcher = HttpDispatcher.getInstance();
            String requestUrl = url.toString();
            byte[] protoBuffer = (byte[]) LibProxy.callB(131074, nativeHandle, new Object[0]);
            HttpCallback httpCallback = new HttpCallback(dispatcher, requestUrl, protoBuffer, 5, tag, callback, cacheEnabled);
            // retryCount is incremented before the first send.
            httpCallback.retryCount++;
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(requestUrl);
            RequestBody body = httpCallback.body;
            // The callback's body decides the method: null gives a GET; otherwise a POST with a
            // JSON content type.
            if (body == null) {
                requestBuilder.get();
            } else {
                requestBuilder.post(body);
                requestBuilder.addHeader("Content-Type", "application/json");
            }
            // Every request asks to bypass caches.
            requestBuilder.cacheControl(new CacheControl.Builder().noCache().build());
            dispatcher.httpClient.newCall(requestBuilder.build()).enqueue(httpCallback);
        } else {
            HttpDispatcher dispatcher = HttpDispatcher.getInstance();
            String requestUrl = url.toString();
            HttpCallback httpCallback = new HttpCallback(dispatcher, requestUrl, null, 5, tag, callback, cacheEnabled);
            httpCallback.retryCount++;
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(requestUrl);
            RequestBody body = httpCallback.body;
            if (body == null) {
                requestBuilder.get();
            } else {
                requestBuilder.post(body);
                requestBuilder.addHeader("Content-Type", "application/json");
            }
            requestBuilder.cacheControl(new CacheControl.Builder().noCache().build());
            dispatcher.httpClient.newCall(requestBuilder.build()).enqueue(httpCallback);
        }
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        // Same once-only release as NativeParams.
        if (nativeHandle != 0) {
            LibProxy.callB(131072, nativeHandle, new Object[0]);
            nativeHandle = 0;
        }
    }
}
