/*
 * Wraps one SQLite database file at a fixed path under the app's data directory and offers query,
 * delete, insert and update helpers over it. The constructor opens the file read-write. If that
 * throws, it asks DBhelper to create the database and tries the open once more. Most query methods
 * store their cursor in the shared field and return it, or return null when rawQuery throws. The
 * delete and update helpers log failures and return normally, query_insert rethrows, and the image
 * methods have no catch at all. Several category queries build an SQL IN list by joining
 * caller-supplied ids with commas.
 */
package com.garmelin.woodyweeds.androidtablet.common.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.garmelin.woodyweeds.androidtablet.common.config.Constant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class dbhelp {

	/**
	 * Built from Constant.MAIN_APP_ID when the class loads. openDataBase uses this directory plus
	 * DB_NAME, and DBhelper receives the same two values, so both work on the same file.
	 */
	private static String DB_PATH = "/data/data/"+Constant.MAIN_APP_ID+"/databases/";
	private static String DB_NAME = "woodyweedsapp.sqlite";
	/**
	 * Set only in openDataBase and stays null if both open attempts throw. Query, delete and
	 * update methods then catch the resulting exception. update_image, insert_image, getImage and
	 * close throw it to the caller instead.
	 */
	private SQLiteDatabase myDataBase;
	/**
	 * Shared by every query method, and each call replaces it. A query that throws returns null.
	 */
	private Cursor c;

	/**
	 * The database is opened during construction, so a new instance needs no separate open call
	 * before querying.
	 */
	public dbhelp(Context context) {

		openDataBase(context);

	}

	private void openDataBase(Context context) {
		String myPath = DB_PATH + DB_NAME;
		Log.d("TAVIN", " 000000 !!!!!  creating new databse");
		// The first attempt only opens an existing file. Any exception, such as the file not being
		// there yet, falls through to the creation path in the catch.
		try {
			myDataBase = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
			Log.d("TAVIN", " aaaaaa !!!!!  creating new databse");

		} catch (Exception e) {
			Log.d("TAVIN", " bbbbbb !!!!!  creating new databse");
			// Creation is attempted only after the plain open fails, and then the same path is
			// opened a second time. A failure on that second open is only logged.
			dbh(context);
			try {
				myDataBase = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READWRITE);

			} catch (Exception ee) {
				Log.i("Dataase created error", "Database object not created succesfully");
			}
		}
	}

	public void dbh(Context context) {
		// Creates the database if it does not exist yet
		DBhelper myDbHelper = new DBhelper(context, DB_PATH, DB_NAME);
		try {
			// An IOException here is logged and swallowed, so the retry in openDataBase decides
			// whether the database ends up usable.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			Log.d("dbhelper", " Unable to create database");
		}
	}

	public void DBRESET(Context context) {
		// Unlike dbh, this calls copyDataBase rather than createDataBase and catches any
		// Exception. myDataBase is not reopened here, so this instance keeps the handle it opened
		// at construction.
		DBhelper myDbHelper = new DBhelper(context, DB_PATH, DB_NAME);
		try {
			myDbHelper.copyDataBase();
		} catch (Exception ioe) {
			Log.d("dbhelper", " Unable to create database " + ioe.getMessage());
		}
	}

	public Cursor query(String table) {
		// The table name is pasted into the SQL text, so it must be a valid table identifier.
		String sql = "select * from " + table;
		try {
			c = myDataBase.rawQuery(sql, null);

		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 1 " + e.getMessage());

		}
		return c;
	}

	public Cursor queryTime(String table) {
		try {
			// DATETIME('NOW','localtime') yields text in the form YYYY-MM-DD HH:MM:SS and is
			// compared with the time column as text. The time column must therefore hold the same
			// format for the comparison to follow date order.
			String sql = "select * from " + table
					+ " where time < DATETIME ('NOW','localtime')";
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 2 " + e.getMessage());
		}
		return c;
	}

	public Cursor row_query_HERB_detail(String table) {
		try {
			// Returns icon, name, primary key and entity columns sorted by name.
			// row_query_weeds_detail runs exactly the same statement.
			String sql = "select ZICON, ZNAME, Z_PK, Z_ENT from " + table + " ORDER BY ZNAME ASC";
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 3 " + e.getMessage());
		}
		return c;
	}

	public Cursor row_query_HerbSides_applicationMethods(String table) {
		try {
			String sql = "select ZNAME, Z_PK from " + table + " ORDER BY ZNAME ASC";
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 4 " + e.getMessage());
		}
		return c;
	}
	public Cursor row_query_ListHerb(String table) {
		try {
			// Same columns as row_query_HerbSides_applicationMethods but without ORDER BY, so rows
			// arrive in whatever order SQLite produces.
			String sql = "select ZNAME, Z_PK from " + table ;
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 5" + e.getMessage());
		}
		return c;
	}
	public Cursor row_query_Video_Model(String table) {
		try {
			String sql = "select ZINTRO, ZNAME, Z_PK, ZPATH,ZTYPE from " + table ;
			// This check only chooses which log line is written. A null handle still reaches
			// rawQuery, and the exception is caught below, so the method returns null.
			if(myDataBase == null){
				Log.d("TAVIN","frtsdsssadas 1110");
				
			} else{
				Log.d("TAVIN","frtsdsssadas 2220");
			}
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("TAVIN","frtsdsssadas 3330");
			Log.d("dbhelper", " Unable to create database 6 xx" + e.getMessage());
		}
		return c;
	}
	public Cursor row_query_Video_Detail_From_weeds(String table,String para) {
		try {
			String sql = "select * from " + table + " where Z_PK = ?"  ;
			Log.e("Detail==", "" + sql);
			// para is bound through the ? placeholder as a value. Only the table name is
			// concatenated into the SQL.
			c = myDataBase.rawQuery(sql, new String[] { para });
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 7 " + e.getMessage());
		}
		return c;
	}

	public Cursor row_query_weeds_detail(String table) {
		try {
			String sql = "select ZICON, ZNAME, Z_PK, Z_ENT from " + table + " ORDER BY ZNAME ASC";
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 8" + e.getMessage());
		}
		return c;
	}
	
	public Cursor row_query_ListWeeds(String table) {
		try {
			String sql = "select ZNAME, Z_PK from " + table + " ORDER BY ZNAME ASC";
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 9" + e.getMessage());
		}
		return c;
	}

	/**
	 * Column and value are concatenated without quotes, so a text val must carry its own. For
	 * example, para "ZNAME" with val "'Oak'" gives where ZNAME = 'Oak'. An unquoted Oak would be
	 * read as a column name.
	 */
	public Cursor query(String table, String para, String val) {
		try {
			String sql = "select * from " + table + " where " + para + " = "
					+ val;
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 10" + e.getMessage());
		}
		return c;
	}

	public Cursor query_by_pk(String table, String para) {
		try {
			// Same statement as row_query_Video_Detail_From_weeds, logged under a different tag.
			String sql = "select * from " + table + " where Z_PK = ?";
			Log.e("dddd==", "" + sql);
			c = myDataBase.rawQuery(sql, new String[] { para });
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 11" + e.getMessage());
		}
		return c;
	}
	public Cursor query_by_name(String table, String para) {
		try {
			// Bound like query_by_pk but on ZNAME, so a name shared by several rows returns all of
			// them.
			String sql = "select * from " + table + " where ZNAME = ?";
			Log.e("dddd==", "" + sql);
			c = myDataBase.rawQuery(sql, new String[] { para });
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 12" + e.getMessage());
		}
		return c;
	}
	
	public Cursor query_Control_options(String para) {        
		try {
			
			// Starts from the one weed row with Z_PK = para and follows its Z_2CONTROL links to
			// ZHERBMODEL rows. The LEFT JOINs keep the weed row with null herbicide columns when
			// it has no links. select * puts the columns of all three tables side by side.
			String sql = "select * from  ZWEEDMODEL  LEFT JOIN  Z_2CONTROL  " +
					"ON  Z_2CONTROL.Z_5CONTROL= ZWEEDMODEL.Z_PK      " +
					"LEFT JOIN  ZHERBMODEL ON   ZHERBMODEL.Z_PK=Z_2CONTROL." +
					"Z_2CONTROLOPTIONS WHERE ZWEEDMODEL.Z_PK = ? ";
			Log.e("dddd==", "" + sql);
			c = myDataBase.rawQuery(sql, new String[] { para });
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 13" + e.getMessage());
		}
		return c;
	}

	public Cursor query_Weed_Category(ArrayList<String> para) {
		try {
			String j = null, id_for_query = "";
			// Joins the ids with commas, so {"3","7"} becomes "3,7". Each element is taken as-is
			// while the string is still empty, so leading empty strings leave it empty and drop
			// out.
			for (int i = 0; i < para.size(); i++) {
				j = para.get(i);
				if (id_for_query.equals("")
						|| id_for_query.equals(null)) {
					id_for_query = j;
				} else {
					id_for_query = id_for_query + ',' + j;
				}
			}

			// The inner join keeps only weeds linked through Z_5TYPE to one of the listed type
			// ids. group by Z_PK collapses a weed matching several types into one row, and its
			// extra Z_6TYPE value comes from one of those matches.
			String sql = "select  ZWEEDMODEL.*,  Z_5TYPE. Z_6TYPE  FROM ZWEEDMODEL INNER JOIN Z_5TYPE "
					+ "ON Z_5TYPE.Z_5HAVEWEED = ZWEEDMODEL.Z_PK WHERE  Z_5TYPE. Z_6TYPE "
					+ "  in ( "
					+ id_for_query
					+ ")  group by Z_PK  ORDER BY ZNAME ASC";

			Log.e("QueryWeeds==", "" + sql);
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 14" + e.getMessage());
		}
		return c;
	}

	public Cursor query_Herbicide_Category_List(ArrayList<String> para) {
		try {
			String j = null, id_for_query = "";
			for (int i = 0; i < para.size(); i++) {
				j = para.get(i);
				if (id_for_query.equals("")
						|| id_for_query.equals(null)) {
					id_for_query = j;
				} else {
					id_for_query = id_for_query + ',' + j;
				}
			}
			// The subquery picks weeds of the listed types, and each weed's Z_2CONTROL links lead
			// to herbicide rows aliased primary_key, zname, zicon and html. There is no GROUP BY,
			// so a herbicide appears once per link to a matching weed. A weed without links yields
			// a row of nulls through the LEFT JOINs.
			String sql = "select ZHERBMODEL.Z_PK  AS primary_key," +
					"ZHERBMODEL . ZNAME as zname, " +
					" ZHERBMODEL.ZICON as zicon, " +
					" ZHERBMODEL.ZHTML as html " +
					" " +
					"from (SELECT  ZWEEDMODEL.*,  Z_5TYPE. Z_6TYPE  " +
					"FROM ZWEEDMODEL INNER JOIN Z_5TYPE ON Z_5TYPE.Z_5HAVEWEED = " +
					"ZWEEDMODEL.Z_PK WHERE  Z_5TYPE. Z_6TYPE  " +
					"in (" + id_for_query +")) AS data  left join " +
					"Z_2CONTROL   ON Z_2CONTROL .Z_5CONTROL   =data.Z_PK " +
					"     LEFT JOIN    ZHERBMODEL ON  " +
					"ZHERBMODEL.Z_PK =Z_2CONTROLOPTIONS";

			Log.e("Data==", "" + sql);
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 15" + e.getMessage());
		}
		return c;
	}

	public Cursor query_Herbicide_Weeds_Category_List(ArrayList<String> para) {
		try {
			String j = null, id_for_query = "";
			for (int i = 0; i < para.size(); i++) {
				j = para.get(i);
				if (id_for_query.equals("")
						|| id_for_query.equals(null)) {
					id_for_query = j;
				} else {
					id_for_query = id_for_query + ',' + j;
				}
			}
			// Builds exactly the same statement as query_Herbicide_Category_List; only the log tag
			// differs.
			String sql = "select   ZHERBMODEL.Z_PK  AS primary_key," +
					"ZHERBMODEL . ZNAME as zname, " +
					" ZHERBMODEL.ZICON as zicon, " +
					" ZHERBMODEL.ZHTML as html " +
					" " +
					"from (SELECT  ZWEEDMODEL.*,  Z_5TYPE. Z_6TYPE  " +
					"FROM ZWEEDMODEL INNER JOIN Z_5TYPE ON Z_5TYPE.Z_5HAVEWEED = " +
					"ZWEEDMODEL.Z_PK WHERE  Z_5TYPE. Z_6TYPE  " +
					"in (" + id_for_query +")) AS data  left join " +
					"Z_2CONTROL   ON Z_2CONTROL .Z_5CONTROL   =data.Z_PK " +
					"     LEFT JOIN    ZHERBMODEL ON  " +
					"ZHERBMODEL.Z_PK =Z_2CONTROLOPTIONS";

			Log.e("Datas==", "" + sql);
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 15" + e.getMessage());
		}
		return c;
	}

	public Cursor query_Both_herbicideAndweeds(ArrayList<String> para) {
		try {
			String j = null, id_for_query = "";
			for (int i = 0; i < para.size(); i++) {
				j = para.get(i);
				if (id_for_query.equals("")
						|| id_for_query.equals(null)) {
					id_for_query = j;
				} else {
					id_for_query = id_for_query + ',' + j;
				}
			}
			// Same joins as query_Herbicide_Category_List, but GROUP BY Z_2CONTROLOPTIONS leaves
			// one row per distinct herbicide id, sorted by name. Weeds without links all fall into
			// a single group whose key is null.
			String sql = "select   ZHERBMODEL.Z_PK  AS primary_key," +
					"ZHERBMODEL . ZNAME as zname, " +
					" ZHERBMODEL.ZICON as zicon, " +
					" ZHERBMODEL.ZHTML as html " +
					" " +
					"from (SELECT  ZWEEDMODEL.*,  Z_5TYPE. Z_6TYPE  " +
					"FROM ZWEEDMODEL INNER JOIN Z_5TYPE ON Z_5TYPE.Z_5HAVEWEED = " +
					"ZWEEDMODEL.Z_PK WHERE  Z_5TYPE. Z_6TYPE  " +
					"in (" + id_for_query +")) AS data  left join " +
					"Z_2CONTROL   ON Z_2CONTROL .Z_5CONTROL   =data.Z_PK " +
					"     LEFT JOIN    ZHERBMODEL ON  " +
					"ZHERBMODEL.Z_PK =Z_2CONTROLOPTIONS    GROUP BY Z_2CONTROLOPTIONS ORDER BY ZNAME ASC";

			Log.e("SqlS==", "" + sql);
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 17" + e.getMessage());
		}
		return c;
	}

	public void Delete_table(String table) {
		// Removes every row but keeps the table and its schema.
		String sql = "Delete from " + table;
		try {
			myDataBase.execSQL(sql);
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 18" + e.getMessage());
		}
	}

	public void Delete_row(String table, int id) {
		// The int id is written inside double quotes, so id 5 appears in the SQL as "5". SQLite
		// reads that as the text 5 when no column has that name.
		String sql = "Delete from " + table + " where _id = \"" + id + "\"";
		try {
			myDataBase.execSQL(sql);
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 19" + e.getMessage());
		}
	}

	public void Delete_row_where(String table, String para, int id) {
		String sql = "Delete from " + table + " where " + para + " = \"" + id
				+ "\"";
		try {
			myDataBase.execSQL(sql);
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 20" + e.getMessage());
		}
	}

	public void Delete_row_where_new(String table, String para, String value) {
		// The value goes between double quotes as is, so a value containing a double quote ends
		// the literal early. The statement then fails and the failure is only logged.
		String sql = "Delete from " + table + " where " + para + " = \""
				+ value + "\"";
		try {
			myDataBase.execSQL(sql);
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 21" + e.getMessage());
		}
	}

	/**
	 * Names and values are pasted in as they are, so text values must carry their own quotes. For
	 * example, name {"a","b"} and val {"1","'x'"} give "Insert  into T (a,b) values (1,'x')". val
	 * needs at least name.length entries, since a shorter array throws outside the try. An empty
	 * name array leaves both parentheses open and the statement fails in execSQL. A statement that
	 * fails is logged and its exception thrown on to the caller.
	 */
	public void query_insert(String table, String[] name, String[] val) {
		String sql = "Insert  into " + table;
		String paraname = " (";
		String paraval = " values (";
		int length = name.length;
		for (int i = 0; i < length; i++) {
			paraname = paraname + name[i];
			paraval = paraval + val[i];
			if ((i + 1) != length) {
				paraname = paraname + ",";
				paraval = paraval + ",";
			} else {
				paraname = paraname + ")";
				paraval = paraval + ")";
			}
		}
		try {
			myDataBase.execSQL((sql + paraname + paraval));
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 22" + e.getMessage());
			throw e;
		}

	}

	public Cursor time_now() {
		// datetime('now') is UTC, unlike the localtime comparison in queryTime. The cursor holds
		// one row with one text column.
		String sql = "select datetime('now')";
		try {
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 23" + e.getMessage());
		}
		return c;
	}

	public Cursor query_update(String table, String[] name, String[] val, int id) {
		// name {"a","b"}, val {"1","'x'"} and id 5 build UPDATE T SET a = 1 , b = 'x' Where q_id
		// ="5", with values pasted in unquoted. paraval stays empty. The returned cursor is
		// whatever the shared field last held, not a result of this update.
		String sql = "UPDATE " + table + " SET";
		String paraname = " ";
		String paraval = "";
		int length = name.length;
		for (int i = 0; i < length; i++) {
			paraname = paraname + name[i] + " = " + val[i];
			if ((i + 1) != length) {
				paraname = paraname + " , ";
			} else {
				paraname = paraname + " Where q_id =\"" + id + "\"";
			}
		}

		try {
			myDataBase.execSQL((sql + paraname + paraval));
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 24" + e.getMessage());
		}
		return c;
	}

	public Cursor query_update_withoutId(String table, String[] name,
			String[] val) {
		// There is no WHERE clause, so the assignments apply to every row of the table.
		String sql = "UPDATE " + table + " SET";
		String paraname = " ";
		String paraval = "";
		int length = name.length;
		for (int i = 0; i < length; i++) {
			paraname = paraname + name[i] + " = " + val[i];
			if ((i + 1) != length) {
				paraname = paraname + " , ";
			} else {
				paraname = paraname + " ";
			}
		}

		try {
			Log.e("the query is ", (sql + paraname + paraval));
			myDataBase.execSQL((sql + paraname + paraval));
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 25" + e.getMessage());
		}
		return c;
	}

	public Cursor query_update_name(String table, String[] name, String[] val,
			String nname) {
		// Builds the statement the same way as query_update, but filters on name with nname
		// wrapped in double quotes.
		String sql = "UPDATE " + table + " SET";
		String paraname = " ";
		String paraval = "";
		int length = name.length;
		for (int i = 0; i < length; i++) {
			paraname = paraname + name[i] + " = " + val[i];
			if ((i + 1) != length) {
				paraname = paraname + " , ";
			} else {
				paraname = paraname + " Where name = \"" + nname + "\"";
			}
		}

		try {
			myDataBase.execSQL((sql + paraname + paraval));
		} catch (Exception e) {
			Log.d("dbhelper", " Unable to create database 26" + e.getMessage());
		}
		return c;
	}

	public void update_image(Bitmap bitmap, String Table, int id) {
		// The PNG bytes and the id are bound as arguments, so the blob is stored as binary. With
		// no catch, an SQL error reaches the caller.
		byte[] b = getBitmapAsByteArray(bitmap);
		myDataBase.execSQL(
				"UPDATE " + Table + " SET image = ? WHERE _id = ?", new Object[] { b, id });
	}

	public void insert_image(Bitmap bitmap, String Table) {
		byte[] b = getBitmapAsByteArray(bitmap);
		// Inserts a row with only the image column set, so other columns take their defaults.
		// Errors propagate as in update_image.
		myDataBase.execSQL("INSERT into " + Table + " (image ) values ( ? ) ",
				new Object[] { b });
	}	
	
	public Cursor query_Both_herbicide(ArrayList<String> para) {
		try {
			
			// para holds application method ids joined as in query_Weed_Category. Each id selects
			// Z_1TOHERB links to herbicides. GROUP BY ZHERBMODEL.Z_PK leaves one row per
			// herbicide, with select * returning the columns of all three tables.
			String j = null,id_for_query = "";
			for(int i =0;i < para.size();i++){
				j = para.get(i);
				if(id_for_query.equals("") || id_for_query.equals(null)){
					id_for_query = j;
				}else{
					id_for_query = id_for_query+','+j;
				}
			}
			
			String sql = "select * from  ZAPPLICATIONMETHOD LEFT JOIN " +
					" Z_1TOHERB   ON   Z_1TOHERB . Z_1APPLICATION=" +
					"ZAPPLICATIONMETHOD.Z_PK  LEFT JOIN   ZHERBMODEL   " +
					"ON ZHERBMODEL.Z_PK=Z_1TOHERB.Z_2TOHERB   WHERE   Z_1TOHERB " +
					". Z_1APPLICATION IN (" +id_for_query+ ")   " +
					" GROUP BY  ZHERBMODEL.Z_PK ORDER BY ZNAME ASC";
			
			Log.e("SqlS==", "" + sql);
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 27" + e.getMessage());
		}
		return c;
	}

	private byte[] getBitmapAsByteArray(Bitmap bitmap) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 0 does not reduce image detail. The stream is
		// in memory, and its bytes are complete as soon as compress returns.
		bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
		return outputStream.toByteArray();
	}
	
	// Herbicides matching the application methods that also control the selected weed types
	public Cursor query_Both_herbicideAndweeds_SahiBoth(ArrayList<String> para_herb,ArrayList<String> para) {
		try {
			
			
			// para holds weed type ids and para_herb holds application method ids. Each list is
			// comma-joined the same way as in query_Weed_Category.
			String j = null,id_for_query = "";
			for(int i =0;i < para.size();i++){
				j = para.get(i);
				if(id_for_query.equals("") || id_for_query.equals(null)){
					id_for_query = j;
				}else{
					id_for_query = id_for_query+','+j;
				}
			}
			String j_herb = null,id_for_query_herb = "";
			for(int i =0;i < para_herb.size();i++){
				j_herb = para_herb.get(i);
				if(id_for_query_herb.equals("") || id_for_query_herb.equals(null)){
					id_for_query_herb = j_herb;
				}else{
					id_for_query_herb = id_for_query_herb+','+j_herb;
				}
			}
			
			// INTERSECT keeps only rows whose four values appear in both halves, with duplicates
			// removed. For example, herbicide 4, linked to method 1 and controlling a type-2 weed,
			// survives with para_herb {"1"} and para {"2"}. ORDER BY sorts the combined result.
			String sql = "Select ZHERBMODEL.Z_PK  AS primary_key,ZHERBMODEL . ZNAME as zname," +
					"  ZHERBMODEL.ZICON as zicon,  ZHERBMODEL.ZHTML as html  from  ZAPPLICATIONMETHOD LEFT JOIN  " +
					"Z_1TOHERB   ON   Z_1TOHERB . Z_1APPLICATION=ZAPPLICATIONMETHOD.Z_PK  LEFT JOIN   ZHERBMODEL   " +
					"ON ZHERBMODEL.Z_PK=Z_1TOHERB.Z_2TOHERB   WHERE   Z_1TOHERB . Z_1APPLICATION IN ("+id_for_query_herb+")    " +
					"GROUP BY  ZHERBMODEL.Z_PK  intersect select   ZHERBMODEL.Z_PK  AS primary_key," +
					"ZHERBMODEL . ZNAME as zname,  ZHERBMODEL.ZICON as zicon, " +
					" ZHERBMODEL.ZHTML as html  from (SELECT  ZWEEDMODEL.*,  Z_5TYPE. Z_6TYPE  " +
					"FROM ZWEEDMODEL INNER JOIN Z_5TYPE ON Z_5TYPE.Z_5HAVEWEED = ZWEEDMODEL.Z_PK WHERE  " +
					"Z_5TYPE. Z_6TYPE  in ("+id_for_query+")) AS data  left join Z_2CONTROL   " +
					"ON Z_2CONTROL .Z_5CONTROL   =data.Z_PK      LEFT JOIN    ZHERBMODEL ON  " +
					"ZHERBMODEL.Z_PK =Z_2CONTROLOPTIONS    GROUP BY Z_2CONTROLOPTIONS ORDER BY ZNAME ASC";
			Log.e("Boths==", "" + sql);
			c = myDataBase.rawQuery(sql, null);
		} catch (Exception e) {
			c = null;
			Log.d("dbhelper", " Unable to create database 28" + e.getMessage());
		}
		return c;
	}

	public Bitmap getImage(String Table, int id) {
		Bitmap bitmap = null;
		// The id is concatenated into the SQL. Only the first matching row is read, and with no
		// matching row the method returns null.
		String sql = "select image from " + Table + " where _id = " + id;
		Cursor cursor = myDataBase.rawQuery(sql, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			byte[] bitmapData = cursor.getBlob(cursor.getColumnIndex("image"));
			// decodeByteArray returns null for bytes it cannot decode, so a stored blob that is
			// not an image also gives null.
			bitmap = BitmapFactory.decodeByteArray(bitmapData, 0,
					bitmapData.length);
		}
		cursor.close();
		return bitmap;

	}

	public void close() {
		// openDataBase runs only from the constructor, so once this handle is closed the instance
		// cannot be reopened.
		myDataBase.close();
	}

}
