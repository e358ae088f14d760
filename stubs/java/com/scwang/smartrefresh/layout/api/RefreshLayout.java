// Stand-in for the (unserved) third-party pull-to-refresh layout library, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh container as seen by its listeners. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();
    RefreshLayout finishLoadMore();
    RefreshLayout finishLoadMoreWithNoMoreData();
    boolean autoRefresh();
    boolean autoLoadMore();
}
