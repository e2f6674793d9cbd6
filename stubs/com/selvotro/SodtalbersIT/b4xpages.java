// Stand-in for the B4XPages library's static module, which B4A compiles into the app's package.
package com.selvotro.SodtalbersIT;

import anywheresoftware.b4a.BA;

public class b4xpages {
	static b4xpagesmanager manager;

	public static b4xpagesmanager _getmanager(BA ba) {
		return manager;
	}

	public static b4xmainpage _mainpage(BA ba) {
		return (b4xmainpage) manager.pages.get("mainpage");
	}

	public static void _addpage(BA ba, String id, Object page) {
		manager.pages.put(id.toLowerCase(), page);
	}

	public static void _showpage(BA ba, String id) {
		manager.show(manager.pages.get(id.toLowerCase()));
	}

	public static void _navigate(BA ba, String id) {
		_showpage(ba, id);
	}
}
