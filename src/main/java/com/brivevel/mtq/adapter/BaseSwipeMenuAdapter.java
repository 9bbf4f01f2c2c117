/*
 * Swipe-menu adapter base that owns a row list for subclasses such as AssistantAdapter.
 * setListInfo appends without notifying, so it suits filling the list before the first layout.
 * addList appends and replaceList swaps the contents; both redraw every row. removeData drops one
 * row with a removal animation. getItemCount always reflects the current list size.
 */
package com.brivevel.mtq.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mylibrary.swrececycleview.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑适配器，封装的
 */

public abstract class BaseSwipeMenuAdapter<T> extends SwipeMenuAdapter<RecyclerView.ViewHolder> {


    private List<T> listInfo;

    private int layoutId;

    public int getLayoutId() {
        return layoutId;
    }

    public BaseSwipeMenuAdapter(int layoutId) {
        this.layoutId = layoutId;
        listInfo = new ArrayList<>();
    }


    public List<T> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<T> listInfo) {
        // Appends rather than replaces, and sends no change notification; null is ignored.
        if (listInfo != null) {
            this.listInfo.addAll(listInfo);
        }
    }

    public T getItem(int position) {
        return listInfo.get(position);
    }

    public void addList(List<T> newInfo) {

        if (newInfo != null) {
            this.listInfo.addAll(newInfo);
        }

        notifyDataSetChanged();
    }
    public void removeData(int position){
        // Out-of-range positions at or past the end are ignored; negative ones still throw.
        if(position >= listInfo.size()){
            return;
        }
        listInfo.remove(position);
        notifyItemRemoved(position);
    }
    public void replaceList(List<T> newInfo) {
        // Cleared before the null check, so replaceList(null) empties the adapter.
        listInfo.clear();

        if (newInfo != null) {
            this.listInfo.addAll(newInfo);
        }

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return listInfo.size();
    }
}
