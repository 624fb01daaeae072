/*
 * Builds the first-run guide pager and leaves it for school selection or login. onCreate fills
 * views with one inflated page per guide image. It uses the base class's guidePics when hasSDPic()
 * is true, or else three bundled images. The close button on the edge pages is wired through
 * setClose to onOpenActivity, which picks the next screen.
 */
package com.yq008.partyschool.base.ui.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.AppGuideAct;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolSelectAct;

import java.util.ArrayList;
import java.util.List;

public class SplashAct extends AppGuideAct {

    List<View> views;
    private LayoutInflater inflater;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent DxNAMEIntent = getIntent();
        if (DxNAMEIntent != null){
            views = new ArrayList<>();
        }
        inflater = getLayoutInflater();
        if (hasSDPic()) {
            // The first page shows btn_close and the last page shows btn_close1. With a single
            // picture, i is 0, so only btn_close is shown.
            for (int i = 0; i < guidePics.size(); i++) {
                View view = inflater.inflate(R.layout.splash_view, null);
                if (i == 0) {
                    SplashAct.this.setClose(view.findViewById(R.id.btn_close));
                } else if (i == guidePics.size() - 1) {
                    SplashAct.this.setClose(view.findViewById(R.id.btn_close1));
                }
                views.add(view);
            }
        } else {
            addPic(R.mipmap.guide1);
            addPic(R.mipmap.guide2);
            // Only the third bundled page gets a close button, so the user must page to the end to
            // leave.
            setClose(addPic(R.mipmap.guide3).findViewById(R.id.btn_close1));
        }
        setGuideView((ViewPager) findView(R.id.vp_guide), views);
    }

    /**
     * Adds the page to views as a side effect. It returns the page so the caller can find its
     * button.
     */
    private View addPic(int pic) {
        View view = inflater.inflate(R.layout.splash_view, null);
        ImageView iv_ad = (ImageView) view.findViewById(R.id.iv_ad);
        iv_ad.setBackgroundResource(pic);
        views.add(view);
        return view;
    }

    @Override
    public void onOpenActivity() {
        // With no ConfigUrl domain yet, the school must be chosen first. Either way, the guide is
        // closed.
        if (ConfigUrl.getDomain() == null) {
            openActivity(LoginPartySchoolSelectAct.class);
        } else {
            Intent intent = new Intent(activity, LoginIndexAct.class);
            openActivity(intent);
        }
        closeActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.splash;
    }




    /**
     * Makes the button visible, since it may not be shown by default, and makes a click leave the
     * guide.
     */
    private void setClose(View btn_close) {
        btn_close.setVisibility(View.VISIBLE);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenActivity();
            }
        });
    }


}
