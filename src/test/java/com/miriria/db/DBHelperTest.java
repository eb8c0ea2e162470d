/*
 * Checks DBHelper's table tools on the report table, which SendReportDBManager creates when it
 * stores a MyReportModel list.
 */
package com.miriria.db;

import static com.miriria.db.Models.context;
import static com.miriria.db.Models.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import com.miriria.bean.MyReportModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void checksClearsAndDropsTablesOfTMTL() throws Exception {
		new SendReportDBManager(context()).add(List.of(fill(new MyReportModel(), 1)));
		DBHelper helper = new DBHelper(context());
		assertTrue(helper.hasTable("report"));
		assertFalse(helper.hasTable("missing"));

		// clearTable removes rows but keeps the table, so hasTable stays true while the row count
		// drops to 0; delTable then drops the table itself.
		helper.clearTable("report");
		assertTrue(helper.hasTable("report"));
		assertEquals(0, DatabaseUtils.queryNumEntries(helper.getSqliteDB(), "report"));

		helper.delTable("report");
		assertFalse(helper.hasTable("report"));
		helper.close();
	}
}
