/*
 * Binds registered users as rows showing avatar, nickname and creation time. Tapping a row's card
 * opens OtherInfoActivity for that user.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.RegisterUserBean;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;

import java.util.List;

public class RegisterUserListAdapter extends BaseRecyclerAdapter<RegisterUserBean> {

    public RegisterUserListAdapter(List<RegisterUserBean> registerUserBeans) {
        super(registerUserBeans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_registeruserlist;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, RegisterUserBean mData) {


        setItemImage(holder.getView(R.id.iv_header), mData.getUserheads());
        setItemText(holder.getView(R.id.tv_username), mData.getNick());
        // The creation time is shown as raw text: "" + value prints the value unformatted.
        setItemText(holder.getView(R.id.tv_time), "" + mData.getCreateTime());

        // The user id goes under the extra key "targeId", spelled exactly as the receiving
        // activity must read it.
        holder.getView(R.id.cv_item_view).setOnClickListener(view -> {
            mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", mData.getUserId()));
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
