/*
 * Binds the list of comments other users left on an activity. Each row shows the impression label,
 * falling back to a placeholder text when it is empty. When the global Constant.isOpenStart switch
 * is on, it also shows a star rating sized from the level. Tapping a row opens CommentInfoActivity
 * for that comment's grade id, with mode value 2.
 */
package com.brivevel.mtq.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.ui.activity.dates.CommentInfoActivity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 别人点评
 */
public class OtherCommentListAdapter extends BaseRecyclerAdapter<ActivityBean> {

    private int type = 1;

    public OtherCommentListAdapter(List<ActivityBean> myMBeans) {
        super(myMBeans);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_other_comment_layout;
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public interface GetWXClickListner {

        void onClick(int position);
    }

    private HelloClickListner helloClickListner;


    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public interface HelloClickListner {

        void onClick(int position);
    }

    private FollowClickListner followClickListner;


    public void setFollowClickListner(FollowClickListner followClickListner) {
        this.followClickListner = followClickListner;
    }

    public interface FollowClickListner {

        void onClick(int position);
    }

    private PlayVideoClickListner playVideoClickListner;


    public void setPlayVideoClickListner(PlayVideoClickListner playVideoClickListner) {
        this.playVideoClickListner = playVideoClickListner;
    }

    public interface PlayVideoClickListner {

        void onClick(int position);
    }
    @Override
    protected void bindData(BaseViewHolder holder, final int position, final ActivityBean mDada) {
        //印象标签
        setItemText(holder.getView(R.id.tv_lable),TextUtils.isEmpty(mDada.getLabel())?"未选择印象":mDada.getLabel());


        // Constant.isOpenStart is read on every bind. If it changes, rows already on screen only
        // update when they are bound again.
        if (Constant.isOpenStart) {
            RatingBar ratingBar = (RatingBar) holder.getView(R.id.rb_start);
            // The star count is the level rounded up, so the bar is never shorter than the rating.
            // Example: level 3.5 gives ceil 4, so four stars with three and a half filled; level 3
            // gives exactly three full stars.
            int ceilNum = (int) Math.ceil(Double.valueOf(mDada.getLevel()).doubleValue());
            ratingBar.setNumStars(ceilNum);
            ratingBar.setRating(mDada.getLevel());
        }else {
            // With the switch off the bar is hidden but its star count and rating are left
            // untouched.
            setItemViewVisible(holder.getView(R.id.rb_start),View.GONE);
        }
        // throttleFirst passes only the first tap within 800 ms, so a quick double tap opens
        // CommentInfoActivity once.
        RxView.clicks(holder.getView(R.id.ll_item_activity_comment_layout)).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CommentInfoActivity.jump(mContext,mDada.getGradeId(),2);
            }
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
