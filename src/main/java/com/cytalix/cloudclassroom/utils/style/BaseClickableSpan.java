package com.cytalix.cloudclassroom.utils.style;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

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
}
