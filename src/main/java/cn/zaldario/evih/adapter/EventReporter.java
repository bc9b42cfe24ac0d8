/*
 * Builds one analytics event in a native request object and sends it as a GET to baseUrl. setField
 * stores each value through LibProxy using the request's handle. sendReport reads back the
 * collected name/value pairs, appends them as query parameters and enqueues the call on the shared
 * HttpDispatcher client. Nothing is sent when baseUrl is null or no pairs come back. reportLevel
 * is a static threshold that the ad classes compare against before sending some events.
 */
package cn.zaldario.evih.adapter;

import android.net.Uri;

import cn.zaldario.evih.proxy.LibProxy;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class EventReporter {
    public final long handle;
    public static int reportLevel;
    public static String baseUrl;
    public final NativeRequest request;

    /**
     * handle is the native handle of request and addresses every field write.
     */
    public EventReporter() {
        request = NativeRequest.create();
        handle = request.getNativeHandle();
    }

    /**
     * field is OR-ed into 0x20100, so field 2 becomes 0x20102.
     */
    public void setField(int field, String value) {
        LibProxy.callB(field | 0x20100, handle, new Object[]{value});
    }

    public void sendReport() {
        if (baseUrl != null) {
            StringBuilder sb = new StringBuilder(baseUrl);
            // The result is read as a flat array of alternating names and values; with an odd
            // length the last entry is ignored. For example, ["a","1","b","x y"] appends
            // "&a=1&b=x%20y", and only the values are URL-encoded.
            String[] ps = (String[]) LibProxy.callB(131075, request.nativeHandle, new Object[0]);
            if (ps != null && ps.length > 0) {

                int i = 0;

                for (int len = ps.length >> 1; i < len; ++i) {
                    sb.append("&").append(ps[i << 1]).append("=")
                            .append(Uri.encode(ps[(i << 1) + 1]));
                }
                String url = sb.toString();
                HttpDispatcher dispatcher = HttpDispatcher.getInstance();

                HttpCallback callback = new HttpCallback(dispatcher, url, null, 3, null, null, false);
                // The attempt is counted once for this first send, just as HttpDispatcher counts
                // each resend.
                ++callback.retryCount;
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                RequestBody body = callback.body;
                // Whether the request is a GET or a JSON POST is decided by callback.body, the
                // same way HttpDispatcher rebuilds it on a resend.
                if (body == null) {
                    builder.get();
                } else {
                    builder.post(body).addHeader("Content-Type", "application/json");
                }

                builder.cacheControl(new CacheControl
                        .Builder().noCache().build());
                dispatcher.httpClient
                        .newCall(builder.build()).enqueue(callback);
            }
        }
    }


}
