/*
 * Lists the groups the signed-in user created or manages that have passed review, and lets the
 * user pick one, returning its id, name and avatar to the caller. initEvent requests all groups in
 * one page, filters the reply into the shared list of string arrays, and refreshes the adapter.
 * The inner adapter reads that same list for its rows and, on a tap, sets the result and finishes.
 * When the filtered list is empty, the no-data view is shown with an explanation instead.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MyGroupListMangerBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//选择要推到大厅的群（我创建的和我管理的、已通过审核的群），返回 g_id、g_name、g_pic
public class MyGroupListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodata;

    //每项：id、群名、群头像
    private List<String[]> list = new ArrayList<>();
    /**
     * Created in initView; the request callback refreshes it after refilling list.
     */
    private GroupAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group_list;
    }

    @Override
    protected void initView() {
        tvTab.setText("选择要推荐的群");
        adapter = new GroupAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        UserInfoBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        GroupModle groupModle = new GroupModle();
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        // The sign is the MD5 of the user id, sent together with the id and the token.
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        // A page size of 999 with page 1 fetches the groups in a single request; no further pages
        // are requested.
        groupModle.setPageSize("999");
        groupModle.setPage("1");
        ApiRequest.getMyGroupList(groupModle, new ApiCallBack<BaseEntity1<MyGroupListMangerBean>>() {
            @Override
            public void onSuccess(BaseEntity1<MyGroupListMangerBean> result) {
                super.onSuccess(result);
                // llNodata becomes null once the view binding is cleared, so a reply that arrives
                // after that returns without touching any views.
                if (llNodata == null) {
                    return;
                }
                // The list is cleared before the status check, so a non-200 reply or missing data
                // leaves it empty and leads to the no-data message.
                list.clear();
                if (result.getStatus() == 200 && result.getData() != null) {
                    //只有通过审核的群才可以推荐到大厅
                    if (result.getData().getMyC() != null) {
                        for (MyGroupListMangerBean.MyCBean bean : result.getData().getMyC()) {
                            // Only state 2 passes the filter. Created groups are added first, then
                            // managed ones; nothing removes duplicates, so a group in both lists
                            // appears twice.
                            if (bean.getGroupState() == 2) {
                                list.add(new String[]{bean.getId(), bean.getMinGroupName(), bean.getGroupHeads()});
                            }
                        }
                    }
                    if (result.getData().getMyM() != null) {
                        for (MyGroupListMangerBean.MyMBean bean : result.getData().getMyM()) {
                            if (bean.getGroupState() == 2) {
                                list.add(new String[]{bean.getId(), bean.getMinGroupName(), bean.getGroupHeads()});
                            }
                        }
                    }
                }
                // Notify runs even when nothing was added, so rows from an earlier reply are
                // removed from the screen.
                adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    setOtherNodata(llNodata, tvNodata, "暂无可推荐的群，只有通过审核的群才可以推荐到大厅哦");
                } else {
                    llNodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the list and the adapter are left as they were.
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

    class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(MyGroupListActivity.this).inflate(R.layout.item_my_group_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The lambda captures this bind's array, so a recycled holder gets a fresh listener
            // that returns its own group as index 0, 1 and 2 extras.
            final String[] group = list.get(position);
            holder.tvName.setText(group[1]);
            LoadImage.getInstance().load(MyGroupListActivity.this, holder.ivHeader, group[2]);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("g_id", group[0]);
                intent.putExtra("g_name", group[1]);
                intent.putExtra("g_pic", group[2]);
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivHeader;
            TextView tvName;

            ViewHolder(View itemView) {
                super(itemView);
                ivHeader = itemView.findViewById(R.id.iv_header);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
