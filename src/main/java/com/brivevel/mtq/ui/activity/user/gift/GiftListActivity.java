/*
 * Shows the diamond balance and the diamond packages for sale. initEvent loads the packages into
 * the list the inner adapter reads. It also subscribes to RxBus until destroy: a PayMsg of type
 * "2" refreshes the logged-in user from the server, then redraws the balance and broadcasts the
 * refresh. The buy button hands the package id, price and labels to a payment-type dialog.
 */
package com.brivevel.mtq.ui.activity.user.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.Diamand;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.PayMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.functions.Consumer;

//钻石充值（礼物盒）
public class GiftListActivity extends BaseActivity {
    //订单类型：钻石
    public static final String PAY_TYPE_DIAMOND = "2";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_dia_num)
    TextView tvDiaNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Backing list, read directly by DiamandAdapter. Each successful load replaces its contents.
     */
    private List<Diamand> list = new ArrayList<>();
    private DiamandAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected void initView() {
        tvTab.setText("钻石充值");
        adapter = new DiamandAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Shows the cached balance right away, before any payment refresh.
        setDiaNum();
    }

    @Override
    protected void initEvent() {
        // Loads the packages and then subscribes to payment results.
        getDiamand();
        //监听是否付款成功
        RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> rxMsg.getT() instanceof PayMsg && PAY_TYPE_DIAMOND.equals(((PayMsg) rxMsg.getT()).getType()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<RxMsg>() {
                    @Override
                    public void accept(RxMsg rxMsg) throws Exception {
                        // On a matching payment, fetches fresh user data with the cached id and
                        // token. The label and other listeners are updated only on success; a
                        // failure keeps the old balance shown.
                        UserInfoBean userInfo = UserUtil.getInstance().getUserLoginInfo();
                        UserUtil.getInstance().refrshUserInfo(userInfo.getAppUser().getId(), userInfo.getAppUser().getToken(), new UserUtil.isRefreshCallback() {
                            @Override
                            public void success() {
                                setDiaNum();
                                UserUtil.getInstance().sendRefreshUserInfoMsg();
                            }

                            @Override
                            public void failure() {
                            }
                        });
                    }
                });
    }

    /**
     * The null checks cover a callback that arrives after unbind and the case with no logged-in
     * user; in either case nothing is drawn.
     */
    private void setDiaNum() {
        UserInfoBean userInfo = UserUtil.getInstance().getUserLoginInfo();
        if (tvDiaNum != null && userInfo != null && userInfo.getAppUser() != null) {
            tvDiaNum.setText("我的钻石：" + userInfo.getAppUser().getDiamondNum());
        }
    }

    /**
     * 钻石套餐列表
     */
    private void getDiamand() {
        ViewUtils.showprogress(this);
        ApiRequest.getDiamand(new ApiCallBack<BaseEntity1<List<Diamand>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<Diamand>> result) {
                super.onSuccess(result);
                // A non-200 status or null data keeps the current list and shows the server
                // message.
                if (result.getStatus() == 200 && result.getData() != null) {
                    list.clear();
                    list.addAll(result.getData());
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

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Inner class, so it can read the activity's list and inflate rows with the activity as
     * context.
     */
    class DiamandAdapter extends RecyclerView.Adapter<DiamandAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(GiftListActivity.this).inflate(R.layout.item_gift_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Diamand diamand = list.get(position);
            holder.tvName.setText(diamand.getDiamondNum() + "钻石");
            // The price is divided by 100 and shown with two decimals: 1990 shows as ￥19.90 and
            // 600 as ￥6.00.
            holder.tvPrice.setText("￥" + new DecimalFormat("0.00").format(diamand.getPrice() / 100.0));
            // Passes the raw price, not the formatted one, along with the package id and the
            // diamond order type.
            holder.btnBuy.setOnClickListener(v ->
                    //选择支付方式后由PayActivity下单
                    DialogUtils.getInstance().showDialogType4_2(GiftListActivity.this, PAY_TYPE_DIAMOND, diamand.getId(),
                            diamand.getPrice() + "", "购买" + diamand.getDiamondNum() + "钻石", "购买钻石", "0"));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Keeps the three row views found once per inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvPrice;
            Button btnBuy;

            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvPrice = itemView.findViewById(R.id.tv_price);
                btnBuy = itemView.findViewById(R.id.btn_buy);
            }
        }
    }
}
