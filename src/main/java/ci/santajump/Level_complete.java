/*
 * Shows the game-over image with the last total score and the best score, then the AddDisplay
 * layer. On touch-down, it passes the event to AddDisplay and tests two rectangles: one returns to
 * gameplay, the other opens the score submission dialog.
 */
package ci.santajump;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import leaderBoard.ScoreFetch;

import screen.Game_screen;

import utility.AddDisplay;
import utility.ScreenManager;

public class Level_complete  extends ScreenManager 
{
	
	float touchX, touchY;
	/**
	 * best is a static copy of Game_screen.bestscore, refreshed on every draw.
	 */
	public static  int best=0;
	Paint p1=new Paint();
	@Override
	public void draw(Canvas canvas)
	{
		Draw_Bitmap(0,0,objectWH*22, objectHI*100,canvas, GameCanvas.gameoverimage,paint);
		// The text size scales with objectHI, so it follows the same units as the button
		// rectangles and text positions.
		p1.setTextSize(5.5f*objectHI);
		p1.setColor(Color.WHITE);
		p1.setTypeface(GameCanvas.typeface);
		canvas.drawText(""+Game_screen.totalscore, objectWH*8.5f, 39*objectHI, p1);
		best = Game_screen.bestscore;
		canvas.drawText(""+Game_screen.bestscore, objectWH*8.5f, 48*objectHI, p1);
		AddDisplay.Draw_Add(canvas, 0, 1, width,height);
		}

	@Override
	public void touch(MotionEvent event)
	{
		touchX = event.getX();
		touchY = event.getY();
		
		switch(event.getAction())
		{
		// Buttons act on ACTION_DOWN here, unlike the home page, and the same event also goes to
		// AddDisplay first.
		case MotionEvent.ACTION_DOWN:
			AddDisplay.onTouchEvent(event, 0, 1, width,height);
			
		if (touchX >= objectWH*1 && touchX <= objectWH*9 && touchY >= objectHI*63 && touchY <= objectHI*69)
			{
			 
				 // Retry clears only score, sprite and gifts. climb, backgroundScroll and the other
				 // Game_screen state keep their values.
				 Game_screen.score=0;
				 Game_screen.sprite=1;
				 Game_screen.gifts=0;
				 GameCanvas.screen=true;
				 GameCanvas.levelcomp=false;
				
			}
			
			
			else if (touchX >= objectWH*1 && touchX <= objectWH*9 && touchY >= objectHI*71 && touchY <= objectHI*77.5)
			{
								
				// The lower button calls ScoreFetch's dialog and leaves the screen flags as they
				// are.
				ScoreFetch.submitdailoge();				
			}
			
			
		break;
		}
	}
}
