package com.cytalix.cloudclassroom.utils.style;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cytalix.cloudclassroom.R;
import com.cytalix.cloudclassroom.ui.activity.YinsiActivity;
import com.cytalix.cloudclassroom.ui.activity.YonghuxieyiActivity;

/**
 * Link over the agreement names on the login screen: type 0 opens the user agreement, type 1 the
 * privacy policy. The text keeps the colour of the span laid under it, without underline.
 */
public class BaseClickableSpan extends ClickableSpan {
    private final int type;
    private final Context context;

    public BaseClickableSpan(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        context.startActivity(new Intent(context, type == 0 ? YonghuxieyiActivity.class : YinsiActivity.class));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }

    /** The agreement line with its two links, shown on the login, SMS-login and register screens. */
    public static void showAgreement(TextView textView) {
        Context context = textView.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《示例学习馆用户协议》\n和《隐私政策》");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text)), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new BaseClickableSpan(0, context), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text)), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new BaseClickableSpan(1, context), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
