/*
 * Binds each ActivityBean into a list row: a price-and-duration label, the activity type name and
 * icon, publish and expiry times, an expired marker and a colored state label. The int type field
 * picks one of two row modes. When type is 3, taps open the info screen and the state label stays
 * hidden. For any other value, taps open the enroll list, the delete icon is made visible and the
 * state label is shown. Delete clicks are throttled, confirmed in a two-button dialog and sent
 * through deleteDate; a status of 200 removes the row and refreshes the list.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.dates.ActivityEnrollListActivity;
import com.brivevel.mtq.ui.activity.dates.ActivityInfoActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyDate2ListAdapter extends BaseRecyclerAdapter<ActivityBean> {
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    private FollowClickListner followClickListner;
    private PlayVideoClickListner playVideoClickListner;
    /**
     * Starts at 1 and is only ever compared with 3, so every value other than 3 behaves the same.
     * bindData reads it on each bind, so a change reaches rows only when they are bound again.
     */
    private int type=1;

    public void setType(int type) {
        this.type = type;
    }

    public MyDate2ListAdapter(List<ActivityBean> datas) {
        super(datas);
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

    @Override
    protected void bindData(final BaseViewHolder holder,  final int position, final ActivityBean homePersonData) {
        // A null activity time or a timeType other than 1 gives the "duration negotiable" price
        // text. Otherwise the time is read as minutes and divided by 60 for hours.
        if (homePersonData.getActivityTime()==null) {
            setItemText(holder.getView(R.id.tv_date_adress), homePersonData.getPrice() + "钻石/时长面议");
        }else if(homePersonData.getTimeType()!=1){
            setItemText(holder.getView(R.id.tv_date_adress),homePersonData.getPrice()+"钻石/时长面议");
        }else {
            // Whole hours print as an int: "120" gives 2. Otherwise the fraction goes through
            // AppUserUtil.toYuan1: "90" passes "1.5". A non-numeric time throws
            // NumberFormatException here.
            if(Double.parseDouble(homePersonData.getActivityTime())%60==0)
                setItemText(holder.getView(R.id.tv_date_adress),homePersonData.getPrice()+"钻石/"+(int)(Double.parseDouble(homePersonData.getActivityTime())/60)+"小时");
            else
                setItemText(holder.getView(R.id.tv_date_adress),homePersonData.getPrice()+"钻石/"+ AppUserUtil.toYuan1(Double.parseDouble(homePersonData.getActivityTime())/60+"")+"小时");
        }
        setItemText(holder.getView(R.id.tv_date_type_name), MyDateUtils.getActivityType(homePersonData.getActivityType()));
        setItemImageResid(holder.getView(R.id.iv_date_type_icon), MyDateUtils.getActivityTypeRes(homePersonData.getActivityType()));
        // createTime must be a numeric string, since Long.parseLong throws on null or text.
        setItemText(holder.getView(R.id.tv_date_start_time), "发布于："+TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(homePersonData.getCreateTime())));
        // This branch only makes the icon visible and never hides it.
        if(type!=3){
            setItemViewVisible(holder.getView(R.id.iv_delete_icon),View.VISIBLE);
        }
        // State 4 shows the expired marker and hides the state label. Other states show the marker
        // when overTime is empty or parses to a value below the current timestamp.
        if(homePersonData.getState()==4) {
            setItemViewVisible(holder.getView(R.id.iv_yiguoqi),View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.tv_activity_state),View.GONE);
        }else if(TextUtils.isEmpty(homePersonData.getOverTime())||(Long.parseLong(homePersonData.getOverTime())<TimeUtil.getCurrentTimeStamp())) {
            setItemViewVisible(holder.getView(R.id.iv_yiguoqi),View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_yiguoqi),View.GONE);
        }
        if(type==3){
            setItemViewVisible(holder.getView(R.id.tv_activity_state),View.GONE);
        }else{
            // State 4 is skipped so the label hidden above stays hidden. The switch has no
            // default, so unlisted states keep whatever text and color the view already held.
            if(homePersonData.getState()!=4) setItemViewVisible(holder.getView(R.id.tv_activity_state),View.VISIBLE);
            switch (homePersonData.getState()){
                case 1:
                    setItemText(holder.getView(R.id.tv_activity_state), "已报名");
                    ((TextView)holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#1C86EE"));
                    break;
                case 2:
                    setItemText(holder.getView(R.id.tv_activity_state), "已同意");
                    ((TextView)holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#228B22"));
                    break;
                case 3:
                    // State 3 splits on enrollGradeState: 2 shows completed, and any other value
                    // shows awaiting rating.
                    if(homePersonData.getEnrollGradeState()==2) {
                        setItemText(holder.getView(R.id.tv_activity_state), "已完成");
                        ((TextView) holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#00EE76"));
                    }else {
                        setItemText(holder.getView(R.id.tv_activity_state), "待评价");
                        ((TextView)holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#BF3EFF"));
                    }
                    break;
                // States 5 and 6 share the deleted label and color.
                case 5:
                case 6:
                    setItemText(holder.getView(R.id.tv_activity_state), "已删除");
                    ((TextView)holder.getView(R.id.tv_activity_state)).setTextColor(Color.parseColor("#CD4F39"));
                    break;
            }
        }
        // An empty overTime leaves the label with nothing after the colon.
        setItemText(holder.getView(R.id.tv_date_end_time), "到期时间："+(TextUtils.isEmpty(homePersonData.getOverTime())?"":TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(homePersonData.getOverTime()))));
        // Both the row layout and the tag area route to the same screen by the mode and activity
        // id.
        holder.getView(R.id.rl_mine_date_layout).setOnClickListener(view -> {
            if(type==3){
                ActivityInfoActivity.jump(mContext,homePersonData.getId());
            }else{
                ActivityEnrollListActivity.jump(mContext,homePersonData.getId());
            }
        });
        holder.getView(R.id.rl_date_tag).setOnClickListener(view -> {
            if(type==3){
                ActivityInfoActivity.jump(mContext,homePersonData.getId());
            }else{
                ActivityEnrollListActivity.jump(mContext,homePersonData.getId());
            }
            });
        // throttleFirst lets the first tap through and drops taps for the next 800 ms, so a fast
        // double tap opens one dialog.
        RxView.clicks(holder.getView(R.id.iv_delete_icon))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // mContext is cast to BaseActivity, so a context of any other type throws
                        // ClassCastException on tap. The cancel button gets null and only the
                        // delete button triggers the request.
                        ViewUtils.showTwoButtonDialogNo((BaseActivity)mContext, true, "温馨提示", "删除约会将丢失已报名的用户","取消","删除", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDate(homePersonData.getId(), new ApiCallBack<BaseEntity1>() {
                                    @Override
                                    public void onSuccess(BaseEntity1 baseEntity1) {
                                        super.onSuccess(baseEntity1);
                                        // Only status 200 counts as success. A null response falls
                                        // through both branches and does nothing.
                                        if(baseEntity1!=null&&baseEntity1.getStatus()==200){
                                            Utils.showToast("删除成功");
                                            // position is the one captured when this row was
                                            // bound. notifyDataSetChanged then rebinds every row,
                                            // which refreshes the positions captured in the new
                                            // listeners.
                                            removeData(position);
                                            notifyDataSetChanged();
                                        }else if(baseEntity1!=null){

                                            DialogUtils.getInstance().showDialogOneButton((BaseActivity)mContext,baseEntity1.getMsg(),"知道了");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable) {

                                    }
                                });
                            }
                        });
                    }
                });
    }
    /**
     * Builds the request from the current user's info: the sign is the MD5 of the user id, sent
     * with the token and the id. It needs a logged-in user, because each getter chain is
     * dereferenced.
     */
    private void deleteDate( String activityId,ApiCallBack callBack){
        BaseModel base = new BaseModel();
        base.setActivityId(activityId);
        base.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        base.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        base.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequest.deleteActivity(base,callBack);
    }
    /**
     * Each callback interface receives a row position.
     */
    public interface HelloClickListner {
        void onClick(int pos);
    }

    public interface FollowClickListner {
        void onClick(int pos);
    }

    public interface GetWXClickListner {
        void onClick(int pos);
    }

    public interface PlayVideoClickListner {
        void onClick(int pos);
    }


    @Override
    protected int getLayoutId() {
        // This layout must hold every view id that bindData looks up, or getView returns nothing
        // to bind.
        return R.layout.item_mydate2_layout;
    }

    /**
     * Delegates unchanged to the base adapter.
     */
    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }
    /**
     * Returns the base adapter's id for the position.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
