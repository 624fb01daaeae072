/*
 * Offers a menu of five statistics pages, each opened in the shared WebAct screen. actionStart
 * launches the menu, and onCreate hands the activity to the data-binding layout, whose views call
 * the click methods. Each click method builds its address by appending a fixed relative path to
 * ConfigUrl.getDomain(). It passes that address to WebAct together with a localized title.
 */
package com.yq008.partyschool.base.ui.worker.work.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkStatisticsBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;

public class WorkStatisticsAct extends AbBackBindingActivity<TeaWorkStatisticsBinding> {
    /**
     * These paths begin with "/" and are appended unchanged to the domain. The domain is read at
     * click time and never stored here.
     */
    private String URL_MEETING_STATISTICS = "/index.php/Teacher/H5/meetingCount";                 // 会议统计
    private String URL_OFFICIAL_DOCUMENT_STATISTICS = "/index.php/Teacher/H5/officialCount";      // 公文统计
    private String URL_OFFICE_APPLICATION_STATISTICS = "/index.php/Teacher/H5/suppliesCount";    // 办公用品申请统计
    private String URL_REPAIR_STATISTICS = "/index.php/Teacher/H5/repairCount";                   // 报修统计
    private String URL_ANNOUNCEMENT_STATISTICS = "/index.php/Teacher/H5/noticeCount";             // 公告统计

    public static void actionStart(Context context) {
        // No extras or flags are added, so the screen needs nothing from its caller.
        Intent intent = new Intent(context, WorkStatisticsAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the layout's binding expressions have no activity on which to call the
        // click handlers.
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_statistics;
    }

    @Override
    public String setTitle() {
        return getString(R.string.school_work_statistics);
    }

    /**
     * The View parameter is unused. It is kept so the method matches a click-listener signature
     * for binding.
     */
    public void meetingStatisticsClick(View v) {
        WebAct.actionStart(this, getString(R.string.meeting_statistics), ConfigUrl.getDomain() + URL_MEETING_STATISTICS);
    }

    public void officialDocumentStatisticsClick(View v) {
        WebAct.actionStart(this, getString(R.string.official_document_statistics), ConfigUrl.getDomain() + URL_OFFICIAL_DOCUMENT_STATISTICS);
    }

    public void officeApplicationStatisticsClick(View v) {
        WebAct.actionStart(this, getString(R.string.office_application_statistics), ConfigUrl.getDomain() + URL_OFFICE_APPLICATION_STATISTICS);
    }

    public void repairStatisticsClick(View v) {
        WebAct.actionStart(this, getString(R.string.repair_statistics), ConfigUrl.getDomain() + URL_REPAIR_STATISTICS);
    }

    public void announcementStatisticsClick(View v) {
        WebAct.actionStart(this, getString(R.string.announcement_statistics), ConfigUrl.getDomain() + URL_ANNOUNCEMENT_STATISTICS);
    }
}
