/*
 * Turns a builder's url, params, files and GET/POST choice into an OkHttp Request. The Builder
 * gathers everything, and build() copies its lists, so later builder calls cannot change a client
 * already built. enqueue passes the client itself to OkHttpManager.request, together with the
 * Activity found from the given context. buildRequest chooses a query string, a url-encoded form
 * or a multipart body, then adds the token and cookie headers stored at that moment.
 */
package com.ixvera.BoozBeauty.http;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.ixvera.BoozBeauty.MyApplication;
import com.luck.picture.lib.tools.SPUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request to the server: url, ordered params (repeated keys allowed), optional files, method.
 * Built with {@link #newBuilder()}, run through {@link OkHttpManager} by {@link #enqueue}. Every
 * request carries the login token (header "SmileToken") and the cookie saved from the last
 * response, when there are any.
 */
public class BaseOkHttpClient {
    /**
     * Fallback type for a file part when no type can be guessed, e.g. a null file name or an
     * unknown extension.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final String url;
    private final List<String[]> params;
    private final List<FilePart> files;
    private final boolean isGet;

    /**
     * The lists are copied, so a builder used again after build() cannot change this client's
     * params or files.
     */
    private BaseOkHttpClient(Builder builder) {
        this.url = builder.url;
        this.params = new ArrayList<>(builder.params);
        this.files = new ArrayList<>(builder.files);
        this.isGet = builder.isGet;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Runs the request. OkHttpManager needs an Activity: a wrapped context is unwrapped to find it.
     */
    public void enqueue(boolean isAll, Context context, BaseCallBack callBack) {
        // A context that wraps no Activity, such as the Application, reaches the manager as null.
        OkHttpManager.getInstance().request(isAll, findActivity(context), this, callBack);
    }

    /**
     * Builds a fresh Request on each call, so the token and cookie come from whatever is stored
     * when this runs, not when the client was built.
     */
    public Request buildRequest() {
        Request.Builder request = new Request.Builder();
        if (isGet) {
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed != null) {
                HttpUrl.Builder b = parsed.newBuilder();
                for (String[] p : params) {
                    // Each param becomes a query parameter in call order, so a repeated key
                    // repeats, e.g. a=1 then a=2 gives ?a=1&a=2.
                    b.addQueryParameter(p[0], p[1]);
                }
                request.url(b.build());
            } else {
                request.url(url);
            }
            request.get();
        } else {
            // POST sends a url-encoded form when no file was added and a multipart form otherwise;
            // the params go into the body either way.
            request.url(url);
            RequestBody body;
            if (files.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (String[] p : params) {
                    form.add(p[0], p[1]);
                }
                body = form.build();
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (String[] p : params) {
                    // Text params are added before any file part, so they come first in the
                    // multipart body.
                    multipart.addFormDataPart(p[0], p[1]);
                }
                for (FilePart f : files) {
                    // The type is guessed from the file name's extension, e.g. photo.jpg gives
                    // image/jpeg; a null name or an unknown extension falls back to octet-stream.
                    String type = f.fileName == null ? null : URLConnection.guessContentTypeFromName(f.fileName);
                    multipart.addFormDataPart(f.key, f.fileName,
                            RequestBody.create(type == null ? OCTET_STREAM : MediaType.parse(type), f.file));
                }
                body = multipart.build();
            }
            request.post(body);
        }
        // A null preference provider or an empty token means no SmileToken header is sent.
        String token = MyApplication.mPreferenceProvider == null ? null : MyApplication.mPreferenceProvider.getToken();
        if (token != null && !token.isEmpty()) {
            request.header("SmileToken", token);
        }
        // Read from the key Set-Cookie; when nothing is stored, the empty default means no Cookie
        // header is added.
        String cookie = SPUtils.getInstance().getString("Set-Cookie", "");
        if (cookie != null && !cookie.isEmpty()) {
            request.header("Cookie", cookie);
        }
        return request.build();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(isGet ? "GET " : "POST ").append(url).append(" {");
        for (int i = 0; i < params.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(params.get(i)[0]).append('=').append(params.get(i)[1]);
        }
        for (FilePart f : files) {
            sb.append(sb.charAt(sb.length() - 1) == '{' ? "" : ", ").append(f.key).append("=<file ").append(f.fileName).append('>');
        }
        return sb.append('}').toString();
    }

    /**
     * Follows getBaseContext through the ContextWrapper chain until an Activity is found; returns
     * null for a context that is not a wrapper, or whose chain ends without an Activity.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * One file to upload: the form field key, the file name sent in the part, and the file whose
     * bytes form the part body.
     */
    private static class FilePart {
        final String key;
        final String fileName;
        final File file;

        FilePart(String key, String fileName, File file) {
            this.key = key;
            this.fileName = fileName;
            this.file = file;
        }
    }

    /**
     * isGet starts false, so a request is POST unless get() is called, and whichever of get() or
     * post() is called last wins.
     */
    public static class Builder {
        private String url;
        private final List<String[]> params = new ArrayList<>();
        private final List<FilePart> files = new ArrayList<>();
        private boolean isGet;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Adds a param in call order; a key may repeat. The value is sent as text (null as "null").
         */
        public Builder addParam(String key, Object value) {
            // A null key is stored as an empty name, e.g. addParam(null, 5) stores {"", "5"}.
            params.add(new String[]{key == null ? "" : key, String.valueOf(value)});
            return this;
        }

        /**
         * Files keep their call order. The file is read only when the request body is written, so
         * it must still exist at that point.
         */
        public Builder addFile(String key, String fileName, File file) {
            files.add(new FilePart(key, fileName, file));
            return this;
        }

        public Builder post() {
            isGet = false;
            return this;
        }

        public Builder get() {
            isGet = true;
            return this;
        }

        /**
         * Each call copies the lists as they are now, so one builder can yield several clients
         * that differ by what was added in between.
         */
        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}
