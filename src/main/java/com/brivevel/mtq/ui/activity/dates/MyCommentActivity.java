/*
 * Shows a paged list of the activity comments the current user has received, with pull-to-refresh,
 * load-more and an empty-state panel. initView reads the stored user info and hooks the refresh
 * layout: refresh resets pageNum to 1, load-more advances it, and both then call getData.
 * initEvent builds the list and adapter, shows the completed-activity count and loads the first
 * page. getData requests one page of 10, and its callback either replaces the list (page 1) or
 * appends to it. restorePage steps pageNum back when a request for a later page fails.
 */
package com.brivevel.mtq.ui.activity.dates;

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
import com.brivevel.mtq.adapter.CommentListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 我获得的评价
 * */
public class MyCommentActivity extends BaseActivity {


  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_tab)
  TextView tvTab;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.iv_bar_line)
  ImageView ivBarLine;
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
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  /**
   * One-based number of the most recently requested page; the callbacks also read it to choose
   * between replacing and appending.
   */
  private int pageNum = 1;
  private UserInfoBean userInfoBean;
  private List<ActivityBean> mList;
  private CommentListAdapter adapter;
  @Override
  protected void initView() {
  tvTab.setText("我获得的活动评价");
  userInfoBean = UserUtil.getInstance().getMyUserInfo();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request so the next page is fetched; restorePage undoes this if that
        // request fails.
        pageNum += 1;
        getData();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        getData();
      }
    });
  }

  @Override
  protected void initEvent() {
    mList = new ArrayList<>();
    adapter = new CommentListAdapter(mList);
    recyclerView.setAdapter(adapter);
    // Without stored user info the list stays empty and nothing is requested.
    if(userInfoBean == null) {
      return;
    }
    // Example: a count of "3" shows the completed-count text with 3 in it; an empty count or "0"
    // shows the not-yet-completed message instead.
    if(!TextUtils.isEmpty(userInfoBean.getActivityNum())
        && Integer.parseInt(userInfoBean.getActivityNum()) > 0) {
      tvActivityNum.setText("共完成活动:" + userInfoBean.getActivityNum() + "单");
    }else {
      tvActivityNum.setText("您还没有完成过活动哦");
    }
    getData();
  }

  private void getData() {
    // Still ends both refresh and load-more, so a spinner started by a gesture does not keep
    // running.
    if(userInfoBean == null) {
      if(refreshLayout != null) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
      }
      return;
    }
    // Snapshot of the page this request is for, so a late failure can tell whether pageNum has
    // moved on since.
    final int requestPage = pageNum;
    BaseModel model = new BaseModel();
    model.setPage(pageNum + "");
    model.setPageSize("10");
    model.setUserId(userInfoBean.getAppUser().getId());
    // The sign field is the MD5 of the user id.
    model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
    model.setToken(userInfoBean.getAppUser().getToken());
    ApiRequest.getActivityCommentById(model, new ApiCallBack<BaseEntity1<List<ActivityBean>>>() {
      @Override
      public void onSuccess(BaseEntity1<List<ActivityBean>> activityBeanBaseEntity1) {
        super.onSuccess(activityBeanBaseEntity1);
        // Bound views are nulled once the activity is unbound, so a reply that arrives after that
        // is ignored.
        if(tvNodataTxt== null) {
          return;
        }
        if(activityBeanBaseEntity1.getStatus() == 200) {
          if(activityBeanBaseEntity1.getData() != null && activityBeanBaseEntity1.getData().size() > 0) {
            llNodata.setVisibility(View.GONE);
            // Page 1 replaces the list, so a refresh discards earlier pages; any later page is
            // appended to both mList and the adapter.
            if(pageNum == 1) {
              mList = activityBeanBaseEntity1.getData();
              adapter.setData(mList);
            }else {
              mList.addAll(activityBeanBaseEntity1.getData());
              adapter.addData(activityBeanBaseEntity1.getData());
            }
          }else {
            // An empty first page shows the empty-state panel; an empty later page only shows a
            // toast and leaves the list as it is.
            if(pageNum == 1) {
              mList = new ArrayList<>();
              adapter.setData(mList);
              llNodata.setVisibility(View.VISIBLE);
              tvNodataTxt.setText("暂时还没有人给你评价哦,多去发布活动增加你的人气哦");
            }else {
              showToast("暂无更多数据");
            }
          }
        }else {
          // A non-200 status is handled like a failure for paging purposes, so the page counter is
          // stepped back.
          restorePage(requestPage);
        }
      }

      @Override
      public void onComplete() {
        super.onComplete();
        if(refreshLayout!=null){
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadMore();
        }
      }

      @Override
      public void onError(Throwable t) {
        // Shows the error's message in the empty-state panel.
        super.onError(t);
        if(refreshLayout!=null){
          tvNodataTxt.setText(t.getMessage());
          llNodata.setVisibility(View.VISIBLE);
          refreshLayout.finishRefresh();
          refreshLayout.finishLoadMore();
        }
      }

      @Override
      public void onFailure(Throwable t) {
        restorePage(requestPage);
      }
    });

  }

  /**
   * Example: load-more moved pageNum to 3 and that request fails, so pageNum returns to 2 and the
   * next load-more asks for page 3 again. If a refresh reset pageNum to 1 in the meantime, 1
   * differs from 3 and nothing changes. Page 1 itself is never stepped back.
   */
  private void restorePage(int requestPage) {
    if(pageNum == requestPage && requestPage > 1) {
      pageNum = requestPage - 1;
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_commtent;
  }


  @Override
  protected void onViewCreated(Bundle savedInstanceState) {

  }
  @OnClick({R.id.iv_back,  R.id.btn_refresh})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_refresh:
        // Works like a pull-to-refresh: after the button's click animation it restarts from page 1
        // and reloads.
        AnimaUtils.setAnnimorClickSize(btnRefresh);
        pageNum = 1;
        getData();
        break;
    }
  }
}
