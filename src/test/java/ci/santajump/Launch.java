package ci.santajump;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app: mvn -B test -Dtest=Launch [-Dtaps="13,63 tilt:-7 11,40 back"]. The GameThread
 * draws the screen; it is written to target/launch/ once the splash is over, and after each step:
 * a tap (grid column,row of the 22 x 100 grid), tilt:X (an accelerometer reading with x = X),
 * back (the back key), type:TEXT (TEXT in the showing dialog's name field) or press:LABEL (a click
 * on the showing dialog's button LABEL). A showing dialog is written beside the screen, as
 * N-step-dialog.png, and each link that the app asks the host to open is printed.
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
		save(surface.snapshot(), new File(folder, "0-home.png"));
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
			else if (step.startsWith("type:"))
				((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.enterName)).setText(step.substring(5));
			else if (step.startsWith("press:"))
			{
				// The dialog's button whose text is the label, Yes and YES alike.
				View button = AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), view -> view instanceof Button
						&& ((Button) view).getText().toString().equalsIgnoreCase(step.substring(6)));
				if (button != null)
					button.performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
			else
			{
				String[] point = step.split(",");
				AppHost.tap(canvas, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
			}
			surface.waitForFrames(60);
			String name = ++count + "-" + step.replace(',', '-').replace(':', '-');
			save(surface.snapshot(), new File(folder, name + ".png"));
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing())
			{
				View window = dialog.getWindow().getDecorView();
				Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
				window.draw(new Canvas(bitmap));
				save(bitmap, new File(folder, name + "-dialog.png"));
			}
			for (Intent link; (link = shadowOf(activity).getNextStartedActivity()) != null; )
				System.out.println("link: " + link.getAction() + " " + link.getData());
		}
		AppHost.stopSurface(canvas);
	}

	private static void save(Bitmap bitmap, File file) throws Exception
	{
		try (OutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file);
	}
}
