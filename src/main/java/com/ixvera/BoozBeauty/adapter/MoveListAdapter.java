/*
 * Lists ToothMoveBean entries, one movelist_item row each, showing a tooth id with three move
 * values and three rotation values. onCreateViewHolder inflates the row, and the ViewHolder looks
 * up its seven text views once. onBindViewHolder then copies the entry at that position into them.
 * The constructor's list is kept by reference, so its size sets getItemCount, and changes to it
 * appear only after the recycler view is notified.
 */
package com.ixvera.BoozBeauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.ToothMoveBean;

import java.util.List;

public class MoveListAdapter extends RecyclerView.Adapter<MoveListAdapter.ViewHolder> {

    private List<ToothMoveBean> toothMoveBeansList;

    public MoveListAdapter(List<ToothMoveBean> toothMoveBeansList){
        this.toothMoveBeansList = toothMoveBeansList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tooth_id;
        private TextView move,move1,move2,rotate1,rotate2,rotate3;

        /**
         * findViewById runs once per holder here, not on each bind.
         */
        public ViewHolder(View view) {
            super(view);
            tooth_id = (TextView) view.findViewById(R.id.tooth_id);
            move = (TextView) view.findViewById(R.id.move);
            move1 = (TextView) view.findViewById(R.id.move1);
            move2 = (TextView) view.findViewById(R.id.move2);
            rotate1 = (TextView) view.findViewById(R.id.rotate1);
            rotate2 = (TextView) view.findViewById(R.id.rotate2);
            rotate3 = (TextView) view.findViewById(R.id.rotate3);
        }
    }

    @Override
    public MoveListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because the recycler view adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movelist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoveListAdapter.ViewHolder holder, int position){
        // The view names are offset from the getters: move shows getMove1, move1 shows getMove2
        // and move2 shows getMove3, while rotate1 to rotate3 match their getters.
        holder.tooth_id.setText(toothMoveBeansList.get(position).getTooth_id());
        holder.move.setText(toothMoveBeansList.get(position).getMove1());
        holder.move1.setText(toothMoveBeansList.get(position).getMove2());
        holder.move2.setText(toothMoveBeansList.get(position).getMove3());
        holder.rotate1.setText(toothMoveBeansList.get(position).getRotate1());
        holder.rotate2.setText(toothMoveBeansList.get(position).getRotate2());
        holder.rotate3.setText(toothMoveBeansList.get(position).getRotate3());

    }

    @Override
    public int getItemCount(){
        return toothMoveBeansList.size();
    }

}
