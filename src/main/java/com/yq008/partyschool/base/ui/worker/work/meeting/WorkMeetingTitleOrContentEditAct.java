/*
 * Edits a meeting's title or content in one text field and returns the trimmed text to the caller.
 * The request code passed to actionStartForResult is also sent as an extra: 1 means title, any
 * other value means content. Confirming returns MEETING_TITLE with result code 3 or
 * MEETING_CONTENT with result code 4, then closes.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingTitleOrContentEditBinding;
import com.yq008.partyschool.base.tools.ConvertTools;

/**
 * 会议标题/内容编辑act
 */

public class WorkMeetingTitleOrContentEditAct extends AbBackBindingActivity<TeaWorkMeetingTitleOrContentEditBinding> {
    /**
     * Set in setTitle from the intent and not in onCreate, so init sees 1 only if setTitle has
     * already run.
     */
    private int requestCode;
    private static final String REQUEST_CODE = "REQUEST_CODE";
    private static final String CONTENT = "CONTENT";

    /**
     * @param content      要编辑的文本内容
     * @param request_code 编辑的是标题还是内容性质的标识
     */
    public static void actionStartForResult(AppActivity act, String content, int request_code) {
        Intent intent = new Intent(act, WorkMeetingTitleOrContentEditAct.class);
        intent.putExtra(REQUEST_CODE, request_code);
        intent.putExtra(CONTENT, content);
        // The same code is both the activity request code and the title-or-content flag.
        act.openActivityForResult(request_code, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }

    private void init() {
        if (requestCode == 1) {
            binding.etContent.setHint("请输入会议标题");
        } else {
            binding.etContent.setHint("请输入会议内容");
        }
        // A missing CONTENT extra becomes an empty field.
        binding.etContent.setText(ConvertTools.convertToString(getIntent().getStringExtra(CONTENT), ""));
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (requestCode == 1) {
                    // Spaces at both ends are dropped, so "  Plan " returns as "Plan"; a field
                    // with only spaces returns an empty string.
                    intent.putExtra("MEETING_TITLE", binding.etContent.getText().toString().trim());
                    setResult(3, intent);
                } else {
                    intent.putExtra("MEETING_CONTENT", binding.etContent.getText().toString().trim());
                    setResult(4, intent);
                }
                finish();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_title_or_content_edit;
    }

    @Override
    public String setTitle() {
        // A missing extra gives -1, which falls into content mode.
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        return requestCode == 1 ? getString(R.string.meeting_title) : getString(R.string.meeting_content);
    }
}
