/*
 * Maps layout resource ids and layout tag strings to the binding objects and ids that go with
 * them. getDataBinder switches on a layout id and hands the view and component to the static bind
 * method of the matching binding class, returning null for ids it does not list. The View[]
 * overload returns null whatever it is given. getLayoutId turns a tag of the form
 * "layout/<name>_0" into that layout's resource id, with 0 meaning not found. convertBrIdToString
 * turns a small integer id into a name by indexing a fixed static array, giving null outside its
 * bounds; apart from that array there is no shared state, so calls may come in any order.
 */
package android.databinding;

import android.view.View;

import com.yq.moduleoffice.base.databinding.FmDataFragmentBinding;
import com.yq.moduleoffice.base.databinding.FmNoticeBaseFragmentBinding;
import com.yq.moduleoffice.base.databinding.FmProcessFragmentBinding;
import com.yq.moduleoffice.base.databinding.FmSignBaseFragmentBinding;
import com.yq.moduleoffice.base.databinding.FmStateFragmentBinding;
import com.yq.moduleoffice.base.databinding.FmYtListFragmentBinding;
import com.yq.moduleoffice.base.databinding.ItemDataFileBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentApplyKycgBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentApplyNoticeQjBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentApplyQjBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentBtnBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentFrameBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentFwBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentGwBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentHyBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentJdBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentJlBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentKqBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentLeaveBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentLiteraryBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentParticipateBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentParticipateQtBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentPcHzBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentQjBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentQsBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentQtBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentRadioSendBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSealBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSendFileBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSignRbacBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentSwBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentTextBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentXbBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentXwhBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentYesNoLeaveBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentYtBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeContentZzBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeProcessHeadBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeQueryListBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeReviseBinding;
import com.yq.moduleoffice.base.databinding.ItemOfficeYtBinding;
import com.yq.moduleoffice.base.databinding.OfficeHomeLeaveActBinding;
import com.yq.moduleoffice.base.databinding.OfficeHomeQueryListActBinding;
import com.yq.moduleoffice.base.databinding.OfficeHomeSealApplyForActBinding;
import com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBinding;
import com.yq.moduleoffice.base.databinding.OfficeNoticeDetailActBinding;
import com.yq.moduleoffice.base.databinding.OfficePdfDetailsActBinding;
import com.yq.moduleoffice.base.databinding.OfficeQueryListFragmentBinding;
import com.yq.moduleoffice.base.databinding.OfficeSignDetailActBinding;
import com.yq.moduleoffice.base.databinding.OfficeWaitListActBinding;
import com.yq.moduleoffice.base.databinding.OfficeWaitListFragmentBinding;
import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databinding.ActCommonFragmentBinding;
import com.yq008.partyschool.base.databinding.ActivityAppraisalBinding;
import com.yq008.partyschool.base.databinding.ActivityGzrzBinding;
import com.yq008.partyschool.base.databinding.ActivityGzrzDetailBinding;
import com.yq008.partyschool.base.databinding.ActivityKhjdBinding;
import com.yq008.partyschool.base.databinding.ActivityKhjdDetailBinding;
import com.yq008.partyschool.base.databinding.ActivityListDataBinding;
import com.yq008.partyschool.base.databinding.ActivityNoticeDetailBinding;
import com.yq008.partyschool.base.databinding.ActivityOfficeDetailBinding;
import com.yq008.partyschool.base.databinding.ActivityOfficeListBinding;
import com.yq008.partyschool.base.databinding.ActivityOfficeQueryBinding;
import com.yq008.partyschool.base.databinding.ActivityOptionBinding;
import com.yq008.partyschool.base.databinding.ActivityPdfBinding;
import com.yq008.partyschool.base.databinding.ActivityPersonListBinding;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestBinding;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestDetailBinding;
import com.yq008.partyschool.base.databinding.ActivityStudyExamListErrorBinding;
import com.yq008.partyschool.base.databinding.ActivityStudyPracticeErrorBinding;
import com.yq008.partyschool.base.databinding.ActivityWaitOfficeBinding;
import com.yq008.partyschool.base.databinding.ActivityYtBinding;
import com.yq008.partyschool.base.databinding.AssistantMessageIndexBinding;
import com.yq008.partyschool.base.databinding.CommonLearningStatisticsActBinding;
import com.yq008.partyschool.base.databinding.CommonLearningStudentListActBinding;
import com.yq008.partyschool.base.databinding.CommonListWithLoadingLayoutBinding;
import com.yq008.partyschool.base.databinding.CommonRefehshListBinding;
import com.yq008.partyschool.base.databinding.CommonRefreshListWithLoadingLayoutBinding;
import com.yq008.partyschool.base.databinding.CommonScanCodeLoginBinding;
import com.yq008.partyschool.base.databinding.ContactsSendSmslistBinding;
import com.yq008.partyschool.base.databinding.ContactssendsmslistfragmentBinding;
import com.yq008.partyschool.base.databinding.ContentListDataBinding;
import com.yq008.partyschool.base.databinding.DialogPostBinding;
import com.yq008.partyschool.base.databinding.DocumentApprovalFrgmtBinding;
import com.yq008.partyschool.base.databinding.DocumentApprovalListFrgmtBinding;
import com.yq008.partyschool.base.databinding.DocumentListFrgmtBinding;
import com.yq008.partyschool.base.databinding.DocumentPreviewPersonListFrgmtBinding;
import com.yq008.partyschool.base.databinding.FmChangePhoneBinding;
import com.yq008.partyschool.base.databinding.FmContentBinding;
import com.yq008.partyschool.base.databinding.FmDataBinding;
import com.yq008.partyschool.base.databinding.FmElectionBinding;
import com.yq008.partyschool.base.databinding.FmElectionDetailBinding;
import com.yq008.partyschool.base.databinding.FmJournalBinding;
import com.yq008.partyschool.base.databinding.FmLJournalBinding;
import com.yq008.partyschool.base.databinding.FmNoticeContentBinding;
import com.yq008.partyschool.base.databinding.FmOfficequeryBinding;
import com.yq008.partyschool.base.databinding.FmOfficewaitBinding;
import com.yq008.partyschool.base.databinding.FmPdfBinding;
import com.yq008.partyschool.base.databinding.FmPersonListBinding;
import com.yq008.partyschool.base.databinding.FmProcessBinding;
import com.yq008.partyschool.base.databinding.FmReceivedBinding;
import com.yq008.partyschool.base.databinding.FmStateBinding;
import com.yq008.partyschool.base.databinding.FmStatisticsBinding;
import com.yq008.partyschool.base.databinding.FmYtBinding;
import com.yq008.partyschool.base.databinding.FmYtListBinding;
import com.yq008.partyschool.base.databinding.ForgetPassBinding;
import com.yq008.partyschool.base.databinding.FragmentFileGwManageBinding;
import com.yq008.partyschool.base.databinding.FragmentFileXwManageBinding;
import com.yq008.partyschool.base.databinding.FragmentHyFileBinding;
import com.yq008.partyschool.base.databinding.FragmentLdFileBinding;
import com.yq008.partyschool.base.databinding.GkqpersonSelectBinding;
import com.yq008.partyschool.base.databinding.HintDialogBinding;
import com.yq008.partyschool.base.databinding.ItemAssistantMessageRowSentBinding;
import com.yq008.partyschool.base.databinding.ItemCommonLearningStudentListBinding;
import com.yq008.partyschool.base.databinding.ItemContentBtnBinding;
import com.yq008.partyschool.base.databinding.ItemContentFrameBinding;
import com.yq008.partyschool.base.databinding.ItemContentFwBinding;
import com.yq008.partyschool.base.databinding.ItemContentGwBinding;
import com.yq008.partyschool.base.databinding.ItemContentHyBinding;
import com.yq008.partyschool.base.databinding.ItemContentJdBinding;
import com.yq008.partyschool.base.databinding.ItemContentParticipateBinding;
import com.yq008.partyschool.base.databinding.ItemContentQjBinding;
import com.yq008.partyschool.base.databinding.ItemContentQsBinding;
import com.yq008.partyschool.base.databinding.ItemContentSwBinding;
import com.yq008.partyschool.base.databinding.ItemContentTextBinding;
import com.yq008.partyschool.base.databinding.ItemContentXbBinding;
import com.yq008.partyschool.base.databinding.ItemContentXwhBinding;
import com.yq008.partyschool.base.databinding.ItemContentYtBinding;
import com.yq008.partyschool.base.databinding.ItemDataBinding;
import com.yq008.partyschool.base.databinding.ItemDocumentApprovalListFrgmtBinding;
import com.yq008.partyschool.base.databinding.ItemDocumentApprovalListTimelineBinding;
import com.yq008.partyschool.base.databinding.ItemDocumentPreviewPersonListFrgmtBinding;
import com.yq008.partyschool.base.databinding.ItemGzrzDetailBodyBinding;
import com.yq008.partyschool.base.databinding.ItemHomeAttendanceSudentListBinding;
import com.yq008.partyschool.base.databinding.ItemHomeDocumentApprovaledListBinding;
import com.yq008.partyschool.base.databinding.ItemHomeDocumentListFrgmtBinding;
import com.yq008.partyschool.base.databinding.ItemHomeRecordStudentListBinding;
import com.yq008.partyschool.base.databinding.ItemKhjdDetailBodyBinding;
import com.yq008.partyschool.base.databinding.ItemKhjdDetailFootBinding;
import com.yq008.partyschool.base.databinding.ItemKhjdDetailHeadBinding;
import com.yq008.partyschool.base.databinding.ItemKhjdPersonBinding;
import com.yq008.partyschool.base.databinding.ItemListBinding;
import com.yq008.partyschool.base.databinding.ItemOfficeBinding;
import com.yq008.partyschool.base.databinding.ItemOfficequeryBinding;
import com.yq008.partyschool.base.databinding.ItemOptionBodyBinding;
import com.yq008.partyschool.base.databinding.ItemOptionDetailBinding;
import com.yq008.partyschool.base.databinding.ItemOptionHeadBinding;
import com.yq008.partyschool.base.databinding.ItemPostdialogBinding;
import com.yq008.partyschool.base.databinding.ItemPracticeTestBinding;
import com.yq008.partyschool.base.databinding.ItemProcessBodyBinding;
import com.yq008.partyschool.base.databinding.ItemProcessHeadBinding;
import com.yq008.partyschool.base.databinding.ItemReceivedZgrzBinding;
import com.yq008.partyschool.base.databinding.ItemScoreCheckClassListFrgmtBinding;
import com.yq008.partyschool.base.databinding.ItemScoreCheckIndexFrgmtBinding;
import com.yq008.partyschool.base.databinding.ItemScoreCheckStudentListFrgmtBinding;
import com.yq008.partyschool.base.databinding.ItemSmartSettingBinding;
import com.yq008.partyschool.base.databinding.ItemStateBinding;
import com.yq008.partyschool.base.databinding.ItemStatistsBinding;
import com.yq008.partyschool.base.databinding.ItemStudentHomeQuestionnaireNewListBinding;
import com.yq008.partyschool.base.databinding.ItemStudentMyDailyCheckBinding;
import com.yq008.partyschool.base.databinding.ItemStudentMyRecordBinding;
import com.yq008.partyschool.base.databinding.ItemStudentStudyExamListBinding;
import com.yq008.partyschool.base.databinding.ItemStudentStudyLearningTasksBinding;
import com.yq008.partyschool.base.databinding.ItemStudentStudyVideoGridCommentBinding;
import com.yq008.partyschool.base.databinding.ItemStudentYbDynamicBinding;
import com.yq008.partyschool.base.databinding.ItemStudyErrorMoreBinding;
import com.yq008.partyschool.base.databinding.ItemStudyOnlineClassGridBinding;
import com.yq008.partyschool.base.databinding.ItemTeaContactsSmsListBinding;
import com.yq008.partyschool.base.databinding.ItemTeaRecordBinding;
import com.yq008.partyschool.base.databinding.ItemTeaStudyLearningTasksBinding;
import com.yq008.partyschool.base.databinding.ItemTextLdBinding;
import com.yq008.partyschool.base.databinding.ItemTextMoreBinding;
import com.yq008.partyschool.base.databinding.ItemTypeBinding;
import com.yq008.partyschool.base.databinding.ItemTypeStrBinding;
import com.yq008.partyschool.base.databinding.ItemWorkOfficeSuppliesBinding;
import com.yq008.partyschool.base.databinding.ItemYtBinding;
import com.yq008.partyschool.base.databinding.ItemZgkqapprovalBinding;
import com.yq008.partyschool.base.databinding.ItemZgrzCommentBinding;
import com.yq008.partyschool.base.databinding.LoginEthnicGroupBinding;
import com.yq008.partyschool.base.databinding.LoginIndexBinding;
import com.yq008.partyschool.base.databinding.LoginPartySchoolListBinding;
import com.yq008.partyschool.base.databinding.OfficeChoseBinding;
import com.yq008.partyschool.base.databinding.PartyCirclePublishImageBinding;
import com.yq008.partyschool.base.databinding.PartyCirclePublishTextBinding;
import com.yq008.partyschool.base.databinding.PopTypeBinding;
import com.yq008.partyschool.base.databinding.ScoreCheckClassListFrgmtBinding;
import com.yq008.partyschool.base.databinding.ScoreCheckIndexFrgmtBinding;
import com.yq008.partyschool.base.databinding.ScoreCheckStudentListBinding;
import com.yq008.partyschool.base.databinding.SenddialogBinding;
import com.yq008.partyschool.base.databinding.StuHomeStyleCommentsAndGoodsBinding;
import com.yq008.partyschool.base.databinding.StudentHomeQuestionnaireNewListBinding;
import com.yq008.partyschool.base.databinding.StudentHomeYbDynamicListBinding;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryBinding;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragment1Binding;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragmentBinding;
import com.yq008.partyschool.base.databinding.StudentMyDailyCheckBinding;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackBinding;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackReplyBinding;
import com.yq008.partyschool.base.databinding.StudentMyInfoBinding;
import com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding;
import com.yq008.partyschool.base.databinding.StudentMyRankBinding;
import com.yq008.partyschool.base.databinding.StudentMyRecordBinding;
import com.yq008.partyschool.base.databinding.StudentMyUpdatePasswordBinding;
import com.yq008.partyschool.base.databinding.StudentQuestionnaireAnswerBinding;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomGridPlayBinding;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomPlayBinding;
import com.yq008.partyschool.base.databinding.StudentStudyDibblingPlayBinding;
import com.yq008.partyschool.base.databinding.StudentStudyExamineBinding;
import com.yq008.partyschool.base.databinding.StudentStudyExamineErrorBinding;
import com.yq008.partyschool.base.databinding.StudentStudyExamineResultBinding;
import com.yq008.partyschool.base.databinding.StudentStudyLearningTasksBinding;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineClassroomGridviewBinding;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamBinding;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamListBinding;
import com.yq008.partyschool.base.databinding.StudentStudyRankBinding;
import com.yq008.partyschool.base.databinding.StudentTabMyFragmentBinding;
import com.yq008.partyschool.base.databinding.StudentTabPartyCircleFragmentBinding;
import com.yq008.partyschool.base.databinding.StudentTabStudyFragmentBinding;
import com.yq008.partyschool.base.databinding.TabofficefrBinding;
import com.yq008.partyschool.base.databinding.TeaContactClassDetailBinding;
import com.yq008.partyschool.base.databinding.TeaContactsSmsIndexBinding;
import com.yq008.partyschool.base.databinding.TeaContactsSmsSendBinding;
import com.yq008.partyschool.base.databinding.TeaHomeAttendanceStudentListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeCourserankBinding;
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationClassListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationRankBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialContactFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialCourseFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialCourseScheduleFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialExaminationFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherCourseListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherDetailsBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherGainListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeQuestionnaireNewListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeRecordClassListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeRecordStudentListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeReportBinding;
import com.yq008.partyschool.base.databinding.TeaHomeReportClassListBinding;
import com.yq008.partyschool.base.databinding.TeaHomeReportYearBinding;
import com.yq008.partyschool.base.databinding.TeaHomelearnrankBinding;
import com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaMyInfoBinding;
import com.yq008.partyschool.base.databinding.TeaMyInfoChangeBinding;
import com.yq008.partyschool.base.databinding.TeaMySignBinding;
import com.yq008.partyschool.base.databinding.TeaMySystemOnlyTextBinding;
import com.yq008.partyschool.base.databinding.TeaMyexamstatisticsBinding;
import com.yq008.partyschool.base.databinding.TeaMylogisticsmanagementFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaMysystemgroupBinding;
import com.yq008.partyschool.base.databinding.TeaMyteachingsystemFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaMyxietongsystemFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaRecordBinding;
import com.yq008.partyschool.base.databinding.TeaStudyClassroomGridPlayBinding;
import com.yq008.partyschool.base.databinding.TeaStudyLearningTasksBinding;
import com.yq008.partyschool.base.databinding.TeaStudyOnlineClassroomGridviewBinding;
import com.yq008.partyschool.base.databinding.TeaTabMyFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaTabWorkFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaWorkApplicationRepairBinding;
import com.yq008.partyschool.base.databinding.TeaWorkMaterialsBinding;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBinding;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingLogisticsBinding;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBinding;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingTitleOrContentEditBinding;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeApplicationFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeBinding;
import com.yq008.partyschool.base.databinding.TeaWorkRepairApplicationFragmentBinding;
import com.yq008.partyschool.base.databinding.TeaWorkRepairBinding;
import com.yq008.partyschool.base.databinding.TeaWorkStatisticsBinding;
import com.yq008.partyschool.base.databinding.WorkerOfficeFileManageBinding;
import com.yq008.partyschool.base.databinding.ZgkqBinding;
import com.yq008.partyschool.base.databinding.ZgkqapprovalBinding;
import com.yq008.partyschool.base.databinding.ZgkqleaveBinding;
import com.yq008.partyschool.base.databinding.ZzrefreshBinding;

