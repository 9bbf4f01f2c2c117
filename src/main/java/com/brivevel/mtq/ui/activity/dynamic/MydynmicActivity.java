/*
 * Shows the signed-in user's own posts in a paged list with pull-to-refresh and load-more.
 * getdata1 requests page pageNum of size dataNum with the user's id, token and a hash of the id. A
 * successful reply is posted to the handler as message 100, which replaces the list on page 1 and
 * appends on later pages. An RxBus subscription replaces edited posts by id and posts message 104
 * to give the adapter the list again. pageNum must be set before each request, because the handler
 * and onComplete both read it; the subscription is disposed in onDestroy.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.MyDynameicDataAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 我的动态
 */
public class MydynmicActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page index starting at 1: refresh resets it to 1, and load-more increments it before the
     * request.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as a string with each request.
     */
    private int dataNum = 10;
    /**
     * Holds the same items the adapter shows; the handler and the bus subscriber both change it.
     */
    private List<DynamicDataBean> mList;
    private MyDynameicDataAdapter adapter;
    private int sexType = 0;
    private String title = "";
    private UserInfoBean userInfoBean;
    private Disposable busDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydynamic;
    }

    @Override
    protected void initView() {
       // The user info is read once here; getdata1 dereferences its app user on every request, so
       // it must be set before the first load.
       userInfoBean = UserUtil.getInstance().getMyUserInfo();
        ivRight.setImageResource(R.drawable.release_the_camera);
        tvTab.setText("我的动态");
        mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDynameicDataAdapter(mList);
        adapter.setType(1);
        adapter.setShareClickListner((int i) -> {
            share(i);
        });
        adapter.setDeleteClickListner((int i) -> {
            delete(i);
        });
        recyclerview.setAdapter(adapter);

        // Example: after page 1, load-more makes pageNum 2 and the reply is appended; a later
        // pull-down sets it back to 1 and the reply replaces the list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getdata1();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getdata1();
            }
        });
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
         // The first load runs with pageNum still at its initial 1.
         getdata1();
         // Casts each bus event to RxMsg, keeps only those whose payload is a DynamicDataBean, and
         // passes that payload on.
         busDisposable = RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(rxMsg -> {
             if (rxMsg.getT() instanceof DynamicDataBean) {
                 return true;
             }
             return false;
         }).map(map -> {
             return map.getT();
         }).compose(applySchedulers()).subscribe((t) ->{
             // A null tvNodataTxt means the views are already unbound, so the event is ignored.
             if(tvNodataTxt != null){
                 DynamicDataBean bean = (DynamicDataBean) t;
                 if(bean != null && mList != null){
                     for (int i = 0;i<mList.size();i++){
                         // Each entry whose id matches is replaced in place, and one 104 message
                         // is sent per match.
                         if(mList.get(i).getId().equals(bean.getId())){
                             mList.set(i,bean);
                             handler.sendEmptyMessage(104);
                         }
                     }
                 }
             }
         });

    }

    @Override
    protected void onDestroy() {
        // Disposing first stops bus events from reaching this activity while it is being
        // destroyed.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this,AddDynamicActivity.class));
                break;
            case R.id.btn_refresh:

                break;
        }
    }

    /**
     * Created on the main thread, so handleMessage runs on the main looper; 100 carries a page of
     * results and 104 sends the current mList to the adapter again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 100:
                    List<DynamicDataBean> list = (List<DynamicDataBean>) msg.obj;
                    if (list != null && list.size() > 0){
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + list.size());
                        // Example: a refresh returning 10 items clears mList and refills it to 10;
                        // page 2 returning 4 items grows it to 14 and passes only those 4 to
                        // addData.
                        if(pageNum == 1){
                            mList.clear();
                            mList.addAll(list);
                            adapter.refresh(mList);
                        }else{
                            mList.addAll(list);
                            adapter.addData(list);
                        }
                    }else{
                        // An empty later page leaves the list as it is; only an empty first page
                        // shows the no-data panel.
                        if(pageNum == 1){
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 104:
                    adapter.setData(mList);
                    break;
            }
        }
    };

    private void getdata1() {
        ViewUtils.showprogress(this);
        // Page number and size are turned into strings by concatenation; the third argument is
        // Md5Util.md5 of the user id.
        ApiRequest. getMydnamic("" + pageNum, "" + dataNum,  Md5Util.md5(userInfoBean.getAppUser().getId()),userInfoBean.getAppUser().getToken(),userInfoBean.getAppUser().getId(),new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                showNoNetwork();
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Drops the reply if the views were unbound while the request was running.
                if (llNodata == null) return;
                BaseEntity1 result = (BaseEntity1) data;
                if (result != null &&  result.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = result.getData();
                    message.what = 100;
                    // The page is handled 200 ms later on the handler instead of directly in this
                    // callback.
                    handler.sendMessageDelayed(message, 200);
                } else {
                    ViewUtils.showLog("msg===>" + result.getMsg() + "code==>" + result.getStatus());
                    showToast(""+result.getMsg());
                    setOtherNodata(llNodata,tvNodataTxt,""+result.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                if (refreshLayout == null) return;
                // Ends the animation that matches the request: refresh for page 1, load-more for
                // any later page.
                if (pageNum == 1) refreshLayout.finishRefresh();
                else refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Gets the tapped item's position from the adapter listener and shows a toast.
     */
    private void share(int i) {

        showToast("like  boy");
    }

    /**
     * Gets the tapped item's position from the adapter listener and shows a toast.
     */
    private void delete(int i) {
        showToast("your unlike");
    }

    public static void Jump(String auid,String zbid) {

    }

}
