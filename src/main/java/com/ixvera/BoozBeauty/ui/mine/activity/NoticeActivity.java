/*
 * Stores twelve notification toggles in the private "notice_settings" preferences, each checkbox
 * paired by index with an entry in KEYS. initData loads the saved values, each defaulting to on,
 * and every click writes the clicked box's new state at once. The first key is the master toggle:
 * its state decides whether the eleven other rows are visible, but hiding them does not change
 * their saved values.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;

/**
 * 消息通知设置：12 个开关，状态保存在 SharedPreferences（notice_settings，默认打开）。
 * 总开关关闭时其余各项隐藏。
 */
public class NoticeActivity extends BaseActivity {

    private static final String PREFS = "notice_settings";
    private static final String[] KEYS = {"switch", "chidao", "zaotui", "ligang", "error_chuli", "qiandao", "qiantui", "kuai_chidao_msg", "yi_zaotui_msg", "yi_ligang_msg", "wei_daka", "xinhao_duankai"};

    @BindView(R.id.rlyt_switch)
    RelativeLayout rlytSwitch;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.rlyt_chidao)
    RelativeLayout rlytChidao;
    @BindView(R.id.cb_chidao)
    CheckBox cbChidao;
    @BindView(R.id.rlyt_zaotui)
    RelativeLayout rlytZaotui;
    @BindView(R.id.cb_zaotui)
    CheckBox cbZaotui;
    @BindView(R.id.rlyt_ligang)
    RelativeLayout rlytLigang;
    @BindView(R.id.cb_ligang)
    CheckBox cbLigang;
    @BindView(R.id.rlyt_error_chuli)
    RelativeLayout rlytErrorChuli;
    @BindView(R.id.cb_error_chuli)
    CheckBox cbErrorChuli;
    @BindView(R.id.rlyt_qiandao)
    RelativeLayout rlytQiandao;
    @BindView(R.id.cb_qiandao)
    CheckBox cbQiandao;
    @BindView(R.id.rlyt_qiantui)
    RelativeLayout rlytQiantui;
    @BindView(R.id.cb_qiantui)
    CheckBox cbQiantui;
    @BindView(R.id.rlyt_kuai_chidao_msg)
    RelativeLayout rlytKuaiChidaoMsg;
    @BindView(R.id.cb_kuai_chidao_msg)
    CheckBox cbKuaiChidaoMsg;
    @BindView(R.id.rlyt_yi_zaotui_msg)
    RelativeLayout rlytYiZaotuiMsg;
    @BindView(R.id.cb_yi_zaotui_msg)
    CheckBox cbYiZaotuiMsg;
    @BindView(R.id.rlyt_yi_ligang_msg)
    RelativeLayout rlytYiLigangMsg;
    @BindView(R.id.cb_yi_ligang_msg)
    CheckBox cbYiLigangMsg;
    @BindView(R.id.rlyt_wei_daka)
    RelativeLayout rlytWeiDaka;
    @BindView(R.id.cb_wei_daka)
    CheckBox cbWeiDaka;
    @BindView(R.id.rlyt_xinhao_duankai)
    RelativeLayout rlytXinhaoDuankai;
    @BindView(R.id.cb_xinhao_duankai)
    CheckBox cbXinhaoDuankai;
    private CheckBox[] boxes;
    private SharedPreferences prefs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initData() {
        initTitle("消息通知");
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Relies on the bound checkbox fields being set before initData runs; cbSwitch must stay
        // at index 0 to pair with the "switch" key.
        boxes = new CheckBox[]{cbSwitch, cbChidao, cbZaotui, cbLigang, cbErrorChuli, cbQiandao, cbQiantui, cbKuaiChidaoMsg, cbYiZaotuiMsg, cbYiLigangMsg, cbWeiDaka, cbXinhaoDuankai};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setChecked(prefs.getBoolean(KEYS[i], true));
        }
        // Applies the loaded master state once, so the rows start hidden when the master toggle
        // was saved as off.
        showRows();
    }

    @OnClick({R.id.cb_switch, R.id.cb_chidao, R.id.cb_zaotui, R.id.cb_ligang, R.id.cb_error_chuli, R.id.cb_qiandao, R.id.cb_qiantui, R.id.cb_kuai_chidao_msg, R.id.cb_yi_zaotui_msg, R.id.cb_yi_ligang_msg, R.id.cb_wei_daka, R.id.cb_xinhao_duankai})
    public void onViewClicked(View view) {
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i] == view) {
                // A checkbox toggles itself before the click handler runs, so isChecked() is
                // already the new state; apply() writes the value in the background.
                prefs.edit().putBoolean(KEYS[i], boxes[i].isChecked()).apply();
            }
        }
        // Only the master toggle changes row visibility; the other boxes just save their state.
        if (view == cbSwitch) {
            showRows();
        }
    }

    private void showRows() {
        // Covers every row except the master row itself, so the master toggle always stays
        // reachable.
        int visibility = cbSwitch.isChecked() ? View.VISIBLE : View.GONE;
        for (RelativeLayout row : new RelativeLayout[]{rlytChidao, rlytZaotui, rlytLigang, rlytErrorChuli, rlytQiandao, rlytQiantui, rlytKuaiChidaoMsg, rlytYiZaotuiMsg, rlytYiLigangMsg, rlytWeiDaka, rlytXinhaoDuankai}) {
            row.setVisibility(visibility);
        }
    }
}
