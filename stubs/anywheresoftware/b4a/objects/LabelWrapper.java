// Stand-in for the B4A runtime's Label. TextSize is in sp: pixels divided by the scaled density, and
// set back by the same factor, so that dividing out the font scale works under non-linear scaling too.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;

public class LabelWrapper extends ConcreteViewWrapper {
	private TextView text() {
		return (TextView) getObject();
	}

	private float scaledDensity() {
		return text().getResources().getDisplayMetrics().scaledDensity;
	}

	public float getTextSize() {
		return text().getTextSize() / scaledDensity();
	}

	public void setTextSize(float size) {
		text().setTextSize(TypedValue.COMPLEX_UNIT_PX, size * scaledDensity());
	}
}
