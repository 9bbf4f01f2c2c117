/*
 * Shows one image full screen, entered through a shared-element animation from the tapped view. It
 * closes with the reverse animation on a tap or a back press.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mylibrary.image.LoadImage;

/**
 * 图片放大
 */
public class BigImageActivity extends BaseActivity {

    /**
     * Extra key shared by jump and initView.
     */
    private static final String IMAGE_URL = "image_url";

    @BindView(R.id.iv_image)
    ImageView ivImage;




    public static void jump(Activity context, String image_url, View view) {

        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra(IMAGE_URL, image_url);

        // "bigImage" is the shared-element name that links the tapped view to this screen's image.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "bigImage");
        context.startActivity(intent, options.toBundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bigimage;
    }

    @Override
    protected void initView() {


        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        // An empty or missing URL leaves the image view unset.
        if (!TextUtils.isEmpty(imageUrl)) {
            LoadImage.getInstance().load_animor(this, ivImage,imageUrl);
        }


    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * Tapping the view bound to this id closes the screen with the return transition.
     */
    @OnClick(2131296892)
    public void onViewClicked() {
        finishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAfterTransition();
    }

}
