/*
 * Drives the launcher activity under Robolectric and checks what the main page shows and does: its
 * layout and gradient, the menu toggle, moving between pages, the partner links, the back-key
 * dialog, screen-height and font-scale handling, and how plappo.db and plappo.cfg are set up on
 * first start, on update and on a same-version restart. Each test calls start() first, which
 * builds the activity and fetches the main page from the pages manager. Helpers turn a wrapper or
 * layout id into an Android view, click with the main looper drained, and seed or read the
 * database in the app's files directory.
 */
package com.selvotro.SodtalbersIT;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.*;
import android.widget.*;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Properties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The user copy of the database, which the tests seed before start or read after it.
	 */
	private final File db = new File(app.getFilesDir(), "plappo.db");
	private main activity;
	private b4xmainpage page;

	private void start() {
		// setup() runs the activity through creation, so the pages manager is initialized and
		// registered in b4xpages before the main page is looked up.
		activity = Robolectric.buildActivity(main.class).setup().get();
		page = b4xpages._mainpage(null);
	}

	private Object top() {
		// The visible page is the stack's last entry, because show moves a page to the end and
		// close removes the last one.
		java.util.List<Object> s = b4xpages._getmanager(null).stack;
		return s.get(s.size() - 1);
	}

	private View view(Object w) {
		// A String is taken as a layout id name and found in the activity; anything else must be a
		// B4XViewWrapper holding the view.
		return w instanceof String ? activity.findViewById(app.getResources().getIdentifier((String) w, "id", app.getPackageName()))
				: (View) ((B4XViewWrapper) w).getObject();
	}

	private String text(Object w) {
		return ((TextView) view(w)).getText().toString();
	}

	private void click(View v) {
		v.performClick();
		// Idling runs whatever the click posted, such as a resumed Wait For, before the test looks
		// at the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A user database with TASKLAST = THEMEID * 10 + 7 in every row, saved by app version 'version'. */
	private void userData(int version) throws Exception {
		// Files.copy fails if the target exists, so this must run before start() creates the
		// database.
		Files.copy(app.getAssets().open("plappo.db"), db.toPath());
		try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, 0)) {
			// With THEMEID 1 to 5 this seeds 17, 27, 37, 47 and 57, which are easy to tell from
			// the fresh copy's 0.
			d.execSQL("UPDATE Themen SET TASKLAST = THEMEID * ? + ?", new Object[] {10, 7});
		}
		// Only the saved version is written, and the tests below show it decides whether the user
		// database is kept.
		Files.writeString(new File(app.getFilesDir(), "plappo.cfg").toPath(), "cSavedVersionCode=" + version);
	}

	private String taskLast() {
		try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, 0)) {
			// Gives one comparable string, such as "1:17 2:27 3:0 4:0 5:0".
			return DatabaseUtils.stringForQuery(d, "SELECT group_concat(THEMEID || ':' || TASKLAST, ' ') FROM (SELECT * FROM Themen ORDER BY THEMEID)", null);
		}
	}

	@Test
	public void startShowsTheMainPage() {
		start();
		assertEquals(page._apptitle, text(page._labelapptitle));
		assertEquals("Version 1.15", text(page._labelversion));
		Bitmap b = ((BitmapDrawable) ((ImageView) ((ViewGroup) view(page._panelmain)).getChildAt(0)).getDrawable()).getBitmap();
		// The background gradient starts in this colour at the top row and ends in white at the
		// bottom row.
		assertEquals(0xff92c7ba, b.getPixel(0, 0));
		assertEquals(0xffffffff, b.getPixel(0, b.getHeight() - 1));
		assertNotNull(((ImageView) view(page._imageviewstart._imageview)).getDrawable());
		// Tag "0" marks the menu as collapsed, matching its height of 0.
		assertEquals("0", page._panelmenu.getTag());
		assertEquals(0, view(page._panelmenu).getHeight());
		View p1 = view(page._panelpartner1), p2 = view(page._panelpartner2);
		// The second partner panel's left is half the width difference of the two, e.g. 300 and
		// 200 wide give 50.
		assertEquals((p1.getWidth() - p2.getWidth()) / 2, p2.getLeft());
		assertEquals(p2.getLeft(), view(page._labelpartner).getLeft());
	}

	@Test
	public void firstStartCopiesTheDatabaseAndWritesTheConfig() throws Exception {
		start();
		// No saved data: the asset copy has every TASKLAST at 0, and the config gets version 19
		// and last topic 0.
		assertEquals("1:0 2:0 3:0 4:0 5:0", taskLast());
		Properties p = new Properties();
		p.load(new FileInputStream(new File(app.getFilesDir(), "plappo.cfg")));
		assertEquals("19", p.getProperty("cSavedVersionCode"));
		assertEquals("0", p.getProperty("cLastTopic"));
	}

	@Test
	public void updateCarriesTaskProgressOfMatchingRowsIntoTheFreshCopy() throws Exception {
		userData(18);
		start();
		// Saved by version 18: themes 1 and 2 keep 17 and 27 while 3 to 5 are back to 0, and the
		// result set used for this is closed afterwards.
		assertEquals("1:17 2:27 3:0 4:0 5:0", taskLast());
		assertTrue(((Cursor) page._resultset.getObject()).isClosed());
	}

	@Test
	public void restartOnTheSameVersionKeepsTheUserDatabase() throws Exception {
		userData(19);
		start();
		// Saved by version 19: every seeded value survives, so the database was not replaced.
		assertEquals("1:17 2:27 3:37 4:47 5:57", taskLast());
	}

	@Test
	public void menuButtonTogglesAndMainPanelOnlyCollapses() {
		start();
		click(view(page._labelmenubutton));
		assertEquals("1", page._panelmenu.getTag());
		assertEquals(page._menuheight, view(page._panelmenu).getHeight());
		assertEquals("\ue316", text(page._labelmenubutton));
		// A second click on the main panel must leave the menu closed rather than reopen it.
		for (int i = 0; i < 2; i++) {
			click(view("mainpanel"));
			assertEquals("0", page._panelmenu.getTag());
			assertEquals(0, view(page._panelmenu).getHeight());
			assertEquals("\ue5d2", text(page._labelmenubutton));
		}
	}

	@Test
	public void startInfoAndPartnerShowTheirPagesAndBackReturns() {
		start();
		click(view(page._btnstart));
		assertSame(page._topicpage, top());
		activity.onBackPressed();
		assertSame(page, top());
		ViewGroup menu = (ViewGroup) view(page._panelmenu);
		// The first two menu entries both open the info page and record their numeric tag in
		// _clickedtag.
		for (int i = 0; i < 2; i++) {
			click(menu.getChildAt(i));
			assertEquals(Integer.parseInt((String) menu.getChildAt(i).getTag()), page._clickedtag);
			assertSame(page._infopage, top());
		}
		click(view(page._labelpartner));
		assertSame(page._partnerpage, top());
	}

	@Test
	public void partnerPanelsCopyTheirAddressAndShowTheToast() {
		start();
		ViewGroup root = (ViewGroup) view(page._root);
		for (String id : new String[] {"b", "c"}) {
			click(view("panelpartner" + id));
			ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
			assertEquals("https://www.partner-" + id + ".example", clip.getItemAt(0).getText());
			// The toast is the last view added to the page root.
			TextView toast = (TextView) root.getChildAt(root.getChildCount() - 1);
			assertEquals("Die Webseite wurde in die Zwischenablage kopiert", toast.getText().toString());
			// Once its duration has passed on the looper clock, the toast has been taken out of
			// the root.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(page._toast._duration));
			assertNull(toast.getParent());
		}
	}

	@Test
	public void backOnTheMainPageAsksBeforeClosing() {
		start();
		activity.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(page._apptitle + " beenden?", shadowOf(d).getMessage().toString());
		// No negative button is shown, so the dialog offers only Ja and Nein.
		assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertEquals("Nein", d.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
		click(d.getButton(AlertDialog.BUTTON_NEUTRAL));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ja", d.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		click(d.getButton(AlertDialog.BUTTON_POSITIVE));
		// With only the main page stacked, the manager's close finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "h400dp")
	public void shortScreenHidesTheStartImage() {
		start();
		assertFalse(page._imageviewstart._imageview.getVisible());
		// At 400dp of height the start image is hidden and the start button moves up to 260dp.
		assertEquals(anywheresoftware.b4a.keywords.Common.DipToCurrent(260), view(page._btnstart).getTop());
	}

	@Test
	@Config(fontScale = 2f)
	public void fontScaleIsDividedOut() {
		start();
		// the layout's 24sp as the system scales it, with the font scale divided out
		float layout = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, app.getResources().getDisplayMetrics());
		assertEquals(layout / 2, ((TextView) view(page._labelapptitle)).getTextSize(), 0.01);
	}
}
