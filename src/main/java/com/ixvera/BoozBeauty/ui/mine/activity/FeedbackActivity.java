/*
 * Feedback screen that shows picked photos in a three-column grid below a text field. initData
 * builds the grid with vertical scrolling turned off and gives the adapter mSelectList. When the
 * add tile is tapped, the adapter's callback opens the photo picker for up to 9 images. The
 * picker's result arrives in onActivityResult under request code 188, replaces the list and
 * refreshes the grid. Clicks on the add-photo image and the submit button are routed to
 * onViewClicked through the binding.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.BoozBeauty.ui.mine.adapter.GridImageAdapter;
import com.ixvera.BoozBeauty.utils.PhotoSelectSingleUtile;
import com.ixvera.BoozBeauty.widget.CustomRecyclerView;
import com.ixvera.BoozBeauty.widget.FullyGridLayoutManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 功   能:   意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    private GridImageAdapter mPhotoAdapter;
    /**
     * Starts empty so the adapter has a list before anything is picked. onActivityResult swaps in
     * a new list rather than filling this one.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Given to the adapter, which calls it when the add tile is tapped; the limit of 9 matches
     * setSelectMax below.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoSelectSingleUtile.selectPhoto(FeedbackActivity.this.mContext, mSelectList, 9);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.feedback)+"");
        // 3 columns, vertical orientation
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };

        rlvPhoto.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setSelectMax(9);
        // The adapter and mSelectList share one list object; a picker result replaces both
        // together.
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);


    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.theme);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
    }

    @OnClick({R.id.btn_submit, R.id.iv_add_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_add_photo://添加图片
                break;

            case R.id.btn_submit://提交反馈
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current list and grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: // 图片选择结果回调
                    // The result replaces the list rather than adding to it. Earlier images stay
                    // only if the picker returns them again.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : mSelectList) {
                        Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                    }
                    mPhotoAdapter.setList(mSelectList);
                    // notifyDataSetChanged makes the RecyclerView rebind every tile against the
                    // new list.
                    mPhotoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
