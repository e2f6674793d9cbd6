package com.selvotro.SodtalbersIT;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

/** The launcher activity: creates the B4XPages manager, which shows the main page, and hands it the back key. */
public class main extends Activity {
public BA activityBA;
public b4xpagesmanager _pagesmanager = null;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(null, this, null, "com.selvotro.SodtalbersIT.main");
_pagesmanager = new b4xpagesmanager();
try {
_pagesmanager._initialize(activityBA);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

@Override
public void onBackPressed() {
_pagesmanager._backpressed();
}
}
