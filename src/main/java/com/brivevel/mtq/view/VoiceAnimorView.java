/*
 * A voice-playback indicator made of four bars from voice_anmor_layout that pulse by scaling their
 * height. start builds the animation on first use and restarts it afterwards, pusa pauses it, and
 * cancel stops it; pusa and cancel do nothing before the first start.
 */
package com.brivevel.mtq.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brivevel.mtq.R;

public class VoiceAnimorView extends LinearLayout {
    private AnimatorSet animatorSet;
    private View view1,view2,view3,view4;
    private Context mContext;

    public VoiceAnimorView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public VoiceAnimorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public VoiceAnimorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.voice_anmor_layout, null);
        view1 = view.findViewById(R.id.v_line1);
        view2 = view.findViewById(R.id.v_line2);
        view3 = view.findViewById(R.id.v_line3);
        view4 = view.findViewById(R.id.v_line4);

        addView(view);
    }

    public void start(){
        // The first call both builds and starts the set inside setAnnimorVoice, so only later
        // calls need an explicit start.
        if (animatorSet == null){
            animatorSet = setAnnimorVoice();
        }else {
            animatorSet.start();
        }
    }

    public void pusa(){
        if (animatorSet != null){
            animatorSet.pause();
        }
    }

    /**
     * 取消动画
     */
    public void cancel(){
        if (animatorSet != null){
            animatorSet.cancel();
        }
    }

    /**
     * 语音条缩放动画
     */
    private AnimatorSet setAnnimorVoice() {

        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view1, "scaleY",
                new float[]{1f, 1.6f, 0.6f, 2.0f,1f});
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view2, "scaleY",
                new float[]{1.6f, 2.0f, 1.6f,0.6f,1.6f});
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view3, "scaleY",
                new float[]{2.0f, 1.0f, 2.0f,1.0f,2f});
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(view4, "scaleY",
                new float[]{0.6f, 1.8f, 1.0f,1.6f,0.6f});
        // With infinite repeats the bars pulse until pusa or cancel is called.
        objectAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator3.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator4.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator1).with(objectAnimator2).with(objectAnimator3).with(objectAnimator4);
        // Applies to every child: 1200ms over four keyframe segments gives 300ms per segment for
        // each bar.
        animatorSet.setDuration(1200);
        animatorSet.start();
        return animatorSet;
    }
}
