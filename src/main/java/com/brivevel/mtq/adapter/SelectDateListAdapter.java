/*
 * Binds each ActivityBean into one row of a date list, showing publish and expiry times, a
 * price-per-duration label and the activity type's name and icon. Taps on the row or its tag go to
 * one callback. The base adapter takes the row layout from getLayoutId and calls bindData for each
 * position. The only listener the shown code invokes is the one set through
 * setPlayVideoClickListner, and it is read at tap time.
 */
package com.brivevel.mtq.adapter;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.utils.AppUserUtil;

import java.util.List;

public class SelectDateListAdapter extends BaseRecyclerAdapter<ActivityBean>{

    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;
    private int type=1;

    public void setType(int type){
        this.type=type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }

    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }

    public SelectDateListAdapter(List<ActivityBean> mData) {
        super(mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_selectdate_layout;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position, final ActivityBean moreVipRankBean) {

        // createTime and overTime must be numeric strings, since Long.parseLong throws
        // NumberFormatException otherwise; the parsed value goes to the formatter unscaled.
        setItemText(holder.getView(R.id.tv_date_start_time),"发布于："+ TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(moreVipRankBean.getCreateTime())));
        setItemText(holder.getView(R.id.tv_date_end_time),"有效期："+ TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(moreVipRankBean.getOverTime())));
        // A duration is shown only when timeType is 1 and activityTime is present; any other
        // timeType, or a null activityTime, falls to the negotiable-duration label.
        if(moreVipRankBean.getActivityTime()!=null &&moreVipRankBean.getTimeType()==1){
            // Whole multiples of 60 print as an integer: activityTime "120" gives 120 % 60 == 0,
            // so (int)(120 / 60) = 2 is shown. "90" instead gives 1.5, which is passed as the
            // string "1.5" to AppUserUtil.toYuan1 for formatting.
            if(Double.parseDouble(moreVipRankBean.getActivityTime())%60==0){
                setItemText(holder.getView(R.id.tv_date_adress),moreVipRankBean.getPrice()+"钻石/"+(int)(Double.parseDouble(moreVipRankBean.getActivityTime())/60)+"小时");
            }else{
                setItemText(holder.getView(R.id.tv_date_adress),moreVipRankBean.getPrice()+"钻石/"+ AppUserUtil.toYuan1(Double.parseDouble(moreVipRankBean.getActivityTime())/60+"")+"小时");
            }

        }else{
            setItemText(holder.getView(R.id.tv_date_adress),moreVipRankBean.getPrice()+"钻石/时长面议");
        }
        setItemText(holder.getView(R.id.tv_date_type_name), MyDateUtils.getActivityType(moreVipRankBean.getActivityType()));
        setItemImageResid(holder.getView(R.id.iv_date_type_icon), MyDateUtils.getActivityTypeRes(moreVipRankBean.getActivityType()));
        // The row body and the tag area both call showzhifu with the same colour string, so either
        // tap reaches the callback in the same way.
        holder.getView(R.id.rl_mine_date_layout).setOnClickListener(v -> {
            showzhifu(moreVipRankBean, "#DC9A32");
        });
        holder.getView(R.id.rl_date_tag).setOnClickListener(v -> {
            showzhifu(moreVipRankBean, "#DC9A32");
        });
    }

    /**
     * Does nothing when no PlayVideoClickListner has been set; mode carries the colour string
     * chosen at the call site.
     */
    private void showzhifu(ActivityBean moreVipRankBean, String mode) {
        if (playVideoClickListner != null) {
            playVideoClickListner.onClick(moreVipRankBean, mode);
        }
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

    public interface HelloClickListner {
        void onClick(int position);
    }

    public interface FollowClickListner {
        void onClick(int position);
    }

    public interface PlayVideoClickListner {
        void onClick(ActivityBean moreVipRankBean, String mode);
    }

}
