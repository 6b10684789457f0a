/*
 * Tests a run of the game screen, stepped frame by frame with AppHost.frame. Before each test the
 * app starts on the home page with no tilt and the volume on, and a tap at 13,63 begins the run.
 * The tests cover the jump start, tilt steering, height scrolling, pause and mute buttons, the
 * round total and best score, retry, and the fall after the Grinch's hit.
 */
package screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.media.AudioManager;
import android.media.SoundPool;

import ci.santajump.AppHost;
import ci.santajump.GameCanvas;
import ci.santajump.Level_complete;
import ci.santajump.MainActivity;
import ci.santajump.R;
import ci.santajump.SoundManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** A run, its buttons and its end. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest
{
	MainActivity activity;
	GameCanvas canvas;
	/**
	 * One hundredth of the screen height, used by endRound to place the ball below the bottom.
	 */
	float unitY;

	@Before
	public void startARun()
	{
		activity = AppHost.start().get();
		canvas = AppHost.canvasOf(activity);
		unitY = GameCanvas.height / 100;
		AppHost.clearPages();
		GameCanvas.homepage = true;
		// Tilt is cleared so a value from an earlier test cannot steer the new run.
		Game_screen.sensorx = 0;
		Game_screen.volume = true;
		AppHost.tap(canvas, 13, 63);
	}

	@Test
	public void aTapStartsTheJumpTiltSteersAndTheHeightScrolls()
	{
		AppHost.frame(canvas);
		// A frame alone does not start the jump; the tap below does.
		assertFalse(Game_screen.touched);
		AppHost.tap(canvas, 11, 40);
		assertTrue(Game_screen.touched);
		float ground = Game_screen.y, cloud = Game_screen.cloudX;
		// While sprite is 1 the jump animation plays and y stays on the ground. The animation must
		// end within 30 frames.
		for (int frame = 0; Game_screen.sprite == 1; frame++)
		{
			assertTrue("the jump animation ends", frame < 30);
			assertEquals(ground, Game_screen.y, 0);
			AppHost.frame(canvas);
		}
		AppHost.frame(canvas);
		assertTrue(Game_screen.y < ground);

		float x = GameCanvas.gameplay.ballX;
		// An accelerometer x of 5 must move the ball left, lowering ballX.
		activity.onSensorChanged(SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {5, 0, 9.8f}).build());
		AppHost.frame(canvas);
		assertTrue(GameCanvas.gameplay.ballX < x);

		// The run climbs within 200 frames, and by then the clouds have moved down.
		for (int frame = 0; Game_screen.climb == 0; frame++)
		{
			assertTrue("the height scrolls", frame < 200);
			AppHost.frame(canvas);
		}
		assertTrue(Game_screen.cloudX > cloud);
		Game_screen.gifts = 2;
		// The score is drawn as score × 5 and the gifts as their count.
		assertTrue(AppHost.texts(canvas).containsAll(java.util.List.of("" + Game_screen.score * 5, "2")));
	}

	@Test
	public void pauseFreezesTheRunAndVolumeMutesTheMusic()
	{
		AppHost.tap(canvas, 11, 40);
		for (int frame = 0; frame < 25; frame++)
			AppHost.frame(canvas);
		// The tap at 21,3 pauses the run, so y stays fixed for five frames until a tap at 11,40
		// resumes it.
		AppHost.tap(canvas, 21, 3);
		float y = Game_screen.y;
		for (int frame = 0; frame < 5; frame++)
			AppHost.frame(canvas);
		assertEquals(y, Game_screen.y, 0);
		AppHost.tap(canvas, 11, 40);
		AppHost.frame(canvas);
		assertNotEquals(y, Game_screen.y, 0);

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// The button at 18.5,3 toggles the music mute, and the run stays started through both
		// taps.
		AppHost.tap(canvas, 18.5f, 3);
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		AppHost.tap(canvas, 18.5f, 3);
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		assertTrue(Game_screen.touched);
	}

	@Test
	public void aRoundEndsWithItsTotalAndTheBestScoreAndRetryPlaysAgain()
	{
		Game_screen.bestscore = 0;
		// Both totals match score × 5 + gifts × 100: 200 + 300 = 500 here, and 100 + 100 = 200
		// below.
		endRound(40, 3);
		assertTrue(GameCanvas.levelcomp);
		assertFalse(GameCanvas.screen);
		assertEquals(500, Game_screen.totalscore);
		assertEquals(500, Game_screen.bestscore);

		// A lower total leaves a higher best score of 1000 in place, both in Game_screen and in
		// Level_complete.
		Game_screen.bestscore = 1000;
		endRound(20, 1);
		assertEquals(200, Game_screen.totalscore);
		assertEquals(1000, Game_screen.bestscore);
		assertTrue(AppHost.texts(canvas).containsAll(java.util.List.of("200", "1000")));
		assertEquals(1000, Level_complete.best);

		// Retry at 5,66 returns to the game screen with the score and gifts reset to zero.
		AppHost.tap(canvas, 5, 66);
		assertTrue(GameCanvas.screen);
		assertFalse(GameCanvas.levelcomp);
		assertEquals(0, Game_screen.score);
		assertEquals(0, Game_screen.gifts);
	}

	@Test
	public void theGrinchsHitPlaysTheFallAndEndsTheRound()
	{
		AppHost.tap(canvas, 11, 40);
		// sprite 0 with gameover 1 makes the hit happen, and the round must end within 200 frames.
		Game_screen.sprite = 0;
		Game_screen.gameover = 1;
		for (int frame = 0; !GameCanvas.levelcomp; frame++)
		{
			assertTrue("the round ends", frame < 200);
			AppHost.frame(canvas);
		}
		SoundPool sounds = ReflectionHelpers.getStaticField(SoundManager.class, "mSoundPool");
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.fall));
	}

	/** The ball falls off the bottom of the screen with this score and these gifts. */
	void endRound(int score, int gifts)
	{
		// Only the game screen is on, so the single frame below runs the round's end.
		AppHost.clearPages();
		GameCanvas.screen = true;
		Game_screen.touched = true;
		Game_screen.sprite = 0;
		Game_screen.score = score;
		Game_screen.gifts = gifts;
		// At 110 units the ball is 10% of the height below the bottom, so one frame ends the
		// round.
		Game_screen.y = 110 * unitY;
		AppHost.frame(canvas);
	}
}
