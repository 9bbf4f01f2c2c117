/*
 * Shows one red packet: its sender, message, claim totals and list of claimers, plus how many
 * diamonds the current user got from it. jump puts the packet into the intent, initView reads it
 * back and loads the signed-in user, and initEvent first renders that passed copy and then asks
 * the server for the packet by id. A reply with status 200 replaces rxRedPaper and renders again
 * through the same setContent, so the screen shows the local data at once and the server data once
 * it arrives.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.List;

public class RedpaperInfoActivity extends BaseActivity {
   @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_diamond_num)
    TextView tvDiamondNum;
    @BindView(R.id.tv_red_desc_user)
    TextView tvRedDescUser;
    @BindView(R.id.rl_qiangdao)
    RelativeLayout rlQiangdao;
    @BindView(R.id.tv_redpaper_info)
    TextView tvRedpaperInfo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_send_read_name)
    TextView tvSendReadName;
    @BindView(R.id.tv_redpaper_content)
    TextView tvRedpaperContent;
    private UserInfoBean userInfoBean;
    private RedPaperUserListAdapter adapter;
    /**
     * Packet being shown: first the copy from the intent, later the one from the server reply.
     */
    private RedPaperInfo rxRedPaper;

    /**
     * Does nothing when either argument is null, so the activity is only started with a packet
     * under the "rxredpaper" extra, which initView reads back as a Serializable.
     */
    public static void jump(Context context,RedPaperInfo rxRedPaper) {
        if(context==null||rxRedPaper==null){
            return;
        }
        Intent intent =new Intent(context, RedpaperInfoActivity.class);
        if (rxRedPaper!=null) {
            intent.putExtra("rxredpaper", rxRedPaper);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        if(getIntent().getSerializableExtra("rxredpaper")!=null){
            rxRedPaper = (RedPaperInfo) getIntent().getSerializableExtra("rxredpaper");
        }
            userInfoBean = UserUtil.getInstance().getMyUserInfo();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        // Rendering comes before the request so the passed data is visible while the call is in
        // flight.
        setContent();
        checkRedPaperInfo(rxRedPaper.getId());

    }

    /**
     * Fills every view from rxRedPaper and does nothing while it is null; each call overwrites the
     * texts and builds a new adapter, so it can run once per data source.
     */
    private void setContent() {
         if(rxRedPaper!=null){
            tvRedpaperContent.setText(rxRedPaper.getContent());
            tvSendReadName.setText(rxRedPaper.getNick());
            // Example: with 3 of 10 packets taken and 50 of 100 diamonds claimed, the text reads
            // "已领取3/10,共50/100钻石".
            tvRedpaperInfo.setText("已领取"+rxRedPaper.getReceiveNum() + "/" + rxRedPaper.getNum() + ",共" + rxRedPaper.getReceivePrice() + "/" + rxRedPaper.getPrice() + "钻石");
            LoadImage.getInstance().load(this, ivHeader, this.rxRedPaper.getUserheads());
            // Becomes true once the current user's id is found among the claimers.
            boolean makeflower = false;

            final List<RedPaperInfo.RedPacketsDetailsBean> redPacketsDetails = rxRedPaper.getRedPacketsDetails();
            if (redPacketsDetails != null) {
                adapter = new RedPaperUserListAdapter(rxRedPaper.getRedPacketsDetails());
                recyclerview.setAdapter(adapter);
                adapter.refresh(rxRedPaper.getRedPacketsDetails());
                // Compares the user's id with each claimer's userId; if several entries match, the
                // last one's price is what stays in tvDiamondNum.
                for (int k = 0; k < rxRedPaper.getRedPacketsDetails().size(); k++) {
                    if (userInfoBean.getAppUser().getId().equals(rxRedPaper.getRedPacketsDetails().get(k).getUserId())) {
                        tvDiamondNum.setText(rxRedPaper.getRedPacketsDetails().get(k).getPrice() + "");
                        makeflower = true;
                    }
                }
            }
            // When the user is not among the claimers, or the list is null, the amount shows 0 and
            // the hint says they were not quick enough this time.
            if (!makeflower) {
                tvDiamondNum.setText(0 + "");
                tvRedDescUser.setText("手速不够快哦！下次记得快一点");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpaper_info;
    }

    @OnClick({R.id.iv_back,R.id.iv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_header:
                break;
        }
    }

    /**
     * The sign is Md5Util.md5 over the user id followed by the packet id, so user "7" and packet
     * "12" hash "712"; token and user id come from the user info loaded in initView.
     */
    private void checkRedPaperInfo(String id) {
        GroupModle modle = new GroupModle();
        modle.setPacketsId(id);
        modle.setUserId(userInfoBean.getAppUser().getId());
        modle.setToken(userInfoBean.getAppUser().getToken());
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()+id));
        ApiRequest.getRedPaperInfo(modle, new ApiCallBack<BaseEntity1<RedPaperInfo>>() {

            @Override
            public void onSuccess(BaseEntity1<RedPaperInfo> redPaperInfoBaseEntity1) {
                super.onSuccess(redPaperInfoBaseEntity1);
                // Any other status leaves the screen as it was rendered from the intent.
                if(redPaperInfoBaseEntity1.getStatus()==200){
                    rxRedPaper =redPaperInfoBaseEntity1.getData();
                    setContent();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
