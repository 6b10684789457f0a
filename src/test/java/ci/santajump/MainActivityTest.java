/*
 * Runs MainActivity under Robolectric through its lifecycle and key handling. The tests check the
 * best score kept as text under score in the MainActivity preferences, the exit dialog and page
 * changes on back, the volume keys' effect on the music stream, and what pause stops and resume
 * starts again.
 */
package ci.santajump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import screen.Game_screen;

/** The best score kept, the back key, the volume keys, pause and resume. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * The stored best score as text, or null when none has been stored.
	 */
	static String saved()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).getString("score", null);
	}

	@Test
	public void theBestScoreIsKeptAcrossRuns()
	{
		// A stored 700 must survive a start and a full shutdown, even though Level_complete.best
		// is 0 beforehand.
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit().putString("score", "700").commit();
		Level_complete.best = 0;
		ActivityController<MainActivity> first = AppHost.start();
		first.pause().stop().destroy();
		assertEquals("700", saved());

		ActivityController<MainActivity> second = AppHost.start();
		// Back on the home page saves Game_screen.bestscore (900) and pause saves it again (950);
		// resume then reads 950 back into bestscore after it was zeroed.
		Game_screen.bestscore = 900;
		AppHost.clearPages();
		GameCanvas.homepage = true;
		second.get().onBackPressed();
		assertEquals("900", saved());
		Game_screen.bestscore = 950;
		second.pause();
		assertEquals("950", saved());
		Game_screen.bestscore = 0;
		second.resume();
		assertEquals(950, Game_screen.bestscore);
	}

	@Test
	public void backShowsTheExitDialogOnHomeAndGoesHomeElsewhere()
	{
		MainActivity activity = AppHost.start().get();
		// On the home page back shows the exit dialog; clicking its negative button and idling the
		// main looper dismisses it.
		AppHost.clearPages();
		GameCanvas.homepage = true;
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// Each other page, the game and pause included, goes home on back without a new dialog:
		// the latest dialog stays the one from the home page.
		Runnable[] pages = {() -> GameCanvas.isScorePage = true, () -> GameCanvas.aboutuspage = true,
				() -> GameCanvas.helppage = true, () -> GameCanvas.screen = true,
				() -> GameCanvas.levelcomp = true, () -> GameCanvas.pauseon = true};
		for (Runnable page : pages)
		{
			AppHost.clearPages();
			page.run();
			activity.onBackPressed();
			assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
			assertTrue(GameCanvas.homepage);
			assertFalse(GameCanvas.isScorePage || GameCanvas.aboutuspage || GameCanvas.helppage
					|| GameCanvas.screen || GameCanvas.levelcomp || GameCanvas.pauseon);
		}
	}

	@Test
	public void volumeKeysRaiseAndLowerTheMusic()
	{
		MainActivity activity = AppHost.start().get();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5, one volume-up gives 6 and two volume-downs give 4, so each key press
		// moves the music stream by exactly one step.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pauseStopsMusicSensorAndTouchAndResumeStartsThemAgain()
	{
		// The accelerometer has to exist before start, since the activity registers for it while
		// starting; hasListener with the sensor then shows resume registered for that same sensor.
		Sensor accelerometer = AppHost.addAccelerometer();
		ActivityController<MainActivity> controller = AppHost.start();
		SensorManager sensors = controller.get().sensorManager;
		// Both flags are set first so that pause can be seen clearing them.
		Game_screen.touched = true;
		Game_screen.updatex = true;
		controller.pause();
		assertFalse(SoundManager.backgroundMusicPlayer.isPlaying());
		assertFalse(shadowOf(sensors).hasListener(controller.get()));
		assertFalse(Game_screen.touched || Game_screen.updatex);
		controller.resume();
		assertTrue(SoundManager.backgroundMusicPlayer.isPlaying());
		assertTrue(shadowOf(sensors).hasListener(controller.get(), accelerometer));
	}
}
