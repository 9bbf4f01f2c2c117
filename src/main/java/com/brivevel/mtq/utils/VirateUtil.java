/*
 * Static wrappers over the system Vibrator service: one plays a pattern, one vibrates for a fixed
 * number of milliseconds, and one stops vibration. Each call fetches the service from the given
 * Activity afresh.
 */
package com.brivevel.mtq.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

//功能：手机震动
public class VirateUtil {
	/**
	 * @param pattern 震动的模式，数组中数字的含义依次是[静止时长，震动时长，静止时长，震动时长。。。]时长的单位是毫秒  
	 * @param isRepeat 重复开始的下标，-1表示只震动一次   
	 */
	public static void vibrate(Activity context, long[] pattern, int isRepeat) {
	 Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
	 vib.vibrate(pattern, isRepeat);
	}
	
	/**
	 * @param milliseconds 表示震动的时长，单位是毫秒  
	 */
	public static void vibrate(Activity context, long milliseconds) {
	 Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
	 vib.vibrate(milliseconds);
	}
	
	public static void virateCancle(Activity context){
		Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
		vib.cancel();
	}

}
