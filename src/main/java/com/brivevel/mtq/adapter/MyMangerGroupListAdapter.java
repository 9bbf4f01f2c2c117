/*
 * Binds each group row: header image, name, description, category, member count, creation date and
 * several status icons. Tapping a row asks the server through checkJoin whether the current user
 * may enter, then acts on the returned status code. Long-pressing a row opens a visibility dialog
 * and flips the row's isInvisible flag locally. The row's own bean is the shared state: the dialog
 * callback changes it, and notifyDataSetChanged makes bindData redraw the row from it.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MyGroupListMangerBean;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyMangerGroupListAdapter extends BaseRecyclerAdapter<MyGroupListMangerBean.MyMBean> {


    private int type = 1;

    public MyMangerGroupListAdapter(List<MyGroupListMangerBean.MyMBean> myMBeans) {
        super(myMBeans);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_group_layout;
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

    /**
     * Called for every bind, including recycled holders, so each conditional view below is set to
     * VISIBLE or GONE explicitly and never left as it was.
     */
    @Override
    protected void bindData(BaseViewHolder holder, final int position, final MyGroupListMangerBean.MyMBean groupBean) {
        //图片
        setItemImage(holder.getView(R.id.iv_gruop_header), groupBean.getGroupHeads());

        //群名称
        setItemText(holder.getView(R.id.tv_group_name),groupBean.getMinGroupName());
        //群介绍
        setItemText(holder.getView(R.id.tv_group_desc),groupBean.getContent());
        setItemText(holder.getView(R.id.tv_group_type),groupBean.getGroupClass());
        //群人数
        setItemText(holder.getView(R.id.tv_group_num),groupBean.getUserNum()+"人");
        //群创建时间
        setItemText(holder.getView(R.id.tv_group_time), "创建时间：" +
                TimeUtil.stampToYyyyMMdd2(groupBean.getCreateTime()));
        // The current user's sex picks which join field drives the same iv_issuo_tag icon:
        // getDiaJoin when sex is 1, getPhotoJoin otherwise. In both cases only the value 2 shows
        // the icon.
        if (UserUtil.getInstance().getSex()==1){
            if (groupBean.getDiaJoin()==2){
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.GONE);
            }
        }else {
            if (groupBean.getPhotoJoin()==2){
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_issuo_tag).setVisibility(View.GONE);
            }
        }
        // isInvisible 0 shows iv_iswaixian and any other value hides it. The long-press callback
        // below toggles between exactly these values.
        if (groupBean.getIsInvisible()==0){
            setItemViewVisible(holder.getView(R.id.iv_iswaixian),View.VISIBLE);
        }else {
            setItemViewVisible(holder.getView(R.id.iv_iswaixian),View.GONE);
        }

        // A fresh listener is attached on every bind, replacing the one from the holder's previous
        // item, so the dialog always receives this row's group id.
        holder.getView(R.id.ll_itme_grop_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                DialogUtils.getInstance().showDialogIsVisble((BaseActivity) mContext,groupBean.getId(), new DialogUtils.isWaixian() {
                    @Override
                    public void isShow() {
                        // The flag changes only in the local bean, after the dialog reports
                        // success through isShow. Example: 0 becomes 1, and on rebind the
                        // iv_iswaixian icon is hidden.
                        if (groupBean.getIsInvisible()==0){
                            groupBean.setIsInvisible(1);
                        }else {
                            groupBean.setIsInvisible(0);
                        }
                        notifyDataSetChanged();
                    }
                });
                // Returning true consumes the long press, so the click stream on the same layout
                // does not also fire.
                return true;
            }
        });

        // The tv_chaojiqun label appears only when getCountNum is exactly 2000; every other count
        // hides it.
        if (groupBean.getCountNum()==2000){
            setItemViewVisible(holder.getView(R.id.tv_chaojiqun),View.VISIBLE);
        }else {
            setItemViewVisible(holder.getView(R.id.tv_chaojiqun),View.GONE);
        }

        // throttleFirst keeps the first tap and drops any further taps within 800 ms. This stops
        // double taps from sending duplicate checkJoin requests.
        RxView.clicks(holder.getView(R.id.ll_itme_grop_layout)).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkJoin(groupBean.getId(),new ApiCallBack<BaseEntity1>(){
                    @Override
                    public void onSuccess(BaseEntity1 model) {
                        super.onSuccess(model);

                        // The status code picks the action: 200 opens the group chat, 402 asks the
                        // user to log in again, 405 offers a renewal dialog, 406 opens the group
                        // info page, and any other code shows the server's message.
                        if (model.getStatus()==200) {

                            GroupChartActivity.jump(mContext,groupBean.getId(),groupBean.getMinGroupName());

                        } else if (model.getStatus()==402) {
                            Utils.showToast("个人信息已过期，请重新登录");
                        } else if (model.getStatus()==405) {
                            // Only the confirm button in this two-button dialog starts
                            // VipNewActivity. The cast requires mContext to be a BaseActivity.
                            DialogUtils.getInstance().showDialogTwoButton((BaseActivity) mContext, model.getMsg(), "取消", "去续费", new DialogUtils.OnclickListener() {
                                @Override
                                public void onClick() {
                                    mContext.startActivity(new Intent(mContext, VipNewActivity.class));
                                }
                            });
                        } else if (model.getStatus()==406) {
                            GroupInfoActivity.jump(mContext,groupBean.getId());
                        } else {
                            // The empty-string prefix turns a null message into the text "null"
                            // instead of passing null to the toast.
                            Utils.showToast("" + model.getMsg());
                        }
                    }

                    // A network failure does nothing, so the tap gives the user no feedback.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
            }
        });


    }

    /**
     * Builds the join-check request from the logged-in user: user id, group id, an MD5 of the user
     * id as sign, and the session token. getMyUserInfo().getAppUser() must be non-null, or this
     * throws before any request is sent.
     */
    private void checkJoin(String id, ApiCallBack callBack) {
        BaseModel baseModel=new BaseModel();
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setGroupId(id);
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.getIsJoin(baseModel, callBack);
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
