package ci.santajump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import screen.Game_screen;

import utility.ScreenManager;

/*
 * Plays a 4-frame sprite sheet once, then resets the game screen.
 */
public class Sprite extends ScreenManager
{
// instance variables
	private int x = 0;   
	private int xSpeed = 5; 
	private int yspeed=5;
	
	private int delay=1;
	private int currentFrame = 1; 
	private int y=0;	
	int     counter=15;
	int counter1=1;
	int count=1;
	int framecount=0;
	Rect src;
	private GameCanvas canvas;
	private Bitmap bmp; // set image on sprite
	private int wid; // set width of image
	private int hei; // set height of image
	public boolean stop;

	public Sprite(GameCanvas canvas, Bitmap bmp)
	{
		this.canvas = canvas;
		this.bmp = bmp;
		// The sheet holds 4 equal frames side by side; a 400 px wide sheet gives 100 px per frame.
		this.wid = bmp.getWidth()/4;
		this.hei = bmp.getHeight();
		counter1=0;
		
	}
	
	
	// place the current frame on canvas
	public void draw(Canvas canvas, float posX, float posY) 
	{ 
		x=(int)posX;
		y=(int)posY;
	
  // A new frame is picked every 5 draw calls; counter1 starts at 0, so the first call picks frame
  // 0.
  if(counter1%5==0){
	    src = new Rect(framecount*wid, 0,framecount*wid+wid, hei);
		framecount++;
		}
	
		// The bottom edge sits at posY; the box is 15 objectHI tall and 30% of width wide.
		RectF dst = new RectF(x,y-(objectHI*15),x+(width*0.3f),y); 
		canvas.drawBitmap(bmp, src, dst, null);
		counter++;
		counter1++;
		
		// reset all variable when the animation finishes.
		if(framecount>3){
			framecount=0;
			counter1=0;
			counter=1;
			Game_screen.reset();
			Game_screen.sprite=0;
			
		}
	}
	

	@Override
	public void touch(MotionEvent ev) {
		
	}


	@Override
	public void draw(Canvas canvas1) {
		
		
	}

	
	
	
}
