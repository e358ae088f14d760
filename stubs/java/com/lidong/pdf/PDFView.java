// Stand-in for the (unserved) third-party PDF view library, written from the app's calls.
package com.lidong.pdf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a PDF's name and page count as text; pages are not rendered. fileFromLocalStorage takes an
 * http(s) URL (downloaded to cacheDir/fileName on a background thread) or a local path. The page
 * count is the number of "/Type /Page" objects (at least 1 for a file starting with %PDF). On the
 * main thread it then calls loadComplete(n) and onPageChanged(1, n) and shows
 * "PDF: name (n pages)"; a file that cannot be read or is no PDF shows "PDF: name (failed)" and
 * calls nothing.
 */
public class PDFView extends FrameLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final TextView textView;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void fileFromLocalStorage(final OnPageChangeListener onPageChangeListener,
                                     final OnLoadCompleteListener onLoadCompleteListener,
                                     final OnDrawListener onDrawListener, final String fileUrl, final String fileName) {
        final String name = fileName != null ? fileName : new File(fileUrl).getName();
        textView.setText("PDF: " + name);
        final File cacheDir = getContext().getCacheDir();
        new Thread(() -> {
            int n;
            try {
                n = countPages(read(fileUrl, new File(cacheDir, name)));
            } catch (IOException e) {
                n = 0;
            }
            final int pages = n;
            main.post(() -> {
                if (pages == 0) {
                    textView.setText("PDF: " + name + " (failed)");
                    return;
                }
                textView.setText("PDF: " + name + " (" + pages + " pages)");
                if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pages);
                if (onPageChangeListener != null) onPageChangeListener.onPageChanged(1, pages);
            });
        }, "pdf-load").start();
    }

    private static byte[] read(String fileUrl, File target) throws IOException {
        if (fileUrl.startsWith("http://") || fileUrl.startsWith("https://")) {
            HttpURLConnection conn = (HttpURLConnection) new URL(fileUrl).openConnection();
            try {
                if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
                byte[] bytes = readAll(conn.getInputStream());
                try (FileOutputStream out = new FileOutputStream(target)) {
                    out.write(bytes);
                }
                return bytes;
            } finally {
                conn.disconnect();
            }
        }
        try (InputStream in = new FileInputStream(fileUrl)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        in.close();
        return out.toByteArray();
    }

    /** Number of page objects, at least 1 for a PDF, 0 for anything else. */
    static int countPages(byte[] bytes) {
        String s = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!s.startsWith("%PDF")) return 0;
        int n = 0;
        for (Matcher m = PAGE.matcher(s); m.find(); ) n++;
        return Math.max(n, 1);
    }
}
