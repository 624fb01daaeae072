/*
 * Shows a remote PDF or AIP document inside the layout's flPdf container and posts a request for
 * the matching application details to the office endpoint. Route extras are injected into the
 * public fields before super.onCreate, so path, title, id, type and typeFlag are set before the
 * base class's creation logic runs. The document viewer is built lazily on the container's first
 * pre-draw pass, guarded by isListener, and it is saved and released in onDestroy.
 */
package com.yq.moduleoffice.base.ui.details;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caltemex.showpdf.DJContentView;
import com.caltemex.showpdf.PageMode;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.OfficePdfDetailsActBinding;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.djutil.ClfUtil;

@Route(path = "/office/OfficePdfDetail")
public class PdfDetailsAct extends AbBindingAct<OfficePdfDetailsActBinding> {

    @Autowired
    public String path;
    @Autowired
    public String title;
    @Autowired
    public String id;
    @Autowired
    public String type;
    @Autowired
    public String typeFlag;

    /**
     * Starts true and is flipped on the first pre-draw. The listener is never removed and pre-draw
     * fires before every frame, so this flag keeps the viewer from being built and added more than
     * once.
     */
    private boolean isListener = true;
    /**
     * Stays null until the first pre-draw pass and is set back to null in onDestroy.
     */
    private DJContentView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // The title bar's right icon jumps to the main tab screen.
        titleBar.setRightImageResource(R.mipmap.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TabMainIndexAct.class);
            }
        });
        // Scrolls the document back to its first page. stopNestedScroll exists on View only from
        // API 21, hence the version check.
        binding.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView.gotoPage(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    contentView.stopNestedScroll();

            }
        });
        // Pre-draw runs after layout, so flPdf already has its size when the viewer is created and
        // added.
        binding.flPdf.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {

                        if (isListener) {
                            isListener = false;
                            contentView = new DJContentView(activity);


                            // The page mode comes from a shared preference that defaults to "1".
                            // Only "0" selects single-page mode, and any other value keeps the
                            // viewer's default mode.
                            String pagemode = ClfUtil.getSPString(activity, "PAGE_MODE", "1");
                            if ("0".equals(pagemode)) {
                                contentView
                                        .setPageMode(PageMode.SinglePage);
                            }

                            try {
                                // The extension check matches only ".pdf" and ".PDF", so a
                                // mixed-case ".Pdf" is opened as "aip". A null path throws inside
                                // this try and is only logged, leaving the viewer empty.
                                if (path.endsWith(".pdf") || path.endsWith(".PDF")) {//网络文件pdf
                                    contentView.openHttpFile(path, "pdf");
                                } else {//网络文件aip
                                    contentView.openHttpFile(path, "aip");
                                }
                            } catch (Exception e) {
                                Log.e("MYAJIN", e.toString());
                            }
                            // Every touch is forwarded to the viewer's own onTouchEvent, and
                            // returning true consumes it.
                            contentView.setOnTouchListener(new View.OnTouchListener() {

                                @Override
                                public boolean onTouch(View arg0, MotionEvent arg1) {
                                    if (contentView != null) {
                                        contentView.onTouchEvent(arg1);
                                    }
                                    return true;
                                }

                            });

                            // Index 0 puts the viewer beneath any other children of flPdf, so
                            // those children are drawn on top of it.
                            binding.flPdf.addView(contentView, 0);
                        }

                        // Returning true lets the current frame draw.
                        return true;
                    }
                });
        getDate();
    }

    /**
     * Posts the "myApplyInfo" action with typeFlag, id, the logged-in user's id and type to the
     * office URL. A loading message is shown, and the reply is parsed as DataOfficeSignDetail.
     */
    private void getDate() {

        ParamsString params = new ParamsString("myApplyInfo");
        params.add("typeFlag", typeFlag);
        params.add("id", id);
        params.add("p_id", user.id);
        params.add("type", type);
        sendBeanPost(AppUrl.getOfficeUrl(), DataOfficeSignDetail.class, params, getString(R.string.loading), new HttpCallBack<DataOfficeSignDetail>() {
            @Override
            public void onSucceed(int code, DataOfficeSignDetail detail_bean) {

            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.office_pdf_details_act;
    }

    @Override
    public String setTitle() {
        return title;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The viewer is saved and disposed before super.onDestroy. Nulling the field afterwards
        // keeps the touch listener's null check from reaching a disposed viewer.
        if (contentView != null) {
            contentView.saveFile("");
            contentView.disposeResource();
            contentView = null;
        }
        super.onDestroy();
    }
}
