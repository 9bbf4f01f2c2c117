/*
 * Binds each BaseBeanNew into an item_income_details row with a circular avatar, the nick, the
 * price in a fixed "#F9BC3D" colour, and the update time formatted by TimeUtil.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;

import java.util.List;

public class CoinDataAdapter extends BaseRecyclerAdapter<BaseBeanNew> {


    public CoinDataAdapter(List<BaseBeanNew> mDatas) {
        super(mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int realPosition, BaseBeanNew bbn) {

        setItemImageCircle1(holder.getView(R.id.civ_header), bbn.getUserheads());
        setItemText(holder.getView(R.id.tv_details), bbn.getNick());
        ((TextView)holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#F9BC3D"));
        setItemText(holder.getView(R.id.tv_money), ""+bbn.getPrice());
        // updateTime must be a numeric string. It is divided by 1000 with integer division before
        // formatting, so 1700000000123 becomes 1700000000. A null or non-numeric value throws
        // NumberFormatException while the row binds.
        setItemText(holder.getView(R.id.tv_time),""+ TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(bbn.getUpdateTime())/1000));
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_income_details;
    }




}
