/*
 * Draws the about image over a 22 by 100 span of objectWH and objectHI units, then the AddDisplay
 * layer, and hands every touch to AddDisplay.
 */
package ci.santajump;

import android.graphics.Canvas;
import android.view.MotionEvent;

import utility.AddDisplay;
import utility.ScreenManager;

public class About_Page extends ScreenManager 
{
	
	@Override
	public void draw(Canvas canvas)
	{
	    Draw_Bitmap(0,0,objectWH*22, objectHI*100,canvas, GameCanvas.aboutimage,paint);	    
	    AddDisplay.Draw_Add(canvas, 0, 1, width,height);

	}

	@Override
	public void touch(MotionEvent event)
	{
		AddDisplay.onTouchEvent(event, 0, 1, width,height);
	
	}
}
