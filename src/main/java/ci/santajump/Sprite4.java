package ci.santajump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.ScreenManager;

/*
 * Loops a 5-frame sprite sheet at a given grid position.
 */
public class Sprite4 extends ScreenManager
{
	private int x = 0; // instance variables 
	private int xSpeed = 5; 
	private int yspeed=5;
	
	private int delay=1;
	private int currentFrame = 1; 
	private int y=0;	
	int     counter=15;
	int counter1=1;
	int count=1;
	int framecount=0;
	Rect src; // set source
	private GameCanvas canvas;
	private Bitmap bmp; // to set image
	private int wid; // to set width
	private int hei; // to set height
	public boolean stop;

	public Sprite4(GameCanvas canvas, Bitmap bmp)
	{
		this.canvas = canvas;
		this.bmp = bmp;
		// The sheet is split into 5 equal columns, 0 to 4.
		this.wid = bmp.getWidth()/5;
		this.hei = bmp.getHeight();
		counter1=0;
		
	}
	
	
	// draw the current frame at the given grid position
	public void draw(Canvas canvas, float posX, float posY) 
	{ 
		x=(int)posX;
		y=(int)posY;
	
  if(counter1%20==0){
	    src = new Rect(framecount*wid, 0,framecount*wid+wid, hei);
		framecount++;
		}
	
		// posX and posY are grid units; the box spans 6 by 15 units, so x=1, y=2 covers (1, 2) to
		// (7, 17).
		RectF dst = new RectF(x*objectWH,y*objectHI,(x+6)*objectWH,(y+15)*objectHI); 
		canvas.drawBitmap(bmp, src, dst, null);
		counter++;
		counter1++;
		
		// framecount reaches 5 on the call that picks column 4; the loop restarts once that column
		// has had its 20 draws.
		if(framecount>4 && counter1%20==0){
			framecount=0;
			counter1=0;
			counter=1;
			
	
		}
	}
	

	@Override
	public void touch(MotionEvent ev) {
			
	}


	@Override
	public void draw(Canvas canvas1) {
		
	}

	
	
	
}
