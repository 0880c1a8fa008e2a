/*
 * Gives the app a ready-made SQLite file. On construction it looks for a database in the app's
 * databases folder that opens read-write; if there is none, it copies a bundled resource of the
 * same name there and opens it. Every query, update and delete runs on the shared db field and
 * catches its own exceptions, returning null or false instead. onCreate and onUpgrade are empty,
 * so the schema is whatever the copied file holds.
 */
package com.garberia.guanyinlingqian.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {

	private static String DB_PATH = SetData.DB_PATH;
	private static String DB_NAME = SetData.DATATBASE_NAME;
	private SQLiteDatabase db;
	private Context myContext;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// The copy goes where getReadableDatabase() opens it, the folder of getDatabasePath.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		// This must follow the DB_PATH assignment, or the check and the copy would use the folder
		// from SetData.
		createDataBase();

	}

	public void createDataBase() {
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			this.copydatabase();
			// Opening through the helper stores the database in the same db field that an existing
			// file would have filled in checkDataBase.
			db = this.getReadableDatabase();
		}
	}

	/**
	 * Returns true only if the file at DB_PATH + DB_NAME opened for reading and writing. A missing
	 * directory is created and counts as no database, and an open failure is ignored and treated the
	 * same way.
	 */
	private boolean checkDataBase() {
		File location = new File(DB_PATH);
		if (!location.exists()) {
			location.mkdir();
		} else {
			try {
				String myPath = DB_PATH + DB_NAME;
				db = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READWRITE);
			} catch (SQLiteException e) {
			}
		}
		return db != null;
	}

	public void copydatabase() {
		try {
			InputStream mInput = myContext.getClassLoader()
					.getResourceAsStream(DB_NAME);
			String outFileName = DB_PATH + DB_NAME;
			OutputStream mOutput = new FileOutputStream(outFileName);
			// The loop copies 2048 bytes at a time and stops when read returns 0 or -1 at the end
			// of the resource.
			byte[] mBuffer = new byte[2048];
			int mLength;

			while ((mLength = mInput.read(mBuffer)) > 0) {
				mOutput.write(mBuffer, 0, mLength);
			}
			mOutput.flush();
			mOutput.close();
			mInput.close();
		} catch (IOException mIOException) {
			// The failure is only logged, so the constructor goes on to open whatever file is at
			// the path.
			Log.e("DataBase", mIOException.getMessage());
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * A non-null id becomes the clause "_id=5" for id 5; a null id returns every row. An exception
	 * gives null.
	 */
	public Cursor find(String TABLE_NAME, String[] columns, Integer id) {
		Cursor result = null;
		try {
			if (id != null) {
				result = db.query(TABLE_NAME, columns, SetData.ID + "=" + id,
						null, null, null, null);
			} else {
				result = db.query(TABLE_NAME, columns, null, null, null, null,
						null);
			}
		} catch (Exception e) {
		}
		return result;
	}
	

	public Cursor find(String TABLE_NAME, String[] columns) {
		Cursor result = null;
		try {
			result = db.query(TABLE_NAME, columns, null, null, null, null,
					null);
		} catch (Exception e) {
		}
		return result;
	}
	

	// 查询
	public Cursor find(String TABLE_NAME, String[] columns, String _id) {
		Cursor result = null;
		try {
			if (_id != null) {
				// LIKE matching means % and _ in the argument act as wildcards, and the value is
				// bound rather than concatenated.
				result = db.query(TABLE_NAME, columns, "code" + " like ?", new String[] { _id }, null, null,
						null);
			} else {
				result = db.query(TABLE_NAME, columns, null, null, null, null,
						null);
			}
		} catch (Exception e) {
		}
		return result;
	}
	

	// 查询

	public Cursor find(String TABLE_NAME, String[] columns, String key,
			Object value) {
		Cursor result = null;
		try {
			// A null value throws inside the try, so the caller gets null, as it does for any
			// failed query.
			result = db.query(TABLE_NAME, columns, key + "=?",
					new String[] { value.toString() }, null, null, null);
		} catch (Exception e) {
		}
		return result;
	}

	// 更新或添加新的
	public boolean InsertOrUpdate(String TABLE_NAME, Integer id, String title,String sign, String code) {
		boolean result = true;
		ContentValues values;
		values = new ContentValues();
		values.put("content", sign);
		values.put("code", code);
		values.put(SetData.TITLE, title);
		try {
			// An update reports false when no row has that _id; an insert reports false when
			// insert returns -1.
			if (id != null) {
				int rows = db.update(TABLE_NAME, values, SetData.ID + "=" + id,
						null);
				if (rows <= 0) {
					result = false;
				}
			} else {
				long rows = db.insert(TABLE_NAME, null, values);
				if (rows <= 0) {
					result = false;
				}
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	// 删除
	public boolean delete(String TABLE_NAME, Integer id) {
		boolean result = false;
		try {
			// A null id builds "_id=null", which matches no row, so the result is false.
			int rows = db.delete(TABLE_NAME, SetData.ID + "=" + id, null);
			if (rows > 0) {
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}

	// 关闭
	@Override
	public synchronized void close() {
		// The helper's own connection is closed first, then the one held in db if still open.
		super.close();
		if (this.db.isOpen()) {
			this.db.close();
		}
	}

}
