/*
 * Turns AppBarLayout vertical offsets into a State and reports each change to a subclass. Every
 * offset first goes to the raw onOffsetChanged(int) hook. It is then compared, as an absolute
 * value, against the two thresholds DensityUtil.dip2px returns for 180 and 218. mCurrentState
 * keeps the last state, so onStateChanged fires only when the state changes and not on every
 * scroll tick.
 */
package com.ixvera.BoozBeauty.ui.othershome.listener;

import android.content.Context;
import android.util.Log;

import com.ixvera.commoncore.utils.DensityUtil;
import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout状态改变监听器
 *
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        INIT,
        HEAD,//others_banner底部位于屏幕顶端
        TOOL,//店铺标题隐藏
        CIRCULAR//会员卡片顶部位于屏幕顶端

    }

    private State mCurrentState = State.INIT;
    private Context mContext;

    public AppBarStateChangeListener(Context context) {
        this.mContext = context;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.e("onOffsetChanged", "Math.abs(i) : " + Math.abs(verticalOffset));
        onOffsetChanged(verticalOffset);
        if (Math.abs(verticalOffset) >= DensityUtil.dip2px(mContext,180)) {
            // Leaving INIT reports HEAD and then, in the same call, TOOL or CIRCULAR, so HEAD is
            // never left as mCurrentState. For example, a jump from offset 0 past the 218
            // threshold calls onStateChanged with HEAD and then with CIRCULAR.
            if (mCurrentState == State.INIT) {
                onStateChanged(appBarLayout, State.HEAD);
                mCurrentState = State.HEAD;
            }
            if (Math.abs(verticalOffset) >= DensityUtil.dip2px(mContext,218)) {
                if (mCurrentState != State.CIRCULAR) {
                    onStateChanged(appBarLayout, State.CIRCULAR);
                }
                mCurrentState = State.CIRCULAR;
            } else {
                if (mCurrentState != State.TOOL) {
                    onStateChanged(appBarLayout, State.TOOL);
                }
                mCurrentState = State.TOOL;
            }
        } else {
            if (mCurrentState != State.INIT) {
                onStateChanged(appBarLayout, State.INIT);
            }
            mCurrentState = State.INIT;
        }
    }


    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onOffsetChanged(int verticalOffset);


}
