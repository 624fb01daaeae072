/*
 * Lets a user compose a notice from a title, main files and attachments picked through the system
 * content chooser, a recipient range from a contact picker, and two yes/no options for sign-off
 * receipt and attachment receipt. Picked files are kept as File objects in two lists, and each
 * list is mirrored by rows inflated into its own LinearLayout. Sending takes two requests in
 * order. First every picked file is uploaded in one multipart call. Then the upload reply is
 * matched back to each list by file name, and the notice is posted with the resulting name/path
 * pairs. The screen closes only when that second request reports success.
 */
package com.yq.moduleoffice.base.ui.home.notice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.apply.bean.UpDataFileBean;
import com.yq.moduleoffice.base.utils.FileChooseUtil;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.Person;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe    发起会议通知
 */

@Route(path = "/office/NoticeAct")
public class NoticeAct extends AbBackActivity implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult routes the returned Intent
     * by these values, so each one must stay distinct.
     */
    private static final int SELECT_FILE_MAIN = 0xFF11;//添加主文件
    private static final int SELECT_FILE_ATTACHMENT = 0xFF12;//添加附件
    private static final int SELECT_LEADER = 0xFF13;//选择负责人

    EditText et_title_name;//标题
    LinearLayout ll_add_main;//添加正文
    TextView tv_add_main;//添加正文

    LinearLayout ll_add_attachment;//添加附件
    TextView tv_add_attachment;//添加附件

    TextView tv_send;//发送

    RadioButton rb_course_yes,rb_course_no;//签收
    RadioButton rb_attachment_yes,rb_attachment_no;//附件回执

    /**
     * Picked files in the order they were picked, so index 0 is the oldest. Its row sits last
     * among the file rows, because each new row is inserted at the top of its layout.
     */
    ArrayList<File> mainList;
    ArrayList<File> attachList;

    TextView tv_leader;//选择范围
    /**
     * Set only from the contact picker's result and stays null until a selection with a person
     * list comes back; it is sent as range_id as it stands.
     */
    String leader_id;//选择范围（领导）的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created before any listener is attached, so onActivityResult, the delete
        // buttons and submit always find them set.
        mainList = new ArrayList<>();
        attachList = new ArrayList<>();
        findId();
        initListener();

        // Both groups start on no, so a notice sent without touching them carries receipt and
        // receipt_file as 0.
        rb_course_no.setChecked(true);//默认签收没有
        rb_attachment_no.setChecked(true);//默认附件回执没有
    }

    private void initListener() {
        tv_add_main.setOnClickListener(this);
        tv_add_attachment.setOnClickListener(this);
        tv_leader.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        rb_attachment_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Asking for an attachment receipt forces sign-off receipt to yes and locks both
                // sign-off buttons so it cannot be turned off; clearing it unlocks them but leaves
                // the sign-off choice as it was.
                if (isChecked){
                    rb_course_yes.setChecked(true);
                    rb_course_yes.setClickable(false);
                    rb_course_no.setClickable(false);
                }else {
                    rb_course_yes.setClickable(true);
                    rb_course_no.setClickable(true);
                }
            }
        });
    }

    private void findId() {
        et_title_name = (EditText) findViewById(R.id.et_title_name);
        ll_add_main = (LinearLayout) findViewById(R.id.ll_add_main);
        tv_add_main = (TextView) findViewById(R.id.tv_add_main);
        ll_add_attachment = (LinearLayout) findViewById(R.id.ll_add_attachment);
        tv_add_attachment = (TextView) findViewById(R.id.tv_add_attachment);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_leader = (TextView) findViewById(R.id.tv_leader);

        rb_course_yes = (RadioButton) findViewById(R.id.rb_course_yes);
        rb_course_no= (RadioButton) findViewById(R.id.rb_course_no);
        rb_attachment_yes = (RadioButton) findViewById(R.id.rb_attachment_yes);
        rb_attachment_no = (RadioButton) findViewById(R.id.rb_attachment_no);
    }

    @Override
    public int setContentView() {
        return R.layout.act_office_notice;
    }

    @Override
    public String setTitle() {
        return "发起通知";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_main) {
            addFile(SELECT_FILE_MAIN);
        } else if (id == R.id.tv_add_attachment) {
            addFile(SELECT_FILE_ATTACHMENT);
        } else if (id == R.id.tv_leader) {
            // NEED_PERSON asks the picker to return a Person, which comes back to onActivityResult
            // under SELECT_LEADER.
            Intent intent = new Intent(activity, ContactSelectPeopleAct.class);
            intent.putExtra("NEED_PERSON", true);
            startActivityForResult(intent, SELECT_LEADER);
        } else if (id == R.id.tv_send) {
            submit();//发送
        }
    }

    private void submit() {
        // The title is trimmed, so a title of only spaces counts as empty and no request is made.
        final String title = et_title_name.getText().toString().trim();

        if ("".equals(title)){
            Toast.show("请输入标题");
        }else {
            final ParamsString params=  new ParamsString("uploadFiles");//上传附件的接口
            List<Map<String, Object>> formNameList = new ArrayList<Map<String, Object>>();
            Map<String, Object> map = new HashMap<String, Object>();
            // All paths go into one flat list, main files first. With main [a.pdf] and attachments
            // [b.doc], the form gets file[0] as a.pdf's path and file[1] as b.doc's path. The
            // split between the two kinds is recovered later by name, not by position.
            List<String> list = new ArrayList<>();

            for (File file:mainList){
                list.add(file.getAbsolutePath());
            }
            for (File file:attachList){
                list.add(file.getAbsolutePath());
            }
            // With no files picked, formNameList stays empty and the upload request is still sent.
            if (list.size() != 0) {
                for (int i=0;i<list.size();i++) {
                    map.put("file["+i+"]", list.get(i));
                    Log.e("file","file" +i+ "---" + list.get(i));
                }
                formNameList.add(map);
            }
            Request<MyJsonObject> request = new JsonObjectRequest(AppUrl.getOfficeUrl(), RequestMethod.POST);//post请求
            UploadUtil uploadUtil = new UploadUtil();

            // The notice is submitted only inside this success callback, so nothing is posted when
            // the upload fails.
            uploadUtil.uploadPic(false, activity, request, params, formNameList, getString(R.string.loading), new UploadUtil.UploadListener<MyJsonObject>() {
                @Override
                public void onSuccess(MyJsonObject response) {//成功的响应
                    Gson gson = new Gson();
                    Log.e("res", response.toString());
                    List<UpDataFileBean.DataBean> mainFileSubmit = new ArrayList<>();
                    List<UpDataFileBean.DataBean> attachSubmit = new ArrayList<>();
                    UpDataFileBean upDataFileBean = gson.fromJson(response.toString(), UpDataFileBean.class);

                    //主文件提交
                    for (File file:mainList){
                        Log.e("文件个数",""+mainList.size());
                        // Each picked file is compared with every uploaded entry by bare file
                        // name. An entry whose uploadname matches files in both lists lands in
                        // both submit lists, and a file with no matching entry is left out.
                        for (UpDataFileBean.DataBean dataBean:upDataFileBean.getData()){
                            if (file.getName().equals(dataBean.getUploadname())){
                                mainFileSubmit.add(dataBean);
                            }
                        }
                    }
                    //附件提交
                    for (File file:attachList){
                        Log.e("附件个数",""+attachList.size());
                        for (UpDataFileBean.DataBean dataBean:upDataFileBean.getData()){
                            if (file.getName().equals(dataBean.getUploadname())){
                                attachSubmit.add(dataBean);
                            }
                        }
                    }

                    // Each matched entry becomes a name/path map holding the server's save path;
                    // these lists are serialized to JSON below as main_file and other_file.
                    List<Map> mainFile = new ArrayList<Map>();//储存文件的名称和路径的链表
                    for(UpDataFileBean.DataBean bean:mainFileSubmit){
                        Map<String, String> map_main = new HashMap<String, String>();
                        map_main.put("name", bean.getUploadname());
                        map_main.put("path", bean.getSavepath());
                        mainFile.add(map_main);
                    }
                    List<Map> otherFile = new ArrayList<Map>();//储存文件的名称和路径的链表
                    for(UpDataFileBean.DataBean bean:attachSubmit){
                        Map<String, String> map_other = new HashMap<String, String>();
                        map_other.put("name", bean.getUploadname());
                        map_other.put("path", bean.getSavepath());
                        otherFile.add(map_other);
                    }

                    // The radio states are read when the upload reply arrives, not when send was
                    // tapped.
                    String attachment;//附件回执
                    if (rb_attachment_yes.isChecked()){//1
                        attachment = "1";
                    }else {//0
                        attachment = "0";
                    }
                    String receipt;//签收多选框
                    if (rb_course_yes.isChecked()){//1
                        receipt = "1";
                    }else {//0
                        receipt = "0";
                    }
                    // The range is decided from the label text: the default label gives type 0,
                    // and any picked names give type 2.
                    String range = tv_leader.getText().toString();//选择范围
                    if ("默认全体员工".equals(range)){
                        range = "0";
                    }else {
                        range = "2";
                    }
                    // r_id is sent empty; p_id comes from the logged-in user held by the base
                    // activity.
                    ParamsString params = new ParamsString("noticeApplySubmit")
                            .add("p_id", user.id)
                            .add("r_id", "")
                            .add("range_type", range)
                            .add("range_id", leader_id)
                            .add("title", title)
                            .add("receipt", receipt)
                            .add("receipt_file", attachment)
                            .add("main_file", new Gson().toJson(mainFile).toString())
                            .add("other_file", new Gson().toJson(otherFile).toString())
                            ;

                    sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
                        @Override
                        public void onSucceed(int i, BaseBean baseBean) {
                            // The server message is shown either way, but only success closes the
                            // screen, so after a failure the form stays filled for another try.
                            if (baseBean.isSuccess()){
                                Toast.show(baseBean.msg);
                                finish();
                            }else {
                                Toast.show(baseBean.msg);
                            }
                        }
                    });
                }

                @Override
                public void onError(MyJsonObject response) {
                    Toast.show("上传失败");
                }
            });
        }
    }

    //添加文件
    private void addFile(int requestCode) {
        // Any MIME type can be chosen here; the extension check in addFileLayout decides what is
        // kept.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives no usable data, so nothing is read unless the result is OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE_MAIN){//正文
                addFileLayout(data,ll_add_main,mainList);
                if (mainList != null){
                    Log.e("mainFile",""+mainList.size());
                }
            }else if (requestCode == SELECT_FILE_ATTACHMENT){//附件
                addFileLayout(data,ll_add_attachment,attachList);
                if (attachList != null){
                    Log.e("otherFile",""+attachList.size());
                }
            }else if (requestCode == SELECT_LEADER){//选择范围
                // The picked Person is read from the Extra.selectedperson extra; the range stays
                // unchanged when its person list is null.
                Person p = (Person) data.getSerializableExtra(Extra.selectedperson);
                if (p.getPersonList()!= null) {
                    leader_id = p.getIds();
                    tv_leader.setText(p.getNames());
                }
            }
        }
    }

    /**
     * Resolves the chosen URI to a path, inflates a row for it at the top of the given layout, and
     * appends the File to the matching list. This keeps row order and list order reversed.
     */
    private void addFileLayout(Intent data,LinearLayout linearLayout,ArrayList<File>mFileArrayList) {
        //根据uri获取绝对路径
        Uri uri = data.getData();
        // FileChooseUtil turns the content URI into a file-system path, which both the row label
        // and the later upload use.
        String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
        Log.e("path", path);

        final View dataView = View.inflate(this, R.layout.item_data_file, null);
        ImageView img  = (ImageView) dataView.findViewById(R.id.img);//文件图片展示
        TextView tv_file_name= (TextView) dataView.findViewById(R.id.tv_file_name);//文件的名字
        TextView tv_delete = (TextView) dataView.findViewById(R.id.tv_delete);//删除

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are added at index 0 while files are appended, so child i matches list
                // index size-1-i. For example, files [a, b, c] show as children c, b, a, and
                // deleting child 0 (c) removes index 2. The last child is not searched.
                for (int i = 0; i < linearLayout.getChildCount() - 1; i++) {
                    if (linearLayout.getChildAt(i) == dataView)
                    {
                        mFileArrayList.remove(mFileArrayList.size()-1-i);//下标和控件的顺序相反
                        break;
                    }
                }
                // The row is removed even when no list entry was matched.
                linearLayout.removeView(dataView);
            }
        });
        // The shown name keeps its leading slash, since the substring starts at the last '/'.
        String split_str = path.substring(path.lastIndexOf("/"));
        Log.e("path",split_str);

        // Only these lower-case extensions are accepted. Anything else shows a toast and returns
        // before the row is added or the file is stored, so rows and list stay in step.
        if (split_str.endsWith(".pdf")){
            img.setImageResource(R.drawable.pdf);
        }else if (split_str.endsWith(".doc")){
            img.setImageResource(R.drawable.doc);
        }else if (split_str.endsWith(".docx")){
            img.setImageResource(R.drawable.docx);
        }else if (split_str.endsWith(".jpeg")){
            img.setImageResource(R.drawable.jpeg);
        }else if (split_str.endsWith(".jpg")){
            img.setImageResource(R.drawable.jpg);
        }else if (split_str.endsWith(".png")){
            img.setImageResource(R.drawable.png);
        }else if (split_str.endsWith(".xls")){
            img.setImageResource(R.drawable.xls);
        }else if (split_str.endsWith(".xlsx")){
            img.setImageResource(R.drawable.xlsx);
        }else if (split_str.endsWith(".ppt")){
            img.setImageResource(R.drawable.ppt);
        }else if (split_str.endsWith(".pptx")){
            img.setImageResource(R.drawable.pptx);
        }else {
            Toast.show("不支持上传该文件，请重新选择");
            return;
        }
        tv_file_name.setText(split_str);
        // Inserting at the top is what makes row order the reverse of list order.
        linearLayout.addView(dataView, 0);//动态添加为第一个孩子
        mFileArrayList.add(new File(path));
    }
}
