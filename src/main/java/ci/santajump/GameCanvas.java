/*
 * Hosts the game as a SurfaceView. The constructor decodes the bitmaps and fonts, builds one
 * static instance of each screen and sprite, reads the display size and starts the sound. Which
 * screen is active lives in static boolean flags that the screen classes set and clear. onDraw and
 * onTouchEvent each pass work to the first set flag, each in its own fixed order. The surface
 * callbacks start a GameThread when the surface appears and join it when the surface goes, and
 * soundDialog lets the player pick volumes in a dialog built in code.
 */
package ci.santajump;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import leaderBoard.ScoreDisplay;
import leaderBoard.ScoreFetch;

import screen.Game_screen;

import utility.SplashScreen;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback 
{
   /**
    * Each screen object is static and built once in the constructor, so any class can reach it
    * through GameCanvas.
    */
   public static Home_page home;
   public static Game_screen gameplay;
   static public Level_complete levelcomplete;
   static public Help_Page help;
   static public Sprite sprite;
   static public	 Sprite1 sprite1;
   static public  	 Sprite2 sprite2;
   static public  	 Sprite3 sprite3;
   static public Sprite4 sprite4;
   static public About_Page about;
   static public Pausepress pause;
   GameThread thread ;
   /**
    * width and height hold the display size in pixels from the display metrics, not the view's own
    * size. The dialog scales its layout from them.
    */
   public static float height;
   public static float width;
   public static Bitmap tipersprite,helpimage,topadd;
   /**
    * Screen flags: drawing and touch each go to the first flag that is set, so a screen switches
    * by clearing its flag and setting another. splash starts true, so drawing begins with the
    * splash screen.
    */
   public static boolean homepage= false;
   public static boolean isScorePage;
   public static boolean levelpage= false;
   public static boolean aboutuspage= false;
   public static boolean helppage= false;
   public static boolean screen= false;
   public static boolean levelcomp= false;
   public static boolean levelfailed= false;
   public static boolean pauseon= false;
   public static boolean splash= true;
   public static Bitmap gameplay1,glowbag,gameoverimage,volumeon,volumeoff,h1,jumping,taptoplay,cloud,star,submitimage,grinch,grinch1;
   public  static Bitmap pausebutton,aboutimage, wallpaper,gameplay2,gameplay3,light,gameplay4,gameplaymain ;
   static public Bitmap santa,santa1,scorebtn,santa2, coin,  ground,santa3,santa4 ;
   static public Bitmap santa5, slab;
   static public Frame frame;
   public static Context newcontext;
   static public SplashScreen splashscreen;
   static public Typeface typeface,typeface1,typeface2;
   /**
    * musicVolume and fxVolume start at 0 and keep the values chosen in soundDialog between
    * openings of the dialog.
    */
   public static TextView tv,tv1; public static SeekBar seekbar, seekbar1; static float musicVolume,fxVolume;   static public Integer[] frameTypes;
   /**
    * Replaced in the constructor by the resources' own metrics object.
    */
   DisplayMetrics DisplayMetrics = new DisplayMetrics();
   public static Bitmap  dialogbg; public static Button okButton; 
   public static Bitmap cointouch;

  public GameCanvas(Context context, AttributeSet attrs) 
  {
	
   super(context, attrs);
   getHolder().addCallback(this);
   setFocusable(true);
  gameplay1= BitmapFactory.decodeResource(getResources(), R.drawable.gameplay);
  	gameplay2= BitmapFactory.decodeResource(getResources(), R.drawable.gameplay2);
  	gameplay3= BitmapFactory.decodeResource(getResources(), R.drawable.gameplay3);
  	gameplay4= BitmapFactory.decodeResource(getResources(), R.drawable.gameplay4);
    grinch = BitmapFactory.decodeResource(getResources(), R.drawable.grinch);
    grinch1 = BitmapFactory.decodeResource(getResources(), R.drawable.grinch1);
    cloud = BitmapFactory.decodeResource(getResources(), R.drawable.cloud);
    star = BitmapFactory.decodeResource(getResources(), R.drawable.star);
    scorebtn = BitmapFactory.decodeResource(getResources(), R.drawable.test);
    submitimage = BitmapFactory.decodeResource(getResources(), R.drawable.submitimage);
    dialogbg = BitmapFactory.decodeResource(getResources(), R.drawable.dgb);
    volumeon = BitmapFactory.decodeResource(getResources(), R.drawable.volumeon);
    volumeoff = BitmapFactory.decodeResource(getResources(), R.drawable.volumeoff);
    glowbag = BitmapFactory.decodeResource(getResources(), R.drawable.glowbag);
    // newcontext must be set before the display metrics, the splash screen, soundDialog and the
    // sound setup use it.
    newcontext=context;
   
    frameTypes= new Integer[100];
    home = new Home_page();

    gameplay= new Game_screen();
    frame= new Frame();
    about= new About_Page();
    help=new Help_Page();
    levelcomplete= new Level_complete();
    pause= new Pausepress();
    // width and height are set only after the screen objects above are built, so those
    // constructors run before the new display size is stored.
    DisplayMetrics = newcontext.getResources().getDisplayMetrics();
	width = DisplayMetrics.widthPixels;
	height = DisplayMetrics.heightPixels;


	splashscreen= new SplashScreen(newcontext, width, height);
    typeface = Typeface.createFromAsset(context.getAssets(), "CFSnowBall-Regular.ttf");
    typeface1 = Typeface.createFromAsset(context.getAssets(), "akaDora.otf");
	   santa= BitmapFactory.decodeResource(getResources(), R.drawable.tiper);
	   ground= BitmapFactory.decodeResource(getResources(), R.drawable.ground);
	   coin= BitmapFactory.decodeResource(getResources(), R.drawable.ognge);
	   slab= BitmapFactory.decodeResource(getResources(), R.drawable.g2);
	   santa1= BitmapFactory.decodeResource(getResources(), R.drawable.tiper1);
	   santa2= BitmapFactory.decodeResource(getResources(), R.drawable.tiper2);
	   santa3= BitmapFactory.decodeResource(getResources(), R.drawable.tiper3);
      jumping = BitmapFactory.decodeResource(getResources(), R.drawable.jumping);
      h1 = BitmapFactory.decodeResource(getResources(), R.drawable.h1);
      aboutimage = BitmapFactory.decodeResource(getResources(), R.drawable.about);
      gameoverimage = BitmapFactory.decodeResource(getResources(), R.drawable.gameover);
      pausebutton= BitmapFactory.decodeResource(getResources(), R.drawable.pausebutton);
      taptoplay = BitmapFactory.decodeResource(getResources(), R.drawable.taptoplay);
      light= BitmapFactory.decodeResource(getResources(), R.drawable.light);
      santa4= BitmapFactory.decodeResource(getResources(), R.drawable.tiper4);
      tipersprite=BitmapFactory.decodeResource(getResources(), R.drawable.tipersprite);
      topadd=BitmapFactory.decodeResource(getResources(), R.drawable.topadd);   
      helpimage= BitmapFactory.decodeResource(getResources(), R.drawable.help);
      // The dialog background is scaled to half the width and 40% of the height. For example, a
      // 1080 by 1920 display gives 540 by 768.
      dialogbg=Bitmap.createScaledBitmap(dialogbg, (int)(width*0.5f),(int) (height*0.4f),false); 
      // The sprites come after the bitmaps they take, since each is given one of them along with
      // this view.
      sprite = new Sprite(this,jumping);
      sprite1=new Sprite1(this,taptoplay);
      sprite2=new Sprite2(this,tipersprite);
      sprite3=new Sprite3(this,star);
      sprite4=new Sprite4(this,glowbag);
       ScoreFetch.Score_Thread();
	// initSounds gets the context before the sounds load. The background music player is then also
	// started directly.
	SoundManager.initSounds(newcontext);
	SoundManager.loadSounds();
	SoundManager.playBackgroundMusic();
 	SoundManager.backgroundMusicPlayer.start();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width,int height)
  {
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder)
  {
	  // A new GameThread is built for each created surface, since a Java thread that has finished
	  // cannot be started again.
	  thread = new GameThread(getHolder(), this);
	  thread.setRunning(true);
	  thread.start();
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) 
  {
	  // The thread stops before the surface goes; surfaceCreated starts a new one.
	  thread.setRunning(false);
	  try
	  {
		  thread.join();
	  }
	  catch (InterruptedException e)
	  {
		  e.printStackTrace();
	  }
  }
	
 @Override
 public void onDraw(Canvas canvas) 
  {
	 	// Any exception while drawing is printed and swallowed, so one failing frame does not
	 	// escape onDraw.
	 	try
		 {
			  super.onDraw(canvas);
		
			  	// Drawing order is splash, pause, home, scores, about, help, gameplay, then level
			  	// complete. If no flag is set, only super.onDraw runs.
			  	if (splash)
			  	{
				  	splashscreen.SplashCanvas(canvas, width, height);
			  	}
		  	 	else if(pauseon)
		  		{
		  		  	pause.draw(canvas);
		  		}
		  	 	else if(homepage)
		  		{
		  		  	home.draw(canvas);
		  		}
		  	 	else if (GameCanvas.isScorePage)
				{
					ScoreDisplay.Score_Canvas(canvas);
				}
		  	 	else if(aboutuspage)
		  		{
		  		  	about.draw(canvas);
		  		}
		     	else if(helppage)
		  		{
		     			  help.draw(canvas); 
		  		}
			
				else if(screen)
			  	{
					gameplay.draw(canvas);
			  	}				
				else if(levelcomp)
				{
					levelcomplete.draw(canvas);
				}
				
				
				}catch(Exception e)
		 	 	{
					e.printStackTrace();
			 	}
  }
 
 @Override
  public boolean onTouchEvent(MotionEvent event) 
  {
	   
		// Touches follow home, scores, about, help, gameplay, level complete, then pause. The
		// splash screen takes no touches here.
		if(homepage)
		{
			home.touch(event);
		}
		
		else  if(isScorePage)
		{
			ScoreDisplay.onTouchEvent(event);
		}
		else  if(aboutuspage)
		{
			about.touch(event);
		}
		else if(helppage)
		{
		
			help.touch(event);
		}
		else if(screen)
		{
		gameplay.touch(event);
		}
		else  if(levelcomp)
		{
			levelcomplete.touch(event);
		}
		else if(pauseon)
		{
			pause.touch(event);
		}
		
		
		// Returning true consumes every event, so the view keeps getting the rest of each gesture,
		// such as ACTION_UP after ACTION_DOWN.
		return true;
 }
  /**
   * Builds and shows a volume dialog: a background image under a vertical column of two labels,
   * two seek bars and an OK button. It uses newcontext and dialogbg, so the constructor must have
   * run first. Being static, any screen can call it.
   */
  public static  void  soundDialog()
    
  { 
    Dialog dialog = new Dialog(newcontext);
    // max is the music stream's highest volume index, used to convert between that index and the
    // seek bars' default 0 to 100 range.
    float max = SoundManager.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	LinearLayout rl = new LinearLayout(newcontext);
	ImageView imag = new ImageView(newcontext);
	
	
	imag.setImageBitmap(dialogbg);
	rl.setOrientation(LinearLayout.VERTICAL);
	rl.setHorizontalGravity(Gravity.CENTER);
	rl.setVerticalGravity(Gravity.CENTER);
   	dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
   	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

   	seekbar= new SeekBar(newcontext);
   	seekbar1= new SeekBar(newcontext);
   	tv = new TextView(newcontext);
   	tv1= new TextView(newcontext);
   	tv.setText("Music Volume");
   	tv.setTextColor(Color.WHITE);
   	tv.setTypeface(typeface1);
   	// The size is in pixels, as height is. For example, a height of 1920 gives 38.4 px.
   	tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, height*0.020f);
   	tv.setGravity(Gravity.CENTER);
   	tv1.setTextColor(Color.WHITE);
   	tv1.setTypeface(typeface1);
   	tv1.setText("Fx Volume");
   	tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, height*0.020f);
   	tv1.setGravity(Gravity.CENTER);
   	okButton = new Button(newcontext);
   	okButton.setText("OK");
   	okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, height*0.020f);
   	okButton.setOnClickListener
   	(new View.OnClickListener()
   	{
		@Override
		public void onClick(View v)
		{ 
			// seek bar progress is a percentage of the maximum music stream volume
			 musicVolume = max/100*seekbar.getProgress();
			 fxVolume = max/100*seekbar1.getProgress();
				
		    // The cast truncates. For example, a maximum of 15 and progress 33 give 4.95, which is
		    // set as index 4.
		    SoundManager.mAudioManager.setStreamVolume (AudioManager.STREAM_MUSIC, (int)musicVolume, 0);
		    SoundManager.mAudioManager.setStreamVolume (AudioManager.STREAM_MUSIC, (int)(musicVolume*0.9f), 0);
			dialog.dismiss();	
		
	    
		}
   		
   	});
   	
   	// The children stack vertically at fixed fractions of the screen size. The empty TextView
   	// leaves a gap above the button.
   	rl.addView(tv, (int)(width*0.5f), (int)(height*0.05f));
   	rl.addView(seekbar, (int)(width*0.35f),(int)(height*0.05f));
   	rl.addView(tv1, (int)(width*0.4f), (int)(height*0.05f));
   	rl.addView(seekbar1,(int) (width*0.35f),(int)(height*0.05f));
   	rl.addView(new TextView(newcontext));
   	rl.addView(okButton, (int)(width*0.3f),(int)(height*0.07f));
   	// A FrameLayout draws later children over earlier ones, so the controls sit on top of the
   	// background image.
   	FrameLayout f = new FrameLayout(newcontext);
    f.addView(imag);
    f.addView(rl);
    // The bars show the percentages that OK turned into the volumes. For example, a maximum of
    // 15 and musicVolume 9.0 give 60.
    seekbar.setProgress(Math.round(musicVolume*100/max));
   	seekbar1.setProgress(Math.round(fxVolume*100/max));
   	dialog.setContentView(f);
   	dialog.show();
	
  }
  
 
}