/**
 * Has no instance fields and keeps nothing between calls, so every result depends only on the
 * arguments and on the constants and static array written into the class; two instances answer
 * every call the same way.
 */
class DataBinderMapper {
    /**
     * Named as a minimum SDK level and set to 16; because it is static final with a literal
     * initializer it is a compile-time constant, so any code compiled against it has 16 copied in,
     * and changing it means recompiling that code too.
     */
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Gets its result by one switch on layoutId: each listed layout calls the static bind of its
     * own binding class, passing the view first and bindingComponent second, unchanged. Each
     * bind's return value is assignable to ViewDataBinding, which the method's return type
     * requires. Neither argument is checked here, so what a null view or component leads to is up
     * to each bind method. An id with no case ends at the final return null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A switch on int needs every case label to be a compile-time constant, so each R.layout
        // field named below must be static final with a constant value. Two labels with the same
        // value would stop compilation, so no two layouts listed here can share an id.
        switch(layoutId) {
            // Cases run in alphabetical order of layout name, with '_' sorting before letters
            // ("act_common_fragment" before "activity_appraisal"). The order is only for reading:
            // labels are distinct, so a new layout works wherever its case is placed, as long as
            // it ends in a return.
            case R.layout.act_common_fragment:
                return ActCommonFragmentBinding.bind(view, bindingComponent);
            // The binding classes from here down to activity_yt are all imported from the
            // partyschool.base.databinding package. The case body names only the simple class
            // name, so the import at the top decides which package's class is used.
            case R.layout.activity_appraisal:
                return ActivityAppraisalBinding.bind(view, bindingComponent);
            case R.layout.activity_gzrz:
                return ActivityGzrzBinding.bind(view, bindingComponent);
            case R.layout.activity_gzrz_detail:
                return ActivityGzrzDetailBinding.bind(view, bindingComponent);
            // The layout name "activity_khjd_" ends in an underscore, but the class bound to it,
            // ActivityKhjdBinding, has none, so searching for the class by the layout name needs
            // the underscores dropped. Its tag in getLayoutId is "layout/activity_khjd__0", with
            // the name's underscore plus the "_0" suffix side by side.
            case R.layout.activity_khjd_:
                return ActivityKhjdBinding.bind(view, bindingComponent);
            // "activity_khjd__detail_" has a doubled underscore inside and one at the end, and
            // maps to ActivityKhjdDetailBinding. Doubled and trailing underscores in layout names
            // leave no trace in the class names, which is why this layout and the one above get
            // distinct classes only from the word "detail".
            case R.layout.activity_khjd__detail_:
                return ActivityKhjdDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_list_data:
                return ActivityListDataBinding.bind(view, bindingComponent);
            case R.layout.activity_notice_detail:
                return ActivityNoticeDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_office_detail:
                return ActivityOfficeDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_office_list:
                return ActivityOfficeListBinding.bind(view, bindingComponent);
            case R.layout.activity_office_query:
                return ActivityOfficeQueryBinding.bind(view, bindingComponent);
            case R.layout.activity_option:
                return ActivityOptionBinding.bind(view, bindingComponent);
            case R.layout.activity_pdf:
                return ActivityPdfBinding.bind(view, bindingComponent);
            // "activity_person__list_", "activity_practice__test",
            // "activity_practice__test__detail_", "activity_study__practice_error_" and
            // "activity_wait__office" all carry doubled underscores. Each must be spelled exactly
            // as in R.layout, since the constant name is the only link from this case to the
            // layout.
            case R.layout.activity_person__list_:
                return ActivityPersonListBinding.bind(view, bindingComponent);
            case R.layout.activity_practice__test:
                return ActivityPracticeTestBinding.bind(view, bindingComponent);
            case R.layout.activity_practice__test__detail_:
                return ActivityPracticeTestDetailBinding.bind(view, bindingComponent);
            // Placed before activity_study_exam_list_error because '_' sorts before 'e'; the two
            // layouts are unrelated cases with separate binding classes.
            case R.layout.activity_study__practice_error_:
                return ActivityStudyPracticeErrorBinding.bind(view, bindingComponent);
            case R.layout.activity_study_exam_list_error:
                return ActivityStudyExamListErrorBinding.bind(view, bindingComponent);
            case R.layout.activity_wait__office:
                return ActivityWaitOfficeBinding.bind(view, bindingComponent);
            // Last of the activity_ group. Its tag in getLayoutId is "layout/activity_yt_0", which
            // returns this same R.layout.activity_yt, so a tag lookup followed by this method
            // reaches ActivityYtBinding.
            case R.layout.activity_yt:
                return ActivityYtBinding.bind(view, bindingComponent);
            // The only label not taken from the imported R class: the constant is named through
            // another package's fully qualified R, and the binding class comes from the
            // basepro.applib.databinding import. Being in the same switch, its value must still
            // differ from every R.layout value here or the class will not compile.
            case com.hyphenate.easeui.R.layout.app_frame_layout:
                return AppFrameLayoutBinding.bind(view, bindingComponent);
            // From here the R.layout constants again come from the imported R class.
            // AssistantMessageIndexBinding is from the partyschool.base.databinding package, as
            // are the common_ bindings that follow.
            case R.layout.assistant_message_index:
                return AssistantMessageIndexBinding.bind(view, bindingComponent);
            case R.layout.common_learning_statistics_act:
                return CommonLearningStatisticsActBinding.bind(view, bindingComponent);
            case R.layout.common_learning_student_list_act:
                return CommonLearningStudentListActBinding.bind(view, bindingComponent);
            // common_list_with_loading_layout and common_refresh_list_with_loading_layout are
            // separate layouts with separate classes; the longer name is not a variant of this one
            // here and has its own case further down.
            case R.layout.common_list_with_loading_layout:
                return CommonListWithLoadingLayoutBinding.bind(view, bindingComponent);
            // The layout name is spelled "common_refehsh_list" and its class
            // "CommonRefehshListBinding"; both spellings must match R.layout and the import
            // exactly, since a corrected spelling would name a constant and class that this code
            // does not refer to.
            case R.layout.common_refehsh_list:
                return CommonRefehshListBinding.bind(view, bindingComponent);
            case R.layout.common_refresh_list_with_loading_layout:
                return CommonRefreshListWithLoadingLayoutBinding.bind(view, bindingComponent);
            case R.layout.common_scan_code_login:
                return CommonScanCodeLoginBinding.bind(view, bindingComponent);
            // contacts_send_smslist and contactssendsmslistfragment are two layouts bound to two
            // classes, ContactsSendSmslistBinding and ContactssendsmslistfragmentBinding; the
            // second name has no underscores, so its class name capitalises only the first letter.
            case R.layout.contacts_send_smslist:
                return ContactsSendSmslistBinding.bind(view, bindingComponent);
            case R.layout.contactssendsmslistfragment:
                return ContactssendsmslistfragmentBinding.bind(view, bindingComponent);
            case R.layout.content_list_data:
                return ContentListDataBinding.bind(view, bindingComponent);
            case R.layout.dialog_post:
                return DialogPostBinding.bind(view, bindingComponent);
            // The document_ layouts bind classes from the partyschool.base.databinding package.
            // Layout names end in "frgmt" and the class names keep that spelling, for example
            // DocumentApprovalFrgmtBinding.
            case R.layout.document_approval_frgmt:
                return DocumentApprovalFrgmtBinding.bind(view, bindingComponent);
            case R.layout.document_approval_list_frgmt:
                return DocumentApprovalListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.document_list_frgmt:
                return DocumentListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.document_preview_person_list_frgmt:
                return DocumentPreviewPersonListFrgmtBinding.bind(view, bindingComponent);
            // The fm_ layouts mix two packages: most bind classes from
            // partyschool.base.databinding, while fm_data_fragment, fm_notice_base_fragment,
            // fm_process_fragment, fm_sign_base_fragment, fm_state_fragment and
            // fm_yt_list_fragment bind classes from moduleoffice.base.databinding.
            case R.layout.fm_change_phone:
                return FmChangePhoneBinding.bind(view, bindingComponent);
            case R.layout.fm_content:
                return FmContentBinding.bind(view, bindingComponent);
            // fm_data binds FmDataBinding from the partyschool base package; the next case,
            // fm_data_fragment, is a different layout whose FmDataFragmentBinding comes from the
            // moduleoffice package. Both ids come from the same imported R class.
            case R.layout.fm_data:
                return FmDataBinding.bind(view, bindingComponent);
            case R.layout.fm_data_fragment:
                return FmDataFragmentBinding.bind(view, bindingComponent);
            case R.layout.fm_election:
                return FmElectionBinding.bind(view, bindingComponent);
            case R.layout.fm_election_detail:
                return FmElectionDetailBinding.bind(view, bindingComponent);
            case R.layout.fm_journal:
                return FmJournalBinding.bind(view, bindingComponent);
            case R.layout.fm_l_journal:
                return FmLJournalBinding.bind(view, bindingComponent);
            // FmNoticeBaseFragmentBinding is imported from the moduleoffice package, while
            // fm_notice_content on the next case binds FmNoticeContentBinding from the partyschool
            // base package.
            case R.layout.fm_notice_base_fragment:
                return FmNoticeBaseFragmentBinding.bind(view, bindingComponent);
            case R.layout.fm_notice_content:
                return FmNoticeContentBinding.bind(view, bindingComponent);
            case R.layout.fm_officequery:
                return FmOfficequeryBinding.bind(view, bindingComponent);
            case R.layout.fm_officewait:
                return FmOfficewaitBinding.bind(view, bindingComponent);
            case R.layout.fm_pdf:
                return FmPdfBinding.bind(view, bindingComponent);
            case R.layout.fm_person_list:
                return FmPersonListBinding.bind(view, bindingComponent);
            // fm_process and fm_process_fragment come in the same pair as fm_data: the shorter
            // name binds a partyschool base class, the "_fragment" name a moduleoffice class.
            case R.layout.fm_process:
                return FmProcessBinding.bind(view, bindingComponent);
            case R.layout.fm_process_fragment:
                return FmProcessFragmentBinding.bind(view, bindingComponent);
            case R.layout.fm_received:
                return FmReceivedBinding.bind(view, bindingComponent);
            // FmSignBaseFragmentBinding is from the moduleoffice package; no fm_sign layout
            // without the suffix is listed here.
            case R.layout.fm_sign_base_fragment:
                return FmSignBaseFragmentBinding.bind(view, bindingComponent);
            // fm_state binds FmStateBinding from the base package; fm_state_fragment on the next
            // case binds FmStateFragmentBinding from the moduleoffice package.
            case R.layout.fm_state:
                return FmStateBinding.bind(view, bindingComponent);
            case R.layout.fm_state_fragment:
                return FmStateFragmentBinding.bind(view, bindingComponent);
            case R.layout.fm_statistics:
                return FmStatisticsBinding.bind(view, bindingComponent);
            // Three separate layouts follow: fm_yt and fm_yt_list bind partyschool base classes,
            // and fm_yt_list_fragment binds a moduleoffice class, each reached only by its own
            // exact id.
            case R.layout.fm_yt:
                return FmYtBinding.bind(view, bindingComponent);
            case R.layout.fm_yt_list:
                return FmYtListBinding.bind(view, bindingComponent);
            case R.layout.fm_yt_list_fragment:
                return FmYtListFragmentBinding.bind(view, bindingComponent);
            case R.layout.forget_pass:
                return ForgetPassBinding.bind(view, bindingComponent);
            // fragment_file_gw_manage, fragment_file_xw_manage, fragment_hy_file and
            // fragment_ld_file are four separate layouts; the "gw" and "xw" names sit in the
            // middle and "hy" and "ld" after "fragment_", and each maps to its own class.
            case R.layout.fragment_file_gw_manage:
                return FragmentFileGwManageBinding.bind(view, bindingComponent);
            case R.layout.fragment_file_xw_manage:
                return FragmentFileXwManageBinding.bind(view, bindingComponent);
            case R.layout.fragment_hy_file:
                return FragmentHyFileBinding.bind(view, bindingComponent);
            case R.layout.fragment_ld_file:
                return FragmentLdFileBinding.bind(view, bindingComponent);
            case R.layout.gkqperson_select:
                return GkqpersonSelectBinding.bind(view, bindingComponent);
            case R.layout.hint_dialog:
                return HintDialogBinding.bind(view, bindingComponent);
            // The item_ layouts from here to item_list bind classes from the
            // partyschool.base.databinding package; the item_office_content_ family further down
            // comes from the moduleoffice package.
            case R.layout.item_assistant_message_row_sent:
                return ItemAssistantMessageRowSentBinding.bind(view, bindingComponent);
            case R.layout.item_common_learning_student_list:
                return ItemCommonLearningStudentListBinding.bind(view, bindingComponent);
            // Start of the item_content_ family (btn, frame, fw, gw, hy, jd, participate, qj, qs,
            // sw, text, xb, xwh, yt). Each has a counterpart named item_office_content_ with the
            // same suffix, bound to a class from the other package; the two are distinct layouts
            // with distinct ids.
            case R.layout.item_content_btn:
                return ItemContentBtnBinding.bind(view, bindingComponent);
            case R.layout.item_content_frame:
                return ItemContentFrameBinding.bind(view, bindingComponent);
            case R.layout.item_content_fw:
                return ItemContentFwBinding.bind(view, bindingComponent);
            // In getLayoutId the tags of this family differ only in the two letters before "_0",
            // so their hashes sit close together; "layout/item_content_gw_0" maps back to
            // R.layout.item_content_gw and so to this case.
            case R.layout.item_content_gw:
                return ItemContentGwBinding.bind(view, bindingComponent);
            case R.layout.item_content_hy:
                return ItemContentHyBinding.bind(view, bindingComponent);
            case R.layout.item_content_jd:
                return ItemContentJdBinding.bind(view, bindingComponent);
            case R.layout.item_content_participate:
                return ItemContentParticipateBinding.bind(view, bindingComponent);
            case R.layout.item_content_qj:
                return ItemContentQjBinding.bind(view, bindingComponent);
            case R.layout.item_content_qs:
                return ItemContentQsBinding.bind(view, bindingComponent);
            case R.layout.item_content_sw:
                return ItemContentSwBinding.bind(view, bindingComponent);
            case R.layout.item_content_text:
                return ItemContentTextBinding.bind(view, bindingComponent);
            case R.layout.item_content_xb:
                return ItemContentXbBinding.bind(view, bindingComponent);
            case R.layout.item_content_xwh:
                return ItemContentXwhBinding.bind(view, bindingComponent);
            case R.layout.item_content_yt:
                return ItemContentYtBinding.bind(view, bindingComponent);
            // item_data binds ItemDataBinding from the partyschool base package; item_data_file on
            // the next case binds ItemDataFileBinding from the moduleoffice package.
            case R.layout.item_data:
                return ItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_data_file:
                return ItemDataFileBinding.bind(view, bindingComponent);
            case R.layout.item_document_approval_list_frgmt:
                return ItemDocumentApprovalListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.item_document_approval_list_timeline:
                return ItemDocumentApprovalListTimelineBinding.bind(view, bindingComponent);
            case R.layout.item_document_preview_person_list_frgmt:
                return ItemDocumentPreviewPersonListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.item_gzrz_detail_body:
                return ItemGzrzDetailBodyBinding.bind(view, bindingComponent);
            // The layout name is spelled "item_home_attendance_sudent_list", matching the class
            // ItemHomeAttendanceSudentListBinding; the similar tea_home_attendance_student_list
            // further down is a different layout with "student" spelled in full.
            case R.layout.item_home_attendance_sudent_list:
                return ItemHomeAttendanceSudentListBinding.bind(view, bindingComponent);
            case R.layout.item_home_document_approvaled_list:
                return ItemHomeDocumentApprovaledListBinding.bind(view, bindingComponent);
            case R.layout.item_home_document_list_frgmt:
                return ItemHomeDocumentListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.item_home_record_student_list:
                return ItemHomeRecordStudentListBinding.bind(view, bindingComponent);
            // Four item_khjd_ layouts follow (detail_body, detail_foot, detail_head, person), each
            // bound to its own class from the partyschool base package, with none of the
            // underscore quirks of activity_khjd_.
            case R.layout.item_khjd_detail_body:
                return ItemKhjdDetailBodyBinding.bind(view, bindingComponent);
            case R.layout.item_khjd_detail_foot:
                return ItemKhjdDetailFootBinding.bind(view, bindingComponent);
            case R.layout.item_khjd_detail_head:
                return ItemKhjdDetailHeadBinding.bind(view, bindingComponent);
            case R.layout.item_khjd_person:
                return ItemKhjdPersonBinding.bind(view, bindingComponent);
            case R.layout.item_list:
                return ItemListBinding.bind(view, bindingComponent);
            // item_office binds ItemOfficeBinding from the partyschool base package, unlike the
            // item_office_content_ layouts that come right after it, whose classes are imported
            // from the moduleoffice package.
            case R.layout.item_office:
                return ItemOfficeBinding.bind(view, bindingComponent);
            // From here through item_office_yt every binding class is imported from
            // moduleoffice.base.databinding. The ids still come from the single imported R class,
            // so these cases differ from the rest only in which import supplies the class.
            case R.layout.item_office_content_apply_kycg:
                return ItemOfficeContentApplyKycgBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_apply_notice_qj:
                return ItemOfficeContentApplyNoticeQjBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_apply_qj:
                return ItemOfficeContentApplyQjBinding.bind(view, bindingComponent);
            // item_office_content_btn parallels item_content_btn above; the two ids are different
            // R.layout constants, so binding a view with the wrong one would reach the other
            // package's class.
            case R.layout.item_office_content_btn:
                return ItemOfficeContentBtnBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_frame:
                return ItemOfficeContentFrameBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_fw:
                return ItemOfficeContentFwBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_gw:
                return ItemOfficeContentGwBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_hy:
                return ItemOfficeContentHyBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_jd:
                return ItemOfficeContentJdBinding.bind(view, bindingComponent);
            // jl, kq, leave, literary, participate_qt, pc_hz, qt, radio_send, seal, send_file,
            // sign_rbac, yes_no_leave and zz exist only in the item_office_content_ family and
            // have no item_content_ counterpart in this switch.
            case R.layout.item_office_content_jl:
                return ItemOfficeContentJlBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_kq:
                return ItemOfficeContentKqBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_leave:
                return ItemOfficeContentLeaveBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_literary:
                return ItemOfficeContentLiteraryBinding.bind(view, bindingComponent);
            // item_office_content_participate and item_office_content_participate_qt on the next
            // case are two layouts; in getLayoutId their tags differ in length, so unlike the
            // two-letter family their hashes are not close together.
            case R.layout.item_office_content_participate:
                return ItemOfficeContentParticipateBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_participate_qt:
                return ItemOfficeContentParticipateQtBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_pc_hz:
                return ItemOfficeContentPcHzBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_qj:
                return ItemOfficeContentQjBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_qs:
                return ItemOfficeContentQsBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_qt:
                return ItemOfficeContentQtBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_radio_send:
                return ItemOfficeContentRadioSendBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_seal:
                return ItemOfficeContentSealBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_send_file:
                return ItemOfficeContentSendFileBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_sign_rbac:
                return ItemOfficeContentSignRbacBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_sw:
                return ItemOfficeContentSwBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_text:
                return ItemOfficeContentTextBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_xb:
                return ItemOfficeContentXbBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_xwh:
                return ItemOfficeContentXwhBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_yes_no_leave:
                return ItemOfficeContentYesNoLeaveBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_yt:
                return ItemOfficeContentYtBinding.bind(view, bindingComponent);
            case R.layout.item_office_content_zz:
                return ItemOfficeContentZzBinding.bind(view, bindingComponent);
            // item_office_process_head binds a moduleoffice class, while item_process_head further
            // down binds ItemProcessHeadBinding from the partyschool base package.
            case R.layout.item_office_process_head:
                return ItemOfficeProcessHeadBinding.bind(view, bindingComponent);
            // item_office_query_list binds a moduleoffice class; item_officequery, two cases down,
            // has no underscore after "office" and binds ItemOfficequeryBinding from the
            // partyschool base package.
            case R.layout.item_office_query_list:
                return ItemOfficeQueryListBinding.bind(view, bindingComponent);
            case R.layout.item_office_revise:
                return ItemOfficeReviseBinding.bind(view, bindingComponent);
            // Last of the moduleoffice run inside the item_ group. item_yt further down binds
            // ItemYtBinding from the partyschool base package, which is a different layout from
            // this one.
            case R.layout.item_office_yt:
                return ItemOfficeYtBinding.bind(view, bindingComponent);
            // Back to the partyschool base package for the remaining item_ layouts down to
            // item_zgrz_comment.
            case R.layout.item_officequery:
                return ItemOfficequeryBinding.bind(view, bindingComponent);
            case R.layout.item_option_body:
                return ItemOptionBodyBinding.bind(view, bindingComponent);
            case R.layout.item_option_detail:
                return ItemOptionDetailBinding.bind(view, bindingComponent);
            case R.layout.item_option_head:
                return ItemOptionHeadBinding.bind(view, bindingComponent);
            case R.layout.item_postdialog:
                return ItemPostdialogBinding.bind(view, bindingComponent);
            case R.layout.item_practice_test:
                return ItemPracticeTestBinding.bind(view, bindingComponent);
            case R.layout.item_process_body:
                return ItemProcessBodyBinding.bind(view, bindingComponent);
            case R.layout.item_process_head:
                return ItemProcessHeadBinding.bind(view, bindingComponent);
            case R.layout.item_received_zgrz:
                return ItemReceivedZgrzBinding.bind(view, bindingComponent);
            // The three item_score_check_ layouts end in "_frgmt"; score_check_student_list
            // further down is a separate layout with no such ending.
            case R.layout.item_score_check_class_list_frgmt:
                return ItemScoreCheckClassListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.item_score_check_index_frgmt:
                return ItemScoreCheckIndexFrgmtBinding.bind(view, bindingComponent);
            case R.layout.item_score_check_student_list_frgmt:
                return ItemScoreCheckStudentListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.item_smart_setting:
                return ItemSmartSettingBinding.bind(view, bindingComponent);
            case R.layout.item_state:
                return ItemStateBinding.bind(view, bindingComponent);
            case R.layout.item_statists:
                return ItemStatistsBinding.bind(view, bindingComponent);
            // The item_student_ layouts bind classes for single list rows; each has a differently
            // named layout further down without the "item_" prefix, such as
            // student_my_daily_check, bound to a different class.
            case R.layout.item_student_home_questionnaire_new_list:
                return ItemStudentHomeQuestionnaireNewListBinding.bind(view, bindingComponent);
            case R.layout.item_student_my_daily_check:
                return ItemStudentMyDailyCheckBinding.bind(view, bindingComponent);
            case R.layout.item_student_my_record:
                return ItemStudentMyRecordBinding.bind(view, bindingComponent);
            case R.layout.item_student_study_exam_list:
                return ItemStudentStudyExamListBinding.bind(view, bindingComponent);
            case R.layout.item_student_study_learning_tasks:
                return ItemStudentStudyLearningTasksBinding.bind(view, bindingComponent);
            case R.layout.item_student_study_video_grid_comment:
                return ItemStudentStudyVideoGridCommentBinding.bind(view, bindingComponent);
            case R.layout.item_student_yb_dynamic:
                return ItemStudentYbDynamicBinding.bind(view, bindingComponent);
            case R.layout.item_study_error_more:
                return ItemStudyErrorMoreBinding.bind(view, bindingComponent);
            case R.layout.item_study_online_class_grid:
                return ItemStudyOnlineClassGridBinding.bind(view, bindingComponent);
            case R.layout.item_tea_contacts_sms_list:
                return ItemTeaContactsSmsListBinding.bind(view, bindingComponent);
            case R.layout.item_tea_record:
                return ItemTeaRecordBinding.bind(view, bindingComponent);
            case R.layout.item_tea_study_learning_tasks:
                return ItemTeaStudyLearningTasksBinding.bind(view, bindingComponent);
            // item_text_ld and item_text_more are separate layouts with classes ItemTextLdBinding
            // and ItemTextMoreBinding.
            case R.layout.item_text_ld:
                return ItemTextLdBinding.bind(view, bindingComponent);
            case R.layout.item_text_more:
                return ItemTextMoreBinding.bind(view, bindingComponent);
            // item_type and item_type_str on the next case are two layouts, ItemTypeBinding and
            // ItemTypeStrBinding; getLayoutId only matches whole tags, so "layout/item_type_0"
            // never returns item_type_str.
            case R.layout.item_type:
                return ItemTypeBinding.bind(view, bindingComponent);
            case R.layout.item_type_str:
                return ItemTypeStrBinding.bind(view, bindingComponent);
            case R.layout.item_work_office_supplies:
                return ItemWorkOfficeSuppliesBinding.bind(view, bindingComponent);
            case R.layout.item_yt:
                return ItemYtBinding.bind(view, bindingComponent);
            case R.layout.item_zgkqapproval:
                return ItemZgkqapprovalBinding.bind(view, bindingComponent);
            case R.layout.item_zgrz_comment:
                return ItemZgrzCommentBinding.bind(view, bindingComponent);
            // The login_ layouts bind classes from the partyschool base package.
            case R.layout.login_ethnic_group:
                return LoginEthnicGroupBinding.bind(view, bindingComponent);
            case R.layout.login_index:
                return LoginIndexBinding.bind(view, bindingComponent);
            case R.layout.login_party_school_list:
                return LoginPartySchoolListBinding.bind(view, bindingComponent);
            // office_chose binds OfficeChoseBinding from the partyschool base package, but the
            // office_ layouts after it, down to office_wait_list_fragment, bind classes from the
            // moduleoffice package.
            case R.layout.office_chose:
                return OfficeChoseBinding.bind(view, bindingComponent);
            case R.layout.office_home_leave_act:
                return OfficeHomeLeaveActBinding.bind(view, bindingComponent);
            case R.layout.office_home_query_list_act:
                return OfficeHomeQueryListActBinding.bind(view, bindingComponent);
            case R.layout.office_home_seal_apply_for_act:
                return OfficeHomeSealApplyForActBinding.bind(view, bindingComponent);
            case R.layout.office_leave_apply_act:
                return OfficeLeaveApplyActBinding.bind(view, bindingComponent);
            case R.layout.office_notice_detail_act:
                return OfficeNoticeDetailActBinding.bind(view, bindingComponent);
            case R.layout.office_pdf_details_act:
                return OfficePdfDetailsActBinding.bind(view, bindingComponent);
            // office_query_list_fragment binds OfficeQueryListFragmentBinding from the
            // moduleoffice package, a different layout from office_home_query_list_act two cases
            // above.
            case R.layout.office_query_list_fragment:
                return OfficeQueryListFragmentBinding.bind(view, bindingComponent);
            case R.layout.office_sign_detail_act:
                return OfficeSignDetailActBinding.bind(view, bindingComponent);
            // office_wait_list_act and office_wait_list_fragment on the next case end the
            // moduleoffice run; every later case binds a partyschool base class.
            case R.layout.office_wait_list_act:
                return OfficeWaitListActBinding.bind(view, bindingComponent);
            case R.layout.office_wait_list_fragment:
                return OfficeWaitListFragmentBinding.bind(view, bindingComponent);
            case R.layout.party_circle_publish_image:
                return PartyCirclePublishImageBinding.bind(view, bindingComponent);
            case R.layout.party_circle_publish_text:
                return PartyCirclePublishTextBinding.bind(view, bindingComponent);
            case R.layout.pop_type:
                return PopTypeBinding.bind(view, bindingComponent);
            // score_check_class_list_frgmt, score_check_index_frgmt and score_check_student_list
            // have item_score_check_ counterparts above, each a separate layout with its own
            // class.
            case R.layout.score_check_class_list_frgmt:
                return ScoreCheckClassListFrgmtBinding.bind(view, bindingComponent);
            case R.layout.score_check_index_frgmt:
                return ScoreCheckIndexFrgmtBinding.bind(view, bindingComponent);
            case R.layout.score_check_student_list:
                return ScoreCheckStudentListBinding.bind(view, bindingComponent);
            // The layout name "senddialog" has no underscore, so its class is SenddialogBinding
            // with one capital letter.
            case R.layout.senddialog:
                return SenddialogBinding.bind(view, bindingComponent);
            case R.layout.stu_home_style_comments_and_goods:
                return StuHomeStyleCommentsAndGoodsBinding.bind(view, bindingComponent);
            case R.layout.student_home_questionnaire_new_list:
                return StudentHomeQuestionnaireNewListBinding.bind(view, bindingComponent);
            case R.layout.student_home_yb_dynamic_list:
                return StudentHomeYbDynamicListBinding.bind(view, bindingComponent);
            // Three layouts share the student_login_information_entry prefix: the plain name,
            // "_fragment" and "_fragment1". The trailing digit is part of the third name, giving
            // the class StudentLoginInformationEntryFragment1Binding.
            case R.layout.student_login_information_entry:
                return StudentLoginInformationEntryBinding.bind(view, bindingComponent);
            case R.layout.student_login_information_entry_fragment:
                return StudentLoginInformationEntryFragmentBinding.bind(view, bindingComponent);
            case R.layout.student_login_information_entry_fragment1:
                return StudentLoginInformationEntryFragment1Binding.bind(view, bindingComponent);
            case R.layout.student_my_daily_check:
                return StudentMyDailyCheckBinding.bind(view, bindingComponent);
            case R.layout.student_my_feedback:
                return StudentMyFeedbackBinding.bind(view, bindingComponent);
            case R.layout.student_my_feedback_reply:
                return StudentMyFeedbackReplyBinding.bind(view, bindingComponent);
            case R.layout.student_my_info:
                return StudentMyInfoBinding.bind(view, bindingComponent);
            case R.layout.student_my_info_change:
                return StudentMyInfoChangeBinding.bind(view, bindingComponent);
            case R.layout.student_my_rank:
                return StudentMyRankBinding.bind(view, bindingComponent);
            case R.layout.student_my_record:
                return StudentMyRecordBinding.bind(view, bindingComponent);
            case R.layout.student_my_update_password:
                return StudentMyUpdatePasswordBinding.bind(view, bindingComponent);
            case R.layout.student_questionnaire_answer:
                return StudentQuestionnaireAnswerBinding.bind(view, bindingComponent);
            // student_study_classroom_grid_play and tea_study_classroom_grid_play further down are
            // separate layouts with separate classes, as are the other student_study_ and
            // tea_study_ pairs.
            case R.layout.student_study_classroom_grid_play:
                return StudentStudyClassroomGridPlayBinding.bind(view, bindingComponent);
            case R.layout.student_study_classroom_play:
                return StudentStudyClassroomPlayBinding.bind(view, bindingComponent);
            case R.layout.student_study_dibbling_play:
                return StudentStudyDibblingPlayBinding.bind(view, bindingComponent);
            case R.layout.student_study_examine:
                return StudentStudyExamineBinding.bind(view, bindingComponent);
            case R.layout.student_study_examine_error:
                return StudentStudyExamineErrorBinding.bind(view, bindingComponent);
            case R.layout.student_study_examine_result:
                return StudentStudyExamineResultBinding.bind(view, bindingComponent);
            case R.layout.student_study_learning_tasks:
                return StudentStudyLearningTasksBinding.bind(view, bindingComponent);
            case R.layout.student_study_online_classroom_gridview:
                return StudentStudyOnlineClassroomGridviewBinding.bind(view, bindingComponent);
            case R.layout.student_study_online_exam:
                return StudentStudyOnlineExamBinding.bind(view, bindingComponent);
            case R.layout.student_study_online_exam_list:
                return StudentStudyOnlineExamListBinding.bind(view, bindingComponent);
            case R.layout.student_study_rank:
                return StudentStudyRankBinding.bind(view, bindingComponent);
            case R.layout.student_tab_my_fragment:
                return StudentTabMyFragmentBinding.bind(view, bindingComponent);
            case R.layout.student_tab_party_circle_fragment:
                return StudentTabPartyCircleFragmentBinding.bind(view, bindingComponent);
            case R.layout.student_tab_study_fragment:
                return StudentTabStudyFragmentBinding.bind(view, bindingComponent);
            // The layout name "tabofficefr" has no underscores, so its class is
            // TabofficefrBinding.
            case R.layout.tabofficefr:
                return TabofficefrBinding.bind(view, bindingComponent);
            case R.layout.tea_contact_class_detail:
                return TeaContactClassDetailBinding.bind(view, bindingComponent);
            case R.layout.tea_contacts_sms_index:
                return TeaContactsSmsIndexBinding.bind(view, bindingComponent);
            case R.layout.tea_contacts_sms_send:
                return TeaContactsSmsSendBinding.bind(view, bindingComponent);
            // This layout spells "student" in full, unlike item_home_attendance_sudent_list above;
            // both names must match R.layout exactly.
            case R.layout.tea_home_attendance_student_list:
                return TeaHomeAttendanceStudentListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_courserank:
                return TeaHomeCourserankBinding.bind(view, bindingComponent);
            case R.layout.tea_home_evaluation_class_list:
                return TeaHomeEvaluationClassListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_evaluation_rank:
                return TeaHomeEvaluationRankBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_contact_fragment:
                return TeaHomeMaterialContactFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_course_fragment:
                return TeaHomeMaterialCourseFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_course_schedule_fragment:
                return TeaHomeMaterialCourseScheduleFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_examination_fragment:
                return TeaHomeMaterialExaminationFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_teacher_course_list:
                return TeaHomeMaterialTeacherCourseListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_teacher_details:
                return TeaHomeMaterialTeacherDetailsBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_teacher_fragment:
                return TeaHomeMaterialTeacherFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_home_material_teacher_gain_list:
                return TeaHomeMaterialTeacherGainListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_questionnaire_new_list:
                return TeaHomeQuestionnaireNewListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_record_class_list:
                return TeaHomeRecordClassListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_record_student_list:
                return TeaHomeRecordStudentListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_report:
                return TeaHomeReportBinding.bind(view, bindingComponent);
            case R.layout.tea_home_report_class_list:
                return TeaHomeReportClassListBinding.bind(view, bindingComponent);
            case R.layout.tea_home_report_year:
                return TeaHomeReportYearBinding.bind(view, bindingComponent);
            // "tea_homelearnrank" has no underscore between "home" and "learnrank", so it is not
            // part of the tea_home_ group by spelling, and its class is TeaHomelearnrankBinding.
            case R.layout.tea_homelearnrank:
                return TeaHomelearnrankBinding.bind(view, bindingComponent);
            case R.layout.tea_learnonlinesystem_fragment:
                return TeaLearnonlinesystemFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_my_info:
                return TeaMyInfoBinding.bind(view, bindingComponent);
            case R.layout.tea_my_info_change:
                return TeaMyInfoChangeBinding.bind(view, bindingComponent);
            case R.layout.tea_my_sign:
                return TeaMySignBinding.bind(view, bindingComponent);
            case R.layout.tea_my_system_only_text:
                return TeaMySystemOnlyTextBinding.bind(view, bindingComponent);
            // The tea_my layouts vary in underscores: tea_my_info has them, tea_myexamstatistics
            // and tea_mysystemgroup have none after "my"; the class names follow each spelling
            // exactly.
            case R.layout.tea_myexamstatistics:
                return TeaMyexamstatisticsBinding.bind(view, bindingComponent);
            case R.layout.tea_mylogisticsmanagement_fragment:
                return TeaMylogisticsmanagementFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_mysystemgroup:
                return TeaMysystemgroupBinding.bind(view, bindingComponent);
            case R.layout.tea_myteachingsystem_fragment:
                return TeaMyteachingsystemFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_myxietongsystem_fragment:
                return TeaMyxietongsystemFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_record:
                return TeaRecordBinding.bind(view, bindingComponent);
            case R.layout.tea_study_classroom_grid_play:
                return TeaStudyClassroomGridPlayBinding.bind(view, bindingComponent);
            case R.layout.tea_study_learning_tasks:
                return TeaStudyLearningTasksBinding.bind(view, bindingComponent);
            case R.layout.tea_study_online_classroom_gridview:
                return TeaStudyOnlineClassroomGridviewBinding.bind(view, bindingComponent);
            case R.layout.tea_tab_my_fragment:
                return TeaTabMyFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_tab_work_fragment:
                return TeaTabWorkFragmentBinding.bind(view, bindingComponent);
            // The tea_work_ layouts bind classes from the partyschool base package;
            // tea_work_repair and tea_work_repair_application_fragment further down are two
            // separate layouts.
            case R.layout.tea_work_application_repair:
                return TeaWorkApplicationRepairBinding.bind(view, bindingComponent);
            case R.layout.tea_work_materials:
                return TeaWorkMaterialsBinding.bind(view, bindingComponent);
            case R.layout.tea_work_meeting_apply:
                return TeaWorkMeetingApplyBinding.bind(view, bindingComponent);
            case R.layout.tea_work_meeting_logistics:
                return TeaWorkMeetingLogisticsBinding.bind(view, bindingComponent);
            case R.layout.tea_work_meeting_room:
                return TeaWorkMeetingRoomBinding.bind(view, bindingComponent);
            case R.layout.tea_work_meeting_title_or_content_edit:
                return TeaWorkMeetingTitleOrContentEditBinding.bind(view, bindingComponent);
            case R.layout.tea_work_office:
                return TeaWorkOfficeBinding.bind(view, bindingComponent);
            case R.layout.tea_work_office_application_fragment:
                return TeaWorkOfficeApplicationFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_work_repair:
                return TeaWorkRepairBinding.bind(view, bindingComponent);
            case R.layout.tea_work_repair_application_fragment:
                return TeaWorkRepairApplicationFragmentBinding.bind(view, bindingComponent);
            case R.layout.tea_work_statistics:
                return TeaWorkStatisticsBinding.bind(view, bindingComponent);
            // worker_office_file_manage binds a partyschool base class even though its name
            // contains "office"; the package depends on the import, not the name.
            case R.layout.worker_office_file_manage:
                return WorkerOfficeFileManageBinding.bind(view, bindingComponent);
            // Worked trace: getLayoutId("layout/zgkq_0") returns R.layout.zgkq, and passing that
            // id here binds the view with ZgkqBinding; zgkqapproval and zgkqleave are separate
            // layouts with their own tags and classes.
            case R.layout.zgkq:
                return ZgkqBinding.bind(view, bindingComponent);
            case R.layout.zgkqapproval:
                return ZgkqapprovalBinding.bind(view, bindingComponent);
            case R.layout.zgkqleave:
                return ZgkqleaveBinding.bind(view, bindingComponent);
            // Last listed layout; a new layout added after it needs its own case and import,
            // otherwise its id drops through to return null.
            case R.layout.zzrefresh:
                return ZzrefreshBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case. It also covers 0, which getLayoutId returns for an
        // unknown or null tag; Android never assigns 0 as a resource id, so 0 matches no case and
        // ends here with null.
        return null;
    }

