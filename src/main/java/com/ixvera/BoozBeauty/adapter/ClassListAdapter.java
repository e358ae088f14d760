/*
 * Lists design records in a RecyclerView through AFinalRecyclerViewAdapter. Rows come from
 * item_class_list, and each bind passes the ClassListBean and its position to ViewHolder.showData.
 * showData turns the numeric design status into a label, shows the phase, and forwards row clicks
 * to the inherited item-click listener.
 */
package com.ixvera.BoozBeauty.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.ClassListBean;

public class ClassListAdapter extends AFinalRecyclerViewAdapter<ClassListBean> {

    /**
     * Labels for design statuses 1 to 6, each stored at index status minus 1.
     */
    private String[] statusArray = new String[]{
            "方案待确认",//1
            "方案驳回",//2
            "动画待确认",//3
            "动画驳回",//4
            "动画设计中",//5
            "动画已确认"//6


    };

    public ClassListAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_class_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ViewHolder) holder).showData(getItem(position), position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_schedule)
        TextView tvSchedule;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_phase)
        TextView tv_phase;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void showData(final ClassListBean classListBean, final int position) {
            tvSchedule.setText(classListBean.getDesign());
            // Integer.valueOf parses the status string, so a non-numeric value throws
            // NumberFormatException. A parsed value outside 1 to 6 matches no case and leaves
            // tvType unchanged. For example, "3" selects statusArray[2].
            int status = Integer.valueOf(classListBean.getDesign_status()) ;

            switch (status){
                case 1:
                    tvType.setText(statusArray[0]);
                    break;
                case 2:
                    tvType.setText(statusArray[1]);
                    break;
                case 3:
                    tvType.setText(statusArray[2]);
                    break;
                case 4:
                    tvType.setText(statusArray[3]);
                    break;
                case 5:
                    tvType.setText(statusArray[4]);
                    break;
                case 6:
                    tvType.setText(statusArray[5]);
                    break;
            }
            tvTime.setText(classListBean.getUpdate_time());
            // An empty phase shows the initial-stage label. Any other phase is appended to a
            // prefix, so "2" appears as the prefix followed by 2.
            if(classListBean.getPhase().equals("")){
                tv_phase.setText("初始阶段");
            }else {
                tv_phase.setText("阶段"+classListBean.getPhase());
            }

            // Captures the bean and position from this bind, and the click does nothing while no
            // listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, classListBean);
                    }
                }
            });

        }

    }
}
