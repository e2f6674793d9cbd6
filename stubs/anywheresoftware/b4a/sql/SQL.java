// Stand-in for the B4A SQL library on Android's SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.File;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void Close() {
		db.close();
	}

	public static class ResultSetWrapper extends AbsObjectWrapper {
		public boolean NextRow() {
			return ((Cursor) getObject()).moveToNext();
		}

		public int GetInt(String column) {
			Cursor c = (Cursor) getObject();
			return c.getInt(c.getColumnIndexOrThrow(column));
		}

		public void Close() {
			((Cursor) getObject()).close();
		}
	}
}
