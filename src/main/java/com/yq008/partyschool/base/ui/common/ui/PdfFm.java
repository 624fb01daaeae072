/*
 * Fragment form of the same document viewer, driven by setPdf instead of intent extras. setPdf
 * registers a pre-draw listener on the pdf container. On its first pass, that listener creates a
 * DJContentView, applies the saved page mode, opens the given path and adds the view, with touches
 * forwarded to the view.
 */
package com.yq008.partyschool.base.ui.common.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.caltemex.showpdf.DJContentView;
import com.caltemex.showpdf.PageMode;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmPdfBinding;
import com.yq008.partyschool.base.utils.djutil.ClfUtil;

/**
 * pdf 显示 Fragment
 */
public class PdfFm extends AbBindingFragment<FmPdfBinding> {
	private DJContentView contentView;
	private boolean isListener = true;

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.setFm(this);
	}

	/**
	 * Needs binding, so it must be called after onViewCreated; a null path returns without
	 * registering anything. isListener is shared across calls, so only the first listener to reach
	 * a pre-draw opens a file, and later calls add listeners that do nothing.
	 */
	public void setPdf(final String filePath) {
		if (filePath == null) return;
		((FmPdfBinding) binding).pdf.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override public boolean onPreDraw() {
						if (isListener) {//只需要运行一次
							isListener = false;
							contentView = new DJContentView(activity);
							String pagemode = ClfUtil.getSPString(activity, "PAGE_MODE", "1");
							if ("0".equals(pagemode))
								contentView.setPageMode(PageMode.SinglePage);
							try {
								// As in the activity, a ".pdf" suffix opens as pdf and any other
								// path as aip; a failure to open is only logged.
								if (filePath.endsWith(".pdf"))
									contentView.openHttpFile(filePath, "pdf");
								else
									contentView.openHttpFile(filePath, "aip");
							} catch (Exception e) {
								Log.e("MYAJIN", e.toString());
							}
							contentView.setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									if (null != contentView) {
										contentView.onTouchEvent(event);
									}
									return true;
								}
							});

							((FmPdfBinding) binding).pdf.addView(contentView);
						}

						return true;
					}
				});
	}

	@Override public int setContentView() {
		return R.layout.fm_pdf;
	}

	@Override protected String setTitle() {
		return null;
	}
}
