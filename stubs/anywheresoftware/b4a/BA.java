// Stand-in for the B4A runtime's BA: a module's sub table, event raising (Wait For first) and value conversions.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.*;

public class BA {
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	public static Context applicationContext;
	private static final ArrayList<Object[]> waits = new ArrayList<>();
	public final Context context;
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		context = parent != null ? parent.context : (Context) eventsTarget;
		if (parent == null) applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1), m);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Registers a Wait For: the next event of that name from that sender resumes rs. */
	public void waitFor(String event, ResumableSub rs, Object sender) {
		waits.add(new Object[] {event.toLowerCase(Locale.ROOT), sender, rs, this});
	}

	public static boolean resumeWaiting(String event, Object sender, Object[] params) {
		for (Object[] w : waits)
			if (w[0].equals(event) && w[1] == sender) {
				waits.remove(w);
				try {
					((ResumableSub) w[2]).resume((BA) w[3], params);
				} catch (Exception e) {
					throw unchecked(e);
				}
				return true;
			}
		return false;
	}

	/**
	 * allowDuringPause is ignored in this stub; the B4A runtime does not raise an event while its
	 * activity is paused unless this is true.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(Locale.ROOT);
		try {
			if (resumeWaiting(event, sender, params)) return null;
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound) return r;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(eventsTarget, params);
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	private static RuntimeException unchecked(Exception e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(double d) {
		return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
	}

	public static String TypeToString(Object o, boolean isClass) {
		StringJoiner j = new StringJoiner(", ", "[", "]");
		for (Field f : o.getClass().getFields())
			try {
				j.add(f.getName() + "=" + f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		return j.toString();
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}
