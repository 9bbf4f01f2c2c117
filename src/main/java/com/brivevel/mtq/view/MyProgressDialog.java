/*
 * Builds, but does not show, a loading Dialog whose layout is made entirely in code: a spinner
 * with the message below it on a dark rounded card.
 */
package com.brivevel.mtq.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的对话框：转圈加提示文字
 */
public class MyProgressDialog {

    /**
     * The context should be an Activity, since a Dialog shown from the application context has no
     * window token; the caller owns the returned dialog and must show and dismiss it.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#cc000000"));
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        TextView tipText = new TextView(context);
        tipText.setText(msg);
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(14);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = (int) (10 * density);
        layout.addView(tipText, tipParams);

        Dialog loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(layout);
        // The back key cancels the dialog, but taps outside it do not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded card visible, and a dim of 0
            // keeps the screen behind at full brightness.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return loadingDialog;
    }
}
