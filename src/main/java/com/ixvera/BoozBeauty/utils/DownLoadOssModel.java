/*
 * Downloads a file from a URL into a directory through a shared OkHttp client, and reports
 * progress, success or failure to a listener. The request runs on OkHttp's background threads.
 * Every listener call is posted through a main-looper Handler. The body is first written to a
 * ".part" file and renamed to its final name only after the whole body is read, so a failed
 * download never leaves a partial file under the final name.
 */
package com.ixvera.BoozBeauty.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ixvera.BoozBeauty.bean.ClassListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a scheme model file into a directory (file name = last path segment of the url).
 * All listener calls run on the main thread.
 */
public class DownLoadOssModel {

    public interface OnDownloadListener {
        void onDownloadSuccess(String path, ClassListBean bean, boolean isSell);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * There is one shared instance, so every download uses the same client and connection pool.
     */
    private static DownLoadOssModel sInstance;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized DownLoadOssModel get() {
        if (sInstance == null) {
            sInstance = new DownLoadOssModel();
        }
        return sInstance;
    }

    public void download(final String url, final File dir, final ClassListBean bean, final boolean isSell,
                         final OnDownloadListener listener) {
        Request request;
        try {
            // A malformed URL makes the builder throw. That case is reported as a failure, still
            // through the main thread, and no request is sent.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mMain.post(listener::onDownloadFailed);
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMain.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Both files are named from the URL, so two downloads of the same URL write to the
                // same paths.
                File target = new File(dir, fileName(url));
                File part = new File(dir, target.getName() + ".part");
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body is turned into an IOException, so it
                    // takes the same cleanup and failure path as a network error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // contentLength is -1 when the server sends no length; progress is then never
                    // reported, but the download continues.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // For example, 4096 bytes done of 8192 gives 50. A post is made
                                // only when the percentage changes, so there are at most 101
                                // progress posts.
                                final int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    mMain.post(() -> listener.onDownloading(percent));
                                }
                            }
                        }
                    }
                    // Java precedence groups this as (exists and cannot delete) or cannot rename.
                    // An old file is replaced only if it can be removed, and a failed rename
                    // counts as a failure.
                    if (target.exists() && !target.delete() || !part.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    final String path = target.getAbsolutePath();
                    // The path is copied into a final local because the lambda runs later on the
                    // main thread.
                    mMain.post(() -> listener.onDownloadSuccess(path, bean, isSell));
                } catch (IOException e) {
                    // The partial file is removed, so a retry starts from scratch.
                    part.delete();
                    mMain.post(listener::onDownloadFailed);
                }
            }
        });
    }

    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // A URL with no last path segment falls back to a fixed default name.
        return name == null || name.isEmpty() ? "model.BonV" : name;
    }
}
