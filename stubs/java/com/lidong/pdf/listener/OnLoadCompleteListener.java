// Stand-in for the (unserved) third-party PDF view library, written from the app's calls.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
