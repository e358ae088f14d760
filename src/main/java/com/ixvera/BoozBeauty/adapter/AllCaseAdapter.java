/*
 * Renders CaseBean records as case cards with an avatar, name, case number, phase, update time, a
 * status button and, for some case types, a service-deadline line. The constructor copies the
 * status codes into hashSet. onCreateCustomerViewHolder inflates item_all_case, and
 * onBindCustomerViewHolder hands the bean at the position to the holder's setContent, which fills
 * every view and attaches the click callbacks.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.MyApplication;
import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.bean.CaseBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashSet;

public class AllCaseAdapter extends AFinalRecyclerViewAdapter<CaseBean> {
    // Plan/restart statuses for which the commit button is shown in red
    HashSet<String> hashSet = new HashSet<String>();
   /**
    * A status counts as marked only when it equals one of these strings exactly.
    */
   String[] status={"3","5","8","10","11"};
    public AllCaseAdapter(Context context) {
        super(context);
        for (int i = 0; i < status.length; i++) {
            hashSet.add(status[i]);
        }
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(m_Inflater.inflate(R.layout.item_all_case, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ClassifyViewHolder mHolder = (ClassifyViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    protected class ClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_serial_num)
        TextView tvSerialNum;
        @BindView(R.id.btn_commit)
        Button btnCommit;
        @BindView(R.id.iv_header)
        RoundedImageView ivHead;
        @BindView(R.id.ll_case)
        LinearLayout ll_case;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_phase)
        TextView tv_phase;
        @BindView(R.id.tv_serviceTime)
        TextView tv_serviceTime;



        public ClassifyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Sex "0" picks iv_nv_head and any other value picks iv_nan_head; an empty image name
         * shows that placeholder directly, otherwise the image goes through ImageUtils.getPic with
         * the same placeholder.
         */
        private void setContent(final CaseBean mBean, final int position) {
            if (mBean.getSex().equals("0")) {
                if (mBean.getImg().isEmpty()) {
                    ivHead.setImageResource(R.mipmap.iv_nv_head);
                } else {
                    // The appended query asks the image store for a copy scaled to 25 percent.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()+"?x-oss-process=image/resize,p_25"), ivHead, m_Context, R.mipmap.iv_nv_head);
                }
            } else {
                if (mBean.getImg().isEmpty()) {
                    ivHead.setImageResource(R.mipmap.iv_nan_head);
                } else {
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()+"?x-oss-process=image/resize,p_25"), ivHead, m_Context, R.mipmap.iv_nan_head);
                }
            }

            // Phase is parsed as a number for the button colour but compared as the string "0" for
            // the phase label below.
            int phaseNum=Integer.valueOf(mBean.getPhase());
            // Phase 0 checks the plan status and later phases check the restart status. Plan "5"
            // at phase 0 is red, and restart "3" at phase 2 is red, but plan "5" at phase 2 stays
            // plain unless the restart status is listed too.
            if (( hashSet.contains(mBean.getPlan_status_())&&phaseNum==0)|| (hashSet.contains(mBean.getRestart_status())&&phaseNum>0)) {
                btnCommit.setBackground(MyApplication.getContext().getDrawable(R.drawable.shape_theme_radius25_red));
            } else {
                btnCommit.setBackground(MyApplication.getContext().getDrawable(R.drawable.shape_theme_radius25));
            }

            tvName.setText("" + mBean.getName());
            tvSerialNum.setText("病例编号: " + mBean.getCase_no());

            // The button text comes from getPlan_status, while the colour above uses
            // getPlan_status_.
            btnCommit.setText("" + mBean.getPlan_status());
            tvTime.setText("" + mBean.getUpdate_time());

            // Phase "0" clears the label so a recycled row shows no earlier phase; phase "2" reads
            // 阶段2.
            if (mBean.getPhase().equals("0")) {
                tv_phase.setText("");

            } else {
                tv_phase.setText("阶段" + mBean.getPhase());
            }

            // The button, the ll_case area and the whole row all report the same position and
            // bean, so the listener tells them apart only by the view it receives.
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            ll_case.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });

            // A null type counts as 0, which lies outside 6 to 9 and hides the service line.
            int type = 0;
            if(mBean.getType()!=null) {
                 type = Integer.valueOf(mBean.getType());
            }
            if(type>=6&&type<=9) {
                // The line is hidden and cleared first so a recycled row keeps no old deadline,
                // and it is shown again only when a service deadline exists.
                tv_serviceTime.setVisibility(View.GONE);
                tv_serviceTime.setText("");
                if(!StringUtils.isEmpty(mBean.getService_timeliness())) {
                    tv_serviceTime.setVisibility(View.VISIBLE);
                    // Without remaining days, the line stays visible but empty.
                    if(!StringUtils.isEmpty(mBean.getRemaining_days())) {
                        int result = Integer.valueOf(mBean.getRemaining_days());
                        // For example, 45 days shows the expiry date in green, 20 shows 服务剩余20天 in
                        // orange, and 10 or 0 shows the days left in red.
                        if (result > 30) {
                            tv_serviceTime.setText("到期时间" + mBean.getService_timeliness());
                            tv_serviceTime.setTextColor(Color.parseColor("#8DCC25"));
                        } else if (result > 15 && result <= 30) {
                            tv_serviceTime.setText("服务剩余" + result + "天");
                            tv_serviceTime.setTextColor(Color.parseColor("#FFA600"));
                        } else if (result >= 0 && result <= 15) {
                            tv_serviceTime.setText("服务剩余" + result + "天");
                            tv_serviceTime.setTextColor(Color.RED);
                        } else if (result < 0) {
                            // drop the leading minus sign to show the overdue days
                            int overdueDays = Integer.valueOf(mBean.getRemaining_days().substring(1));
                            // A value of "-4" becomes 4 and reads 服务时效已经过期4天.
                            tv_serviceTime.setText("服务时效已经过期" + overdueDays + "天");
                            tv_serviceTime.setTextColor(Color.RED);
                        }
                    }
                }
            }else {
                // Case types outside 6 to 9 never show the service line.
                tv_serviceTime.setVisibility(View.GONE);
            }

            }
        }

    }
