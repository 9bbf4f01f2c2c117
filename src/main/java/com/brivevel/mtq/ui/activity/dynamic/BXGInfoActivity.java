/*
 * Shows the list of users recorded for one red packet, together with the current user's own amount
 * from it. jump starts the screen with the packet id and a mode, and initView reads both and
 * prepares the list. initEvent then loads the signed-in user and requests the packet; on a 200
 * reply, setContent fills the adapter and the amount text. The user info must be loaded before
 * checkRedPaperInfo runs, because the request is built from its id and token.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.RedPaperUserListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.RedPaperInfo;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;

/**
 * 领取榜界面
 */

public class BXGInfoActivity extends BaseActivity {




    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_diamand_num)
    TextView tvDiamandNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Mode 1 also pops an amount dialog when the user is found in the list; any other value only
     * fills the screen.
     */
    public static void jump(Context context, String redid, int type) {
        context.startActivity(new Intent(context, BXGInfoActivity.class).putExtra("targid", redid).putExtra("intype", type));
    }

    private RedPaperUserListAdapter adapter;
    private UserInfoBean userInfoBean;
    private RedPaperInfo rxRedPaper;
    /**
     * Becomes 2 once the current user is found in the packet's details; while it stays 0,
     * setContent shows "0".
     */
    private int taguser = 0;

    private String tid;
    private int type = 2;//1为进入，2为查看

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bxg_info;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tid = getIntent().getStringExtra("targid");
        // Falls back to 2 when the extra is absent, so launches without a mode never show the
        // dialog.
        type = getIntent().getIntExtra("intype", 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        checkRedPaperInfo(tid);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 查询红包信息
     **/
    private void checkRedPaperInfo(String rid) {
        GroupModle modle = new GroupModle();
        modle.setPacketsId(rid);
        modle.setUserId(userInfoBean.getAppUser().getId());
        modle.setToken(userInfoBean.getAppUser().getToken());
        // The sign is the MD5 of the user id followed directly by the packet id; for example, id
        // "12" with packet "34" hashes the string "1234".
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + rid));
        ApiRequest.getRedPaperInfo(modle, new ApiCallBack<BaseEntity1<RedPaperInfo>>() {
            @Override
            public void onSuccess(BaseEntity1<RedPaperInfo> redPaperInfoBaseEntity1) {
                super.onSuccess(redPaperInfoBaseEntity1);
                // Replies with any other status leave the screen untouched, with no amount text
                // set.
                if (redPaperInfoBaseEntity1.getStatus() == 200) {
                    rxRedPaper = redPaperInfoBaseEntity1.getData();
                    setContent();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void setContent() {
        // A null detail list skips both the adapter and the search, and the amount then falls back
        // to "0" below.
        if (rxRedPaper.getRedPacketsDetails() != null) {
            adapter = new RedPaperUserListAdapter(rxRedPaper.getRedPacketsDetails());
            adapter.setType(2);
            recyclerView.setAdapter(adapter);
            adapter.refresh(rxRedPaper.getRedPacketsDetails());
            // Every entry is checked and the loop does not stop at a match; for example, if user
            // "7" matches an entry priced 15, the text becomes "15", taguser becomes 2, and in
            // mode 1 the dialog also shows "15".
            for (int i = 0; i < rxRedPaper.getRedPacketsDetails().size(); i++) {
                if (userInfoBean.getAppUser().getId().equals(rxRedPaper.getRedPacketsDetails().get(i).getUserId())) {
                    if (type == 1) {
                        DialogUtils.getInstance().showBXGinfo(this, "" + rxRedPaper.getRedPacketsDetails().get(i).getPrice());
                    }
                    tvDiamandNum.setText("" + rxRedPaper.getRedPacketsDetails().get(i).getPrice());
                    taguser = 2;
                }
            }
        }
        if (taguser == 0) {
            tvDiamandNum.setText("0");
        }
    }

}
