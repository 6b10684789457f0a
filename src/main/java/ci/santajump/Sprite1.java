package ci.santajump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.ScreenManager;

/*
 * Loops a 9-column sprite sheet at a fixed place on screen.
 */
public class Sprite1 extends ScreenManager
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
	Rect src; // set source
	private GameCanvas canvas;
	private Bitmap bmp; // set image
	private int wid;	// set width
	private int hei;    // set height
	public boolean stop;

	public Sprite1(GameCanvas canvas, Bitmap bmp)
	{
		this.canvas = canvas;
		this.bmp = bmp;
		// The sheet is split into 9 equal columns.
		this.wid = bmp.getWidth()/9;
		this.hei = bmp.getHeight();
		counter1=0;
	}
	
	
	// draw image on canvas
	public void draw(Canvas canvas, float posX, float posY) 
	{ 
		x=(int)posX;
		y=(int)posY;
		// A new frame is picked every 10 draw calls.
		if(counter1%10==0){
			src = new Rect(framecount*wid, 0,framecount*wid+wid, hei);
		   framecount++;
		}
		// The position is fixed in objectWH/objectHI units, from (4, 43) to (18, 52); posX and
		// posY do not affect where it is drawn.
		RectF dst = new RectF(4*objectWH,43*objectHI,18*objectWH,52*objectHI); 
		canvas.drawBitmap(bmp, src, dst, null);
		counter++;
		counter1++;
		
		// reset all variables once column 8, the last, has had its 10 draws
		if(framecount>8 && counter1%10==0){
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
