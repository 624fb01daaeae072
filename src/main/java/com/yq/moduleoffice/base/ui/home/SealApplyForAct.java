/*
 * Runs a seal-use request form that keeps a draft of its fields in SharedPreferences, loads
 * department and approval-rule data from the office server, and submits the request. On creation
 * the saved draft is shown at once; when the server replies, its data bean replaces the local one
 * and the draft's form fields are laid back over it. While the screen is started, a handler saves
 * the draft every ten seconds, and onDestroy saves once more unless a submit has succeeded.
 * Submitting checks the fields, asks for an approval rule or a chosen person, then posts
 * everything; success clears the draft.
 */
package com.yq.moduleoffice.base.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.constant.Extra;
import com.yq.moduleoffice.base.databean.DataSealApplyFor;
import com.yq.moduleoffice.base.databinding.OfficeHomeSealApplyForActBinding;
import com.yq.moduleoffice.base.utils.StringUtils;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingSelectPeopleAct;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/*
用印申请
 */
@Route(path = "/office/SealApplyForAct")
public class SealApplyForAct extends AbBindingAct<OfficeHomeSealApplyForActBinding> implements OptionsPickerView.OnOptionsSelectListener {
    /**
     * Request codes for startActivityForResult, told apart in onActivityResult: one for the seal
     * type list, one for the people picker.
     */
    public static final int CODE_SEAL_TYPE=0xFF02;
    public static final int CODE_SEND_PERSON=0xFF03;

    /**
     * Message "what" for the periodic draft save; TIME_SAVE is its interval in milliseconds, 10 *
     * 1000 = 10 seconds.
     */
    public static final int MODE_SAVE_DATA=0xFF01;
    public static final long TIME_SAVE=10*1000;

    private List<String> wayList = new ArrayList<>();//用印方式
    /**
     * Approval-flow labels shown in the submit picker: one per rule from the server, in rule
     * order, plus a final "指定到人" entry.
     */
    private List<String> flowList =new ArrayList<>();

    /**
     * SharedPreferences file holding the draft; saveData, getDataSP and clearData all use this
     * same name.
     */
    private String spName="SealApplyFor";
    /**
     * Form state shared by every method; it starts null and is replaced wholesale when the server
     * reply arrives.
     */
    private DataSealApplyFor.DataBean data;

