/*
 * Drives the exam screens end to end under Robolectric against the test backend. It covers the two
 * pager pages of the exam tab in HomeActivity, the sign-up activity and its rules dialog, and the
 * timed question activity with its countdown and submit dialogs. It also covers the server's
 * refusals for exams that are closed or already taken, and the results list opened from the mine
 * tab. Each test registers its own phone number through newUser, so it starts with no attempts,
 * and the inherited row, text, count and waitFor helpers read lists and poll until asynchronous
 * replies land. Two tests point RequestManager.BASE_URL_PROPERTY at a throwaway HTTP server or a
 * silent socket and restore the shared server's URL in finally.
 */
package com.cytalix.cloudclassroom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.entity.CourseExamEntity;
import com.cytalix.cloudclassroom.entity.ExaminationTopicsSubmitEntity;
import com.cytalix.cloudclassroom.network.RequestManager;
import com.cytalix.cloudclassroom.network.api.ApiService;
import com.cytalix.cloudclassroom.ui.activity.ExaminationInquiryActivity;
import com.cytalix.cloudclassroom.ui.activity.ExaminationRegistrationActivity;
import com.cytalix.cloudclassroom.ui.activity.ExaminationTopicsActivity;
import com.cytalix.cloudclassroom.ui.activity.HomeActivity;
import com.cytalix.cloudclassroom.ui.fragment.ExaminationFragment;
import com.cytalix.cloudclassroom.utils.dialog.NiceDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** J19–J23: the exam tabs, sign-up, the timed exam and the results. */
public class ExamTest extends BackendTest {

    /** Registers a fresh account (no attempts yet) and logs in with it. */
    private static void newUser(String phone) {
        // Every caller passes a different phone number, so the server holds no attempt for it. The
        // steps block in order because checkYhLogonMessage needs the SMS code that the previous
        // call made the server issue.
        ApiService api = RequestManager.getInstance().getRequestService();
        api.getYhLogonMessage(phone).blockingFirst();
        api.checkYhLogonMessage(phone, server.lastSmsCode(phone)).blockingFirst();
        api.postRegister(phone, PASSWORD, "小李", "李四", "男", "1949-12-31", "11010519491231002X",
                "110105", "北京市北京市朝阳区", "建国路1号", "").blockingFirst();
        logIn(phone, PASSWORD);
    }

    /** Starts exam 2 and submits these option ids, question by question, through the API. */
    private static void takeExam2(String... answers) {
        ApiService api = RequestManager.getInstance().getRequestService();
        // The detail fetch comes before the submit. answers must hold at least three ids, used for
        // questions 201, 202 and 203 in that order; with fewer, the array index throws.
        api.getExamDetail("2").blockingFirst();
        ExaminationTopicsSubmitEntity entity = new ExaminationTopicsSubmitEntity();
        entity.setExam_id("2");
        entity.setAnswer(Arrays.asList(new ExaminationTopicsSubmitEntity.AnswerBean("201", answers[0]),
                new ExaminationTopicsSubmitEntity.AnswerBean("202", answers[1]),
                new ExaminationTopicsSubmitEntity.AnswerBean("203", answers[2])));
        api.getCourseExamExamResult(entity).blockingFirst();
    }

    /**
     * Builds and sets up HomeActivity and clicks the bottom tab view with the given id. It then
     * idles the main looper so the fragment transaction has committed before callers look the
     * fragment up.
     */
    private static HomeActivity homeTab(int tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The page of the exam tab's pager. */
    private static View examPage(HomeActivity home, int page) {
        // The exam fragment is found by its simple class name used as a tag, so this works only
        // after homeTab has shown that tab. The tests use page 0 as the all-exams list and page 1
        // as the user's own exams.
        Fragment exam = home.getSupportFragmentManager().findFragmentByTag(ExaminationFragment.class.getSimpleName());
        return exam.getChildFragmentManager().getFragments().get(page).getView();
    }

    private static ExaminationTopicsActivity topics(String examId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminationTopicsActivity.class);
        // The exam id travels in the exam_id extra, the same extra the sign-up screen puts on the
        // intent it starts.
        return Robolectric.buildActivity(ExaminationTopicsActivity.class, intent.putExtra("exam_id", examId)).setup().get();
    }

