/*
 * Tests ShowQianNO, which names a lot number in Chinese numerals and opens the explanation for
 * that lot. Both the lot area and the explain button start ShowInfo with the same number, and
 * reset finishes the screen.
 */
package com.garberia.guanyinlingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowQianNOTest {

	private ShowQianNO open(int number) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowQianNO.class).putExtra("QianNO", number);
		return Robolectric.buildActivity(ShowQianNO.class, intent).setup().get();
	}

	@Test
	public void namesTheLotInChinese() {
		ShowQianNO screen = open(11);
		assertEquals("第十一簽", ((TextView) screen.findViewById(R.id.tvQianNO)).getText().toString());
		// The cases cover one digit (7), an exact ten written as 十 alone (10), tens plus units as
		// 四十二 (42), and 100 as 一百.
		assertEquals("第七簽", screen.TanslateText(7));
		assertEquals("第十簽", screen.TanslateText(10));
		assertEquals("第四十二簽", screen.TanslateText(42));
		assertEquals("第一百簽", screen.TanslateText(100));
	}

	@Test
	public void theLotAndExplainOpenItsExplanationAndResetGoesBack() {
		ShowQianNO screen = open(42);
		for (int id : new int[] { R.id.llQian, R.id.btnExplain }) {
			screen.findViewById(id).performClick();
			Intent intent = shadowOf(screen).getNextStartedActivity();
			assertEquals(ShowInfo.class.getName(), intent.getComponent().getClassName());
			assertEquals(42, intent.getIntExtra("QianNO", 0));
		}
		screen.findViewById(R.id.btnReset).performClick();
		// Reset closes this screen and starts no other.
		assertTrue(screen.isFinishing());
	}
}
