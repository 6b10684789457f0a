/*
 * Draws frames of a started GameCanvas on real bitmaps in native graphics mode and checks colours
 * at points of the 22 x 100 grid, allowing the small shifts that bitmap filtering makes. The tests
 * cover the splash, help and about pages, the game's volume icon and the ad strip at the bottom of
 * every page. They set the page flags and the Ads fields directly, so those are cleared around
 * each test.
 */
package ci.santajump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import screen.Game_screen;
import utility.Ads;
import utility.Defaultdata;

/** What the pages show, read from the pixels: splash, help, about, volume icon, ad strip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest
{
	MainActivity activity;
	GameCanvas canvas;

	/**
	 * clearPages leaves every page flag off, so each test turns on just the page it draws.
	 */
	@Before
	public void start()
	{
		activity = AppHost.start().get();
		canvas = AppHost.canvasOf(activity);
		AppHost.clearPages();
	}

	/**
	 * The Ads fields are static, so clearing them keeps one test's ad image out of later tests.
	 */
	@After
	public void noAds()
	{
		Ads.bottomImage = null;
		Ads.bottomAdsClickUrl = null;
	}

	/** The colour at a point of the 22 x 100 grid, within a margin for filtering. */
	static void assertColour(int expected, Bitmap bitmap, float column, float row)
	{
		// Grid point to pixel: column 11 on a width of 1080 is 11 * 1080 / 22 = 540, the middle.
		int actual = bitmap.getPixel((int) (column * bitmap.getWidth() / 22), (int) (row * bitmap.getHeight() / 100));
		String message = String.format("at %s,%s: %06X, not %06X", column, row, actual & 0xFFFFFF, expected & 0xFFFFFF);
		// Each of red, green and blue must differ by less than 30; alpha is not compared.
		assertTrue(message, near(actual, expected, 30));
	}

	static boolean near(int actual, int expected, int margin)
	{
		return Math.abs(Color.red(actual) - Color.red(expected)) < margin
				&& Math.abs(Color.green(actual) - Color.green(expected)) < margin
				&& Math.abs(Color.blue(actual) - Color.blue(expected)) < margin;
	}

	/**
	 * Counts the pixels in rows top to bottom - 1, across the whole width, that are within 60 per
	 * channel of colour.
	 */
	static int count(Bitmap bitmap, int top, int bottom, int colour)
	{
		int count = 0;
		for (int y = top; y < bottom; y++)
			for (int x = 0; x < bitmap.getWidth(); x++)
				if (near(bitmap.getPixel(x, y), colour, 60))
					count++;
		return count;
	}

	@Test
	public void splashShowsTheLogoSpellsLoadingThenTheHomePage()
	{
		GameCanvas.splash = true;
		// The band from 78 % to 88 % of the height is where the growing loading text is counted.
		int top = (int) (GameCanvas.height * 0.78f), bottom = (int) (GameCanvas.height * 0.88f);
		int letters = 0;
		for (int frame = 1; frame <= 60; frame++)
		{
			assertFalse(GameCanvas.homepage);
			Bitmap bitmap = AppHost.frame(canvas);
			// Frames 1, 8, 15, 22, 29, 36 and 43 must each show the orange logo at the centre and
			// more white pixels in the band than the last checked frame, one more letter each; by
			// frame 60 the splash has handed over to the home page.
			if (frame % 7 == 1 && frame <= 43)
			{
				assertColour(0xFF8C00, bitmap, 11, 35);
				int white = count(bitmap, top, bottom, Color.WHITE);
				assertTrue("frame " + frame + " adds a letter", white > letters);
				letters = white;
			}
		}
		assertFalse(GameCanvas.splash);
		assertTrue(GameCanvas.homepage);
	}

	@Test
	public void helpShowsItsTextInCentredLines()
	{
		GameCanvas.helppage = true;
		Bitmap bitmap = AppHost.frame(canvas);
		assertColour(0xFFF4C2, bitmap, 1, 15);
		float width = GameCanvas.width, height = GameCanvas.height;
		for (int line = 0; line < 5; line++)
		{
			// Line n's baseline lies at 25 % of the height plus n times 11.5 % of the width; its
			// text is found as red pixels with little green in the band 5 % of the width above it.
			int baseline = (int) (height * 0.25f + width * 0.115f * line);
			int left = bitmap.getWidth(), right = 0;
			for (int y = baseline - (int) (width * 0.05f); y < baseline; y++)
				for (int x = 0; x < bitmap.getWidth(); x++)
					if (Color.red(bitmap.getPixel(x, y)) > 200 && Color.green(bitmap.getPixel(x, y)) < 100)
					{
						left = Math.min(left, x);
						right = Math.max(right, x);
					}
			assertTrue("line " + line + " is drawn", right > left);
			// The midpoint of the leftmost and rightmost text pixels must be within 4 % of the
			// width of the screen's middle.
			assertEquals("line " + line + " is centred", width / 2, (left + right) / 2f, width * 0.04f);
		}
	}

	@Test
	public void aboutShowsItsImage()
	{
		GameCanvas.aboutuspage = true;
		assertColour(0x2E4A7A, AppHost.frame(canvas), 11, 50);
	}

	@Test
	public void volumeIconShowsWhetherTheMusicIsOn()
	{
		GameCanvas.homepage = true;
		// Play opens the game page; volume is then forced on so that the icon starts green, and
		// each tap on it turns it red and back again.
		AppHost.tap(canvas, 13, 63);
		Game_screen.volume = true;
		assertColour(0x2E9E4F, AppHost.frame(canvas), 18.5f, 1.7f);
		AppHost.tap(canvas, 18.5f, 3);
		assertColour(0xB03030, AppHost.frame(canvas), 18.5f, 1.7f);
		AppHost.tap(canvas, 18.5f, 3);
		assertColour(0x2E9E4F, AppHost.frame(canvas), 18.5f, 1.7f);
	}

	@Test
	public void everyPageShowsTheAdStripAndATapOpensItsLink()
	{
		Runnable[] pages = {() -> GameCanvas.homepage = true, () -> GameCanvas.helppage = true,
				() -> GameCanvas.aboutuspage = true, () -> GameCanvas.isScorePage = true,
				() -> GameCanvas.screen = true, () -> GameCanvas.levelcomp = true};
		for (Runnable page : pages)
		{
			AppHost.clearPages();
			page.run();
			// Without an ad image every page draws the default yellow strip, and a tap on the
			// strip opens defaultUrl.
			assertColour(0xFFD23F, AppHost.frame(canvas), 1, 96);
		}
		AppHost.clearPages();
		GameCanvas.homepage = true;
		AppHost.tap(canvas, 3, 96);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Defaultdata.defaultUrl, opened.getDataString());

		// A blue 10 x 10 ad image takes the strip's place, and a tap on it then opens the ad's
		// click URL instead of defaultUrl.
		Ads.bottomImage = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		Ads.bottomImage.eraseColor(0xFF0000FF);
		Ads.bottomAdsClickUrl = "https://ads.example/click";
		assertColour(0x0000FF, AppHost.frame(canvas), 1, 96);
		AppHost.tap(canvas, 3, 96);
		assertEquals("https://ads.example/click", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
