/*
 * Hosts the game: it sets up a fullscreen window that keeps the screen on, copies accelerometer
 * readings into Game_screen's static sensor fields, and stores the WebView user agent, the
 * telephony device id and the advertising id in static fields on Ads. Back presses move the shared
 * GameCanvas page flags back to the home page, or, when already on the home page, open an exit
 * dialog. The lifecycle methods pause and resume the music, the ads timer and the sensor listener.
 * getState and saveState keep the best score as text under the key "score" in the activity's
 * private preferences, so both must use the same format.
 */
package ci.santajump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import screen.Game_screen;

import utility.Ads;
import utility.Defaultdata;

/*
 * MainActivity class of the game.
 */
public class MainActivity extends Activity implements SensorEventListener{
	/**
	 * Only read once, to get the user agent string.
	 */
	WebView mwebView;
	private String UserAgent;	//string holds userAgent object
	Sensor accelerometer;		// get sensor value
	Ads objAds= Ads.getInstance(); // ads class object
	SensorManager sensorManager;	// sensor object
	public int score;				//to save bestscore in pref file	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);	  //hide title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 	//fullscreen
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
  		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  //keep screen on
		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// The listener is registered only when at least one accelerometer exists; otherwise
		// accelerometer stays null.
		if (sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
			accelerometer = sensorManager.getSensorList(
					Sensor.TYPE_ACCELEROMETER).get(0);

			sensorManager.registerListener(this, accelerometer,
					SensorManager.SENSOR_DELAY_NORMAL);
		}

		// Runs before the layout is set, so Game_screen.bestscore already holds the saved best
		// when the game first draws.
		getState();

	    setContentView(R.layout.activity_main);
	    Defaultdata.store(getApplicationContext());
	    
	    mwebView= findViewById(R.id.webView1);
	    	    
	    UserAgent = mwebView.getSettings().getUserAgentString();
		Ads.AppUserAgent=UserAgent;
		
		TelephonyManager telephonyManager =(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// The id string from the telephony service is kept on Ads, alongside the user agent above.
		Ads.IMEI=telephonyManager.getDeviceId();            

		//Allows you as a developer to get info about a user's advertising identifier.
	    try {
			getIdThread();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
        
		
	}
	
	/**
	 * The advertising id lookup blocks, and the library rejects calls made on the main thread, so
	 * it runs on a new thread and its result lands in Ads.gaid later.
	 */
	public void getIdThread() 
	{
		
		try
		{
			Thread t = new Thread(new Runnable()
	        {
		        public void run() 
		        {
		        synchronized(this)
		        {
			            AdvertisingIdClient.Info adInfo = null;
						try {
							try {
								try {
									adInfo = AdvertisingIdClient.
											getAdvertisingIdInfo(getBaseContext());
								} catch (IllegalStateException e) {
									e.printStackTrace();
								} 
							} catch (GooglePlayServicesRepairableException e) {
								e.printStackTrace();
							}
						} catch (IOException e) {} catch (GooglePlayServicesNotAvailableException e) {}
				        // If the lookup failed, adInfo is still null and getId throws; the empty
				        // catch swallows that and leaves Ads.gaid unchanged.
				        try
						{
							Ads.gaid=adInfo.getId();
						
						}catch (Exception e) {
						
						}
		       }
		     }
		   });
			
		   t.start();
		}
		catch (Exception e) {
			
		}
	}
	
	@Override
	public void onBackPressed() {
		// The dialog is shown only if homepage was already true when the method began. For
		// example, back pressed on the help page clears helppage and sets homepage below, and the
		// dialog first appears on the next back press.
		if (GameCanvas.homepage) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(
					GameCanvas.newcontext.getString(R.string.Wantexit_text))
					.setCancelable(false)
					.setPositiveButton(
							GameCanvas.newcontext.getString(R.string.Yes_text),
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog,
										final int id) {
									// Ends the whole process at once rather than finishing the
									// activity.
									System.exit(0);
								}
							})
					.setNeutralButton(
							GameCanvas.newcontext
									.getString(R.string.Rate_text),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									Intent rateIntent = new Intent(Intent.ACTION_VIEW,
											Uri.parse(Defaultdata.RateUrl));
									startActivity(rateIntent);
									// The ads timer is stopped before the process exits, right
									// after the store page is launched.
									objAds.stopTimer();
									System.exit(0);

								}
							})
					.setNegativeButton(
							GameCanvas.newcontext.getString(R.string.No_text),
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog,
										final int id) {
									dialog.cancel();
								}
							});
			final AlertDialog alert = builder.create();
			alert.setTitle("Santa Jump");
			alert.show();
			// Saves when the dialog opens, not when a button is chosen, so the best score is
			// stored even if the app is then killed.
			saveState();
		}
		// Each flag is checked on its own, so whichever sub-page flag is set is cleared and the
		// home page becomes current.
		if (GameCanvas.isScorePage) {
			GameCanvas.isScorePage = false;
			GameCanvas.homepage = true;

		}
		if (GameCanvas.aboutuspage) {
			GameCanvas.aboutuspage = false;
			GameCanvas.homepage = true;

		}

		if (GameCanvas.helppage) {
			GameCanvas.helppage = false;
			GameCanvas.homepage = true;

		}

		if (GameCanvas.screen) {
			GameCanvas.screen = false;
			GameCanvas.homepage = true;

		}

		if (GameCanvas.levelcomp) {
			GameCanvas.levelcomp = false;
			GameCanvas.homepage = true;

		}

		if (GameCanvas.pauseon) {
			GameCanvas.pauseon = false;
			GameCanvas.homepage = true;

		}

	}
	
	// method to modify volume according to the volume keys
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			SoundManager.mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		}
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			SoundManager.mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		}

		// Returns true for every key code, after the superclass has already handled the event.
		return true;
	}
// method to pause the game
	@Override
	protected void onPause() {
		// The sensor stops feeding Game_screen while paused; onResume registers it again.
		sensorManager.unregisterListener(this);

		super.onPause();

		SoundManager.backgroundMusicPlayer.pause();
		objAds.stopTimer();

		// Clears the touch and movement flags so the game does not resume with stale input.
		Game_screen.touched = false;
		Game_screen.updatex = false;

		saveState();

	}
// resume method for app
	@Override
	protected void onResume() {
		sensorManager.registerListener(this, accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
		super.onResume();
		SoundManager.backgroundMusicPlayer.start();

		objAds.startTimer();

		getState();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		try {
			// Sleeps for 10 ms on the thread that delivers sensor events, the main thread here
			// because no handler was given.
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Indexes 0, 1 and 2 are the acceleration along the device's x, y and z axes.
		Game_screen.sensorx = event.values[0];
		Game_screen.sensory = event.values[1];
		Game_screen.sensorz = event.values[2];
	}

	// get value from preferences
	public void getState() {
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		if (preferences.contains("score")) {
			// The contains check avoids parsing the null default; text that is not an integer
			// throws NumberFormatException.
			score = Integer.parseInt(preferences.getString("score", null));
			Game_screen.bestscore = score;

		}
	}

	// save value to preferences
	public void saveState() {
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// The stored value is Game_screen.bestscore, the best that getState loaded and the rounds
		// raised; the score field is only printed.
		editor.putString("score", String.valueOf(Game_screen.bestscore));
		System.out.println(score);
		// commit writes synchronously, so the score is on disk before onPause returns.
		editor.commit();
	}

}
