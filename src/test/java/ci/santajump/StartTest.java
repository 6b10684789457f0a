/*
 * Runs the app start the way the launcher does and checks its results: window flags, the
 * accelerometer listener, the best score read from preferences, the web view and ad user agent,
 * the loaded assets and the looping background music. It then runs the drawing thread for at least
 * three frames and stops it.
 */
package ci.santajump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screen.Game_screen;
import utility.Ads;
import utility.Defaultdata;

/** The start, as the launcher runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startLoadsEverythingAndTheThreadDraws() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		Sensor accelerometer = AppHost.addAccelerometer();
		// The score is stored as the string "700" in the "MainActivity" preferences, and the start
		// must turn it into the int checked below.
		app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit().putString("score", "700").commit();
		// The static is cleared first, so the 700 asserted later can only come from the stored
		// preference.
		Game_screen.bestscore = 0;
		GameCanvas.splash = true;

		MainActivity activity = AppHost.start().get();

		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(shadowOf(activity.sensorManager).hasListener(activity, accelerometer));
		assertEquals(700, Game_screen.bestscore);
		WebView webView = activity.findViewById(R.id.webView1);
		// The web view is hidden or gone when the start finishes.
		assertNotEquals(View.VISIBLE, webView.getVisibility());
		// The start copies the web view's user agent into Ads.AppUserAgent.
		assertEquals(webView.getSettings().getUserAgentString(), Ads.AppUserAgent);
		assertTrue(Defaultdata.defaultUrl.startsWith("https://"));
		assertNotNull(GameCanvas.h1);
		assertNotNull(GameCanvas.typeface1);
		assertEquals(100, GameCanvas.frameTypes.length);
		assertTrue(SoundManager.backgroundMusicPlayer.isLooping());
		assertTrue(SoundManager.backgroundMusicPlayer.isPlaying());

		GameCanvas canvas = AppHost.canvasOf(activity);
		AppHost.Surface surface = AppHost.startSurface(canvas);
		surface.waitForFrames(3);
		AppHost.stopSurface(canvas);
		// At least three frames were drawn, and the thread must have ended by the time stopSurface
		// returns.
		assertTrue(surface.frames >= 3);
		assertFalse(canvas.thread.isAlive());
	}
}
