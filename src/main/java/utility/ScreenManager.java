/*
 * Base class for screens: subclasses supply draw and touch, and the constructor measures the
 * display through GameCanvas.newcontext and sets up the grid and paints. The screen is split into
 * 22 columns by 100 rows, so objectWH and objectHI give one cell's size in pixels. Those two
 * fields and paint are static, so each new screen overwrites them for every screen. The locale
 * flags are read once from the default language code when the class loads.
 */
package utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import ci.santajump.GameCanvas;

import java.util.Locale;

public abstract class ScreenManager {
	protected static boolean arabic = Locale.getDefault().getLanguage().equals("ar");
	protected static boolean german = Locale.getDefault().getLanguage().equals("de");
	protected static boolean spanish = Locale.getDefault().getLanguage().equals("es");
	protected static boolean french = Locale.getDefault().getLanguage().equals("fr");
	protected static boolean italian = Locale.getDefault().getLanguage().equals("it");
	protected static boolean japnese = Locale.getDefault().getLanguage().equals("ja");
	protected static boolean dutch = Locale.getDefault().getLanguage().equals("nl");
	protected static boolean norbe = Locale.getDefault().getLanguage().equals("nb");
	protected static boolean portguese = Locale.getDefault().getLanguage().equals("pt");
	static boolean russian = Locale.getDefault().getLanguage().equals("ru");
	static boolean thai = Locale.getDefault().getLanguage().equals("th");
	protected static boolean turkish = Locale.getDefault().getLanguage().equals("tr");
	
	
	
	
	
	protected static Paint paint = new Paint();

	protected float objectWHpixels;
	protected float objectHIpixels;

	protected int rows = 100;
	protected int col = 22;

	protected static float objectWH;
	protected static float objectHI;

	protected float touchx;
	protected float touchy;

	protected boolean malay = Locale.getDefault().getLanguage().equals("ms");

	protected float widthinch;
	protected float heightinch;
	protected float width;
	protected float height;
	protected float top_gap;
	DisplayMetrics DisplayMetrics = new DisplayMetrics();
	protected Paint p1 = new Paint();
	protected Path path = new Path();
	
	
	protected Paint text_paint = new Paint();

	protected Paint text_stroke = new Paint();

	public ScreenManager()
	{
		DisplayMetrics = GameCanvas.newcontext.getResources().getDisplayMetrics();
		// These hold the square of the size in inches, not the size itself: 1080 pixels at 400 dpi
		// is 2.7 inches, stored as 7.29.
		widthinch = (float) Math.pow((DisplayMetrics.widthPixels / (DisplayMetrics.xdpi)),2);
		heightinch = (float) Math.pow((DisplayMetrics.heightPixels / (DisplayMetrics.ydpi)),2);
		width = DisplayMetrics.widthPixels;
		height = DisplayMetrics.heightPixels;

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);

		text_paint.setAntiAlias(true);

		text_stroke.setAntiAlias(true);
		text_stroke.setStyle(Paint.Style.STROKE);
		text_stroke.setStrokeWidth(2);

		// Reserves the top tenth of the screen height as a gap.
		top_gap = 0.10f*height;

		// On a 1080×1920 screen, a cell is 1080/22 ≈ 49.1 pixels wide and 1920/100 = 19.2 pixels
		// high.
		objectWH = width / col;
		objectHI = height / rows;
	}

	/**
	 * Changes the paint's text size in steps of 0.1 until the text spans 80% to 90% of width, then
	 * returns the final size. The paint keeps that size afterwards. Text already inside the range
	 * leaves the size unchanged. When shrinking, the loop stops at the first size where the text
	 * fits within 90%.
	 */
	public static float resizetext(float t_size, float width, Paint paint,
			String text) {
		if (paint.measureText(text) > width*0.9) {
			while (paint.measureText(text) > width*0.9) {
				t_size = (float) (t_size - 0.1);
				paint.setTextSize(t_size);
			}
		} else if (paint.measureText(text) < width*0.8) {
			while (paint.measureText(text) < width*0.8) {
				t_size = (float) (t_size + 0.1);
				paint.setTextSize(t_size);
			}
		}
		return t_size;
	}

	abstract public void draw(Canvas g);

	abstract public void touch(MotionEvent event);

	/**
	 * Scales the full bitmap into the rectangle from (x1, y1) to (x2, y2) using the paint passed
	 * in.
	 */
	public static void Draw_Bitmap(float x1, float y1, float x2, float y2,
			Canvas g, Bitmap image, Paint paint) {
		Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());
		RectF dst = new RectF(x1, y1, x2, y2);
		g.drawBitmap(image, src, dst, paint);
	}
}
