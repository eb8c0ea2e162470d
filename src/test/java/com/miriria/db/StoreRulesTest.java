/*
 * Pins down behaviour that other tests rely on: a failing batch leaves the table as it was,
 * clearTable and isData accept missing or empty tables, closeDB closes the connection, and an
 * upgrade empties the short records table.
 */
package com.miriria.db;

import static com.miriria.db.Models.context;
import static com.miriria.db.Models.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import com.miriria.bean.ReportMode;
import com.miriria.bean.TelBookModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rules that the stores rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

	@Test
	public void batchRepeatingAStoredIdIsRolledBackWhole() throws Exception {
		ContactDBManager manager = new ContactDBManager(context());
		manager.add(List.of(fill(new TelBookModel(), 1)), "contact");
		// The second model reuses id 1, which is already stored, so the insert fails; the count of
		// 1 shows that the id 2 row from the same batch was rolled back too.
		List<TelBookModel> batch = List.of(fill(new TelBookModel(), 2), fill(new TelBookModel(), 1));
		assertThrows(SQLiteConstraintException.class, () -> manager.add(batch, "contact"));
		assertEquals(1, manager.query("contact").size());
	}

	@Test
	public void clearTableSkipsAMissingTableAndIsDataFollowsRows() throws Exception {
		ContactDBManager manager = new ContactDBManager(context());
		manager.clearTable("missing");
		assertFalse(manager.isData("contact"));
		manager.add(List.of(fill(new TelBookModel(), 1)), "contact");
		assertTrue(manager.isData("contact"));
	}

	@Test
	public void closeDBClosesTheDatabase() {
		ShortDBManager manager = new ShortDBManager(context());
		manager.closeDB();
		assertFalse(manager.isOpen());
	}

	@Test
	public void upgradeDropsTheTableAndRecreatesItEmpty() throws Exception {
		ShortDBManager manager = new ShortDBManager(context());
		manager.addItem(fill(new ReportMode(), 1));
		// A new ShortDBhelper's onUpgrade runs on the manager's own database, from version 2 to 3,
		// and must leave the table present but empty.
		new ShortDBhelper(context()).onUpgrade(manager.getSqliteDB(), 2, 3);
		assertTrue(manager.hasTable());
		assertFalse(manager.isData());
	}
}
