/*
 * Uploads a local image file to the server's upload endpoint and returns the URL the server
 * reports, through one of two listener interfaces. uploudImg sends the file as it is, while
 * uploudImgCode first compresses it with Compressor, refuses results over 20 MiB, and echoes back
 * an index so the caller can tell which of several images finished. Both show a blocking
 * "uploading" dialog before posting and dismiss it in every callback path: success, server error
 * or network failure. Each constructor stores one listener, so an instance should be used only for
 * the matching upload method.
 */
package com.ixvera.BoozBeauty.ui.presenter;

import android.app.Activity;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.UploadBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class UploadFilePresenter {
    private Activity mContext;
    /**
     * Set by the first constructor; notified by uploudImg.
     */
    private onUploadFileListener onUploadFileListener;
    /**
     * Set by the second constructor; notified by uploudImgCode along with the caller's index.
     */
    private onUploadFileCodeListener onUploadFileCodeListener;


    public UploadFilePresenter(Activity mContext, UploadFilePresenter.onUploadFileListener onUploadFileListener) {
        this.mContext = mContext;
        this.onUploadFileListener = onUploadFileListener;
    }

    public UploadFilePresenter(Activity mContext, UploadFilePresenter.onUploadFileCodeListener onUploadFileCodeListener) {
        this.mContext = mContext;
        this.onUploadFileCodeListener = onUploadFileCodeListener;
    }

    /**
     * 上传图片
     */
    public void uploudImg(final String imgPath) {
        // No existence or size check here; the file is sent under its own name as the multipart
        // part "file".
        File file = new File(imgPath);
        StyledDialogUtils.getInstance().loading(mContext, "上传中...");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD)
                .addFile("file", file.getName(), file)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String data) {
                        // The dialog is dismissed before parsing, so it closes even when the URL
                        // check below rejects the reply.
                        StyledDialogUtils.getInstance().dismissLoading();
                        UploadBean bean = JSONUtils.jsonString2Bean(result, UploadBean.class);
                        String url = bean.getUrl();
                        // An empty or missing URL is treated as a bad reply: a toast is shown and
                        // the listener is not called.
                        if (StringUtils.isEmpty(url)) {
                            ToastUtils.show(mContext, "返回数据错误");
                            return;
                        }
                        onUploadFileListener.uploadFileSuccess(url);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Shows the same error string resource as a failed compression in
                        // uploudImgCode.
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));
                    }
                });
    }


    /*
     *
     *上传图片
     * */
    public void uploudImgCode(final String imgPath, final int index) {
        // Compresses the image first. On IOException file stays null and the method returns with
        // no dialog, after an error toast.
        File file = null;
        try {

            file = new Compressor(mContext).compressToFile(new File(imgPath));
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));
        }
        if (file == null) {
            return;
        }
        // 1024 * 1024 * 20 is 20,971,520 bytes; a compressed file of, say, 25,000,000 bytes takes
        // the else branch, shows a toast, sends nothing and opens no dialog.
        if (file.length() <= 1024 * 1024 * 20) {
            StyledDialogUtils.getInstance().loading(mContext, "上传中...");

            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.UPLOAD)
                    .addFile("file", file.getName(), file)
                    .post()
                    .build()
                    .enqueue(false, mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String result, String data) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            UploadBean bean = JSONUtils.jsonString2Bean(result, UploadBean.class);
                            String url = bean.getUrl();
                            if (StringUtils.isEmpty(url)) {
                                ToastUtils.show(mContext, "返回数据错误");
                                return;
                            }
                            // index is passed through unchanged from the call, so the caller can
                            // match the URL to the slot it came from.
                            onUploadFileCodeListener.uploadFileCodeSuccess(url, index);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            ToastUtils.show(mContext, message);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));
                        }
                    });
        } else {
            ToastUtils.show(mContext, "图片太大，请重新选择");
        }


    }


    public interface onUploadFileListener {
        void uploadFileSuccess(String url);
    }

    public interface onUploadFileCodeListener {
        void uploadFileCodeSuccess(String url, int index);
    }
}
