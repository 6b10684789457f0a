/*
 * Runs one round of a vertical jumping game. draw() is called once per frame and both advances the
 * physics and renders it, while touch() turns presses into starting, pausing or muting. The player
 * rises under a simple gravity step, and near the top its height freezes while climb scrolls the
 * level frames down instead, by an amount chosen by sprite. On the way down climb scrolls back,
 * then the fall continues until game over and round end, which totals the score and signals
 * GameCanvas. Physics, score and mode flags are static and shared by draw(), reset() and the
 * initialisers, so they outlive any one instance. The scaled bitmaps and ballX belong to each
 * instance.
 */
package screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorEvent;
import android.media.AudioManager;
import android.view.MotionEvent;

import ci.santajump.GameCanvas;
import ci.santajump.SoundManager;

import utility.AddDisplay;
import utility.ScreenManager;

/**
 * Gameplay screen. The ball jumps vertically, tilt steers it sideways, and climb is the height
 * climbed, which scrolls the frames. Most state is static, so it persists across instances.
 */
public class Game_screen extends ScreenManager{
	
	SensorEvent event;
	
	/**
	 * climb, y and backgroundScroll are measured in objectHI units. y grows downward and starts at
	 * 85, so a smaller y means higher on screen. The cloud positions are in objectWH units.
	 */
	public static float sensorx = 0, sensory = 0, sensorz = 0, climb = 0.0f, backgroundScroll = 0, cloudX = -10, cloud1X = -10, cloud2X = 30, y = objectHI * 85;
	/**
	 * flag, update, updateup, jump and gameover are used as 0/1 switches for the jump state
	 * machine in draw(). sprite picks which animation or boost branch runs. score and gifts feed
	 * totalscore at round end.
	 */
	public static int framecounter = 0, score = 0, score1 = 0,gifts = 0, totalscore = 0, bestscore = 0, flag = 0, update = 0, updateup = 0, jump = 1, sprite = 1, sprite1 = 1, gameover = 0;
	/**
	 * newy tracks how far climb has scrolled in the current boost or descent. It is compared
	 * against fixed targets, not against y.
	 */
	public static float newy = 85, diff = 0.0f;
	public static float ratio = 1, z = 1;
	/**
	 * touched is set by a press outside the buttons and cleared by pause or round end. updatex
	 * gates tilt steering. volume decides which speaker icon is drawn and which way the next tap
	 * on it toggles.
	 */
	public static boolean touched = false, updatex = true, volume = true;
	/**
	 * Latch that stops the fall sound from replaying on every frame of a game over.
	 */
	static boolean fallSoundPlayed = false;
	static float throwTime = 0, tiltAngle;
	/**
	 * These static initialisers read objectHI when the class loads. reset() and the jump==1 block
	 * in draw() recompute them from the value objectHI holds at that time.
	 */
	static float throwSpeed = objectHI * 14, deltaTime = 0.12f, endTime = 20;
	static float ax = 0, ay = -objectHI * 3.5f;
	static float throwAngle = 90;
	/**
	 * Unlike y and climb, ballX is per instance, so a new Game_screen starts at the left edge
	 * while height and progress carry over.
	 */
	float touchX, touchY, ballX = 0, peak = 0; 
	float timer;
	/**
	 * gap and index are fields rather than loop locals. Every band loop in draw() overwrites both
	 * before using them.
	 */
	int counter = 0, jump1 = 0, xcounter = 0, gap = 200, index = 0;
	
