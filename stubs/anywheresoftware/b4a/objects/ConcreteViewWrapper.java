// Stand-in for the B4A runtime's View type.
package anywheresoftware.b4a.objects;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ConcreteViewWrapper extends AbsObjectWrapper {
	public Object getTag() {
		return ((View) getObject()).getTag();
	}
}
