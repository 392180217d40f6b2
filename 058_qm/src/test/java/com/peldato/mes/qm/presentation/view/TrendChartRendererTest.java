/*
 * Renders a trend chart cell from three measured values. Two are booked at the same millisecond
 * and one is booked a millisecond later, so the input has two distinct times. The renderer must
 * return a component. Afterwards the values must carry three distinct booking times, so rendering
 * has to move one of the equal times apart.
 */
package com.peldato.mes.qm.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.util.collection.ArrayQueue;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;

import org.junit.Test;

public class TrendChartRendererTest {

	@Test
	public void valuesBookedAtTheSameTimeAsAShiftedOneStillRender() {
		long booked = 1_700_000_000_000L;
		ArrayQueue<MeasuredValue> values = new ArrayQueue<MeasuredValue>(10);
		values.offer(new MeasuredValue().setBooked(new Date(booked)).setValue(1));
		values.offer(new MeasuredValue().setBooked(new Date(booked)).setValue(2));
		values.offer(new MeasuredValue().setBooked(new Date(booked + 1)).setValue(3));
		// The queue sits in column 5 with "0" and "10" in columns 3 and 4, and the renderer is
		// called for row 0, column 5.
		JTable table = new JTable(new Object[][] { { "", "", "", "0", "10", values } }, new Object[] { "", "", "", "", "", "" });

		assertNotNull(new TrendChartRenderer().getTableCellRendererComponent(table, values, false, false, 0, 5));

		Set<Date> times = new HashSet<Date>();
		for (MeasuredValue value : values) {
			times.add(value.getBooked());
		}
		assertEquals(3, times.size());
	}
}
