/*
 * Shows the usual call order for a contact screen: build a ContactDBManager from a Context, add a
 * list of TelBookModel under the contact table, read them back with query, and close the database.
 */
package com.miriria.example;

import android.content.Context;

import com.miriria.bean.TelBookModel;
import com.miriria.db.ContactDBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * How a screen uses the library: run with mvn -B test -Dtest=Example. It prints and asserts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		// An Activity passes itself; here the application context stands in for it.
		Context context = RuntimeEnvironment.getApplication();
		ContactDBManager manager = new ContactDBManager(context);

		// Only id, name and mobile are set; the other String fields stay null and tag stays 0.
		List<TelBookModel> contacts = new ArrayList<TelBookModel>();
		TelBookModel first = new TelBookModel();
		first.setId(1);
		first.setName("Li Wei");
		first.setMobile("13800000001");
		contacts.add(first);
		TelBookModel second = new TelBookModel();
		second.setId(2);
		second.setName("Zhang Min");
		second.setMobile("13800000002");
		contacts.add(second);
		manager.add(contacts, "contact");

		for (TelBookModel contact : manager.query("contact")) {
			System.out.println(contact.getId() + " " + contact.getName() + " " + contact.getMobile());
		}
		// closeDB comes last, after query has been read; StoreRulesTest shows that the manager
		// reports itself closed afterwards.
		manager.closeDB();
	}
}
