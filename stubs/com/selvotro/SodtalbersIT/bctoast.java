// Stand-in for the BCToast library module, which B4A compiles into the app's package: a message
// shown at the bottom of its parent for _duration ms.
package com.selvotro.SodtalbersIT;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bctoast {
	public int _duration = 2000;
	private ViewGroup parent;

	public void _initialize(BA ba, B4XViewWrapper parent) {
		this.parent = (ViewGroup) parent.getObject();
	}

	public void _show(String text) {
		TextView t = new TextView(parent.getContext());
		t.setText(text);
		t.setTextColor(0xFFFFFFFF);
		t.setBackgroundColor(0xE0303030);
		parent.addView(t, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		parent.postDelayed(() -> parent.removeView(t), _duration);
	}
}
