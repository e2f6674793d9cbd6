// Stand-in for the B4XImageView library module, which B4A compiles into the app's package: an
// ImageView from the layout showing a loaded image with its _imagemode.
package com.selvotro.SodtalbersIT;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.io.IOException;
import java.io.InputStream;

public class b4ximageview {
	public B4XViewWrapper _imageview = new B4XViewWrapper();
	public int _imagemode;

	public void _designercreateview(Object base) {
		_imageview.setObject(base);
	}

	public void _loadimage(String dir, String fileName) throws IOException {
		ImageView v = (ImageView) _imageview.getObject();
		try (InputStream in = Common.File.OpenInput(dir, fileName)) {
			v.setImageBitmap(BitmapFactory.decodeStream(in));
		}
		// 0 fits the image in the view, any other mode fills the view
		v.setScaleType(_imagemode == 0 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
	}
}
