/*
 * Lets the user pick two photos, uploads each one, and posts their server URLs to SIGN_DEAL once
 * both are uploaded and the checkbox is ticked; on success it closes the host activity. Request
 * codes 1001 and 1002 tie the flow together: the picker is started with them, onActivityResult
 * passes them to the upload presenter, and uploadFileCodeSuccess uses them to choose slot 0 or 1
 * of photos. The confirm button's colour and clickability are recomputed when the checkbox changes
 * and again when an upload finishes, so either order of actions can enable it. initView also
 * starts a QUERY_DEAL request that stores the returned plan_id.
 */
package com.ixvera.BoozBeauty.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.ixvera.BoozBeauty.ui.presenter.ImageLoadPresenter;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.ui.sign.SpecifyActivity;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

public class ManualFragment extends LazyBaseFragments implements UploadFilePresenter.onUploadFileCodeListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.left_side)
    ImageView left_side;
    @BindView(R.id.right_side)
    ImageView right_side;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.specification)
    TextView specification;
    private String pdfUrl;
    private Handler handler;
    private UploadFilePresenter uPresenter;
    private ImageLoadPresenter iPresenter;
    /**
     * Holds the uploaded server URLs: index 0 for the left picker (code 1001) and index 1 for the
     * right (code 1002). An empty string means no upload has finished yet, and every isEmpty check
     * relies on the slots never being null.
     */
    private String[] photos = {"", ""};
    /**
     * Mirrors the checkbox so that an upload finishing later can tell whether to enable confirm.
     */
    private boolean checked = false;
    private String plan_id;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ClassListBean mParam1;
    private String mParam2;

    public ManualFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into the Bundle rather than into fields, so they are restored when the system
     * recreates the fragment through the empty constructor.
     */
    public static ManualFragment newInstance(ClassListBean param1, String param2) {
        ManualFragment fragment = new ManualFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The bean must be Serializable because it travels through the argument Bundle;
            // mParam2 serves as the id in both requests below.
            mParam1 = (ClassListBean) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so attaching the returned view is left to the base class.
        View view = inflater.inflate(R.layout.fragment_manual, null);
        return view;
    }

    @Override
    public void initView() {
        getDate();

        uPresenter = new UploadFilePresenter(getActivity(), this);
        iPresenter = new ImageLoadPresenter(getActivity());
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single-photo album picker; request code 1001 is what onActivityResult and the
                // upload callback use to route the result to the left slot.
                EasyPhotos.createAlbum((Activity) mContext, true, GlideEngine1.getInstance())
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .setPuzzleMenu(false)
                        .setCount(1)
                        .start(1001);
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same picker as the left one, routed to the right slot by request code 1002.
                EasyPhotos.createAlbum((Activity) mContext, true, GlideEngine1.getInstance())
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .setPuzzleMenu(false)
                        .setCount(1)
                        .start(1002);
            }
        });
        left_side.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is nothing to preview until the left upload has stored a URL.
                if (photos[0].isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", photos[0]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
            }
        });
        right_side.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photos[1].isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", photos[1]);
                MyApplication.openActivity(mContext, PhotoLookActivity.class, bundle);
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Builds the template image URL from the boozbeauty.server system property, or a
                // built-in base when that property is unset, plus a fixed path.
                bundle.putString("img", System.getProperty("boozbeauty.server", "https://www.dental-app.example/") + "public/rar/template1.jpg");
                MyApplication.openActivity(mContext, ImageActivity.class, bundle);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("img", System.getProperty("boozbeauty.server", "https://www.dental-app.example/") + "public/rar/template2.jpg");
                MyApplication.openActivity(mContext, ImageActivity.class, bundle);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever URLs photos holds at the moment of the tap.
                getConfig();
            }
        });
        // Setting a click listener makes a view clickable, so this call must come after
        // setOnClickListener for the button to start disabled.
        tv_confirm.setClickable(false);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking while a photo is still missing records checked=true but keeps confirm
                // gray. For example, if the user ticks first and then uploads both photos, the
                // second upload callback enables the button.
                if (b) {
                    if (photos[0].isEmpty() || photos[1].isEmpty()) {
                        checked = b;
                        tv_confirm.setBackground(getResources().getDrawable(R.drawable.shape_border_gray_radius25));
                        tv_confirm.setClickable(false);
                    } else {
                        checked = true;
                        tv_confirm.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                        tv_confirm.setClickable(true);
                    }
                } else {
                    // Unticking always disables confirm, whatever photos holds.
                    checked = b;
                    tv_confirm.setBackground(getResources().getDrawable(R.drawable.shape_border_gray_radius25));
                    tv_confirm.setClickable(false);
                }
            }
        });
        specification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SpecifyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks QUERY_DEAL for the record with id mParam2 and keeps its plan_id; a server error or a
     * network failure only shows a toast.
     */
    private void getDate() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_DEAL)
                .addParam("id", mParam2)
                .post().build().enqueue(true, getActivity(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        SignBean signBean = JSONUtils.jsonString2Bean(data, SignBean.class);
                        plan_id = signBean.getData().getPlan_id();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "服务器异常");
                    }
                });
    }

    /**
     * Posts the sign request with mParam2 as plan_id, fixed form and id values, and the two
     * uploaded URLs.
     */
    private void getConfig() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SIGN_DEAL)
                .addParam("plan_id", mParam2 + "")
                .addParam("form", "1")
                .addParam("id", "2")
                .addParam("agreement_url1", photos[0])
                .addParam("agreement_url2", photos[1])
                .post().build().enqueue(false, getActivity(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        // The host activity is closed only after the server accepts; on errors the
                        // screen stays open so the user can submit again.
                        getActivity().finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, "服务器异常");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // EasyPhotos returns the selection under this key; because of setCount(1), only the
            // first entry matters.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.isEmpty()) {
                return;
            }
            switch (requestCode) {
                case 1001:
                    // Shows the local file at once with a placeholder, then starts the upload
                    // tagged with the same request code.
                    iPresenter.loadImg(resultPhotos.get(0).path, ivLeft, R.mipmap.iv_left_side);
                    uPresenter.uploudImgCode(resultPhotos.get(0).path, 1001);
                    break;
                case 1002:
                    iPresenter.loadImg(resultPhotos.get(0).path, ivRight, R.mipmap.iv_reverse);
                    uPresenter.uploudImgCode(resultPhotos.get(0).path, 1002);
                    break;
            }
        }
    }

    @Override
    public void uploadFileCodeSuccess(String url, int code) {
        switch (code) {
            case 1001:
                // Stores the URL, enables confirm only if the box is ticked and the other slot is
                // filled too, then reloads the view from the server URL.
                photos[0] = url.isEmpty() ? "" : url;
                if (checked && !photos[0].isEmpty() && !photos[1].isEmpty()) {
                    tv_confirm.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                    tv_confirm.setClickable(true);
                }
                iPresenter.loadImg(url, ivLeft, R.mipmap.iv_left_side);
                break;
            case 1002:
                photos[1] = url.isEmpty() ? "" : url;
                if (checked && !photos[0].isEmpty() && !photos[1].isEmpty()) {
                    tv_confirm.setBackground(getResources().getDrawable(R.drawable.shape_theme_radius25));
                    tv_confirm.setClickable(true);
                }
                iPresenter.loadImg(url, ivRight, R.mipmap.iv_reverse);
                break;
        }
    }

    /**
     * Nothing is loaded here; the only startup request is started from initView.
     */
    @Override
    public void initData() {

    }
}