    /**
     * Handles bindings whose layout has several root views. No layout id is listed here, so every
     * call returns null whatever views and layoutId are passed, and none of the arguments is read.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a tag such as "layout/zgkq_0" back into its resource id, here R.layout.zgkq. The match
     * is exact and case-sensitive: "layout/Zgkq_0", "layout/zgkq_1" or a tag with a trailing space
     * all reach the final return 0.
     */
    int getLayoutId(String tag) {
        // Checked before hashCode, which would throw a NullPointerException on a null tag; a null
        // tag and an unknown tag both give 0, so a caller cannot tell them apart from the result.
        if (tag == null) {
            return 0;
        }
        // The hash is computed once and used only to choose a case quickly; the equals test inside
        // each case decides the result, because different strings can have the same hash.
        int code = tag.hashCode();
        // Case labels run in ascending numeric order, which makes a new tag's position easy to
        // find but has no effect on matching. If a new tag's hash equalled an existing label, both
        // equals tests would have to go inside that one case, since a switch cannot repeat a
        // label.
        switch(code) {
            // Worked trace: for "layout/office_query_list_fragment_0" the switch lands on this
            // label, equals confirms the whole string, and the method returns
            // R.layout.office_query_list_fragment. A different tag with the same hash would fail
            // equals and reach break.
            case -2145994163:
                if(tag.equals("layout/office_query_list_fragment_0")) {
                    return R.layout.office_query_list_fragment;
                }
                // On an equals mismatch, break leaves the switch and goes to the final return 0,
                // so one tag is compared with at most one string.
                break;
            case -2140705541:
                if(tag.equals("layout/common_scan_code_login_0")) {
                    return R.layout.common_scan_code_login;
                }
                break;
            case -2026018265:
                if(tag.equals("layout/student_my_rank_0")) {
                    return R.layout.student_my_rank;
                }
                break;
            case -2000402498:
                if(tag.equals("layout/item_office_content_apply_notice_qj_0")) {
                    return R.layout.item_office_content_apply_notice_qj;
                }
                break;
            case -1986297379:
                if(tag.equals("layout/fm_election_0")) {
                    return R.layout.fm_election;
                }
                break;
            case -1971611489:
                if(tag.equals("layout/item_student_home_questionnaire_new_list_0")) {
                    return R.layout.item_student_home_questionnaire_new_list;
                }
                break;
            case -1954486046:
                if(tag.equals("layout/item_office_query_list_0")) {
                    return R.layout.item_office_query_list;
                }
                break;
            // Returns an id from the other package's fully qualified R class, the same constant
            // that getDataBinder uses for app_frame_layout, so the two methods agree on this
            // layout even though its R class differs from all the others.
            case -1953609776:
                if(tag.equals("layout/app_frame_layout_0")) {
                    return com.hyphenate.easeui.R.layout.app_frame_layout;
                }
                break;
            case -1904668481:
                if(tag.equals("layout/item_office_content_radio_send_0")) {
                    return R.layout.item_office_content_radio_send;
                }
                break;
            case -1903175003:
                if(tag.equals("layout/common_list_with_loading_layout_0")) {
                    return R.layout.common_list_with_loading_layout;
                }
                break;
            case -1887090728:
                if(tag.equals("layout/tea_work_repair_0")) {
                    return R.layout.tea_work_repair;
                }
                break;
            case -1871983255:
                if(tag.equals("layout/tabofficefr_0")) {
                    return R.layout.tabofficefr;
                }
                break;
            case -1870887900:
                if(tag.equals("layout/item_type_str_0")) {
                    return R.layout.item_type_str;
                }
                break;
            case -1862844239:
                if(tag.equals("layout/item_content_frame_0")) {
                    return R.layout.item_content_frame;
                }
                break;
            case -1853930217:
                if(tag.equals("layout/activity_yt_0")) {
                    return R.layout.activity_yt;
                }
                break;
            case -1828092098:
                if(tag.equals("layout/tea_my_info_0")) {
                    return R.layout.tea_my_info;
                }
                break;
            case -1807180570:
                if(tag.equals("layout/document_preview_person_list_frgmt_0")) {
                    return R.layout.document_preview_person_list_frgmt;
                }
                break;
            case -1803840760:
                if(tag.equals("layout/login_index_0")) {
                    return R.layout.login_index;
                }
                break;
            case -1787773281:
                if(tag.equals("layout/fm_yt_0")) {
                    return R.layout.fm_yt;
                }
                break;
            case -1778972325:
                if(tag.equals("layout/login_ethnic_group_0")) {
                    return R.layout.login_ethnic_group;
                }
                break;
            case -1746069470:
                if(tag.equals("layout/item_data_0")) {
                    return R.layout.item_data;
                }
                break;
            case -1724912622:
                if(tag.equals("layout/stu_home_style_comments_and_goods_0")) {
                    return R.layout.stu_home_style_comments_and_goods;
                }
                break;
            case -1690757571:
                if(tag.equals("layout/fragment_file_xw_manage_0")) {
                    return R.layout.fragment_file_xw_manage;
                }
                break;
            case -1663499332:
                if(tag.equals("layout/tea_contact_class_detail_0")) {
                    return R.layout.tea_contact_class_detail;
                }
                break;
            case -1646041992:
                if(tag.equals("layout/activity_pdf_0")) {
                    return R.layout.activity_pdf;
                }
                break;
            case -1633912421:
                if(tag.equals("layout/item_state_0")) {
                    return R.layout.item_state;
                }
                break;
            case -1622082085:
                if(tag.equals("layout/tea_home_material_examination_fragment_0")) {
                    return R.layout.tea_home_material_examination_fragment;
                }
                break;
            case -1610260373:
                if(tag.equals("layout/item_content_text_0")) {
                    return R.layout.item_content_text;
                }
                break;
            case -1552860861:
                if(tag.equals("layout/act_common_fragment_0")) {
                    return R.layout.act_common_fragment;
                }
                break;
            case -1546389363:
                if(tag.equals("layout/tea_my_sign_0")) {
                    return R.layout.tea_my_sign;
                }
                break;
            case -1528473347:
                if(tag.equals("layout/item_office_content_apply_qj_0")) {
                    return R.layout.item_office_content_apply_qj;
                }
                break;
            case -1514606642:
                if(tag.equals("layout/item_student_study_exam_list_0")) {
                    return R.layout.item_student_study_exam_list;
                }
                break;
            case -1510794422:
                if(tag.equals("layout/tea_home_material_teacher_fragment_0")) {
                    return R.layout.tea_home_material_teacher_fragment;
                }
                break;
            case -1510018820:
                if(tag.equals("layout/score_check_student_list_0")) {
                    return R.layout.score_check_student_list;
                }
                break;
            case -1509659626:
                if(tag.equals("layout/item_list_0")) {
                    return R.layout.item_list;
                }
                break;
            case -1505126562:
                if(tag.equals("layout/activity_notice_detail_0")) {
                    return R.layout.activity_notice_detail;
                }
                break;
            case -1491929768:
                if(tag.equals("layout/tea_home_record_class_list_0")) {
                    return R.layout.tea_home_record_class_list;
                }
                break;
            case -1478964652:
                if(tag.equals("layout/item_text_ld_0")) {
                    return R.layout.item_text_ld;
                }
                break;
            case -1472850423:
                if(tag.equals("layout/student_my_daily_check_0")) {
                    return R.layout.student_my_daily_check;
                }
                break;
            case -1426956605:
                if(tag.equals("layout/tea_work_materials_0")) {
                    return R.layout.tea_work_materials;
                }
                break;
            case -1415464680:
                if(tag.equals("layout/item_tea_record_0")) {
                    return R.layout.item_tea_record;
                }
                break;
            case -1412084379:
                if(tag.equals("layout/item_office_revise_0")) {
                    return R.layout.item_office_revise;
                }
                break;
            // The layout name is "activity_khjd_", so adding the "_0" suffix gives
            // "activity_khjd__0" with a double underscore; the tag "layout/activity_khjd_0" would
            // not match and would return 0.
            case -1322532690:
                if(tag.equals("layout/activity_khjd__0")) {
                    return R.layout.activity_khjd_;
                }
                break;
            case -1298713011:
                if(tag.equals("layout/tea_home_evaluation_class_list_0")) {
                    return R.layout.tea_home_evaluation_class_list;
                }
                break;
            case -1288772318:
                if(tag.equals("layout/score_check_class_list_frgmt_0")) {
                    return R.layout.score_check_class_list_frgmt;
                }
                break;
            case -1265953870:
                if(tag.equals("layout/item_type_0")) {
                    return R.layout.item_type;
                }
                break;
            case -1231818871:
                if(tag.equals("layout/common_refresh_list_with_loading_layout_0")) {
                    return R.layout.common_refresh_list_with_loading_layout;
                }
                break;
            case -1217733517:
                if(tag.equals("layout/tea_myexamstatistics_0")) {
                    return R.layout.tea_myexamstatistics;
                }
                break;
            case -1207876333:
                if(tag.equals("layout/item_yt_0")) {
                    return R.layout.item_yt;
                }
                break;
            case -1207355540:
                if(tag.equals("layout/fragment_file_gw_manage_0")) {
                    return R.layout.fragment_file_gw_manage;
                }
                break;
            case -1203188238:
                if(tag.equals("layout/common_refehsh_list_0")) {
                    return R.layout.common_refehsh_list;
                }
                break;
            case -1195166476:
                if(tag.equals("layout/item_office_0")) {
                    return R.layout.item_office;
                }
                break;
            case -1187695996:
                if(tag.equals("layout/item_gzrz_detail_body_0")) {
                    return R.layout.item_gzrz_detail_body;
                }
                break;
            case -1178598238:
                if(tag.equals("layout/item_content_participate_0")) {
                    return R.layout.item_content_participate;
                }
                break;
            case -1156787299:
                if(tag.equals("layout/item_home_document_list_frgmt_0")) {
                    return R.layout.item_home_document_list_frgmt;
                }
                break;
            case -1141087012:
                if(tag.equals("layout/office_home_seal_apply_for_act_0")) {
                    return R.layout.office_home_seal_apply_for_act;
                }
                break;
            case -1140694033:
                if(tag.equals("layout/forget_pass_0")) {
                    return R.layout.forget_pass;
                }
                break;
            case -1127143103:
                if(tag.equals("layout/item_score_check_student_list_frgmt_0")) {
                    return R.layout.item_score_check_student_list_frgmt;
                }
                break;
            case -1090082317:
                if(tag.equals("layout/student_study_examine_0")) {
                    return R.layout.student_study_examine;
                }
                break;
            case -1035375525:
                if(tag.equals("layout/activity_gzrz_detail_0")) {
                    return R.layout.activity_gzrz_detail;
                }
                break;
            case -977808761:
                if(tag.equals("layout/item_common_learning_student_list_0")) {
                    return R.layout.item_common_learning_student_list;
                }
                break;
            case -974864072:
                if(tag.equals("layout/student_my_update_password_0")) {
                    return R.layout.student_my_update_password;
                }
                break;
            case -970520421:
                if(tag.equals("layout/fm_notice_base_fragment_0")) {
                    return R.layout.fm_notice_base_fragment;
                }
                break;
            case -966810794:
                if(tag.equals("layout/fm_notice_content_0")) {
                    return R.layout.fm_notice_content;
                }
                break;
            case -960689634:
                if(tag.equals("layout/pop_type_0")) {
                    return R.layout.pop_type;
                }
                break;
            case -960536999:
                if(tag.equals("layout/tea_home_material_course_fragment_0")) {
                    return R.layout.tea_home_material_course_fragment;
                }
                break;
            case -952361187:
                if(tag.equals("layout/item_office_process_head_0")) {
                    return R.layout.item_office_process_head;
                }
                break;
            case -942441942:
                if(tag.equals("layout/item_tea_study_learning_tasks_0")) {
                    return R.layout.item_tea_study_learning_tasks;
                }
                break;
            case -920655102:
                if(tag.equals("layout/student_study_online_exam_list_0")) {
                    return R.layout.student_study_online_exam_list;
                }
                break;
            case -910352726:
                if(tag.equals("layout/tea_study_online_classroom_gridview_0")) {
                    return R.layout.tea_study_online_classroom_gridview;
                }
                break;
            case -885442123:
                if(tag.equals("layout/item_statists_0")) {
                    return R.layout.item_statists;
                }
                break;
            case -879851251:
                if(tag.equals("layout/item_zgrz_comment_0")) {
                    return R.layout.item_zgrz_comment;
                }
                break;
            case -866037135:
                if(tag.equals("layout/activity_option_0")) {
                    return R.layout.activity_option;
                }
                break;
            case -819081699:
                if(tag.equals("layout/student_study_online_exam_0")) {
                    return R.layout.student_study_online_exam;
                }
                break;
            case -793418825:
                if(tag.equals("layout/tea_contacts_sms_send_0")) {
                    return R.layout.tea_contacts_sms_send;
                }
                break;
            case -784787507:
                if(tag.equals("layout/tea_home_report_year_0")) {
                    return R.layout.tea_home_report_year;
                }
                break;
            case -757364932:
                if(tag.equals("layout/student_study_examine_error_0")) {
                    return R.layout.student_study_examine_error;
                }
                break;
            case -740986849:
                if(tag.equals("layout/party_circle_publish_text_0")) {
                    return R.layout.party_circle_publish_text;
                }
                break;
            case -726052108:
                if(tag.equals("layout/item_document_approval_list_timeline_0")) {
                    return R.layout.item_document_approval_list_timeline;
                }
                break;
            case -702008244:
                if(tag.equals("layout/zgkqapproval_0")) {
                    return R.layout.zgkqapproval;
                }
                break;
            case -700162656:
                if(tag.equals("layout/item_postdialog_0")) {
                    return R.layout.item_postdialog;
                }
                break;
            case -683411705:
                if(tag.equals("layout/activity_office_list_0")) {
                    return R.layout.activity_office_list;
                }
                break;
            // "layout/fm_data_0" matches only that exact string; the tag
            // "layout/fm_data_fragment_0" shares its start but has a different hash and its own
            // case, because equals compares the whole string, not a prefix.
            case -681288018:
                if(tag.equals("layout/fm_data_0")) {
                    return R.layout.fm_data;
                }
                break;
            case -663776145:
                if(tag.equals("layout/document_approval_list_frgmt_0")) {
                    return R.layout.document_approval_list_frgmt;
                }
                break;
            case -651216106:
                if(tag.equals("layout/item_officequery_0")) {
                    return R.layout.item_officequery;
                }
                break;
            // The name "activity_study__practice_error_" already ends in an underscore, so its tag
            // ends "_error__0"; the doubled underscore inside the name must appear in the tag too.
            case -642004722:
                if(tag.equals("layout/activity_study__practice_error__0")) {
                    return R.layout.activity_study__practice_error_;
                }
                break;
            case -620832415:
                if(tag.equals("layout/item_home_document_approvaled_list_0")) {
                    return R.layout.item_home_document_approvaled_list;
                }
                break;
            case -614957573:
                if(tag.equals("layout/item_score_check_index_frgmt_0")) {
                    return R.layout.item_score_check_index_frgmt;
                }
                break;
            case -604848804:
                if(tag.equals("layout/student_study_rank_0")) {
                    return R.layout.student_study_rank;
                }
                break;
            case -577776299:
                if(tag.equals("layout/tea_home_report_class_list_0")) {
                    return R.layout.tea_home_report_class_list;
                }
                break;
            case -575243945:
                if(tag.equals("layout/activity_study_exam_list_error_0")) {
                    return R.layout.activity_study_exam_list_error;
                }
                break;
            case -571975536:
                if(tag.equals("layout/zgkqleave_0")) {
                    return R.layout.zgkqleave;
                }
                break;
            case -542987850:
                if(tag.equals("layout/office_wait_list_fragment_0")) {
                    return R.layout.office_wait_list_fragment;
                }
                break;
            // "activity_practice__test__detail_" gives the tag
            // "layout/activity_practice__test__detail__0", with three doubled underscores, each
            // needed for equals to succeed.
            case -509863225:
                if(tag.equals("layout/activity_practice__test__detail__0")) {
                    return R.layout.activity_practice__test__detail_;
                }
                break;
            // "activity_person__list_" gives "layout/activity_person__list__0"; dropping either
            // doubled underscore changes the hash and the tag falls through to 0.
            case -508480142:
                if(tag.equals("layout/activity_person__list__0")) {
                    return R.layout.activity_person__list_;
                }
                break;
            case -479993809:
                if(tag.equals("layout/office_chose_0")) {
                    return R.layout.office_chose;
                }
                break;
            case -471536011:
                if(tag.equals("layout/fm_journal_0")) {
                    return R.layout.fm_journal;
                }
                break;
            case -465886448:
                if(tag.equals("layout/student_study_classroom_play_0")) {
                    return R.layout.student_study_classroom_play;
                }
                break;
            case -459338476:
                if(tag.equals("layout/student_questionnaire_answer_0")) {
                    return R.layout.student_questionnaire_answer;
                }
                break;
            case -458841733:
                if(tag.equals("layout/item_data_file_0")) {
                    return R.layout.item_data_file;
                }
                break;
            case -458206341:
                if(tag.equals("layout/office_pdf_details_act_0")) {
                    return R.layout.office_pdf_details_act;
                }
                break;
            // "activity_wait__office" has no trailing underscore, so its tag ends in a single "_0"
            // after "office" while keeping the doubled underscore inside.
            case -457396787:
                if(tag.equals("layout/activity_wait__office_0")) {
                    return R.layout.activity_wait__office;
                }
                break;
            case -452126626:
                if(tag.equals("layout/office_notice_detail_act_0")) {
                    return R.layout.office_notice_detail_act;
                }
                break;
            case -451281690:
                if(tag.equals("layout/tea_work_meeting_logistics_0")) {
                    return R.layout.tea_work_meeting_logistics;
                }
                break;
            case -437245301:
                if(tag.equals("layout/item_office_content_btn_0")) {
                    return R.layout.item_office_content_btn;
                }
                break;
            case -416844232:
                if(tag.equals("layout/item_office_content_xwh_0")) {
                    return R.layout.item_office_content_xwh;
                }
                break;
            case -415004150:
                if(tag.equals("layout/tea_mylogisticsmanagement_fragment_0")) {
                    return R.layout.tea_mylogisticsmanagement_fragment;
                }
                break;
            case -340411420:
                if(tag.equals("layout/item_score_check_class_list_frgmt_0")) {
                    return R.layout.item_score_check_class_list_frgmt;
                }
                break;
            case -276464019:
                if(tag.equals("layout/item_study_online_class_grid_0")) {
                    return R.layout.item_study_online_class_grid;
                }
                break;
            case -258624146:
                if(tag.equals("layout/tea_learnonlinesystem_fragment_0")) {
                    return R.layout.tea_learnonlinesystem_fragment;
                }
                break;
            case -255559055:
                if(tag.equals("layout/content_list_data_0")) {
                    return R.layout.content_list_data;
                }
                break;
            case -252994428:
                if(tag.equals("layout/tea_home_courserank_0")) {
                    return R.layout.tea_home_courserank;
                }
                break;
            case -247530471:
                if(tag.equals("layout/office_home_leave_act_0")) {
                    return R.layout.office_home_leave_act;
                }
                break;
            case -245995763:
                if(tag.equals("layout/item_office_content_pc_hz_0")) {
                    return R.layout.item_office_content_pc_hz;
                }
                break;
            case -239688306:
                if(tag.equals("layout/item_assistant_message_row_sent_0")) {
                    return R.layout.item_assistant_message_row_sent;
                }
                break;
            case -236391570:
                if(tag.equals("layout/student_home_yb_dynamic_list_0")) {
                    return R.layout.student_home_yb_dynamic_list;
                }
                break;
            case -227363125:
                if(tag.equals("layout/item_tea_contacts_sms_list_0")) {
                    return R.layout.item_tea_contacts_sms_list;
                }
                break;
            case -213569852:
                if(tag.equals("layout/item_office_content_yes_no_leave_0")) {
                    return R.layout.item_office_content_yes_no_leave;
                }
                break;
            case -206101973:
                if(tag.equals("layout/student_my_feedback_reply_0")) {
                    return R.layout.student_my_feedback_reply;
                }
                break;
            case -197232976:
                if(tag.equals("layout/item_office_content_seal_0")) {
                    return R.layout.item_office_content_seal;
                }
                break;
            case -193910351:
                if(tag.equals("layout/tea_home_report_0")) {
                    return R.layout.tea_home_report;
                }
                break;
            case -167910944:
                if(tag.equals("layout/item_office_content_text_0")) {
                    return R.layout.item_office_content_text;
                }
                break;
            case -146686198:
                if(tag.equals("layout/fm_officequery_0")) {
                    return R.layout.fm_officequery;
                }
                break;
            case -141818314:
                if(tag.equals("layout/item_office_content_apply_kycg_0")) {
                    return R.layout.item_office_content_apply_kycg;
                }
                break;
            case -99684900:
                if(tag.equals("layout/item_office_content_frame_0")) {
                    return R.layout.item_office_content_frame;
                }
                break;
            case -4116581:
                if(tag.equals("layout/office_home_query_list_act_0")) {
                    return R.layout.office_home_query_list_act;
                }
                break;
            // First non-negative label: String.hashCode wraps in 32-bit int arithmetic, so a tag's
            // hash may be negative or positive with no link to its content, and labels from
            // -2145994163 to 2136457100 all fit in int.
            case 4196113:
                if(tag.equals("layout/student_login_information_entry_0")) {
                    return R.layout.student_login_information_entry;
                }
                break;
            case 30758358:
                if(tag.equals("layout/tea_record_0")) {
                    return R.layout.tea_record;
                }
                break;
            case 58183256:
                if(tag.equals("layout/tea_work_meeting_title_or_content_edit_0")) {
                    return R.layout.tea_work_meeting_title_or_content_edit;
                }
                break;
            case 70160378:
                if(tag.equals("layout/activity_office_detail_0")) {
                    return R.layout.activity_office_detail;
                }
                break;
            case 73958410:
                if(tag.equals("layout/student_study_dibbling_play_0")) {
                    return R.layout.student_study_dibbling_play;
                }
                break;
            case 76686536:
                if(tag.equals("layout/item_office_yt_0")) {
                    return R.layout.item_office_yt;
                }
                break;
            case 84474816:
                if(tag.equals("layout/fm_yt_list_0")) {
                    return R.layout.fm_yt_list;
                }
                break;
            case 88761693:
                if(tag.equals("layout/student_study_learning_tasks_0")) {
                    return R.layout.student_study_learning_tasks;
                }
                break;
            case 107671094:
                if(tag.equals("layout/tea_home_questionnaire_new_list_0")) {
                    return R.layout.tea_home_questionnaire_new_list;
                }
                break;
            case 123358958:
                if(tag.equals("layout/tea_work_statistics_0")) {
                    return R.layout.tea_work_statistics;
                }
                break;
            case 126122916:
                if(tag.equals("layout/tea_myteachingsystem_fragment_0")) {
                    return R.layout.tea_myteachingsystem_fragment;
                }
                break;
            case 128800039:
                if(tag.equals("layout/zzrefresh_0")) {
                    return R.layout.zzrefresh;
                }
                break;
            case 133791793:
                if(tag.equals("layout/activity_list_data_0")) {
                    return R.layout.activity_list_data;
                }
                break;
            case 212569782:
                if(tag.equals("layout/item_option_body_0")) {
                    return R.layout.item_option_body;
                }
                break;
            case 219383457:
                if(tag.equals("layout/tea_mysystemgroup_0")) {
                    return R.layout.tea_mysystemgroup;
                }
                break;
            case 225850702:
                if(tag.equals("layout/tea_homelearnrank_0")) {
                    return R.layout.tea_homelearnrank;
                }
                break;
            case 275345847:
                if(tag.equals("layout/activity_gzrz_0")) {
                    return R.layout.activity_gzrz;
                }
                break;
            case 284584753:
                if(tag.equals("layout/item_document_approval_list_frgmt_0")) {
                    return R.layout.item_document_approval_list_frgmt;
                }
                break;
            case 337688481:
                if(tag.equals("layout/student_tab_my_fragment_0")) {
                    return R.layout.student_tab_my_fragment;
                }
                break;
            case 349456742:
                if(tag.equals("layout/tea_home_material_teacher_gain_list_0")) {
                    return R.layout.tea_home_material_teacher_gain_list;
                }
                break;
            case 365287113:
                if(tag.equals("layout/tea_myxietongsystem_fragment_0")) {
                    return R.layout.tea_myxietongsystem_fragment;
                }
                break;
            case 371251893:
                if(tag.equals("layout/tea_home_record_student_list_0")) {
                    return R.layout.tea_home_record_student_list;
                }
                break;
            case 374999924:
                if(tag.equals("layout/item_option_head_0")) {
                    return R.layout.item_option_head;
                }
                break;
            case 388552241:
                if(tag.equals("layout/item_text_more_0")) {
                    return R.layout.item_text_more;
                }
                break;
            case 403974403:
                if(tag.equals("layout/dialog_post_0")) {
                    return R.layout.dialog_post;
                }
                break;
            case 404823024:
                if(tag.equals("layout/fm_pdf_0")) {
                    return R.layout.fm_pdf;
                }
                break;
            case 434754400:
                if(tag.equals("layout/tea_my_system_only_text_0")) {
                    return R.layout.tea_my_system_only_text;
                }
                break;
            case 436996520:
                if(tag.equals("layout/tea_work_repair_application_fragment_0")) {
                    return R.layout.tea_work_repair_application_fragment;
                }
                break;
            case 459628355:
                if(tag.equals("layout/item_office_content_sign_rbac_0")) {
                    return R.layout.item_office_content_sign_rbac;
                }
                break;
            case 558459046:
                if(tag.equals("layout/item_office_content_leave_0")) {
                    return R.layout.item_office_content_leave;
                }
                break;
            case 559588715:
                if(tag.equals("layout/student_study_examine_result_0")) {
                    return R.layout.student_study_examine_result;
                }
                break;
            case 564334901:
                if(tag.equals("layout/fm_officewait_0")) {
                    return R.layout.fm_officewait;
                }
                break;
            case 635463338:
                if(tag.equals("layout/fragment_ld_file_0")) {
                    return R.layout.fragment_ld_file;
                }
                break;
            case 644761380:
                if(tag.equals("layout/fm_process_fragment_0")) {
                    return R.layout.fm_process_fragment;
                }
                break;
            case 692954699:
                if(tag.equals("layout/item_student_my_daily_check_0")) {
                    return R.layout.item_student_my_daily_check;
                }
                break;
            case 716750400:
                if(tag.equals("layout/fm_sign_base_fragment_0")) {
                    return R.layout.fm_sign_base_fragment;
                }
                break;
            case 746671121:
                if(tag.equals("layout/document_list_frgmt_0")) {
                    return R.layout.document_list_frgmt;
                }
                break;
            // "layout/fm_data_fragment_0" returns the id that getDataBinder binds with the
            // moduleoffice FmDataFragmentBinding, whereas "layout/fm_data_0" returns the id bound
            // with the partyschool FmDataBinding.
            case 759081283:
                if(tag.equals("layout/fm_data_fragment_0")) {
                    return R.layout.fm_data_fragment;
                }
                break;
            case 762212161:
                if(tag.equals("layout/activity_office_query_0")) {
                    return R.layout.activity_office_query;
                }
                break;
            // "activity_khjd__detail_" gives the tag "layout/activity_khjd__detail__0": the
            // doubled underscore of the name, then its trailing underscore plus the "_0" suffix.
            case 763333853:
                if(tag.equals("layout/activity_khjd__detail__0")) {
                    return R.layout.activity_khjd__detail_;
                }
                break;
            case 776856973:
                if(tag.equals("layout/item_office_content_participate_0")) {
                    return R.layout.item_office_content_participate;
                }
                break;
            case 777974376:
                if(tag.equals("layout/tea_study_learning_tasks_0")) {
                    return R.layout.tea_study_learning_tasks;
                }
                break;
            case 783281978:
                if(tag.equals("layout/item_work_office_supplies_0")) {
                    return R.layout.item_work_office_supplies;
                }
                break;
            // "activity_practice__test" has no trailing underscore, so its tag is
            // "layout/activity_practice__test_0", one underscore shorter at the end than the
            // detail tag.
            case 787315305:
                if(tag.equals("layout/activity_practice__test_0")) {
                    return R.layout.activity_practice__test;
                }
                break;
            case 791351426:
                if(tag.equals("layout/fm_state_fragment_0")) {
                    return R.layout.fm_state_fragment;
                }
                break;
            case 808243276:
                if(tag.equals("layout/tea_home_material_contact_fragment_0")) {
                    return R.layout.tea_home_material_contact_fragment;
                }
                break;
            case 893413314:
                if(tag.equals("layout/item_office_content_send_file_0")) {
                    return R.layout.item_office_content_send_file;
                }
                break;
            case 910194936:
                if(tag.equals("layout/contacts_send_smslist_0")) {
                    return R.layout.contacts_send_smslist;
                }
                break;
            case 913746886:
                if(tag.equals("layout/fm_person_list_0")) {
                    return R.layout.fm_person_list;
                }
                break;
            case 920789483:
                if(tag.equals("layout/activity_appraisal_0")) {
                    return R.layout.activity_appraisal;
                }
                break;
            // Worked trace: "layout/zgkq_0" lands on this label, equals succeeds and R.layout.zgkq
            // is returned, which getDataBinder binds with ZgkqBinding; "layout/zgkqleave_0" and
            // "layout/zgkqapproval_0" have their own labels.
            case 925362889:
                if(tag.equals("layout/zgkq_0")) {
                    return R.layout.zgkq;
                }
                break;
            // The "1" belongs to the layout name "student_login_information_entry_fragment1", so
            // the tag is "..._fragment1_0"; "layout/student_login_information_entry_fragment_0" is
            // a different tag with its own label further down.
            case 930128115:
                if(tag.equals("layout/student_login_information_entry_fragment1_0")) {
                    return R.layout.student_login_information_entry_fragment1;
                }
                break;
            case 932327511:
                if(tag.equals("layout/item_office_content_literary_0")) {
                    return R.layout.item_office_content_literary;
                }
                break;
            case 934117829:
                if(tag.equals("layout/assistant_message_index_0")) {
                    return R.layout.assistant_message_index;
                }
                break;
            case 940744029:
                if(tag.equals("layout/item_received_zgrz_0")) {
                    return R.layout.item_received_zgrz;
                }
                break;
            case 964560381:
                if(tag.equals("layout/score_check_index_frgmt_0")) {
                    return R.layout.score_check_index_frgmt;
                }
                break;
            case 993281873:
                if(tag.equals("layout/tea_home_material_course_schedule_fragment_0")) {
                    return R.layout.tea_home_material_course_schedule_fragment;
                }
                break;
            // These item_content_ tags differ only in the two letters before "_0", so their hashes
            // sit close together. By the String.hashCode formula, a character three places from
            // the end counts 31^3 = 29791 and one two places from the end counts 31^2 = 961.
            case 1021386319:
                if(tag.equals("layout/item_content_fw_0")) {
                    return R.layout.item_content_fw;
                }
                break;
            // Worked numbers: "fw" to "gw" raises 'f' to 'g' three places from the end, so the
            // hash rises by 29791, and 1021386319 + 29791 = 1021416110, this label.
            case 1021416110:
                if(tag.equals("layout/item_content_gw_0")) {
                    return R.layout.item_content_gw;
                }
                break;
            // From "gw" to "hy": 'g' to 'h' adds 29791 and 'w' to 'y' adds 2 × 961 = 1922, a total
            // of 31713, and 1021416110 + 31713 = 1021447823.
            case 1021447823:
                if(tag.equals("layout/item_content_hy_0")) {
                    return R.layout.item_content_hy;
                }
                break;
            // From "hy" to "jd": 'h' to 'j' adds 2 × 29791 = 59582 and 'y' to 'd' subtracts 21 ×
            // 961 = 20181, a net 39401, and 1021447823 + 39401 = 1021487224.
            case 1021487224:
                if(tag.equals("layout/item_content_jd_0")) {
                    return R.layout.item_content_jd;
                }
                break;
            case 1021701527:
                if(tag.equals("layout/item_content_qj_0")) {
                    return R.layout.item_content_qj;
                }
                break;
            // "qj" to "qs" changes only the letter two places from the end, 'j' to 's', by 9, so
            // the hash rises by 9 × 961 = 8649: 1021701527 + 8649 = 1021710176.
            case 1021710176:
                if(tag.equals("layout/item_content_qs_0")) {
                    return R.layout.item_content_qs;
                }
                break;
            case 1021773602:
                if(tag.equals("layout/item_content_sw_0")) {
                    return R.layout.item_content_sw;
                }
                break;
            case 1021902376:
                if(tag.equals("layout/item_content_xb_0")) {
                    return R.layout.item_content_xb;
                }
                break;
            // "xb" to "yt": 'x' to 'y' adds 29791 and 'b' to 't' adds 18 × 961 = 17298, so
            // 1021902376 + 47089 = 1021949465.
            case 1021949465:
                if(tag.equals("layout/item_content_yt_0")) {
                    return R.layout.item_content_yt;
                }
                break;
            case 1034842029:
                if(tag.equals("layout/fm_process_0")) {
                    return R.layout.fm_process;
                }
                break;
            case 1037122591:
                if(tag.equals("layout/item_student_study_learning_tasks_0")) {
                    return R.layout.item_student_study_learning_tasks;
                }
                break;
            case 1047056142:
                if(tag.equals("layout/item_zgkqapproval_0")) {
                    return R.layout.item_zgkqapproval;
                }
                break;
            case 1062442474:
                if(tag.equals("layout/student_tab_study_fragment_0")) {
                    return R.layout.student_tab_study_fragment;
                }
                break;
            case 1067252865:
                if(tag.equals("layout/tea_work_meeting_apply_0")) {
                    return R.layout.tea_work_meeting_apply;
                }
                break;
            case 1075512857:
                if(tag.equals("layout/office_sign_detail_act_0")) {
                    return R.layout.office_sign_detail_act;
                }
                break;
            case 1129187296:
                if(tag.equals("layout/item_practice_test_0")) {
                    return R.layout.item_practice_test;
                }
                break;
            case 1136441610:
                if(tag.equals("layout/item_student_my_record_0")) {
                    return R.layout.item_student_my_record;
                }
                break;
            case 1137200453:
                if(tag.equals("layout/tea_contacts_sms_index_0")) {
                    return R.layout.tea_contacts_sms_index;
                }
                break;
            case 1158144576:
                if(tag.equals("layout/student_my_feedback_0")) {
                    return R.layout.student_my_feedback;
                }
                break;
            case 1201018612:
                if(tag.equals("layout/tea_home_evaluation_rank_0")) {
                    return R.layout.tea_home_evaluation_rank;
                }
                break;
            case 1252429658:
                if(tag.equals("layout/item_study_error_more_0")) {
                    return R.layout.item_study_error_more;
                }
                break;
            case 1301986215:
                if(tag.equals("layout/fm_statistics_0")) {
                    return R.layout.fm_statistics;
                }
                break;
            case 1309541519:
                if(tag.equals("layout/fm_state_0")) {
                    return R.layout.fm_state;
                }
                break;
            case 1323528678:
                if(tag.equals("layout/login_party_school_list_0")) {
                    return R.layout.login_party_school_list;
                }
                break;
            case 1327494026:
                if(tag.equals("layout/tea_home_material_teacher_course_list_0")) {
                    return R.layout.tea_home_material_teacher_course_list;
                }
                break;
            case 1336189041:
                if(tag.equals("layout/fm_yt_list_fragment_0")) {
                    return R.layout.fm_yt_list_fragment;
                }
                break;
            case 1337730826:
                if(tag.equals("layout/tea_home_material_teacher_details_0")) {
                    return R.layout.tea_home_material_teacher_details;
                }
                break;
            case 1351453866:
                if(tag.equals("layout/tea_work_meeting_room_0")) {
                    return R.layout.tea_work_meeting_room;
                }
                break;
            case 1369124257:
                if(tag.equals("layout/student_home_questionnaire_new_list_0")) {
                    return R.layout.student_home_questionnaire_new_list;
                }
                break;
            case 1408553176:
                if(tag.equals("layout/common_learning_student_list_act_0")) {
                    return R.layout.common_learning_student_list_act;
                }
                break;
            case 1456003016:
                if(tag.equals("layout/item_home_attendance_sudent_list_0")) {
                    return R.layout.item_home_attendance_sudent_list;
                }
                break;
            case 1487824669:
                if(tag.equals("layout/tea_home_attendance_student_list_0")) {
                    return R.layout.tea_home_attendance_student_list;
                }
                break;
            case 1512115808:
                if(tag.equals("layout/item_khjd_detail_body_0")) {
                    return R.layout.item_khjd_detail_body;
                }
                break;
            case 1514625265:
                if(tag.equals("layout/fragment_hy_file_0")) {
                    return R.layout.fragment_hy_file;
                }
                break;
            case 1522268082:
                if(tag.equals("layout/worker_office_file_manage_0")) {
                    return R.layout.worker_office_file_manage;
                }
                break;
            case 1546695340:
                if(tag.equals("layout/office_leave_apply_act_0")) {
                    return R.layout.office_leave_apply_act;
                }
                break;
            case 1548737064:
                if(tag.equals("layout/item_document_preview_person_list_frgmt_0")) {
                    return R.layout.item_document_preview_person_list_frgmt;
                }
                break;
            case 1550660386:
                if(tag.equals("layout/fm_l_journal_0")) {
                    return R.layout.fm_l_journal;
                }
                break;
            case 1594437280:
                if(tag.equals("layout/item_content_btn_0")) {
                    return R.layout.item_content_btn;
                }
                break;
            case 1597513989:
                if(tag.equals("layout/item_student_yb_dynamic_0")) {
                    return R.layout.item_student_yb_dynamic;
                }
                break;
            // "layout/item_content_xwh_0" is one character longer than the two-letter tags, so its
            // hash falls far from theirs, the same as with item_office_content_xwh.
            case 1614838349:
                if(tag.equals("layout/item_content_xwh_0")) {
                    return R.layout.item_content_xwh;
                }
                break;
            case 1620188569:
                if(tag.equals("layout/common_learning_statistics_act_0")) {
                    return R.layout.common_learning_statistics_act;
                }
                break;
            case 1620578120:
                if(tag.equals("layout/student_my_info_change_0")) {
                    return R.layout.student_my_info_change;
                }
                break;
            case 1626955308:
                if(tag.equals("layout/item_khjd_detail_foot_0")) {
                    return R.layout.item_khjd_detail_foot;
                }
                break;
            case 1638952100:
                if(tag.equals("layout/student_tab_party_circle_fragment_0")) {
                    return R.layout.student_tab_party_circle_fragment;
                }
                break;
            case 1663018119:
                if(tag.equals("layout/item_khjd_person_0")) {
                    return R.layout.item_khjd_person;
                }
                break;
            case 1664221331:
                if(tag.equals("layout/tea_my_info_change_0")) {
                    return R.layout.tea_my_info_change;
                }
                break;
            case 1674545950:
                if(tag.equals("layout/item_khjd_detail_head_0")) {
                    return R.layout.item_khjd_detail_head;
                }
                break;
            case 1690628022:
                if(tag.equals("layout/tea_tab_my_fragment_0")) {
                    return R.layout.tea_tab_my_fragment;
                }
                break;
            case 1691219352:
                if(tag.equals("layout/contactssendsmslistfragment_0")) {
                    return R.layout.contactssendsmslistfragment;
                }
                break;
            case 1705670375:
                if(tag.equals("layout/tea_work_application_repair_0")) {
                    return R.layout.tea_work_application_repair;
                }
                break;
            case 1722493751:
                if(tag.equals("layout/fm_content_0")) {
                    return R.layout.fm_content;
                }
                break;
            case 1737826538:
                if(tag.equals("layout/item_process_body_0")) {
                    return R.layout.item_process_body;
                }
                break;
            case 1757909221:
                if(tag.equals("layout/item_option_detail_0")) {
                    return R.layout.item_option_detail;
                }
                break;
            case 1760020806:
                if(tag.equals("layout/senddialog_0")) {
                    return R.layout.senddialog;
                }
                break;
            case 1774677679:
                if(tag.equals("layout/gkqperson_select_0")) {
                    return R.layout.gkqperson_select;
                }
                break;
            case 1786698478:
                if(tag.equals("layout/office_wait_list_act_0")) {
                    return R.layout.office_wait_list_act;
                }
                break;
            // The item_office_content_ tags show the same clustering: "fw" is 1787132164 and "gw"
            // is 1787161955, again 29791 apart because only 'f' to 'g' changes three places from
            // the end.
            case 1787132164:
                if(tag.equals("layout/item_office_content_fw_0")) {
                    return R.layout.item_office_content_fw;
                }
                break;
            case 1787161955:
                if(tag.equals("layout/item_office_content_gw_0")) {
                    return R.layout.item_office_content_gw;
                }
                break;
            // "gw" to "hy" adds 29791 + 1922 = 31713 here too: 1787161955 + 31713 = 1787193668,
            // the same step as in the item_content_ family because the tail after the changed
            // letters is identical.
            case 1787193668:
                if(tag.equals("layout/item_office_content_hy_0")) {
                    return R.layout.item_office_content_hy;
                }
                break;
            case 1787233069:
                if(tag.equals("layout/item_office_content_jd_0")) {
                    return R.layout.item_office_content_jd;
                }
                break;
            // "jd" to "jl" changes only the letter two places from the end, 'd' to 'l', by 8, so
            // 1787233069 + 8 × 961 = 1787240757.
            case 1787240757:
                if(tag.equals("layout/item_office_content_jl_0")) {
                    return R.layout.item_office_content_jl;
                }
                break;
            case 1787275353:
                if(tag.equals("layout/item_office_content_kq_0")) {
                    return R.layout.item_office_content_kq;
                }
                break;
            case 1787447372:
                if(tag.equals("layout/item_office_content_qj_0")) {
                    return R.layout.item_office_content_qj;
                }
                break;
            case 1787456021:
                if(tag.equals("layout/item_office_content_qs_0")) {
                    return R.layout.item_office_content_qs;
                }
                break;
            // "qs" to "qt" raises 's' to 't' by 1 two places from the end, so the two labels
            // differ by exactly 961: 1787456021 + 961 = 1787456982.
            case 1787456982:
                if(tag.equals("layout/item_office_content_qt_0")) {
                    return R.layout.item_office_content_qt;
                }
                break;
            case 1787519447:
                if(tag.equals("layout/item_office_content_sw_0")) {
                    return R.layout.item_office_content_sw;
                }
                break;
            case 1787648221:
                if(tag.equals("layout/item_office_content_xb_0")) {
                    return R.layout.item_office_content_xb;
                }
                break;
            case 1787695310:
                if(tag.equals("layout/item_office_content_yt_0")) {
                    return R.layout.item_office_content_yt;
                }
                break;
            case 1787730867:
                if(tag.equals("layout/item_office_content_zz_0")) {
                    return R.layout.item_office_content_zz;
                }
                break;
            case 1796343157:
                if(tag.equals("layout/fm_election_detail_0")) {
                    return R.layout.fm_election_detail;
                }
                break;
            case 1799318195:
                if(tag.equals("layout/student_study_classroom_grid_play_0")) {
                    return R.layout.student_study_classroom_grid_play;
                }
                break;
            case 1802405285:
                if(tag.equals("layout/fm_received_0")) {
                    return R.layout.fm_received;
                }
                break;
            case 1802850212:
                if(tag.equals("layout/item_smart_setting_0")) {
                    return R.layout.item_smart_setting;
                }
                break;
            case 1834017771:
                if(tag.equals("layout/party_circle_publish_image_0")) {
                    return R.layout.party_circle_publish_image;
                }
                break;
            case 1856039564:
                if(tag.equals("layout/student_my_record_0")) {
                    return R.layout.student_my_record;
                }
                break;
            case 1890189160:
                if(tag.equals("layout/item_home_record_student_list_0")) {
                    return R.layout.item_home_record_student_list;
                }
                break;
            case 1900256680:
                if(tag.equals("layout/item_process_head_0")) {
                    return R.layout.item_process_head;
                }
                break;
            case 1904643249:
                if(tag.equals("layout/tea_tab_work_fragment_0")) {
                    return R.layout.tea_tab_work_fragment;
                }
                break;
            case 1964446940:
                if(tag.equals("layout/item_student_study_video_grid_comment_0")) {
                    return R.layout.item_student_study_video_grid_comment;
                }
                break;
            case 1969668160:
                if(tag.equals("layout/student_login_information_entry_fragment_0")) {
                    return R.layout.student_login_information_entry_fragment;
                }
                break;
            case 2023057961:
                if(tag.equals("layout/student_my_info_0")) {
                    return R.layout.student_my_info;
                }
                break;
            case 2035733219:
                if(tag.equals("layout/fm_change_phone_0")) {
                    return R.layout.fm_change_phone;
                }
                break;
            case 2056892565:
                if(tag.equals("layout/student_study_online_classroom_gridview_0")) {
                    return R.layout.student_study_online_classroom_gridview;
                }
                break;
            // This tag is longer than "layout/item_office_content_participate_0" by "_qt", so the
            // two hashes are unrelated in size even though one layout name starts with the other.
            case 2064342679:
                if(tag.equals("layout/item_office_content_participate_qt_0")) {
                    return R.layout.item_office_content_participate_qt;
                }
                break;
            case 2069317017:
                if(tag.equals("layout/tea_work_office_application_fragment_0")) {
                    return R.layout.tea_work_office_application_fragment;
                }
                break;
            case 2074129718:
                if(tag.equals("layout/document_approval_frgmt_0")) {
                    return R.layout.document_approval_frgmt;
                }
                break;
            case 2082821959:
                if(tag.equals("layout/tea_work_office_0")) {
                    return R.layout.tea_work_office;
                }
                break;
            case 2092977288:
                if(tag.equals("layout/tea_study_classroom_grid_play_0")) {
                    return R.layout.tea_study_classroom_grid_play;
                }
                break;
            // Highest label. A new tag is placed by its own hash value; placing it out of order
            // still works, because matching depends only on labels and equals tests.
            case 2136457100:
                if(tag.equals("layout/hint_dialog_0")) {
                    return R.layout.hint_dialog;
                }
                break;
        }
        // Reached when no label matches the hash or the equals test in the matching case fails; 0
        // is used as not found, since Android never assigns 0 as a resource id.
        return 0;
    }

