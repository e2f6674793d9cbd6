// Stand-in for the B4A runtime's Spinner, whose items are drawn with the size in textSize (sp).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerWrapper extends ConcreteViewWrapper {
	public float getTextSize() {
		return ((B4ASpinner) getObject()).textSize;
	}

	public void setTextSize(float size) {
		((B4ASpinner) getObject()).textSize = size;
	}

	public static class B4ASpinner extends Spinner {
		public float textSize = 16;

		public B4ASpinner(Context context) {
			super(context);
		}
	}
}
