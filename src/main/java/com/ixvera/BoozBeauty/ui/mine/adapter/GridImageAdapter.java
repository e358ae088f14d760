/*
 * Shows the chosen pictures in a RecyclerView grid, followed by one add cell while fewer than
 * selectMax pictures are chosen. getItemCount and getItemViewType both work out the add cell from
 * list.size(): the position equal to the size is the add cell. Tapping the add cell calls the
 * listener. Tapping delete removes the picture from the shared list and rebinds the whole grid.
 * setList and setSelectMax do not notify the adapter, so the caller must refresh the grid after
 * calling them.
 */
package com.ixvera.BoozBeauty.ui.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvera.BoozBeauty.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈图片网格：已选图片（可删除）加一个"添加"格，已选满 selectMax 张时不显示添加格。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final Activity mActivity;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * The caller's list is kept by reference rather than copied, so the caller and the grid read
     * and change the same list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, the add cell disappears once 9 pictures are chosen.
     */
    private int selectMax = 9;

    public GridImageAdapter(Activity activity, onAddPicClickListener listener) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the given list itself: a removed picture is removed from the caller's list too.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell. For example, 3 pictures with a max of 9 gives 4 items,
        // and 9 pictures gives 9 items with no add cell. A list longer than selectMax is shown in
        // full.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell can only occupy position list.size(), and that position exists only when
        // getItemCount has added it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_mine_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are recycled, so an add cell must reset the image and hide the delete button
            // that a picture cell may have left behind.
            holder.ivImage.setImageResource(R.mipmap.upload);
            holder.tvDelete.setVisibility(View.GONE);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        Glide.with(mActivity).load(pathOf(list.get(position))).centerCrop().into(holder.ivImage);
        // Clears any add-cell click listener left on a recycled holder, so tapping a picture does
        // nothing.
        holder.ivImage.setOnClickListener(null);
        holder.tvDelete.setVisibility(View.VISIBLE);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time because removals shift the positions that were
                // bound earlier. The check skips clicks on a holder that is being removed or is
                // out of range.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh is used because one removal can also bring the add cell back
                    // at the end.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Prefers the compressed file when compression ran and produced a path, then the copied
     * Android Q path, and falls back to the original path.
     */
    private static String pathOf(LocalMedia media) {
        if (media.isCompressed() && media.getCompressPath() != null) {
            return media.getCompressPath();
        }
        if (media.getAndroidQToPath() != null) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_mine_grid_image);
            tvDelete = itemView.findViewById(R.id.tv_mine_grid_delete);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
