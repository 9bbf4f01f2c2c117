/*
 * A horizontal LinearLayout holding one inflated item_activity_lable row whose label text is fixed
 * by the constructor argument.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.mtq.R;

public class TvLableView extends LinearLayout {

    private String str;
    private Context context;


    public TvLableView(Context context, String itemlable) {
        super(context);
        this.str = itemlable;
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with no root drops the row's XML layout_* attributes; addView then gives it
        // LinearLayout's default wrap_content size.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_activity_lable, null);
        TextView textView = inflate.findViewById(R.id.tv_lable);
        textView.setText(str);
        addView(inflate);
    }
}
