/*
 * A form screen that collects five text fields, a set of recipients, up to nine pictures and an
 * optional AMap location, and posts them under the "jobLogSend" action. Draft text outlives the
 * fragment in static fields: onDestroy saves them and initData restores them. Recipients live in
 * the host activity's people_list. They are copied into ZGRZ_PersonDao after each successful send
 * and reloaded into the list on the next creation. setList rebuilds the recipient grid from
 * people_list. sumbView sends through setPic when pictures are chosen and through setNotPic
 * otherwise, and both clear the form on success.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionLocation;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmJournalBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.bean.ZGRZ_Person;
import com.yq008.partyschool.base.db.dao.ZGRZ_PersonDao;
import com.yq008.partyschool.base.ui.ImagePickerAdaper;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_name_Adapter;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;
import com.yq008.partyschool.base.utils.MyUploadUtil;
import com.yq008.partyschool.base.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class W_Journal extends AbBindingFragment<FmJournalBinding> {
    /**
     * Static, so the draft text survives this fragment being destroyed and recreated. It is
     * written in onDestroy, read back in initData, and shared by every instance.
     */
    public static String work_over_et = "", work_notover_et = "",
            question_et = "", thinking_et = "", remarks = "";
    private MyDialog dialog;
    /**
     * Maximum number of pictures, passed to the picker adapter.
     */
    private final int PIC_COUNT = 9;
    /**
     * Column count used by both the picture grid's layout manager and its spacing decoration, so
     * the two stay in step.
     */
    private final int ROW_COUNT = 4;

    private ImagePickerAdaper picadapter;
    private Zgrz_name_Adapter nameadapter;

    /**
     * Host activity, cast in onViewCreated. It owns people_list, which this fragment reads and
     * replaces, and it receives the person picker's result because the picker is started through
     * it.
     */
    private GzrzAct act;


    /*高德地图定位*/
    private AMapLocationClient locationClient;
    /**
     * Applied to the client in startLocation after initLocation has already set the options from
     * getDefaultOption.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * "latitude,longitude" of the last successful fix, sent as jl_coordinate. It stays null until
     * a fix arrives and is reset to null after a successful send.
     */
    private String loaction;


    /**
     * Stores the recipients of the last successful send, so the next form starts with them already
     * selected.
     */
    public ZGRZ_PersonDao zgrz_personDao;


    @Override
    public int setContentView() {
        return R.layout.fm_journal;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the data-bound layout, which is how the View-taking methods
        // sumbView and location can be reached from it.
        binding.setFm(this);
        setIsOnTouch(false);

        zgrz_personDao= new ZGRZ_PersonDao();
        // The cast requires the host to be a GzrzAct, otherwise a ClassCastException is thrown
        // here.
        act= (GzrzAct) getAbActivity();
        dialog = new MyDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        // initView must run first: initData ends in setList, which needs nameadapter to exist.
        initView();
        initData();
    }

    private void initData() {
        binding.workOverEt.setText(work_over_et);
        binding.workNotoverEt.setText(work_notover_et);
        binding.questionEt.setText(question_et);
        binding.thinkingEt.setText(thinking_et);
        binding.remarks.setText(remarks);

        // Each stored recipient is converted to a LatelyPerson and appended to the activity's
        // list, which setList then renders.
        List<ZGRZ_Person> zgrz_persons=zgrz_personDao.queryAllData();
        for(int n=0;n<zgrz_persons.size();n++){
            ZGRZ_Person latelyPerson= zgrz_persons.get(n);
            LatelyPerson zgrz_person =new LatelyPerson(latelyPerson.p_id,latelyPerson.p_photo,latelyPerson.p_name,
                    latelyPerson.p_zw,latelyPerson.p_phone);
            act.people_list.add(zgrz_person);
        }
        setList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLocation();

        // The current text is copied into the static fields so the next instance's initData can
        // restore it.
        work_over_et = binding.workOverEt.getText().toString();
        work_notover_et = binding.workNotoverEt.getText().toString();
        question_et = binding.questionEt.getText().toString();
        thinking_et = binding.thinkingEt.getText().toString();
        remarks = binding.remarks.getText().toString();

    }

    private void initView() {
        binding.picRecyclerview.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT));
        binding.picRecyclerview.setNestedScrollingEnabled(false);
        picadapter = new ImagePickerAdaper(10080, this, PIC_COUNT, true);
        picadapter.setAddIconImage(R.mipmap.add_icon);
        picadapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.picRecyclerview.setAdapter(picadapter);
        // Spacing of 25 is converted through AutoUtils.getWidthSize so it scales with the screen
        // width.
        binding.picRecyclerview.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(25), false));

        // The recipient grid uses 5 columns, matching the 5 passed to its spacing decoration
        // below.
        binding.nameRecyclerview.setLayoutManager(new GridLayoutManager(activity, 5));
        nameadapter = new Zgrz_name_Adapter(activity, true);
        nameadapter.setAddIconImage(R.mipmap.add_circle_icon);
        nameadapter.setShowcircle(true);
        nameadapter.setShowText(true);
        // setListener also attaches nameadapter to the recycler view, so the adapter is set before
        // the decoration is added.
        setListener();
        binding.nameRecyclerview.setNestedScrollingEnabled(false);
        binding.nameRecyclerview.addItemDecoration(new GridSpacingItemDecoration(5, AutoUtils.getWidthSize(25), false));

    }

    private void setListener() {
        nameadapter.setOnItemChildClickListener(new OnItemChildClickListener<ImageItem, Zgrz_name_Adapter>() {
            @Override
            public void onItemChildClick(Zgrz_name_Adapter adapter, View view, ImageItem item,
                                         int position) {
                // setList leaves the trailing add item's path unset, so a null path marks the add
                // button rather than a person. The picker receives the current people_list and
                // replies to the activity with request code act.people.
                if (view.getId() == R.id.layout && item.path == null) {

                    Intent intent=new Intent(activity,ZGKQPersonGroupAct.class);
                    Bundle bundle=new Bundle();
                    intent.putExtra("zgrz","");
                    bundle.putSerializable("user", (Serializable) act.people_list);
                    intent.putExtras(bundle);
                    act.startActivityForResult(intent,act.people);
                }
            }
        });
        nameadapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener<ImageItem, Zgrz_name_Adapter>() {
            @Override
            public boolean onItemChildLongClick(Zgrz_name_Adapter adapter, View view, ImageItem item,
                                                int position) {

                if (view.getId() == R.id.layout) {
                    // Long-pressing the trailing add item gives position == size, so nothing is
                    // removed, but the grid is still rebuilt.
                    if(act.people_list.size()>position) {
                        act.people_list.remove(position);
                    }
                    setList();
                }
                return false;
            }
        });
        binding.nameRecyclerview.setAdapter(nameadapter);
    }

    public void sumbView(View view) {
        ParamsString paramsString = new ParamsString("jobLogSend");
        paramsString.add("p_id", user.id);

        // Recipient ids are joined with commas, for example ids "3" and "7" give "3,7".
        String p_ids=null;
        // With no recipients the user is only warned, and no request is built or sent.
        if(act.people_list.size()<=0){
            Toast.show("请选择发送给谁！");
        }else {
            for(int n=0;n<act.people_list.size();n++){
                LatelyPerson latelyPerson=act.people_list.get(n);
                if(p_ids==null){
                    p_ids=latelyPerson.p_id;
                }else
                    p_ids=p_ids+","+latelyPerson.p_id;
            }
            paramsString.add("p_ids", p_ids);
            paramsString.add("jl_finish", binding.workOverEt.getText().toString());
            paramsString.add("jl_unfinished", binding.workNotoverEt.getText().toString());
            paramsString.add("jl_problem", binding.questionEt.getText().toString());
            paramsString.add("jl_solving", binding.thinkingEt.getText().toString());
            paramsString.add("jl_remarks", binding.remarks.getText().toString());
            // loaction is still null here if no location fix has been received.
            paramsString.add("jl_coordinate", loaction);
            // The address is sent only when the label text differs from this prompt string,
            // meaning a location was filled in.
            if(!binding.loction.getText().toString().equals("获取所在位置"))
                paramsString.add("jl_address",binding.loction.getText().toString());
            List<ImageItem> selectedPic = picadapter.getSelectImages();
            // The upload path is used only when at least one picture is selected, otherwise a
            // plain post is sent.
            if (selectedPic.size() == 0) {
                setNotPic(paramsString);
            } else {
                List<String> uploadPic = ImageItem.convertData(selectedPic);
                setPic(paramsString, uploadPic);
            }
        }
    }

    private void setPic(ParamsString paramsString, List<String> uploadPic) {
        JsonObjectRequest request = new JsonObjectRequest(AppUrl.getTeacherUrl(), RequestMethod.POST);

        MyUploadUtil uploadUtil = new MyUploadUtil();
        uploadUtil.uploadPic(act, request, paramsString, uploadPic, 800, 800, getString(R.string.loading),
                new UploadUtil.UploadListener<MyJsonObject>() {
                    @Override
                    public void onSuccess(MyJsonObject o) {
                        try {
                            // On success the text fields and coordinate are cleared first. The
                            // stored recipients are then replaced with the current list before
                            // people_list is emptied, so the next screen preloads the same people.
                            if (o.isSuccess()) {
                                act.showMySeed();
                                binding.thinkingEt.setText("");
                                binding.loction.setText("");
                                binding.remarks.setText("");
                                binding.thinkingEt.setText("");
                                binding.questionEt.setText("");
                                binding.workNotoverEt.setText("");
                                binding.workOverEt.setText("");
                                loaction=null;
                                // deleteAll followed by inserts replaces the stored set rather
                                // than merging with it.
                                zgrz_personDao.deleteAll();
                                for(int n=0;n<act.people_list.size();n++){
                                    LatelyPerson l=act.people_list.get(n);
                                    ZGRZ_Person zgrz_person=new ZGRZ_Person(l.p_id,l.p_photo,l.p_name,l.p_zw,l.p_phone);
                                    zgrz_personDao.insert(zgrz_person);
                                }
                                List<ImageItem> imageItems=new ArrayList<>();
                                // Pictures are cleared only on this path, because the no-picture
                                // path has none to clear.
                                picadapter.setImages(imageItems);
                                act.people_list=new ArrayList<>();
                                setList();
                                getRxManager().post("re_start_list");//刷新列表
                            }
                            // The server message is shown whether or not the send succeeded.
                            Toast.show(o.getMsg());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(MyJsonObject o) {
                        MyToast.showError("操作失败");
                    }
                });
    }

    private void setNotPic(ParamsString paramsString) {
        // Same reset as setPic's success branch, minus clearing the pictures. On failure the form
        // keeps its contents and only the message is shown.
        sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean o) {
                if (o.isSuccess()) {
                    act.showMySeed();
                    binding.thinkingEt.setText("");
                    binding.loction.setText("");
                    binding.remarks.setText("");
                    binding.thinkingEt.setText("");
                    binding.questionEt.setText("");
                    binding.workNotoverEt.setText("");
                    binding.workOverEt.setText("");
                    loaction=null;
                    zgrz_personDao.deleteAll();
                    for(int n=0;n<act.people_list.size();n++){
                        LatelyPerson l=act.people_list.get(n);
                        ZGRZ_Person zgrz_person=new ZGRZ_Person(l.p_id,l.p_photo,l.p_name,l.p_zw,l.p_phone);
                        zgrz_personDao.insert(zgrz_person);
                    }
                    act.people_list=new ArrayList<>();
                    setList();
                    getRxManager().post("re_start_list");//刷新列表
                }
                Toast.show(o.msg);

            }
        });
    }

    public void location(View view) {

        new PermissionLocation(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                // The loading dialog is shown only after the location permission is granted, and
                // the first location callback dismisses it.
                dialog.showLoading(getString(R.string.loading));
                startLocation();

            }
        });

    }

    /**
     * 开始定位
     */

    public void startLocation() {
        // Any earlier client is stopped and destroyed first, so repeated taps do not leave several
        // clients running.
        releaseLocation();
        initLocation();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Also called from onDestroy, and it does nothing when no client exists.
     */
    private void releaseLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                dialog.dismiss();
                // On a failed fix the dialog is still dismissed, but the label and coordinate keep
                // their previous values.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    binding.loction.setText(aMapLocation.getAddress());
                    // For example latitude 30.5 and longitude 114.3 give "30.5,114.3".
                    loaction=aMapLocation.getLatitude()+","+aMapLocation.getLongitude();
                }
            }
        });

    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is called on the class rather than on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        return mOption;
    }

    /**
     * Rebuilds the whole grid from people_list on every call, with one item per person plus a
     * blank trailing add item, so two people give three items.
     */
    public void setList() {
        ArrayList<ImageItem> data = new ArrayList<>();
        for(int n=0;n<act.people_list.size();n++){
            LatelyPerson l=act.people_list.get(n);
            ImageItem imageItem=new ImageItem();
            // The head URL comes from Utils.getHeadUrl, and each item's name is shown under it.
            imageItem.path=Utils.getHeadUrl(l.p_photo);
            imageItem.name=l.p_name;
            data.add(imageItem);
        }
        //添加后面的添加按钮
        ImageItem imageItem=new ImageItem();
        data.add(imageItem);
        nameadapter.setNewData(data);
    }
}
