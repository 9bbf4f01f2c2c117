/*
 * A swipeable card view used as a child of TinderStackLayout: the constructors call init, which
 * inflates the card layout, derives swipe boundaries from the screen width and registers the view
 * as its own touch listener. bind fills the card from a DateBean and wires its click targets,
 * while setOnTochLeftRightListhener and setOnLoadMoreListener must both be set before a swipe
 * completes, since both callbacks are invoked without null checks. Only the topmost card follows
 * the finger vertically. Releasing it past a boundary animates it off screen, reports the
 * direction and index, then removes it and asks for more data.
 */
package com.brivevel.mtq.view;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.DateBean;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.ui.activity.dates.ActivityInfoActivity;
import com.brivevel.mtq.ui.activity.dates.DateInfoActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.List;

public class TinderCardView extends FrameLayout implements View.OnTouchListener {

    // 屏幕宽度 根据情况判断滑动的方向
    private int screenWidth;

    // 自定义的左右边界
    private float leftBoundary = screenWidth * 1.0f / 6;
    /**
     * screenWidth is still 0 when these initializers run, so all four boundaries start at 0 and
     * only get real values when init recomputes them outside edit mode.
     */
    private float rightBoundary = screenWidth * 5.0f / 6;

    //  自定义上下边界
    private float topBoundary = screenWidth * 1.0f / 6;
    /**
     * For a 1080px-wide screen both vertical boundaries become 180px, so the card must be dragged
     * more than 180px up or down to be dismissed.
     */
    private float bottomBoundary = screenWidth * 1.0f / 6;

    private static final float CARD_ROTATION_DEGREES = 40.0f;
    /**
     * Shared by removeCard and resetCard, so dismissal and snap-back animations both last 300ms.
     */
    public static final int DURATIONTIME =300;
    /**
     * Converted to pixels in init and stored in padding.
     */
    private static final int PADDINGVALUE =16;

    // 当前左右滑动的值
    private float dX;

    //  当前上下滑动的值
    private float dY;

    /**
     * Touch position at ACTION_DOWN, in the card's own coordinates.
     */
    private float downX, downY;

    private float newX, newY;

    private ImageView iv,iv_activity_type;
    private TextView tv_name, tv_activity_title, tv_addtime, tv_activity_type, tv_activity_desc, tv_activity_baoming,
            tv_vipLv, tv_renzheng_tag;
    /**
     * The item reported to the swipe listener, taken from the list in setOnTochLeftRightListhener
     * rather than from bind.
     */
    private DateBean user;

    /**
     * Position of user in that list, passed back unchanged to the swipe listener.
     */
    private int index = 0;

    private int padding;
    private ImageView iv_tips;

    public TinderCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TinderCardView(Context context) {
        this(context, null);
    }

    public TinderCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void init(final Context context) {

        // In the layout editor nothing is inflated and the boundaries stay at 0.
        if (!isInEditMode()) {// 不是在预览模式
            inflate(context, R.layout.cardview, this);
            screenWidth = ViewUtils.getScreenWidth(context);
            leftBoundary = screenWidth * 1.0f / 6;
            rightBoundary = screenWidth * 5.0f / 6;

            topBoundary = screenWidth * 1.0f / 6;
            bottomBoundary = screenWidth * 1.0f / 6;


            iv = findViewById(R.id.iv_header);
            iv_activity_type = findViewById(R.id.iv_mishi_type_icon);
            tv_name = findViewById(R.id.tv_username);
            tv_activity_desc = findViewById(R.id.tv_add_jieshao);

            tv_renzheng_tag = findViewById(R.id.tv_yuyinrenzheng_tag);
            tv_vipLv = findViewById(R.id.tv_vip_lvs);
            tv_activity_title = findViewById(R.id.tv_title_date);
            tv_activity_type = findViewById(R.id.tv_mishi_type);
            tv_activity_baoming = findViewById(R.id.btn);
            tv_addtime = findViewById(R.id.tv_add_time);
            // Same id as iv_activity_type, so both fields refer to one view; bind only changes the
            // icon through this one.
            iv_tips = findViewById(R.id.iv_mishi_type_icon);
            padding = Utils.dp2px(context, PADDINGVALUE);

            setOnTouchListener(this);

        }
    }
    // 监听滑动回调
    private OnTocheLeftRightListhener onTocheLeftRightListhener;

