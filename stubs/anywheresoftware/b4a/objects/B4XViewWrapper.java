// Stand-in for the B4A runtime's B4XView and XUI. Views keep their absolute position and size in
// FrameLayout params, as B4A lays them out.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.*;
import android.widget.FrameLayout;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.lang.reflect.Field;
import java.util.Locale;

public class B4XViewWrapper extends AbsObjectWrapper {
	private View view() {
		return (View) getObject();
	}

	private FrameLayout.LayoutParams lp() {
		return (FrameLayout.LayoutParams) view().getLayoutParams();
	}

	private static FrameLayout.LayoutParams lp(int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		return lp;
	}

	/** Inflates the layout into this panel, fixes every view's position and size and binds the views to the module. */
	public void LoadLayout(String layoutFile, BA ba) {
		ViewGroup root = (ViewGroup) getObject();
		Context c = root.getContext();
		// The layout is taken from an Android XML layout resource named after the file in lower
		// case, unlike B4A, which loads the designer's .bal file.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(layoutFile.toLowerCase(Locale.ROOT), "layout", c.getPackageName()), root);
		DisplayMetrics dm = c.getResources().getDisplayMetrics();
		int w = root.getWidth() > 0 ? root.getWidth() : dm.widthPixels, h = root.getHeight() > 0 ? root.getHeight() : dm.heightPixels;
		root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, w, h);
		fix(root, ba);
	}

	private static void fix(ViewGroup g, BA ba) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			v.setLayoutParams(lp(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()));
			if (v.getId() != View.NO_ID) bind(v, ba);
			if (v instanceof ViewGroup) fix((ViewGroup) v, ba);
		}
	}

	private static void bind(View v, BA ba) {
		String name = v.getResources().getResourceEntryName(v.getId());
		try {
			Field f = ba.eventsTarget.getClass().getField("_" + name);
			Object o = f.getType().getDeclaredConstructor().newInstance();
			if (o instanceof AbsObjectWrapper) ((AbsObjectWrapper) o).setObject(v);
			else o.getClass().getMethod("_designercreateview", Object.class).invoke(o, v);
			f.set(ba.eventsTarget, o);
		} catch (NoSuchFieldException e) {
			// a view that the module does not declare is only shown
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		if (ba.htSubs != null && ba.htSubs.containsKey(name + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent2(x, false, name + "_click", false));
	}

	public boolean getVisible() {
		return view().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public int getLeft() {
		return lp().leftMargin;
	}

	public void setLeft(int left) {
		lp().leftMargin = left;
		view().requestLayout();
	}

	public int getTop() {
		return lp().topMargin;
	}

	public void setTop(int top) {
		lp().topMargin = top;
		view().requestLayout();
	}

	public int getWidth() {
		return lp().width;
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		view().requestLayout();
	}

	public Object getTag() {
		return view().getTag();
	}

	public void setTag(Object tag) {
		view().setTag(tag);
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	public void AddView(View v, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(v, lp(left, top, width, height));
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) view().getParent();
		parent.removeView(view());
		parent.addView(view(), 0);
	}

	public static class XUI {
		public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE;

		public String getDefaultFolder() {
			return BA.applicationContext.getFilesDir().getPath();
		}

		public float getScale() {
			return BA.applicationContext.getResources().getDisplayMetrics().density;
		}

		/** Shows the dialog; a click raises msgbox_result with the button's response and the dialog as sender. An empty text gives no button. */
		public Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
			// The icon argument is ignored in this stub, whereas XUI shows the icon in the dialog.
			DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent2(d, true, "msgbox_result", false, which);
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
			if (positive.length() > 0) b.setPositiveButton(positive, l);
			if (cancel.length() > 0) b.setNeutralButton(cancel, l);
			if (negative.length() > 0) b.setNegativeButton(negative, l);
			return b.show();
		}
	}
}
