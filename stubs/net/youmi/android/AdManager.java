// Stand-in for the Youmi ad SDK, which is not rebuilt here: init sets nothing up and no ads are fetched.
package net.youmi.android;

import android.content.Context;

public class AdManager {

	public static void init(Context context, String appId, String appSecret, int requestInterval, boolean testMode) {
	}
}
