/*
 * Binds selectable label chips and enforces at most two selected at a time. Selection state lives
 * in each bean's check flag. A tap counts the checked beans across the whole list, refuses to add
 * a third, and otherwise toggles the tapped bean and redraws the list.
 */
package com.brivevel.mtq.adapter;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * SelectActivityLabListAdapter
 */
public class SelectActivityLabListAdapter extends BaseRecyclerAdapter<BaseBeanNew> {

    public SelectActivityLabListAdapter(List<BaseBeanNew> myMBeans) {
        super(myMBeans);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_comment_lab;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, final BaseBeanNew mData) {
        //标签
        setItemText(holder.getView(R.id.tv_content), mData.getContent());
        // The check icon is set both ways on every bind, so a recycled holder never keeps a
        // previous item's mark.
        if (mData.isCheck()) {
            setItemViewVisible(holder.getView(R.id.iv_select), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_select), View.GONE);
        }

        RxView.clicks(holder.getView(R.id.tv_content)).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // The count is taken over all of mDatas at tap time, not just the visible rows, so
                // selections scrolled off screen still count toward the limit.
                int selectNum = 0;
                for (BaseBeanNew baseBeanNew : mDatas) {
                    if (baseBeanNew.isCheck()) {
                        selectNum++;
                    }
                }
                // Example: with two labels checked, tapping an unchecked third shows the limit
                // toast and changes nothing. Tapping one of the checked two unchecks it, leaving
                // one, because the limit applies only to adding.
                if (selectNum >= 2&&!mData.isCheck()) {
                    Utils.showToast("最多只能选择2个标签哦！");
                } else {

                    if (mData.isCheck()) {
                        mData.setCheck(false);
                    } else {
                        mData.setCheck(true);
                    }
                    // A full-list refresh is needed because a change in one chip can decide
                    // whether another chip's next tap succeeds.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void setOnItemClickListner(com.brivevel.mtq.adapter.BaseRecyclerAdapter.OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
