/*
 * Base RecyclerView adapter that owns the item layout id and the backing list. Subclasses create
 * and bind the view holders. replaceList swaps in new data and redraws every row.
 */
package com.brivevel.mtq.rongYun;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：保存条目布局 id 和数据，子类负责建 ViewHolder 和绑定
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutId;
    private final List<T> mList = new ArrayList<>();

    public BaseAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() minus 1.
     */
    public T getItem(int position) {
        return mList.get(position);
    }

    //整表替换
    public void replaceList(List<T> list) {
        // The elements are copied into the owned list, so later changes to the caller's list do
        // not reach the adapter. A null list leaves the adapter empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
