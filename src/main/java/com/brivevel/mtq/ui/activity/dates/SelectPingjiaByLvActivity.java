/*
 * Shows a pageable list of comment labels for a star level passed in through jump and lets the
 * user mark one of them. Data comes from ApiRequest.getCommentLab, one page of 20 per request.
 * Pull-to-refresh reloads page 1 and load-more requests the next page. mList, oldIndex and pageNum
 * are shared between the tap handler, the network callback and the exit paths. Leaving by the back
 * icon, the confirm text or the hardware back key returns the marked row's content as the "lable"
 * extra with result code 10, but only if a row was marked. getData reads lv and userInfoBean, so
 * initView has to run before initEvent triggers the first load.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.BaseRecyclerAdapter;
import com.brivevel.mtq.adapter.SelectCommentLabListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.CommentBean;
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

public class SelectPingjiaByLvActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private float lv = 1.0f;
    private int pageNum = 1;
    private UserInfoBean userInfoBean;
    private List<CommentBean.RecordsBean> mList;


    private SelectCommentLabListAdapter adapter;
    /**
     * Index of the currently checked row in mList; -1 means nothing is checked and no result will
     * be set on exit.
     */
    private int oldIndex=-1;


    /**
     * The level travels as the float extra "level". The caller's onActivityResult gets code 10
     * with "lable" only when the user picked something.
     */
    public static void jump(Activity activity,float level,int requestCode){
        activity.startActivityForResult(new Intent(activity,SelectPingjiaByLvActivity.class).putExtra("level",level),requestCode);
    }

    @Override
    protected void initView() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Falls back to 1.0f when the extra is missing.
        lv = getIntent().getFloatExtra("level",1.0f);
        tvTab.setText("评价选择");
        tvRight.setText("确认");
    }

    @Override
    protected void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        adapter = new SelectCommentLabListAdapter(mList);
        recyclerView.setAdapter(adapter);
        // With lv 3.7f, getStrNum truncates to 3, so the label reads "三星评价选择".
        tvLv.setText(getStrNum(lv)+"星评价选择");
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                setValue(position);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();

            }
        });

        getData();

    }

    /**
     * Keeps exactly one row checked. Tapping the already checked row does nothing, so a choice can
     * be changed but not cleared. For example, tapping row 2 and then row 5 checks row 5, unchecks
     * row 2 and leaves oldIndex at 5.
     */
    private void setValue(int position) {
        if(position==oldIndex)
            return;
        mList.get(position).setCheck(true);
        if(oldIndex!=-1){
            mList.get(oldIndex).setCheck(false);
        }
        oldIndex = position;
        adapter.setData(mList);

    }

    private void getData(){
        final BaseModel baseModel = new BaseModel();
        // The request fields are strings. The level is truncated, so 4.5f is sent as "4".
        baseModel.setLevel(""+(int)lv);
        baseModel.setSex(""+userInfoBean.getAppUser().getSex());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setPageSize("20");
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        // By the time this runs, load-more has already incremented pageNum and refresh has reset
        // it to 1.
        baseModel.setPage(""+pageNum);

        ApiRequest.getCommentLab(baseModel, new ApiCallBack<BaseEntity1<CommentBean>>() {
            @Override
            public void onSuccess(BaseEntity1<CommentBean> value) {
                super.onSuccess(value);
                if(value.getStatus()==200){
                    if(value.getData()!=null){
                        // A first-page response replaces the list. oldIndex resets because it
                        // pointed into the discarded rows, which means any earlier choice is lost
                        // on refresh.
                        if(pageNum==1){
                            oldIndex = -1;
                            // mList now refers to the list inside the response, so later pages are
                            // appended to that object.
                            mList = value.getData().getRecords();
                            adapter.setData(mList);
                        }else{
                            mList.addAll(value.getData().getRecords());
                            adapter.addData(value.getData().getRecords());
                        }

                    }else{
                        // A null data object on a later page is taken to mean there is nothing
                        // more to load. On page 1 the current list is left as it is and no message
                        // is shown.
                        if(pageNum!=1){
                            showToast("暂无更多数据");
                        }
                    }

                }else{
                    showToast(value.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if(pageNum>1){
                    // Undoes the load-more increment, so the next load-more asks for the same page
                    // again. For example, if page 3 fails, pageNum drops back to 2 and the next
                    // load-more requests 3 again.
                    pageNum--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The refresh layout can be null once the views are unbound. Finishing both
                // refresh and load-more stops whichever indicator is running.
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_right:
                // The back icon and the confirm text share this path. Without a marked row no
                // result is set, and the caller gets the default cancelled result.
                if(oldIndex!=-1){
                    Intent intent = getIntent();
                    intent.putExtra("lable",mList.get(oldIndex).getContent());
                    setResult(10,intent);
                }
                finish();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same handling as the buttons. Returning true consumes the
        // event so the default back behaviour does not finish the activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(oldIndex!=-1){
                Intent intent = getIntent();
                intent.putExtra("lable",mList.get(oldIndex).getContent());
                setResult(10,intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private String getStrNum(float mNum){
        // Truncates the level to an integer and maps it to a Chinese numeral. For example, 3.7f
        // gives "三". 0 shows "一"; any other value outside 1–5 shows "五".
        switch ((int)mNum){
            case 0:
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            default:
                return "五";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_comment_lab;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }
}
