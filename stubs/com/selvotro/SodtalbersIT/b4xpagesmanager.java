// Stand-in for the B4XPages library's manager, which B4A compiles into the app's package: it keeps
// the pages, stacks the shown ones in the activity and raises their B4XPage events.
package com.selvotro.SodtalbersIT;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import anywheresoftware.b4a.*;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.util.ArrayList;
import java.util.HashMap;

public class b4xpagesmanager {
	public boolean _logevents;
	public int _transitionanimationduration;
	final HashMap<String, Object> pages = new HashMap<>();
	final ArrayList<Object> stack = new ArrayList<>();
	private final HashMap<Object, FrameLayout> roots = new HashMap<>();
	private BA ba;
	private FrameLayout container;

	/** Creates the main page in the activity of ba and shows it. */
	public void _initialize(BA ba) throws Exception {
		this.ba = ba;
		b4xpages.manager = this;
		container = new FrameLayout(ba.context);
		((Activity) ba.context).setContentView(container);
		b4xmainpage page = new b4xmainpage();
		page._initialize(ba);
		b4xpages._addpage(ba, "MainPage", page);
		show(page);
	}

	private Object raise(Object page, String event, Object... params) {
		if (_logevents) Log.i("B4XPages", page.getClass().getSimpleName() + ": " + event);
		return ((B4AClass.ImplB4AClass) page).ba.raiseEvent2(null, true, event, false, params);
	}

	void show(Object page) {
		FrameLayout root = roots.get(page);
		if (root == null) {
			root = new FrameLayout(ba.context);
			root.setBackgroundColor(Color.WHITE);
			root.setClickable(true);
			roots.put(page, root);
			container.addView(root);
			raise(page, "B4XPage_Created", AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), root));
		} else if (root.getParent() == null) container.addView(root);
		else root.bringToFront();
		stack.remove(page);
		stack.add(page);
		if (_transitionanimationduration > 0) {
			root.setAlpha(0);
			root.animate().alpha(1).setDuration(_transitionanimationduration);
		}
		raise(page, "B4XPage_Appear");
	}

	/** The back key: the top page's B4XPage_CloseRequest decides; True or no such sub closes it. */
	public void _backpressed() {
		Object r = raise(stack.get(stack.size() - 1), "B4XPage_CloseRequest");
		if (!(r instanceof Common.ResumableSubWrapper)) {
			close();
			return;
		}
		Common.WaitFor("complete", ba, new BA.ResumableSub() {
			@Override
			public void resume(BA ba, Object[] result) {
				if ((Boolean) result[0]) close();
			}
		}, ((Common.ResumableSubWrapper) r).getObject());
	}

	private void close() {
		if (stack.size() == 1) {
			((Activity) ba.context).finish();
			return;
		}
		container.removeView(roots.get(stack.remove(stack.size() - 1)));
		raise(stack.get(stack.size() - 1), "B4XPage_Appear");
	}
}
