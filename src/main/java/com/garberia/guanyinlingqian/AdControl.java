/*
 * Adds a new AdView to the activity's adLayout container, and does nothing for layouts without
 * that id.
 */
package com.garberia.guanyinlingqian;

import android.app.Activity;
import android.widget.RelativeLayout;

import net.youmi.android.AdView;

public class AdControl 
{
	public static void addAD(Activity activity)
	{
		RelativeLayout adlayout = (RelativeLayout) activity.findViewById(R.id.adLayout); 
		if (adlayout != null)
		{
			AdView adView = new AdView(activity);  
			adlayout.addView(adView); 
		}
	}
}
