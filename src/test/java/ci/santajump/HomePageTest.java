/*
 * Taps the home page's buttons through GameCanvas's touch handling on a started MainActivity, then
 * checks the static page flags, the link handed to the host and the run state that the Play button
 * resets.
 */
package ci.santajump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screen.Game_screen;
import utility.Defaultdata;

/** The home page's buttons, on release. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest
{
	@Test
	public void buttonsOpenTheirPagesAndPlayStartsAFreshRun()
	{
		MainActivity activity = AppHost.start().get();
		GameCanvas canvas = AppHost.canvasOf(activity);
		// Grid points of the help, about and score buttons, in the same order as the flags checked
		// below.
		float[][] buttons = {{15.5f, 85}, {19.4f, 87.5f}, {12.2f, 88.5f}};
		for (int i = 0; i < buttons.length; i++)
		{
			AppHost.clearPages();
			GameCanvas.homepage = true;
			AppHost.tap(canvas, buttons[i][0], buttons[i][1]);
			assertFalse(GameCanvas.homepage);
			assertTrue(new boolean[] {GameCanvas.helppage, GameCanvas.aboutuspage, GameCanvas.isScorePage}[i]);
		}

		AppHost.clearPages();
		GameCanvas.homepage = true;
		// The button at 9, 87.5 keeps the home page on and starts an activity for defaultUrl.
		AppHost.tap(canvas, 9, 87.5f);
		assertTrue(GameCanvas.homepage);
		assertEquals(Defaultdata.defaultUrl, shadowOf(activity).getNextStartedActivity().getDataString());

		// Leftovers of a finished run, a nulled frame type among them, must all be reset by the
		// Play tap at 13, 63: counters to 0, sprite to 1 and the frame types rebuilt.
		Game_screen.score = 40;
		Game_screen.gifts = 3;
		Game_screen.climb = 500;
		Game_screen.backgroundScroll = 10;
		Game_screen.gameover = 1;
		Game_screen.sprite = 4;
		Game_screen.touched = true;
		GameCanvas.frameTypes[5] = null;
		AppHost.tap(canvas, 13, 63);
		assertTrue(GameCanvas.screen);
		assertFalse(GameCanvas.homepage);
		assertEquals(0, Game_screen.score);
		assertEquals(0, Game_screen.gifts);
		assertEquals(0, Game_screen.climb, 0);
		assertEquals(0, Game_screen.backgroundScroll, 0);
		assertEquals(0, Game_screen.gameover);
		assertEquals(1, Game_screen.sprite);
		assertFalse(Game_screen.touched);
		assertNotNull(GameCanvas.frameTypes[5]);
	}
}
