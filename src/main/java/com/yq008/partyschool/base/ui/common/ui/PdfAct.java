/*
 * Shows a document whose location arrives in the "path" intent extra, titled from the "title"
 * extra. The DJContentView is built only when the pdf container is about to draw. onCreate
 * therefore registers a pre-draw listener that, on its first pass, creates the view, applies the
 * saved page mode, opens the file and adds the view to the container. Touches on the view are
 * forwarded to its own onTouchEvent, and onDestroy saves and releases the view.
 */
package com.yq008.partyschool.base.ui.common.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.caltemex.showpdf.DJContentView;
import com.caltemex.showpdf.PageMode;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityPdfBinding;
import com.yq008.partyschool.base.utils.djutil.ClfUtil;

public class PdfAct extends AbBackBindingActivity<ActivityPdfBinding> {
    private DJContentView contentView;
    /**
     * Guards the one-time setup in onPreDraw. The listener stays registered, so later pre-draw
     * passes see false and go straight to returning true.
     */
    private boolean isListener = true;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding.setAct(this);

        ((ActivityPdfBinding) binding).pdf.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (isListener) {//只需要运行一次
                            isListener = false;
                            contentView = new DJContentView(activity);
                            // The page mode is read from shared preferences with default "1". Only
                            // the value "0" switches to single-page mode; any other value keeps
                            // the view's default mode.
                            String pagemode = ClfUtil.getSPString(activity, "PAGE_MODE", "1");
                            if ("0".equals(pagemode))
                                contentView.setPageMode(PageMode.SinglePage);
                            try {
                                // The extension picks the format: a path ending in ".pdf" opens as
                                // pdf, and anything else, such as "doc.aip", opens as aip. A
                                // missing path extra throws here, and the catch only logs it,
                                // leaving the view empty.
                                if (getIntent().getStringExtra("path").endsWith(".pdf"))
                                    contentView.openHttpFile(getIntent().getStringExtra("path"), "pdf");
                                else
                                    contentView.openHttpFile(getIntent().getStringExtra("path"), "aip");
                            } catch (Exception e) {
                                Log.e("MYAJIN", e.toString());
                            }
                            // Each touch event is forwarded to the view itself. The null check
                            // matters because onDestroy clears contentView, and returning true
                            // marks every touch as consumed.
                            contentView.setOnTouchListener(new View.OnTouchListener() {

                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (null != contentView) {
                                        contentView.onTouchEvent(event);
                                    }
                                    return true;
                                }
                            });

                            ((ActivityPdfBinding) binding).pdf.addView(contentView);

                        }

                        // Returning true lets the current frame draw; returning false would cancel
                        // it.
                        return true;
                    }
                });


    }

    @Override public int setContentView() {
        return R.layout.activity_pdf;
    }

    @Override public String setTitle() {
        // The title comes straight from the "title" extra; a null value is passed on to the base
        // class as it is.
        return getIntent().getStringExtra("title");
    }


    @Override public void onDestroy() {
        if (contentView != null) {
            // The document is saved before disposeResource releases the view. Clearing the field
            // afterwards makes the touch listener's null check skip any late events.
            contentView.saveFile("");
            contentView.disposeResource();
            contentView = null;
        }
        super.onDestroy();
    }
}
