/*
 * Binds GroupBean items into item_group_layout rows, and pushes each group's id, name and head
 * image into RongIM's group info cache as it is bound. Tags and labels come from group fields and
 * the current user's sex. With type 2 the row also gets a marker and a long-press dialog whose
 * confirmation flips isInvisible and redraws. A throttled tap asks the server through checkJoin
 * whether the user may enter, and the response status chooses between opening the group chat,
 * opening the group info screen, showing a renewal dialog or showing a toast.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupListAdapter extends BaseRecyclerAdapter<GroupBean> {
    private HelloClickListner helloClickListner;

    /**
     * Defaults to 1. Only the value 2 turns on the isInvisible marker and the long-press dialog in
     * bindData.
     */
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public GroupListAdapter(List<GroupBean> list) {
        super(list);
    }

    private GetWXClickListner wxClickListner;

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, GroupBean groupBean) {
        setItemImage(holder.getView(R.id.iv_gruop_header), groupBean.getGroupHeads());
        // The cache is refreshed on every bind, so RongIM's group entry takes the latest name and
        // head image from the list data.
        RongIM.getInstance().refreshGroupInfoCache(new Group(groupBean.getId(),
                groupBean.getMinGroupName(), Uri.parse(groupBean.getGroupHeads())));
        setItemText(holder.getView(R.id.tv_group_name), groupBean.getMinGroupName());
        setItemText(holder.getView(R.id.tv_group_desc), groupBean.getContent());
        setItemText(holder.getView(R.id.tv_group_type), groupBean.getGroupClass());
        // Compared as a string literal, so getGroupClass must not be null. Any other class,
        // including an empty one, gets the pink background.
        if(groupBean.getGroupClass().equals("兴趣")){
            holder.getView(R.id.tv_group_type).setBackgroundResource(R.drawable.shape_violet5_bg);
        }else{
            holder.getView(R.id.tv_group_type).setBackgroundResource(R.drawable.shape_pink5_bg);
        }
        // Only a countNum of exactly 2000 shows tv_chaojiqun; 1999 or 2001 hide it.
        if (groupBean.getCountNum() == 2000) {
            setItemViewVisible(holder.getView(R.id.tv_chaojiqun), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_chaojiqun), View.GONE);
        }

        // For a user sex of 1 the tag follows diaJoin, and for any other sex it follows photoJoin.
        // Either field shows the tag only when it equals 2.
        if (UserUtil.getInstance().getSex() == 1) {
            if (groupBean.getDiaJoin() == 2) {
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.GONE);
            }
        } else {
            if (groupBean.getPhotoJoin() == 2) {
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.GONE);
            }
        }

        // An isJoin of 2 shows the status label, and role 3 picks the first text and colour. Both
        // colours use alpha 0x80, about 50% opacity.
        if(groupBean.getIsJoin() == 2){
            holder.getView(R.id.tv_group_stata).setVisibility( View.VISIBLE);
            if(groupBean.getRole() == 3){
                setItemText(holder.getView(R.id.tv_group_stata), "我的群");
                holder.getView(R.id.tv_group_stata).setBackgroundColor(Color.parseColor("#80F9994E"));
            }else{
                setItemText(holder.getView(R.id.tv_group_stata), "已加入");
                holder.getView(R.id.tv_group_stata).setBackgroundColor(Color.parseColor("#8055B7A8"));
            }
        }else{
            holder.getView(R.id.tv_group_stata).setVisibility(View.GONE);
        }

        // The member count is shown with a suffix appended to userNum.
        setItemText(holder.getView(R.id.tv_group_num), groupBean.getUserNum() + "人");
        setItemText(holder.getView(R.id.tv_group_time),
                "创建时间：" + TimeUtil.stampToYyyyMMdd2(groupBean.getCreateTime()));


        if (type == 2) {
            // An isInvisible of 0 shows iv_iswaixian, and any other value hides it.
            if (groupBean.getIsInvisible() == 0) {
                setItemViewVisible(holder.getView(R.id.iv_iswaixian), View.VISIBLE);
            } else {
                setItemViewVisible(holder.getView(R.id.iv_iswaixian), View.GONE);
            }
            // Returning true consumes the long press, so the throttled click below does not also
            // fire for it.
            holder.getView(R.id.ll_itme_grop_layout).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DialogUtils.getInstance().showDialogIsVisble((BaseActivity) mContext,
                            groupBean.getId(), new DialogUtils.isWaixian() {
                                @Override
                                public void isShow() {
                                    // The dialog's isShow callback toggles the flag locally, 0 to
                                    // 1 and any other value to 0, then redraws every row. The
                                    // dialog itself receives only the group id.
                                    if(groupBean.getIsInvisible() == 0){
                                        groupBean.setIsInvisible(1);
                                    }else{
                                        groupBean.setIsInvisible(0);
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                    return true;
                }
            });


        }

        // Only the first tap in each 800 ms window passes, so one tap sends one join check.
        RxView.clicks(holder.getView(R.id.ll_itme_grop_layout))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        checkJoin(groupBean.getId(),new ApiCallBack<BaseEntity1>(){
                            @Override
                            public void onSuccess(BaseEntity1 entity1) {
                                super.onSuccess(entity1);
                                // The response arrives asynchronously, so mContext is checked
                                // before it is used to start screens or dialogs.
                                if(mContext == null){
                                    return;
                                }
                                // Status 200 opens the group chat with the group id and name, and
                                // 402 only shows a toast. 405 shows a two-button dialog whose
                                // confirm button opens VipNewActivity, 406 opens
                                // GroupInfoActivity, and any other status toasts the server
                                // message.
                                if(entity1.getStatus() == 200){
                                    GroupChartActivity.jump(mContext, groupBean.getId(),groupBean.getMinGroupName());
                                }else if(entity1.getStatus() == 402){
                                    Utils.showToast("个人信息已过期，请重新登录");
                                }else if(entity1.getStatus() == 405){
                                    // mContext is cast to BaseActivity, so this adapter must be
                                    // hosted by a BaseActivity for the renewal dialog to work.
                                    DialogUtils.getInstance().showDialogTwoButton((BaseActivity) mContext, entity1.getMsg(), "取消", "去续费", new DialogUtils.OnclickListener() {
                                        @Override
                                        public void onClick() {
                                            mContext.startActivity(new Intent(mContext, VipNewActivity.class));
                                        }
                                    });
                                }else{
                                    if(entity1.getStatus() == 406){
                                        GroupInfoActivity.jump(mContext,groupBean.getId());
                                    }else{
                                        Utils.showToast(""+entity1.getMsg());
                                    }
                                }
                            }

                            // A network failure is ignored, with no toast and no navigation.
                            @Override
                            public void onFailure(Throwable e) {

                            }
                        });

                    }
                });


    }

    /**
     * 检测加入状态
     */
    private void checkJoin(String groupId, ApiCallBack backBack) {
        // Built from the signed-in user's id and token plus the group id. The sign is the MD5 of
        // the user id alone, so it does not cover the group id.
        BaseModel model = new BaseModel();
        model.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        model.setGroupId(groupId);
        model.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        model.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        // The caller's callback is passed through unchanged and handles every status itself.
        ApiRequest.getIsJoin(model, backBack);
    }


    /**
     * Both overrides only delegate to the base adapter.
     */
    @Override
    public void setOnItemClickListner(OnItemClickListner listner) {
        super.setOnItemClickListner(listner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_group_layout;
    }


    /**
     * Position-based callback types; the setters only store the listeners.
     */
    public interface GetWXClickListner {
        public void onClick(int pos);
    }

    public interface HelloClickListner {
        public void onClick(int pos);
    }
}
