/*
 * Binds PersonInfoBean rows into a swipe-menu RecyclerView. The pagetype, fixed at construction,
 * decides which fields feed the avatar and target id and what the right-hand button does.
 * onCreateContentView inflates the row, onCompatCreateViewHolder wraps it in ItemViewHolder, and
 * onBindViewHolder fills the name, location, gendered age badge and avatar, then wires the click
 * streams. Button actions call the UserUtil follow helpers or the local deleteBlack request. Their
 * callbacks either remove the row at its current adapter position or set the bean's isMutual flag
 * and redraw the list. A row tap opens a chat for pagetype 1, shows a toast for 4, and opens the
 * other user's profile for any other value.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FriendsListAdapter  extends BaseSwipeMenuAdapter<PersonInfoBean> {
    // 1：消息，2：好友，3：粉丝 4 黑名单
    private int pagetype = 1;

    /**
     * Used to inflate rows, as the context for follow and remove requests, and to start the chat
     * and profile screens. It is held for the adapter's whole lifetime.
     */
    private BaseActivity activity;

    /**
     * The pagetype should be 1 to 4. Because the switch has no default, any other value leaves
     * headUrl and targetId empty and never touches the right-hand button's visibility or text.
     */
    public FriendsListAdapter(BaseActivity activity,int pagetype) {
        super(R.layout.item_person_list);
        this.activity = activity;
        this.pagetype = pagetype;
    }


    @Override
    public int getItemCount() {
        // The count comes straight from getListInfo(), so that list must be non-null before the
        // RecyclerView asks for it.
        return getListInfo().size();
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        return LayoutInflater.from(activity).inflate(R.layout.item_person_list, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        return new ItemViewHolder(itemView);
    }

    /**
     * Used only as the Intent context when the profile screen is opened.
     */
    private  BaseActivity getActivity(){
        return activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCompatCreateViewHolder is the only holder factory here and it
        // always returns ItemViewHolder.
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        final PersonInfoBean data = getItem(position);
        mHolder.mTvName.setText(data.getNick());
        // Province and city are joined with a middle dot; a null value is printed as the text null
        // by Java string concatenation.
        mHolder.mTvAdress.setText(data.getProvince() + "·" + data.getCity());
        String headUrl ="";
        String targetId="";
        // A sex of 1 puts the age in mTvBoy and hides mTvgril. Any other value, including 0, does
        // the reverse. Both views are set on every bind because recycled holders keep the previous
        // row's visibility.
        if(data.getSex() == 1){
            mHolder.mTvBoy.setVisibility(View.VISIBLE);
            mHolder.mTvBoy.setText(data.getAge() + "");
            mHolder.mTvgril.setVisibility(View.GONE);
        }else{
            mHolder.mTvBoy.setVisibility(View.GONE);
            mHolder.mTvgril.setVisibility(View.VISIBLE);
            mHolder.mTvgril.setText(data.getAge() + "");
        }
        // Pagetype 1 reads userHand and userId, while 2, 3 and 4 read headImage and id. Both are
        // captured for the avatar load and the row-tap target below.
        switch (pagetype){
            case 1:{
                headUrl = data.getUserHand();
                targetId = data.getUserId();
                // Only pagetype 1 hides the right-hand button.
                mHolder.mTvTime.setVisibility(View.GONE);
                break;
            }
            case 2:{
                headUrl = data.getHeadImage();
                targetId = data.getId();
                mHolder.mTvTime.setVisibility(View.VISIBLE);
                if(data.getIsMutual() == 1){
                    mHolder.mTvTime.setText("互相关注");
                    mHolder.mTvTime.setBackgroundResource(R.drawable.shape_follow_bg);
                }else{
                    mHolder.mTvTime.setText("已关注");
                    mHolder.mTvTime.setBackgroundResource(R.drawable.shape_each_follow_bg);
                }

                // Only the first tap in any 800 ms window passes, so a quick double tap sends a
                // single unfollow request.
                RxView.clicks(mHolder.mTvTime)
                        .throttleFirst(800, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                UserUtil.cancel_follow(activity, data.getId(), new UserUtil.onSuccess() {
                                    @Override
                                    public void onSucess() {
                                        // The position is read again when the callback runs,
                                        // because the row may have moved while the request was in
                                        // flight. NO_POSITION means the holder is no longer bound,
                                        // so nothing is removed.
                                        int pos = mHolder.getAdapterPosition();
                                        if (pos != RecyclerView.NO_POSITION) {
                                            removeData(pos);
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    // onfial removes the row the same way as onSucess, while
                                    // onError leaves the list unchanged.
                                    @Override
                                    public void onfial() {
                                        int pos = mHolder.getAdapterPosition();
                                        if (pos != RecyclerView.NO_POSITION) {
                                            removeData(pos);
                                        }

                                    }
                                });
                            }
                        });
                break;
            }
            case 3:{
                headUrl = data.getHeadImage();
                targetId = data.getId();
                mHolder.mTvTime.setVisibility(View.VISIBLE);
                if(data.getIsMutual() == 1){
                    mHolder.mTvTime.setText("互相关注");
                    mHolder.mTvTime.setBackgroundResource(R.drawable.shape_follow_bg);
                }else{
                    mHolder.mTvTime.setText("关注");
                    mHolder.mTvTime.setBackgroundResource(R.drawable.shape_pink1_bg);
                }
                RxView.clicks(mHolder.mTvTime)
                        .throttleFirst(800, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // isMutual is read at click time, not at bind time, so the request
                                // chosen matches the state left by earlier taps on this row.
                                if(data.getIsMutual() == 1){
                                    UserUtil.cancel_follow(activity, data.getId(), new UserUtil.onSuccess() {
                                        @Override
                                        public void onSucess() {
                                            // The callbacks assign isMutual instead of toggling
                                            // it, then redraw every row. After an unfollow,
                                            // success and onfial store 0 and onError restores 1.
                                            data.setIsMutual(0);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError() {
                                            data.setIsMutual(1);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onfial() {
                                            data.setIsMutual(0);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }else{
                                    UserUtil.follow(activity, data.getId(), new UserUtil.onSuccess() {
                                        @Override
                                        public void onSucess() {
                                            // For a follow the values mirror the unfollow branch:
                                            // success and onfial store 1, and onError restores 0.
                                            data.setIsMutual(1);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError() {
                                            data.setIsMutual(0);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onfial() {
                                            data.setIsMutual(1);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        });
                break;
            }
            case 4:{
                headUrl = data.getHeadImage();
                targetId = data.getId();
                mHolder.mTvTime.setVisibility(View.VISIBLE);
                mHolder.mTvTime.setText("移除");
                mHolder.mTvTime.setBackgroundResource(R.drawable.shape_violet5_bg);
                // A plain, unthrottled click listener; setOnClickListener replaces any listener
                // left from an earlier bind of this holder.
                mHolder.mTvTime.setOnClickListener(v -> {
                    deleteBlack(data.getId(), new deleteListhener() {
                        @Override
                        public void deleteSuccess() {
                            int pos = mHolder.getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                removeData(pos);
                            }
                        }
                    });
                });
                break;
            }
        }
        // The avatar loads headUrl, which is still empty when pagetype matched no case.
        LoadImage.getInstance()
                .load(activity,mHolder.mIvHeadPortrait,headUrl,20,R.mipmap.zhanweitu);
        // Copied into an effectively final local because targetId is reassigned in the switch and
        // the lambda below may capture only effectively final variables.
        String finalTargetId = targetId;
        RxView.clicks(mHolder.itemView)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe( o-> {
                    // pagetype is the field fixed at construction, so every row of one adapter
                    // takes the same branch.
                    if(pagetype == 1){
                        ChartNewActivity.jump(activity, finalTargetId, data.getNick(),"0","");
                    }else if(pagetype == 4){
                        Utils.showToast("该用户已被你拉黑！无法查看Ta的个人信息哦");
                    }else{
                        activity.startActivity(new Intent(getActivity(),OtherInfoActivity.class).putExtra("targeId",finalTargetId));
                    }

                });
    }



    /**
     * Shows a progress indicator, then posts the signed-in user's id and token with the target id.
     * The sign is the MD5 of the two ids joined, so userId 12 and target 34 sign md5 of 1234. The
     * listener fires only for a non-null response with status 200. Other statuses toast the server
     * message, and a null response or a failure does nothing.
     */
    private void deleteBlack(String targeId, deleteListhener listhener){
        ViewUtils.showprogress(activity,"正在提交数据");

        BaseModel model = new BaseModel();
        String userId = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        model.setSign(Md5Util.md5(userId+targeId));
        model.setId(userId);
        model.setTargetId(targeId);
        model.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.deleteBlack(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 res) {
                super.onSuccess(res);
                if(res != null){
                    if(res.getStatus() == 200){
                        Utils.showToast("移除成功");
                        listhener.deleteSuccess();
                    }else{
                        Utils.showToast(""+res.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same single view type, which is why onBindViewHolder can cast every
        // holder to ItemViewHolder.
        return 1;
    }

    /**
     * Looks up the row's views once so binding needs no repeated findViewById. The view with id
     * tv_right_dis is held as mTvTime and serves as the action button.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvAdress;
        TextView mTvBoy;
        TextView mTvgril;
        TextView mTvTime;
        MyRoundImageView mIvHeadPortrait;
        /**
         * This field hides the ViewHolder's own itemView and is assigned the same view in the
         * constructor.
         */
        View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mIvHeadPortrait = (MyRoundImageView) itemView.findViewById(R.id.civ_header);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_right_dis);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvAdress = (TextView) itemView.findViewById(R.id.tv_adress);
            mTvBoy = (TextView) itemView.findViewById(R.id.tv_age_boy);
            mTvgril = (TextView) itemView.findViewById(R.id.tv_age);

        }

    }


    /**
     * Callback that deleteBlack invokes only after a status-200 response; the adapter uses it to
     * drop the row.
     */
    interface deleteListhener{
        void deleteSuccess();
    }
}
