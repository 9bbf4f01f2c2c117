/*
 * Shows a list of options as text rows with a selection mark and lets the user toggle any number
 * of them on and off. The checked state lives on each BaseBeanNew itself, so whoever holds those
 * beans can read the selection afterwards. The adapter keeps no separate record of it.
 */
package com.brivevel.mtq.adapter;

import android.view.View;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.BaseBeanNew;

import java.util.List;

public class UserJinengListAdapter extends BaseRecyclerAdapter<BaseBeanNew> {

    private GetWXClickListner wxClickListner;
    private ClickListner clickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }

    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }

    public UserJinengListAdapter(List<BaseBeanNew> mData) {
        super(mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text_selete;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final BaseBeanNew bbn) {
        setItemText(holder.getView(R.id.tv_jineng_name), bbn.getTypeStr());
        // The mark is set both ways because a recycled row would otherwise keep the previous
        // item's state.
        if (bbn.isCheck()) {
            setItemViewVisible(holder.getView(R.id.iv_select_stata), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_select_stata), View.GONE);
        }
        holder.getView(R.id.rl_item_jineng).setOnClickListener(v -> {
            // Flips the flag on the bean, not on the view. Items toggle independently, so several
            // can be checked at once.
            if (bbn.isCheck()) {
                bbn.setCheck(false);
            } else {
                bbn.setCheck(true);
            }
            // Rebinds every row so the mark follows the flag just changed; without this the view
            // would not update until the row is bound again.
            notifyDataSetChanged();

        });
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface GetWXClickListner {
        void onClick(int position);
    }

    public interface ClickListner {
        void onClick(int position);
    }

    public interface FollowClickListner {
        void onClick(int position);
    }

    public interface PlayVideoClickListner {
        void onClick(int id);
    }

}
