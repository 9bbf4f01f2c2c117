/*
 * Shows the same visitor row as VisitDataAdapter, reusing its ItemViewHolder and the
 * item_person_list layout, with "看过" as the word after the time. Rows are created and bound only
 * through VisitDataAdapter.ItemViewHolder, so a change to that holder's views or to bind affects
 * both lists.
 */
package com.brivevel.mtq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.RecodeDataBean;

/**
 * 访客记录：我看过谁（type 2），右侧显示我看过的时间，点击进入对方主页
 */
public class VisitDataNewAdapter extends BaseSwipeMenuAdapter<RecodeDataBean> {

    private BaseActivity activity;

    public VisitDataNewAdapter(BaseActivity activity) {
        super(R.layout.item_person_list);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return getListInfo().size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(activity).inflate(R.layout.item_person_list, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new VisitDataAdapter.ItemViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VisitDataAdapter.ItemViewHolder) holder).bind(activity, getItem(position), "看过");
    }

    @Override
    public int getItemViewType(int position) {
        // Matches VisitDataAdapter's constant for every row.
        return 1;
    }
}
