// Stand-in for the (unserved) third-party PDF view library, written from the app's calls.
package com.lidong.pdf.listener;

public interface OnPageChangeListener {
    /** page is 1-based. */
    void onPageChanged(int page, int pageCount);
}
