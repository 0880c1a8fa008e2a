// Stand-in for the Umeng analytics SDK, which is not rebuilt here: sessions are not reported anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
