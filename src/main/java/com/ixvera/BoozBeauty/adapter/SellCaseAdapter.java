package com.ixvera.BoozBeauty.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.SellCallBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Case rows of the sales lists (item_sell_case): patient, case number, doctor, hospital, phase,
 * status label and last update. A tap on the row reaches the item listener.
 */
public class SellCaseAdapter extends AFinalRecyclerViewAdapter<SellCallBean.DataBean> {

    public SellCaseAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_sell_case, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).setContent(getItem(position));
    }

    protected class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        RoundedImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_serial_num)
        TextView tvSerialNum;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_phase)
        TextView tvPhase;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(SellCallBean.DataBean mBean) {
            // Sex "0" is a woman; anything else takes the man's placeholder.
            int head = "0".equals(mBean.getSex()) ? R.mipmap.iv_nv_head : R.mipmap.iv_nan_head;
            if (TextUtils.isEmpty(mBean.getImg())) {
                ivHead.setImageResource(head);
            } else {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg() + "?x-oss-process=image/resize,p_25"), ivHead, m_Context, head);
            }
            tvName.setText(text(mBean.getName()));
            tvSerialNum.setText("病例编号: " + text(mBean.getCase_no()));
            tvDoctor.setText("医生: " + text(mBean.getDoctor_name()));
            tvHospital.setText("医院: " + text(mBean.getHospital_name()));
            // Phase "0" (or none) is the first treatment and gets no label.
            String phase = text(mBean.getPhase());
            tvPhase.setText(phase.isEmpty() || phase.equals("0") ? "" : "阶段" + phase);
            // plan_status holds the status label of the case's current phase.
            tvStatus.setText(text(mBean.getPlan_status()));
            tvTime.setText(text(mBean.getUpdate_time()));
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