    public interface OnTocheLeftRightListhener {
        /**
         * 卡片滑动完成监听
         * @param dateBean 当前滑动的对象
         * @param where 滑动方向 1 向下，2 向上
         * @param index 滑动的角标
         */
        void tocheListner(DateBean dateBean, int where, int index);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Assumes the parent is a TinderStackLayout; any other parent throws ClassCastException on
        // the first touch.
        TinderStackLayout parent = (TinderStackLayout) v.getParent();
        // The last child is drawn on top, so only that card reacts to drags and cards beneath it
        // fall through to the default handling.
        TinderCardView child = (TinderCardView) parent.getChildAt(parent.getChildCount() - 1);
        if (!child.equals(v)) {// 非当前处理的view
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 手指按下

                downX = event.getX();
                downY = event.getY();
                // 结束原先的动画
                v.clearAnimation();
                // Returning true claims the gesture so later MOVE and UP events reach this
                // listener.
                return true;

            case MotionEvent.ACTION_MOVE:// 手指滑动

                newX = event.getX();
                newY = event.getY();
                dX = newX - downX;
                // Event coordinates are relative to the card, which already moved by earlier
                // deltas, so dY is the finger movement since the last event and adding it keeps
                // the card under the finger.
                dY = newY - downY;
                float posX = v.getX();
                float posY = v.getY() + dY;
                // 只在竖直方向跟随手指移动
                v.setY(posY);
                return true;

            case MotionEvent.ACTION_UP:// 手指松开

                ViewUtils.showLog("top=====>" + topBoundary);
                ViewUtils.showLog("bottom=====>" + bottomBoundary);
                ViewUtils.showLog("viewY=====>" + v.getY());

                // Downward past the boundary: the card flies to y = 4 × screenWidth (4320 for a
                // 1080px screen) and the listener gets where = 1.
                if (v.getY() > bottomBoundary) {
                    removeCard(v, screenWidth * 4);

                    // Fires right away, while the fly-off animation is still running; removal and
                    // onLoad happen only when it ends.
                    onTocheLeftRightListhener.tocheListner(user, 1, index);

                } else if (v.getY() < -topBoundary) {

                    removeCard(v, -screenWidth * 4);
                    onTocheLeftRightListhener.tocheListner(user, 2, index);

                } else {
                    resetCard(v);
                }

                return true;
        }

        return super.onTouchEvent(event);
    }

    // 左边界
    private boolean isBeyondLeftBoundary(View view) {
        // Compares the card's horizontal centre, not its left edge, against the left boundary.
        return (view.getX() + (view.getWidth() / 2) < leftBoundary);
    }

    private boolean isBeyondRightBoundary(View view) {
        return (view.getX() + (view.getWidth() / 2) > rightBoundary);
    }

    private boolean isBeyondTopBoundary(View view) {
        // Unlike the bottom check, this uses the card's top edge rather than its centre.
        return (view.getY() < topBoundary);
    }

    private boolean isBeyondBottomBoundary(View view) {
        return (view.getY() + (view.getHeight() / 2) > bottomBoundary);
    }

