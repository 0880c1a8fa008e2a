/*
 * Exercises DBHelper on the table that ships with the app, which holds 100 rows. One test inserts
 * a row, finds it by code, by title and by id, updates it and deletes it. The other test checks
 * that a change made through one helper can be read through a later helper.
 */
package com.garberia.guanyinlingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.garberia.guanyinlingqian.dao.DBHelper;
import com.garberia.guanyinlingqian.dao.SetData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void insertUpdateFindAndDeleteOnTheShippedTable() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
		String table = SetData.TABLE_NAME;
		assertEquals(100, db.find(table, SetData.keys).getCount());

		// A null id inserts a new row, which takes id 101 after the 100 shipped rows.
		assertTrue(db.InsertOrUpdate(table, null, "新签", "内容", "code-1"));
		Cursor byCode = db.find(table, SetData.keys, "code-1");
		assertTrue(byCode.moveToFirst());
		int id = byCode.getInt(0);
		assertEquals(101, id);

		// Passing the existing id updates that row in place, so the id found by title is
		// unchanged.
		assertTrue(db.InsertOrUpdate(table, id, "改签", "内容", "code-1"));
		Cursor byTitle = db.find(table, SetData.keys, SetData.TITLE, "改签");
		assertTrue(byTitle.moveToFirst());
		assertEquals(id, byTitle.getInt(0));

		assertTrue(db.delete(table, id));
		assertEquals(0, db.find(table, SetData.keys, Integer.valueOf(id)).getCount());
		// A null id does not filter by id, so all 100 shipped rows come back after the delete.
		assertEquals(100, db.find(table, SetData.keys, (Integer) null).getCount());
		db.close();
	}

	@Test
	public void aLaterHelperSavesToTheCopiedFile() {
		// A first helper is opened and closed before the one that writes. The third helper reading
		// the change back shows the write reached the stored file.
		new DBHelper(RuntimeEnvironment.getApplication()).close();
		DBHelper later = new DBHelper(RuntimeEnvironment.getApplication());
		assertTrue(later.InsertOrUpdate(SetData.TABLE_NAME, 5, "改签", "内容", "code-5"));
		later.close();
		DBHelper reader = new DBHelper(RuntimeEnvironment.getApplication());
		assertEquals(1, reader.find(SetData.TABLE_NAME, SetData.keys, "code-5").getCount());
		reader.close();
	}
}
