package ci.santajump;

import android.graphics.Canvas;
import android.view.MotionEvent;

import utility.ScreenManager;

/*
Screen for the pause state of the game.
 */
public class Pausepress extends ScreenManager{

	public Pausepress() {		
	}


	// draws nothing
	@Override
	public void draw(Canvas canvas)  
	{		
		
	}

	// reads the touch action; no handling is done here
	@Override
		public void touch(MotionEvent event) 
		{
			// The action is read and discarded, so touches have no effect on this screen.
			event.getAction();

		}
	
}
