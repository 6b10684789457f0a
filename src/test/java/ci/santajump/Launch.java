package ci.santajump;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: mvn -B test -Dtest=Launch [-Dtaps="13,63 11,40"]. The GameThread draws the
 * screen; it is written to target/launch/ once the splash is over, and after each tap (grid
 * column,row of the 22 x 100 grid).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
	@Test
	public void launch() throws Exception
	{
		MainActivity activity = AppHost.start().get();
		GameCanvas canvas = AppHost.canvasOf(activity);
		AppHost.Surface surface = AppHost.startSurface(canvas);
		while (GameCanvas.splash)
			Thread.sleep(10);
		surface.waitForFrames(5);
		File folder = new File("target/launch");
		folder.mkdirs();
		save(surface, new File(folder, "0-home.png"));
		int count = 0;
		for (String tap : System.getProperty("taps", "").trim().split("\\s+"))
		{
			if (tap.isEmpty())
				continue;
			String[] point = tap.split(",");
			AppHost.tap(canvas, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
			surface.waitForFrames(60);
			save(surface, new File(folder, ++count + "-tap-" + point[0] + "-" + point[1] + ".png"));
		}
		AppHost.stopSurface(canvas);
	}

	private static void save(AppHost.Surface surface, File file) throws Exception
	{
		try (OutputStream out = new FileOutputStream(file))
		{
			surface.snapshot().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file);
	}
}
