/*
 * Shows the rules text for one activity type, which arrives as the intent extra "atypes". A signed
 * request asks the server for the description, and the returned HTML is rendered into a WebView
 * with JavaScript on and caching off. A note view becomes visible for users whose sex value is not
 * 1, and the back icon closes the screen. The request reads atype, which initView fills.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;

public class ActivityDescActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_girl_visble)
    TextView tvGirlVisble;
    @BindView(R.id.tv_huodong_lc)
    WebView tvHuodongLc;
    private UserInfoBean userInfoBean;
    private String atype = "";

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        tvTab.setText("玩法介绍");
        // getStringExtra returns null when the extra is absent, and that null replaces the empty
        // default and is sent as the activity type.
        atype = getIntent().getStringExtra("atypes");
    }

    @Override
    protected void initEvent() {
        // Assumes a logged-in user: the bean and its app user must be non-null, or the calls below
        // and in the request throw NullPointerException.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        WebSettings webSettings = tvHuodongLc.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (userInfoBean.getAppUser().getSex() != 1) {
            //性别不为1时显示提示
            tvGirlVisble.setVisibility(View.VISIBLE);
        }
        // 不使用缓存
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);
        // A plain WebViewClient makes link navigation load inside this view rather than being
        // handed to another app.
        tvHuodongLc.setWebViewClient(new WebViewClient());
        getActivityDesc();
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取活动详情，玩法介绍
     */
    private void getActivityDesc() {
        ViewUtils.showLog("type===>" + atype);
        BaseModel baseModel = new BaseModel();
        // The sign is the MD5 of the user id with "2" appended, the same "2" sent as the system
        // number; for example, id "15" hashes "152".
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + "2"));
        baseModel.setSysNum("2");
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setActivityType(atype);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        ApiRequstNew.getActivityDesc(baseModel, new ApiCallBack<BaseEntity1<BaseBeanNew>>() {

            @Override
            public void onSuccess(BaseEntity1<BaseBeanNew> o) {
                super.onSuccess(o);
                // Only status 200 with non-null data renders content; any other outcome leaves the
                // page blank, since onFailure does nothing.
                if (o.getStatus() == 200) {
                    if (o.getData() != null) {
                        ViewUtils.showLog("111111111111111-activity_desc");
                        if (null != o.getData()) {
                            String datas = o.getData().getContent();
                            // With a null base URL the content loads as about:blank, so relative
                            // paths in the HTML have nothing to resolve against.
                            tvHuodongLc.loadDataWithBaseURL(null, datas, "text/html", "UTF-8", null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_desc;
    }
}
