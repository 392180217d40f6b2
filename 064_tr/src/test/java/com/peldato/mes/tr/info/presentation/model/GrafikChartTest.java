/*
 * A has FPY 90 with 90 of 100 good, and the blank entry has FPY 50 with 50 of 100 good. The test
 * expects 90 in series 2, 50 in series 3 and 4, and 70 in series 1. Both the mean of 90 and 50 and
 * the ratio 140/200 give 70. If the blank entry were counted twice, either way would give about
 * 63.3, and if it replaced A, series 2 would not hold 90.
 */
package com.peldato.mes.tr.info.presentation.model;

import static org.junit.Assert.assertEquals;

import com.klg.jclass.chart.ChartDataModel;
import com.peldato.mes.tr.domain.mig.TrSetzDatenStruct;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungDatenStruct;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;

import org.junit.Test;

/**
 * The FPY chart of the line statistics, built from one shift with a product, an entry without
 * article and two products that have no entry of their own in that shift.
 */
public class GrafikChartTest {

	private static TrSetzKWDaten entry(String artikel, double fpy, int placed, int good) {
		TrSetzDatenStruct data = new TrSetzDatenStruct();
		data.artikel = artikel;
		data.fpy = fpy;
		data.setzFbgSumme = placed;
		data.setzFbgGutSumme = good;
		TrSetzKWDaten entry = new TrSetzKWDaten();
		entry.setzdaten = data;
		entry.schichtBez = "Early";
		return entry;
	}

	@Test
	public void anEntryWithoutArticleNeitherReplacesAProductNorCountsTwice() {
		TrSetzleistungKWDaten shift = new TrSetzleistungKWDaten();
		shift.setzleistung = new TrSetzleistungDatenStruct();
		shift.schichtBez = "Early";
		TrSetzKWDaten[] entries = {entry("A", 90, 100, 90), entry("", 50, 100, 50), entry("B", 80, 0, 0),
				entry("C", 80, 0, 0)};
		// B and C are booked in the Late shift and have nothing placed, so the Early shift has no
		// entry of their own.
		entries[2].schichtBez = "Late";
		entries[3].schichtBez = "Late";

		ChartDataModel chart = new GrafikChart().getFPYGrafik(entries, new TrSetzleistungKWDaten[] {shift})
				.getDataView(0).getDataSource();

		assertEquals(90.0, chart.getYSeries(2)[0], 1e-9);
		assertEquals(50.0, chart.getYSeries(3)[0], 1e-9);
		assertEquals(50.0, chart.getYSeries(4)[0], 1e-9);
		assertEquals(70.0, chart.getYSeries(1)[0], 1e-9);
	}
}
