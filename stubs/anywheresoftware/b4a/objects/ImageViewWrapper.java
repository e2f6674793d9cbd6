// Stand-in for the B4A runtime's ImageView.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ConcreteViewWrapper {
	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
	}
}
