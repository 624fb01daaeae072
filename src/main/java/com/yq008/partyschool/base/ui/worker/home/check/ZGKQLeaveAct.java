/*
 * Leave request form. The user picks a leave type, a start date and an end date (each end with a
 * period from a radio group), an approver from ZGKQPersonGroupAct, and a description. The radio
 * listeners and date pickers keep the fields in step, and onSave posts them as a "leave" request.
 * While the end is less than a day after the start, the end row stays hidden and the end date and
 * period copy the start's. After a successful save, approvers not yet stored locally are written
 * through LatelyPersonDao and the screen closes.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ZgkqleaveBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.dao.LatelyPersonDao;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class ZGKQLeaveAct extends AbBackBindingActivity<ZgkqleaveBinding> {
    /**
     * Start and end instants in milliseconds as the picker returns them; only their calendar date
     * is sent, after the conversion in onSave.
     */
    private long starttime;
    private long endtime;
    /**
     * Index of the checked child in startgroup and endgroup, sent as sjd; the order of the
     * children in the layout defines the codes.
     */
    private int starttype;
    private int endtype;
    /**
     * Approver id returned by ZGKQPersonGroupAct; while it is null, onSave only shows a toast.
     */
    private String workid;
    /**
     * Index of the checked child in typegroup, sent as type. It stays 0 on create, which matches
     * the first child being checked, because the listeners are attached only after those checks.
     */
    private int leavetype;
    /**
     * One popup serves both dates, and each opener replaces its select listener, so a pick always
     * writes to the field whose button opened it.
     */
    private PopupDateSelector timeSelector;
    /**
     * Approvers chosen in the picker; the list is replaced as a whole by onActivityResult and
     * trimmed in place after a successful save.
     */
    private List<LatelyPerson> latelyPersons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

        // The start date is shown in two views, starttime and startTime, and every pick updates
        // both.
        binding.starttime.setText(new DateHelper().format(new Date(), "yyyy-MM-dd"));
        binding.startTime.setText(new DateHelper().format(new Date(), "yyyy-MM-dd"));
        binding.endtime.setText(new DateHelper().format(new Date(), "yyyy-MM-dd"));
        // Both ends start at now, so the end's half-day row is hidden and the end follows the start
        // until a later day is picked.
        starttime = endtime = System.currentTimeMillis();
        ((RadioButton) binding.typegroup.getChildAt(0)).setChecked(true);
        ((RadioButton) binding.startgroup.getChildAt(0)).setChecked(true);
        ((RadioButton) binding.endgroup.getChildAt(0)).setChecked(true);
        binding.endLayout.setVisibility(View.GONE);

        binding.typegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                for (int n = 0; n < radioGroup.getChildCount(); n++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(n);
                    if (radioButton.isChecked()) {
                        leavetype = n;
                    }
                }
            }
        });

        // While the two instants are equal (a same-day leave with the end row hidden), endtype
        // follows starttype, so the hidden end period matches the start one.
        binding.startgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                for (int n = 0; n < radioGroup.getChildCount(); n++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(n);
                    if (radioButton.isChecked()) {
                        starttype = n;
                        if(starttime==endtime){
                            endtype=n;
                        }
                    }
                }
            }
        });

        binding.endgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                for (int n = 0; n < radioGroup.getChildCount(); n++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(n);
                    if (radioButton.isChecked()) {
                        endtype = n;
                    }
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.zgkqleave;
    }

    @Override
    public String setTitle() {
        return "我要请假";
    }

    /**
     * Preselects the current start instant. On a pick it stores the new instant, updates both
     * start views and lets endIsDisplay decide whether the end row is shown.
     */
    public void StartTime(View view) {
        if (timeSelector == null) {
            timeSelector = new PopupDateSelector(activity);
        }
        timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                starttime = date.getTime();
                binding.starttime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                binding.startTime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                endIsDisplay(starttime, endtime);
            }
        });
        timeSelector.setSelectData(starttime);
        timeSelector.showPopupWindow();
    }

    /**
     * Works like StartTime but for the end instant; a pick less than a day after the start is
     * undone by endIsDisplay.
     */
    public void EndTime(View view) {
        if (timeSelector == null) {
            timeSelector = new PopupDateSelector(activity);
        }
        timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
            @Override
            public void onSelect(Date date) {
                endtime = date.getTime();
                binding.endtime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                binding.endTime.setText(new DateHelper().format(date, "yyyy-MM-dd"));
                endIsDisplay(starttime, endtime);
            }
        });
        timeSelector.setSelectData(endtime);
        timeSelector.showPopupWindow();
    }

    /**
     * The test uses raw milliseconds, not calendar dates, and an end before the start also counts
     * as less than a day. For example, with start 0, an end of 90000000 leaves the row visible,
     * while an end of 80000000 snaps back. Checking the end radio at starttype fires the endgroup
     * listener, which copies the period into endtype.
     */
    private void endIsDisplay(long mStarttime, long mEndtime) {
        long diff = mEndtime - mStarttime;
        // Less than one day apart: the leave ends on the start day
        if (diff < 1000 * 60 * 60 * 24) {
            endtime = starttime;
            binding.endtime.setText(binding.starttime.getText().toString());
            binding.endTime.setText(binding.starttime.getText().toString());
            binding.endLayout.setVisibility(View.GONE);
            ((RadioButton) binding.endgroup.getChildAt(starttype)).setChecked(true);
        } else {
            binding.endLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the current approver list under "user" with request code 1; the result arrives in
     * onActivityResult.
     */
    public void approver(View view) {
        Intent intent = new Intent(activity, ZGKQPersonGroupAct.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", (Serializable) latelyPersons);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    public void onSave(View view) {
            if(workid==null){
                Toast.show("请选择审批人");
            }else {
                ParamsString paramsString = new ParamsString("leave");
                HashMap<String, String> sTiemhash = new HashMap<>();
                // Shifts by the local zone offset, converts to seconds and truncates to a multiple
                // of 86400 seconds, i.e. UTC midnight of the local calendar date. For example, in
                // UTC 1500000000 becomes 1499990400. The half-day period travels separately as "sjd".
                sTiemhash.put("shi", (starttime + TimeZone.getDefault().getOffset(starttime)) / 1000 / 86400 * 86400 + "");
                // sjd carries the period index, so each end of the range is sent as a day plus a
                // period index.
                sTiemhash.put("sjd", starttype + "");
                HashMap<String, String> eTiemhash = new HashMap<>();
                eTiemhash.put("shi", (endtime + TimeZone.getDefault().getOffset(endtime)) / 1000 / 86400 * 86400 + "");
                eTiemhash.put("sjd", endtype + "");

                paramsString.add("p_id", user.id);
                // Each map is sent as a JSON object string with the keys shi and sjd, both holding
                // string values.
                paramsString.add("stime", new Gson().toJson(sTiemhash).toString());
                paramsString.add("etime", new Gson().toJson(eTiemhash).toString());
                paramsString.add("type", leavetype+"");
                paramsString.add("did", workid);
                paramsString.add("desc", binding.edt.getText().toString());
                // Sent through the activity with a loading message; the reply's msg is shown as a
                // toast whether or not the request succeeded.
                activity.sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {

                    @Override
                    public void onSucceed(int what, BaseBean responseData) {
                        Toast.show(responseData.msg);
                        if (responseData.isSuccess()) {
                            // Removes from latelyPersons every entry whose p_id is already stored,
                            // stepping n back after each removal so the next entry is not skipped,
                            // then inserts whatever remains. A null query result skips the
                            // filtering, so every entry is inserted.
                            LatelyPersonDao latelyPersonDao = new LatelyPersonDao();
                            List<LatelyPerson> datas = latelyPersonDao.queryAllData();
                            if (datas != null) {
                                for (int n = 0; n < latelyPersons.size(); n++) {
                                    for (int i = 0; i < datas.size(); i++) {
                                        if (latelyPersons.get(n).p_id.equals(datas.get(i).p_id)) {
                                            latelyPersons.remove(n);
                                            n--;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (latelyPersons != null && latelyPersons.size() > 0) {
                                latelyPersonDao.insert(latelyPersons);
                            }
                            // Only a successful reply closes the form; on failure the user stays
                            // on the filled-in form.
                            closeActivity();
                        }
                    }
                });
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            workid = data.getStringExtra("workid");
            latelyPersons = (List<LatelyPerson>) data.getSerializableExtra("user");
            String name = null;
            // Builds the label from the names, with the prefix written once and the names joined
            // by 、, so two approvers become 审批人:A、B. An empty list leaves name null.
            for (int n = 0; n < latelyPersons.size(); n++) {
                if (name == null) {
                    name = "审批人:" + latelyPersons.get(n).p_name;
                } else {
                    name += "、" + latelyPersons.get(n).p_name;
                }
            }
            binding.person.setText(name);
        }
    }
}
