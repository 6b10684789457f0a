package ci.santajump;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startsTheGame()
	{
		MainActivity activity = AppHost.start().get();
		GameCanvas canvas = AppHost.canvasOf(activity);
		assertNotNull(canvas);
		assertNotNull(GameCanvas.h1);
		assertTrue(SoundManager.backgroundMusicPlayer.isPlaying());
	}
}
