package ci.santajump;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part of running the app in Robolectric: start, find the canvas, tap, draw. */
public class AppHost
{
	/** Starts MainActivity as the launcher does, with media info so that MediaPlayer.create works. */
	public static ActivityController<MainActivity> start()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	public static GameCanvas canvasOf(MainActivity activity)
	{
		return find(activity.getWindow().getDecorView());
	}

	private static GameCanvas find(View view)
	{
		if (view instanceof GameCanvas)
			return (GameCanvas) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				GameCanvas found = find(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	/** A tap at a point of the 22 x 100 grid: down, then up. */
	public static void tap(GameCanvas canvas, float column, float row)
	{
		float x = column * GameCanvas.width / 22, y = row * GameCanvas.height / 100;
		long time = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
		{
			MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
			canvas.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** Draws one frame of the game on a new bitmap of the screen's size. */
	public static Bitmap frame(GameCanvas canvas)
	{
		Bitmap bitmap = Bitmap.createBitmap((int) GameCanvas.width, (int) GameCanvas.height, Bitmap.Config.ARGB_8888);
		canvas.onDraw(new Canvas(bitmap));
		return bitmap;
	}
}
