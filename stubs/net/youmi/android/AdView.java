// Stand-in for the Youmi ad SDK's banner, which is not rebuilt here: an empty view that shows no ad.
package net.youmi.android;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity) {
		super(activity);
	}
}
