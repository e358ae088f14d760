/*
 * Fills each adapter_movelist2 row from a MoveList2Bean with the up and down values, cut to at
 * most two decimals, and the upper and lower tooth labels.
 */
package com.ixvera.BoozBeauty.adapter;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.bean.MoveList2Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoveListAdapter2 extends BaseQuickAdapter<MoveList2Bean, BaseViewHolder> {
    public MoveListAdapter2(List<MoveList2Bean> data) {
        super(R.layout.adapter_movelist2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoveList2Bean item) {

        String up = item.getUp();
        String down = item.getDown();
        System.out.println("up:"+up);
        System.out.println("down:"+down);
        // The cut truncates rather than rounds. "1.23456" has its dot at index 1, so substring(0,
        // min(7, 4)) gives "1.23". "1.5" stays whole since min(3, 4) is 3, and a value with no dot
        // passes unchanged. up must be non-null for equals.
        if(!up.equals("0")){
            // keep at most two decimal places
            int upDot = up.indexOf(".");
            String up2 = upDot >= 0 ? up.substring(0,Math.min(up.length(),upDot+3)) : up;
            helper.setText(R.id.tv_up, up2);
        }else{
            helper.setText(R.id.tv_up, up);
        }
        // down follows the same rule as up.
        if(!down.equals("0")){
            int downDot = down.indexOf(".");
            String down2 = downDot >= 0 ? down.substring(0,Math.min(down.length(),downDot+3)) : down;
            helper.setText(R.id.tv_down, down2);
        }else{
            helper.setText(R.id.tv_down, down);
        }

        // setText returns the helper, so the two calls chain.
        helper.setText(R.id.tv_upTooth, item.getUpTooth()).setText(R.id.tv_downTooth, item.getDownTooth());

    }
}
