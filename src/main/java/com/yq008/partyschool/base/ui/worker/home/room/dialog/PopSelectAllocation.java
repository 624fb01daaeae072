/*
 * Drop-down popup that lets an administrator switch room allocation between automatic and not
 * automatic. Admins get a radio group that reflects the activity's allocationType and posts the
 * new choice to the server, dismissing on success. Other users see the same layout with no handler
 * attached, so their taps send nothing.
 */
package com.yq008.partyschool.base.ui.worker.home.room.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;

public class PopSelectAllocation extends PopupWindow {
    private View parentView;

    StayIndexAct act;

    public PopSelectAllocation(StayIndexAct act, View parentView) {
        this.act=act;
        this.parentView=parentView;

        initDialog();
    }

    public void initDialog() {
        ViewGroup v = (ViewGroup) LayoutInflater.from(App.getContext()).inflate(R.layout.pop_tea_select_allocation, null);
        AutoUtils.auto(v);
        setContentView(v);


        if(act.worker.permission.isAdmin){

            RadioGroup rg_allocation=v.findViewById(R.id.rg_allocation);

            // The radio is checked before the listener is attached, so opening the popup with type
            // 2 does not itself fire a request.
            if(act.allocationType==2){
                RadioButton rb_notAutoAllocation=v.findViewById(R.id.rb_notAutoAllocation);
                rb_notAutoAllocation.setChecked(true);
            }

            rg_allocation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    String type;
                    // Any checked id other than the auto button maps to type 2.
                    if (checkedId == R.id.rb_autoAllocation) {
                        type="1";
                    }else {
                        type="2";
                    }

                    ParamsString params = new ParamsString("setAssignType");
                    params.add("type", type);
                    act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {

                        @Override
                        public void onSucceed(BaseBean responseData) {
                            // Dismissed only from the success callback, so a failed request leaves
                            // the popup open.
                            dismiss();
                        }
                    });

                }
            });

        }


        // The width is 550 design units scaled to the screen. Making it outside-touchable and
        // giving it a background drawable lets a tap outside close the popup.
        setWidth(AutoUtils.getWidthSize(550));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void show(){
        // Anchored under parentView, shifted 120 scaled units left and 15 down.
        showAsDropDown(parentView,AutoUtils.getWidthSize(-120),AutoUtils.getWidthSize(15));
    }
}
