/*
 * Draws ad banners across the top and/or bottom of the screen and opens a link when one is tapped.
 * Draw_Add and Add_Click use the same bands, top from 0 to 0.085·H and bottom from 0.915·H to H,
 * so the drawn banner and its tap area line up. The top and bottom flags act only when equal to 1.
 * Each band shows the image from Ads if there is one, otherwise GameCanvas.topadd.
 */
package utility;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import ci.santajump.GameCanvas;

public class AddDisplay
{
	public static void Draw_Add(Canvas g, int top, int bottom, float W, float H)
	{
		if (top == 1)
		{
			if (Ads.topImage != null){
				Add_Rect(g, 0, 0, W, 0.085f * H, Ads.topImage);
			}
			else{
				Add_Rect(g, 0, 0, W, 0.085f * H, GameCanvas.topadd);
			}
		}
		if (bottom == 1)
		{
			if (Ads.bottomImage != null)
				Add_Rect(g, 0, 0.915f * H, W, H, Ads.bottomImage);
			else
				Add_Rect(g, 0, 0.915f * H, W, H, GameCanvas.topadd);
		}
	}
	/**
	 * Stretches the whole bitmap into the given corners and ignores its aspect ratio; the null
	 * paint means default drawing settings.
	 */
	private static void Add_Rect(Canvas g, float x1, float y1, float x2, float y2, Bitmap image)
	{
		Rect addsrc = new Rect(0, 0, image.getWidth(), image.getHeight());
		RectF adddst = new RectF(x1, y1, x2, y2);
		g.drawBitmap(image, addsrc, adddst, null);
	}
	public static void onTouchEvent(MotionEvent ev, int top, int bottom, float W, float H)
	{
		float x;
		float y;
		// Only the press starts a click; moves and releases fall through the switch with no
		// effect.
		switch (ev.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			x = ev.getX();
			y = ev.getY();
			Add_Click(x, y, top, bottom, W, H);
		}
	}
	/**
	 * Each band is tested on its own. With H = 1000, a tap at y = 950 misses the top band (0–85)
	 * and hits the bottom band (915–1000).
	 */
	public static void Add_Click(float x, float y, int top, int bottom, float W, float H)
	{
				if (top==1)
				{
					if (x >= 0f && x <= W&&y >= 0.0f && y <= 0.085f * H) 
					{
						if (Ads.topImage != null)
						{
							Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Ads.topadsClickUrl));
							GameCanvas.newcontext.startActivity(viewIntent);
						} 
						else
						{
							// The fallback link relies on Defaultdata.store having set defaultUrl
							// for the current store.
							Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.defaultUrl));
							GameCanvas.newcontext.startActivity(viewIntent);
						}
					}
				}
				if (bottom==1)
				{
					if (x >= 0f && x <= W&&y >= 0.915f * H && y <= H) 
					{
						if (Ads.bottomImage != null) 
						{
							Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Ads.bottomAdsClickUrl));
							GameCanvas.newcontext.startActivity(viewIntent);
						} 
						else 
						{
							Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Defaultdata.defaultUrl));
							GameCanvas.newcontext.startActivity(viewIntent);
						}
					}
				}
	}
}