    /**
     * Indexes the static name array with id as the position: 0 gives "_all", 23 gives "data" and
     * 43 gives "worker". Anything below 0 or at or above the array length, 44, gives null instead
     * of throwing.
     */
    String convertBrIdToString(int id) {
        // The id < 0 test comes first and || stops there, so a negative id is never used as an
        // index; id == sKeys.length is excluded because the last valid index is length - 1.
        return id < 0 || id >= InnerBrLookup.sKeys.length?null:InnerBrLookup.sKeys[id];
    }

    /**
     * A nested holder class: the JVM initialises it, and so builds the array, only when it is
     * first used, which here is the first convertBrIdToString call to reach sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Forty-four names at indices 0 to 43, "_all" first and the rest in ASCII order with
         * capitalised names before lower-case ones. The position of a name is its id, so inserting
         * a name anywhere but the end shifts every later name and changes what existing ids map
         * to.
         */
        static String[] sKeys = new String[]{"_all", "Act", "ContactsSMSIndexAct", "ContactsSMSSendAct", "HomeMaterialTeacherCourseListAct", "HomeMaterialTeacherFragment", "HomeMaterialTeacherGainListAct", "LoginIndexAct", "MyExamStatisticsAct", "PartyCirclePublishPicAct", "PartyCirclePublishTextAct", "TabMyFragment", "TabPartyCircleFragment", "TabStudyFragment", "WorkApplicationRepairAct", "act", "adapter", "all_check", "all_string", "buttonStatus", "chage_size", "checked", "content", "data", "fm", "frag", "fragemnt", "fragment", "fragmnet", "frgmt", "isPreview", "isShowTime", "item", "itemAdd", "itemDeduct", "learn", "logistics", "model", "postion", "searchText", "teach", "user", "vm", "worker"};
    }
}
