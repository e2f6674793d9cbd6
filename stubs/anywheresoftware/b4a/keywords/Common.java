// Stand-in for the B4A runtime's keywords (Common): constants, Wait For and the File object.
package anywheresoftware.b4a.keywords;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.*;
import java.util.Properties;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final Colors Colors = null;
	public static final File File = null;

	public static class Colors {
		public static final int White = 0xFFFFFFFF;
	}

	public static String Chr(int c) {
		return String.valueOf((char) c);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs, sender);
	}

	/** Raises "complete" for the sub waiting on rs, once the current message is done. */
	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		new Handler(Looper.getMainLooper()).post(() -> BA.resumeWaiting("complete", rs, new Object[] {value}));
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper {
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static InputStream OpenInput(String dir, String name) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name)
					: new FileInputStream(new java.io.File(dir, name));
		}

		/**
		 * Assets are not looked up here: with getDirAssets() this tests a path on disk and
		 * normally gives false, whereas B4A's File.Exists finds files in the app's assets.
		 */
		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
			try (InputStream in = OpenInput(dir1, name1); OutputStream out = new FileOutputStream(new java.io.File(dir2, name2))) {
				in.transferTo(out);
			}
		}

		public static Map ReadMap(String dir, String name) throws IOException {
			Properties p = new Properties();
			try (InputStream in = OpenInput(dir, name)) {
				p.load(in);
			}
			Map m = new Map();
			m.Initialize();
			for (String k : p.stringPropertyNames()) m.Put(k, p.getProperty(k));
			return m;
		}

		public static void WriteMap(String dir, String name, Map m) throws IOException {
			Properties p = new Properties();
			for (java.util.Map.Entry<Object, Object> e : m.entries()) p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
				p.store(out, null);
			}
		}
	}
}