    /**
     * Cleared only after a successful submit, so neither the timer nor onDestroy writes back the
     * draft that was just cleared.
     */
    private boolean isSaveData=true;
    private SealApplyForAct.MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        wayList.add("电子印章");
        wayList.add("实物印章");
        // At this point data is null, so getDataSP builds a fresh bean that holds only the draft
        // values until the server answers.
        getDataSP();
        notifyView();
        getData();
    }

    /**
     * Runs after the server bean has replaced data: data is no longer null, so getDataSP keeps the
     * server's department, principal, undertaker and seal-holder values and lays only the draft's
     * own fields over them.
     */
    private void init(){
        getDataSP();
        notifyView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new handler is made on each start because onStop discards the old one; the first save
        // fires ten seconds later.
        myHandler = new SealApplyForAct.MyHandler(this);
        myHandler.sendEmptyMessageDelayed(MODE_SAVE_DATA, TIME_SAVE);
    }

    public void saveData(){
        // Pulls the current view text into data first, so the draft holds what is on screen, not
        // the last copy in the bean.
        notifyData();
        SharedPreferences sp=getSharedPreferences(spName,MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("title",data.title)
                .putString("remark",data.remark)
                .putString("st_id",StringUtils.isNull(data.st_id))
                .putString("st_content",data.st_content)
                .putString("way",StringUtils.isNull(data.way))
                .putString("wayContent",data.wayContent)
                .putString("number",data.number)
                .putString("de_name",data.de_name)
                .putString("de_fzr_name",data.de_fzr_name)
                .putString("p_name",data.p_name)
                .putString("sealPerson",data.sealPerson)
                .apply();
    }

    @Override
    protected boolean isAddWatermark() {
        return false;
    }

    /**
     * Fills data from the draft file, with missing keys read as empty strings.
     */
    public void getDataSP(){
        SharedPreferences sp=getSharedPreferences(spName,MODE_PRIVATE);
        // These four fields are read from the draft only when no bean exists yet, so they never
        // overwrite values the server has sent.
        if (data==null){
            data=new DataSealApplyFor.DataBean();
            data.de_name=sp.getString("de_name","");
            data.de_fzr_name=sp.getString("de_fzr_name","");
            data.p_name=sp.getString("p_name","");
            data.sealPerson=sp.getString("sealPerson","");
        }
        data.title=sp.getString("title","");
        data.remark=sp.getString("remark","");
        data.st_id=sp.getString("st_id","");
        data.st_content=sp.getString("st_content","");
        data.way=sp.getString("way","");
        data.wayContent=sp.getString("wayContent","");
        data.number=sp.getString("number","");
    }

    public void clearData(){
        SharedPreferences sp=getSharedPreferences(spName,MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.clear().apply();
    }

    /**
     * Writes data into the views; callers run notifyData first wherever the views hold newer text
     * than the bean.
     */
    private void notifyView(){
        binding.tvDename.setText(data.de_name);//部门名称
        binding.tvPrincipal.setText(data.de_fzr_name);//部门负责人
        binding.etSealName.setText(data.sealPerson);//印章持有人
        binding.tvUndertaker.setText(data.p_name);//承办人

        binding.etName.setText(data.title);//文件名称
        binding.etRemark.setText(data.remark);//用印事由
        binding.tvType.setText(data.st_content);//印章类型
        binding.tvWay.setText(data.wayContent);//用印方式
        binding.etNumber.setText(data.number);//用印份数
    }

    /**
     * Reads the views back into data, trimming whitespace; st_id and way are not views, so they
     * are set elsewhere and kept as they are.
     */
    private void notifyData(){
        data.de_name=binding.tvDename.getText().toString().trim();
        data.de_fzr_name=binding.tvPrincipal.getText().toString().trim();
        data.p_name=binding.tvUndertaker.getText().toString().trim();
        data.sealPerson=binding.etSealName.getText().toString().trim();

        data.title=binding.etName.getText().toString().trim();
        data.remark=binding.etRemark.getText().toString().trim();
        data.st_content=binding.tvType.getText().toString().trim();

        data.wayContent=binding.tvWay.getText().toString().trim();
        data.number=binding.etNumber.getText().toString().trim();
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_seal_apply_for_act;
    }

    @Override
    public String setTitle() {
        return "用印申请";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.tv_type) {//所需章型
            // Passes the current st_id so the list screen can mark the seals already chosen; the
            // result comes back under CODE_SEAL_TYPE.
            openActivityForResult(CODE_SEAL_TYPE,SealTypeListAct.class,"st_id", data.st_id);
        } else if (id == R.id.tv_way) {//选择用章方式
            // This activity is the listener, so the pick lands in onOptionsSelect.
            PickerItemUtils.with(this).showItemPicker(wayList,view,this);
        } else if (id == R.id.btn_commit) {
            checkContent();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the pending save message, which stops the repeating timer; the handler also posts
        // itself again after each save.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        // A final save when the screen goes away; data may still be null only if the bean was
        // never created.
        if (data!=null&&isSaveData)
            saveData();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter named data is the result Intent; the form bean is reached through
        // this.data.
        if (resultCode== RESULT_OK){
            switch (requestCode){
                case CODE_SEAL_TYPE://选择章型
                    // Saves typed text into the bean first, because the notifyView call below
                    // rewrites every view from the bean.
                    notifyData();
                    // The list screen returns ids joined by "," and names joined by "、", so
                    // several seals can be chosen at once.
                    this.data.st_id=data.getStringExtra("st_id");
                    this.data.st_content=data.getStringExtra("st_name");
                    notifyView();
                    break;
                case CODE_SEND_PERSON://指定人员列表
                    // Stores the picked person ids and submits right away; the field check already
                    // passed before the picker opened.
                    this.data.selectedId=data.getStringExtra(Extra.selectedId);
                    commitData(true);
                    break;
                default:
                    break;
            }
        }
    }

    private void getData(){
        sendBeanPost(AppUrl.getOfficeUrl(), DataSealApplyFor.class, new ParamsString(API.Method.sealApply).add("p_id", user.id), new HttpCallBack<DataSealApplyFor>(){
            @Override
            public void onSucceed(int code, DataSealApplyFor dataSealApplyFor) {
                if (dataSealApplyFor.isSuccess()){
                    // The server bean replaces the whole form state, including the rule list that
                    // checkContent uses later.
                    data=dataSealApplyFor.data;
                    flowList.clear();
                    // Labels are added in rule order, so picker index i matches data.rule index i.
                    for (DataSealApplyFor.DataBean.RuleBean ruleBean:dataSealApplyFor.data.rule){
                        flowList.add(ruleBean.r_name);
                    }
                    flowList.add("指定到人");
                    // Re-reads the draft over the new bean and refreshes the views.
                    init();
                }else {
                    MyToast.showError("数据请求失败");
                    closeActivity();
                }
            }

            @Override
            public void onFailed(int code, Exception e, Response<DataSealApplyFor> response) {
                super.onFailed(code, e, response);
                MyToast.showError("数据请求失败");
                closeActivity();
            }
        });
    }

    //提交审核
    private void commitData(boolean isSendPerson) {
        // Values from StringUtils.isNull are sent for r_id and sendPerson, because only one of the
        // two paths sets each of them.
        sendJsonObjectPost(AppUrl.getOfficeUrl(), new ParamsString(API.Method.subSealApply)
                .add("p_id",user.id)
                .add("title",data.title)
                .add("remark",data.remark)
                .add("number",data.number)
                .add("seal_people",data.sealPerson)
                .add("r_id", StringUtils.isNull(data.r_id))
                .add("st_id",data.st_id)
                .add("way",data.way)
                .add("sendPerson",StringUtils.isNull(data.selectedId)),
                "请稍后", new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                MyToast.showOk(myJsonObject.getMsg());
                                // The order matters: with isSaveData false, the onDestroy run by
                                // closeActivity does not write the draft back after clearData has
                                // emptied it.
                                isSaveData=false;
                                clearData();
                                closeActivity();
                            } else
                                MyToast.showError(myJsonObject.getMsg());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //检验内容
    private void checkContent(){
        notifyData();
        // Each check stops the submit at the first field that Utils.isEmpty reports empty, in the
        // order of the form.
        if (Utils.isEmpty(data.title,"请填写用印材料名称"))
            return;
        if (Utils.isEmpty(data.st_content,"请选择所用印章"))
            return;
        if (Utils.isEmpty(data.wayContent,"请选择用印方式"))
            return;
        if (Utils.isEmpty(data.number,"请填写用印份数"))
            return;
        if (Utils.isEmpty(data.sealPerson,"请填写司印人"))
            return;

        // No anchor view is passed here, unlike the seal-way picker.
        PickerItemUtils.with(this).showItemPicker(flowList, null, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The last index is the added "指定到人" entry. For example, with two rules the list
                // has three entries: index 2 opens the people picker, while 0 or 1 takes that
                // rule's r_id and submits.
                if (options1==flowList.size()-1){
                    openActivityForResult(CODE_SEND_PERSON, WorkMeetingSelectPeopleAct.class,
                            Extra.isReturnId,true, "is_office",true);
                }else {
                    //选择流程 提交
                    data.r_id=data.rule.get(options1).r_id;
                    commitData(false);
                }
            }
        });
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String way = wayList.get(options1);
        // Sets the label that notifyData later copies into wayContent, while the code sent to the
        // server goes into data.way.
        binding.tvWay.setText(way);
        // Maps each label to the code sent as "way": "电子印章" to "1", "实物印章" to "2".
        switch (way) {
            case "电子印章":
                data.way="1";
                break;
            case "实物印章":
                data.way="2";
                break;
            default:
                break;
        }
    }

    private static class MyHandler extends Handler {
        /**
         * A weak reference, so pending messages do not keep a closed activity alive; get() returns
         * null once it has been collected.
         */
        private WeakReference<SealApplyForAct> mAct;

        public MyHandler(SealApplyForAct sealApplyForAct) {
            mAct = new WeakReference<>(sealApplyForAct);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SealApplyForAct act=mAct.get();
            switch (msg.what){
                case MODE_SAVE_DATA:
                    if (act!=null&&act.isSaveData)
                        act.saveData();
                    // Posts the next save after each save, so saving repeats every TIME_SAVE until
                    // onStop removes the pending messages.
                    sendEmptyMessageDelayed(MODE_SAVE_DATA,TIME_SAVE);
                    break;
                default:
                    break;
            }
        }
    }
}
