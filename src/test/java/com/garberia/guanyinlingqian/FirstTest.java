package com.garberia.guanyinlingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

	@Test
	public void eachButtonStartsItsScreen() {
		First first = Robolectric.setupActivity(First.class);
		ViewGroup adLayout = (ViewGroup) first.findViewById(R.id.adLayout);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);

		first.findViewById(R.id.btnHand).performClick();
		assertEquals(ActivityMain.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

		first.findViewById(R.id.btnRandom).performClick();
		Intent random = shadowOf(first).getNextStartedActivity();
		assertEquals(ShowQianNO.class.getName(), random.getComponent().getClassName());
		int number = random.getIntExtra("QianNO", 0);
		assertTrue(number >= 1 && number <= 100);

		first.findViewById(R.id.btnUnscramble).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.etNumber));

		first.findViewById(R.id.btnAbout).performClick();
		assertEquals(WebAbout.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
	}
}
