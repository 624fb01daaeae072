/*
 * Runs a leave-request screen where the user fills in a title, leave type, cause, remark and an
 * optional contact name and phone, then picks either one day plus a class period or a start/end
 * date-time range, and may attach images. notifyData copies the input views into the shared
 * DataLeave.DataBean, and every change of day, range or period calls getRuleData, which keeps the
 * server's rule answer in ruleBean. Submitting validates the form, uploads the attached files
 * first and, inside the upload callback, posts the application with ruleBean's r_id and the
 * uploaded file list as JSON. A successful post wipes the preferences file and closes the screen.
 */
package com.yq.moduleoffice.base.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.wq.photo.widget.PickConfig;
import com.yalantis.ucrop.UCrop;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.DataLeave;
import com.yq.moduleoffice.base.databean.DataRuleBean;
import com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBinding;
import com.yq.moduleoffice.base.ui.home.adapter.FileImageAdapter;
import com.yq.moduleoffice.base.ui.home.apply.bean.UpDataFileBean;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.Utils;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

@Route(path = "/office/LeaveApply")
public class LeaveApplyAct extends AbBindingAct<OfficeLeaveApplyActBinding> implements TimePickerView.OnTimeSelectListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the form values. init creates it during onCreate, so the listeners and callbacks below
     * can use it without a null check.
     */
    private DataLeave.DataBean data;
    /**
     * Name of the private SharedPreferences file that saveData writes and clearData empties.
     */
    private String spName = "LeaveApplyAct";
    private boolean isSaveData = true; //是否保存临时信息
    public CheckBox cb_safeguards;
    /**
     * Type-selection popup that chooseType shows under the leave-type field.
     */
    private TopMiddlePopup pop;
    /**
     * Grid of attached image paths, created in init and refreshed from paths.
     */
    RecyclerViewHelper<String, FileImageAdapter> helper;
    /**
     * Leave-type labels; the position of each label decides the type_id that chooseType sends.
     */
    ArrayList<String> zwList;
    public PopupDateSelector popupDateSelector;
    /**
     * Epoch milliseconds of the day chosen in day mode, or 0 until one is chosen. Requests send it
     * as whole seconds, so 1,700,000,000,123 becomes "1700000000".
     */
    public long normalStartTime;
    public String title,type,type_id,startTime,endTime,groupItem;//请假标题,请假类型,类型编号,开始时间,结束时间,第几节课
    /**
     * Last successful getRuleData response; upPicks needs its r_id and refuses to submit while it
     * is null.
     */
    public DataRuleBean ruleBean;

    @Override
    protected boolean isAddWatermark() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterUtils.inject(this);//注册ARouter，使用时需要在Act中添加注解@Route
        // Makes this activity available to the layout's data-binding expressions.
        binding.setAct(this);
        // initView only registers listeners and the date popup, and init then creates data, helper
        // and paths; all of these exist before any user event can fire.
        initView();
        init();
    }

    private void initView() {
        pop = TopMiddlePopup.getInstance(this);
        zwList = new ArrayList<>();
        zwList.add("事假");
        zwList.add("病假");
        zwList.add("产假");
        zwList.add("陪护假");
        zwList.add("丧假");
        zwList.add("公出");
        zwList.add("其他");

        //选择请假
        binding.swChooseLeave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch off clears the contact name and phone both on screen and in
                // data, so hidden values are not submitted.
                if (isChecked){
                    binding.llLeave.setVisibility(View.VISIBLE);

                }else{
                    binding.etName.setText("");
                    binding.etPhone.setText("");
                    data.name = "";
                    data.phoneNum = "";
                    binding.llLeave.setVisibility(View.GONE);
                }
            }
        });
        //选择第几节课
        binding.rgDays.setOnCheckedChangeListener(this);

        //日期Popup
        if (popupDateSelector == null) {
            popupDateSelector = new PopupDateSelector(activity);
            popupDateSelector.setSelectData(System.currentTimeMillis());
            popupDateSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.tvNormalTime.setText(new DateHelper().format(date, "yyyy年MM月dd日"));
                    normalStartTime = date.getTime();
                    getRuleData();
                }
            });
        }
    }

    @Override
    public int setContentView() {
        return R.layout.office_leave_apply_act;
    }

    private void init() {
        getDataSP();
        helper = new RecyclerViewHelper<>(binding.rlImg, new FileImageAdapter());
        helper.setGridOrientation(1, 0);
        // Must be created before upPicks or onActivityResult touch it.
        paths = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pulls the current view values into data first, then writes them asynchronously with apply.
     */
    public void saveData() {
        notifyData();
        SharedPreferences sp = getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("title", data.title)
                .putString("remark", data.remark)
                .putLong("startTimeMills", data.startTimeMills)
                .putLong("endTimeMills", data.endTimeMills)
                .putString("startTimeStr", data.startTimeStr)
                .putString("endTimeStr", data.endTimeStr)
                .putString("phoneNum", data.phoneNum)
                .putString("cause", data.cause)
                .putString("de_name", data.de_name)
                .putString("de_fzr_name", data.de_fzr_name)
                .putString("p_name", data.p_name)
                .putString("name", data.name)
                .apply();
    }

    /**
     * Reads nothing from preferences. It creates the bean only on first use, with empty department
     * and person names, and resets the editable fields to empty strings and zero times on every
     * call.
     */
    public void getDataSP() {
        if (data == null) {
            data = new DataLeave.DataBean();
            data.de_name = "";
            data.de_fzr_name = "";
            data.p_name = "";
        }
        data.title = "";
        data.remark = "";
        data.startTimeMills = 0;
        data.endTimeMills = 0;
        data.startTimeStr = "";
        data.endTimeStr = "";
        data.phoneNum = "";
        data.cause = "";
        data.name = "";
    }

    /**
     * Checks the title first. In day mode (cbSafeguards checked) it then requires only a chosen
     * day and skips the range checks. In range mode it requires both times and start no later than
     * end; equal times pass here even though onTimeSelect refuses an equal end.
     */
    private void checkContent() {
        notifyData();

        if (Utils.isEmpty(data.title, "请填写请假标题")) {
            Toast.show("请输入请假标题");
            return;
        }
        else if (binding.cbSafeguards.isChecked()){
            if (binding.tvNormalTime.getText().toString().equals("")){
                MyToast.showError("请选择开始时间");
            }else {
                commitData();
            }
            return;
        }
        else if (Utils.isEmpty(data.startTimeStr, "请选择起始时间") || Utils.isEmpty(data.endTimeStr, "请选择结束时间")) {
            MyToast.showError("请选择开始时间或结束时间");
            return;
        }
        else if (data.startTimeMills > data.endTimeMills) {
            MyToast.showError("起始时间不能大于结束时间");
            return;
        }

        commitData();
    }

    /**
     * type stays null until chooseType runs, so this is what stops a submit without a leave type.
     * The data fields come from notifyData as trimmed strings.
     */
    private void commitData() {

        if (data.title==null||type==null||data.startTimeStr==null||data.endTimeStr==null||data.cause==null){
            Toast.show("请完善信息才可进行提交");
        }else{
            upPicks();
        }
    }

    List<String> paths;//上传的文件集合
    String picGosnStr;

    /**
     * 上传图片
     */
    private void upPicks() {
        // Puts all paths into one map keyed by index: two paths give "file[0]" and "file[1]". With
        // no paths, formNameList stays empty and the upload request is still sent.
        ParamsString upfile = new ParamsString("uploadFiles");
        List<Map<String, Object>> formNameList = new ArrayList<>();
        Map<String, Object> map = new HashMap<String, Object>();
        if (paths.size() != 0) {
            for (int i = 0; i < paths.size(); i++) {
                map.put("file[" + i + "]", paths.get(i));
                Log.e("file", "file" + i + "---" + paths.get(i));
            }
            formNameList.add(map);
        }
        // 文件上传
        Request<MyJsonObject> upCertificateRequest = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);
        // The application is posted only from this upload's onSuccess, so an upload error stops
        // the whole submission.
        new UploadUtil().uploadPic(false, activity, upCertificateRequest, upfile, formNameList, "请稍后...", new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject response) {
                // Turns each uploaded entry into a {"name": uploadname, "path": savepath} object
                // and serializes the list for the "pics" field.
                Gson gson = new Gson();
                UpDataFileBean upbean = gson.fromJson(response.toString(), UpDataFileBean.class);
                List<Map> list = new ArrayList<>();
                for (UpDataFileBean.DataBean dataBean : upbean.getData()) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("name", dataBean.getUploadname());
                    map.put("path", dataBean.getSavepath());
                    list.add(map);
                }
                picGosnStr = new Gson().toJson(list).toString();
                if (ruleBean != null) {
                    // Both modes send every field. In range mode dTime is "0" unless a day was
                    // picked earlier, and dRule is whatever period was last selected.
                    ParamsString params = new ParamsString("subVacationApply")
                            .add("p_id", user.id)
                            .add("title", data.title)
                            .add("remark", data.remark)
                            .add("content", data.cause)
                            .add("principal", data.name)
                            .add("tel", data.phoneNum)
                            .add("r_id", ruleBean.data.r_id)
                            .add("sTime", data.startTimeStr)
                            .add("eTime", data.endTimeStr)
                            .add("dTime", normalStartTime / 1000 + "")
                            .add("isDay", binding.cbSafeguards.isChecked() + "")
                            .add("dRule", groupItem)
                            .add("type", type)
                            .add("type_id", type_id)
                            .add("pics", picGosnStr);

                    sendJsonObjectPost(AppUrl.getOfficeUrl(), params, "请稍后", new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int what, MyJsonObject response) {
                            try {
                                // The response accessors declare JSONException, hence the try
                                // block. On success the stored preferences are cleared before the
                                // screen closes.
                                if (response.isSuccess()) {
                                    MyToast.showOk(response.getMsg());
                                    Toast.show(response.getMsg());
                                    isSaveData = false;
                                    clearData();
                                    closeActivity();
                                } else
                                    MyToast.showError(response.getMsg());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // ruleBean is only set by a successful getRuleData, which runs after a time,
                    // day or period is chosen.
                    Toast.show("请重新选择时间，获取请假流程");
                }
            }

            @Override
            public void onError(MyJsonObject response) {
                Toast.show("上传失败...");
            }
        });
    }

    /**
     * Removes every key in the spName file, not only the ones saveData writes.
     */
    public void clearData() {
        SharedPreferences sp = getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear().apply();
    }

    /**
     * The reverse of notifyData: pushes the bean's values back into the input views.
     */
    private void notifyView() {

        binding.etLeaveTitle.setText(data.title);
        binding.tvEndTime.setText(data.endTimeStr);
        binding.tvStartTime.setText(data.startTimeStr);
        binding.etName.setText(data.name);
        binding.etPhone.setText(data.phoneNum);
        binding.etRemark.setText(data.remark);
        binding.etLeaveCause.setText(data.cause);
    }

    /**
     * Trims every value, so whitespace-only input counts as empty in the later checks.
     */
    private void notifyData() {
        data.title = binding.etLeaveTitle.getText().toString().trim();
        data.remark = binding.etRemark.getText().toString().trim();
        data.startTimeStr = binding.tvStartTime.getText().toString().trim();
        data.endTimeStr = binding.tvEndTime.getText().toString().trim();
        data.name = binding.etName.getText().toString().trim();
        data.cause = binding.etLeaveCause.getText().toString().trim();
        data.phoneNum = binding.etPhone.getText().toString().trim();
    }

    @Override
    public String setTitle() {
        return "我要请假";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    // ---------- 监听 ----------
    public void onClick(View v) {
        // Dispatches by view id. ll_day and ll_time switch modes, and the checked state of
        // cbSafeguards is what checkContent, getRuleData and upPicks read to tell the modes apart.
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            PickerItemUtils.with(this).showTimePicker(this, v, true, true, false);

        } else if (id == R.id.tv_end_time) {
            // The end picker opens only after a start time is stored, because end validation
            // compares against startTimeMills.
            if (data.startTimeMills != 0)
                PickerItemUtils.with(this).showTimePicker(this, v, true, true, false);
            else
                Toast.show("请先选择开始时间");

        } else if (id == R.id.btn_commit) {
            checkContent();
        } else if (id == R.id.tv_normal_time) {
            popupDateSelector.showPopupWindow();
        } else if (id == R.id.ll_day) {
            // Day mode: shows the day and period section and marks cbSafeguards checked. ll_time
            // below does the opposite.
            binding.llNormal.setVisibility(View.VISIBLE);
            binding.llNotNormal.setVisibility(View.GONE);
            binding.cbSafeguards.setChecked(true);
            binding.cbSafeguards2.setChecked(false);
        } else if (id == R.id.ll_time) {
            binding.llNormal.setVisibility(View.GONE);
            binding.llNotNormal.setVisibility(View.VISIBLE);
            binding.cbSafeguards.setChecked(false);
            binding.cbSafeguards2.setChecked(true);
        } else if (id == R.id.tv_add_file) {
            // Configures a multi-pick image chooser with up to 9 images per pick, camera allowed
            // and cropping off. onActivityResult appends the returned paths.
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(compressFormat);
            new PickConfig.Builder(this)
                    .maxPickSize(9)// max pick count
                    .isneedcamera(true)// show camera or not
                    .spanCount(4)// gridview colum count
                    .actionBarcolor(Color.parseColor("#E91E63"))
                    .statusBarcolor(Color.parseColor("#D81B60"))
                    .isneedcrop(false)
                    .setUropOptions(options)
                    .isSqureCrop(true)
                    .pickMode(PickConfig.MODE_MULTIP_PICK)
                    .build();
        }
    }


    @Override
    public void onTimeSelect(Date date, View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            if (data.endTimeMills != 0 && date.getTime() > data.endTimeMills) {
                Toast.show("开始时间不能大于结束时间");
            } else {
                data.startTimeMills = date.getTime();
                binding.tvStartTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
                data.startTimeStr = binding.tvStartTime.getText().toString().trim();
                if (data.startTimeMills < data.endTimeMills) {
                    getRuleData();
                }
            }
        } else if (id == R.id.tv_end_time) {
            if (data.startTimeMills != 0) {
                // Equal start and end times are rejected, since the check requires start to be
                // strictly earlier; a refused end time is not stored.
                if (data.startTimeMills < date.getTime()) {
                    data.endTimeMills = date.getTime();
                    binding.tvEndTime.setText(DateUtils.getDateTimeByMillisecond(date, "yyyy-MM-dd HH:mm"));
                    data.endTimeStr = binding.tvEndTime.getText().toString().trim();
                    // Each accepted end time refetches the rule for the new range.
                    getRuleData();
                } else
                    Toast.show("结束时间不能小于开始时间");
            } else
                Toast.show("请先选择开始时间");
        }
    }

    //获取规则
    private void getRuleData() {
        // In day mode it sends the day in seconds, isDay "true" and the period. Otherwise it sends
        // the start and end strings. A failed response shows the message and leaves any earlier
        // ruleBean in place.
        ParamsString params = new ParamsString("getRule");
        params.add("p_id", user.id);
        if (binding.cbSafeguards.isChecked()){
            params.add("dTime", normalStartTime / 1000 + "")
                    .add("isDay", binding.cbSafeguards.isChecked()+"")
                    .add("dRule", groupItem);
        }else {
            params.add("start_time", data.startTimeStr);
            params.add("end_time", data.endTimeStr);
        }
        sendBeanPost(AppUrl.getOfficeUrl(), DataRuleBean.class, params, "请稍后...", new HttpCallBack<DataRuleBean>() {
            @Override
            public void onSucceed(int what, DataRuleBean response) {
                if (response.isSuccess()) {
                    ruleBean = response;
                } else {
                    MyToast.showError(response.msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 10607 and RESULT_OK are handled. New paths are appended,
        // so repeated picks accumulate.
        if (resultCode == RESULT_OK && requestCode == 10607) {// 选择图片返回
            ArrayList<String> listPaths = data.getStringArrayListExtra("data");
            paths.addAll(listPaths);
            helper.setListData(paths);
            // Tapping a child view of an item removes that path by position and redraws the grid.
            // The listener is registered again on each result.
            helper.setOnItemChildClickListener(new OnItemChildClickListener<String, FileImageAdapter>() {
                @Override
                public void onItemChildClick(FileImageAdapter adapter, View view, String item, int position) {
                    paths.remove(position);
                    helper.setListData(paths);
                }
            });

        }
        // Called for every result, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the type list. Most positions map to type_id position+1, e.g. the second label gives
     * "2" and the last gives "7", but the sixth label, at position 5, is fixed to "8" instead of
     * "6".
     */
    public void chooseType(View v) {
        pop.setPopupWindow(this, 400, 600, zwList, new OnItemClickListener() {
            @Override
            public void onItemClick(Object adapter, View view, Object item, int position) {
                binding.etLeaveType.setText(zwList.get(position));
                type = zwList.get(position);
                if (type.equals("公出")){
                    type_id = "8";
                }else {
                    type_id = position+1+"";
                }
                pop.dismiss();
            }
        }, 3);
        pop.show(binding.etLeaveType);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the five period buttons to "1" through "5". Any other id leaves groupItem
        // unchanged.
        if(checkedId== R.id.rb_course_1) {
            groupItem = "1";
        }else if (checkedId == R.id.rb_course_2){
            groupItem = "2";
        }else if (checkedId == R.id.rb_course_3){
            groupItem = "3";
        }else if (checkedId == R.id.rb_course_4){
            groupItem = "4";
        }else if (checkedId == R.id.rb_course_5){
            groupItem = "5";
        }
        // Refetches on every period change, including in range mode, where the request carries the
        // start and end strings instead.
        getRuleData();
    }
}
