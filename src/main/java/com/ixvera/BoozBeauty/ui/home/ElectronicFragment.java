/*
 * Shows a contract for signing inside a fragment. When the view is set up, it posts the id
 * argument to the contract query endpoint, and the reply decides whether the PDF area or a
 * fallback instruction panel is shown. Before opening a PDF, it asks the server for the file size
 * on a worker thread, passing data through the shared pdfUrl, handler and networkTask fields. It
 * loads the file into pdfView only if that size is positive. Signing needs signBean from the
 * query, so it does nothing until the query has succeeded, and the confirm button is clickable
 * only while the checkbox is ticked.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.bean.ClassListBean;
import com.ixvera.BoozBeauty.bean.SignBean;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.ImageActivity;
import com.ixvera.BoozBeauty.ui.sign.SpecifyActivity;
import com.ixvera.BoozBeauty.utils.AlertDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;

public class ElectronicFragment extends LazyBaseFragments implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {
    /**
     * URL handed from displayFromFile1 to networkTask; it is assigned before the worker thread
     * starts, so the thread reads the current value.
     */
    private String pdfUrl;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ClassListBean mParam1;
    private String mParam2;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.llyt_case)
    LinearLayout llyt_case;
    @BindView(R.id.rell)
    RelativeLayout rell;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private OnPageChangeListener onPageChangeListener;
    private OnLoadCompleteListener onLoadCompleteListener;
    private OnDrawListener onDrawListener;
    @BindView(R.id.specification)
    TextView specification;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * Reply of the contract query; it stays null until getDate succeeds, which is why getConfig
     * checks it first.
     */
    private SignBean signBean;
    private String plan_id;

    public ElectronicFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the arguments in a Bundle so they survive fragment recreation; onCreate reads them
     * back into mParam1 and mParam2, and mParam2 is the id sent by both requests.
     */
    public static ElectronicFragment newInstance(ClassListBean classListBean, String id) {
        ElectronicFragment fragment = new ElectronicFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, classListBean);
        args.putString(ARG_PARAM2, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (ClassListBean) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_electronic, null);
    }

    @Override
    public void initView() {
        // Starts the contract query first; the views below are wired while it runs, and its
        // callback later reveals rell or llyt_case.
        getDate();
        SpannableString sp;
        sp = new SpannableString("尊敬的医生，您的资料不够完整\n请联系客服进行原因确认活通过手动签署操作\n如果您还没提交授权书，点击下载授权书模板，打印\n后填写并盖章，拍照发送客服。填写方式如下图所示\n，如有不明处，请咨询客服");
        // Colors the characters from index 47 up to, but not including, 56 green; the indices are
        // fixed against this exact text, so editing the message shifts the colored run.
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.v5_green)), 47, 56, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvCount.setText(sp);
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The image base address comes from the boozbeauty.server system property, falling
                // back to the built-in default when the property is unset.
                bundle.putString("img", System.getProperty("boozbeauty.server", "https://files.example/") + "public/rar/shouquanshu.jpg");
                MyApplication.openActivity(mContext, ImageActivity.class, bundle);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfig();
            }
        });
        // Must come after setOnClickListener, which makes the view clickable again; this matches
        // the button to the box's starting state, and the listener below keeps it matched
        // afterwards.
        tv_confirm.setClickable(check.isChecked());

        specification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SpecifyActivity.class);
                startActivity(intent);
            }
        });
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked gives the themed background and allows clicks; unchecked gives the gray
                // border and ignores clicks, so getConfig is only reached once the box is ticked.
                if (isChecked) {
                    tv_confirm.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                    tv_confirm.setClickable(true);
                } else {
                    tv_confirm.setBackground(getResources().getDrawable(R.drawable.shape_border_gray_radius25));
                    tv_confirm.setClickable(false);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * 查询合同
     */
    private void getDate() {
        // On success the server code picks the panel: 200 with a non-empty URL shows rell and
        // loads the PDF; 200 with a null or empty URL, or 500, shows llyt_case; 501 or any other
        // code changes nothing.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUERY_DEAL)
                .addParam("id", mParam2)
                .post().build().enqueue(true, getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                signBean = JSONUtils.jsonString2Bean(result, SignBean.class);
                plan_id = signBean.getData().getPlan_id();
                if (signBean.getCode() == 200) {
                    String urlPath = signBean.getData().getURL();
                    if (urlPath != null) {
                        if (urlPath.isEmpty()) {
                            //合同下载失败
                            llyt_case.setVisibility(View.VISIBLE);
                        } else {
                            rell.setVisibility(View.VISIBLE);
                            // The local file is named after the plan id, so plan id 12 gives
                            // 12.pdf.
                            displayFromFile1(signBean.getData().getURL(), signBean.getData().getPlan_id() + ".pdf");
                        }
                    } else {
                        llyt_case.setVisibility(View.VISIBLE);
                    }

                } else if (signBean.getCode() == 500) {
                    llyt_case.setVisibility(View.VISIBLE);
                } else if (signBean.getCode() == 501) {
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A 504 opens a dialog whose two buttons both close the host activity; any other
                // error code is only shown as a toast.
                if (code == 504) {
                    final AlertDialog myDialog3 = new AlertDialog(mContext).builder();
                    myDialog3.setGone()
                            .setTitle("温馨提示")
                            .setMsg(msg)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getActivity().finish();
                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActivity().finish();
                                    myDialog3.dismiss();
                                }
                            }).show();
                } else {
                    ToastUtils.show(mContext, msg);
                }
            }

            // Transport failures are ignored, leaving both panels hidden.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 签署合同
     */
    private void getConfig() {
        // signBean is null until the query succeeds, so taps before then send nothing.
        if (signBean == null) {
            return;
        }
        // plan_id carries the same id the query used, form and id are fixed at 1, and hetongno is
        // the contract number from the query reply.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SIGN_DEAL)
                .addParam("plan_id", "" + mParam2)
                .addParam("form", "1")
                .addParam("id", "1")
                .addParam("hetongno", "" + signBean.getData().getHetong_no().getNo())
                .post().build().enqueue(false, getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // On success the server message is shown and the host activity closes; onError
                // only shows the message and leaves the screen open.
                ToastUtils.show(mContext, msg);
                getActivity().finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    /**
     * Loads the PDF at path only after a worker thread confirms the server reports a positive
     * size; name is the file name handed to pdfView.
     */
    private void displayFromFile1(String path, String name) {

        if (path.isEmpty()) {
            ToastUtils.show(mContext, "未能加载PDF");
            return;
        }
        // This is a substring test, so any path containing .pdf anywhere passes, including one
        // where .pdf is followed by a query string.
        if (!path.contains(".pdf")) {
            ToastUtils.show(mContext, "未能加载PDF");
            return;
        }
        pdfUrl = path;
        // Created with no Looper, so handleMessage runs on the thread that called this method; it
        // must be assigned before the thread starts because networkTask dereferences it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bundle data = msg.getData();
                long val = data.getLong("value");
                // getContentLength returns -1 when the length is unknown, and getFileLength
                // returns 0 on errors, so both cases end in the toast rather than a load.
                if (val > 0) {
                    pdfView.fileFromLocalStorage(onPageChangeListener, onLoadCompleteListener, onDrawListener, path, name);
                } else {
                    ToastUtils.show(mContext, "未能加载PDF");
                }
            }
        };
        new Thread(networkTask).start();

    }

    // Reads the remote file size with a HEAD request; 0 when it cannot be determined
    private static long getFileLength(String path) throws IOException {
        // A null or empty path returns 0 before any URL is built; a malformed path instead throws
        // from new URL, outside the try, and reaches networkTask's catch.
        if (path == null || "".equals(path)) {
            return 0;
        }
        URL url = new URL(path);
        HttpURLConnection conn = null;
        int fileSize = 0;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // HEAD requests only the headers, so the size is read without downloading the body.
            conn.setRequestMethod("HEAD");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows 7; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.73 Safari/537.36 YNoteCef/5.8.0.1 (Windows)");
            // getContentLength returns an int, so a file larger than Integer.MAX_VALUE bytes
            // reports -1 and is treated like an unknown size.
            fileSize = conn.getContentLength();
            return (long) fileSize;
        } catch (IOException e) {
            return 0;
        } finally {
            // The connection is disconnected on every path, including the return from inside the
            // try.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Set by displayFromFile1 and read by networkTask; each display call replaces it.
     */
    Handler handler = null;
    /**
     * Runs off the main thread because Android forbids network calls there; it posts the size
     * under the key value for the handler to read.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            long result = 0;
            try {
                result = getFileLength(pdfUrl);
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putLong("value", result);
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };
}
