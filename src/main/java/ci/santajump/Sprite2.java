package ci.santajump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.ScreenManager;

/*
 * Loops a 9-column sprite sheet at a given position; the frame counter is shared.
 */
public class Sprite2 extends ScreenManager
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
	/**
	 * This counter is static, so every Sprite2 instance shares it; each instance's draw moves the
	 * same animation forward.
	 */
	public static int framecount=0;
	Rect src; // variable to set sprite on source from the image.
	private GameCanvas canvas;
	private Bitmap bmp; // variable to set image
	private int wid; // variable take value of width
	private int hei; // variable take value of height
	public boolean stop;

	public Sprite2(GameCanvas canvas, Bitmap bmp)
	{
		this.canvas = canvas;
		this.bmp = bmp;
		this.wid = bmp.getWidth()/9;
		this.hei = bmp.getHeight();
		counter1=0;
	}
	
	
	// draw the current frame at the given position
	public void draw(Canvas canvas, float posX, float posY) 
	{ 
		x=(int)posX;
		y=(int)posY;
		
  // Each instance picks a frame every 4 of its own draw calls; with two instances drawn, the
  // shared frame advances about twice as often.
  if(counter1%4==0){
	    src = new Rect(framecount*wid, 0,framecount*wid+wid, hei);
		framecount++;
		}
	
		// The bottom edge sits at posY; the box is 15 objectHI tall and 30% of width wide.
		RectF dst = new RectF(x,y-(objectHI*15),x+(width*0.3f),y); 
		canvas.drawBitmap(bmp, src, dst, null);
		counter++;
		counter1++;
		
		// restart the animation once column 8, the last, has had its 4 draws
		if(framecount>8 && counter1%4==0){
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
