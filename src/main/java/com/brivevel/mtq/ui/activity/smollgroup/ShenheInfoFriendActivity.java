/*
 * Shows one incoming friend request, passed in as a serialized GroupBean, and lets the user accept
 * or reject it. jump puts the bean under the "groupbean" extra. initView reads it back along with
 * the logged-in user, and initEvent then fills in the avatar, nickname and verification text from
 * it. Accept calls shenhe(true) at once, while reject first asks for confirmation and then calls
 * shenhe(false). Both build the same signed request and differ only in the ApiRequest endpoint; a
 * status of 200 closes the screen, and any other status toasts the server message.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

import butterknife.BindView;
import butterknife.OnClick;

//好友申请详情：同意或拒绝
public class ShenheInfoFriendActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_groupName)
    TextView tvGroupName;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_jujue)
    TextView tvJujue;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    /**
     * Null when the activity is started without the "groupbean" extra; initEvent then fills in
     * nothing.
     */
    private GroupBean groupBean;
    private UserInfoBean userInfoBean;

    /**
     * The bean is stored with putExtra(String, Serializable) and read back in initView with
     * getSerializableExtra under the same "groupbean" key, so the two keys must stay identical.
     */
    public static void jump(Context context, GroupBean groupBean) {
        context.startActivity(new Intent(context, ShenheInfoFriendActivity.class).putExtra("groupbean", groupBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addgroupinfo;
    }

    @Override
    protected void initView() {
        tvTab.setText("好友申请");
        // Read once here; shenhe takes the token and user id from it for every request it sends.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        groupBean = (GroupBean) getIntent().getSerializableExtra("groupbean");
    }

    @Override
    protected void initEvent() {
        // Reads the groupBean stored by initView, so it must run after initView.
        if (null != groupBean) {
            LoadImage.getInstance().load(ShenheInfoFriendActivity.this, ivHeader, groupBean.getOtherPartyHead());
            tvUserName.setText(groupBean.getOtherPartyNick());
            tvGroupName.setText("请求添加您为好友");
            tvJujue.setVisibility(View.VISIBLE);
            tvTongyi.setVisibility(View.VISIBLE);
            // Only null gets the placeholder text; an empty string shows the label followed by
            // nothing.
            if (groupBean.getContent() == null) {
                tvJieshao.setText("验证信息：没有填写哦");
            } else {
                tvJieshao.setText("验证信息：" + groupBean.getContent());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_header, R.id.tv_jujue, R.id.tv_tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jujue:
                // The null listener belongs to the cancel button, so only the confirm button
                // triggers shenhe(false). Accept has no such confirmation step.
                ViewUtils.showTwoButtonDialogNo(ShenheInfoFriendActivity.this, true, "温馨提示", "您确定要拒绝吗", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shenhe(false);
                    }
                });
                break;
            case R.id.tv_tongyi:
                shenhe(true);
                break;
        }
    }

    //同意或拒绝好友申请
    private void shenhe(boolean tongyi) {
        // The progress dialog stays up until onComplete dismisses it.
        ViewUtils.showprogress(ShenheInfoFriendActivity.this, "正在操作，请稍后...");
        GroupModle groupModle = new GroupModle();
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        groupModle.setApplyId(groupBean.getId());
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        // The sign is the MD5 of the user id, computed by Md5Util, and is sent alongside the plain
        // id and token.
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiCallBack<BaseEntity1> callBack = new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                // tvTab becomes null when the view bindings are cleared, so a reply that arrives
                // after that returns before showing a toast or calling finish.
                if (null == tvTab) {
                    return;
                }
                // Only status 200 closes the screen. For example, any other status keeps it open
                // and toasts getMsg(); the "" + concatenation turns a null message into the text
                // "null".
                if (baseEntity1.getStatus() == 200) {
                    showToast("操作成功");
                    finish();
                } else {
                    showToast("" + baseEntity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        };
        // Both endpoints take the same model and callback; only the route differs.
        if (tongyi) {
            ApiRequest.tongyi_jiahaoyou(groupModle, callBack);
        } else {
            ApiRequest.jujue_haoyou(groupModle, callBack);
        }
    }
}
