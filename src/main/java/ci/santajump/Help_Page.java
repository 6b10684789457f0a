/*
 * Draws the help image, then the help text split into centred lines in red, then the AddDisplay
 * layer. Only touch-down events are passed to AddDisplay.
 */
package ci.santajump;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import utility.AddDisplay;
import utility.ScreenManager;

public class Help_Page extends ScreenManager 
{
	
	static String text ;
	/**
	 * One Paint is shared by every instance and is set up again on each draw.
	 */
	static Paint p1=new Paint(Paint.ANTI_ALIAS_FLAG);  
	
	@Override
	public void draw(Canvas canvas) 
	{	
	
		p1.setColor(Color.RED);

		p1.setTextSize( width*0.085f);
		p1.setTypeface(GameCanvas.typeface1);
		p1.setFilterBitmap(true);
	    Draw_Bitmap(0,0,objectWH*22, objectHI*100,canvas, GameCanvas.helpimage,p1);
		text="Help the Santa retrieve #the gifts by making him #jump further. Land on #the tiles carefully to avoid #falling down.Also,watch out #for the flying Grinch.";
		// each '#' marks a line break in the help text
		String[] str=text.split("#");
		for(int i=0;i<str.length;i++)
		{
			// Each line is centred by subtracting half its measured width. Lines step down from a
			// quarter of the height by 0.115 of the width, so a width of 1080 puts them about 124
			// px apart.
			canvas.drawText(str[i], width*0.5f-p1.measureText(str[i])/2, height*0.25f+width*0.115f*i, p1);
		}
		
		AddDisplay.Draw_Add(canvas, 0, 1, width,height);
		
	}

	@Override
	public void touch(MotionEvent event) 
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			AddDisplay.onTouchEvent(event, 0, 1, width,height);
		break;
		}
		
	}	
}
