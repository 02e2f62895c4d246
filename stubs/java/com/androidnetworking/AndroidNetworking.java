/*
 * Sends a form POST with OkHttp and parses the JSON reply into a list with Gson. A non-2xx reply
 * reaches onError as an ANError that wraps only an IOException naming the status, unlike the
 * library, whose ANError also carries the error code and body.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking (com.androidnetworking.AndroidNetworking), which the registry
 * does not serve: a form POST sent with OkHttp whose JSON reply Gson parses into a list; the
 * listener is called on the main thread.
 */
public class AndroidNetworking {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }

    public static class PostRequestBuilder {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            form.add(key, value);
            return this;
        }

        /** Each field of the object becomes a form field. */
        public PostRequestBuilder addBodyParameter(Object object) {
            for (Map.Entry<String, JsonElement> field : gson.toJsonTree(object).getAsJsonObject().entrySet()) {
                form.add(field.getKey(), field.getValue().getAsString());
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url).post(form.build()).build());
        }
    }

    public static class ANRequest {
        private final Request request;

        ANRequest(Request request) {
            this.request = request;
        }

        public <T> void getAsObjectList(final Class<T> type, final ParsedRequestListener<List<T>> listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final ANError error = new ANError(e);
                    main.post(() -> listener.onError(error));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        final List<T> list = gson.fromJson(response.body().string(),
                                TypeToken.getParameterized(List.class, type).getType());
                        main.post(() -> listener.onResponse(list));
                    } catch (Exception e) {
                        onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
