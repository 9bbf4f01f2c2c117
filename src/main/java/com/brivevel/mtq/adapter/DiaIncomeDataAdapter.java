/*
 * Binds each IncomeBean into an item_income_details row. The avatar comes from UserUtil's current
 * user for every row, not from the bean. Each row also shows the content text, a diamond amount
 * coloured by its sign, and the creation time formatted by TimeUtil.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.IncomeBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.utils.UserUtil;

import java.util.List;

public class DiaIncomeDataAdapter extends BaseRecyclerAdapter<IncomeBean> {


    public DiaIncomeDataAdapter(List<IncomeBean> mDatas) {
        super(mDatas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int realPosition, IncomeBean bean) {


        setItemImageCircle1(holder.getView(R.id.civ_header), UserUtil.getInstance().getMyUserInfo().getAppUser().getUserheads());
        setItemText(holder.getView(R.id.tv_details), bean.getContent());
        // Amounts above 0 use "#4CCADC"; 0 and negative amounts use "#E22B60". Setting the colour
        // in both branches stops a recycled row from keeping the previous row's colour.
        if(bean.getDiaNum()>0) {
            ((TextView)holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
            setItemText(holder.getView(R.id.tv_money), "" + bean.getDiaNum());
        }else {
            ((TextView)holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#E22B60"));
            setItemText(holder.getView(R.id.tv_money), "" + bean.getDiaNum());
        }
        // As in CoinDataAdapter, createTime is divided by 1000 before formatting. A null or
        // non-numeric value throws NumberFormatException.
        setItemText(holder.getView(R.id.tv_time),""+TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(bean.getCreateTime())/1000));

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
