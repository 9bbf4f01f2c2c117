/*
 * Shows the activity comments for another user, identified by the id passed to jump, in a paged
 * list with pull-to-refresh and load-more. initView reads the signed-in user and the target id,
 * and initEvent then uses both to fetch the profile's completed-activity count and the first page
 * of comments. Every reload goes through getData, which reads the shared pageNum. Refresh and the
 * retry button reset it to 1, load-more raises it first, and a failed request lowers it again.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brivevel.mtq.adapter.OtherCommentListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.OtherInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//他人评价列表
public class OtherCommentActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_header_comment)
    LinearLayout llHeaderComment;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_activity_num)
    TextView tvActivityNum;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private OtherCommentListAdapter adapter;
    private List<ActivityBean> mList;
    private UserInfoBean userInfoBean;
    private String otherId;
    /**
     * One-based page index shared by the listener, the click handler and getData's callbacks; 1
     * means the result replaces the list instead of extending it.
     */
    private int pageNum=1;

    /**
     * The extra key "otherid" must match the one read in initView, or otherId is null there.
     */
    public static void jump(Context context,String otherId)
    {
        context.startActivity(new Intent(context,OtherCommentActivity.class).putExtra("otherid",otherId));
    }

    @Override
    protected void initView() {
       tvTab.setText("TA的活动评价");
       userInfoBean=UserUtil.getInstance().getMyUserInfo();
       // userInfoBean and otherId are set here and dereferenced in initEvent and getData, so those
       // calls rely on initView having run first.
       otherId=getIntent().getStringExtra("otherid");
       recyclerView.setLayoutManager(new LinearLayoutManager(this));
       //隐藏标签栏并移动下方组件
        llHeaderComment.setVisibility(View.GONE);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the request errors, onError
                // lowers it again so the same page is asked for on the next load-more.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                getData();
            }
        });
    }

    @Override
    protected void initEvent() {
       mList=new ArrayList<>();
       adapter=new OtherCommentListAdapter(mList);
        recyclerView.setAdapter(adapter);

        // The count is the viewed user's, so it comes from that user's profile.
        ApiRequest.getOtherInfo(Md5Util.md5(userInfoBean.getAppUser().getId() + otherId), otherId, userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1 baseEntity = (BaseEntity1) o;
                // Leaves early when the bound view is gone or the response carries no data, so
                // nothing is set on a missing view.
                if (tvActivityNum == null || baseEntity == null || baseEntity.getData() == null) {
                    return;
                }
                OtherInfoBean otherInfoBean = (OtherInfoBean) baseEntity.getData();
                // The count arrives as a string. A value of "0" or an empty string both fall to
                // the second message.
                if(!TextUtils.isEmpty(otherInfoBean.getActivityNum()) && Integer.parseInt(otherInfoBean.getActivityNum())>0)
                {
                    tvActivityNum.setText("共完成活动:"+otherInfoBean.getActivityNum()+"单");
                }else
                {
                    tvActivityNum.setText("您还没有完成过活动哦");
                }
            }
        });
        getData();
    }

    private void getData() {
        BaseModel baseModel=new BaseModel();
        baseModel.setPage(pageNum+"");
        // Pages hold 10 rows, so page 3 asks for rows 21 to 30.
        baseModel.setPageSize("10");
        baseModel.setOtherId(otherId);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getActivityCommentOther(baseModel, new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<ActivityBean>> t) {
                super.onSuccess(t);
                // Any null bound view makes the callback skip all list and placeholder updates.
                if(tvNodataTxt==null)
                {
                    return;
                }
                 // A status other than 200 changes neither the list nor the placeholder.
                 if(t.getStatus()==200)
                 {
                     if(t.getData()!=null && t.getData().size()>0)
                     {
                         llNodata.setVisibility(View.GONE);
                         // On the first page the response becomes mList itself, replacing any rows
                         // from before a refresh.
                         if(pageNum==1)
                         {
                             mList=t.getData();
                             adapter.setData(mList);
                         }else
                         {
                             // setData keeps mList as the adapter's list, so each row is added once.
                             mList.addAll(t.getData());
                             adapter.setData(mList);
                         }
                     }else
                     {
                         if(pageNum==1)
                         {
                             // An empty first page clears the list and shows the placeholder. An
                             // empty later page only shows a toast and keeps the rows already
                             // loaded.
                             mList=new ArrayList<>();
                             adapter.setData(mList);
                             llNodata.setVisibility(View.VISIBLE);
                         }else
                         {
                             showToast("暂无更多数据");
                         }
                     }
                 }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The page number never drops below 1, so after a failed first-page load, refresh
                // still asks for page 1.
                if(pageNum>1)
                {
                    pageNum--;
                }
                if(refreshLayout!=null)
                {
                    // The error message is written into the placeholder text and the placeholder
                    // is shown, whatever rows are already listed.
                    tvNodataTxt.setText(e.getMessage());
                    llNodata.setVisibility(View.VISIBLE);
                    // Both indicators are stopped because the same callback serves refresh and
                    // load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(refreshLayout!=null)
                {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_commtent;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }
    @OnClick({R.id.iv_back, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Retry reloads from the first page, so its result replaces the list.
            case R.id.btn_refresh:
                pageNum=1;
                getData();
                break;
        }
    }
}