	// 0.017453292519943295 converts degrees to radians
	public static float ballVx = (float)(throwSpeed * Math.cos(throwAngle*0.017453292519943295));
	/**
	 * With throwAngle at 90, ballVx starts at about 0 and ballVy equals throwSpeed, 14 objectHI
	 * per time unit, pointing upward.
	 */
	public static float ballVy = (float)(throwSpeed * Math.sin(throwAngle*0.017453292519943295));
	
	
	/**
	 * Each instance scales the four backgrounds to the full screen once and makes three
	 * differently sized copies of the same cloud image.
	 */
	Bitmap 		gameplay1 = Bitmap.createScaledBitmap(GameCanvas.gameplay1, (int)width, (int)height, true),
				gameplay2 = Bitmap.createScaledBitmap(GameCanvas.gameplay2, (int)width, (int)height, true),
				gameplay3 = Bitmap.createScaledBitmap(GameCanvas.gameplay3, (int)width, (int)height, true),
				gameplay4 = Bitmap.createScaledBitmap(GameCanvas.gameplay4, (int)width, (int)height, true),
				cloud	  = Bitmap.createScaledBitmap(GameCanvas.cloud,  (int)(6*objectWH), (int)(13*objectHI), true),
				cloud1	  = Bitmap.createScaledBitmap(GameCanvas.cloud,  (int)(8*objectWH), (int)(15*objectHI), true),
				cloud2	  = Bitmap.createScaledBitmap(GameCanvas.cloud,  (int)(7*objectWH), (int)(16*objectHI), true);
	Paint pa = new Paint(); 
	Paint pa1 = new Paint();
	
	/**
	 * The constructor starts newy at 85, so the first sprite 2 boost scrolls climb by 65 (85 to
	 * 150). Later boosts start from the 95 set when a boost finishes.
	 */
	public Game_screen () {
		
		newy = 85.0f;
		// diff comes to 35 objectHI, the gap between height 85 and height 50.
		diff = objectHI * 85-objectHI * 50;	
	}
	
