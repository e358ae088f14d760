package com.ixvera.BoozBeauty.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.BoozBeauty.adapter.LeavePicAdapter;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.presenter.UploadFilePresenter;
import com.ixvera.BoozBeauty.utils.GlideEngine1;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Adds a discussion message to the case given by the "caseNo" extra: text plus up to 12 pictures,
 * each uploaded when picked. Finishes on success, and LeaveResultActivity reloads on resume.
 */
public class AddLeaveActivity extends BaseActivity implements UploadFilePresenter.onUploadFileListener {
    private static final int MAX_PIC = 12;
    private static final int REQUEST_PHOTO = 201;

    @BindView(R.id.edt_leave_content)
    EditText edtContent;
    @BindView(R.id.rcl_leave_pic)
    RecyclerView rclPic;
    @BindView(R.id.tv_leave_pic_count)
    TextView tvPicCount;

    private String caseNo;
    private LeavePicAdapter picAdapter;
    private ArrayList<String> pics = new ArrayList<>();
    private UploadFilePresenter uPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_leave;
    }

    @Override
    protected void initData() {
        initTitle("添加留言");
        caseNo = getIntent().getStringExtra("caseNo");
        uPresenter = new UploadFilePresenter(this, this);
        rclPic.setLayoutManager(new GridLayoutManager(mContext, 4));
        picAdapter = new LeavePicAdapter(mContext);
        rclPic.setAdapter(picAdapter);
        picAdapter.refreshList(pics);
        picAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                Intent intent = new Intent(mContext, PhotoLookActivity.class);
                intent.putExtra("url", data);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, String data) {
                // A long press removes the picture from the message.
                pics.remove(position);
                showPics();
            }
        });
        showPics();
    }

    private void showPics() {
        picAdapter.notifyDataSetChanged();
        tvPicCount.setText(pics.size() + "/" + MAX_PIC);
    }

    @OnClick({R.id.tv_leave_add_pic, R.id.btn_leave_submit})
    public void onViewClicked(View view) {
        if (AppContext.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_leave_add_pic:
                if (pics.size() >= MAX_PIC) {
                    ToastUtils.show(mContext, "最多上传" + MAX_PIC + "张图片");
                    return;
                }
                EasyPhotos.createAlbum(this, true, GlideEngine1.getInstance())
                        .setFileProviderAuthority("com.ixvera.BoozBeauty.fileprovider")
                        .setCount(MAX_PIC - pics.size())
                        .start(REQUEST_PHOTO);
                break;
            case R.id.btn_leave_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (resultPhotos == null) {
                return;
            }
            for (Photo photo : resultPhotos) {
                uPresenter.uploudImg(photo.path);
            }
        }
    }

    @Override
    public void uploadFileSuccess(String url) {
        if (pics.size() < MAX_PIC) {
            pics.add(url);
            showPics();
        }
    }

    private void submit() {
        String content = edtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content) && pics.isEmpty()) {
            ToastUtils.show(mContext, "请输入留言内容");
            return;
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_LEAVE)
                .addParam("case_no", caseNo)
                .addParam("content", content);
        for (int i = 0; i < pics.size(); i++) {
            builder.addParam("img_url_" + (i + 1), pics.get(i));
        }
        builder.post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.error));
                    }
                });
    }
}
