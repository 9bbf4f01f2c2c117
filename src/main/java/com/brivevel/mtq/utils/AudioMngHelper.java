/*
 * Sets one audio stream's volume from a 0–100 percentage through the system AudioManager; the
 * stream type defaults to music and can be changed before setting.
 */
package com.brivevel.mtq.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音量设置
 */
public class AudioMngHelper {

    private AudioManager audioManager;
    //音频流类型，同 AudioManager.STREAM_*，默认 STREAM_MUSIC
    private int audioType = AudioManager.STREAM_MUSIC;

    public AudioMngHelper(Context context) {
        // getSystemService can return null, which setVoice100 checks before use.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    /**
     * 按百分比（0-100）设置音量
     */
    public void setVoice100(int num) {
        if (audioManager == null) {
            return;
        }
        // Out-of-range input is clamped, then scaled to the stream's own maximum; e.g. max 15 and
        // num 50 gives round(7.5) = 8.
        num = Math.max(0, Math.min(100, num));
        int max = audioManager.getStreamMaxVolume(audioType);
        // Flags 0 sets the level without showing the system volume UI or playing a sound.
        audioManager.setStreamVolume(audioType, Math.round(max * num / 100f), 0);
    }
}
