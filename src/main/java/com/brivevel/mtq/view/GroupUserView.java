/*
 * Builds, in code, one vertical member cell for a group's info: a round 44dp head image above a
 * single-line nick capped at 60dp wide and cut with an ellipsis.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.mylibrary.image.LoadImage;

/**
 * 群资料里的一个成员：头像加昵称
 */
public class GroupUserView extends LinearLayout {

    public GroupUserView(Context context, String nick, String head) {
        super(context);
        initView(context, nick, head);
    }

    private void initView(Context context, String nick, String head) {
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes are truncated after scaling by density, so 6dp at density 2.75 gives 16 px.
        int pad = (int) (6 * density);
        setPadding(pad, pad, pad, pad);

        MyRoundImageView ivHead = new MyRoundImageView(context);
        ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (44 * density);
        addView(ivHead, new LayoutParams(size, size));
        LoadImage.getInstance().load(context, ivHead, head);

        TextView tvName = new TextView(context);
        tvName.setText(nick);
        tvName.setTextColor(Color.parseColor("#333333"));
        tvName.setTextSize(12);
        tvName.setSingleLine(true);
        tvName.setEllipsize(TextUtils.TruncateAt.END);
        // The cap keeps long nicks from widening the cell; at density 2.75 it is 165 px, and text
        // past it ends in an ellipsis.
        tvName.setMaxWidth((int) (60 * density));
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = (int) (4 * density);
        addView(tvName, nameParams);
    }
}
