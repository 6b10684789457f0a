package ci.santajump;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Starts the app: mvn -B test -Dtest=Launch [-Dtaps="13,63 tilt:-7 11,40 back"]. The GameThread
 * draws the screen; it is written to target/launch/ once the splash is over, and after each step:
 * a tap (grid column,row of the 22 x 100 grid), tilt:X (an accelerometer reading with x = X) or
 * back (the back key).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
	@Test
	public void launch() throws Exception
	{
		AppHost.addAccelerometer();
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
		for (String step : System.getProperty("taps", "").trim().split("\\s+"))
		{
			if (step.isEmpty())
				continue;
			if (step.startsWith("tilt:"))
				shadowOf(activity.sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
						.setSensor(activity.accelerometer).setTimestamp(System.nanoTime())
						.setValues(new float[] {Float.parseFloat(step.substring(5)), 0, 9.8f}).build());
			else if (step.equals("back"))
			{
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				shadowOf(Looper.getMainLooper()).idle();
			}
			else
			{
				String[] point = step.split(",");
				AppHost.tap(canvas, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
			}
			surface.waitForFrames(60);
			save(surface, new File(folder, ++count + "-" + step.replace(',', '-').replace(':', '-') + ".png"));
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
