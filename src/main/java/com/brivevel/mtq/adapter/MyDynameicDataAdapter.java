/*
 * Binds each dynamic post into a RecyclerView row: text, creation time, location, counters, a
 * one-to-four image grid, and buttons whose behaviour depends on the adapter-wide type field. With
 * type 1 the row shows a share icon and a delete button. Any other type shows a menu icon offering
 * share or complaint, and a like icon that toggles the post's action through UserUtil. Delete and
 * complaint go through ApiRequest with an MD5 sign and the current user's token. On a 200 status,
 * delete removes the row locally and complaint shows a thank-you dialog. Click handlers change the
 * bound DynamicDataBean and call notifyDataSetChanged, so the next bind redraws the row from the
 * updated bean.
 */
package com.brivevel.mtq.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.dynamic.DynamicInfoNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.ShareUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyDynameicDataAdapter extends BaseRecyclerAdapter<DynamicDataBean>{
    /**
     * Mode switch read on every bind and again on each share click. A value of 1 shows the share
     * icon and the delete button; any other value shows the menu icon and the like toggle and
     * hides delete. Rows already on screen only change after a rebind, for example through
     * notifyDataSetChanged.
     */
    int type=1;
    private ShareClickListner shareClickListner;
    private DeleteClickListner deleteClickListner;
    public MyDynameicDataAdapter(List<DynamicDataBean> datas){
        super(datas);
    }

    /**
     * Set from type on each bind, true when type is 1. It is one field for the whole adapter, not
     * one per row, so click handlers read the value left by the most recent bind. It is passed to
     * DynamicInfoNewActivity.jump and checked by the like handler.
     */
    private boolean isMy=false;
    public void setType(int type) {
        this.type = type;
    }

    public void setShareClickListner(ShareClickListner shareClickListner) {
        this.shareClickListner = shareClickListner;
    }

    public void setDeleteClickListner(DeleteClickListner deleteClickListner) {
        this.deleteClickListner = deleteClickListner;
    }

    /**
     * Called for each row shown. Most views are set on both sides of each branch because holders
     * are recycled and would otherwise keep a previous row's visibility, icon or listener.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position, DynamicDataBean mData) {
        setItemText(holder.getView(R.id.tv_content),mData.getContent());
        // createTime is a numeric string, and Long.parseLong throws NumberFormatException on
        // anything else. It is divided by 1000 before formatting, so 1500000000000 becomes
        // 1500000000. A null time skips this step, so a recycled holder keeps its earlier time
        // text.
        if (mData.getCreateTime()!=null){
            String createTime =  TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime())/1000);
            setItemText(holder.getView(R.id.tv_add_time),createTime);
        }
        // TextUtils.isEmpty is true for null as well as an empty site, and either case hides the
        // address view.
        if (TextUtils.isEmpty(mData.getSite())){
            setItemViewVisible(holder.getView(R.id.tv_adress),View.GONE);
        }else {
            setItemViewVisible(holder.getView(R.id.tv_adress),View.VISIBLE);
            setItemText(holder.getView(R.id.tv_adress),mData.getSite());
        }
        if (type==1){
            setItemImageResid(holder.getView(R.id.iv_share),R.drawable.my_dynamic_sharing);
            setItemViewVisible(holder.getView(R.id.tv_delete_btn),View.VISIBLE);
            isMy=true;
        }else {
            isMy=false;
            setItemImageResid(holder.getView(R.id.iv_share),R.drawable.little_point);
            setItemViewVisible(holder.getView(R.id.tv_delete_btn),View.GONE);
            // Action 1 shows the filled like icon. Any other value, including 0 and 2, falls to
            // default and shows the plain icon.
            switch (mData.getAction()){
                default:
                    setItemImageResid(holder.getView(R.id.iv_like_icon),R.mipmap.dianzan);
                    break;
                case 1:
                    setItemImageResid(holder.getView(R.id.iv_like_icon),R.mipmap.yidianzan);
                    break;
            }
            // Branches on the action value at click time. Action 0 sends a like, 1 cancels it, 2
            // only shows a toast, and any other value does nothing.
            holder.getView(R.id.iv_like_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMy){
                        Utils.showToast("不能给自己点赞哦！");
                        return;
                    }
                    if (mData.getAction()==0) {
                        // Both onSucess and onfial set action to 1 and add one to laudCount before
                        // redrawing, so a count of 5 shows 6 in either case. onError leaves the
                        // row unchanged.
                        UserUtil.dianzan((BaseActivity) mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                            @Override
                            public void onSucess() {
                                mData.setAction(1);
                                mData.setLaudCount(mData.getLaudCount()+1);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onfial() {
                                mData.setAction(1);
                                mData.setLaudCount(mData.getLaudCount()+1);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }else if (mData.getAction()==1){
                        // Reverses the like path. In both the success and fail callbacks, action
                        // goes back to 0 and laudCount drops by one but never below zero, so a
                        // count of 0 stays 0.
                        UserUtil.canceldiancai((BaseActivity) mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                            @Override
                            public void onSucess() {
                                mData.setAction(0);
                                if (mData.getLaudCount()>0)
                                    mData.setLaudCount(mData.getLaudCount()-1);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onfial() {
                                mData.setAction(0);
                                if (mData.getLaudCount()>0)
                                    mData.setLaudCount(mData.getLaudCount()-1);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }else if (mData.getAction()==2){
                        Utils.showToast("已经点踩不能点赞");
                    }
                }
            });
        }
        // Counts are joined to an empty string so they can be set as text, so a count of 0 shows
        // "0".
        setItemText(holder.getView(R.id.tv_browse_num),""+mData.getBrowseCount());
        setItemText(holder.getView(R.id.tv_like_num),""+mData.getLaudCount());
        setItemText(holder.getView(R.id.tv_no_num),""+mData.getCommentNum());
        // Cleared on every bind because only the single-image branch below adds a click to this
        // view again. Without this, a recycled holder would keep opening the previous row's post.
        holder.getView(R.id.ll_diancai).setOnClickListener(null);
        holder.getView(R.id.ll_diancai).setClickable(false);
        // The grid is chosen by the highest-numbered non-empty image field, checked from image4
        // down. A row with image4 set therefore uses the four-image layout even if earlier fields
        // are empty. Each image value is joined to an empty string, so a null field is passed on
        // as the text "null".
        if (!TextUtils.isEmpty(mData.getImage4())){
            setItemViewVisible(holder.getView(R.id.ll_pic_layout1),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout2),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout3),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout4),View.VISIBLE);
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_1),""+mData.getImage1());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_2),""+mData.getImage2());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_3),""+mData.getImage3());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image4_4),""+mData.getImage4());
            // The fourth argument is the zero-based index of the tapped image, 0 to 3. position is
            // the adapter position captured at this bind.
            holder.getView(R.id.civ_image4_1).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,0,isMy));
            holder.getView(R.id.civ_image4_2).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,1,isMy));
            holder.getView(R.id.civ_image4_3).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,2,isMy));
            holder.getView(R.id.civ_image4_4).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,3,isMy));
        }else if (!TextUtils.isEmpty(mData.getImage3())){
            setItemViewVisible(holder.getView(R.id.ll_pic_layout1),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout2),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout3),View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout4),View.GONE);
            setItemImageCircle_gidle(holder.getView(R.id.civ_image3_1),""+mData.getImage1());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image3_2),""+mData.getImage2());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image3_3),""+mData.getImage3());
            holder.getView(R.id.civ_image3_1).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,0,isMy));
            holder.getView(R.id.civ_image3_2).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,1,isMy));
            holder.getView(R.id.civ_image3_3).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,2,isMy));
        }else if (!TextUtils.isEmpty(mData.getImage2())){
            setItemViewVisible(holder.getView(R.id.ll_pic_layout1),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout2),View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout3),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout4),View.GONE);
            setItemImageCircle_gidle(holder.getView(R.id.civ_image2_1),""+mData.getImage1());
            setItemImageCircle_gidle(holder.getView(R.id.civ_image2_2),""+mData.getImage2());
            holder.getView(R.id.civ_image2_1).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,0,isMy));
            holder.getView(R.id.civ_image2_2).setOnClickListener(v -> DynamicInfoNewActivity.jump(mContext,mData,position,1,isMy));
        }else if (!TextUtils.isEmpty(mData.getImage1())){
            setItemViewVisible(holder.getView(R.id.ll_pic_layout1),View.VISIBLE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout2),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout3),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout4),View.GONE);
            load_animor((ImageView) holder.getView(R.id.civ_image1),""+mData.getImage1());
            // throttleFirst(800 ms) lets the first tap through and drops any further taps for the
            // next 800 ms, so a double tap opens the detail screen once. Both the image block and
            // ll_diancai open image 0.
            RxView.clicks(holder.getView(R.id.ll_pic_layout1)).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(aVoid -> DynamicInfoNewActivity.jump(mContext,mData,position,0, isMy));
            RxView.clicks(holder.getView(R.id.ll_diancai)).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(aVoid -> DynamicInfoNewActivity.jump(mContext,mData,position,0, isMy));
        }else {
            setItemViewVisible(holder.getView(R.id.ll_pic_layout1),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout2),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout3),View.GONE);
            setItemViewVisible(holder.getView(R.id.ll_pic_layout4),View.GONE);
        }
        // Reads type at click time. Type 1 opens the share dialog straight away, passing a title
        // built from the nick, the content, the share URL followed by the post id, and the first
        // image. Other types open a menu: item 0 shares the same way, and item 1 asks for
        // confirmation before filing a complaint.
        holder.getView(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1) {
                    DialogUtils.getInstance().showDialogType10((BaseActivity) mContext,
                            "来自"+mData.getNick()+"的蜜糖圈动态",
                            mData.getContent(), ShareUtil.SHARE_DYNAMIC_URL + mData.getId(),
                            mData.getImage1());
                }else {
                    ViewUtils.alertDynamic(mContext, null, (dialog, which) -> {
                        switch (which){
                            case 0:
                                DialogUtils.getInstance().showDialogType10((BaseActivity) mContext,
                                        "来自"+mData.getNick()+"的蜜糖圈动态",
                                        mData.getContent(), ShareUtil.SHARE_DYNAMIC_URL + mData.getId(),
                                        mData.getImage1());
                                break;
                            case 1:
                                ViewUtils.showTwoButtonDialogNo((BaseActivity) mContext, true, "提示",
                                        "您确定要投诉这条动态么？", "算了吧", "确定", null, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                comaint(mData.getId());
                                            }
                                        });
                                break;
                        }
                    });

                }
            }
        });
        // Delete is confirmed in a two-button dialog. Only the second button's listener runs
        // deleteDynamic, with the post id, its owner's user id and the bound position.
        holder.getView(R.id.tv_delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showTwoButtonDialogNo((BaseActivity) mContext, true, "温馨提示",
                        "您确认要删除么？", "留着吧", "删除", null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDynamic(mData.getId(), mData.getUserId(),position);
                            }
                        });
            }
        });
    }

    /**
     * Shows a progress message, then sends the delete request. The sign is the MD5 of the post id
     * followed by the user id, and the token comes from the logged-in user's stored info.
     */
    private void deleteDynamic(String trendid, String userId,int position) {
        ViewUtils.showprogress(mContext, "正在删除数据...");
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userId);
        baseModel.setSign(Md5Util.md5(trendid + userId));
        baseModel.setId(trendid);
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.deleteTrends(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 infoRequestBean) {
                super.onSuccess(infoRequestBean);
                // Returns early when the context is gone by the time the response arrives.
                if (mContext == null ) {
                    return;
                }
                // Only status 200 removes the row, at the position captured when it was bound. A
                // null body or any other status leaves the list unchanged, and the empty onFailure
                // below does nothing either.
                if (infoRequestBean != null && infoRequestBean.getStatus()==200) {
                        Utils.showToast("删除成功");
                    removeData(position);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Files a complaint against post tid as the current user. Here the sign is the MD5 of the user
     * id followed by the post id, the reverse of the order deleteDynamic uses.
     */
    final void comaint(String tid) {
        String userId = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();

        ApiRequest.companit(Md5Util.md5(userId +tid),
                UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), tid, userId,
                new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 myUserInfoGsonBaseInfo) {
                        super.onSuccess(myUserInfoGsonBaseInfo);
                        if (mContext == null ) {
                            return;
                        }

                        // The thank-you dialog appears only on status 200. Other responses and
                        // failures show nothing.
                        if (myUserInfoGsonBaseInfo != null && myUserInfoGsonBaseInfo.getStatus()==200) {
                            DialogUtils.getInstance().showDialogOneButton((BaseActivity)mContext,"非常感谢您的投诉，我们会尽快核实您的投诉信息","知道了");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }

                });

    }


    /**
     * Both overrides only delegate to BaseRecyclerAdapter.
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
        return R.layout.item_mydynamic_recycle;
    }

    /**
     * Callback types that take a row position, stored by the setters above.
     */
    public interface ShareClickListner{
        void onClick(int position);
    }

    public interface DeleteClickListner{
        void onClick(int position);
    }
}
