/*
 * Shows one image full screen inside a window that blocks screenshots, opened from another
 * activity with a shared-element transition. jump puts the image URL into the intent under
 * IMAGE_URL, and initView reads it back and loads the image only when it is non-empty. The
 * description text and the button are made visible in initEvent, and the button closes the page
 * with the reverse transition.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

/**
 * 大图页面
 */

public class DestroyMsgBigImageActivity extends BaseActivity {
    /**
     * Intent extra key, written by jump and read by initView.
     */
    private static final String IMAGE_URL = "image_url";
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_tvdesc)
    TextView tvTvdesc;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bigimage;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra(IMAGE_URL);
        // A null or empty URL leaves ivImage with no loaded image.
        if (!TextUtils.isEmpty(url)) {
            LoadImage.getInstance().load_big(DestroyMsgBigImageActivity.this, ivImage, url);
        }
    }

    @Override
    protected void initEvent() {
        tvTvdesc.setVisibility(View.VISIBLE);
        tvBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_image, R.id.tv_btn})
    public void onViewClicked(View view) {
        // iv_image also sends clicks here but has no case, so tapping the image does nothing; only
        // tv_btn closes the page.
        switch (view.getId()) {
            case R.id.tv_btn:
                finishAfterTransition();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAfterTransition();
    }

    /**
     * The given view is the shared element, paired with the transition name "bigImage"; ctx must
     * be an Activity because scene transitions use its window.
     */
    public static void jump(Activity ctx, String url, View view) {
        Intent intent = new Intent(ctx, DestroyMsgBigImageActivity.class);
        intent.putExtra(IMAGE_URL, url);
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(ctx,
                view, "bigImage");
        ctx.startActivity(intent, compat.toBundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewUtils.showLog("bigimage_destroy");
    }
}
