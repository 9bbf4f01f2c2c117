/*
 * Entry screen offering guest, login and registration paths. initView starts three particle
 * emitters as a background animation, and initEvent asks the server for the latest version. Clicks
 * arrive through onViewClicked, which opens the two agreement pages at any time but lets the three
 * entry buttons proceed only while the consent checkbox is ticked; otherwise it shows a one-button
 * notice. The version callback can arrive after the views have been unbound, so it checks a bound
 * field before touching the UI.
 */
package com.brivevel.mtq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.VersionBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.ui.activity.user.register.RegisterActivity;
import com.brivevel.mtq.ui.activity.user.tourist.TouristSelectSexActivity;
import com.brivevel.mtq.update.UpdateDialog;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.plattysoft.leonids.ParticleSystem;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class LoginSelecteActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView          ivIcon;
    @BindView(R.id.iv_image1_anmor)
    ImageView          iv_image1_anmor;
    @BindView(R.id.iv_image2_anmor)
    ImageView          iv_image2_anmor;
    @BindView(R.id.iv_image3_anmor)
    ImageView          iv_image3_anmor;
    @BindView(R.id.tv_register_btn)
    TextView           tvRegisterBtn;
    @BindView(R.id.tv_login_btn)
    TextView           tvLoginBtn;
    @BindView(R.id.rl_tourist_btn)
    LinearLayout       rlTouristBtn;
    /**
     * Consent checkbox. Its checked state is the only gate for the tourist, login and register
     * buttons in onViewClicked.
     */
    @BindView(R.id.cb_yinshitiaoli)
    CheckBox           cbYinshitiaoli;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginselect;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Starts the animation as soon as the views exist. The emitters are never stopped here, so
        // they run for as long as their emit time allows.
        startLiuxingyu();
    }

    @Override
    protected void initEvent() {
        // The version check runs on every visit to this screen, not only on app start.
        getLastVersion(this);
    }

    /**
     * Each Leonids emitter holds at most 2 particles of the same image, with lifetimes of 5000,
     * 3000 and 7000 ms. They move at speeds between 0.2 and 0.5 in a 130 to 140 degree band, which
     * points down and to the left in screen coordinates. Each emit call gives the start point in
     * pixels, a rate of 1 particle per second and a duration of 1,000,000 ms. For example, the
     * second emitter starts at x 900, y 300.
     */
    private void startLiuxingyu() {
        new ParticleSystem(this, 2, R.mipmap.liuxing_lams, 5000)
                .setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(800, 0, 1, 1000000);
        new ParticleSystem(this, 2, R.mipmap.liuxing_lams, 3000)
                .setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(900, 300, 1, 1000000);
        new ParticleSystem(this, 2, R.mipmap.liuxing_lams, 7000)
                .setSpeedModuleAndAngleRange(0.2f, 0.5f, 130, 140)
                .emit(900, 800, 1, 1000000);

    }

    /**
     * One handler serves five views and switches on the clicked id. The user agreement and privacy
     * links open a WebViewActivity page whatever the checkbox state. The three entry buttons share
     * a rule: with the box ticked they start their screen, and unticked they show the same notice
     * and stay here.
     */
    @OnClick({R.id.rl_tourist_btn, R.id.tv_register_btn,
            R.id.tv_login_btn, R.id.tv_protocol,R.id.tv_conceal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tourist_btn:
                if (cbYinshitiaoli.isChecked()) {
                    startNewActivity(TouristSelectSexActivity.class);
                } else {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                }
                break;
            case R.id.tv_conceal:
                WebViewActivity.jump(LoginSelecteActivity.this, "隐私协议", "https://www.app-host.example/share/app/privacy");
                break;
            case R.id.tv_login_btn:
                if (cbYinshitiaoli.isChecked()) {
                    startNewActivity(LoginActivity.class);
                } else {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                }
                break;
            case R.id.tv_protocol:
                WebViewActivity.jump(LoginSelecteActivity.this, "用户协议", "https://www.app-host.example/share/app/user");
                break;
            case R.id.tv_register_btn:
                if (cbYinshitiaoli.isChecked()) {
                    startNewActivity(RegisterActivity.class);
                } else {
                    DialogUtils.getInstance().showDialogOneButton(this, "必须同意《用户协议》和《隐私权政策》才能使用哦！", "知道了");
                }
                break;
        }
    }

    /**
     * Builds the request model with a fixed user id, token and sysNum "2". The sign is the MD5 of
     * the user id followed by the token. The context parameter is used only for the progress
     * indicator shown after the user accepts an update.
     */
    private void getLastVersion(final BaseActivity context) {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId("8886661");
        baseModel.setToken("YOUR_API_TOKEN");
        baseModel.setSysNum("2");
        // This literal is exactly the user id string followed by the token string set above.
        // Changing either value means changing this text too, or the sign will no longer match
        // them.
        String sign = "8886661YOUR_API_TOKEN";
        baseModel.setSign(MD5Util.getMD5Code(sign));

        ApiRequest.getVerson(baseModel, new ApiCallBack<BaseEntity1<VersionBean>>() {
            @Override
            public void onSuccess(final BaseEntity1<VersionBean> versionBeanBaseEntity1) {
                super.onSuccess(versionBeanBaseEntity1);
                // unbind in the binding class sets tvLoginBtn to null. A null here means the
                // screen's views are gone, so no dialog is built.
                if (tvLoginBtn == null) {
                    return;
                }
                // 服务端版本与本地不同且非强制更新时，提示用户选择是否更新
                if (versionBeanBaseEntity1.getData() != null &&
                        versionBeanBaseEntity1.getStatus() == 200 &&
                        !TextUtils.equals(Utils.getVersionCode(LoginSelecteActivity.this) + "", versionBeanBaseEntity1.getData().getVersion())) {
                    // Only isUpdate == 0 shows a prompt. Any other value falls through, and this
                    // screen shows nothing.
                    if (versionBeanBaseEntity1.getData().getIsUpdate() == 0) {
                        DialogUtils.getInstance().showDialogType3(LoginSelecteActivity.this, false, new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                                viewHolder.setText(R.id.tv_page_hint, "有新版本是否选择更新？");
                                viewHolder.setText(R.id.tv_left, "关闭");
                                viewHolder.setText(R.id.tv_right, "确定");
                            }
                        }, new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_left:
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tv_right:
                                        tDialog.dismiss();
                                        // TextUtils.isEmpty covers both null and "". In either
                                        // case, tapping the confirm button just closes the dialog.
                                        if (!TextUtils.isEmpty(versionBeanBaseEntity1.getData().getUrl())) {
                                            ViewUtils.showLog("url==>", versionBeanBaseEntity1.getData().getUrl());
                                            // The download is handed to UpdateDialog first. The
                                            // progress indicator is then shown on the activity
                                            // passed into getLastVersion.
                                            UpdateDialog.goToDownload(LoginSelecteActivity.this, versionBeanBaseEntity1.getData().getUrl());
                                            ViewUtils.showprogress(context,"版本更新中,请稍后...");
                                        }
                                        break;
                                }

                            }
                        });
                    }
                }
            }

            // Failures are ignored, so the selection screen stays usable without a version answer.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
