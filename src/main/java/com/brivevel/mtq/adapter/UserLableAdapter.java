/*
 * Shows each BaseBeanNew's tag text as a centered 44dp TextView in a list, reusing convertView
 * when it is a TextView. The list passed to the constructor is shared with the caller, and setData
 * rewrites its contents in place.
 */
package com.brivevel.mtq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivevel.mtq.bean.BaseBeanNew;

import java.util.List;

/**
 * 活动筛选里的用户标签列表（第一项是“全部”）
 */
public class UserLableAdapter extends BaseAdapter {

    private Context context;
    /**
     * 调用方传进来的列表，setData 会把新数据放进这个列表，调用方按位置取到的就是显示的那一项
     */
    private List<BaseBeanNew> mList;

    public UserLableAdapter(Context context, List<BaseBeanNew> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Copies the new data into the shared list instead of replacing the reference, so the caller's
     * positions keep matching the rows. Passing the same list skips the clear, which would
     * otherwise empty the list before addAll. Passing null empties it.
     */
    public void setData(List<BaseBeanNew> list) {
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public BaseBeanNew getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Every view created here is a TextView, so any other convertView is ignored and a new one
        // is built.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            // Multiplying 44 by density turns dp into pixels; for example, density 3.0 gives a
            // height of 132 px. setTextSize(14) is in sp.
            float density = context.getResources().getDisplayMetrics().density;
            textView = new TextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setTextColor(Color.parseColor("#333333"));
        }
        textView.setText(getItem(position).getTagContent());
        return textView;
    }
}
