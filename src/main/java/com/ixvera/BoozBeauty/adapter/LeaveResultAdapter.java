/*
 * Shows a list of LeaveBean entries in rows built from the item_leave_home layout, each with text,
 * an avatar and up to twelve pictures. The base adapter calls onCreateCustomerViewHolder to
 * inflate a row and wrap it in a holder, whose constructor binds the view fields. It then calls
 * onBindCustomerViewHolder, which fetches the item for the position and hands it to setContent.
 * Pictures come from the first element of the entry's pic list, parsed from JSON into a PicBean
 * whose twelve URL fields map one to one onto the twelve image views.
 */
package com.ixvera.BoozBeauty.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.LeaveBean;
import com.ixvera.BoozBeauty.bean.PicBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.widget.CircleImageView;

public class LeaveResultAdapter extends AFinalRecyclerViewAdapter<LeaveBean> {
    public LeaveResultAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int position) {
        // Every row uses the same layout. attachToRoot is false so the recycler view attaches the
        // row itself.
        return new HomeClassifyViewHolder(m_Inflater.inflate(R.layout.item_leave_home, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((HomeClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class HomeClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_leave1)
        ImageView iv_leave1;
        @BindView(R.id.iv_leave2)
        ImageView iv_leave2;
        @BindView(R.id.iv_leave3)
        ImageView iv_leave3;
        @BindView(R.id.iv_leave4)
        ImageView iv_leave4;
        @BindView(R.id.iv_leave5)
        ImageView iv_leave5;
        @BindView(R.id.iv_leave6)
        ImageView iv_leave6;
        @BindView(R.id.iv_leave7)
        ImageView iv_leave7;
        @BindView(R.id.iv_leave8)
        ImageView iv_leave8;
        @BindView(R.id.iv_leave9)
        ImageView iv_leave9;
        @BindView(R.id.iv_leave10)
        ImageView iv_leave10;
        @BindView(R.id.iv_leave11)
        ImageView iv_leave11;
        @BindView(R.id.iv_leave12)
        ImageView iv_leave12;
        @BindView(R.id.iv_head)
        CircleImageView iv_head;

        public HomeClassifyViewHolder(View itemView) {
            super(itemView);
            // Must run after super so itemView is set. It fills all annotated fields from
            // itemView, and a missing id throws here.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, including when a holder is reused for another position. Every view
         * is set on every path so no picture or text is left over from the previous item.
         */
        private void setContent(LeaveBean data, final int position) {
            // Concatenating with "" turns a null content into the text "null" instead of passing
            // null to setText.
            tv_content.setText("" + data.getContent());
            // The avatar loads from the entry's image URL, passing the no_banner drawable id
            // along.
            ImageUtils.getPic(data.getImage(), iv_head, m_Activity, R.drawable.no_banner);

            // Only the first element of the pic list is read. It is cast to String, so the list
            // must hold JSON strings; an element of another type throws ClassCastException.
            if (data.get_pic().size() > 0) {
                // A PicBean carries URL slots 1 to 12, and slot n feeds iv_leave n.
                PicBean bean = JSONUtils.jsonString2Bean((String) data.get_pic().get(0), PicBean.class);
                // A slot that is null or empty clears its view instead of loading. For example, if
                // only img_url_1 and img_url_2 are set, iv_leave1 and iv_leave2 load and iv_leave3
                // to iv_leave12 are cleared.
                if (bean.getImg_url_1() != null && !bean.getImg_url_1().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_1(), iv_leave1, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave1.setImageDrawable(null);
                }
                if (bean.getImg_url_2() != null && !bean.getImg_url_2().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_2(), iv_leave2, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave2.setImageDrawable(null);
                }
                if (bean.getImg_url_3() != null && !bean.getImg_url_3().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_3(), iv_leave3, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave3.setImageDrawable(null);
                }
                if (bean.getImg_url_4() != null && !bean.getImg_url_4().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_4(), iv_leave4, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave4.setImageDrawable(null);
                }
                if (bean.getImg_url_5() != null && !bean.getImg_url_5().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_5(), iv_leave5, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave5.setImageDrawable(null);
                }
                if (bean.getImg_url_6() != null && !bean.getImg_url_6().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_6(), iv_leave6, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave6.setImageDrawable(null);
                }
                if (bean.getImg_url_7() != null && !bean.getImg_url_7().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_7(), iv_leave7, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave7.setImageDrawable(null);
                }
                if (bean.getImg_url_8() != null && !bean.getImg_url_8().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_8(), iv_leave8, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave8.setImageDrawable(null);
                }
                if (bean.getImg_url_9() != null && !bean.getImg_url_9().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_9(), iv_leave9, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave9.setImageDrawable(null);
                }
                if (bean.getImg_url_10() != null && !bean.getImg_url_10().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_10(), iv_leave10, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave10.setImageDrawable(null);
                }
                if (bean.getImg_url_11() != null && !bean.getImg_url_11().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_11(), iv_leave11, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave11.setImageDrawable(null);
                }
                if (bean.getImg_url_12() != null && !bean.getImg_url_12().equals("")) {
                    ImageUtils.getPic(bean.getImg_url_12(), iv_leave12, m_Activity, R.drawable.no_banner);
                } else {
                    iv_leave12.setImageDrawable(null);
                }
            } else {
                // With no pictures, all twelve views are cleared so a recycled row shows none.
                iv_leave1.setImageDrawable(null);
                iv_leave2.setImageDrawable(null);
                iv_leave3.setImageDrawable(null);
                iv_leave4.setImageDrawable(null);
                iv_leave5.setImageDrawable(null);
                iv_leave6.setImageDrawable(null);
                iv_leave7.setImageDrawable(null);
                iv_leave8.setImageDrawable(null);
                iv_leave9.setImageDrawable(null);
                iv_leave10.setImageDrawable(null);
                iv_leave11.setImageDrawable(null);
                iv_leave12.setImageDrawable(null);
            }
            // Same "" concatenation as above: a null time or name shows as "null".
            tv_time.setText("" + data.getCreate_time());
            tv_name.setText("" + data.getName());
        }
    }
}
