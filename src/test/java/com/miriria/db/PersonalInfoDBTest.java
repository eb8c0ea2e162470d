/*
 * Walks PersonalInfoDB through one sequence: getModel is null on an empty table, two Save calls
 * leave one row holding the second model, insert adds a second row, and bindPushInfo updates
 * channelid and userid.
 */
package com.miriria.db;

import static com.miriria.db.Models.context;
import static com.miriria.db.Models.fields;
import static com.miriria.db.Models.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;

import com.miriria.bean.PersonalInformationMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoDBTest {

	@Test
	public void savesReplacesInsertsAndBindsPushInfo() throws Exception {
		PersonalInfoDB personalInfo = new PersonalInfoDB(context());
		assertNull(personalInfo.getModel());

		personalInfo.Save(fill(new PersonalInformationMode(), 1));
		PersonalInformationMode second = fill(new PersonalInformationMode(), 2);
		personalInfo.Save(second);
		assertEquals(1, DatabaseUtils.queryNumEntries(personalInfo.getSqliteDB(), "tm_personal"));
		assertEquals(fields(second), fields(personalInfo.getModel()));

		personalInfo.insert(fill(new PersonalInformationMode(), 3));
		assertEquals(2, DatabaseUtils.queryNumEntries(personalInfo.getSqliteDB(), "tm_personal"));

		personalInfo.bindPushInfo("channel", "user");
		second.setChannelid("channel");
		second.setUserid("user");
		// After insert, getModel is still expected to return the row that Save wrote, not the
		// inserted one, now with the push fields set.
		assertEquals(fields(second), fields(personalInfo.getModel()));
	}
}
