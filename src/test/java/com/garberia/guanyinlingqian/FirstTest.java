/*
 * Checks the start screen First through Robolectric. One test checks that the ad slot holds an
 * AdView and that each button starts its screen or opens the number dialog. The explain helper
 * opens the dialog, types an entry, confirms it and returns the activity started, if any. This is
 * used to test the 1 to 100 check on lot numbers.
 */
package com.garberia.guanyinlingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

	@Test
	public void eachButtonStartsItsScreen() {
		First first = Robolectric.setupActivity(First.class);
		ViewGroup adLayout = (ViewGroup) first.findViewById(R.id.adLayout);
		// After setup, the ad layout's first child is the banner view.
		assertTrue(adLayout.getChildAt(0) instanceof AdView);

		first.findViewById(R.id.btnHand).performClick();
		assertEquals(ActivityMain.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

		first.findViewById(R.id.btnRandom).performClick();
		Intent random = shadowOf(first).getNextStartedActivity();
		assertEquals(ShowQianNO.class.getName(), random.getComponent().getClassName());
		int number = random.getIntExtra("QianNO", 0);
		// The random button draws a lot number from 1 to 100 inclusive.
		assertTrue(number >= 1 && number <= 100);

		first.findViewById(R.id.btnUnscramble).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.etNumber));

		first.findViewById(R.id.btnAbout).performClick();
		assertEquals(WebAbout.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
	}

	private Intent explain(First first, String entry) {
		first.findViewById(R.id.btnUnscramble).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.etNumber)).setText(entry);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets work posted to the main looper by the positive button run before the started
		// activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(first).getNextStartedActivity();
	}

	@Test
	public void explainByNumberAcceptsOnlyOneToHundred() {
		First first = Robolectric.setupActivity(First.class);
		Intent intent = explain(first, "2");
		assertEquals(ShowInfo.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("QianNO", 0));

		// Both an empty entry and 101 are rejected: no activity starts and the range toast is
		// shown.
		for (String entry : new String[] { "", "101" }) {
			// Clears earlier toasts, so the check reads the toast from this entry only.
			ShadowToast.reset();
			assertNull(explain(first, entry));
			assertEquals("签号必须是在1~100之间", ShadowToast.getTextOfLatestToast());
		}
	}
}
