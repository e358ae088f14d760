// Stand-in for the (unserved) third-party update check library, written from the app's calls.
package com.zjn.updateapputils.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * run() (on any thread) compares setServerVersion with setServerUpLoadLocalVersion as integers and,
 * only when the server version is greater, shows on the main thread an AlertDialog titled with the
 * notify title and version, the update message as text, and the buttons "更新" (opens the download
 * URL with ACTION_VIEW; nothing is downloaded) and "取消" (absent when setHandleQzgx(true), which
 * also makes the dialog not cancelable). Non-numeric versions: no dialog.
 */
public class CheckVersionRunnable implements Runnable {
    private final Context context;
    private String downLoadUrl = "", serverUpLoadLocalVersion = "", serverVersion = "";
    private String updateMsg = "", notifyTitle = "", versionShow = "";
    private boolean customDialog, forceUpdate;

    private CheckVersionRunnable(Context context) {
        this.context = context;
    }

    public static CheckVersionRunnable from(Context context) {
        return new CheckVersionRunnable(context);
    }

    public CheckVersionRunnable setDownLoadUrl(String url) {
        downLoadUrl = url;
        return this;
    }

    public CheckVersionRunnable setServerUpLoadLocalVersion(String version) {
        serverUpLoadLocalVersion = version;
        return this;
    }

    public CheckVersionRunnable setServerVersion(String version) {
        serverVersion = version;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String msg) {
        updateMsg = msg;
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String title) {
        notifyTitle = title;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String version) {
        versionShow = version;
        return this;
    }

    public CheckVersionRunnable isUseCostomDialog(boolean use) {
        customDialog = use;
        return this;
    }

    /** true: forced update, the dialog cannot be cancelled. */
    public CheckVersionRunnable setHandleQzgx(boolean force) {
        forceUpdate = force;
        return this;
    }

    /** True when the server version is a greater integer than the local one. */
    private boolean hasNewVersion() {
        try {
            return Long.parseLong(serverVersion.trim()) > Long.parseLong(serverUpLoadLocalVersion.trim());
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void run() {
        if (!hasNewVersion()) return;
        new Handler(Looper.getMainLooper()).post(this::showDialog);
    }

    private void showDialog() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        String title = ((notifyTitle == null ? "" : notifyTitle) + " " + (versionShow == null ? "" : versionShow)).trim();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(updateMsg)
                .setCancelable(!forceUpdate)
                .setPositiveButton("更新", (d, which) -> {
                    if (downLoadUrl == null || downLoadUrl.isEmpty()) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downLoadUrl));
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                });
        if (!forceUpdate) builder.setNegativeButton("取消", null);
        builder.show();
    }
}
