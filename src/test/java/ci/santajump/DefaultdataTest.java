/*
 * Tests Defaultdata.store, which sets defaultUrl and RateUrl from the static store id cid and from
 * which packages the host has installed, and ScreenManager.resizetext, which sets a Paint's text
 * size so a string takes most of a given width.
 */
package ci.santajump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import utility.Defaultdata;
import utility.ScreenManager;

/** The store links and resizetext. */
@RunWith(RobolectricTestRunner.class)
public class DefaultdataTest
{
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * cid is static and outlives a test, so it is set back to 101 for the tests that follow.
	 */
	@After
	public void playStore()
	{
		Defaultdata.cid = 101;
	}

	/**
	 * Sets cid and calls store again, since the links are only recomputed by that call.
	 */
	String[] links(int cid)
	{
		Defaultdata.cid = cid;
		Defaultdata.store(context);
		return new String[] {Defaultdata.defaultUrl, Defaultdata.RateUrl};
	}

	@Test
	public void eachStoreGetsItsLinks()
	{
		assertEquals("https://play.google.com/store/apps/details?id=ci.santajump", links(101)[1]);
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=ci.santajump", links(102)[1]);
		assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=ci.santajump", links(103)[1]);
		assertArrayEquals(new String[] {"http://slideme.org/user/ExampleStudio", "http://slideme.org/app/ci.santajump"}, links(104));
		// For store 104 the links are web pages until this package is installed; then both switch
		// to the sam: scheme.
		PackageInfo slideMe = new PackageInfo();
		slideMe.packageName = "com.slideme.sam.manager";
		shadowOf(context.getPackageManager()).installPackage(slideMe);
		assertArrayEquals(new String[] {"sam://search?q=pub:ExampleStudio", "sam://details?id=ci.santajump"}, links(104));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void resizetextFitsBetweenEightyAndNinetyPercent()
	{
		Paint paint = new Paint();
		// Both a size far too large (200) and one far too small (2) must end with the text between
		// 80 % and 90 % of 300 pixels, that is 240 to 270, and the returned size must be the one
		// left on the paint.
		for (float start : new float[] {200, 2})
		{
			paint.setTextSize(start);
			float size = ScreenManager.resizetext(start, 300, paint, "Santa Jump");
			assertEquals(size, paint.getTextSize(), 0.001f);
			float width = paint.measureText("Santa Jump");
			assertTrue(start + " gives " + width, width >= 240 && width <= 270);
		}
	}
}
