/*
 * Connects a CheckFragment's view fields to the views found under a given root view, and sends
 * taps on the rank text view to the fragment's onClick through a debouncing listener. The
 * constructor does all lookups at once and throws if any required id is missing. unbind undoes
 * this by nulling the fields and detaching the listener; it can run only once per binding.
 */
package com.ixvera.BoozBeauty.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.widgets.SwipeRefreshLayoutCompat;
import com.google.android.material.tabs.TabLayout;

public class CheckFragment_ViewBinding implements Unbinder {
  private CheckFragment target;

  /**
   * Kept so unbind can still detach the click listener after the target's tvRank field has been
   * nulled.
   */
  private View tvRankClickView;

  public CheckFragment_ViewBinding(final CheckFragment target, View source) {
    this.target = target;

    target.mytab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mytab'", TabLayout.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayoutCompat.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Looked up once and reused for both the field cast and the click source, so the field and the
    // listener refer to the same view.
    View view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onClick'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    tvRankClickView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a rapid
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot: a second call fails the null check above.
    this.target = null;

    target.mytab = null;
    target.swipe_refresh_layout = null;
    target.mRecyclerView = null;
    target.etSearch = null;
    target.ivBg = null;
    target.tvRank = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    tvRankClickView.setOnClickListener(null);
    tvRankClickView = null;
  }
}
