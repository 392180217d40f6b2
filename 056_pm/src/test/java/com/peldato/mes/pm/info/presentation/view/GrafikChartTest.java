/*
 * Builds downtime data for one line with one machine and one shift, and checks the chart series
 * GrafikChart derives from it.
 */
package com.peldato.mes.pm.info.presentation.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;
import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;
import com.peldato.mes.tr.domain.mig.RmAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmLinienAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmPeriodAfZeitDaten;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;

import org.junit.Test;

/**
 * The downtime charts of the statistics screen, built from one machine's downtimes of one shift.
 */
public class GrafikChartTest {

	/**
	 * One hour in milliseconds; every test downtime lasts exactly this long.
	 */
	private static final long HOUR = 3600000L;

	/**
	 * A one-hour downtime starting at from, with wage type, wage type name and M1 filled in and
	 * the other texts empty.
	 */
	private static RmAusfallZeitDaten downtime(String wageType, String wageTypeName, long from) {
		return new RmAusfallZeitDaten(wageType, "", "", HOUR, from, from + HOUR, "", "M1", "", "", "", wageTypeName, 5L);
	}

	private static RmLinienAusfallZeitDaten machine(RmAusfallZeitDaten... downtimes) {
		// The shift spans as many hours as there are downtimes, so they fill it without gaps.
		RmPeriodAfZeitDaten shift = new RmPeriodAfZeitDaten(downtimes, "Early", 0L, downtimes.length * HOUR);
		return new RmLinienAusfallZeitDaten(new RmPeriodAfZeitDaten[] {shift}, "Line 1", 5L);
	}

	@Test
	public void aWageTypeTwiceInAShiftShowsBothTimes() {
		RmLinienAusfallZeitDaten[] data = {machine(downtime("G", "Setup", 0), downtime("G", "Repair", HOUR),
				downtime("G", "Setup", 2 * HOUR))};

		// Only the first data view is read; its data source holds the series.
		ChartDataModel chart = new GrafikChart().getAusfallZeitGrafik(data).getDataView(0).getDataSource();

		// 3.0, 2.0 and 1.0 match the three hours of wage type G in all, the two Setup hours
		// summed, and the one Repair hour.
		assertEquals(3.0, chart.getYSeries(0)[0], 1e-9);
		assertEquals(2.0, chart.getYSeries(1)[0], 1e-9);
		assertEquals(1.0, chart.getYSeries(2)[0], 1e-9);
	}

	@Test
	public void machineWithOnlyOverheadDowntimesGetsAnEmptyExternalInternalChart() {
		RmLinienAusfallZeitDaten[] data = {machine(downtime("G", "Setup", 0))};

		ChartDataModel chart = new GrafikChart()
				.getMaschAusfallGrafikExtInt(data, new TrKapazitaetsAuswahlDaten(new TrWerkDef[0]))
				.getDataView(0).getDataSource();

		// With no plants given, the chart still has two series and a single point labelled with
		// the line name.
		assertEquals(2, chart.getNumSeries());
		assertArrayEquals(new String[] {"Line 1"}, ((LabelledChartDataModel) chart).getPointLabels());
	}
}
