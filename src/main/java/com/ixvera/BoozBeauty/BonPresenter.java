/*
 * Shows a spinning download dialog, fetches a model file on a background thread, and opens the
 * viewer activity once it arrives. popDownLoad must run before the download starts, because it
 * sets the dialog and tv_loading fields that the download callbacks later use. Each call to
 * downloadOssModel replaces both fields with a new dialog. The catch block closes the dialog
 * through runOnUiThread, because a failure there happens on the worker thread.
 */
package com.ixvera.BoozBeauty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.utils.DownLoadOssModel;
import com.welleno.bonviewer.BonViewerActivity;

/**
 * Needs an Activity rather than a plain Context because it shows a dialog, starts an activity and
 * posts to the UI thread.
 */
public class BonPresenter {
    private Activity context;
    AlertDialog dialog;
    TextView tv_loading;
    public BonPresenter(Activity context) {
        this.context = context;

    }

    /**
     * 下载模型
     */
    public void downloadOssModel(final ClassListBean classListBean, final String case_no, final boolean isSell) {
        popDownLoad();
        // The base is the "boozbeauty.server" system property plus "models/" when that property is
        // set, else the fixed host. For example, case_no "C1", phase 2, designer_id 7 and design
        // "D" give base + "C1/P2/Scheme/7/D.BonV".
        String path = (System.getProperty("boozbeauty.server") != null ? System.getProperty("boozbeauty.server") + "models/" : "https://models.example/") + classListBean.getCase_no() + "/P" + classListBean.getPhase() + "/Scheme/" + classListBean.getDesigner_id() + "/" + classListBean.getDesign() + ".BonV";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Files are saved under the app's private files directory.
                    DownLoadOssModel.get().download(path, context.getFilesDir(), classListBean, isSell, new DownLoadOssModel.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String scheme, ClassListBean OssClassListBean, boolean isSell) {
                            dialog.dismiss();
                            dialog.cancel();
                            Intent intent = new Intent(context, BonViewerActivity.class);
                            // The isSell and ClassListBean extras come from the listener's
                            // arguments, which shadow the method's own isSell.
                            intent.putExtra("isSell", isSell);
                            intent.putExtra("scheme", scheme);
                            intent.putExtra("ClassListBean", OssClassListBean);
                            // case_id is read from the bean passed to this method, not from the
                            // one the listener returns.
                            intent.putExtra("case_id", classListBean.getId());
                            intent.putExtra("case_no", case_no);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onDownloading(int progress) {
                            // The progress value is shown as a whole-number percent, e.g. 42
                            // becomes "42%".
                            tv_loading.setText(progress + "%");
                        }

                        @Override
                        public void onDownloadFailed() {
                            dialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    private void popDownLoad() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_download_pop,null);
        ImageView img_loading =contentView.findViewById(R.id.img_loading);
        tv_loading = contentView.findViewById(R.id.tv_loading);
        //加载动画资源
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_start_download);
        //添加到动画插补器中
        animation.setInterpolator(new LinearInterpolator());
        //启动动画
        img_loading.setAnimation(animation);
        img_loading.startAnimation(animation);
        dialog = new AlertDialog.Builder(context)
                .setView(contentView)
                .create();
        Window window = dialog.getWindow();
        // Colour 0 is fully transparent ARGB, so only the inflated layout shows and the dialog's
        // default frame does not.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }
}
