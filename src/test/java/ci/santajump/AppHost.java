package ci.santajump;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** The host's part of running the app in Robolectric: start, find the canvas, tap, draw. */
public class AppHost
{
	/** Starts MainActivity as the launcher does, with media info so that MediaPlayer.create works. */
	public static ActivityController<MainActivity> start()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Gives the host an accelerometer, as a device has; MainActivity registers for it when it starts. */
	public static Sensor addAccelerometer()
	{
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		return accelerometer;
	}

	public static GameCanvas canvasOf(MainActivity activity)
	{
		return (GameCanvas) find(activity.getWindow().getDecorView(), view -> view instanceof GameCanvas);
	}

	/** The first view under view, itself included, that is wanted; null if none is. */
	public static View find(View view, Predicate<View> wanted)
	{
		if (wanted.test(view))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				View found = find(((ViewGroup) view).getChildAt(i), wanted);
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

	/** The game's page flags are static and outlive a test: clear them, then set the one wanted. */
	public static void clearPages()
	{
		GameCanvas.splash = GameCanvas.homepage = GameCanvas.isScorePage = GameCanvas.aboutuspage = false;
		GameCanvas.helppage = GameCanvas.screen = GameCanvas.levelcomp = GameCanvas.pauseon = false;
	}

	/** Draws one frame (legacy graphics) and returns the texts it drew, in order. */
	public static List<String> texts(GameCanvas canvas)
	{
		Canvas recorder = new Canvas(screenBitmap());
		canvas.onDraw(recorder);
		ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(recorder);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < shadow.getTextHistoryCount(); i++)
			texts.add(shadow.getDrawnTextEvent(i).text);
		return texts;
	}

	static Bitmap screenBitmap()
	{
		return Bitmap.createBitmap((int) GameCanvas.width, (int) GameCanvas.height, Bitmap.Config.ARGB_8888);
	}

	/** Draws one frame of the game on a new bitmap of the screen's size. */
	public static Bitmap frame(GameCanvas canvas)
	{
		Bitmap bitmap = screenBitmap();
		canvas.onDraw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * The surface: a holder whose lockCanvas gives a Canvas over a Bitmap, one frame each 16 ms,
	 * put in the place of the GameCanvas's holder; surfaceCreated then starts the real GameThread.
	 */
	public static class Surface extends ShadowSurfaceView.FakeSurfaceHolder
	{
		public final Bitmap bitmap = screenBitmap();
		public volatile int frames;
		private long last;

		@Override
		public Canvas lockCanvas()
		{
			long wait = last + 16 - System.currentTimeMillis();
			try
			{
				// Real time: SystemClock.sleep would move the host's clock, and the looping music's
				// playback events would then keep the main looper's idle() from returning.
				if (wait > 0)
					Thread.sleep(wait);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			last = System.currentTimeMillis();
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas)
		{
			frames++;
		}

		/** What the screen shows now, copied between two frames. */
		public Bitmap snapshot()
		{
			synchronized (this)
			{
				return bitmap.copy(Bitmap.Config.ARGB_8888, false);
			}
		}

		/** Waits for count more frames, 10 s at most, so that a thread that draws none fails a test. */
		public void waitForFrames(int count) throws InterruptedException
		{
			int until = frames + count;
			for (long end = System.currentTimeMillis() + 10000; frames < until && System.currentTimeMillis() < end; )
				Thread.sleep(5);
		}
	}

	public static Surface startSurface(GameCanvas canvas)
	{
		Surface surface = new Surface();
		ReflectionHelpers.setField(shadowOf(canvas), "fakeSurfaceHolder", surface);
		canvas.surfaceCreated(surface);
		return surface;
	}

	/** Destroys the surface as the host does; the GameCanvas then stops its thread. */
	public static void stopSurface(GameCanvas canvas)
	{
		canvas.surfaceDestroyed(canvas.getHolder());
	}
}
