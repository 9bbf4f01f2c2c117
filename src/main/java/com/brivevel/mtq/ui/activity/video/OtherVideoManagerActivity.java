/*
 * Shows another user's videos in a three-column grid, with a count label and tap-to-play. initView
 * reads the target user id from the "otherID" extra, builds a signed request model from the
 * logged-in user and that id, and calls getVideoList. The network callback stores the returned
 * list in videoList and posts message 103 to handler, which calls setVideoData to update the count
 * text and create or refresh the adapter. Tapping a grid item opens PlayVideoActivity with that
 * item's video URL. videoList is the shared state: the callback writes it, and setVideoData and
 * the item click listener read it.
 */
package com.brivevel.mtq.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.BaseRecyclerAdapter;
import com.brivevel.mtq.adapter.OtherVideoManageAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.bean.VideoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 *  别人视频管理
 */

public class OtherVideoManagerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progrssbar)
    ProgressBar progrssbar;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    /**
     * Logged-in user's info, read in initView; getVideoBaseModle reads its app user's id and
     * token, so it must be set before the request is built.
     */
    private UserInfoBean userInfoBean;
    private OtherVideoManageAdapter adapter;
    private CountDownTimer timer;
    /**
     * Latest list from the server; each successful response replaces it, and the click listener
     * reads it at click time, so positions refer to the newest list.
     */
    private List<VideoBean> videoList;
    /**
     * Id of the user whose videos are shown, taken from the "otherID" intent extra.
     */
    private String targeId;

    /**
     * A Handler built without a Looper binds to the thread creating the activity, so setVideoData
     * runs on that thread rather than inside the network callback.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted by onSuccess only after videoList has been assigned.
                case 103:
                    //视频数据
                    setVideoData();
                    break;
            }
        }
    };


    @Override
    protected void initEvent() {

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("视频相册");
        ivRight.setVisibility(View.GONE);
        // When the extra is missing this is null, and string concatenation in getVideoBaseModle
        // then signs the literal text "null".
        targeId = getIntent().getStringExtra("otherID");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Pure scroll mode keeps the over-scroll bounce but turns off refresh and load-more, so
        // the list is fetched only once, here.
        refreshLayout.setEnablePureScrollMode(true);
        // Three columns per row, which matches the "/3" limit shown by setVideoData.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        getVideoList(getVideoBaseModle());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_manage;
    }

    /**
     * Only the back button has a case; the right icon is hidden in initView, so its clicks do
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Sign is the MD5 of the user id followed directly by the target id, with no separator; for
     * example, user "12" and target "34" hash the string "1234".
     */
    private BaseModel getVideoBaseModle() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() +
                targeId));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setOtherId(targeId);
        return baseModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries no Intent shows the failure toast, whatever the request or
        // result code.
        if (data == null) {
            showToast("视频选择失败！");
        }

    }

    /**
     * 获取视频列表
     */
    private void getVideoList(BaseModel baseModel) {
        // The dialog shown here is closed in onComplete.
        ViewUtils.showprogress(this);

        ApiRequest.getVideoList(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("video_error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Assumes the network layer hands back a BaseEntity1; any other type throws
                // ClassCastException here.
                BaseEntity1 baseEntity = (BaseEntity1) data;
                if (baseEntity != null) {
                    ViewUtils.showLog("msg===>" + baseEntity.getMsg() + "code==>" + baseEntity.getStatus());
                    // Unchecked cast: element types are not checked until the list is read.
                    videoList = (List<VideoBean>) baseEntity.getData();
                    // Handing off through the handler moves the UI update to the handler's thread.
                    Message message = new Message();
                    message.what = 103;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + baseEntity.getMsg() + "code==>" + baseEntity.getStatus());
                    Utils.showToast(OtherVideoManagerActivity.this, "" + baseEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * 设置视频数据
     */
    private void setVideoData() {
        // Shows the count against a fixed total of 3; for example, two videos give "2/3".
        tvVideoNum.setText(videoList.size() + "/3");
        // The adapter is created and attached once; later calls only pass the new list to refresh.
        if (adapter == null) {
            adapter = new OtherVideoManageAdapter(videoList, this);
            adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListner() {
                @Override
                public void onItemClickListner(View v, int pos) {
                    // Reads videoList when the click happens, not the list captured at creation,
                    // and passes that item's video URL to the player.
                    PlayVideoActivity.jump(OtherVideoManagerActivity.this, videoList.get(pos).getVideo());

                }
            });
            recyclerview.setAdapter(adapter);
            if (videoList != null) {
                adapter.refresh(videoList);
            }

        } else {
            if (videoList != null) {
                adapter.refresh(videoList);
            }
        }
    }

}
