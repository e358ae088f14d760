/*
 * Renders DynamicBean posts as item_find_recv rows on top of AFinalRecyclerViewAdapter, which
 * calls onCreateCustomerViewHolder and onBindCustomerViewHolder. Binding hands the item at a
 * position to HomeClassifyViewHolder.setContent, which fills the like state, name, text, first
 * comment, place, time, comment count and image grid. Taps on the poster's avatar and on grid
 * images are forwarded to the PhotoAndVideoOnClicke set through setPhotoAndVideoOnClicke. The
 * listener field is read at tap time, so setting it after rows are bound still takes effect.
 */
package com.ixvera.BoozBeauty.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.DynamicBean;
import com.ixvera.BoozBeauty.widget.ninegrid.NineGridTestLayout;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.commoncore.widget.ExpandTextView;

import java.util.List;

public class DynamicAdapter extends AFinalRecyclerViewAdapter<DynamicBean> {

    /**
     * Receiver of avatar and image taps; it may be null, and both places that use it check for
     * that first.
     */
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    public DynamicAdapter(Activity context) {
        super(context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new HomeClassifyViewHolder(m_Inflater.inflate(R.layout.item_find_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {

        ((HomeClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }

    /**
     * Refreshes only the row at childposition, so the base adapter binds it again and setContent
     * redraws it from the current bean.
     */
    public void setPositionLicke(int gposition, int childposition) {

        notifyItemChanged(childposition);
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields through
     * DynamicAdapter$HomeClassifyViewHolder_ViewBinding, so they are set before any setContent
     * call.
     */
    protected class HomeClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        CircleImageView rivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_foucus)
        TextView tvFoucus;
        @BindView(R.id.tv_msg)
        ExpandTextView tvMsg;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.tv_map)
        TextView tvMap;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_look_detail_commmet)
        TextView tvLookDetailCommmet;
        @BindView(R.id.iv_dianzan)
        CheckBox ivDianzan;
        @BindView(R.id.riv_lick_header)
        CircleImageView rivLickHeader;
        @BindView(R.id.rlv_touxiang)
        RecyclerView rlvTouxiang;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public HomeClassifyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Every toggled view is set in both branches, because RecyclerView reuses holders and a
         * view hidden for one post would otherwise stay hidden for the next.
         */
        private void setContent(DynamicBean mBean, final int position) {

            // An is_like of 0 hides the liker avatar and unchecks the box; any other value, for
            // example 1, loads head_img into that avatar, shows it and checks the box.
            if (mBean.getIs_like() == 0) {
                rivLickHeader.setVisibility(View.GONE);
                ivDianzan.setChecked(false);
            } else {
                rivLickHeader.setVisibility(View.VISIBLE);
                ImageUtils.getPic(mBean.getHead_img(), rivLickHeader, m_Context);
                ivDianzan.setChecked(true);
            }
            tvName.setText(mBean.getUser_nickname());
            tvMsg.setText(mBean.getContent());
            // Only the first comment is shown. getComment() and getData() are dereferenced
            // directly, so the bean needs a non-null comment list, which may be empty.
            if (mBean.getComment().getData().size() > 0) {
                // If either the first commenter's nickname or the comment text is empty, the
                // comment line and the view field are both hidden rather than showing a partial
                // entry.
                if (StringUtils.isEmpty(mBean.getComment().getData().get(0).getUser_nickname())
                        || StringUtils.isEmpty(mBean.getComment().getData().get(0).getContent())) {
                    tvComments.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                } else {
                    tvComments.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    // Builds HTML with the nickname in bold monospace and the comment text after
                    // it, each in its own font tag, and Html.fromHtml turns that into styled text.
                    tvComments.setText(Html.fromHtml("<font " + "size=\"" + "28xp" + "\"" + " color=\""
                            + "#333333" + "\"" + ">" + "<b><tt>"
                            + mBean.getComment().getData().get(0).getUser_nickname()
                            + "</tt>" + "</b>" + "</font>" + "&emsp" + "<font " + "size=" + "\"" + "28xp"
                            + "\"" + " color=\"" + "666666" + "\"" + ">" + mBean.getComment().getData().get(0).getContent()
                            + "</font>"));
                }

            } else {
                tvComments.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
            // Address and distance are joined, so address "A" with distance 1.2 gives "A 1.2km".
            // With no address, the text view is cleared.
            if (!StringUtils.isEmpty(mBean.getAddress()))
                tvMap.setText(mBean.getAddress() + " " + mBean.getDistance() + "km");
            else
                tvMap.setText("");
            // An empty time is written as "" explicitly, so a reused row does not keep the
            // previous post's time.
            if (!StringUtils.isEmpty(mBean.getCreate_time()))
                tvTime.setText(mBean.getCreate_time());
            else
                tvTime.setText("");
            ivDianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The listener captures this call's mBean, and each bind replaces it, so a tap always
            // reports the bean most recently bound to this holder.
            rivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoAndVideoOnClicke != null) {
                        photoAndVideoOnClicke.headerOnClicke(mBean);
                    }
                }
            });
            // The comment count is embedded in a fixed label; for example, a comment_num of 5
            // gives "查看全部5条评论".
            tvLookDetailCommmet.setText("查看全部" + mBean.getComment_num() + "条评论");
            // Only type 0 fills the grid. Any other type hides it without setting new URLs.
            if (mBean.getType() == 0) {

                ninegridview.setUrlList(mBean.getImages());
                ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                    @Override
                    public void onLoadImgList(int position, List<String> url, List<View> imageView) {

                        // With no listener set, the tap is dropped.
                        if (photoAndVideoOnClicke == null)
                            return;
                        // Passes the tapped index and the grid's image views, not the URL list
                        // received here.
                        photoAndVideoOnClicke.photoOnClicke(mBean, position, imageView);
                    }
                });
                // getImages() must be non-null. The URLs are set before this check, and an empty
                // list hides the grid.
                if (mBean.getImages().size() > 0) {
                    ninegridview.setVisibility(View.VISIBLE);
                } else {
                    ninegridview.setVisibility(View.GONE);
                }
            } else {
                ninegridview.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Callback for taps forwarded from rows: headerOnClicke receives the post whose avatar was
     * tapped, and photoOnClicke receives the post, the tapped image index and the grid's image
     * views.
     */
    public interface PhotoAndVideoOnClicke {
        public void headerOnClicke(DynamicBean mBean);

        public void photoOnClicke(DynamicBean mBean, int position, List<View> imageView);
    }

}