	@Override
	public void draw(Canvas g) {
		
    	// Filling with black first wipes the previous frame before anything is layered on top.
    	g.drawColor(Color.BLACK);
    	
    	pa1.setAntiAlias(true);
    	pa1.setDither(true);
    	pa1.setFilterBitmap(true);
    	
    	// The four backgrounds are stacked 100 objectHI apart, with gameplay1 lowest. Adding
    	// backgroundScroll slides all of them down together, so gameplay4 reaches the top when the
    	// scroll hits 300.
    	g.drawBitmap(gameplay1, 0, (backgroundScroll-1)*objectHI, pa1);
    	g.drawBitmap(gameplay2, 0, (backgroundScroll-100.1f)*objectHI, pa1);
    	g.drawBitmap(gameplay3, 0, (backgroundScroll-200)*objectHI, pa1);	
    	g.drawBitmap(gameplay4, 0, (backgroundScroll-300)*objectHI, pa1);
    	
    	// At backgroundScroll 0 the clouds sit 230 to 280 objectHI above the top edge, so they
    	// only come into view once the background has scrolled far.
    	g.drawBitmap(cloud, cloudX*objectWH, (backgroundScroll-280)*objectHI, pa1);
    	g.drawBitmap(cloud1, cloud1X*objectWH, (backgroundScroll-230)*objectHI, pa1);
    	g.drawBitmap(cloud2, cloud2X*objectWH, (backgroundScroll-255)*objectHI, pa1);
    	
    	// The clouds drift at their own speeds each frame. For example, cloud1 needs about 1334
    	// frames at 0.03 to cross from -10 to 30.
    	cloudX +=0.01f;
    	cloud1X +=0.03f;
    	cloud2X -=0.02f;
    	
    	// Each cloud wraps to the opposite side once it passes 30 or -10, keeping it in a 40
    	// objectWH loop.
    	if(cloudX > 30)
    		cloudX = -10;
    	if(cloud1X > 30)
    		cloud1X = -10;
    	if(cloud2X < -10)
    		cloud2X = 30;
    	
    	// Frame 0 is drawn at climb itself with type 1.0f in every band, so it is always present.
    	GameCanvas.frame.draw(g, 0, climb, ballX, y,	1.0f); 
    	
    	// each altitude band draws and checks its own range of frames
    	if(climb > 100 && climb < 900)
    	{
    		gap = 0;
    		
    		// Every band leaves gap equal to 200 * index (index 1 gives 200, index 4 gives 800),
    		// so frame i is drawn at climb - 200 * i. For example, climb = 1000 puts frame 5 at
    		// offset 0.
    		for(index = 1;index < 5;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		
    		// Collision checks through frame.touch stop once gameover is 1, while the frames are
    		// still drawn.
    		if(gameover != 1)
    	    GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    	
    		}
    		
    	}
    	else if(climb >= 900 && climb < 1900)
    	{
    		// Bands are 1000 wide, and each shares one index with the band below it (4 here, 9 in
    		// the next). Indices reach 99, so GameCanvas.frameTypes must hold at least 100
    		// entries. At climb <= 100 or climb >= 19900 only frame 0 is drawn.
    		gap = 600;
    		
    		// For example, at climb 1500 frame 4 is drawn at 1500 - 800 = 700 and frame 9 at 1500
    		// - 1800 = -300.
    		for(index = 4;index < 10;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	
    	else if(climb >= 1900 && climb < 2900)
    	{
    		// Starting from 1600, the first pass makes gap 1800 = 200 * 9, which keeps frame 9 at
    		// climb - 1800 just as in the band below.
    		gap = 1600;
    		
    		for(index = 9;index < 15;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	
    	else if(climb >= 2900 && climb < 3900)
    	{
    		// At climb 3000 this band draws frame 14 at 200 and frame 19 at -800.
    		gap = 2600;
    		
    		for(index = 14;index < 20;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	
    	else if(climb >= 3900 && climb < 4900)
    	{
    		gap = 3600;
    		
    		for(index = 19;index < 25;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	
    	else if(climb >= 4900 && climb < 5900)
    	{
    		gap = 4600;
    		
    		for(index = 24;index < 30;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 5900 && climb < 6900)
    	{
    		gap = 5600;
    		
    		for(index = 29;index < 35;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 6900 && climb < 7900)
    	{
    		gap = 6600;
    		
    		for(index = 34;index < 40;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 7900 && climb < 8900)
    	{
    		gap = 7600;
    		
    		for(index = 39;index < 45;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 8900 && climb < 9900)
    	{
    		gap = 8600;
    		
    		// Every higher band follows the same rule: its start value is 200 * (first index - 1),
    		// so the loop reaches 200 * index.
    		for(index = 44;index < 50;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 9900 && climb < 10900)
    	{
    		gap = 9600;
    		
    		for(index = 49;index < 55;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 10900 && climb < 11900)
    	{
    		gap = 10600;
    		
    		for(index = 54;index < 60;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 11900 && climb < 12900)
    	{
    		gap = 11600;
    		
    		for(index = 59;index < 65;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 12900 && climb < 13900)
    	{
    		gap = 12600;
    		
    		for(index = 64;index < 70;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 13900 && climb < 14900)
    	{
    		gap = 13600;
    		
    		for(index = 69;index < 75;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 14900 && climb < 15900)
    	{
    		gap = 14600;
    		
    		for(index = 74;index < 80;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 15900 && climb < 16900)
    	{
    		gap = 15600;
    		
    		for(index = 79;index < 85;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	
    	else if(climb >= 16900 && climb < 17900)
    	{
    		gap = 16600;
    		
    		for(index = 84;index < 90;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	
    	else if(climb >= 17900 && climb < 18900)
    	{
    		gap = 17600;
    		
    		for(index = 89;index < 95;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	else if(climb >= 18900 && climb < 19900)
    	{
    		gap = 18600;
    		
    		// Indices 94 to 99 are the last range, so GameCanvas.frameTypes is read up to index 99
    		// here.
    		for(index = 94;index < 100;index++)
    		{
    			gap = gap + 200;
    			
    		GameCanvas.frame.draw(g, index, climb-gap, ballX, y,	GameCanvas.frameTypes[index].intValue()); 
    		if(gameover != 1)
    		GameCanvas.frame.touch(g, index, climb-gap, ballX, y, GameCanvas.frameTypes[index].intValue()); 
    		}
    	
    	}
    	
    	// The sprite is 0.3 screen widths wide. If it leaves on the right it reappears fully
    	// hidden on the left; with width 1000, ballX 1001 becomes -300.
    	if(ballX > width)
    		ballX = 0 - width*0.3f;
    	
    	// Once the sprite has left the left edge completely, it is moved to the right edge.
    	if(ballX + width*0.3f < 0)
    		ballX = width;
    	
    	paint.setAlpha(250);
    	paint.setTextSize(3*objectHI);

    	// The pause button and speaker icon boxes match the hit tests in touch(), so moving one
    	// means moving the other.
    	Draw_Bitmap(20*objectWH, 1*objectHI, 22*objectWH, 6*objectHI, g, GameCanvas.pausebutton, pa);
    	
    	// Only one of the two speaker icons is drawn, depending on volume.
    	if(volume == true)
    		Draw_Bitmap(17.5f*objectWH, 1*objectHI, 19.5f*objectWH, 6*objectHI, g, GameCanvas.volumeon, pa);
        if(volume == false)
        	Draw_Bitmap(17.5f*objectWH, 1*objectHI, 19.5f*objectWH, 6*objectHI, g, GameCanvas.volumeoff, pa);	
    	
    	if(updatex == true){
	    	// tiltAngle = 90 + sensorx * objectWH * 0.2 degrees, so a tilt of 0 gives cos(90°) ≈ 0
	    	// and no sideways drift. With objectWH = 10 and sensorx = 1, tiltAngle is 92°, so
	    	// ballVx is about -0.035 * throwSpeed.
	    	tiltAngle = throwAngle-sensorx*(-objectWH*200/1000);
	    	ballVx = (float)(throwSpeed * Math.cos(tiltAngle*0.017453292519943295));
	    		    	
	    	// This runs even before the first press, because updatex starts true, so tilt can move
	    	// the idle sprite sideways. After a pause it stops.
	    	ballX = ballX + 1.5f*ballVx * deltaTime;
	    	ballVx = ballVx + (ax * deltaTime);
    	}
	    	
    	// Before the round starts, the standing sprite is drawn at the current y, and sprite1 is
    	// drawn at a fixed spot 4 by 45 units in.
    	if(!touched)
    	{Draw_Bitmap(ballX, y-objectHI*15, ballX+width*0.3f, y, g, GameCanvas.santa, pa);
       	 GameCanvas.sprite1.draw(g, 4*objectWH,  45*objectHI);}
	    	
    	if(touched)
        {
        	framecounter ++;
        	
        	// backgroundScroll advances 0.02 every third frame, so reaching 300 takes 45000 frames.
        	// It is reset to 0 at round end.
        	if(framecounter % 3 == 0 && backgroundScroll < 300)
        		backgroundScroll += 0.02f; 
        	
        	// sprite values 1 and 3 only draw an animation, and 5 also applies one vertical
        	// physics step. Every other value runs the jump state machine in the else branch.
        	if(sprite == 1){
        	 GameCanvas.sprite.draw(g, ballX, y);
        	}
        	else if(sprite == 3){
         	 GameCanvas.sprite1.draw(g, ballX, y);
         	}
        	else if(sprite == 5){
         	 GameCanvas.sprite2.draw(g, ballX, y);
         	 
         	// Because sprite 5 skips the else branch, the round-end and game-over checks below do
         	// not run while sprite is 5.
         	throwTime += deltaTime;
		     y = y - (ballVy * deltaTime);
		     ballVy = ballVy + (ay * deltaTime);
         	}
        	
        	else
        		{
        		    if(throwTime<endTime)
        		    {
        			// flag 0 is the rising phase and flag 1 the falling phase. Rising switches to
        			// falling on the first frame where ballVy is negative.
        			if(flag==0){
        	        	
    					if(ballVy>=0){     
    						
    						// A default jump starts at 85 with ballVy = 14 and ay = -3.5 (in
    						// objectHI units) and rises about 28.9 over 34 steps, peaking near y =
    						// 56.2. This window therefore catches the ball just below its top.
    						// Once updateup is set, y stops changing and climb scrolls instead.
    						if(y/objectHI > 56 && y/objectHI < 58)
    						updateup = 1;
    						
    						if(updateup == 0)
    						{
    						if(gameover != 1)
    						Draw_Bitmap(ballX, y-objectHI*15, ballX+width*0.3f, y, g, GameCanvas.santa, pa);
    						// This is a forward Euler step: y moves by the old velocity first,
    						// then gravity lowers ballVy by 0.42 objectHI (3.5 * 0.12) per frame.
    						throwTime += deltaTime;
        					y = y - (ballVy * deltaTime);
        					ballVy = ballVy + (ay * deltaTime);
    						}
        					
        					if(updateup == 1)
        					{
        						// The sprite 2 branch leaves sprite at 2, while the 4 and 6
        						// branches put it back to 1 when their boost ends.
        						if(sprite == 2){
        						if(gameover != 1)
        						 Draw_Bitmap(ballX, y-objectHI*15, ballX+width*0.3f, y, g, GameCanvas.santa3, pa);
        						// newy counts how far climb has scrolled during this boost. The target
        						// and step depend on sprite: 150 by 1 here, 400 by 1.6, 500 by 2,
        						// and 95 by 0.7 otherwise.
        						if(newy < 150){
            						climb = climb + 1;
       								newy = newy + 1f;
       							}
    						else
    						{
    							// Setting ballVy to 0 and applying one gravity step leaves it at
    							// -0.42 objectHI. On the next frame the rising test fails and the
    							// falling phase starts.
    							newy = 95;
    							ballVy=0;
    							
    							updateup = 0;
    							throwTime += deltaTime;
            					y = y - (ballVy * deltaTime);
            					ballVy = ballVy + (ay * deltaTime);
    						}
        						}
        						
        						else if(sprite == 4){
        							
        							// The light image is drawn from just under the sprite to 50
        							// objectHI below it, and only during the sprite 4 and 6
        							// boosts.
        							Draw_Bitmap(ballX+width*0.051f, y-objectHI*1, ballX+width*0.3f, y+objectHI*50, g, GameCanvas.light, pa);    
        							if(gameover != 1)
        			        		Draw_Bitmap(ballX, y-objectHI*15, ballX+width*0.3f, y, g, GameCanvas.santa4, pa);
        							// Starting from newy 95, this boost takes 191 frames of 1.6
        							// each and adds about 305.6 to climb.
        							if(newy < 400){
	            						climb = climb + 1.6f;
	       								newy = newy + 1.6f;
	       							}
	    						else
	    						{
	    							newy = 95;
	    							ballVy=0;
	    							
	    							updateup = 0;
	    							sprite = 1;
	    							throwTime += deltaTime;
	            					y = y - (ballVy * deltaTime);
	            					ballVy = ballVy + (ay * deltaTime);
	    						}
            					}
        						
        						else if(sprite == 6){
        							
        							Draw_Bitmap(ballX+width*0.051f, y-objectHI*1, ballX+width*0.3f, y+objectHI*50, g, GameCanvas.light, pa);    
        							if(gameover != 1)
        			        		Draw_Bitmap(ballX, y-objectHI*15, ballX+width*0.3f, y, g, GameCanvas.santa4, pa);
        							// Starting from newy 95, this boost takes 203 frames of 2 each
        							// and adds 406 to climb.
        							if(newy < 500){
	            						climb = climb + 2;
	       								newy = newy + 2f;
	       							}
	    						else
	    						{
	    							newy = 95;
	    							ballVy=0;
	    							
	    							updateup = 0;
	    							sprite = 1;
	    							throwTime += deltaTime;
	            					y = y - (ballVy * deltaTime);
	            					ballVy = ballVy + (ay * deltaTime);
	    						}
            					}
        						
        						else {
        						if(gameover != 1)
        						 Draw_Bitmap(ballX, y-objectHI*15, ballX+width*0.3f, y, g, GameCanvas.santa2, pa);
        						// This branch never resets newy. After a boost has left it at 95
        						// it scrolls nothing, and it only scrolls again after the descent
        						// has lowered newy below 95.
        						if(newy < 95){
            						climb = climb + 0.7f;
       								newy = newy + 0.7f;
       							}
    						else
    						{
    						
    							ballVy=0;
    							updateup = 0;
    							throwTime += deltaTime;
            					y = y - (ballVy * deltaTime);
            					ballVy = ballVy + (ay * deltaTime);
    						}
        						}
        					}
    						
    					}
    					else
    					{
    						flag = 1;
    						update = 0;
    						updateup = 0;
    					}
    					
    					}
        			if(flag == 1 && ballVy < 0){

        				if(gameover != 1)
        				Draw_Bitmap(ballX, y-objectHI*15, ballX+width*0.3f, y, g, GameCanvas.santa1, pa);
    					// While update is 1 the ball is frozen and climb scrolls back down by 0.7 per
    					// frame. Descent stops once newy drops to 84 or below, e.g. 95 falls to
    					// 83.8 after 16 steps.
    					if(y/objectHI > 82 && y/objectHI < 83.5f)
    					{
    					update = 1;
    					throwTime += deltaTime;
    					y = y - (ballVy * deltaTime);
    					ballVy = ballVy + (ay * deltaTime);
    					}
    					
    					if(update == 0){
    						throwTime += deltaTime;
        					y = y - (ballVy * deltaTime);
        					ballVy = ballVy + (ay * deltaTime);
    					}
    					if(update == 1){
	       						// From newy 95 the descent takes 16 steps and removes about 11.2
	       						// from climb. A following default boost then scrolls roughly the
	       						// same amount back up.
	       						if(newy > 84){
	       							    climb = climb - 0.7f;
										newy = newy - 0.7f;
	       						}
	    						else
	    						{
	    							update = 0;
	    						}
    						}
    					
    					// During the fall only frame 0 is checked here; the band loops above check
    					// the other frames.
    					if(gameover != 1)
                        GameCanvas.frame.touch(g, 0, climb, ballX, y, 1.0f); 	
        			}
        			}
        			// jump starts at 1 and is set back to 1 at round end, so the first touched
        			// frame of each round sets up the launch. It runs after this frame's physics,
        			// so the new values apply from the next frame. It repeats reset(), and the two
        			// must stay in step.
        			if(jump==1)
        			{
        			 flag = 0;
        		     throwTime = 0;
        		     deltaTime = 0.12f;
        		     throwSpeed = objectHI * 14;
        		     endTime = 20;
        		     ax = 0;
        		     ay = -objectHI * 3.5f;
        		     tiltAngle = throwAngle-sensorx*(-objectWH*200/1000);
        		     ballVx = (float)(throwSpeed * Math.cos(tiltAngle*0.017453292519943295));
        		     ballVy = (float)(throwSpeed * Math.sin(throwAngle*0.017453292519943295));
        		     jump = 0;
        			}
        			
        			  // Height 90 is just below the start height of 85, so falling past the launch
        			  // point ends the run as a game over.
        			  if(y > objectHI * 90)
      	            	gameover = 1;
        		    
        		    // The round ends when the sprite falls below 100 or throwTime passes 11. For
        		    // example, score 40 and 3 gifts give totalscore 40 * 5 + 3 * 100 = 500.
        		    if(y > objectHI * 100 || throwTime > 11)
          	            {
          				    GameCanvas.frame.framedesign();
          		        	touched = false;
          		            climb = 0.0f;
          		            throwTime = 0;
          		           y = objectHI * 85;
          		         jump = 1;
          		        	backgroundScroll = 0;
          		        	totalscore = score * 5 + gifts * 100;
        		        	if(bestscore < totalscore)
        		        		bestscore = totalscore;
          		        	// Round end is signalled only through these GameCanvas flags. gameover
          		        	// is cleared so the next round starts fresh.
          		        	GameCanvas.levelcomp = true;
        					GameCanvas.screen = false;
        					gameover = 0;
          	            }
        		    if(gameover == 1)
    	            {
        		    	// The fall sound plays once, on the first game-over frame.
        		    	if(!fallSoundPlayed)
        		    		SoundManager.playSound(1, 1.0f);
        		    	// Advancing throwTime here means a game over also reaches round end by
        		    	// time, even if y stays above 100.
        		    	fallSoundPlayed = true;
        		    	throwTime += deltaTime;
   	                GameCanvas.sprite2.draw(g, ballX, y);
    	            }
        		    else
        		    	fallSoundPlayed = false;
        		}
        	}	
        
        	
        	// score holds the highest climb reached, truncated to int, and is shown multiplied by 5.
        	// It is not cleared at round end.
        	if(score < climb)
        		score = (int)climb;
        	
        		// pa1 is also the paint used for the bitmaps. Its text settings are reapplied on
        		// every frame before the score and gift count are drawn.
        		pa1.setTextSize(5*objectHI);
        		pa1.setColor(Color.RED); 
        		pa1.setTypeface(GameCanvas.typeface1);
        		
        		g.drawText(""+score * 5, 9 * objectWH, 5*objectHI, pa1);
        		
        		Draw_Bitmap(0.5f*objectWH, 1*objectHI, 2*objectWH, 6*objectHI, g, GameCanvas.coin, pa);
     	    
        		g.drawText(""+gifts, 2.5f * objectWH, 5*objectHI, pa1);
     	   
        		// The ad layer is drawn last so it sits above the game. touch() passes the same 0,
        		// 1, width and height arguments to AddDisplay.
        		AddDisplay.Draw_Add(g, 0, 1, width, height);
          }

	/**
	 * Puts the launch back to its initial state and clears jump so the in-draw setup does not run
	 * again. y, climb and score are left unchanged.
	 */
	public static void reset()
	{
		// reset() also recomputes tiltAngle and ballVx from the current sensorx, so the first
		// sideways speed follows the tilt at the moment of the call.
		flag = 0;
	    throwTime = 0;
	    deltaTime = 0.12f;
	    throwSpeed = objectHI * 14;
	    endTime = 20;
	    ax = 0;
	    ay = -objectHI * 3.5f;
	    tiltAngle = throwAngle-sensorx*(-objectWH*200/1000);
	    ballVx = (float)(throwSpeed * Math.cos(tiltAngle*0.017453292519943295));
	    ballVy = (float)(throwSpeed * Math.sin(throwAngle*0.017453292519943295));
	    jump = 0;
	}

	@Override
	public void touch(MotionEvent event) {
		
		// The coordinates are stored on every event, but only ACTION_DOWN is acted on. Moves and
		// releases change nothing else.
		touchX = event.getX();
		touchY = event.getY();
		
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// The ad layer sees every press first, and the button tests below still run for the
			// same press.
			AddDisplay.onTouchEvent(event, 0, 1, width, height);
					
			// These hit boxes match the pause and volume buttons drawn in draw. Pause only clears
			// touched and updatex, so play resumes at the same y and climb.
			if(touchX >= 20*objectWH && touchX <= 22*objectWH && touchY >= 1*objectHI && touchY <= 6*objectHI)
				{touched = false;
				updatex = false;}
			else if(touchX >= 17.5f*objectWH && touchX <= 19.5f*objectWH && touchY >= 1*objectHI && touchY <= 6*objectHI)
	        {
				// The tap flips volume and mutes or unmutes STREAM_MUSIC through SoundManager's
				// AudioManager, so the icon and the stream state change together.
				if(volume == true)
	            {
	                volume = false;
	                SoundManager.mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
	            }
	                else
	                {
                           volume = true;
                           SoundManager.mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
	                }
	        }
			
			else
			{
			// Any press outside the two buttons starts or resumes play, including a press on the
			// ad area, and steering is turned back on.
			updatex = true;
			touched = true;
			
			}
			
			break;
		
		}
	
	}
	
	
	
}
