/*
 * Lets the user pay diamonds to send a catalogue gift to Constant.targetId, and lists the gifts
 * the user received and sent. All three pages share one RecyclerView; showPage swaps its layout
 * manager and adapter, and for pages 1 and 2 it refetches that page's list. initView builds the
 * adapters, initEvent loads the catalogue, and onResume rereads the cached user so the balance
 * label and the check in sendGift use the latest value. A successful send writes the gift name,
 * image and flag into Constant and closes the screen. A received gift can be exchanged for
 * diamonds after a price query.
 */
package com.brivevel.mtq.ui.activity.user.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.GiftListDataAdapter;
import com.brivevel.mtq.adapter.MyGiftListDataAdapter;
import com.brivevel.mtq.adapter.SendGiftListDataAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GiftDataBean;
import com.brivevel.mtq.bean.GiftServerBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 礼物商城：给当前私聊的对方（Constant.targetId）送礼物
 * 送出后置 Constant.isSendgift，聊天页回到前台时发出礼物消息
 * 我的礼物（收到的，可兑换成钻石）和赠送记录
 */
public class GIftMallActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_dia_num)
    TextView tvDiaNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_duihuan)
    TextView btnDuihuan;

    /**
     * Cached user info. It is reread in onResume, and its diamond count is lowered locally after a
     * successful send.
     */
    private UserInfoBean userInfoBean;
    /**
     * Catalogue data. The adapter holds this same list, so clear/addAll followed by
     * notifyDataSetChanged updates the grid in place.
     */
    private List<GiftDataBean> list = new ArrayList<>();
    private GiftListDataAdapter adapter;
    /**
     * Received gifts. Each item's check flag marks the one chosen for exchange.
     */
    private List<GiftDataBean> myList = new ArrayList<>();
    private MyGiftListDataAdapter myAdapter;
    private List<GiftDataBean> sendList = new ArrayList<>();
    private SendGiftListDataAdapter sendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_mall;
    }

    @Override
    protected void initView() {
        tvTab.setText("礼物");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        adapter = new GiftListDataAdapter(list);
        adapter.setData(list);
        // The position indexes list directly because the adapter was given the same list.
        adapter.setOnItemClickListner((view, position) -> {
            final GiftDataBean dataBean = list.get(position);
            // Only the dialog's confirm callback sends the gift; cancelling does nothing.
            DialogUtils.getInstance().showDialogTwoButton(GIftMallActivity.this, "支付<font color=\"#E22B60\">" + dataBean.getPrice() + "</font>钻石后自动送出", "取消", "支付", new DialogUtils.OnclickListener() {
                @Override
                public void onClick() {
                    sendGift(dataBean);
                }
            });
        });
        myAdapter = new MyGiftListDataAdapter(myList, recyclerview);
        myAdapter.setData(myList);
        sendAdapter = new SendGiftListDataAdapter(sendList, recyclerview);
        sendAdapter.setData(sendList);
        // Starts on the catalogue page, which stays empty until the request in initEvent returns.
        showPage(0);
        // Tapping the balance opens the recharge screen.
        tvDiaNum.setOnClickListener(v -> startNewActivity(GiftListActivity.class));
    }

    // 0 礼物，1 我的礼物，2 赠送记录
    private void showPage(int page) {
        // The exchange button shows only on page 1. Any value other than 0 or 1 falls through to
        // the send-record page.
        btnDuihuan.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        if (page == 0) {
            // A new layout manager is set on each switch because the grid pages use 4 columns and
            // the record page is linear.
            recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerview.setAdapter(adapter);
        } else if (page == 1) {
            recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerview.setAdapter(myAdapter);
            getMyGift();
        } else {
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(sendAdapter);
            getSendGift();
        }
    }

    //我的礼物
    private void getMyGift() {
        // Signed with the MD5 of the user id. On success myList is replaced, so switching tabs
        // again does not pile up duplicates.
        ApiRequest.getMyGiftdata("1", Md5Util.md5(userInfoBean.getAppUser().getId()), "999", userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1<List<GiftDataBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<GiftDataBean>> result) {
                super.onSuccess(result);
                // A non-200 status or null data keeps the old list and shows the server message.
                // Appending "" turns a null message into the text "null".
                if (result.getStatus() == 200 && result.getData() != null) {
                    myList.clear();
                    myList.addAll(result.getData());
                    myAdapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure shows the no-network state and leaves the list as it was.
                showNoNetwork();
            }
        });
    }

    //赠送记录
    private void getSendGift() {
        // Same flow as getMyGift, but here the sign is passed as the third argument, not the
        // second.
        ApiRequest.getSendGiftdata("1", "999", Md5Util.md5(userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1<List<GiftDataBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<GiftDataBean>> result) {
                super.onSuccess(result);
                if (result.getStatus() == 200 && result.getData() != null) {
                    sendList.clear();
                    sendList.addAll(result.getData());
                    sendAdapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }
        });
    }

    //兑换选中的礼物：先问兑换价，确认后兑换
    private void duihuanGift() {
        // Scans every received gift. If several are checked, the last checked one is used.
        GiftDataBean selected = null;
        for (GiftDataBean bean : myList) {
            if (bean.isCheck()) {
                selected = bean;
            }
        }
        if (selected == null) {
            showToast("请选择要兑换的礼物");
            return;
        }
        final GiftDataBean dataBean = selected;
        // The sign is the MD5 of gift id followed by user id; for gift "7" and user "42" the text
        // "742" is hashed. The same sign is used for the price query and for the exchange.
        final String sign = Md5Util.md5(dataBean.getId() + userInfoBean.getAppUser().getId());
        ApiRequest.getMyGiftprice(dataBean.getId(), sign, userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1<Integer>>() {
            @Override
            public void onSuccess(BaseEntity1<Integer> result) {
                super.onSuccess(result);
                // Continues to the dialog only if the price query returned 200 with a value.
                if (result.getStatus() != 200 || result.getData() == null) {
                    showToast(result.getMsg() + "");
                    return;
                }
                // The listener runs for the dialog's clicks and always dismisses first. Only the
                // sure button then calls the exchange.
                DialogUtils.getInstance().showGiftPriceDialog(GIftMallActivity.this, dataBean, "兑换当前礼物可获得" + result.getData() + "钻石", null, "兑换", new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        tDialog.dismiss();
                        if (view.getId() == R.id.btn_dialog_sure) {
                            ApiRequest.duihuangift(dataBean.getId(), sign, userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1>() {
                                @Override
                                public void onSuccess(BaseEntity1 base) {
                                    super.onSuccess(base);
                                    // The received list is refetched whatever the status, so an
                                    // exchanged gift drops out of the grid.
                                    showToast(base.getStatus() == 200 ? "兑换成功" : base.getMsg() + "");
                                    getMyGift();
                                }

                                @Override
                                public void onFailure(Throwable e) {
                                    showNoNetwork();
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the user each time the screen returns, e.g. after recharging in
        // GiftListActivity, so the label shows the new balance.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        tvDiaNum.setText("我的钻石：" + userInfoBean.getAppUser().getDiamondNum() + "  去充值>");
    }

    @Override
    protected void initEvent() {
        // Loads the catalogue once. The list sits inside GiftServerBean, so both the data and its
        // inner list must be non-null.
        ApiRequest.getGiftdata1("1", "999", userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1<GiftServerBean>>() {
            @Override
            public void onSuccess(BaseEntity1<GiftServerBean> result) {
                super.onSuccess(result);
                if (result.getStatus() == 200 && result.getData() != null && result.getData().getDataBeanList() != null) {
                    list.clear();
                    list.addAll(result.getData().getDataBeanList());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }
        });
    }

    private void sendGift(final GiftDataBean dataBean) {
        // The recipient is read when sending, not when the screen opened.
        final String toUserId = Constant.targetId;
        // Checks against the cached balance. A price of 50 with a balance of 30 shows the recharge
        // prompt and sends no request; a price equal to the balance goes ahead.
        if (dataBean.getPrice() > userInfoBean.getAppUser().getDiamondNum()) {//钻石不足
            ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "去充值", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startNewActivity(GiftListActivity.class);
                }
            });
            return;
        }
        BaseModel model = new BaseModel();
        // The sign is the MD5 of gift id, user id and target id joined as text.
        model.setSign(Md5Util.md5(dataBean.getId() + userInfoBean.getAppUser().getId() + toUserId));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setGiftId(dataBean.getId());
        model.setTargetId(toUserId);
        ViewUtils.showprogress(this, "礼物发送中...");
        ApiRequest.sendGift(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 base) {
                super.onSuccess(base);
                // tvTab is nulled on unbind, so null here means the views are gone and the result
                // is ignored.
                if (tvTab == null) {
                    return;
                }
                if (base.getStatus() == 200) {
                    // Deducts the price from the cached balance and saves it, so other screens
                    // read the new balance without a server refresh.
                    userInfoBean.getAppUser().setDiamondNum(userInfoBean.getAppUser().getDiamondNum() - dataBean.getPrice());
                    SharePrefenceUtils.saveUserInfo(GIftMallActivity.this, userInfoBean);
                    //聊天页发出礼物消息
                    Constant.GIFT_NAME = dataBean.getName();
                    Constant.GIFT_IMAGE = dataBean.getImage();
                    Constant.isSendgift = true;
                    showToast("赠送成功");
                    finish();
                } else if (base.getStatus() == 403 || base.getStatus() == 405) {
                    ViewUtils.showTwoButtonDialogNo(GIftMallActivity.this, true, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "去充值", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNewActivity(GiftListActivity.class);
                        }
                    });
                } else {
                    showToast(base.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * One handler serves back, the three tabs and the exchange button, switching on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_gift_all, R.id.tv_my_gift, R.id.tv_send_gift, R.id.btn_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gift_all:
                showPage(0);
                break;
            case R.id.tv_my_gift:
                showPage(1);
                break;
            case R.id.tv_send_gift:
                showPage(2);
                break;
            case R.id.btn_duihuan:
                duihuanGift();
                break;
        }
    }
}
