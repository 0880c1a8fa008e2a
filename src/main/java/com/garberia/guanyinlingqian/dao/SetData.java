/*
 * Constants naming the database file, its folder, the table and its columns. DBHelper overwrites
 * its copy of DB_PATH with the folder from getDatabasePath.
 */
package com.garberia.guanyinlingqian.dao;

import android.os.Environment;

public class SetData {
	public static final String DB_PATH = Environment.getDataDirectory().getAbsolutePath()+ "/data/com.garberia.guanyinlingqian/databases/";
	/**数据库名称*/
	public static final String DATATBASE_NAME = "guanyinlingqian.db";
	/** 表名 */
	public static final String TABLE_NAME = "GuanYinLingQian";

	public static final String ID = "_id";

	public static final String TITLE = "title";
	
	public static final String PID = "pid";

	/**
	 * The six column names, in this order, serve as a query projection.
	 */
	public static String[] keys = { ID, TITLE, "sign_text", "poetry", "unscramble", "allusion" };

}
