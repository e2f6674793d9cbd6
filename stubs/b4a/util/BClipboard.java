// Stand-in for the BClipboard library: text on Android's clipboard.
package b4a.util;

import android.content.*;
import anywheresoftware.b4a.BA;

public class BClipboard {
	public void setText(BA ba, String text) {
		((ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
	}
}
