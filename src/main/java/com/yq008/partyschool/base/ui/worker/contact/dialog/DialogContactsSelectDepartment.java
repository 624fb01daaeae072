/*
 * Shows a bottom sheet with two linked lists for choosing a department: top-level departments on
 * the left and their sub-departments on the right. On construction it fetches all departments with
 * "getAllDepartment" and puts a synthetic "全部" entry first. Both adapters receive the caller's
 * listener, and the left adapter also receives the right list's helper. The sheet's height depends
 * on how many left-hand entries there are.
 */
package com.yq008.partyschool.base.ui.worker.contact.dialog;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsAdvanceSearchSelectDepartmentLeftAdapter;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsAdvanceSearchSelectDepartmentRightAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogContactsSelectDepartment extends Dialog {

    private final AppActivity act;
    RecyclerView rv_left;
    RecyclerView rv_right;
    RecyclerViewHelper<DataContactsGroupLv1, ContactsAdvanceSearchSelectDepartmentRightAdapter> viewHelperRight;
    RecyclerViewHelper<DataContactsGroupLv0, ContactsAdvanceSearchSelectDepartmentLeftAdapter> viewHelperLeft;
    DialogContactsSelectDepartment.OnClickListener clickListener;
    private Window window;

    public DialogContactsSelectDepartment(final AppActivity act, DialogContactsSelectDepartment.OnClickListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        clickListener = listener;
        setContentView(R.layout.double_recycle_view);
        rv_left = (RecyclerView) findViewById(R.id.rv_left);
        rv_right = (RecyclerView) findViewById(R.id.rv_right);

        initWindowParams();
        // The right helper must exist before the left one, because the left adapter is constructed
        // with it.
        viewHelperRight = new RecyclerViewHelper<>(rv_right, new ContactsAdvanceSearchSelectDepartmentRightAdapter(clickListener));
        viewHelperLeft = new RecyclerViewHelper<>(rv_left, new ContactsAdvanceSearchSelectDepartmentLeftAdapter(viewHelperRight, clickListener));
        // The request starts as soon as the dialog is constructed, so the lists fill without any
        // further call from the caller.
        requestSet();
    }


    private void initWindowParams() {
        window = getWindow();
        // A transparent background, bottom gravity and a slide-up animation make the dialog show
        // as a bottom sheet; tapping outside closes it.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogBottomToTop);
        setCanceledOnTouchOutside(true);
    }


    private void requestSet() {
        ParamsString params = new ParamsString("getAllDepartment");//获取部门分支信息

        act.sendJsonObjectPost(params, act.getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject responseData) {
                try {

                    // Unlike the contacts list, this reply is read straight from the top-level
                    // "data" array rather than through getJsonDataObject.
                    JSONArray jArrLv0 = responseData.getJSONArray("data");
                    ArrayList<DataContactsGroupLv0> data = new ArrayList<>();
                    // The synthetic "全部" entry always comes first, with de_id "0", and no
                    // sub-departments are added to it here.
                    DataContactsGroupLv0 lv0All = new DataContactsGroupLv0(0);
                    lv0All.de_name="全部";
                    lv0All.de_id = "0";
                    data.add(lv0All);
                    for (int i = 0; i < jArrLv0.length(); i++) {
                        JSONObject jLv0 = jArrLv0.getJSONObject(i);

                        JSONArray jArrLv1 = jLv0.getJSONArray("department_list");
                        DataContactsGroupLv0 lv0 = new DataContactsGroupLv0(0);
                        lv0.de_name = jLv0.getString("de_name");
                        lv0.de_id = jLv0.getString("de_id");
                        for (int j = 0; j < jArrLv1.length(); j++) {
                            JSONObject jLv1 = jArrLv1.getJSONObject(j);
                            DataContactsGroupLv1 lv1 = new DataContactsGroupLv1(1);
                            lv1.de_name = jLv1.getString("de_name");
                            lv1.de_id = jLv1.getString("de_id");
                            lv0.addSubItem(lv1);
                        }

                        data.add(lv0);

                    }
                    viewHelperLeft.setListData(data);
                    // The right list starts from the first entry's sub-items, which is the "全部"
                    // entry, not any department from the reply.
                    viewHelperRight.setListData(data.get(0).getSubItems(),false);
                    // The count includes "全部". Example: 7 departments give 8 entries, so the sheet
                    // wraps its content; 8 departments give 9 entries, so the height is fixed at
                    // 800 scaled by AutoUtils.getWidthSize.
                    if (data.size()<9) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getWidthSize(800));
                    }

                } catch (JSONException e) {
                    // On a JSON error the stack trace is printed and both lists stay empty.
                    e.printStackTrace();
                }
            }
        });
    }

    public interface OnClickListener {
        /**
         * Receives the chosen name and its id; for "全部" the id is "0".
         */
        void onDialogClick(String result, String id);
    }

}
