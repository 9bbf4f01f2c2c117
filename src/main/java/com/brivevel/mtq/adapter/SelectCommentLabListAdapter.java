/*
 * Binds comment label chips, showing each label's text and a check icon when its bean is checked.
 * No tap handling is set here, so selection changes must come from outside: update the bean's
 * check flag, then notify the adapter to redraw.
 */
package com.brivevel.mtq.adapter;

import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.CommentBean;

import java.util.List;

/**
 * SelectCommentLabListAdapter
 */
public class SelectCommentLabListAdapter extends BaseRecyclerAdapter<CommentBean.RecordsBean> {

    public SelectCommentLabListAdapter(List<CommentBean.RecordsBean> myMBeans) {
        super(myMBeans);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_comment_lab;

    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, final CommentBean.RecordsBean mData) {
        //标签
        setItemText(holder.getView(R.id.tv_content), mData.getContent());
        // Both visibility states are set explicitly, so a recycled row reflects only its current
        // bean's flag.
        if (mData.isCheck()) {
            setItemViewVisible(holder.getView(R.id.iv_select), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_select), View.GONE);
        }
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
