/*
 * Builds a two-level selectable list of people from a "chooseDealPerson" post. Each department in
 * the response becomes a group row holding its people, and a person is pre-selected when their
 * p_id appears in the host activity's latelyPersons list. When the host's isZGKQ flag is set, a
 * group built from locally stored recent persons is added ahead of the departments. A search box
 * sends trimmed, non-empty text to ZGKQPersonAct, which is started for a result. Subclasses call
 * initView with their adapter once the view exists, and initView then loads the list right away.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.dao.LatelyPersonDao;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AD is the adapter a subclass supplies; items are MultiItemEntity so that group rows and person
 * rows share one list.
 */
public class ZGKQBaseFragment<AD extends RecyclerAdapter<MultiItemEntity>> extends AbListFragment<MyJsonObject, MultiItemEntity, AD> {
    /**
     * Shared by getListData and getHistory, and handed to setListData. It is cleared at the start
     * of each successful response, so a reload replaces the rows rather than appending to them.
     */
    ArrayList<MultiItemEntity> data = new ArrayList<>();
    /**
     * Host activity; its latelyPersons list drives pre-selection and its isZGKQ flag decides
     * whether the recent-persons group is shown.
     */
    private ZGKQPersonGroupAct act;

    public EditText et_search;
    public String searchContent;

    /**
     * Built once in initView and reused on every reload, so initView must run before getListData.
     */
    private ParamsString params;

    public void initView(View view, AD adapter) {


        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        act = (ZGKQPersonGroupAct) getActivity();
        initListView(0, adapter, getString(R.string.no_data));


        params = new ParamsString("chooseDealPerson");

        et_search = (EditText) view.findViewById(R.id.et_search);
        view.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and shows the error toast
                // instead of searching.
                searchContent = et_search.getText().toString().trim();
                if (searchContent.length() > 0) gotoSearchList();
                else MyToast.showError("请先输入搜索内容");
            }
        });


        // Initial load; it needs params and act, which are set above.
        getListData();
    }

    /**
     * Opens the search results screen with the current text under the "STRING_Conent" extra and
     * request code 0.
     */
    public void gotoSearchList() {

        Intent i = new Intent(activity, ZGKQPersonAct.class);
        i.putExtra("STRING_Conent", searchContent);

        startActivityForResult(i, 0);

    }

    /**
     * Hook for subclasses to add extras to a search intent; the base version returns the intent
     * unchanged.
     */
    public Intent getIntentExtraParmas(Intent i) {

        return i;
    }


    @Override
    public int setContentView() {
        return R.layout.contacts_list_frament;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Copies five string fields; getString throws JSONException when a key is missing, which ends
     * the whole parse in the catch block of getListData.
     */
    private DataContacts getWorker(JSONObject jWorker) throws JSONException {
        DataContacts worker = new DataContacts();
        worker.p_name = jWorker.getString("p_name");
        worker.p_phone = jWorker.getString("p_phone");
        worker.p_id = jWorker.getString("p_id");
        worker.p_photourl = jWorker.getString("p_photourl");
        worker.p_zw = jWorker.getString("p_zw");
        return worker;
    }

    @Override
    public void getListData() {


        activity.sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject responseData) {

                try {

                    data.clear();

                    JSONArray jArrLv0 = responseData.getJsonDataArray();

                    // Runs before the department loop, so the recent-persons group, when shown, is
                    // the first row.
                    if (act.isZGKQ) getHistory();


                    for (int i = 0; i < jArrLv0.length(); i++) {
                        JSONObject jLv0 = jArrLv0.getJSONObject(i);
                        DataContactsGroupLv0 lv0 = new DataContactsGroupLv0(0);
                        lv0.de_name = jLv0.getString("de_name");
                        // The group's count comes from the server's pe_num value, not from the
                        // length of the pe array.
                        lv0.count = jLv0.getInt("pe_num");
                        JSONArray jArrWorkerLv1 = jLv0.getJSONArray("pe");

                        int selectedCount = 0;
                        for (int j = 0; j < jArrWorkerLv1.length(); j++) {
                            JSONObject jWorker = jArrWorkerLv1.getJSONObject(j);
                            DataContacts worker = getWorker(jWorker);
                            worker.parentGroup = lv0;
                            // Linear scan of the host's selection; break stops after the first
                            // match, so each worker adds at most one to selectedCount. Example:
                            // with selected ids A and C and a group of A, B, C, selectedCount ends
                            // at 2 of 3.
                            for (int q = 0; q < act.latelyPersons.size(); q++) {


                                if (act.latelyPersons.get(q).p_id.equals(worker.p_id)) {
                                    selectedCount++;
                                    worker.isSelect = true;
                                    break;
                                }

                            }


                            lv0.addSubItem(worker);
                        }

                        // A group is marked selected only when it is non-empty and every member
                        // matched; in the A, B, C example it stays unselected, and an empty group
                        // never becomes selected.
                        if (jArrWorkerLv1.length() != 0 && (jArrWorkerLv1.length() == selectedCount)) lv0.isSelect = true;

                        data.add(lv0);
                        // Called after each group is added, so rows already built stay in data and
                        // on screen even if a later group fails to parse.
                        setListData(data);
                    }


                } catch (JSONException e) {
                    // On a parse error the user gets a toast, and the groups added before the
                    // failure remain in the list.
                    Toast.show(getString(R.string.data_error));
                    e.printStackTrace();
                }


            }
        });
    }


    /**
     * Reads every stored LatelyPerson through the DAO and turns it into a group with a fixed
     * label. That group is added to data, and the method returns how many of its members are in
     * the host's selection.
     */
    private int getHistory() {
        int latelyPersonssize = 0;
        LatelyPersonDao latelyPersonDao = new LatelyPersonDao();
        List<LatelyPerson> latelyPersons = latelyPersonDao.queryAllData();


        DataContactsGroupLv0 lv1 = new DataContactsGroupLv0(0);
        lv1.de_name = "最近审批人";
        lv1.count = latelyPersons.size();


        for (int m = 0; m < latelyPersons.size(); m++) {
            LatelyPerson latelyPerson = latelyPersons.get(m);
            DataContacts worker = new DataContacts();
            worker.p_name = latelyPerson.p_name;
            worker.p_phone = latelyPerson.p_phone;
            worker.p_id = latelyPerson.p_id;
            // The stored field p_photo maps onto p_photourl.
            worker.p_photourl = latelyPerson.p_photo;
            worker.p_zw = latelyPerson.p_zw;
            worker.parentGroup = lv1;
            for (int q = 0; q < act.latelyPersons.size(); q++) {
                if (act.latelyPersons.get(q).p_id.equals(latelyPerson.p_id)) {
                    worker.isSelect = true;
                    latelyPersonssize++;
                    break;

                }
            }

            lv1.addSubItem(worker);
        }
        // Uses the same all-selected rule as the department groups: the group is selected only if
        // it is non-empty and all members matched.
        if (latelyPersons.size() != 0 && (latelyPersons.size() == latelyPersonssize)) lv1.isSelect = true;
        data.add(lv1);
        setListData(data);


        return latelyPersonssize;
    }


}
