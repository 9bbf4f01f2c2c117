/*
 * Lists eight date types built from three parallel arrays. On a tap it stores the chosen type's
 * name, icon and color as a DateItemBean. When opened from AddDateActivity it just closes after
 * saving; from anywhere else it opens AddDateActivity first. The header image shows the previously
 * saved type's icon on open and the new icon on selection.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.DateItemBean;
import com.brivevel.mtq.utils.SharePrefenceUtils;

/**
 * 选择约会类型，选中的类型存起来给发布约会页读取；从首页进来的选完接着去发布
 */
public class SelectDateActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.rl_date_select)
    RelativeLayout relativeLayout;

    /**
     * NAMES, ICONS and COLORS are indexed together, so entry i of each describes one type. The row
     * loop runs over NAMES.length and reads the other two arrays at the same index, so all three
     * must keep the same length.
     */
    private static final String[] NAMES = {"吃饭", "电影", "喝一杯", "唱歌", "运动", "自由行", "下午茶", "其他"};
    private static final int[] ICONS = {R.mipmap.eat, R.mipmap.movie, R.mipmap.glass, R.mipmap.sing,
            R.mipmap.sports, R.mipmap.travel, R.mipmap.afternoon_tea, R.mipmap.xiao_no};
    /**
     * These are color resource ids. initView resolves them only to color the row text, while
     * select stores the raw id in the bean.
     */
    private static final int[] COLORS = {android.R.color.holo_orange_dark, android.R.color.holo_purple,
            android.R.color.holo_red_light, android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
            android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.darker_gray};

    /**
     * True only when jump was called from an AddDateActivity; select uses it to decide whether to
     * open that page.
     */
    private boolean fromAdd;

    public static void jump(Activity context, View view) {
        Intent intent = new Intent(context, SelectDateActivity.class);
        // The caller's type decides the flag. Starting this page without jump leaves the extra
        // unset, so fromAdd reads false.
        intent.putExtra("fromAdd", context instanceof AddDateActivity);
        // The shared-element name "dateType" animates the passed view into this screen, which
        // needs a view in the layout carrying the same transition name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "dateType");
        context.startActivity(intent, options.toBundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_date;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        fromAdd = getIntent().getBooleanExtra("fromAdd", false);
        // With no saved type yet, the header image stays as laid out.
        DateItemBean selected = SharePrefenceUtils.getDateTypeInfo(this);
        if (selected != null) {
            ivImage.setImageResource(selected.getIcon_bg());
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Rows are built in code, one TextView per type. The index is copied into a final local so
        // each click lambda keeps its own position.
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            TextView item = new TextView(this);
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER_VERTICAL);
            // setPadding takes raw pixels, so these values are not scaled to the screen density.
            item.setPadding(30, 25, 30, 25);
            item.setTextColor(getResources().getColor(COLORS[i]));
            item.setCompoundDrawablesWithIntrinsicBounds(ICONS[i], 0, 0, 0);
            item.setOnClickListener(v -> select(index));
            list.addView(item);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The row list is placed below iv_image inside rl_date_select.
        params.addRule(RelativeLayout.BELOW, R.id.iv_image);
        relativeLayout.addView(list, params);
    }

    @Override
    protected void initEvent() {
        ivTest.setOnClickListener(v -> finish());
    }

    private void select(int index) {
        DateItemBean bean = new DateItemBean();
        bean.setName(NAMES[index]);
        bean.setIcon_bg(ICONS[index]);
        bean.setColor(COLORS[index]);
        SharePrefenceUtils.saveDateTypeInfo(this, bean);
        ivImage.setImageResource(ICONS[index]);
        // Example: started from the home page, fromAdd is false, so tapping 电影 saves index 1 and
        // opens AddDateActivity. Started from AddDateActivity, the same tap just finishes back to
        // it.
        if (!fromAdd) {
            startNewActivity(AddDateActivity.class);
        }
        finish();
    }
}
