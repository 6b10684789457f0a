/*
 * Holds store-dependent settings as shared static fields. When store is called with a context, it
 * fills RateUrl and defaultUrl according to cid. The rating link is built from the app's package
 * name. Both URLs stay as they were if cid matches no case, so store must run before anything
 * reads them.
 */
package utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class Defaultdata
{
	public static int cid=101;//selects the store in store()
	public static String score_row="10";
	public static String pid_game="149";
	public static String score_server="http://127.0.0.1:8080/";//leaderboard server, on this machine
	//urls
	public static String RateUrl="";
	public static String defaultUrl="";
	public static void store(Context context){
		// Each case sets both URLs, so a later call with a different cid replaces the earlier
		// values completely.
		switch (cid) {
		case 101:
			defaultUrl="https://play.google.com/store/apps/developer?id=Example+Studio";
			RateUrl="https://play.google.com/store/apps/details?id="+context.getPackageName();
			break;
		case 102:
			defaultUrl="http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";
			RateUrl="http://www.amazon.com/gp/mas/dl/android?p="+context.getPackageName();
			break;
		case 103:
			RateUrl="http://apps.samsung.com/appquery/appDetail.as?appId="+context.getPackageName();
			defaultUrl="http://apps.samsung.com/appquery/sellerProductList.as?SellerID=SELLER_ID_PLACEHOLDER";
			break;
		case 104:
			// For this store, the client's own URL scheme is used only when its package is
			// installed; otherwise the code falls back to web pages.
			if(isApplicationIstalledByPackageName("com.slideme.sam.manager",context))
			{
				RateUrl="sam://details?id="+context.getPackageName();
				defaultUrl="sam://search?q=pub:ExampleStudio";
			}
			else{
				RateUrl="http://slideme.org/app/"+context.getPackageName();
				defaultUrl="http://slideme.org/user/ExampleStudio";
			}
			break;
		default:
			break;
		}
		
	}
	/**
	 * Scans every installed package and compares names exactly. A null package name or a null list
	 * gives false, and the first match ends the loop.
	 */
	public static boolean isApplicationIstalledByPackageName(String packageName,Context context) {
	    final PackageManager pm = context.getPackageManager();
	    boolean installed = false;
	    List<PackageInfo> pkgAppsList = pm.getInstalledPackages(0);
	    if(pkgAppsList != null && packageName != null){
	    for(PackageInfo packageInfo:pkgAppsList)
	    {
	    	 if(packageName.equals(packageInfo.packageName)){
	    		 installed = true;
		    	 break;
	    	 }
	    } 
	    }
	    return installed;
	}

	
}
