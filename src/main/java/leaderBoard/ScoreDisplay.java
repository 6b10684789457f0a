/*
 * Draws the leaderboard screen each frame and switches its tabs on touch. Score_Canvas paints the
 * background, then the rows of one of ScoreFetch's three flat lists chosen by dispflag, then the
 * three tab buttons, the column headers and the ad on top. onTouchEvent passes each press to
 * click, which sets dispflag and buttonFrames, so the next frame shows the other list with its tab
 * highlighted. All state is static and shared between the drawing and touch paths.
 */
package leaderBoard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import ci.santajump.GameCanvas;

import utility.AddDisplay;
import utility.ScreenManager;

public class ScoreDisplay 
{
	/**
	 * Selects the list to draw: 0 is list1, 1 is list2, 2 is list3, matching the Day, WEEK and
	 * MONTH tabs from left to right; only click changes it.
	 */
	static int dispflag=0;
	/**
	 * One entry per tab, used as the sprite frame in Button_Rect; click leaves exactly one at 1,
	 * and the start value {1,0,0} matches dispflag 0.
	 */
	static int [] buttonFrames={1,0,0};
	/**
	 * Used only to measure text for centring and as the bitmap paint; the visible text is drawn
	 * with scorep.
	 */
	static Paint paint= new Paint();
	/**
	 * Draws all text; its size and colour change within each frame, so the order of the setters in
	 * Score_Canvas matters.
	 */
	static Paint scorep= new Paint();
	public static boolean isScorePage=false;

