/*
 * Binds each ActivityBean into an item_my_comment_list row with the avatar, an activity type label
 * from MyDateUtils, a price line with a duration suffix, and the creation date when one is
 * present. Tapping the avatar opens OtherInfoActivity for the row's user. Tapping the whole row
 * layout opens CommentInfoActivity for the row's grade id. Both taps pass through an 800 ms
 * throttle, so a quick double tap starts one activity.
 */
package com.brivevel.mtq.adapter;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.dates.CommentInfoActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentListAdapter extends BaseRecyclerAdapter<ActivityBean> {

    private int type = 1;

    public CommentListAdapter(List<ActivityBean> mDatas) {
        super(mDatas);
    }

    public void setType(int type) {
        this.type = type;
    }


    public interface GetWXClickListner {
        void onClick(int realPosition);
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public interface HelloClickListner {
        void onClick(int realPosition);
    }

    private HelloClickListner helloClickListner;

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public interface FollowClickListner {
        void onClick(int realPosition);
    }

    private FollowClickListner followClickListner;

    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }

    public interface PlayVideoClickListner {
        void onClick(int realPosition);
    }

    private PlayVideoClickListner playVideoClickListner;

    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int realPosition, ActivityBean mDada) {

        setItemImage(holder.getView(R.id.iv_header), mDada.getUserheads());
        setItemText(holder.getView(R.id.tv_activity_type), MyDateUtils.getActivityType(mDada.getActivityType()));
        // Shows the price with "面议" instead of a duration when activityTime is empty, or when it
        // is "0" unless timeType is 1.
        if(TextUtils.isEmpty(mDada.getActivityTime()) || (mDada.getActivityTime().equals("0") && mDada.getTimeType() != 1) ){
            setItemText(holder.getView(R.id.tv_activity_price), mDada.getPrice() + "钻石/" + "面议");
        }else {
            // This branch gets a non-empty activityTime, and "0" only when timeType is 1. Whole
            // multiples of 60 show as hours: "120" gives 120 % 60 == 0 and 120 / 60 = 2, so the
            // line reads "2小时". A "0" with timeType 1 also lands here, because 0 % 60 == 0, and
            // reads "0小时". A non-numeric string throws NumberFormatException.
            if(Double.parseDouble(mDada.getActivityTime())%60 == 0){
                setItemText(holder.getView(R.id.tv_activity_price), mDada.getPrice() + "钻石/" + (int)(Double.parseDouble(mDada.getActivityTime())/60)+"小时");
            }else{
                // The raw string is appended with no unit, so price 50 and "90" give "50钻石/90".
                setItemText(holder.getView(R.id.tv_activity_price), mDada.getPrice() + "钻石/" + mDada.getActivityTime());
            }
        }

        // TextUtils.isEmpty also catches null, so parsing is skipped when there is no createTime.
        // The value goes to the formatter unscaled, unlike the /1000 step in the income adapters.
        if (!TextUtils.isEmpty(mDada.getCreateTime())) {
            setItemText(holder.getView(R.id.tv_activity_time), TimeUtil.stampToYyyyMMdd2(Long.parseLong(mDada.getCreateTime())));
        }

        // The consumer captures the mDada of this bind, so a tap acts on the item bound most
        // recently to this view.
        RxView.clicks(holder.getView(R.id.iv_header))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        OtherInfoActivity.jump(mContext, mDada.getUserId());
                    }
                });

        RxView.clicks(holder.getView(R.id.cl_item_activity_comment_layout))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CommentInfoActivity.jump(mContext, mDada.getGradeId(),1);
                    }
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

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_comment_list;
    }


}
