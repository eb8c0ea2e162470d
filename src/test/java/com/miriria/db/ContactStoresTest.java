/*
 * Stores two filled contacts in each of four managers and expects query to return them in the
 * order given, with every field equal. ReportContactDBManager and StrackDBManager take no table
 * name; ContactDBManager and SendReportDBManager are given contact and sendreport.
 */
package com.miriria.db;

import static com.miriria.db.Models.context;
import static com.miriria.db.Models.fields;
import static com.miriria.db.Models.fill;
import static org.junit.Assert.assertEquals;

import com.miriria.bean.StractContactModel;
import com.miriria.bean.TelBookModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The contact stores: add of a list of two, read back with every field.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactStoresTest {

	/**
	 * Seeds 1 and 2 give the contacts ids 1 and 2 and distinct text in every String field, so a
	 * swapped or merged row fails the comparison.
	 */
	private static List<TelBookModel> twoContacts() throws ReflectiveOperationException {
		return List.of(fill(new TelBookModel(), 1), fill(new TelBookModel(), 2));
	}

	@Test
	public void reportApprovalContacts() throws Exception {
		ReportContactDBManager manager = new ReportContactDBManager(context());
		List<TelBookModel> given = twoContacts();
		manager.add(given);
		assertEquals(fields(given), fields(manager.query()));
	}

	@Test
	public void contactBook() throws Exception {
		ContactDBManager manager = new ContactDBManager(context());
		List<TelBookModel> given = twoContacts();
		manager.add(given, "contact");
		assertEquals(fields(given), fields(manager.query("contact")));
	}

	@Test
	public void trackContacts() throws Exception {
		StrackDBManager manager = new StrackDBManager(context());
		List<StractContactModel> given = List.of(fill(new StractContactModel(), 1),
				fill(new StractContactModel(), 2));
		manager.add(given);
		assertEquals(fields(given), fields(manager.query()));
	}

	@Test
	public void sendReportContactBook() throws Exception {
		SendReportDBManager manager = new SendReportDBManager(context());
		List<TelBookModel> given = twoContacts();
		// This add overload takes TelBookModel and a table name; the MyReportModel add without a
		// table name is covered in RecordStoresTest.
		manager.add(given, "sendreport");
		assertEquals(fields(given), fields(manager.query("sendreport")));
	}
}
