/*
 * Opens ShowInfo for a lot number passed in the "QianNO" extra and reads its text views. The tests
 * cover switching between the four section tabs and stepping through lots with next and up. They
 * check that the chosen section is kept while stepping, and that each button hides at its end of
 * the range. They also check that finishing resets the index and section held in the application's
 * Config.
 */
package com.garberia.guanyinlingqian;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garberia.guanyinlingqian.dao.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowInfoTest {

	private ShowInfo open(int number) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowInfo.class).putExtra("QianNO", number);
		return Robolectric.buildActivity(ShowInfo.class, intent).setup().get();
	}

	private String text(ShowInfo info, int id) {
		return ((TextView) info.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheLotAndEachSection() {
		ShowInfo info = open(2);
		assertEquals("第二簽", text(info, R.id.tvQTitle));
		assertEquals("第二簽簽文", text(info, R.id.content));

		// The tab view ids and the section names are parallel arrays, so tabs[i] should show
		// sections[i].
		int[] tabs = { R.id.tvSign_T, R.id.tvPoetry, R.id.tvUnscramble, R.id.tvAullusion };
		String[] sections = { "簽文", "诗意", "解读", "典故" };
		for (int i = 0; i < tabs.length; i++) {
			info.findViewById(tabs[i]).performClick();
			assertEquals("【" + sections[i] + "】", text(info, R.id.tvTitle));
			assertEquals("第二簽" + sections[i], text(info, R.id.content));
		}
	}

	@Test
	public void nextAndUpKeepTheSectionAndStopAtTheEnds() {
		ShowInfo info = open(99);
		info.findViewById(R.id.tvPoetry).performClick();
		View next = info.findViewById(R.id.btnNext);
		// From lot 99 the first click moves to 100. The second click leaves it there, and next is
		// hidden at the last lot.
		next.performClick();
		next.performClick();
		assertEquals("第一百簽", text(info, R.id.tvQTitle));
		assertEquals("第一百簽诗意", text(info, R.id.content));
		assertEquals(View.INVISIBLE, next.getVisibility());

		info = open(2);
		View up = info.findViewById(R.id.btnUp);
		// From lot 2 the first click moves to lot 1. The second click does nothing and up is
		// hidden at the first lot.
		up.performClick();
		up.performClick();
		assertEquals("第一簽", text(info, R.id.tvQTitle));
		assertEquals("第一簽诗意", text(info, R.id.content));
		assertEquals(View.INVISIBLE, up.getVisibility());
		// Moving off the first lot makes up visible again.
		info.findViewById(R.id.btnNext).performClick();
		assertEquals("第二簽", text(info, R.id.tvQTitle));
		assertEquals(View.VISIBLE, up.getVisibility());
	}

	@Test
	public void finishResetsIndexAndSection() {
		ShowInfo info = open(42);
		info.findViewById(R.id.tvAullusion).performClick();
		// The application object is the Config that holds the current lot index and section tag.
		Config config = (Config) info.getApplication();
		assertEquals(42, config.getIndexId());
		info.finish();
		// finish sets both the index and the tag back to 1.
		assertEquals(1, config.getIndexId());
		assertEquals(1, config.getTag());
	}
}
