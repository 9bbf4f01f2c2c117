/*
 * Shows the user's remaining greeting count and a list of greeting packs to buy. initView sets up
 * the list. initEvent fetches the remaining count and the price list, and subscribes to the event
 * bus. From then until the activity is destroyed, a payment message of type "11" fetches the count
 * again. Each row shows its count and its price divided by 100. Its buy button opens the shared
 * payment dialog with the type, the pack id, the raw price and two labels. The list field is
 * shared by the price callback and the adapter.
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
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.HelloNumBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.PayMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//购买打招呼次数
public class BuySayHelloNumActivity extends BaseActivity {
    //订单类型：打招呼次数
    public static final String PAY_TYPE_HELLO = "11";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_dia_num)
    TextView tvDiaNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Taken from UserUtil in initView. getServerHelloPrice reads its id and token, so it must be
     * set before the price request runs.
     */
    private UserInfoBean userInfoBean;
    /**
     * Filled in place by getServerHelloPrice and read by the adapter, which keeps no list of its
     * own.
     */
    private List<HelloNumBean.ListBean> list = new ArrayList<>();
    private HelloAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected void initView() {
        tvTab.setText("购买打招呼次数");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        adapter = new HelloAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // The count and the price requests are both started here and fill in independently as
        // their replies arrive. The bus subscription lets only payment messages of this screen's
        // type through, so only a greeting purchase refreshes the count. It is disposed on
        // DESTROY.
        getHelloNum();
        getServerHelloPrice();
        //付款成功后刷新剩余次数
        RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> rxMsg.getT() instanceof PayMsg && PAY_TYPE_HELLO.equals(((PayMsg) rxMsg.getT()).getType()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(rxMsg -> getHelloNum());
    }

    //剩余打招呼次数
    private void getHelloNum() {
        // This method is also the refresh path after a payment, so it may run several times. Each
        // reply only overwrites the text.
        UserUtil.getInstance().getUsertimes(new ApiCallBack<BaseEntity1<AppUserTime>>() {
            @Override
            public void onSuccess(BaseEntity1<AppUserTime> result) {
                super.onSuccess(result);
                // tvDiaNum is null once the views are unbound, so a reply after that is dropped. A
                // failed request leaves the previous text.
                if (tvDiaNum != null && result.getStatus() == 200 && result.getData() != null) {
                    // Every count except the unlimited marker is shown as it is, so 3 becomes
                    // 剩余打招呼次数：3.
                    int num = result.getData().getSayHelloTime();
                    //6666表示不限次数
                    tvDiaNum.setText(num == 6666 ? "剩余打招呼次数：不限" : "剩余打招呼次数：" + num);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    //价格列表
    private void getServerHelloPrice() {
        BaseModel baseModel = new BaseModel();
        // This request passes the id through setId rather than setUserId, together with the token
        // and the MD5 of the id.
        baseModel.setId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.gethelloPrice(baseModel, new ApiCallBack<BaseEntity1<HelloNumBean>>() {
            @Override
            public void onSuccess(BaseEntity1<HelloNumBean> result) {
                super.onSuccess(result);
                // A reply without a list keeps the current rows. A reply with a list replaces them
                // entirely.
                if (result.getStatus() == 200 && result.getData() != null && result.getData().getList() != null) {
                    list.clear();
                    list.addAll(result.getData().getList());
                    adapter.notifyDataSetChanged();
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

    class HelloAdapter extends RecyclerView.Adapter<HelloAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(BuySayHelloNumActivity.this).inflate(R.layout.item_gift_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // bean is final, so the click lambda captures this row's item at bind time. A recycled
            // holder gets a new listener on each bind.
            final HelloNumBean.ListBean bean = list.get(position);
            holder.tvName.setText("打招呼" + bean.getTimes() + "次");
            // The 0.00 pattern forces two decimals, so a price of 1990 shows as ￥19.90 and 500
            // shows as ￥5.00.
            holder.tvPrice.setText("￥" + new DecimalFormat("0.00").format(bean.getPrice() / 100.0));
            // The dialog gets the raw price as a string, not the divided display value, so 1990 is
            // passed as "1990".
            holder.btnBuy.setOnClickListener(v ->
                    DialogUtils.getInstance().showDialogType4_2(BuySayHelloNumActivity.this, PAY_TYPE_HELLO, bean.getId(),
                            bean.getPrice() + "", "购买打招呼" + bean.getTimes() + "次", "购买打招呼次数", "0"));
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so the count changes only after the price callback modifies
            // list and calls notifyDataSetChanged.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvPrice;
            Button btnBuy;

            /**
             * The three views are looked up once per holder, so binding a row needs no
             * findViewById.
             */
            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvPrice = itemView.findViewById(R.id.tv_price);
                btnBuy = itemView.findViewById(R.id.btn_buy);
            }
        }
    }
}
