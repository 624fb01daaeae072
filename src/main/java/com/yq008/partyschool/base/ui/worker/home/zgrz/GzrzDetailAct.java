/*
 * Shows one work-log entry passed in the intent extra "Zgrz_Received_Data": the author header, the
 * formatted log time, the text sections, an attached-picture grid, a recipient grid and the reply
 * list. onCreate fills the views straight from that entry, then builds the three RecyclerViews
 * before feeding them data, and finally sends a jobLogRead request for the current user. The send
 * button reads the reply box, sends it with jobLogComment and at the same moment appends a local
 * copy to the reply list. It then raises the shared reply counter and scrolls the page to the
 * bottom after a delay.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;
import com.yq008.partyschool.base.databinding.ActivityGzrzDetailBinding;
import com.yq008.partyschool.base.ui.ImagePickerAdaper;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_Comment_Adapter;
import com.yq008.partyschool.base.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GzrzDetailAct extends AbBackBindingActivity<ActivityGzrzDetailBinding> {
    /**
     * Entry taken from the intent in onCreate. It is dereferenced at once, so starting this screen
     * without the extra fails immediately.
     */
    private Zgrz_Received_Bean.Zgrz_Received_Data item;

    /**
     * Image limit passed to both ImagePickerAdaper instances.
     */
    private final int PIC_COUNT = 9;
    /**
     * Column count of the picture grid. The recipient grid uses one more column.
     */
    private final int ROW_COUNT = 4;
    private ImagePickerAdaper picadapter;
    private List<ImageItem> pic_list = new ArrayList<>();

    private ImagePickerAdaper nameadapter;
    private List<ImageItem> namelist = new ArrayList<>();

    private Zgrz_Comment_Adapter comment_adapter;
    /**
     * Number of replies shown in the title. It starts at the size of item.comment, or 0 when that
     * is null, and sumbit raises it once per locally added reply.
     */
    private int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        item = (Zgrz_Received_Bean.Zgrz_Received_Data) getIntent().getSerializableExtra("Zgrz_Received_Data");
        ImageLoader.showCircleImage(binding.header, Utils.getHeadUrl(item.p_photourl));
        binding.name.setText(item.p_name);
        // Formats in the device's default time zone. A jl_time that is not numeric makes the Long
        // constructor below throw NumberFormatException, which ends onCreate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // jl_time is in seconds, as the list reads it; new replies below store jlc_time in seconds too.
        Long time = new Long(item.jl_time) * 1000;
        // Worked example: a jl_time of "90" becomes 90000 ms before it is wrapped in a Date.
        java.util.Date d = new Date(time);
        String us = format.format(d);
        binding.name.setText(item.p_name);
        binding.time.setText(us);
        binding.workOverTv.setText(item.jl_finish);
        binding.notOverTv.setText(item.jl_unfinished);
        binding.myQuestion.setText(item.jl_problem);
        binding.myIdear.setText(item.jl_solving);
        binding.otherTv.setText(item.jl_remarks);
        binding.postion.setText(item.jl_address);

        // A null reply list counts as zero, so the title still shows a number.
        if (item.comment != null) {
            number = item.comment.size();
        } else {
            number = 0;
        }
        binding.commentTitle.setText("共有" + number + "条回复");
        if (item.receive != null) {
            binding.people.setText(item.receive.size() + "人");
        } else {
            binding.people.setText("0人");
        }
        // setRecyclerview creates picadapter, nameadapter and comment_adapter, and setData calls
        // them, so this order must stay.
        setRecyclerview();
        setData();
        // The keyboard is hidden after every tap, even when sumbit rejects an empty reply.
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumbit(v);
                showInput(false);
            }
        });
        jobLogRead();
    }


    private void jobLogRead() {
        ParamsString p = new ParamsString("jobLogRead");
        p.add("p_id", user.id);
        p.add("jl_id", item.jl_id);
        sendStringPost(p, null);
    }

    /**
     * Created while the activity is being constructed on the main thread, so the runnable runs on
     * the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Posted 800 ms after a reply is added, which gives the refreshed list time to lay out so the
     * scroll reaches the new last row.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard that is tied to circleEt when the screen closes.
        showInput(false);
    }

    private void setRecyclerview() {
        // Vertical scrolling is disabled so that the grid sizes to its content and moves with the
        // outer ScrollView.
        binding.picRecyclerview.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picadapter = new ImagePickerAdaper(10083, this, PIC_COUNT, false);
        picadapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.picRecyclerview.setAdapter(picadapter);
        binding.picRecyclerview.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(30), false));

        binding.nameRecyclerview.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT + 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        nameadapter = new ImagePickerAdaper(10084, this, PIC_COUNT, false);
        // Recipient cells show the person's name under a circular avatar.
        nameadapter.setShowText(true);
        nameadapter.setShowcircle(true);
        binding.nameRecyclerview.setAdapter(nameadapter);
        binding.nameRecyclerview.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(30), false));

        comment_adapter = new Zgrz_Comment_Adapter();
        binding.commentRecyclerview.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.commentRecyclerview.setAdapter(comment_adapter);
        // With nested scrolling off, the reply list scrolls as part of the outer ScrollView.
        binding.commentRecyclerview.setNestedScrollingEnabled(false);
    }

    private void setData() {
        JSONArray array;
        try {
            // jl_accessory must be a JSON array of path strings, each resolved through
            // Utils.getHeadUrl. For example, ["a.jpg","b.jpg"] yields two ImageItems and makes
            // picView visible. Malformed JSON is caught and only logged, so picView keeps its
            // layout visibility and the adapter receives no images.
            array = new JSONArray(item.jl_accessory);
            for (int i = 0; i < array.length(); i++) {
                ImageItem img = new ImageItem();
                img.path = Utils.getHeadUrl(array.getString(i));
                if (pic_list == null)
                    pic_list = new ArrayList<>();
                pic_list.add(img);
            }
            if (array.length() > 0) {
                binding.picView.setVisibility(View.VISIBLE);
            } else {
                binding.picView.setVisibility(View.GONE);
            }
            picadapter.setImages(pic_list);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each recipient becomes an ImageItem carrying an avatar URL and a name for the grid.
        if (item.receive != null) {
            for (int i = 0; i < item.receive.size(); i++) {
                ImageItem img = new ImageItem();
                img.path = Utils.getHeadUrl(item.receive.get(i).p_photourl);
                img.name = item.receive.get(i).p_name;
                if (namelist == null)
                    namelist = new ArrayList<>();
                namelist.add(img);
            }
        }
        if (item.receive != null && item.receive.size() > 0) {
            binding.nameView.setVisibility(View.VISIBLE);
        } else {
            binding.nameView.setVisibility(View.GONE);
        }
        // The list is always set, even when empty, and then the section is simply hidden.
        nameadapter.setImages(namelist);

        // When there are no replies, the adapter keeps its initial empty data.
        if (item.comment != null && item.comment.size() > 0) {
            comment_adapter.setNewData(item.comment);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_gzrz_detail;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Only an exactly empty string is rejected, so text made only of spaces is still sent. The
     * shown reply is added without waiting for the server, so it stays visible even if the request
     * fails.
     */
    public void sumbit(View v) {
        if (binding.circleEt.getText().toString().equals("")) {
            Toast.show("请输入回复信息");
        } else {
            List<Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment> comments = new ArrayList<>();
            // Zgrz_Received_Comment is an inner class of Zgrz_Received_Data, which is itself
            // inner, so each enclosing instance must be created first.
            Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment comment = (new Zgrz_Received_Bean()).new Zgrz_Received_Data().new Zgrz_Received_Comment();
            jobLogComment(binding.circleEt.getText().toString());
            // Stored in seconds, the unit this screen uses when it formats jl_time.
            comment.jlc_time = System.currentTimeMillis() / 1000L + "";
            comment.p_name = user.name;
            comment.jlc_content = binding.circleEt.getText().toString();
            comment.p_photourl = user.headPic;
            if (comment_adapter.getData() != null && comment_adapter.getData().size() > 0) {
                // The existing rows and the new one are copied into a fresh list, which is then
                // handed to setNewData.
                comments.addAll(comment_adapter.getData());
            }
            comments.add(comment);
            comment_adapter.setNewData(comments);
            number++;
            binding.commentTitle.setText("共有" + number + "条回复");
            binding.circleEt.setText("");
            handler.postDelayed(runnable, 800);
        }
    }

    /**
     * Sends the user id, log id and reply text while the loading text is shown. Only a successful
     * response triggers any further action.
     */
    private void jobLogComment(String content) {
        ParamsString p = new ParamsString("jobLogComment");
        p.add("p_id", user.id);
        p.add("jl_id", item.jl_id);
        p.add("jlc_content", content);
        sendBeanPost(BaseBean.class, p, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // On success, broadcasts "re_start_list" so the log lists reload.
                    getRxManager().post("re_start_list");

                }

            }

        });
    }

    /**
     * Shows the soft keyboard when true, and hides it from circleEt when false.
     */
    private void showInput(boolean show) {
        if (show) {
            AppHelper.getInstance().showSoftInput();
        } else {
            AppHelper.getInstance().hideSoftInput(binding.circleEt);
        }
    }

}
