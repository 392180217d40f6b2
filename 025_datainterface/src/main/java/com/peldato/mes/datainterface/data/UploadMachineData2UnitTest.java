/*
 * Unit tests for UploadMachineData2Unit, which takes a list of MachineDataUnit2 records through
 * set() and flattens them into one upload value array whose size follows the upload key array. The
 * tests cover three empty inputs: no list set, an empty list and an empty string array. They check
 * that each record adds one value per upload key, and that the station number comes from the
 * records. They also check that set() reorders the caller's list by start date.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.util.date.Datum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class UploadMachineData2UnitTest {

	@Test
	public void shouldGetNothingForNoList() throws InstantiationException, IllegalAccessException {

		// Without any call to set() the value array is still expected to be non-null and empty, so
		// callers need no null check before reading its length.
		UploadMachineData2Unit out = new UploadMachineData2Unit();
		Assert.assertNotNull(out.getStationConditionUploadValues());
		Assert.assertEquals(0, out.getStationConditionUploadValues().length);
	}

	@Test
	public void shouldGetNothingForEmptyList() throws InstantiationException, IllegalAccessException {

		UploadMachineData2Unit out = new UploadMachineData2Unit();
		List<MachineDataUnit2> listData = new ArrayList<MachineDataUnit2>();
		// An empty list passed to set() must give the same result as never calling set(): a
		// non-null array of length zero.
		out.set(listData);
		Assert.assertNotNull(out.getStationConditionUploadValues());
		Assert.assertEquals(0, out.getStationConditionUploadValues().length);
	}

	@Test
	public void shouldHaveCorrectSize() throws InstantiationException,
			IllegalAccessException {
		UploadMachineData2Unit out = new UploadMachineData2Unit();
		List<MachineDataUnit2> listData = new ArrayList<MachineDataUnit2>();
		MachineDataUnit2 x = new MachineDataUnit2();
		x.setBookingTarget("0");
		x.setConditionCode("condCode");
		x.setDefaultConditionCode("defCondCode");
		x.setEndDate(Datum.getLastDate().getTime());
		x.setStartDate(System.currentTimeMillis());
		x.setStationNo("station");
		x.setText("condition");
		listData.add(x);
		out.set(listData);
		Assert.assertNotNull(out.getStationConditionUploadValues());
		// A single record must yield exactly one value per upload key, so the value array and the
		// key array have the same length.
		Assert.assertEquals(out.getUploadKeys().length,
				out.getStationConditionUploadValues().length);
		// The station number is expected to be taken from the record that was set.
		Assert.assertEquals("station", out.getStationNo());

	}

	@Test
	public void shouldHaveCorrectSizeOnLongList()
			throws InstantiationException, IllegalAccessException {
		int anz = 100;
		UploadMachineData2Unit out = new UploadMachineData2Unit();
		List<MachineDataUnit2> listData = new ArrayList<MachineDataUnit2>();

		long now = System.currentTimeMillis();
		for (int i = 0; i < anz; i++) {
			MachineDataUnit2 x = new MachineDataUnit2();
			x.setBookingTarget("0");
			x.setConditionCode("condCode");
			x.setDefaultConditionCode("defCondCode");
			x.setEndDate(Datum.getLastDate().getTime());
			// Start dates rise by 2 ms per record (now, now+2, ..., now+198), so this list is
			// already in ascending order.
			x.setStartDate(now + 2 * i);
			x.setStationNo("station");
			x.setText("condition");
			listData.add(x);
		}
		out.set(listData);
		Assert.assertNotNull(out.getStationConditionUploadValues());
		// With k upload keys, 100 records must give a flat array of 100*k values, k values per
		// record.
		Assert.assertEquals(out.getUploadKeys().length * anz,
				out.getStationConditionUploadValues().length);

	}

	@Test
	public void shouldCorrectOrder() throws InstantiationException,
			IllegalAccessException {
		int anz = 100;
		UploadMachineData2Unit out = new UploadMachineData2Unit();
		List<MachineDataUnit2> listData = new ArrayList<MachineDataUnit2>();

		long now = System.currentTimeMillis();
		for (int i = 0; i < anz; i++) {
			MachineDataUnit2 x = new MachineDataUnit2();
			x.setBookingTarget("0");
			x.setConditionCode("condCode");
			x.setDefaultConditionCode("defCondCode");
			x.setEndDate(-1);
			// Here start dates fall by 2 ms per record, from now down to now-198, and every end
			// date is -1.
			x.setStartDate(now - 2 * i);
			x.setStationNo("station");
			x.setText("condition");
			listData.add(x);
		}
		out.set(listData);
		Assert.assertNotNull(out.getStationConditionUploadValues());
		Assert.assertEquals(out.getUploadKeys().length * anz,
				out.getStationConditionUploadValues().length);
		// Index 99 was built with now-198, so expecting now there means set() sorts the passed
		// list itself into ascending start date order, with the latest record last.
		Assert.assertEquals(now, listData.get(99).getStartDate());

	}

	@Test
	public void shouldGetStation() throws InstantiationException,
			IllegalAccessException {
		UploadMachineData2Unit out = new UploadMachineData2Unit();
		// With no records the station number is expected to be the empty string, not null.
		Assert.assertEquals("", out.getStationNo());
	}

	@Test
	public void shouldHaveSameSizes() throws InstantiationException,
			IllegalAccessException {
		UploadMachineData2Unit out = new UploadMachineData2Unit();
		// Each upload key must have a matching key string, so both arrays must have the same
		// length.
		Assert.assertEquals(out.getUploadKeys().length,
				out.getUploadKeyStrings().length);
	}

	@Test
	public void shouldEvaluateEmptyArray() throws InstantiationException,
			IllegalAccessException {
		UploadMachineData2Unit out = new UploadMachineData2Unit();
		// An empty string array must map to an empty, non-null MachineDataUnit2 array.
		MachineDataUnit2[] result = out.getResultMachineDataUnit(new String[] {});
		Assert.assertNotNull(result);
		Assert.assertEquals(0, result.length);
	}

}
