/*
 * Shows a ranking page in a WebView with JavaScript on and the cache bypassed. Links using http or
 * https on the same host as the ranking page load inside the view. Any other link is handed to the
 * system as a view intent, and a missing handler is only logged. The back icon finishes the
 * screen.
 */
package com.brivevel.mtq.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.ViewUtils;

public class RankingListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView  tvTab;
    @BindView(R.id.webview)
    WebView   webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rankinglist;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }
    /**
     * Base page. Its host is also what isRankingPage compares each navigated link against.
     */
    String url = "http://www.ranking-host.example/h5/about";
    @Override
    protected void initView() {
        tvTab.setText("排行榜");
        tvTab.setTextColor(Color.parseColor("#ffffff"));
        ivBack.setImageResource(R.drawable.bai);
    }

    @Override
    protected void initEvent() {

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        webview.loadUrl(url);
        //设置webivew缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes a WebInterface built on this activity to page scripts under the name "android".
        webview.addJavascriptInterface(new WebInterface(RankingListActivity.this), "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ViewUtils.showLog(" url:" + url);
                if (isRankingPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        ViewUtils.showLog(" no activity for url:" + url);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Accepts only http or https links, with the scheme compared without regard to case, whose
     * host equals the base page's host, also ignoring case. The path and query are not checked. A
     * same-host link to another path passes. A mailto or tel link fails on the scheme, and an
     * https link to a different host fails on the host. A null target is rejected before parsing.
     */
    private boolean isRankingPage(String target) {
        if (target == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri next = Uri.parse(target);
        String scheme = next.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && next.getHost() != null
                && next.getHost().equalsIgnoreCase(page.getHost());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Marked for script access. It opens OtherInfoActivity and passes msg as the "targeId" extra.
     */
    @JavascriptInterface
    public void showTost(String msg) {
        ViewUtils.showLog("-----------------------" + msg);
        startActivity(new Intent(this, OtherInfoActivity.class).putExtra("targeId", msg));
    }
}
