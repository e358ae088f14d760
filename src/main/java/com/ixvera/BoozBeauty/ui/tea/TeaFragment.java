package com.ixvera.BoozBeauty.ui.tea;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.BoozBeauty.MainActivity;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.AppContext;
import com.ixvera.BoozBeauty.base.LazyBaseFragments;
import com.ixvera.BoozBeauty.http.BaseCallBack;
import com.ixvera.BoozBeauty.http.BaseOkHttpClient;
import com.ixvera.BoozBeauty.ui.home.UnreadMessageActivity;
import com.ixvera.BoozBeauty.ui.mine.activity.CommissionActivity;
import com.ixvera.BoozBeauty.ui.mine.bean.CommissionBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TeaFragment extends LazyBaseFragments {

    @BindView(R.id.rl_commission)
    LinearLayout rl_commission;
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;
    @BindView(R.id.tv_chat_message_num)
    TextView tv_chat_message_num;
    @BindView(R.id.layout_unreadMessage)
    LinearLayout layout_unreadMessage;
    @BindView(R.id.tv_unreadMessage)
    TextView tv_unreadMessage;
    private CommissionBean commissionBean;
    public static TeaFragment teaFragment;
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        teaFragment=this;
        mRootView = inflater.inflate(R.layout.frag_tea, null);
        return mRootView;
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        getInformData();
    }

    @OnClick({R.id.rl_commission, R.id.layout_unreadMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_commission:
                if (!AppContext.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("commissionBean", commissionBean);
                    intent.setClass(getContext(), CommissionActivity.class);
                    Map<String, Object> map = new HashMap<>();
                    map.put("describe", "病例消息");
                    MobclickAgent.onEventObject(getContext(), "openCaseMessage", map);
                    startActivityForResult(intent, 101);
                }

                break;
            case R.id.layout_unreadMessage:
                if (!AppContext.isFastClick()) {
                    startActivity(new Intent(getContext(), UnreadMessageActivity.class));
                }
                break;
        }
    }

    private String unreadCount = "";

    /**
     * 查看是否有新的病例
     */
    public void getUnreadMessage() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UNREAD_MESSAGE)
                .addParam("", "")
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (!StringUtils.isEmpty(data)) {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            List<JSONObject> unreadList = JSONArray.parseArray(jsonObject.getString("case"), JSONObject.class);
                            setUnreadMessage(unreadList.size());
                        }
                        MainActivity.mainActivity.initMvp();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    /**
     * 查看是否有新的通知
     */
    public void getInformData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MESSAGE_LIST)
                .addParam("limit", 10)
                .addParam("page", 1)
                .post()
                .build()
                .enqueue(false, mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        commissionBean = JSONUtils.jsonString2Bean(data, CommissionBean.class);
                        unreadCount = commissionBean.getUnread_count();
                        setMessageSize(unreadCount);
                        getUnreadMessage();
                        MainActivity.mainActivity.initMvp();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    //设置消息条数和通知
    public void setMessageSize(String unreadCount) {
        if (commissionBean != null) {
            if (Integer.valueOf(commissionBean.getUnread_count()) == 0) {
                tv_chat_message_num.setVisibility(View.GONE);
            }
            if (Integer.valueOf(commissionBean.getUnread_count()) > 0 && Integer.valueOf(commissionBean.getUnread_count()) <= 99) {
                tv_chat_message_num.setVisibility(View.VISIBLE);
                unreadCount = commissionBean.getUnread_count();
            }
            if (Integer.valueOf(commissionBean.getUnread_count()) > 99) {
                tv_chat_message_num.setVisibility(View.VISIBLE);
                unreadCount = "99+";
            }
            tv_chat_message_num.setText(unreadCount);

        }
    }

    public void setUnreadMessage(int size) {
        String unknowChat = String.valueOf(size);
        if (size == 0) {
            tv_unreadMessage.setVisibility(View.GONE);
            unknowChat = "0";

        }
        if (size > 0 && size <= 99) {
            tv_unreadMessage.setVisibility(View.VISIBLE);
            unknowChat = String.valueOf(size);
        }
        if (size > 99) {
            tv_unreadMessage.setVisibility(View.VISIBLE);
            unknowChat = "99+";
        }
        tv_unreadMessage.setText(unknowChat);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 1002) {
            commissionBean = (CommissionBean) data.getSerializableExtra("commissionBean");
            if (Integer.valueOf(commissionBean.getUnread_count()) == 0)
                tv_chat_message_num.setVisibility(View.GONE);
            if (Integer.valueOf(commissionBean.getUnread_count()) > 0 && Integer.valueOf(commissionBean.getUnread_count()) <= 99) {
                unreadCount = commissionBean.getUnread_count();
            }
            if (Integer.valueOf(commissionBean.getUnread_count()) > 99) {
                unreadCount = "99+";
            }
            tv_chat_message_num.setText(unreadCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        start();
    }


    @Override
    public void onPause() {
        super.onPause();
        end();

    }

    private void start() {
        MobclickAgent.onPageStart("消息页面");
    }

    private void end() {
        MobclickAgent.onPageEnd("消息页面");
    }
}
