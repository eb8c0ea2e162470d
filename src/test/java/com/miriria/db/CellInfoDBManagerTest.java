/*
 * Checks that CellInfoDBManager keeps every field of a reading added alone, but drops the ssid,
 * macaddress, capabilities, frequency and level fields from readings added as a list.
 */
package com.miriria.db;

import static com.miriria.db.Models.context;
import static com.miriria.db.Models.fields;
import static com.miriria.db.Models.fill;
import static org.junit.Assert.assertEquals;

import com.miriria.bean.CellInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CellInfoDBManagerTest {

	@Test
	public void storesOneReadingWithWifiAndABatchOfCellReadings() throws Exception {
		CellInfoDBManager manager = new CellInfoDBManager(context());
		List<CellInfoModel> given = List.of(fill(new CellInfoModel(), 1), fill(new CellInfoModel(), 2),
				fill(new CellInfoModel(), 3));
		manager.addItem(given.get(0), "cellinfo");
		manager.add(given.subList(1, 3), "cellinfo");

		// fields gives one sorted map per model; String.matches must cover a whole key, so Ssid1
		// and Level3 are cleared while Lac1 and Cid2 stay.
		List<Map<String, Object>> expected = fields(given);
		for (Map<String, Object> batchRow : expected.subList(1, 3)) {
			// add stores the cell fields only.
			batchRow.replaceAll((name, value) -> name.matches("(Ssid|Macaddress|Capabilities|Frequency|Level)\\d")
					? null : value);
		}
		// The list comparison is ordered, so query must return the single item first and the batch
		// after it.
		assertEquals(expected, fields(manager.query("cellinfo")));
	}
}
