/*
 * Robolectric tests of the sound dialog and of SoundManager inside the started app. The dialog
 * test shows the dialog, sets its two bars and presses OK. It then checks that the music stream
 * volume comes from the first bar and that reopening the dialog keeps the second bar. The effects
 * test reads SoundManager's private SoundPool by reflection, so Robolectric's shadow can report
 * which resources were played, looped and released.
 */
package ci.santajump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** The sound dialog and SoundManager. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest
{
	@Test
	@Config(qualifiers = "xxhdpi")
	public void soundDialogSetsTheMusicVolumeFromItsBar()
	{
		MainActivity activity = AppHost.start().get();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		GameCanvas.soundDialog();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The expected text size is 2% of GameCanvas.height, within 0.01.
		assertEquals(GameCanvas.height * 0.020f, GameCanvas.tv.getTextSize(), 0.01f);
		GameCanvas.seekbar.setProgress(60);
		GameCanvas.seekbar1.setProgress(30);
		GameCanvas.okButton.performClick();
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The float division keeps the fraction until the int cast truncates. With a maximum of
		// 15, 15 / 100 * 60 * 0.9 = 8.1, so the expected volume is 8.
		assertEquals((int) ((float) max / 100 * 60 * 0.9f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(dialog.isShowing());
		GameCanvas.soundDialog();
		// Reopening the dialog must restore the 30 that was set before OK.
		assertEquals(30, GameCanvas.seekbar1.getProgress());
	}

	@Test
	public void effectsPlayByIndexLoopStopAndAreReleased()
	{
		AppHost.start();
		SoundPool pool = ReflectionHelpers.getStaticField(SoundManager.class, "mSoundPool");
		ShadowSoundPool sounds = shadowOf(pool);
		SoundManager.playSound(2, 1);
		assertTrue(sounds.wasResourcePlayed(R.raw.item_picked));
		// Nothing has played jump2 yet, so the loop check below sees only the looped call's
		// playback.
		assertFalse(sounds.wasResourcePlayed(R.raw.jump2));
		SoundManager.playLoopedSound(5);
		// A loop value of -1 is SoundPool's endless loop, and index 5 played jump2.
		assertEquals(-1, sounds.getResourcePlaybacks(R.raw.jump2).get(0).loop);
		SoundManager.stopSound(5);
		SoundManager.cleanup();
		// After cleanup the pool field is null and the id map is empty.
		assertNull(ReflectionHelpers.getStaticField(SoundManager.class, "mSoundPool"));
		assertTrue(((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(SoundManager.class, "mSoundPoolMap")).isEmpty());
	}
}
