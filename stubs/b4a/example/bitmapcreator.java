// Stand-in for the BitmapCreator library module: an ARGB pixel buffer with a gradient fill.
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator {
	public Rect _targetrect;
	private int width;
	private int[] pixels;

	public void _initialize(BA ba, int width, int height) {
		this.width = width;
		pixels = new int[width * height];
		_targetrect = new Rect(0, 0, width, height);
	}

	/** Blends the colours evenly along the direction: TOP_BOTTOM, BOTTOM_TOP, LEFT_RIGHT or RIGHT_LEFT. */
	public void _fillgradient(int[] colors, Rect r, String direction) {
		// Diagonal orientations such as TL_BR, which BitmapCreator accepts, match none of these
		// prefixes in this stub and fill left to right.
		boolean vertical = direction.startsWith("TOP") || direction.startsWith("BOTTOM");
		boolean reversed = direction.startsWith("BOTTOM") || direction.startsWith("RIGHT");
		int steps = Math.max(1, (vertical ? r.height() : r.width()) - 1);
		for (int y = r.top; y < r.bottom; y++)
			for (int x = r.left; x < r.right; x++) {
				float f = (float) (vertical ? y - r.top : x - r.left) / steps * (colors.length - 1);
				if (reversed) f = colors.length - 1 - f;
				int i = Math.min((int) f, colors.length - 2);
				pixels[y * width + x] = blend(colors[i], colors[i + 1], f - i);
			}
	}

	private static int blend(int a, int b, float t) {
		int c = 0;
		for (int s = 0; s < 32; s += 8) c |= Math.round((a >>> s & 255) * (1 - t) + (b >>> s & 255) * t) << s;
		return c;
	}

	public Bitmap _getbitmap() {
		return Bitmap.createBitmap(pixels, width, pixels.length / width, Bitmap.Config.ARGB_8888);
	}

	public void _setbitmaptoimageview(Bitmap bmp, B4XViewWrapper iv) {
		ImageView v = (ImageView) iv.getObject();
		v.setScaleType(ImageView.ScaleType.FIT_XY);
		v.setImageBitmap(bmp);
	}
}
