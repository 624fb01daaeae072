/*
 * Collects a student's registration profile, uploads the head portrait if needed, and sends
 * everything as a studentAdd request to the student URL. On creation it binds itself to the
 * layout, fetches the school list in the background, and prefills every field from the host
 * activity when that activity carries a non-empty stu_id. Pickers and popups write into the views,
 * and onSubmit re-reads those views, validates them, then either uploads the picked image first
 * (uploadHead then onStudentAdd) or goes straight to onStudentAdd. head_pic and upload_already
 * work as a pair: together they tell whether head_pic is a local file path or a value the server
 * returned. c_id arrives only through onActivityResult, and the birthday sent is act.stu_birthday,
 * which the ID-card watcher derives.
 */
package com.yq008.partyschool.base.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.constant.MString;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragmentBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.login.model.SchoolModel;
import com.yq008.partyschool.base.utils.PickerItemUtils;
import com.yq008.partyschool.base.utils.Utils;
import com.yq008.partyschool.base.view.TopMiddlePopup;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONException;

public class LoginInformationEntry2Frgmt extends AbBindingFragment<StudentLoginInformationEntryFragmentBinding> {

    /**
     * Key for an RxManager subscription made in init: any String posted under it replaces both the
     * ethnic field and the ethnic view's text.
     */
    public static final String ETHNIC_GROUP = "ETHNIC_GROUP";

    private String ethnic;
    /**
     * "0" is woman and "1" is man, the same mapping onSubmit and the prefill use; it starts as "0"
     * to match the woman button checked by default.
     */
    private String sex = "0";
    /**
     * Holds a local file path right after a pick, or the server's value after a prefill or a
     * successful upload; upload_already tells which one it is.
     */
    private String head_pic;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private TopMiddlePopup pop;
    /**
     * True when head_pic is already a server value; set by the prefill and by a successful upload,
     * and cleared by every new pick.
     */
    private boolean upload_already = false;
    /**
     * Assigned in init by casting the host activity; most methods read phone, password and stu_*
     * fields from it, so they depend on init having run.
     */
    private LoginInformationEntryAct act;
    private final String DATA_FORMAT = "yyyy-MM-dd HH:mm";
    /** 姓名*/
    private String name;
    /** 所属单位*/
    private String etPostion;
    /** 身份证号码*/
    private String tv_idcard;
    /** 学历*/
    private String tv_education;
    /** 其他*/
    private String other;
    /** 所属学校*/
    private String school;
    /** 入党时间*/
    private String joinTime;
    /** 参加工作时间*/
    private String workTime;
    /** 职务职级*/
    private String tvUnit;
    /** 政治面貌*/
    private String tvFace;
    /** 出生时间*/
    private String birthday;
    /** 班级id*/
    private String c_id;

    /** 入党时间*/
    private PopupDateSelector startSelector;
    /** 参加工作时间*/
    private PopupDateSelector workSelector;

    private TimeSelector timeSelector;

    /**
     * Set only when getSchoolList returns success with a non-empty data list; otherwise it stays
     * null.
     */
    private SchoolModel model;

    @Override
    public int setContentView() {
        return R.layout.student_login_information_entry_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hands this fragment to the data-binding layout so the layout can reach its public
        // View-taking handlers.
        binding.setFrgmt(this);
        ParamsString paramsString = new ParamsString("getSchoolList");
        // The school list loads asynchronously; on failure or an empty list, tvPartyName keeps its
        // layout visibility and schoolNameList stays empty.
        sendBeanPost(AppUrl.getStudentUrl(), SchoolModel.class, paramsString, new HttpCallBack<SchoolModel>() {
            @Override
            public void onSucceed(int what, SchoolModel model) {
                if (model.isSuccess() && model.data != null && model.data.size() != 0) {
                    binding.tvPartyName.setVisibility(View.VISIBLE);
                    LoginInformationEntry2Frgmt.this.model = model;
                    initSchoolList();
                }
            }
        });
        // One popup instance is shared by the ethnic, education, political-status and rank
        // pickers; each handler reconfigures it with its own list and listener before showing it.
        pop = TopMiddlePopup.getInstance(getContext());
        if (MBoolean.isSureId) {
            binding.tvIdcard.setHint("请输入您的身份证号码");
        }
        // Global flags decide whether the ID-card row is shown and which hint it uses; the watcher
        // on tvIdcard is attached either way.
        if (MBoolean.is_ShowID) {
            binding.idCardLayout.setVisibility(View.VISIBLE);
        } else {
            binding.idCardLayout.setVisibility(View.GONE);
        }
        setIsOnTouch(false);
        // Runs last so the view-level settings above are already in place when init prefills
        // fields.
        init();
    }

