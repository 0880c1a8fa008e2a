/*
 * Checks that WebAbout loads the bundled about page into its WebView, and that the asset exists
 * and holds HTML.
 */
package com.garberia.guanyinlingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebAboutTest {

	@Test
	public void loadsTheBundledAboutPage() throws Exception {
		WebAbout about = Robolectric.setupActivity(WebAbout.class);
		WebView webView = (WebView) about.findViewById(R.id.wbabout);
		// The shadow WebView records the last URL passed to loadUrl.
		assertEquals("file:///android_asset/about.html", shadowOf(webView).getLastLoadedUrl());

		try (InputStream page = about.getAssets().open("about.html")) {
			// Using \A as the delimiter makes the Scanner return the whole stream as a single
			// token.
			assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("<html>"));
		}
	}
}
