/*
 * RecyclerView adapter that lists the people enrolled in an activity, one row per ActivityBean.
 * The base class inflates item_activityenroll_list and calls bindData for each visible row.
 * bindData fills avatar, nickname and enrolment time, then turns the numeric state into a coloured
 * label. Tapping the avatar opens that user's profile screen. Item clicks and item ids are handled
 * by the base adapter unchanged.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class  ActivityEnrollListAdapter extends BaseRecyclerAdapter<ActivityBean> {


    public ActivityEnrollListAdapter(List<ActivityBean> mDatas) {
        super(mDatas);
    }

    @Override
    protected void bindData(BaseRecyclerAdapter<ActivityBean>.BaseViewHolder holder, int position, ActivityBean homePersonData) {
       setItemImage(holder.getView(R.id.iv_header),homePersonData.getUserheads());
       setItemText(holder.getView(R.id.tv_user_name),homePersonData.getNick());
       // updateTime arrives as a string of epoch milliseconds, and Long.parseLong throws if it is
       // null or not numeric.
       setItemText(holder.getView(R.id.tv_enorll_time), TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(homePersonData.getUpdateTime())));
        // States other than 1 to 6 match no case and set nothing, so a recycled row keeps the
        // label and colour it showed last.
        switch (homePersonData.getState()){
            // 申请状态； 1：已报名 2：已同意 3：已拒绝 4:已取消 5：已发起完成 6：已完成
            case 1:
                setItemText(holder.getView(R.id.tv_enorll_state),"已报名");
                ((TextView)holder.getView(R.id.tv_enorll_state)).setTextColor(Color.parseColor("#1C86EE"));
                break;
            case 2:
                setItemText(holder.getView(R.id.tv_enorll_state),"已同意");
                ((TextView)holder.getView(R.id.tv_enorll_state)).setTextColor(Color.parseColor("#228B22"));
                break;
            case 3:
                setItemText(holder.getView(R.id.tv_enorll_state),"已拒绝");
                ((TextView)holder.getView(R.id.tv_enorll_state)).setTextColor(Color.parseColor("#CD4F39"));
                break;
            case 4:
                setItemText(holder.getView(R.id.tv_enorll_state),"已取消");
                ((TextView)holder.getView(R.id.tv_enorll_state)).setTextColor(Color.parseColor("#CDC5BF"));
                break;
            case 5:
                setItemText(holder.getView(R.id.tv_enorll_state),"已发起完成");
                ((TextView)holder.getView(R.id.tv_enorll_state)).setTextColor(Color.parseColor("#FF8C00"));
                break;
            case 6:
                // For a completed enrolment, grade state 1 shows the prompt to leave a rating; any
                // other grade state shows the plain completed label.
                if (homePersonData.getActivityGradeState() == 1) {
                    setItemText(holder.getView(R.id.tv_enorll_state), "去评价");
                    ((TextView) holder.getView(R.id.tv_enorll_state)).setTextColor(Color.parseColor("#BF3EFF"));
                }else{
                    setItemText(holder.getView(R.id.tv_enorll_state),"已完成");
                    ((TextView)holder.getView(R.id.tv_enorll_state)).setTextColor(Color.parseColor("#00EE76"));
                }
                break;
        }

// throttleFirst passes the first tap and drops further taps for the next 800 ms, so a double tap
// opens the profile once. mContext is available here because the base class sets it when the
// holder is created.
RxView.clicks(holder.getView(R.id.iv_header)).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
    @Override
    public void accept(Object o) throws Exception {
        OtherInfoActivity.jump(mContext,homePersonData.getUserId());
    }

});

    }



    @Override
    protected int getLayoutId() {
        return R.layout.item_activityenroll_list;
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        // Returns the base id, which is the row position.
        return super.getItemId(position);
    }

    public interface FollowClickListner {
        public void onClick(int position);
    }
    public interface GetWXClickListner {
        public void onClick(int position);
    }
     public interface HelloClickListner {
        public void onClick(int position);
    }
    public interface PlayVideoClickListner {
        public void onClick(int position);
    }

}
