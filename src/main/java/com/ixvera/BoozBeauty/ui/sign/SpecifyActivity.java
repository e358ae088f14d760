/*
 * Shows a PDF document in a PDFView, using the path held in NetUrlUtils.SPECIFY and the name
 * "specify.pdf". The activity registers itself as the load, page-change and draw listener, but
 * those callbacks do nothing.
 */
package com.ixvera.BoozBeauty.ui.sign;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.api.NetUrlUtils;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.commoncore.utils.ToastUtils;
import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

public class SpecifyActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {

    @BindView(R.id.specification_pdfView)
    PDFView specification_pdfView;
    @BindView(R.id.rell)
    RelativeLayout rell;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specify;
    }

    @Override
    protected void initData() {
        displayFromFile1(NetUrlUtils.SPECIFY, "specify.pdf");
    }

    private void displayFromFile1(String path, String name) {
        // An empty path is rejected with a toast before anything is passed to the view.
        if (path.isEmpty()) {
            ToastUtils.show(this, "未能加载PDF");
            return;
        }
        // Any path containing ".pdf" anywhere, not just at the end, is handed to the view; for
        // example "a.pdf?x=1" passes.
        if (path.contains(".pdf")) {
            // Passes this activity as all three listeners; name supplies the file name.
            specification_pdfView.fileFromLocalStorage(this, this, this, path, name);
        } else {
            ToastUtils.show(this, "未能加载PDF");
        }
    }


    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }
}
