package com.brivevel.mtq.ui.activity.user.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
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
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 礼物商城：给当前私聊的对方（Constant.targetId）送礼物
 * 送出后置 Constant.isSendgift，聊天页回到前台时发出礼物消息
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

    private UserInfoBean userInfoBean;
    private List<GiftDataBean> list = new ArrayList<>();
    private GiftAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected void initView() {
        tvTab.setText("礼物");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        adapter = new GiftAdapter();
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerview.setAdapter(adapter);
        tvDiaNum.setOnClickListener(v -> startNewActivity(GiftListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        tvDiaNum.setText("我的钻石：" + userInfoBean.getAppUser().getDiamondNum() + "  去充值>");
    }

    @Override
    protected void initEvent() {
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
        final String toUserId = Constant.targetId;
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
                if (tvTab == null) {
                    return;
                }
                if (base.getStatus() == 200) {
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

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(GIftMallActivity.this).inflate(R.layout.item_gift_mall, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final GiftDataBean dataBean = list.get(position);
            LoadImage.getInstance().load(GIftMallActivity.this, holder.ivGift, dataBean.getImage());
            holder.tvName.setText(dataBean.getName());
            holder.tvPrice.setText(dataBean.getPrice() + "钻石");
            holder.itemView.setOnClickListener(v ->
                    DialogUtils.getInstance().showDialogTwoButton(GIftMallActivity.this, "支付<font color=\"#E22B60\">" + dataBean.getPrice() + "</font>钻石后自动送出", "取消", "支付", new DialogUtils.OnclickListener() {
                        @Override
                        public void onClick() {
                            sendGift(dataBean);
                        }
                    }));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivGift;
            TextView tvName;
            TextView tvPrice;

            ViewHolder(View itemView) {
                super(itemView);
                ivGift = itemView.findViewById(R.id.iv_gift);
                tvName = itemView.findViewById(R.id.tv_name);
                tvPrice = itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
