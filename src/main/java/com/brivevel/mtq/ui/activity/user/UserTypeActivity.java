/*
 * Shows a grid of types fetched for a given sex and returns the one the user taps. jump starts the
 * screen for a result, with the sex under "sextag". initView reads the sex, wires the list,
 * pull-to-refresh and the tap handler, then loads the data. getData fills mList when it gets a 200
 * response with a non-empty list. Otherwise it swaps the list for the empty-state panel with a
 * no-data, server or network message. A tap returns the item's type text and small image under
 * "user_type" and "user_type_icon" with RESULT_OK.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.UserTypeListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 类型列表（我的类型 / 喜欢的类型）：点一项即以"user_type"和"user_type_icon"返回
 */
public class UserTypeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    private UserTypeListAdapter adapter;
    private List<BaseBeanNew> mList;
    /**
     * This default holds only until initView, which overwrites it with the "sextag" extra.
     */
    private String sexStr = "1";

    /**
     * sex 作为"sextag"传入，code 为调用页onActivityResult收到的请求码
     */
    public static void jump(BaseActivity activity, String sex, int code) {
        activity.startActivityForResult(new Intent(activity, UserTypeActivity.class).putExtra("sextag", sex), code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_type;
    }

    @Override
    protected void initView() {
        sexStr = getIntent().getStringExtra("sextag");
        tvTab.setText("选择类型");
        mList = new ArrayList<>();
        adapter = new UserTypeListAdapter(mList);
        adapter.setData(mList);
        // The adapter's position is used as an index into mList, so the adapter must show mList in
        // the same order. The result intent is the one that started this screen, so it still
        // carries "sextag" next to the two new extras.
        adapter.setHelloClickListner(position -> {
            Intent intent = getIntent();
            intent.putExtra("user_type", mList.get(position).getTypeStr());
            intent.putExtra("user_type_icon", mList.get(position).getXiaoImg());
            setResult(RESULT_OK, intent);
            finish();
        });
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and btn_refresh both rerun getData. Each callback calls finishRefresh,
        // so the spinner stops on success and on failure alike.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData());
        getData();
    }

    private void getData() {
        BaseModel m = new BaseModel();
        m.setSex(sexStr);
        ApiRequstNew.getUserTypelist(m, new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
            @Override
            public void onFailure(Throwable t) {
                // unbind sets the view fields to null. A null tvTab therefore means the views are
                // gone, and the late response is ignored.
                if (tvTab == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                tvNodataTxt.setText("请检查您的网络连接");
                llNodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseEntity1<List<BaseBeanNew>> entity) {
                super.onSuccess(entity);
                if (tvTab == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A null or empty list is treated like an error, and the list is hidden. Status
                // 200 with an empty list shows "暂无数据". Any other status shows the server's msg.
                if (entity.getStatus() == 200 && entity.getData() != null && entity.getData().size() > 0) {
                    llNodata.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Clearing before adding replaces the earlier items instead of appending, so a
                    // refresh never duplicates rows.
                    mList.clear();
                    mList.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    tvNodataTxt.setText(entity.getStatus() == 200 ? "暂无数据" : entity.getMsg());
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // The right view closes the screen the same way back does, without setting a result,
            // so the caller gets RESULT_CANCELED.
            case R.id.tv_right:
                finish();
                break;
            case R.id.btn_refresh:
                getData();
                break;
        }
    }
}
