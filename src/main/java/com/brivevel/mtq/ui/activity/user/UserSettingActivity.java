/*
 * Runs the account settings screen. It shows the current cache size, opens the password,
 * account-cancellation, about, system-setting and feedback screens, clears the cache and logs the
 * user out. Reading the cache size and clearing the cache each run as a one-value Observable
 * routed through the base class's applySchedulers, and the subscriber writes the resulting string
 * into tvCachSize. Logout goes through a two-button dialog whose confirm handler calls
 * SharePrefenceUtils.clear, logs out of RongIM, opens LoginActivity and closes MainActivity and
 * this screen.
 */
package com.brivevel.mtq.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.MainActivity;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.ui.activity.setting.AboutWeActivity;
import com.brivevel.mtq.ui.activity.setting.CancellationActivity;
import com.brivevel.mtq.ui.activity.setting.FeedbackActivity;
import com.brivevel.mtq.ui.activity.setting.SystemStingActivity;
import com.brivevel.mtq.ui.activity.setting.UpdatePasswordActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.utils.DataCleanManager;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.utils.CachUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.rong.imkit.RongIM;

public class UserSettingActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_cach_size)
    TextView tvCachSize;
    @BindView(R.id.cl_modify_pwd)
    ConstraintLayout clModifyPwd;
    @BindView(R.id.cl_cancel_phone)
    ConstraintLayout clCancelPhone;
    @BindView(R.id.cl_clear)
    ConstraintLayout clClear;
    @BindView(R.id.cl_message)
    ConstraintLayout clMessage;
    @BindView(R.id.cl_about)
    ConstraintLayout clAbout;
    @BindView(R.id.cl_proposal)
    ConstraintLayout clProposal;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_usersetting;
    }

    @Override
    protected void initView() {
        tvTab.setText("设置");
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // The cache size arrives as a String from DataCleanManager. Because the subscriber sets a
        // view, applySchedulers must deliver the value on the main thread. The emitter sends one
        // value and never completes.
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(DataCleanManager.getTotalCacheSize(UserSettingActivity.this)))
                .compose(applySchedulers()).subscribe(s -> {
            tvCachSize.setText(s);
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.cl_modify_pwd, R.id.cl_cancel_phone,
            R.id.cl_clear, R.id.cl_about, R.id.cl_message, R.id.cl_proposal, R.id.ll_loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_modify_pwd:
                startNewActivity(UpdatePasswordActivity.class);
                break;
            case R.id.cl_cancel_phone:
                startNewActivity(CancellationActivity.class);
                break;
            case R.id.cl_clear:
                // clearCache returns the size text shown afterwards; CachUtils.clear then runs on
                // the application context inside the subscriber, after the label and toast update.
                Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(CachUtils.clearCache(MyApplication.getAppContext(), UserSettingActivity.this)))
                        .compose(applySchedulers()).subscribe(s -> {
                    tvCachSize.setText(s);
                    showToast("清除成功");
                    CachUtils.clear(MyApplication.getAppContext());
                });
                break;
            case R.id.cl_about:
                startNewActivity(AboutWeActivity.class);
                break;
            case R.id.cl_message:
                startNewActivity(SystemStingActivity.class);
                break;
            case R.id.cl_proposal:
                startNewActivity(FeedbackActivity.class);
                break;
            case R.id.ll_loginout:
                // Only the second button gets a handler; the argument before it is null.
                ViewUtils.showTwoButtonDialogNo(UserSettingActivity.this, true, "提示", "您确认退出登录么？", "取消", "确认", null, clickView -> {
                    SharePrefenceUtils.clear(UserSettingActivity.this);
                    RongIM.getInstance().logout();
                    // Starting LoginActivity before the finish calls below keeps the task from
                    // being left with no activity.
                    startNewActivity(LoginActivity.class);
                    // MainActivity is looked up by its simple class name in MyApplication's
                    // registry, and the null check covers the case where it is not registered.
                    if (MyApplication.getActivity(MainActivity.class.getSimpleName()) != null) {
                        MyApplication.getActivity(MainActivity.class.getSimpleName()).finish();
                    }
                    UserSettingActivity.this.finish();
                });
                break;
        }
    }
}