    private static View dialog() {
        // Returns the decor view of whichever dialog Robolectric saw shown last. Callers therefore
        // re-read it after each step that may replace the dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void allExamsTabListsTheServersExamsWithTheirStates() {
        newUser("13900000001");
        // Fetching exam 2's detail before opening the tab is what the started row checks next. Row
        // 1 is expected to show the status icon, and row 2, which was never opened, is not.
        RequestManager.getInstance().getRequestService().getExamDetail("2").blockingFirst();
        HomeActivity home = homeTab(R.id.tv_examination);
        RecyclerView rv = examPage(home, 0).findViewById(R.id.rv_list);
        // Polls until the adapter holds the four exams the test server returns for this account.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        View started = row(rv, 1);
        assertEquals("年度药学知识考核", text(started, R.id.tv_exam_title));
        assertEquals("考试时间：2024-01-01 09:00", text(started, R.id.tv_exam_time));
        assertEquals("结束时间：2099-12-31 18:00", text(started, R.id.tv_end_time));
        assertEquals("考试时长：60分钟", text(started, R.id.tv_exam_minute));
        assertEquals("简介:全体学员均可参加的年度考核。", text(started, R.id.tv_exam_content));
        assertEquals(View.VISIBLE, started.findViewById(R.id.iv_all_exam_status).getVisibility());
        assertEquals("执业药师模拟考试", text(row(rv, 2), R.id.tv_exam_title));
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.iv_all_exam_status).getVisibility());

        // 切回本页即从第1页重取：回复前划动列表，不再绑定已清空的行
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Giving the list an explicit 1080×300 size makes it lay out real children. The scroll
        // below then binds rows instead of being a no-op.
        rv.layout(0, 0, 1080, 300);
        SlidingTabLayout tabs = home.findViewById(R.id.slidingTabLayout);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        ((View) tabs.getTitleView(0).getParent()).performClick();
        // This scroll happens while the refetch started by the tab switch is still outstanding.
        // The test passes only if binding during that window does not throw and the list later
        // refills to four rows.
        rv.scrollBy(0, 600);
        waitFor(() -> count(rv) == 4);

        // 转屏重建后，恢复出的页仍随 resume 取数
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        c.get().findViewById(R.id.tv_examination).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity the way a configuration change does. The pager page
        // restored from saved state must still load its data when it resumes.
        RecyclerView restored = examPage(c.recreate().get(), 0).findViewById(R.id.rv_list);
        waitFor(() -> count(restored) == 4);
    }

    @Test
    public void myExamsTabOpensSignUpOnlyForAnExamThatCanBeTaken() {
        newUser("13900000002");
        HomeActivity home = homeTab(R.id.tv_examination);
        SlidingTabLayout tabs = home.findViewById(R.id.slidingTabLayout);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        RecyclerView rv = examPage(home, 1).findViewById(R.id.rv_list);
        // exam 4 has ended unattempted, so it is not listed
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Row 2 is the exam scheduled in the future. Below, rows 0 and 2 must each be refused with
        // a toast, and only row 1 may open sign-up.
        assertEquals("考试时间：2099-01-01 09:00", text(row(rv, 2), R.id.tv_exam_time));
        row(rv, 0).performClick();
        waitForToast("请先学习完课程，再来考试");
        row(rv, 2).performClick();
        waitForToast("未到时间，请按照考试时间进行参加考试");
        // Neither refused tap may queue an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        row(rv, 1).performClick();
        // The sign-up intent carries the exam id as id and the exam type text as type_examination,
        // which are the same extras the sign-up test passes in directly.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExaminationRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("年度考核", next.getStringExtra("type_examination"));

        // 切回本页即从第1页重取：回复前点的旧行已不在列表里
        View old = row(rv, 1);
        ((View) tabs.getTitleView(0).getParent()).performClick();
        ((View) tabs.getTitleView(1).getParent()).performClick();
        // old was bound before the refetch. Clicking it after the tab switch must start nothing,
        // because its item is no longer in the adapter.
        old.performClick();
        waitFor(() -> count(rv) == 3);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void signUpShowsTheCandidateAndTheRulesThenStartsTheExam() {
        // Uses the seeded PHONE account, whose profile supplies the name, phone and ID card number
        // that the form shows.
        logIn(PHONE, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminationRegistrationActivity.class)
                .putExtra("id", "2").putExtra("type_examination", "年度考核");
        ExaminationRegistrationActivity a = Robolectric.buildActivity(ExaminationRegistrationActivity.class, intent).setup().get();
        // The rules dialog below shows exam figures such as the question count. So the test waits
        // until both the profile and the exam reply, read from the private examEntityResult field,
        // have arrived.
        waitFor(() -> text(a, R.id.et_card).length() > 0
                && ReflectionHelpers.<CourseExamEntity.ResultBean>getField(a, "examEntityResult").getTotal() != null);
        assertEquals("张三", text(a, R.id.et_name));
        assertEquals(PHONE, text(a, R.id.et_phone));
        assertEquals("110101199003070011", text(a, R.id.et_card));
        // The name field is filled from the profile and disabled, so it cannot be edited.
        assertFalse(a.findViewById(R.id.et_name).isEnabled());
        assertEquals("年度考核", ((Spinner) a.findViewById(R.id.spinner)).getSelectedItem());

        // a second tap within a second is dropped: one dialog
        a.findViewById(R.id.btn_kaoshi).performClick();
        a.findViewById(R.id.btn_kaoshi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Counting NiceDialog fragments checks that only one rules dialog was added for the two
        // quick taps.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NiceDialog).count());
        View rules = dialog();
        assertEquals("1、试卷共3题，满分100分，60分及格", text(rules, R.id.tv_one));
        assertEquals("3、答题限时60分钟，超时自动交卷，请合理安排时间", text(rules, R.id.tv_three));
        assertEquals("4、2099-12-31 18:00答题结束，届时无论是否完成皆强制交卷", text(rules, R.id.tv_four));
        // Confirming the rules starts the question screen for the same exam id and finishes
        // sign-up, so back does not return to it.
        rules.findViewById(R.id.tv_determine).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExaminationTopicsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("exam_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void takeTheTimedExamAndSeeTheScoreTheServerGave() {
        String phone = "13900000003";
        newUser(phone);
        ExaminationTopicsActivity a = topics("2");
        // FLAG_SECURE keeps the question window out of screenshots and screen recordings while the
        // exam runs.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        waitFor(() -> text(a, R.id.tv_question).length() > 0);
        assertEquals("处方的有效期一般为几天？", text(a, R.id.tv_question));
        assertEquals("1.", text(a, R.id.tv_several));
        assertEquals("单选", text(a, R.id.tv_select_several));
        assertEquals("(30分)", text(a, R.id.tv_score));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("A.1天", text(row(rv, 0), R.id.tv_topic));
        // the countdown runs from the server's exam_second
        waitFor(() -> text(a, R.id.tv_count_down).startsWith("00:59:"));

        // Tapping option 1 and then option 0 on a single-choice question must leave only option 0
        // checked, because the newer choice replaces the older one.
        row(rv, 1).performClick();
        row(rv, 0).performClick();
        assertFalse(((CheckBox) row(rv, 1).findViewById(R.id.cb_check)).isChecked());
        // Clicking tv_previous_question advances to the next question, as the number changing to
        // 2. shows.
        a.findViewById(R.id.tv_previous_question).performClick();
        assertEquals("2.", text(a, R.id.tv_several));
        row(rv, 0).performClick();
        a.findViewById(R.id.tv_previous_question).performClick();
        // The third question is multiple-choice and the last one, and it is where the submit
        // button appears.
        assertEquals("多选", text(a, R.id.tv_select_several));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_submit).getVisibility());

        // Submitting while the third question is still blank brings a confirmation that counts the
        // one unanswered question. Cancelling it keeps the answers already given.
        a.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还有 1 道题没做，确定要提交？", text(dialog(), R.id.tv_title));
        dialog().findViewById(R.id.tv_cancel).performClick();
        // On the multiple-choice question, the taps 0, 1, 2, 3, 1 turn option 1 on and then off
        // again. That leaves options 0, 2 and 3 checked, which reach the server as 2031,2033,2034.
        for (int i : new int[]{0, 1, 2, 3, 1}) {
            row(rv, i).performClick();
        }
        // tv_second_question goes back to the second question, whose earlier choice of option 0
        // must still be checked. tv_previous_question then returns to the last question.
        a.findViewById(R.id.tv_second_question).performClick();
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.cb_check)).isChecked());
        a.findViewById(R.id.tv_previous_question).performClick();
        a.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提交后本次答案将不可修改，确定要提交？", text(dialog(), R.id.tv_title));
        dialog().findViewById(R.id.tv_determine).performClick();
        // The score dialog replaces the confirmation only after the server replies, so the test
        // polls for the score view instead of idling once.
        waitFor(() -> dialog().findViewById(R.id.tv_total_score) != null);
        assertEquals("总成绩：70分", text(dialog(), R.id.tv_total_score));
        assertEquals("成绩结果：合格", text(dialog(), R.id.tv_achievement_results));
        // The attempt stored by the server confirms the score of 70 it computed and the option ids
        // given per question, with the multiple-choice answer joined by commas.
        Map<String, Object> attempt = server.examAttempt(phone, "2");
        assertEquals(70, attempt.get("score"));
        assertEquals("{201=2011, 202=2021, 203=2031,2033,2034}", attempt.get("answers").toString());
        // Closing the score dialog finishes the question screen.
        dialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void runningOutOfTimeOrLeavingSubmitsTheAnswersGiven() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets the TestScheduler, so a countdown
        // built on it moves only when the test advances clock. The reset in finally puts the real
        // schedulers back for later code.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            newUser("13900000004");
            ExaminationTopicsActivity a = topics("2");
            waitFor(() -> text(a, R.id.tv_question).length() > 0);
            row(a.findViewById(R.id.rv), 0).performClick();
            // One answer is given, then the full hour passes. That brings the counter to zero and
            // shows the time-up dialog with ll_trips hidden.
            clock.advanceTimeBy(1, TimeUnit.HOURS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("00:00:00", text(a, R.id.tv_count_down));
            assertEquals("答题时间已到，请交卷", text(dialog(), R.id.tv_content));
            assertEquals(View.GONE, dialog().findViewById(R.id.ll_trips).getVisibility());
            // Confirming hands in the single chosen answer, which the server scores at 30 and
            // judges as not passed.
            dialog().findViewById(R.id.tv_time_determine).performClick();
            waitFor(() -> dialog().findViewById(R.id.tv_total_score) != null);
            assertEquals("总成绩：30分", text(dialog(), R.id.tv_total_score));
            assertEquals("成绩结果：不合格", text(dialog(), R.id.tv_achievement_results));
        } finally {
            RxJavaPlugins.reset();
        }

        String phone = "13900000005";
        newUser(phone);
        ExaminationTopicsActivity b = topics("2");
        waitFor(() -> text(b, R.id.tv_question).length() > 0);
        // Back on the question screen must not finish it. It must instead ask for confirmation,
        // because leaving submits the answers.
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.isFinishing());
        assertEquals("中途退出本次答题将默认提交，您确定要离开吗", text(dialog(), R.id.tv_content));
        dialog().findViewById(R.id.tv_determine).performClick();
        waitFor(() -> dialog().findViewById(R.id.tv_total_score) != null);
        // Leaving with nothing answered records a zero score, and the server stores the attempt's
        // record as failed.
        assertEquals("总成绩：0分", text(dialog(), R.id.tv_total_score));
        assertEquals("不合格", server.examAttempt(phone, "2").get("record"));

        // an exam with no questions: leaving closes the screen and submits nothing
        HttpServer noQuestions = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicBoolean served = new AtomicBoolean();
        // The throwaway server on a free loopback port answers every path with a success body
        // whose question list is empty.
        noQuestions.createContext("/", exchange -> {
            byte[] body = "{\"code\":200,\"result\":{\"exam_second\":60,\"list\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // served is set only after the reply has been written and closed, so waiting on it
            // shows that the activity's request was answered.
            served.set(true);
        });
        noQuestions.start();
        // The base URL is switched before the activity is created, so its exam request goes to
        // this server. finally restores the shared server's URL and stops this one.
        System.setProperty(RequestManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + noQuestions.getAddress().getPort() + "/");
        try {
            ExaminationTopicsActivity c = topics("2");
            waitFor(served::get);
            // A further half second of polling gives the reply time to reach the activity after
            // the server wrote it.
            long replied = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > replied);
            c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
            dialog().findViewById(R.id.tv_determine).performClick();
            assertTrue(c.isFinishing());
        } finally {
            System.setProperty(RequestManager.BASE_URL_PROPERTY, server.baseUrl());
            noQuestions.stop(0);
        }
    }

    @Test
    public void examsNotOpenOrAlreadyTakenShowTheServersTexts() {
        newUser("13900000006");
        // Exams 3 and 4 are refused by the server, and each refusal text must appear as a toast.
        topics("3");
        waitForToast("考试未开始");
        topics("4");
        waitForToast("考试已结束");

        // Submitting three empty answers is enough for exam 2 to count as already taken
        // afterwards.
        takeExam2("", "", "");
        HomeActivity home = homeTab(R.id.tv_examination);
        SlidingTabLayout tabs = home.findViewById(R.id.slidingTabLayout);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        RecyclerView rv = examPage(home, 1).findViewById(R.id.rv_list);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Row 1 of the my-exams list is exam 2. Once it has been taken, the row must show a toast
        // and start no sign-up.
        row(rv, 1).performClick();
        waitForToast("该试题已考完，无需重考");
        assertNull(shadowOf(home).getNextStartedActivity());
        // Opening the question screen directly for exam 2 must also be refused, this time with the
        // server's repeat-exam text.
        topics("2");
        waitForToast("不能重复考试");
    }

    @Test
    public void examResultsFromMineListTheExamJustTaken() throws Exception {
        newUser("13900000007");
        HomeActivity home = homeTab(R.id.tv_mine);
        // ll_kaoshi on the mine tab starts the results activity, which is built here from the
        // queued intent.
        home.findViewById(R.id.ll_kaoshi).performClick();
        ExaminationInquiryActivity a = Robolectric.buildActivity(ExaminationInquiryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // A new account has no results yet, so the list starts empty and a toast says so.
        waitForToast("暂无考试结果查询");

        // This answer set earns the score of 100 that the result row shows below.
        takeExam2("2011", "2022", "2031,2033,2034");
        ((SmartRefreshLayout) a.findViewById(R.id.refresh_layout)).autoRefresh();
        // idleFor advances the main looper's clock by two seconds, so the delayed refresh started
        // by autoRefresh gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View result = row(rv, 0);
        assertEquals("姓名：李四", text(result, R.id.tv_name));
        assertEquals("考试名称：年度药学知识考核", text(result, R.id.tv_name_examination));
        assertEquals("考试类型：年度考核", text(result, R.id.tv_type));
        assertEquals("考试成绩：100", text(result, R.id.tv_record));
        assertEquals("考试结果：合格", text(result, R.id.tv_result));
        assertTrue(text(result, R.id.tv_time).startsWith("考试时间：20"));

        // a refresh still on its way leaves no row on screen that the list no longer holds
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(RequestManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort() + "/");
            // onRefresh is called directly while that request hangs. After 100 ms of looper time,
            // no child row may remain on screen.
            a.onRefresh((SmartRefreshLayout) a.findViewById(R.id.refresh_layout));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(0, rv.getChildCount());
        } finally {
            System.setProperty(RequestManager.BASE_URL_PROPERTY, server.baseUrl());
        }
    }
}
