package ci.santajump;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Class SoundManager Used to process all sound functionality. Uses both pool of sounds FX files to use during
 * game play for misc sounds. Singleton pattern to allow
 * global access to all sound files. Only one instance can be created. 
 * 
 */
public class SoundManager
{
	
	
	private static SoundPool mSoundPool;
	public static AudioManager  mAudioManager;
	private static Context mContext;
	private static SoundManager _instance;
	public static MediaPlayer  backgroundMusicPlayer;

	private static HashMap<Integer, Integer> mSoundPoolMap;

	
	/**
	 * Requests the instance of the Sound Manager and creates it
	 * if it does not exist.
	 * 
	 * @return Returns the singleton instance of the SoundManager
	 */
	
	public static synchronized SoundManager getInstance()
	{
		if (_instance == null)
			_instance = new SoundManager();

		return _instance;
	}

	/**
	 * Setup the Sound Manager
	 * 
	 * @param theContext passed in game Context
	 */
	public static  void initSounds(Context theContext)
	{ 
		mContext = theContext;
		// At most 4 sounds play at once; the last argument is sample-rate quality, where 0 is the
		// default.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	
	public static void addSound(int Index,int SoundID)
	{
		// The map keeps the sample ID returned by load under the caller's index. Loading is
		// asynchronous, so a sound played right after loading may be silent.
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}
		
	
	public static void loadSounds()
		{

				mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.fall, 1));
				mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.item_picked, 1));
				mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.sdssss, 1));
				// Indices filled are 1, 2, 3 and 5. The play and stop methods unbox the map value,
				// so callers must pass an index that has an entry.
				mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.jump2, 1));
		   		}	
	

		/**
		* Creates the looping background music player.
		*/
		public static void playBackgroundMusic()
		{
  		// Creates the player but does not start it; MainActivity.onResume calls start, so this
  		// must run before the activity first resumes.
  		backgroundMusicPlayer = MediaPlayer.create(mContext, R.raw.jinglebell2);
		backgroundMusicPlayer.setLooping(true); 
		backgroundMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}

       // to play an certain sound
		public static void playSound(int index,float speed)
		{
		   int streamvolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC); 

		   mSoundPool.play(mSoundPoolMap.get(index), streamvolume, streamvolume, 1,0,speed); 
		}

		// to play in loop
		public static void playLoopedSound(int index)
		{
		   int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC); 
		   // A loop count of -1 repeats the sound until it is stopped.
		   mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f); 

		}

		public static void stopSound(int index)
		{
		   mSoundPool.stop(mSoundPoolMap.get(index)); 
		}
		
		// method to release the resources before closing the game from the game
		public static void cleanup()
		{
		   mSoundPool.release(); 
		   // After cleanup, initSounds must run again before any sound can load or play.
		   mSoundPool = null;
		   mSoundPoolMap.clear(); 
		   mAudioManager.unloadSoundEffects();
		   _instance = null; 
		}
}