    /*
     * 滑动超出边界后的处理，删除视图，动画效果，回调
     * */
    private void removeCard(final View view, int value) {
        // Also snaps x back to 0 so the card leaves in a straight vertical line, accelerating over
        // DURATIONTIME.
        view.animate().x(0.0f).y(value).setInterpolator(new AccelerateInterpolator()).
                setDuration(DURATIONTIME).
                setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        ViewGroup vgParent = (ViewGroup) view.getParent();

                        // A null parent means the card was already removed, so neither the removal
                        // nor onLoad is repeated.
                        if (vgParent != null) {
                            vgParent.removeView(view);

                            int remainingChildren = vgParent.getChildCount();

                            // Requires setOnLoadMoreListener to have been called, because listener
                            // is dereferenced without a check.
                            TinderCardView.this.listener.onLoad();

                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /*
     * 滑动后没有超出我们预先定义好的边界的处理
     * */
    private void resetCard(View view) {
        // The overshoot makes the card bounce slightly past its rest position before settling at
        // 0,0 with no rotation.
        view.animate().x(0.0f).y(0.0f).rotation(0.0f).setInterpolator(new OvershootInterpolator()).
                setDuration(DURATIONTIME);
    }


    public void bind(final DateBean data) {
        // A null item leaves every view with whatever it showed before.
        if (data == null) {
            return;
        }


        String headUrl = data.getUserheads();
        // With an empty URL no image is requested and the header keeps its current content.
        if (!TextUtils.isEmpty(headUrl)) {

            LoadImage.getInstance().load(iv.getContext(), iv, headUrl);

        }

        iv.setFocusable(false);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster's profile, passing the user id under the extra key "targeId".
                getContext().startActivity(new Intent(getContext(), OtherInfoActivity.class)
                        .putExtra("targeId", data.getUserId()));
            }
        });


        //设置昵称
        if (!TextUtils.isEmpty(data.getNick())) {
            tv_name.setText(data.getNick());
        }

        int authState = data.getIsAuth();

        // Values other than 0, 1 and 2 leave the tag's text, icon and visibility as they were.
        switch (authState) {
            case 0:
                tv_renzheng_tag.setVisibility(GONE);
                break;
            case 1:
                tv_renzheng_tag.setText("视频已认证");
                Drawable drawable = getResources().getDrawable(R.mipmap.shipinrenzhengtubiao);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its size first; without this the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_renzheng_tag.setCompoundDrawables(drawable, null, null, null);

                break;
            case 2:
                tv_renzheng_tag.setText("语音已认证");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.yuyin_icon_white);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_renzheng_tag.setCompoundDrawables(drawable2, null, null, null);

                break;
        }

        UserUtil.getInstance().setVipValue(data.getVipState(),
                data.getVipLv(), data.getSex(), tv_vipLv);

        tv_renzheng_tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data == null) {

                }

            }
        });

        // createTime must be a numeric millisecond timestamp string; null or non-numeric text
        // makes Long.parseLong throw and bind stops here.
        tv_addtime.setText("发布于：" + TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(data.getCreateTime())));
        // Concatenating with "" shows a null content or title as the text "null" instead of
        // throwing.
        tv_activity_desc.setText("" + data.getContent());
        tv_activity_title.setText("" + data.getTitle());

        // Type 1 gets the photo label and video icon; every other value falls to the voice
        // variant.
        if (data.getActivityType() == 1) {
            tv_activity_type.setText("无照片不交友");
            iv_tips.setImageResource(R.mipmap.shipin);
        } else {
            tv_activity_type.setText("无语音不交友");
            iv_tips.setImageResource(R.mipmap.yuyin);
        }


        tv_activity_baoming.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data == null) {
                    return;
                }

                // getDateOrAvtivity value 2 opens the activity detail screen; every other value
                // opens the date detail screen, both by item id.
                if (data.getDateOrAvtivity() == 2) {
                    ActivityInfoActivity.jump(getContext(), data.getId());
                } else {
                    DateInfoActivity.Jump(getContext(), data.getId());
                }

            }
        });

    }

    public void setOnTochLeftRightListhener(OnTocheLeftRightListhener listhener, List<DateBean> dateBeanList, int index) {
        // index must be a valid position in dateBeanList, otherwise get throws
        // IndexOutOfBoundsException.
        this.user = dateBeanList.get(index);
        this.index = index;
        this.onTocheLeftRightListhener = listhener;
    }

    private OnLoadMoreListener listener;

    public interface OnLoadMoreListener {
        void onLoad();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

}
