/*
 * Shows the about.html page bundled in the assets in a WebView, then calls AdControl.addAD on this
 * activity. It also reports each resume and pause to MobclickAgent, so analytics sessions follow
 * the activity lifecycle.
 */
package com.garberia.guanyinlingqian;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.umeng.analytics.MobclickAgent;

//关于页面，显示assets里的about.html
public class WebAbout extends Activity {
	private WebView wbabout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webabout);
		wbabout = (WebView) findViewById(R.id.wbabout);
		wbabout.loadUrl("file:///android_asset/about.html");

		AdControl.addAD(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
