/*
 * Binds each group row with its avatar, name, description, class, member count and creation date,
 * plus badges driven by the current user's sex, the group's review state, its invisibility flag
 * and its member cap. A long press opens a visibility dialog and flips the row's invisibility flag
 * locally once the dialog confirms. A tap, throttled to one per 800 ms, takes one of two flows
 * chosen by `type`. Mode 2 checks the diamond price and returns the chosen group to the hosting
 * activity as a result. Any other mode asks the server whether the user may enter the group and
 * routes on the returned status.
 */
package com.brivevel.mtq.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MyGroupListMangerBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyCreatGroupListAdapter extends BaseRecyclerAdapter<MyGroupListMangerBean.MyCBean> {

    /**
     * Read only in the click handler: 2 selects the pick-and-return flow, and any other value,
     * including the default 1, runs the membership check and opens the group.
     */
    private int type = 1;
    private HelloClickListner helloClickListner;
    private GetWXClickListner wxClickListner;

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    public interface HelloClickListner {
        void onClick(int pos);
    }

    public interface GetWXClickListner {
        void onClick(int pos);
    }

    public MyCreatGroupListAdapter(List<MyGroupListMangerBean.MyCBean> mList) {
        super(mList);
    }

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
     * Holders are recycled, so each visibility rule below sets both the shown and the hidden case;
     * leaving one side out would carry a badge over from an earlier row.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position, MyGroupListMangerBean.MyCBean
            groupBean) {
        setItemImage(holder.getView(R.id.iv_gruop_header), groupBean.getGroupHeads());
        setItemText(holder.getView(R.id.tv_group_name), groupBean.getMinGroupName());
        setItemText(holder.getView(R.id.tv_group_desc), groupBean.getContent());
        setItemText(holder.getView(R.id.tv_group_type), groupBean.getGroupClass());
        // The count is shown raw with a unit suffix, so 12 members displays as "12人".
        setItemText(holder.getView(R.id.tv_group_num), groupBean.getUserNum() + "人");
        setItemText(holder.getView(R.id.tv_group_time), "创建时间：" + TimeUtil.stampToYyyyMMdd2(groupBean.getCreateTime()));

        // The badge flag depends on the viewer's sex: a user with sex 1 sees it when `diaJoin` is
        // 2, and anyone else sees it when `photoJoin` is 2.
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
        // State 2 hides the label; 1, 3, 4 and 5 show it with their own text and a translucent
        // background colour. Any other value leaves the label exactly as the recycled view had it.
        switch (groupBean.getGroupState()) {
            case 1:
                setItemViewVisible(holder.getView(R.id.tv_group_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_group_stata), "审核中");
                holder.getView(R.id.tv_group_stata).setBackgroundColor(Color.parseColor("#808F6BE0"));
                break;
            case 2:
                setItemViewVisible(holder.getView(R.id.tv_group_stata), View.GONE);
                break;
            case 3:
                setItemViewVisible(holder.getView(R.id.tv_group_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_group_stata), "审核未通过");
                holder.getView(R.id.tv_group_stata).setBackgroundColor(Color.parseColor("#80E22B60"));
                break;
            case 4:
                setItemViewVisible(holder.getView(R.id.tv_group_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_group_stata), "资料审核中");
                holder.getView(R.id.tv_group_stata).setBackgroundColor(Color.parseColor("#808F6BE0"));
                break;
            case 5:
                setItemViewVisible(holder.getView(R.id.tv_group_stata), View.VISIBLE);
                setItemText(holder.getView(R.id.tv_group_stata), "已解散");
                holder.getView(R.id.tv_group_stata).setBackgroundColor(Color.parseColor("#80E22B60"));
                break;
        }


        // The badge shows only when `isInvisible` is exactly 0; any other value hides it.
        if (groupBean.getIsInvisible() == 0) {
            setItemViewVisible(holder.getView(R.id.iv_iswaixian), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.iv_iswaixian), View.GONE);
        }

        // Exact equality: a cap of 2000 shows this label, while a cap of 1999 or 2001 hides it.
        if (groupBean.getCountNum() == 2000) {
            setItemViewVisible(holder.getView(R.id.tv_chaojiqun), View.VISIBLE);
        } else {
            setItemViewVisible(holder.getView(R.id.tv_chaojiqun), View.GONE);
        }


        holder.getView(R.id.ll_itme_grop_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // `mContext` must be a `BaseActivity` here, or the cast throws when the user
                // long-presses.
                DialogUtils.getInstance().showDialogIsVisble((BaseActivity) mContext,
                        groupBean.getId(), new DialogUtils.isWaixian() {
                            @Override
                            public void isShow() {

                                // Flips the flag on the bean itself: 0 becomes 1, and any non-zero
                                // value becomes 0. The dialog carries only the group id, so this
                                // local change is what the row shows.
                                if (groupBean.getIsInvisible() == 0) {
                                    groupBean.setIsInvisible(1);
                                } else {
                                    groupBean.setIsInvisible(0);
                                }

                                // The whole list is redrawn, which reruns `bindData` and
                                // re-evaluates the badge from the flipped flag.
                                notifyDataSetChanged();
                            }
                        });

                // Returning true consumes the long press, so Android does not also deliver a click
                // that would start the tap flow below.
                return true;
            }
        });

        // `throttleFirst` lets the first click through and drops the rest for 800 ms, so a double
        // tap cannot open two dialogs or two screens.
        RxView.clicks(holder.getView(R.id.ll_itme_grop_layout)).throttleFirst(800, TimeUnit
                .MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (type == 2) {


                    // Only state 2 may be picked; any other state stops with a toast before a
                    // price request is sent.
                    if (groupBean.getGroupState() != 2) {// 审核状态
                        Utils.showToast("只有通过审核的群才可以推荐到大厅哦");
                        return;
                    }


                    // The price is fetched per user id, and the callback compares it with the
                    // diamond balance held in `UserUtil` at the moment the callback runs.
                    PriceUtils.getPriceData(UserUtil.getInstance().getMyUserInfo().getAppUser()
                                    .getId()
                            , new PriceUtils.getPriceListhener() {
                                @Override
                                public void getPrice(PriceBean priceData) {
                                    int hasdate = UserUtil.getInstance().getMyUserInfo().getAppUser()
                                            .getDiamondNum();

                                    // The comparison is strict. With a balance of 30 and a price
                                    // of 50, the purchase dialog leading to `GiftListActivity`
                                    // opens; with a balance of exactly 50, the pay dialog opens.
                                    if (hasdate < priceData.getMinGroupDate()) {
                                        ViewUtils.showTwoButtonDialogNo((BaseActivity)
                                                        mContext, true, "温馨提示", "将群分享到大厅需要支付" +
                                                        priceData.getMinGroupDate() +
                                                        "钻石,您当前的钻石不足以支付，是否去购买钻石", "取消"
                                                , "去购买", null, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mContext.startActivity(new Intent(mContext,
                                                                GiftListActivity.class));
                                                    }
                                                });
                                        return;
                                    } else {

                                        ViewUtils.showTwoButtonDialogNo((BaseActivity)
                                                        mContext, true, "温馨提示", "将群分享到大厅需要支付" +
                                                        priceData.getMinGroupDate() + "钻石", "取消", "支付", null, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Confirming hands the group back as a result: the
                                                        // extras `g_id`, `g_name` and `g_pic` go out with
                                                        // result code 106 and the host finishes. This
                                                        // requires the host to be an `Activity` that reads
                                                        // these keys.
                                                        Intent intent = new Intent();
                                                        intent.putExtra("g_id", groupBean.getId());
                                                        intent.putExtra("g_name", groupBean.getMinGroupName());
                                                        intent.putExtra("g_pic", groupBean.getGroupHeads());
                                                        ((Activity) mContext).setResult(106, intent);
                                                        ((Activity) mContext).finish();
                                                    }
                                                });
                                    }
                                }
                            });

                } else {
                    // The server decides entry. Navigation happens only in `onSuccess`, and
                    // `onFailure` does nothing, so a failed request leaves the user on the list.
                    checkJoin(groupBean.getId(),new ApiCallBack<BaseEntity1>() {
                        @Override
                        public void onSuccess(BaseEntity1 model) {
                            super.onSuccess(model);
                            // 200 opens the group chat, 402 shows a toast, and 405 shows the
                            // server message in a dialog whose action opens `VipNewActivity`. 406
                            // opens the group info screen, and any other status toasts the server
                            // message.
                            if (model.getStatus() == 200) {
                                GroupChartActivity.jump(mContext, groupBean.getId(), groupBean
                                        .getMinGroupName());
                            } else if (model.getStatus() == 402) {
                                Utils.showToast("个人信息已过期，请重新登录");
                            } else if (model.getStatus() == 405) {
                                DialogUtils.getInstance().showDialogTwoButton((BaseActivity)
                                                mContext,
                                        model.getMsg(), "取消", "去续费", new DialogUtils.OnclickListener() {
                                            @Override
                                            public void onClick() {
                                                mContext.startActivity(new Intent(mContext,
                                                        VipNewActivity.class));
                                            }
                                        });
                            } else if (model.getStatus() == 406) {
                                GroupInfoActivity.jump(mContext, groupBean.getId());
                            } else {
                                // Appending "" means a null message is shown as the text "null"
                                // rather than throwing.
                                Utils.showToast(model.getMsg() + "");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                        }
                    });
                }
            }
        });

    }

    /**
     * Builds the request from the logged-in user's id and token plus the group id, so it needs
     * `getMyUserInfo().getAppUser()` to be non-null. The result goes to the given callback through
     * `ApiRequest.getIsJoin`.
     */
    private void checkJoin(String id,ApiCallBack b) {
        BaseModel baseModel2 = new BaseModel();
        baseModel2.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel2.setGroupId(id);
        // The sign is the MD5 hash of the user id alone; the group id and token are not part of
        // it.
        baseModel2.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser()
                .getId()));
        baseModel2.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.getIsJoin(baseModel2,b);
    }
}
