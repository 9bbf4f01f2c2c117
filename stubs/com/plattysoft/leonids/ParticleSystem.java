// Stand-in for Leonids' ParticleSystem (not served by any registry here): keeps the settings of the
// decorative particle effect and draws nothing.
package com.plattysoft.leonids;

import android.app.Activity;

public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int drawableResId;
    private final long timeToLive;
    private float speedMin;
    private float speedMax;
    private int minAngle;
    private int maxAngle;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableResId = drawableResId;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    /**
     * Would emit particlesPerSecond particles from (emitterX, emitterY) for emittingTime ms; shows nothing here.
     */
    public void emit(int emitterX, int emitterY, int particlesPerSecond, int emittingTime) {
    }
}
