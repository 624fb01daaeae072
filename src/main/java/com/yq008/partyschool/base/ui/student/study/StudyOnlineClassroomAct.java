/*
 * Online classroom for the student: a paged video list plus a header with the student's name,
 * credits and avatar, both filled from the same response. The request parameters are built once in
 * initView and kept in params, and each page load adds page_no before posting. A
 * REFRESH_ONLINE_CLASS_LIST Rx event reloads the list. The title bar's rank button opens the
 * ranking screen, and tapping a video that has parts opens the classroom player with that video
 * and its position.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;
import com.yq008.partyschool.base.ui.student.study.adapter.GetVideoListAdapter;
import com.yq008.partyschool.base.utils.Utils;

import io.reactivex.functions.Consumer;

/**
 * 学生在线课堂
 */
public class StudyOnlineClassroomAct extends AbListActivity<DataGetVideoList, DataGetVideoList.DataBean.VideoListBean,
        GetVideoListAdapter> {

    private TextView tv_name;
    private TextView tv_credit;
    private ImageView img_headPortrait;
    /**
     * Request parameters shared by every page load: method name, user id and a fixed page size of
     * 10, set up once in initView.
     */
    private ParamsString params;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        initView();
        getListData();

    }

    private void initView() {
        // The title button is added before the views are looked up; getListData relies on params,
        // which is created further down in this method.
        addTextViewRight();
        tv_name = findView(R.id.tv_name);
        tv_credit = findView(R.id.tv_credit);
        img_headPortrait = findView(R.id.img_headPortrait);
        initListView(0, new GetVideoListAdapter(), getResources().getString(R.string.no_data));

        params = new ParamsString("getVideoList");
        params.add("u_id", user.id);
        params.add("page_size", "" + 10);

        // Posting this key through the Rx manager reloads the list; the event's payload is
        // ignored.
        getRxManager().add("REFRESH_ONLINE_CLASS_LIST", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefresh();
            }
        });

        setOnItemClickListener(new OnItemClickListener<DataGetVideoList.DataBean.VideoListBean, GetVideoListAdapter>() {
            @Override
            public void onItemClick(GetVideoListAdapter adapter, View view, DataGetVideoList.DataBean.VideoListBean t, int position) {
                // A video with no parts shows a toast instead of opening the player, so the player
                // is never opened from here with an empty part list.
                if(t.getVideoPart().size()==0){
                    Toast.show("并没有课程");
                }else{
                    Intent intent = new Intent(activity, StudyClassroomPlayAct.class);
                    // The row bean itself is passed as the extra, together with its list position.
                    intent.putExtra("video", t);//视频信息
                    intent.putExtra("position", position);//position
                    openActivity(intent);
                }


            }
        });
    }

    @Override
    public void getListData() {
        // Only page_no changes between requests; it is added to the shared params just before each
        // post.
        params.add("page_no", "" + getCurrentPage());
        sendBeanPost(DataGetVideoList.class, params, getString(R.string.loading), this);
    }

    /**
     * 添加右边按钮
     */
    private void addTextViewRight() {
        titleBar.setRightText(getString(R.string.rank)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(StudyRankAct.class);
                    }
                }
        );
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_online_classroom;
    }

    @Override
    public String setTitle() {
        return getString(R.string.online_classroom);
    }

    @Override
    public void onSucceed(int i, DataGetVideoList dataGetVideoList) {
        if (dataGetVideoList.isSuccess()) {
            // The header is updated only when student_info is present; otherwise it keeps its
            // previous text and image.
            if (dataGetVideoList.getData().getStudent_info() != null) {
                tv_name.setText(dataGetVideoList.getData().getStudent_info().getS_name());
                // Built as have-label + credit + "  |  " + need-label + needed credit, e.g. labels
                // A and B with 12 and 20 give "A12  |  B20".
                tv_credit.setText(getResources().getString(R.string.credit_have)
                        + dataGetVideoList.getData().getStudent_info().getS_credit()
                        + "  |  " + getResources().getString(R.string.credit_need)
                        + dataGetVideoList.getData().getStudent_info().getS_need_credit()
                );
                // The stored picture path goes through Utils.getHeadUrl before it is loaded as a
                // circular image.
                ImageLoader.showCircleImage(
                        img_headPortrait,
                        Utils.getHeadUrl(dataGetVideoList.getData().getStudent_info().getS_pic())
                );
            }

            // The video list is set whether or not the header data was present.
            setListData(dataGetVideoList.getData().getVideo_list());
        } else {
            // On a failed result only the server message is shown as an error toast.
            MyToast.showError(dataGetVideoList.msg);
        }
    }
}
