/*
 * Opens the PDF for a case's rejected materials. The title includes the "case_no" extra when
 * present, and the "fileName" extra URL is handed to PDFView together with the activity itself as
 * its page, load and draw listener.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.graphics.Canvas;

import butterknife.BindView;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.base.BaseActivity;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

/**
 * Shows the PDF that explains why a case's materials were rejected. Extras: "fileName" (the PDF
 * URL) and "case_no" (shown in the title).
 */
public class MaterialActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {

    @BindView(R.id.material_pdfView)
    PDFView pdfView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected void initData() {
        String caseNo = getIntent().getStringExtra("case_no");
        initTitle(StringUtils.isEmpty(caseNo) ? "资料不合格" : "资料不合格 " + caseNo);
        String url = getIntent().getStringExtra("fileName");
        // A null or empty URL, or one without ".pdf" anywhere in it, shows a toast and returns
        // before the viewer is given anything, so it stays empty.
        if (StringUtils.isEmpty(url) || !url.contains(".pdf")) {
            ToastUtils.show(this, "未能加载PDF");
            return;
        }
        // The local file name comes from the case number: case_no "C102" gives "C102.pdf", and a
        // missing or empty case number gives "material.pdf".
        pdfView.fileFromLocalStorage(this, this, this, url, (StringUtils.isEmpty(caseNo) ? "material" : caseNo) + ".pdf");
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
