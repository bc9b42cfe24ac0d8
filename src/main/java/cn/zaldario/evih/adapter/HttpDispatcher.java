/*
 * Lazily created, process-wide holder of the OkHttp client and of a Handler used to resend
 * requests. getInstance uses double-checked locking on a volatile field and builds the client with
 * a 20 s connect timeout, 10 s read and write timeouts, and retry on connection failure.
 * handleMessage rebuilds a request from an HttpCallback message, counts the attempt, and enqueues
 * it on the callback owner's client with the callback as its own response handler.
 */
package cn.zaldario.evih.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpDispatcher implements Handler.Callback {
    public Handler handler;
    public OkHttpClient httpClient;
    public static volatile HttpDispatcher instance;

    public static HttpDispatcher getInstance() {
        if(instance == null) {
            synchronized (HttpDispatcher.class) {
                if(instance == null) {
                    // Published only once built, so no thread sees it without its client and handler.
                    HttpDispatcher dispatcher = new HttpDispatcher();
                    dispatcher.httpClient = new OkHttpClient().newBuilder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                    MediaType.get("application/json; charset=utf-8");
                    // The handler is bound to the looper of whichever thread first calls
                    // getInstance.
                    dispatcher.handler = new Handler(Looper.myLooper(), dispatcher);
                    instance = dispatcher;
                }
            }
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 1024: resend a pending request
        if(msg.what == HttpCallback.REQUEST && msg.obj != null) {
            final HttpCallback callback = (HttpCallback)msg.obj;
            callback.retryCount++;
            Request.Builder builder = new Request.Builder()
                    .url(callback.url);
            if(callback.body == null) builder.get();
            else {
                builder.post(callback.body).addHeader("Content-Type", "application/json");
            }
            builder.cacheControl(new CacheControl.Builder().noCache().build());
            callback.owner.httpClient.newCall(builder.build()).enqueue(callback);
        }
        return false;
    }

}
