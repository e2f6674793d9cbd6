// Stand-in for the B4A runtime's Map: keys kept in their insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;
import java.util.Set;

public class Map {
	private LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<>();
	}

	public Object Put(Object key, Object value) {
		return map.put(key, value);
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public boolean ContainsKey(Object key) {
		return map.containsKey(key);
	}

	public Set<java.util.Map.Entry<Object, Object>> entries() {
		return map.entrySet();
	}
}