    /**
     * Filled in model.data order, so a picker position maps to the same index in model.data.
     */
    private List<String> schoolNameList = new ArrayList<>();

    private void initSchoolList() {
        for (SchoolModel.DataBean schoolBean : model.data) {
            schoolNameList.add(schoolBean.school_name);
        }
    }


    private void init() {
        // Throws ClassCastException if the host activity is not LoginInformationEntryAct.
        act = (LoginInformationEntryAct) activity;
        sp = act.getSharedPreferences("user", act.MODE_PRIVATE);
        editor = sp.edit();
        // Attached before the prefill below, so the setText on tvIdcard there already fires this
        // watcher.
        binding.tvIdcard.addTextChangedListener(new EditChangedListener());
        // A non-empty stu_id marks an existing record, which is shown for editing; otherwise the
        // form starts blank except for the sex choice.
        if (!TextUtils.isEmpty(act.stu_id)) {
            head_pic = ConvertTools.convertToString(act.stu_head, "");
            ImageLoader.showCircleImage(binding.imgHeadPortrait, Utils.getHeadUrl(head_pic));
            binding.etName.setText(ConvertTools.convertToString(act.stu_name,""));
            // stu_sex must parse as an int: 1 checks the man button and any other number checks
            // the woman button.
            if (1 == Integer.parseInt(act.stu_sex)) {
                binding.rbMan.setChecked(true);
            } else {
                binding.rbWoman.setChecked(true);
            }
            // Prefilled values can hold the literal text "null", which is shown as an empty field
            // instead.
            binding.etEthnic.setText("null".equals(act.stu_ethnic) ? "" : act.stu_ethnic);
            if (act.stu_birthday != "") {
                binding.tvDate.setText(act.stu_birthday);
                birthday = "" + act.stu_birthday;
            }
            // This fires the ID watcher: an 18-character ID overwrites tvDate and
            // act.stu_birthday, and any other length clears tvDate set just above.
            binding.tvIdcard.setText(act.stu_id_number);
            binding.etPosition.setText(act.stu_unit);
            binding.tvEducationRoom.setText("null".equals(act.stu_education) ? "" : act.stu_education);
            if (!"null".equals(act.stu_partisan)) {
                binding.tvStatus.setText(act.stu_partisan);
            }
            binding.tvRankName.setText("null".equals(act.stu_job) ? "" : act.stu_job);
            binding.tvTimeName.setText("null".equals(act.stu_jointime) ? "" : act.stu_jointime);
            binding.tvJoinTime.setText("null".equals(act.stu_worktime) ? "" : act.stu_worktime);
            binding.tvSchool.setText("null".equals(act.stu_school) ? "" : act.stu_school);
            binding.tvOther.setText("null".equals(act.stu_other) ? "" : act.stu_other);
            // The prefilled head_pic is treated as already on the server, so submit calls
            // onStudentAdd without uploading.
            upload_already = true;
        } else {
            // A new entry defaults to woman, consistent with sex starting as "0".
            binding.rbWoman.setChecked(true);
        }
        getRxManager().add(ETHNIC_GROUP, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ethnic = s;
                binding.etEthnic.setText(ethnic);
            }
        });
    }

    /**
     * 设置头像
     *
     * @param view
     */
    public void onHeadPortrait(View view) {
        pickPic();
    }

    /**
     * 选择所属民族
     *
     * @param view
     */
    public void selectEthnicGroup(View view) {
        LoginInfomationEthnicGroupAct.actionStart(activity);
    }

    /**
     * 点击提交
     */
    public void onSubmit(View view) {
        // Every value is re-read from the views on each submit. Manual edits therefore win over
        // earlier picker results. c_id and head_pic are the exceptions: they are not read from
        // views here.
        name = binding.etName.getText().toString().trim();
        ethnic = binding.etEthnic.getText().toString().trim();
        school = binding.tvSchool.getText().toString().trim();
        etPostion = binding.etPosition.getText().toString().trim();
        tv_idcard = binding.tvIdcard.getText().toString().trim();
        other = binding.tvOther.getText().toString().trim();
        joinTime = binding.tvTimeName.getText().toString().trim();
        workTime = binding.tvJoinTime.getText().toString().trim();
        tvUnit = binding.tvRankName.getText().toString().trim();
        tvFace = binding.tvStatus.getText().toString().trim();
        tv_education = binding.tvEducationRoom.getText().toString().trim();
        // Woman checked gives "0"; anything else, including neither button checked, gives "1".
        if (binding.rbWoman.isChecked()) sex = "0";
        else sex = "1";
        // The checks run in this order and only the first failure is shown. c_id is set only by
        // the class list result, so pre-filled text alone does not satisfy that check.
        if (TextUtils.isEmpty(name)) {
            MyToast.showError("学员姓名不能为空");
        } else if (TextUtils.isEmpty(joinTime)) {
            MyToast.showError("请选择您的入党时间");
        } else if (TextUtils.isEmpty(workTime)) {
            MyToast.showError("请选择您的参加工作时间");
        } else if (TextUtils.isEmpty(tvUnit)) {
            MyToast.showError("请选择您的职务职级");
        } else if (TextUtils.isEmpty(tv_education)) {
            MyToast.showError("请选择你的学历");
        } else if (TextUtils.isEmpty(tvFace)) {
            MyToast.showError("请选择你的政治面貌");
        } else if (TextUtils.isEmpty(ethnic)) {
            MyToast.showError("请选择民族");
        } else if (TextUtils.isEmpty(etPostion)) {
            MyToast.showError("所属单位不能为空");
        } else if (TextUtils.isEmpty(tvUnit)) {
            MyToast.showError("职务不能为空");
        } else if (TextUtils.isEmpty(c_id)) {
            MyToast.showError("请选择所属班级");
        } else if (TextUtils.isEmpty(head_pic)) {
            MyToast.showError("请选择头像");
        } else if (upload_already) {
            onStudentAdd();
        } else {
            uploadHead();
        }
    }

    /**
     * Builds the studentAdd request from the fields onSubmit just read, plus the phone and
     * password held by the activity; s_id is empty for a new student and the existing id when
     * editing.
     */
    private void onStudentAdd() {
        ParamsString params = new ParamsString("studentAdd");
        params.add("s_tel", act.phone);
        // The password is sent through User.getEncryptPassword, while the User posted on success
        // carries the plain act.password.
        params.add("s_pwd", User.getEncryptPassword(act.password));

        params.add("s_pic", head_pic);
        params.add("s_name", name);
        // Uses act.stu_birthday rather than the birthday field, so the value comes from the
        // prefill or from the last 18-character ID typed.
        params.add("birthday", act.stu_birthday);
        params.add("s_sex", sex);
        params.add("s_race", ethnic);
        params.add("c_id", c_id);
        params.add("s_unit", etPostion);
        params.add("s_duties", tvUnit);
        params.add("s_idcard", tv_idcard);
        params.add("s_education_degree", tv_education);
        params.add("s_partisan", tvFace);
        params.add("s_partytime", joinTime);
        params.add("s_worktime", workTime);
        params.add("s_graduate_school", school);
        params.add("s_remark", other);
        params.add("s_id", ConvertTools.convertToString(act.stu_id,""));
        // Sent through the activity with the loading string, so the activity shows progress while
        // the request runs.
        act.sendJsonObjectPost(AppUrl.getStudentUrl(), params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {

            @Override
            public void onSucceed(int what, MyJsonObject response) {
                try {
                    if (response.isSuccess()) {
                        User user = new User();
                        user.phone = act.phone;
                        user.pwd = act.password;
                        // Publishes the phone and password under "PHONE_NUM" to any subscriber,
                        // then reports the server message and closes the activity.
                        getRxManager().post("PHONE_NUM", user);
                        MyToast.showOk(response.getString("msg"));
                        act.finish();
                    } else {
                        MyToast.showError(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing "msg" key only prints the exception message; the user sees no
                    // toast and the activity stays open.
                    System.out.println(e.getMessage());
                }

            }

        });
    }

    /**
     * 选择头像
     */
    public void pickPic() {
        // Opens the picker with rectangular cropping; only the first returned item is used.
        ImagePicker.with(this).setCrop(true).setStyle(CropImageView.Style.RECTANGLE).build().startSelect().setCallBack(new ImagePickerCallBack() {
            @Override
            public void onSuccess(int code, ArrayList<ImageItem> imgPath) {
                // A new image invalidates any earlier upload, so the next submit uploads again.
                if (imgPath.size() > 0) {
                    upload_already = false;
                    head_pic = imgPath.get(0).path;
                    ImageLoader.showCircleImage(binding.imgHeadPortrait, head_pic);
                } else {
                    new MyDialog(act).showCancle("获取图片出错,请选择其它图片");
                }
            }
        });
    }

    /**
     * Sends the local file at head_pic under the form name "photo", with a "photoUpload" request
     * whose directory parameter is "photo", to the same student URL.
     */
    private void uploadHead() {
        List<Map<String, Object>> formNameList = new ArrayList<>();
        Map<String, Object> pic = new HashMap<String, Object>();
        pic.put("photo", head_pic);
        formNameList.add(pic);
        ParamsString params = new ParamsString("photoUpload");
        params.add("directory", "photo");
        Request<MyJsonObject> request = new JsonObjectRequest(AppUrl.getStudentUrl(), RequestMethod.POST);
        new UploadUtil().uploadPic(true, act, request, params, formNameList, 250, 250, "图片", new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject response) {
                try {
                    // Status "1" swaps head_pic for the server's "data" value and sets
                    // upload_already before chaining onStudentAdd, so if studentAdd then fails, a
                    // resubmit does not upload again.
                    if (response.getString("status").equals("1")) {
                        head_pic = response.getString("data");
                        upload_already = true;
                        onStudentAdd();
                    } else {
                        // A non-"1" status shows the server message and leaves head_pic as the
                        // local path, so the next submit retries the upload.
                        Toast.show(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject jsonObject) {
                // A transport or server error gets a generic message; head_pic and upload_already
                // are left unchanged.
                MyToast.showError("操作失败");
            }

        });
    }

    // 显示出生日期
    class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only 18-character input is parsed: if characters 7 to 14 are 19900307, the birthday
            // becomes 1990-03-07. Any other length clears tvDate but leaves act.stu_birthday at
            // its last value.
            if (s.length() == 18) {// 15位的身份证会出错
                String st=s.toString().substring(6, 14);
                // act.stu_birthday is what studentAdd sends.
                act.stu_birthday =st.substring(0,4)+"-"+st.substring(4,6)+"-"+st.substring(6,8);
                binding.tvDate.setText(act.stu_birthday);
            } else {
                binding.tvDate.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 民族选择器
     * @param view
     */
    public void clickSelectEthnic(View view) {
        // Only the view text is set; onSubmit reads ethnic back from etEthnic.
        final ArrayList<String> mzList = MString.getMZList();
        pop.setPopupWindow(act, 400, 600, mzList, new OnItemClickListener() {
            @Override
            public void onItemClick(Object adapter, View view, Object bean, int position) {
                binding.etEthnic.setText(mzList.get(position));
                pop.dismiss();
            }
        }, 3);
        pop.show(binding.etEthnic);
    }

    /**
     * 学校选择器
     * @param view
     */
    public void onClickSchoolName(View view) {
        // Shows schoolNameList, which stays empty until getSchoolList succeeds.
        PickerItemUtils.with(act)
                .showItemPicker(schoolNameList, null, new OptionsPickerView.OnOptionsSelectListener() {
                    @SuppressLint("CommitPrefEdits")
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    }
                });
    }

    public void onClickClass(View view) {
        // Request code 2 must match the check in onActivityResult, which is the only place c_id is
        // set.
        openActivityForResult(2,LoginClassListAct.class);
    }

    /**
     * 学历选择
     *
     * @param view
     */
    public void onClickEducation(View view) {
        final ArrayList<String> xlList = MString.getXLList();
        pop.setPopupWindow(act, 400, 600, xlList, new OnItemClickListener() {
            @Override
            public void onItemClick(Object adapter, View view, Object bean, int position) {
                binding.tvEducationRoom.setText(xlList.get(position));
                // Keeping the field in sync is harmless, because onSubmit re-reads tvEducationRoom
                // anyway.
                tv_education = xlList.get(position);
                pop.dismiss();
            }
        }, 3);
        pop.show(binding.tvEducationRoom);
    }

    /**
     * 政治面貌
     *
     * @param view
     */
    public void onClickFace(View view) {
        final ArrayList<String> zzzmmList = MString.getZZMMList();
        pop.setPopupWindow(act, 400, 600, zzzmmList, new OnItemClickListener() {
            @Override
            public void onItemClick(Object adapter, View view, Object bean, int position) {
                binding.tvStatus.setText(zzzmmList.get(position));
                tvFace = zzzmmList.get(position);
                pop.dismiss();
            }
        }, 3);
        pop.show(binding.tvStatus);
    }

    /**
     * 职务职级
     *
     * @param view
     */
    public void onClickUnit(View view) {
        final ArrayList<String> zwList = MString.getZWList();
        pop.setPopupWindow(act, 400, 600, zwList, new OnItemClickListener() {
            @Override
            public void onItemClick(Object adapter, View view, Object bean, int position) {
                binding.tvRankName.setText(zwList.get(position));
                tvUnit = zwList.get(position);
                pop.dismiss();
            }
        }, 3);
        pop.show(binding.tvRankName);
    }

    /**
     * Epoch milliseconds of the last chosen party-join and work dates; 0 means nothing has been
     * chosen yet and the selector opens at the start of the year.
     */
    long startTime;
    long startWorkTime;

    /**
     * 入党日期
     *
     * @param view
     */
    public void onClickEnterTime(View view) {
        // Created once and reused, so the listener is registered a single time and later opens
        // keep the same selector.
        if (startSelector == null) {
            startSelector = new PopupDateSelector(activity);
            //设置回调接口
            startSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.tvTimeName.setText(new DateHelper().format(date, "yyyy年MM月dd日"));
                    joinTime = new DateHelper().format(date, "yyyy年MM月dd日");
                    startTime = date.getTime();
                }
            });
        }
        // Reopens on the last chosen date; otherwise it starts at 00:00 on 1 January of the
        // current year.
        if (startTime != 0) {
            startSelector.setSelectData(startTime);
        } else {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            startSelector.setSelectData(getYearFirst(year).getTime());
        }
        startSelector.setText("请选择入党时间");
        startSelector.showPopupWindow();
    }

    /**
     * 参加工作
     *
     * @param view
     */
    public void onClickWorkTime(View view) {
        // Same lazy, reused pattern as the party-join selector, but it writes tvJoinTime, workTime
        // and startWorkTime.
        if (workSelector == null) {
            workSelector = new PopupDateSelector(activity);
            //设置回调接口
            workSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.tvJoinTime.setText(new DateHelper().format(date, "yyyy年MM月dd日"));
                    workTime = new DateHelper().format(date, "yyyy年MM月dd日");
                    startWorkTime = date.getTime();
                }
            });
        }
        // Opens on the last chosen work date, or on the first day of the current year if none has
        // been chosen.
        if (startWorkTime != 0) {
            workSelector.setSelectData(startWorkTime);
        } else {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            workSelector.setSelectData(getYearFirst(year).getTime());
        }
        workSelector.setText("请选择参加工作时间");
        workSelector.showPopupWindow();
    }

    /**
     * clear() resets every calendar field, and only YEAR is then set, so year Y gives 00:00:00.000
     * on 1 January of Y in the default time zone.
     */
    public static Date getYearFirst(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        Date currYearFirst = calendar.getTime();
        return currYearFirst;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored, so a cancelled class pick keeps
        // any earlier c_id and class name.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            c_id = data.getStringExtra("c_id");
            binding.tvClassroom.setText(data.getStringExtra("c_name"));
        }
    }
}
