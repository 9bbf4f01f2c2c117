/*
 * Binds each IncomeBean to an item_income_details row in a balance-history list. The row shows the
 * other party's avatar and name, a description and signed amount chosen by getContentType(), and
 * the creation time. Content type 4 is the only outgoing entry and is drawn in red with a minus
 * sign; types 1–3 and 5–7 are drawn in teal with a plus.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.IncomeBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.utils.UserUtil;

import java.util.List;

public class IncomeDataAdapter extends BaseRecyclerAdapter<IncomeBean> {

    public IncomeDataAdapter(List<IncomeBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_income_details;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, IncomeBean homePersonData) {
        setItemImageCircle1(holder.getView(R.id.civ_header), homePersonData.getUserheads());
        // When the entry's nick equals the logged-in user's nick, "您" (you) is shown instead;
        // getNick() must not be null, as equals is called on it.
        setItemText(holder.getView(R.id.tv_name), homePersonData.getNick().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getNick()) ? "您" : homePersonData.getNick());
        // Each case sets both the color and the text because rows are reused; a price of 50 shows
        // "+50元", or "-50元" for type 4. Values outside 1–7 set neither.
        switch (homePersonData.getContentType()) {
            case 1:
                setItemText(holder.getView(R.id.tv_details), "查看了您的相册");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money), "+" + homePersonData.getPrice() + "元");
                break;
            case 2:
                setItemText(holder.getView(R.id.tv_details), "查看了您的视频");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money), "+" + homePersonData.getPrice() + "元");
                break;
            case 3:
                setItemText(holder.getView(R.id.tv_details), "查看了您的微信");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money), "+" + homePersonData.getPrice() + "元");
                break;
            case 4:
                setItemText(holder.getView(R.id.tv_details), "申请了提现");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#E22B60"));
                setItemText(holder.getView(R.id.tv_money), "-" + homePersonData.getPrice() + "元");
                break;
            case 5:
                setItemText(holder.getView(R.id.tv_details), "使用礼物兑换成余额");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money), "+" + homePersonData.getPrice() + "元");
                break;
            case 6:
                setItemText(holder.getView(R.id.tv_details), "与您达成密室活动");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money), "+" + homePersonData.getPrice() + "元");
                break;
            case 7:
                setItemText(holder.getView(R.id.tv_details), "钻石兑换成余额");
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#4CCADC"));
                setItemText(holder.getView(R.id.tv_money), "+" + homePersonData.getPrice() + "元");
                break;
        }
        // createTime is parsed and divided by 1000 before formatting, so "123456789" becomes
        // 123456; the trailing + "" turns the result into a String for setItemText.
        setItemText(holder.getView(R.id.tv_time), TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(homePersonData.getCreateTime()) / 1000) + "");
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner listner) {
        super.setOnItemClickListner(listner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
