// Stand-in for the B4A runtime's AbsObjectWrapper: a B4A type that wraps one Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper {
	private Object object;

	public Object getObject() {
		if (object == null) throw new RuntimeException("Object should first be initialized.");
		return object;
	}

	public Object getObjectOrNull() {
		return object;
	}

	public void setObject(Object o) {
		object = o;
	}

	public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper w, Object o) {
		w.setObject(o);
		return w;
	}
}
