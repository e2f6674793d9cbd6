/*
 * Page class whose sole method creates its BA on top of the caller's BA and returns an empty
 * string.
 */
package com.selvotro.SodtalbersIT;

public class lerntafelpage extends anywheresoftware.b4a.B4AClass.ImplB4AClass {
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception {
ba = new anywheresoftware.b4a.BA(_ba, this, null, "com.selvotro.SodtalbersIT.lerntafelpage");
return "";
}
}
