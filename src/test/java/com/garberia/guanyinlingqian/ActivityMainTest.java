/*
 * Drives ActivityMain's shake detection through Robolectric's shadow SensorManager. setUp
 * registers an accelerometer, makes any sound source playable and keeps the MediaPlayer the
 * activity creates. It then builds the activity up to resumed, so the activity is listening before
 * any reading is sent. reading feeds one accelerometer sample at a time, and the tests check the
 * lot picture, the sound and the launch of ShowQianNO against the sequence of samples.
 */
package com.garberia.guanyinlingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

	private SensorManager sensorManager;
	private Sensor accelerometer;
	private MediaPlayer player;
	private ActivityController<ActivityMain> controller;
	private ActivityMain activity;

	@Before
	public void setUp() {
		// What a device has: an accelerometer, and media info for the sound.
		sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		// Every data source reports a 500 ms duration with no preparation delay, so the activity's
		// player can be prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// Keeps the player the activity builds, so tests can ask whether the shake sound is
		// playing.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
		controller = Robolectric.buildActivity(ActivityMain.class).setup();
		activity = controller.get();
	}

	/**
	 * Only the y axis changes between samples; z holds a steady 9.8 for gravity.
	 */
	private void reading(float y) {
		shadowOf(sensorManager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 0, y, 9.8f }).build());
	}

	private int shownPicture() {
		// getCreatedFromResId tells which drawable resource the ImageView's background was loaded
		// from.
		return shadowOf(activity.findViewById(R.id.IvQian).getBackground()).getCreatedFromResId();
	}

	@Test
	public void stillKeepsTheShakerAndAShakeShowsItAndPlays() {
		// A step from 0 to 2 is too small to count, so the picture stays qian_1 and nothing plays.
		// The step from 2 to 6 is larger, so it switches the picture to qian_2 and starts the
		// sound.
		reading(0);
		reading(2);
		assertEquals(R.drawable.qian_1, shownPicture());
		assertFalse(player.isPlaying());

		reading(6);
		assertEquals(R.drawable.qian_2, shownPicture());
		assertTrue(player.isPlaying());
	}

	@Test
	public void drawsANearNumberOnlyAfterSevenShakes() {
		// Seed 18 draws 1 5 39 71 28 93 29 29: the first draw is near the start value 0 but comes
		// too early, and the eighth repeats the seventh.
		activity.random = new Random(18);
		reading(0);
		for (int shake = 1; shake <= 7; shake++) {
			// Odd shakes read 5 and even shakes read 0, so each sample differs from the last by 5.
			reading(shake % 2 == 0 ? 0 : 5);
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
		reading(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShowQianNO.class.getName(), intent.getComponent().getClassName());
		assertEquals(29, intent.getIntExtra("QianNO", 0));
		// Once ShowQianNO is launched, the activity has stopped listening to the sensor.
		assertFalse(shadowOf(sensorManager).hasListener(activity));

		// Pausing and resuming registers the listener again, so a new round of shakes can begin.
		controller.pause().resume();
		assertTrue(shadowOf(sensorManager).hasListener(activity));
	}
}
