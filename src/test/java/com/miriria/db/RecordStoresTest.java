/*
 * Runs one shared round trip against each ReportMode store (ShortDBManager, TravelDBManager,
 * ToTravelDBManager, ToLeaveDBManager, LeaveDBManager, PunchDBManager) and each MyReportModel
 * store (CompanyDBManager, MyReportDBManager, ReportDBManager). SendReportDBManager is called with
 * no addItem, so its test adds two reports as a list and reads them back through the no-argument
 * query.
 */
package com.miriria.db;

import static com.miriria.db.Models.context;
import static com.miriria.db.Models.fields;
import static com.miriria.db.Models.fill;
import static org.junit.Assert.assertEquals;

import com.miriria.bean.MyReportModel;
import com.miriria.bean.ReportMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The Rows/Total stores and the report stores: addItem of one model and add of a list of two, read
 * back in order.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordStoresTest {

	/**
	 * check takes a store's methods as functions, so one body serves every manager; a reference
	 * such as manager::add resolves to the overload that fits Consumer<List<T>>.
	 */
	private static <T> void check(Supplier<T> model, Consumer<T> addItem, Consumer<List<T>> add,
			Supplier<List<T>> query) throws ReflectiveOperationException {
		// Seeds 1 to 3 make each model distinct, e.g. a ReportMode gets Rows1 and total 1, so a
		// lost or reordered row changes the compared list.
		List<T> given = List.of(fill(model.get(), 1), fill(model.get(), 2), fill(model.get(), 3));
		// The first model goes in alone and the other two as a batch, so both write paths are
		// covered and query must list all three in insertion order.
		addItem.accept(given.get(0));
		add.accept(given.subList(1, 3));
		assertEquals(fields(given), fields(query.get()));
	}

	@Test
	public void shortRecords() throws Exception {
		ShortDBManager manager = new ShortDBManager(context());
		check(ReportMode::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void travelRecords() throws Exception {
		TravelDBManager manager = new TravelDBManager(context());
		check(ReportMode::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void toTravelRecords() throws Exception {
		ToTravelDBManager manager = new ToTravelDBManager(context());
		check(ReportMode::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void toLeaveRecords() throws Exception {
		ToLeaveDBManager manager = new ToLeaveDBManager(context());
		check(ReportMode::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void leaveRecords() throws Exception {
		LeaveDBManager manager = new LeaveDBManager(context());
		check(ReportMode::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void punchRecords() throws Exception {
		PunchDBManager manager = new PunchDBManager(context());
		check(ReportMode::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void companyReports() throws Exception {
		CompanyDBManager manager = new CompanyDBManager(context());
		check(MyReportModel::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void myReports() throws Exception {
		MyReportDBManager manager = new MyReportDBManager(context());
		check(MyReportModel::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void reports() throws Exception {
		ReportDBManager manager = new ReportDBManager(context());
		check(MyReportModel::new, manager::addItem, manager::add, manager::query);
	}

	@Test
	public void sendReportReports() throws Exception {
		SendReportDBManager manager = new SendReportDBManager(context());
		List<MyReportModel> given = List.of(fill(new MyReportModel(), 1), fill(new MyReportModel(), 2));
		manager.add(given);
		assertEquals(fields(given), fields(manager.query()));
	}
}
