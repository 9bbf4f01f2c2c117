package com.brivevel.mtq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.view.ShineTextVIew;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

/**
 * H5支付页：weixin:// 和 alipays:// 交给对应的应用，微信支付页带上Referer
 */
public class PayWebViewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    ShineTextVIew tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * The Referer for the first matching page; after each such page it holds that page's URL.
     */
    private String referer = "https://www.referer-site.example";

    /**
     * Title and url travel as intent extras and are read in initView.
     */
    public static void jump(Context context, String title, String url) {
        Intent intent = new Intent(context, PayWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_webview;
    }

    @Override
    protected void initView() {
        tvTab.setText(getIntent().getStringExtra("title"));
        tvRight.setText("关闭");
        WebSettings settings = webview.getSettings();
        // JavaScript and DOM storage are on for the payment pages, while file access and caching
        // are turned off.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after startActivity keeps the WebView from loading the app link
                // itself. If no app can take it, the catch shows a toast and the current page
                // stays.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {//没有安装对应的应用
                        showToast("未安装对应的支付应用");
                    }
                    return true;
                }
                // Example: the first matching page is sent with the initial referer. If it then
                // leads to a second matching page, that request carries the first page's URL as
                // Referer.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url, extraHeaders);
                    referer = url;
                    return true;
                }
                // Every other URL is loaded in this same WebView, not handed to an outside
                // browser.
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back steps one page back while history exists and closes only from the first
                // page.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                finish();
                break;
        }
    }
}
