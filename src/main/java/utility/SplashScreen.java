/*
 * Draws the start-up splash one frame per call: a black background, the scaled logo, and a
 * "Loading" caption that gains one letter every seven calls. count is the only clock, so
 * SplashCanvas must be called once per frame. After 60 calls it clears GameCanvas.splash and sets
 * GameCanvas.homepage, which hands control to the home page.
 */
package utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import ci.santajump.GameCanvas;
import ci.santajump.R;

import java.util.ArrayList;

public class SplashScreen
{
	private Context ctx;
	private Bitmap comp_logo;
	private Paint paint = new Paint();
	private int count = 0;
	private ArrayList<String> text = new ArrayList<String>();
	private ArrayList<Float> x = new ArrayList<Float>();
	float textOffset;
	float factor;

	public SplashScreen(Context context, float W, float H)
	{
		ctx = context;
		comp_logo = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ci);
		// The logo becomes a square with sides of 0.3·H. On a 1000-pixel-high screen that is
		// 300×300, drawn centred horizontally with its top at 0.2·H.
		comp_logo = Bitmap.createScaledBitmap(comp_logo, (int) (H * 0.3), (int) (H * 0.3), true);

		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTextSize((float) (W * 0.07));
		paint.setColor(Color.WHITE);
		textOffset = 0;
		// The offset starts at 0, so factor is 0 and the per-frame updates leave textOffset at 0.
		factor = textOffset / 50;

		text.add(0, "L");
		text.add(1, "o");
		text.add(2, "a");
		text.add(3, "d");
		text.add(4, "i");
		text.add(5, "n");
		text.add(6, "g");
		float tempx = (W / 2 + textOffset) - (paint.measureText("LOADING") / 2);
		x.add(0, tempx);
		x.add(0, tempx + (0.01f * W));
		x.add(0, tempx + (0.02f * W));
		x.add(0, tempx + (0.03f * W));
		x.add(0, tempx + (0.04f * W));
		x.add(0, tempx + (0.05f * W));
		x.add(0, tempx + (0.01f * W));

	}

	public void SplashCanvas(Canvas canvas, float W, float H)
	{
		canvas.drawColor(Color.BLACK);
		canvas.drawBitmap(comp_logo, (W / 2) - (comp_logo.getWidth() / 2), H * 0.2f, null);
		count++;
		if (count <= 7)
		{
			// The start x centres the upper-case word "LOADING". Every partial caption starts from
			// that same x, so the letters appear left to right without the word shifting.
			canvas.drawText("L", (W / 2 + textOffset) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if (count <= 14)
		{
			canvas.drawText("Lo", (W / 2 + textOffset) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if (count <= 21)
		{
			canvas.drawText("Loa", (W / 2 + textOffset) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if (count <= 28)
		{
			canvas.drawText("Load", (W / 2 + textOffset) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if (count <= 35)
		{
			canvas.drawText("Loadi", (W / 2 + textOffset) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if (count <= 42)
		{
			canvas.drawText("Loadin", (W / 2 + textOffset) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else if ((count > 42) && (count <= 50))
		{
			// Frames 43 to 50 show the whole word. From frame 51 the caption is drawn without the
			// offset until the switch at frame 60.
			canvas.drawText("Loading", (W / 2 + textOffset) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
			textOffset = (int) (textOffset - factor);
		}
		else
		{
			canvas.drawText("Loading", (W / 2) - (paint.measureText("LOADING") / 2), H * 0.85f, paint);
		}
		// This check runs after drawing, so the 60th frame is still drawn before the flags change;
		// count is never reset.
		if (count >= 60)
		{
			GameCanvas.splash = false;
			GameCanvas.homepage = true;
		}
	}
}
