package ci.santajump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.ScreenManager;

/*
 * Loops a 9-frame sprite sheet at a given grid position.
 */
public class Sprite3 extends ScreenManager
{
	private int x = 0;  // instance variables 
	private int xSpeed = 5; 
	private int yspeed=5;
	
	private int delay=1;
	private int currentFrame = 1; 
	private int y=0;	
	int     counter=15;
	int counter1=1;
	int count=1;
	int framecount=0;
	Rect src; // variable to set source on image
	private GameCanvas canvas;
	private Bitmap bmp; // variable to set image
	private int wid; // variable take value of width
	private int hei; // variable take value of height
	public boolean stop;

	public Sprite3(GameCanvas canvas, Bitmap bmp)
	{
		this.canvas = canvas;
		this.bmp = bmp;
		// The sheet is split into 9 equal columns, 0 to 8.
		this.wid = bmp.getWidth()/9;
		this.hei = bmp.getHeight();
		counter1=0;
		
	}
	
	
	// draw the current frame at the given grid position
	public void draw(Canvas canvas, float posX, float posY) 
	{ 
		x=(int)posX;
		y=(int)posY;
	
  // A new frame is picked every 20 draw calls.
  if(counter1%20==0){
	    src = new Rect(framecount*wid, 0,framecount*wid+wid, hei);
		framecount++;
		}
	
		// posX and posY are grid units; the box spans 4 by 10 units, so x=2, y=3 covers units (2,
		// 3) to (6, 13).
		RectF dst = new RectF(x*objectWH,y*objectHI,(x+4)*objectWH,(y+10)*objectHI); 
		canvas.drawBitmap(bmp, src, dst, null);
		counter++;
		counter1++;
		
		// framecount reaches 9 on the call that picks column 8; the loop restarts at 0 once that
		// column has had its 20 draws.
		if(framecount>8 && counter1%20==0){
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
