/*
 * Shows a refreshable list of assistant contacts fetched from the server, and redraws it whenever
 * a MessageRefreshMsg arrives on the app bus. A pull-to-refresh, or the automatic one started in
 * initEvent, resets pageNum and calls getAssistant. Its callback hands the result to the handler
 * as message 100, which feeds setRecyclerviewData. Bus events only post message 101, which redraws
 * the current rows without fetching again.
 */
package com.brivevel.mtq.ui.activity.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.AssistantAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.MessageRefreshMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class AssistantActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * pageNum decides in setRecyclerviewData whether results replace the adapter's list (1) or
     * extend it; the refresh listener is the only place it is assigned.
     */
    private int pageNum = 1, dataNum = 10;
    private AssistantAdapter adapter;
    private Disposable refreshDisposable;
    /**
     * Built with the no-argument constructor during activity creation, so handleMessage runs on
     * that thread's looper; the network callback and bus subscriber post here instead of touching
     * views. Message 100 carries a List<PersonInfoBean> in obj; 101 carries nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Unchecked cast: only getAssistant sends 100, always with the response's data
                    // list, which may be null.
                    List<PersonInfoBean> list = (List<PersonInfoBean>) msg.obj;
                    setRecyclerviewData(list);
                    break;
                case 101:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onViewCreated(Bundle bundle) {

    }

    @Override
    protected void initView() {
        tvTab.setText("私人助理");
        tvRight.setText("客服");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        adapter = new AssistantAdapter(this);
        recyclerview.setAdapter(adapter);
        // Only pull-down refresh is enabled, so pageNum stays 1 and a non-null result always takes
        // the replace branch.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getAssistant();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Starts the spinner and fires onRefresh, which performs the first load.
        refreshLayout.autoRefresh();
        // Only asks the handler to redraw existing rows; the refreshLayout check skips the post
        // once views are unbound.
        refreshDisposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(msg -> {
                    if (msg.getT() instanceof MessageRefreshMsg) {
                        return true;
                    }
                    return false;
                })
                .map(msg -> msg.getT())
                .compose(applySchedulers())
                .subscribe((o) -> {
                    if (refreshLayout != null) {
                        handler.sendEmptyMessage(101);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Ends the bus subscription so events stop posting to this activity's handler after
        // destruction.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistant;
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                ViewUtils.call(this);
                break;
        }
    }

    private void getAssistant() {

        ApiRequest.getAssistant(new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<PersonInfoBean>> baseEntity1) {
                super.onSuccess(baseEntity1);
                // Only status 200 counts as success, and its data goes to the handler rather than
                // being applied here. Any other status, or a null body, shows the server's msg as
                // a toast, with empty text for a null body.
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = baseEntity1.getData();
                    message.what = 100;
                    handler.sendMessage(message);
                } else {
                    Utils.showToast(AssistantActivity.this, (baseEntity1 == null ? "" : baseEntity1.getMsg()) + "");
                }

            }


            @Override
            public void onFailure(Throwable obj) {

            }

            @Override
            public void onComplete() {
                // Stops the spinner started by autoRefresh or a pull; the null check covers views
                // already unbound.
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 设置recyclerview数据
     */
    private void setRecyclerviewData(List<PersonInfoBean> list) {
        // A null list leaves the rows untouched. Example: pageNum 1 with 3 items replaces the list
        // with those 3; pageNum 2 with null shows the 已加载全部数据 toast; pageNum 1 with null shows
        // nothing.
        if (list != null) {
            if (pageNum == 1) {
                adapter.replaceList(list);

            } else {
                adapter.addList(list);
            }
            adapter.notifyDataSetChanged();
        } else {

            if (pageNum != 1)
                Utils.showToast("已加载全部数据");
        }

    }
}
