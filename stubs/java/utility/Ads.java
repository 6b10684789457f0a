/*
 * Stand-in for the ad service's client, which is not rebuilt here. It holds no ad images or click
 * urls, so AddDisplay shows its own fallback (GameCanvas.topadd, and Defaultdata.defaultUrl on a
 * tap), and its timer does nothing. MainActivity and AddDisplay reach it as they would the client.
 */
package utility;

import android.graphics.Bitmap;

public class Ads
{
	private static Ads instance;
	public static String AppUserAgent, IMEI, gaid;
	public static Bitmap topImage, bottomImage;
	public static String topadsClickUrl, bottomAdsClickUrl;

	public static synchronized Ads getInstance()
	{
		if (instance == null)
			instance = new Ads();
		return instance;
	}

	public void startTimer()
	{
	}

	public void stopTimer()
	{
	}
}
