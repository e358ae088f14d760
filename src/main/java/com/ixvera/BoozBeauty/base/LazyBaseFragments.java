package com.ixvera.BoozBeauty.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. The view comes from bindLayout and is bound with ButterKnife, then
 * initView runs. initData runs the first time the fragment is shown to the user (again after its
 * view was rebuilt), and onVisible every time it is shown.
 * <p>
 * "Shown" means: view created, resumed, not hidden, user-visible hint set (pager pages that are
 * not current have it cleared or are not resumed), and every parent fragment shown too. A fragment
 * added outside a pager is shown once it is resumed and not hidden.
 */
public abstract class LazyBaseFragments extends Fragment {

    /**
     * The host Activity, set in onAttach.
     */
    protected Activity mContext;
    /**
     * The fragment's view; subclasses may assign it in bindLayout and return it.
     */
    protected View mRootView;

    private boolean mViewCreated;
    private boolean mDataLoaded;
    private boolean mVisibleToUser;

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    /**
     * Called each time the fragment becomes visible to the user, after the first initData.
     */
    protected void onVisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = bindLayout(inflater);
        mRootView = view;
        ButterKnife.bind(this, view);
        initView();
        mViewCreated = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mVisibleToUser = false;
        // A rebuilt view starts empty, so it loads its data again when next shown.
        mDataLoaded = false;
    }

    private boolean computeVisible() {
        if (!mViewCreated || !isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        while (parent != null) {
            if (parent.isHidden() || !parent.getUserVisibleHint() || !parent.isResumed()) {
                return false;
            }
            parent = parent.getParentFragment();
        }
        return true;
    }

    private void updateVisibility() {
        boolean visible = computeVisible();
        if (visible == mVisibleToUser) {
            return;
        }
        mVisibleToUser = visible;
        if (visible) {
            if (!mDataLoaded) {
                mDataLoaded = true;
                initData();
            }
            onVisible();
        }
        // Nested fragments follow their parent's visibility.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof LazyBaseFragments) {
                    ((LazyBaseFragments) child).updateVisibility();
                }
            }
        }
    }
}