	public static void Score_Canvas(Canvas canvas)
	{

		scorep.setTypeface(GameCanvas.typeface);
		// Vertical offset of the current row: it grows by 6.4% of the height per row, so with a
		// height of 800 the rows sit at y 240, 291.2, 342.4 and so on.
		float d1 = 0;

	ScreenManager.Draw_Bitmap(0, 0, GameCanvas.width, GameCanvas.height, canvas, GameCanvas.submitimage, null);

		// Centring measures with paint at height/28 while rows are drawn with scorep at height/30,
		// so each offset uses the larger size.
		paint.setTextSize(GameCanvas.height/28);
	    
	    scorep.setTextSize(GameCanvas.height/30);

		// Each tab shows the rows of its own list, three entries a row. If anything throws while
		// reading rows, for example while ScoreFetch is still filling a list, the remaining rows
		// are skipped for this frame, but the tabs and headers below still draw.
		try 
		{
			// An empty list makes get(0) throw, which the catch below absorbs, so no rows are
			// drawn until a list has data.
			if (ScoreFetch.list1.get(0)!="NA")
			{
				if(dispflag==0)
				{
					// Integer division drops an incomplete triple: 10 entries give 3 rows.
					for(int i=0;i<ScoreFetch.list1.size()/3;i++)
					{
					  // Column centres are at 21%, 49% and 77% of the width; with a width of 480
					  // and text 60px wide, x = 100.8 - 30 = 70.8.
					  canvas.drawText(""+ScoreFetch.list1.get(i*3), (float)(GameCanvas.width*0.21 - paint.measureText(ScoreFetch.list1.get(i*3))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  canvas.drawText(""+ScoreFetch.list1.get(i*3+1), (float)(GameCanvas.width*0.49 - paint.measureText(ScoreFetch.list1.get(i*3+1))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  canvas.drawText(""+ScoreFetch.list1.get(i*3+2), (float)(GameCanvas.width*0.77 - paint.measureText(ScoreFetch.list1.get(i*3+2))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  d1+=GameCanvas.height*0.064;
					}
				}
				else if(dispflag==1)
				{
					for(int i=0;i<ScoreFetch.list2.size()/3;i++)
					{
					  canvas.drawText(""+ScoreFetch.list2.get(i*3), (float)(GameCanvas.width*0.21- paint.measureText(ScoreFetch.list2.get(i*3))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  canvas.drawText(""+ScoreFetch.list2.get(i*3+1), (float)(GameCanvas.width*0.49 - paint.measureText(ScoreFetch.list2.get(i*3+1))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  canvas.drawText(""+ScoreFetch.list2.get(i*3+2), (float)(GameCanvas.width*0.77- paint.measureText(ScoreFetch.list2.get(i*3+2))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  d1+=GameCanvas.height*0.064;
					}
				}
				else if(dispflag==2)
				{
					for(int i=0;i<ScoreFetch.list3.size()/3;i++)
					{
					  canvas.drawText(""+ScoreFetch.list3.get(i*3), (float)(GameCanvas.width*0.21- paint.measureText(ScoreFetch.list3.get(i*3))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  canvas.drawText(""+ScoreFetch.list3.get(i*3+1), (float)(GameCanvas.width*0.49 - paint.measureText(ScoreFetch.list3.get(i*3+1))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  canvas.drawText(""+ScoreFetch.list3.get(i*3+2), (float)(GameCanvas.width*0.77 - paint.measureText(ScoreFetch.list3.get(i*3+2))/2), (float)(GameCanvas.height*0.30+d1), scorep);
					  d1+=GameCanvas.height*0.064;
					}
				}
			}
			
		}
		catch (Exception ex)
		{
			
		}
	    
	    // Back to the header size after the rows were drawn at height/30.
	    scorep.setTextSize(GameCanvas.height/28);
	    // The tabs span 8–35%, 36–63% and 64–91% of the width, between 10% and 20% of the height,
	    // the same bounds click tests.
	    Button_Rect(canvas, 0.08f*GameCanvas.width, 0.10f*GameCanvas.height, 0.35f*GameCanvas.width, 0.20f*GameCanvas.height, buttonFrames[0]);
	    Button_Rect(canvas, 0.36f*GameCanvas.width, 0.10f*GameCanvas.height, 0.63f*GameCanvas.width, 0.20f*GameCanvas.height, buttonFrames[1]);
	    Button_Rect(canvas, 0.64f*GameCanvas.width, 0.10f*GameCanvas.height, 0.91f*GameCanvas.width, 0.20f*GameCanvas.height, buttonFrames[2]);
	    
	    scorep.setColor(Color.WHITE);
	    canvas.drawText("Day",GameCanvas.width*0.21f -paint.measureText("Day")/2, GameCanvas.height*0.17f , scorep);
	    canvas.drawText("WEEK",GameCanvas.width*0.49f -paint.measureText("WEEK")/2, GameCanvas.height*0.17f, scorep);
	    // MONTH is placed at 74% minus a third of its measured width, unlike the other labels.
	    canvas.drawText("MONTH",GameCanvas.width*0.74f -paint.measureText("MONTH")/3, GameCanvas.height*0.17f, scorep);
	    scorep.setColor(Color.RED);
	    
	    canvas.drawText("NAME", GameCanvas.width*0.21f - paint.measureText("NAME")/2,GameCanvas.height*0.25f , scorep);
	    canvas.drawText("SCORE",GameCanvas.width*0.49f - paint.measureText("SCORE")/2, GameCanvas.height*0.25f, scorep);
	    canvas.drawText("COUNTRY",GameCanvas.width*0.77f -paint.measureText("COUNTRY")/2, GameCanvas.height*0.25f, scorep);
	    // Reset to white so the next frame's rows, drawn before any colour change, come out white.
	    scorep.setColor(Color.WHITE);
		// Drawn last, so the ad sits above everything else on this screen.
		AddDisplay.Draw_Add(canvas, 0, 1, GameCanvas.width, GameCanvas.height);

	}

	/**
	 * Only ACTION_DOWN acts; every event returns true, so all touches are consumed here.
	 */
	public static  boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction()) 
		{
			case MotionEvent.ACTION_DOWN:
		        int TouchX = (int) event.getX();
		        int TouchY = (int) event.getY();
		        click(TouchX, TouchY);
		        // Uses the same bounds as the Draw_Add call in Score_Canvas, so the touch area
		        // matches the drawn ad.
		        AddDisplay.onTouchEvent(event, 0, 1, GameCanvas.width, GameCanvas.height);
			break;	
		}
		return true;	
	}

	// Draws one half of the two-frame score button sprite into the given rectangle
	private static void Button_Rect(Canvas canvas, float left, float top, float right, float bottom, int frame) 
	{
		// The left edge is half the sprite width times frame. With a 200px sprite, frame 1 takes
		// x 100..200 and frame 0 takes 0..100.
		Rect src = new Rect(GameCanvas.scorebtn.getWidth()*frame/2,0,(GameCanvas.scorebtn.getWidth()*frame/2)+(GameCanvas.scorebtn.getWidth()/2),GameCanvas.scorebtn.getHeight());
		Rect dst = new Rect((int)left, (int)top, (int)right, (int)bottom);
		canvas.drawBitmap(GameCanvas.scorebtn, src, dst, paint);
		
	}
	/**
	 * The three ranges do not overlap (0.35 < 0.36 and 0.63 < 0.64), so at most one branch fires;
	 * a press in a gap or off the tabs changes nothing.
	 */
	private static void click(float mx,float my)
	{
		if (mx>= GameCanvas.width*0.08&& mx<=GameCanvas.width*0.35 && my>=GameCanvas.height*0.10 && my<=GameCanvas.height*0.20)
		{
			dispflag=0;
			buttonFrames[0]=1;
			buttonFrames[1]=0;
			buttonFrames[2]=0;
		}
		if (mx>= GameCanvas.width*0.36&& mx<=GameCanvas.width*0.63 && my>=GameCanvas.height*0.10 && my<=GameCanvas.height*0.20)
		{
			dispflag=1;
			buttonFrames[0]=0;
			buttonFrames[1]=1;
			buttonFrames[2]=0;
		}
		if (mx>= GameCanvas.width*0.64&& mx<=GameCanvas.width*0.91 && my>=GameCanvas.height*0.10 && my<=GameCanvas.height*0.20)
		{
			dispflag=2;
			buttonFrames[0]=0;
			buttonFrames[1]=0;
			buttonFrames[2]=1;
		}
		
	}

	
}
