/*
 * Shows one contact's details, fetched from the server using the id and type passed in the launch
 * intent, and offers dial, SMS and chat actions. actionStart packs the two extras. onCreate reads
 * them in init and sends a "getPersonInfo" request. On success, the handler stores the response in
 * personInfo, sets the page title, loads the round head image and binds the model. The layout is
 * bound to this activity through setAct, which gives it callPhone, sendInfo and sendSms. The two
 * phone-based actions do nothing until personInfo is set. A failed response shows its message and
 * closes the screen.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_work.DataPersonInfo;
import com.yq008.partyschool.base.databinding.TeaContactClassDetailBinding;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.utils.Utils;

import java.util.List;

public class ContactClassDetailAct extends AbBackBindingActivity<TeaContactClassDetailBinding> {
    /**
     * Read from the "PERSON_ID" extra in init, sent as the request id, and reused by sendInfo to
     * build the chat user id.
     */
    private String personId;
    /**
     * Null until the request succeeds; callPhone and sendSms check it before reading data.phone.
     */
    public DataPersonInfo personInfo;
    public String personType;
    /**
     * The extra keys here must match the ones init reads back; personType is sent to the server as
     * "type" and compared with "1" in sendInfo.
     */
    public static void actionStart(Context context, String personId , String personType) {
        Intent intent = new Intent(context, ContactClassDetailAct.class);
        intent.putExtra("PERSON_ID", personId);
        intent.putExtra("PERSON_TYPE", personType);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads the extras and starts the request before the layout is given this activity
        // through setAct.
        init();
        binding.setAct(this);
        // The msg view is hidden when MBoolean.isOffice is true and shown otherwise.
        if(MBoolean.isOffice){
            binding.msg.setVisibility(View.GONE);
        }else {
            binding.msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contact_class_detail;
    }

    @Override
    public String setTitle() {
        // No title at creation; onSucceed sets it later from personInfo.getTitleName().
        return null;
    }

    private void init() {
        personId = getIntent().getStringExtra("PERSON_ID");
        personType = getIntent().getStringExtra("PERSON_TYPE");
        personInfo();
    }
    private void personInfo() {
        // The request names the server action "getPersonInfo" and passes id and type; the loading
        // string is handed to sendBeanPost for its progress display.
        ParamsString params = new ParamsString("getPersonInfo");
        params.add("id", personId);
        params.add("type", personType);
        sendBeanPost(DataPersonInfo.class, params, getString(R.string.loading), new HttpCallBack<DataPersonInfo>() {
            @Override
            public void onSucceed(int what, DataPersonInfo dataPersonInfo) {
                // Any response with isSuccess false shows its msg and finishes, so the screen is
                // never left showing an empty model.
                if (dataPersonInfo.isSuccess()) {
                    personInfo = dataPersonInfo;
                    setPageTitle(personInfo.getTitleName());
                    // Utils.getHeadUrl builds the image address from data.pic before it is loaded
                    // into the round ivHead view.
                    ImageLoader.showCircleImage(binding.ivHead, Utils.getHeadUrl(personInfo.data.pic));
                    binding.setModel(personInfo);
                } else {
                    MyToast.showError(dataPersonInfo.msg);
                    finish();
                }
            }
        });
    }
     /**
      * personInfo is read here, so a tap before the request succeeds does not open the
      * dialler.
      */
     public  void callPhone(final View view) {
        // The dial intent is built only in onSucceed, after the call-phone permission is granted.
        new PermissionCallPhone(this, new PermissionCallback(activity) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                if (personInfo == null) {
                    return;
                }
                // ACTION_DIAL opens the dialler with the number filled in; the user still places
                // the call.
                Intent intent =
                        new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + personInfo.data.phone));
                startActivity(intent);
            }
        });
    }

    /**
     * Uses neither personInfo nor the phone, so it works before the request returns; the chat id
     * comes from user.getEaseUserId with whether personType is "1" and personId.
     */
    public void sendInfo(View view) {
        EaseHelper.getInstance()
                .openChatActivity(this,user.getEaseUserId(personType.equals("1") , personId));

    }

    public void sendSms(View view) {
        // Same guard as callPhone: a tap before the details load does nothing.
        if (personInfo == null) {
            return;
        }
        // The phone goes under "STRING_Conent", which ContactsSMSSendAct reads as tel, so that
        // screen sends with the "sendMessage" action to this one number.
        openActivity(ContactsSMSSendAct.class, "STRING_Conent", personInfo.data.phone);
    }
}
