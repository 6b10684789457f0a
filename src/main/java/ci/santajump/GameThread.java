package ci.santajump;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the GameCanvas on its surface every frame while running. A frame whose canvas can't be
 * locked is skipped.
 */
public class GameThread extends Thread
{
	private SurfaceHolder surfaceHolder;
	private GameCanvas gameCanvas;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameCanvas)
	{
		this.surfaceHolder = surfaceHolder;
		this.gameCanvas = gameCanvas;
	}

	public void setRunning(boolean running)
	{
		this.running = running;
	}

	@Override
	public void run()
	{
		while (running)
		{
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas == null)
				continue;
			try
			{
				synchronized (surfaceHolder)
				{
					gameCanvas.onDraw(canvas);
				}
			}
			finally
			{
				surfaceHolder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
