/*
 * Shows a title and loads one URL in an in-app WebView, with both values passed by jump as intent
 * extras. Back steps through the page history before closing, and the right button closes at once.
 */
package com.brivevel.mtq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;

import butterknife.BindView;

/**
 * 网页：标题和地址由jump传入
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.webview)
    WebView webview;

    public static void jump(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        tvTab.setText(getIntent().getStringExtra("title"));
        // No WebViewClient or settings are changed here; the URL from the extra is loaded as
        // given.
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back goes one page back while history exists; otherwise it finishes the
                // activity.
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
