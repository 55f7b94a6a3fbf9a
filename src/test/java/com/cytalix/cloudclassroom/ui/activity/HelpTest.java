/*
 * Drives the help screens end to end under Robolectric against the backend that BackendTest
 * supplies. Each test clicks a row or icon, then builds the next screen from the intent the
 * previous one started, because Robolectric does not launch started activities by itself.
 * faqFromHelp is the shared way into the FAQ list. The @Before login gives each screen a session.
 * Lists and texts arrive asynchronously, so the assertions wait with waitFor, and dialogs and
 * toasts are read through the Robolectric shadows.
 */
package com.cytalix.cloudclassroom.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalix.cloudclassroom.BackendTest;
import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.ui.login.LoginActivity;
import com.cytalix.cloudclassroom.utils.style.BaseClickableSpan;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J26 FAQs, J27 FAQ search, J28 customer service, J31 agreement and privacy policy. */
public class HelpTest extends BackendTest {

    @Before
    public void logInSeeded() {
        // Runs before each test and logs in the seeded account, so every screen below starts with
        // a session.
        logIn(PHONE, PASSWORD);
    }

    private static CommonlyQeustionActivity faqFromHelp() {
        // The FAQ list is reached the way a user reaches it, through the help screen's
        // common-problem row, so the test also proves that row starts the FAQ activity.
        UserHelpActivity help = Robolectric.buildActivity(UserHelpActivity.class).setup().get();
        help.findViewById(R.id.ll_common_problem).performClick();
        // The FAQ screen is built from the intent the help screen started, so it gets whatever
        // extras that click supplied.
        return Robolectric.buildActivity(CommonlyQeustionActivity.class,
                next(help, CommonlyQeustionActivity.class)).setup().get();
    }

    @Test
    public void browseFaqsAndReadAnAnswer() {
        CommonlyQeustionActivity faq = faqFromHelp();
        RecyclerView rv = faq.findViewById(R.id.rv);
        // Four is the number of seeded questions. Waiting on the row count lets the asynchronous
        // load finish before any row is read.
        waitFor(() -> count(rv) == 4);
        assertEquals("如何购买课程？", text(row(rv, 0), R.id.title));
        View title = row(rv, 1).findViewById(R.id.title);
        assertEquals("忘记密码怎么办？", ((TextView) title).getText().toString());
        title.performClick();
        // The answer screen is built from the intent that the title click started, so it loads the
        // question that row carried.
        QuestionDetailsActivity answer = Robolectric.buildActivity(QuestionDetailsActivity.class,
                next(faq, QuestionDetailsActivity.class)).setup().get();
        // Waiting for any content first avoids asserting while the request is still in flight. The
        // trim then removes whitespace around the loaded answer.
        waitFor(() -> !text(answer, R.id.tv_content).isEmpty());
        assertEquals("在登录页点击忘记密码，通过短信验证码重置密码。", text(answer, R.id.tv_content).trim());
        tapWordOn(answer.findViewById(R.id.back));
        // Robolectric does not destroy the activity, so isFinishing is what shows the back view
        // closed it.
        assertTrue(answer.isFinishing());
    }

    @Test
    public void searchShowsOnlyMatchingQuestions() {
        CommonlyQeustionActivity faq = faqFromHelp();
        tapWordOn(faq.findViewById(R.id.iv_fenxiang));
        // The intent started by the iv_fenxiang tap must target the search screen, which this
        // build relies on.
        QuestionSearchActivity search = Robolectric.buildActivity(QuestionSearchActivity.class,
                next(faq, QuestionSearchActivity.class)).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv);
        EditText input = search.findViewById(R.id.et_search);
        input.setText("考试");
        search.findViewById(R.id.tv_search).performClick();
        // The first keyword matches exactly one seeded question, so the count settles at 1.
        waitFor(() -> count(rv) == 1);
        assertEquals("考试不能进入怎么办？", text(row(rv, 0), R.id.title));

        // nothing matches: the old results go and 暂无数据 shows
        input.setText("直播");
        search.findViewById(R.id.tv_search).performClick();
        // The second search reuses the same RecyclerView. A count of 0 proves the earlier result
        // row is cleared and not kept beside the empty-data toast.
        waitFor(() -> count(rv) == 0);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callCustomerServiceAfterConfirming() {
        CommonlyQeustionActivity faq = faqFromHelp();
        tapWordOn(faq.findViewById(R.id.iv_kefu));
        // ShadowDialog returns the most recently shown dialog, which here is the confirmation that
        // the iv_kefu tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("联系客服", text(dialog, R.id.title));
        assertEquals("010-12345678\n服务时间：9：00-18：00", text(dialog, R.id.message));
        dialog.findViewById(R.id.negtive).performClick();
        assertFalse(dialog.isShowing());
        // After the negative button, a null next-started activity proves that cancelling dials
        // nothing.
        assertNull(shadowOf(faq).getNextStartedActivity());

        tapWordOn(faq.findViewById(R.id.iv_kefu));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        // Confirming starts an ACTION_DIAL intent. Its tel: URI holds only the number from the
        // message's first line, without the service-hours line.
        Intent dial = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());
    }

    /**
     * Checks that the intent targets the given screen class, then builds that screen from the
     * intent and waits for the expected line in tv_yinsi. No literal <p> may remain, so the
     * content must be rendered rather than shown as raw HTML.
     */
    private static void showsText(Intent intent, Class<? extends Activity> screen, String line) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> text(activity, R.id.tv_yinsi).contains(line));
        assertFalse(text(activity, R.id.tv_yinsi).contains("<p>"));
    }

    @Test
    public void agreementAndPrivacyFromHelpAndLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        // Idling the main looper lets the tab switch finish before the row on the mine tab is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_yonghubangzhu).performClick();
        UserHelpActivity help = Robolectric.buildActivity(UserHelpActivity.class,
                next(home, UserHelpActivity.class)).setup().get();
        help.findViewById(R.id.ll_user_agreement).performClick();
        showsText(shadowOf(help).getNextStartedActivity(), YonghuxieyiActivity.class, "注册或登录即表示您同意本协议。");
        help.findViewById(R.id.ll_privacy_policy).performClick();
        showsText(shadowOf(help).getNextStartedActivity(), YinsiActivity.class, "我们重视您的个人信息保护。");

        // the links over 《示例学习馆用户协议》 and 《隐私政策》 on the login screen
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView xieyi = login.findViewById(R.id.tv_xieyi);
        Spanned text = (Spanned) xieyi.getText();
        // indexOf gives the first character of each link text. getSpans over that single character
        // returns the clickable span covering it, and [0] takes the first one. If the text were
        // absent, indexOf would return -1 and no span would be found.
        int agreement = text.toString().indexOf("用户协议"), privacy = text.toString().indexOf("隐私政策");
        text.getSpans(agreement, agreement + 1, BaseClickableSpan.class)[0].onClick(xieyi);
        showsText(shadowOf(login).getNextStartedActivity(), YonghuxieyiActivity.class, "注册或登录即表示您同意本协议。");
        text.getSpans(privacy, privacy + 1, BaseClickableSpan.class)[0].onClick(xieyi);
        showsText(shadowOf(login).getNextStartedActivity(), YinsiActivity.class, "我们重视您的个人信息保护。");
    }
}
