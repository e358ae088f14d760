/*
 * Renders check records with BaseQuickAdapter, which inflates check_adapter for each row and calls
 * convert with each CheckBean. convert writes the text fields and hides the update-time row when
 * there is no update time. It also styles the status button according to the back-inspection
 * status string.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.CheckBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

    public CheckAdapter(List<CheckBean> data) {
        super(R.layout.check_adapter, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, CheckBean bean) {
        // Registers lay_ada as a child click target, so taps on it reach the adapter's item-child
        // click listener.
        helper.addOnClickListener(R.id.lay_ada);
        helper.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_caseNo, bean.getCase_no())
                .setText(R.id.tv_designNo, bean.getDesign_no())
                .setText(R.id.tv_phase,bean.getPhase())
                .setText(R.id.tv_designerName,bean.getDesigner_name())
                .setText(R.id.tv_createTime, bean.getCreate_time());
        LinearLayout linearLayout = helper.getView(R.id.lin_updateTime);

        // Visibility is set in both branches because a recycled row may still show the state of an
        // earlier bean.
        if (bean.getUpdate_time() != null){
            linearLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_updateTime, bean.getUpdate_time());
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_step,bean.getStep());
       TextView backReason = helper.getView(R.id.tv_reason);
        String status = bean.getBack_inspection_status();
        Button btn_backStatus = helper.getView(R.id.btn_backStatus);
        btn_backStatus.setText(status);
        // Three independent exact string matches pick the button background and decide whether the
        // reason line shows. Only the reject status makes tv_reason visible and fills it. A status
        // that matches none of the three leaves the background and the reason visibility
        // unchanged.
        if (status.equals("待回检")){
            btn_backStatus.setBackgroundResource(R.drawable.bg_check_yellow);
            backReason.setVisibility(View.GONE);
        }
        if (status.equals("回检驳回")){
            btn_backStatus.setBackgroundResource(R.drawable.bg_check_red);
            backReason.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reason, "驳回原因:  " + bean.getReject_reason());
        }
        if (status.equals("通过")){
            btn_backStatus.setBackgroundResource(R.drawable.bg_check_theme);
            backReason.setVisibility(View.GONE);
        }

    }
}
