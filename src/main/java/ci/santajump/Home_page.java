/*
 * Draws the home image and the AddDisplay layer and reads touches. Touch-down goes only to
 * AddDisplay, and the buttons act on release by testing the release point against fixed rectangles
 * in objectWH and objectHI units. The play button resets Game_screen and starts the game. The
 * other buttons open a link or switch the screen flags to help, about or scores.
 */
package ci.santajump;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;

import screen.Game_screen;

import utility.AddDisplay;
import utility.Defaultdata;
import utility.ScreenManager;

public class Home_page extends ScreenManager 
{
	float touchX , touchY;
	
	public Home_page() 
	{
	       
	}
    
	   
	@Override
	public void draw(Canvas canvas)
	{

	    Draw_Bitmap(0,0,objectWH*22, objectHI*100,canvas, GameCanvas.h1,paint);
	   
	    AddDisplay.Draw_Add(canvas, 0, 1, width,height);
	}
	
	
	@Override
	public void touch(MotionEvent event) 
	{
		// The point is read on every event, but only ACTION_UP tests it against the buttons.
		touchX = event.getX();
		touchY = event.getY();
		
		switch(event.getAction())
		
		{
		case MotionEvent.ACTION_DOWN:
			
			AddDisplay.onTouchEvent(event, 0, 1, width,height);
			
		break;
		
		case MotionEvent.ACTION_UP:
			
			// The play button resets the Game_screen fields and calls reset before framedesign
			// builds the frame. Only then do the flags switch, so gameplay's first frame sees the
			// fresh values.
			if(touchX >= objectWH*9.8 && touchX <= objectWH*17 && touchY >= objectHI*60 && touchY <= objectHI*66)
			{
				
				Game_screen.y= objectHI*85;
				Game_screen.score=0;
				Game_screen.gifts=0;
				Game_screen.climb=0;
				Game_screen.backgroundScroll = 0;
				Game_screen.gameover = 0;
				Game_screen.sprite=1;
				Game_screen.reset();
				Game_screen.updatex= true;
				Game_screen.touched=false;
				GameCanvas.frame.framedesign();
				GameCanvas.screen=true;
				GameCanvas.homepage=false;
				
			}
			
			
			else if (touchX >= objectWH*7.7 && touchX <= objectWH*10.4 && touchY >= objectHI*85 && touchY <= objectHI*90)
			{
				
				// Opens Defaultdata.defaultUrl in whatever app handles ACTION_VIEW for it.
				Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.defaultUrl));
				GameCanvas.newcontext.startActivity(viewIntent);
				
			}
			
			else if (touchX >= objectWH*14.2 && touchX <= objectWH*17 && touchY >= objectHI*82 && touchY <= objectHI*88)
			{
								
						GameCanvas.helppage=true;
						GameCanvas.homepage=false;
						
			}
			
			else if (touchX >= objectWH*18.3 && touchX <= objectWH*20.5 && touchY >= objectHI*84 && touchY <= objectHI*91)
			{
								
						GameCanvas.aboutuspage=true;
						GameCanvas.homepage=false;
						
			}
			
			else if (touchX >= objectWH*11 && touchX <= objectWH*13.5 && touchY >= objectHI*85 && touchY <= objectHI*92)
			{
					// The rectangles are tested in order, so where they overlap the earlier branch
					// wins.
					GameCanvas.homepage=false;
					GameCanvas.isScorePage = true;
	
			}
			
		}
		
		
	}
	
	

	
	
	

}
