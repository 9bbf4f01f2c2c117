/*
 * Shows a two-item dialog in an activity started for result. Picking an item stores the choice in
 * the static isSave flag and returns RESULT_OK. Dismissing the dialog finishes without setting a
 * result, so the caller receives RESULT_CANCELED.
 */
package com.brivevel.mtq.myimageselecte;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.brivevel.mtq.base.BaseActivity;

/**
 * 长按图片弹出的“保存图片”选择，结果放在isSave里，调用页在onActivityResult中读取
 */
public class SavePhotoPopActivity extends BaseActivity {
    /**
     * isSave is static, so the answer outlives finish() and the caller can read it in its
     * onActivityResult; each new run overwrites it.
     */
    public static boolean isSave = false;

    public static void open(Activity context, int code) {
        context.startActivityForResult(new Intent(context, SavePhotoPopActivity.class), code);
    }

    @Override
    protected void initView() {
        // The flag is reset first so that an earlier answer does not carry into this run; a
        // back-press dismissal leaves it false.
        isSave = false;
        new AlertDialog.Builder(this)
                .setItems(new String[]{"保存图片", "取消"}, (dialog, which) -> {
                    // Index 0 is "保存图片", so which == 0 gives true, and index 1, "取消", gives false;
                    // both items still return RESULT_OK.
                    isSave = which == 0;
                    setResult(RESULT_OK);
                    finish();
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
