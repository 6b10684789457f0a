/*
 * Calls Frame.touch directly on the Frame that starting MainActivity leaves in GameCanvas.frame,
 * after placing items in frame 1's lists and the ball at points of the 22 x 100 grid. Each test
 * then reads the static Game_screen fields gifts, sprite, ballVy and gameover, and the sounds
 * played through SoundManager's pool. Because these fields are static, each test sets every one it
 * depends on before touching.
 */
package ci.santajump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import screen.Game_screen;

/** The rules in Frame: gifts, tiles, markers, the Grinch; and the 100 frames of a run. */
@RunWith(RobolectricTestRunner.class)
public class FrameRulesTest
{
	Frame frame;
	Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
	ShadowSoundPool sounds;
	float unitX, unitY;

	/**
	 * gifts and gameover are static and carry over from other tests, so they are zeroed before
	 * each one.
	 */
	@Before
	public void start()
	{
		AppHost.start();
		frame = GameCanvas.frame;
		sounds = shadowOf((SoundPool) ReflectionHelpers.getStaticField(SoundManager.class, "mSoundPool"));
		unitX = GameCanvas.width / 22;
		unitY = GameCanvas.height / 100;
		Game_screen.gifts = 0;
		Game_screen.gameover = 0;
	}

	/** Frame 1 holds these top-list entries, {Y, X} each, and nothing else. */
	void layout(int[]... entries)
	{
		List<Integer> ys = new ArrayList<>(), xs = new ArrayList<>();
		for (int[] entry : entries)
		{
			ys.add(entry[0]);
			xs.add(entry[1]);
		}
		// The bottom lists are emptied so that only the given top entries can be touched.
		frame.topYList.set(1, ys);
		frame.topXList.set(1, xs);
		frame.bottomYList.set(1, new ArrayList<>());
		frame.bottomXList.set(1, new ArrayList<>());
	}

	/** The ball at grid point column,row, moving up (vy > 0) or down, over frame 1 of type f. */
	void touch(float column, float row, float vy, int sprite, float f)
	{
		Game_screen.ballVy = vy;
		Game_screen.sprite = sprite;
		frame.touch(canvas, 1, 0, column * unitX, row * unitY, f);
	}

	@Test
	public void framedesignBuildsAHundredFramesOfKnownTypes()
	{
		frame.framedesign();
		assertEquals(100, frame.topYList.size());
		assertTrue(Arrays.asList(1, 2, 3).contains(GameCanvas.frameTypes[0]));
		for (int i = 1; i < 100; i++)
			assertTrue(GameCanvas.frameTypes[i] >= 5 && GameCanvas.frameTypes[i] <= 50);
	}

	@Test
	public void aGiftIsCollectedWithABounceUnlessBoosting()
	{
		layout(new int[] {20, 5});
		// A type-2 item at the ball's own point is a gift: sprite 0 becomes 2, the entry is
		// removed and item_picked plays.
		touch(5, 20, 10, 0, 2);
		assertEquals(1, Game_screen.gifts);
		assertEquals(2, Game_screen.sprite);
		assertTrue(frame.topYList.get(1).isEmpty());
		assertTrue(sounds.wasResourcePlayed(R.raw.item_picked));

		sounds.clearPlayed();
		layout(new int[] {20, 5});
		// Boosting (sprite 4) still collects the gift, taking gifts from 1 to 2, but keeps sprite
		// 4 and plays no pickup sound.
		touch(5, 20, 10, 4, 2);
		assertEquals(2, Game_screen.gifts);
		assertEquals(4, Game_screen.sprite);
		assertFalse(sounds.wasResourcePlayed(R.raw.item_picked));

		layout(new int[] {20, 5});
		// Ten rows below the gift is out of reach, so the count stays at 2.
		touch(5, 30, 10, 0, 2);
		assertEquals(2, Game_screen.gifts);
	}

	@Test
	public void aTileIsLandedOnFallingButNotRisingOrBoosting()
	{
		layout(new int[] {20, 5});
		// On a type-5 tile, rising (vy 10) with sprite 0 changes nothing, and with sprite 4
		// neither rising nor falling does; only falling with sprite 0 lands, setting sprite 1 and
		// playing jump2, and the tile stays in the list.
		touch(5, 20, 10, 0, 5);
		assertEquals(0, Game_screen.sprite);
		touch(5, 20, 10, 4, 5);
		touch(5, 20, -10, 4, 5);
		assertEquals(4, Game_screen.sprite);
		touch(5, 20, -10, 0, 5);
		assertEquals(1, Game_screen.sprite);
		assertEquals(1, frame.topYList.get(1).size());
		assertTrue(sounds.wasResourcePlayed(R.raw.jump2));

		// Frame index 0 with type 1 also lands a falling ball at row 90.
		Game_screen.ballVy = -10;
		Game_screen.sprite = 0;
		frame.touch(canvas, 0, 0, 5 * unitX, 90 * unitY, 1);
		assertEquals(1, Game_screen.sprite);
	}

	@Test
	public void starsAndGlowBagsGiveALongBoost()
	{
		// The {0, 0} entry is away from the ball and is kept; only the touched type-2 entry is
		// removed, giving sprite 4 and the sdssss sound, while a falling touch on type 7 gives
		// sprite 6.
		layout(new int[] {0, 0}, new int[] {69, 35});
		touch(18, 70, 10, 0, 2);
		assertEquals(4, Game_screen.sprite);
		assertEquals(Arrays.asList(0), frame.topYList.get(1));
		assertTrue(sounds.wasResourcePlayed(R.raw.sdssss));

		layout(new int[] {0, 0}, new int[] {69, 33});
		touch(5, 70, -10, 0, 7);
		assertEquals(6, Game_screen.sprite);
	}

	@Test
	public void theGrinchEndsTheRunUnlessBoosting()
	{
		// With grinchX at 0, a boosting ball (sprite 4) at column 1, row 15 passes, while sprite 0
		// there sets gameover 1 and ballVy 150.
		frame.grinchX = 0;
		layout(new int[] {55, 35}, new int[] {0, 0});
		touch(1, 15, 10, 4, 2);
		assertEquals(0, Game_screen.gameover);
		touch(1, 15, 10, 0, 2);
		assertEquals(1, Game_screen.gameover);
		assertEquals(150, Game_screen.ballVy, 0);

		Game_screen.gameover = 0;
		// With grinchRightX at 0 and the entry at X 36, sprite 6 passes too, leaving gameover at
		// 0.
		frame.grinchRightX = 0;
		layout(new int[] {55, 36}, new int[] {0, 0});
		touch(1, 60, -10, 6, 2);
		assertEquals(0, Game_screen.gameover);
	}
}
