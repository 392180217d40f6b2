/*
 * Builds the statistics charts on a background thread from the table models held by a statistics
 * panel, installs each chart in the panel and repaints it. run first checks that the panel's
 * Setzleistung model has the expected type, then claims the shared progress bar; if either check
 * fails, nothing is drawn. Each chart is built in its own try block that catches only
 * ArrayIndexOutOfBoundsException, so an index error in one chart leaves the others to be drawn.
 * The outer finally returns the progress bar to idle even when some other exception ends run
 * early.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.info.presentation.model.AusfallZeitTableModel;
import com.peldato.mes.pm.info.presentation.model.MaschAusfallTableModel;
import com.peldato.mes.pm.info.presentation.model.SetzleistungTableModel;
import com.peldato.mes.pm.info.presentation.model.StatistikTableModel;
import com.peldato.mes.pm.info.presentation.view.GrafikChart;
import com.peldato.mes.pm.info.presentation.view.StatistikPanel;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;
import com.klg.jclass.chart.beans.SimpleChart;

public class StatistikGrafikThread extends Thread {
	
	/**
	 * Read on every chart step; run dereferences it at once, so it must be non-null before the
	 * thread starts.
	 */
	private StatistikPanel statistikPanel = null;
	/**
	 * Used only by the three machine-outage charts, which receive it unchanged as their second
	 * argument.
	 */
	private TrKapazitaetsAuswahlDaten kapLineWerkDaten = null;

	public StatistikGrafikThread(
		StatistikPanel aStatistikPanel,
		TrKapazitaetsAuswahlDaten aKapLineWerkDaten) {
		super();
		statistikPanel = aStatistikPanel;
		kapLineWerkDaten = aKapLineWerkDaten;
	}

	/**
	 * Charts are built in a fixed order, each with a fresh GrafikChart. Any exception other than
	 * ArrayIndexOutOfBoundsException skips all charts after the failing one.
	 */
	public void run() {
		
		// check, ob die TableModel Objekte vorhanden sind
		if (!(statistikPanel.getBgSetzlstgTableModel()
			instanceof SetzleistungTableModel))
			return;

		//----------------------------------------------------------------------------------------------
		// Progressbar auf busy setzen
		if (!MesSuite.instance().getProgressBar().setBusy(true))
			return;
		//----------------------------------------------------------------------------------------------	
	
		try {
		// This inner try is nested in the outer try-finally that resets the progress bar, so the
		// reset covers every chart step below.
		try {

			// Grafik fuer Mehrkosten
			if (statistikPanel.getBtAbwurfMehrKosten() != null) {

				// Unlike the other charts, this one is built only when the panel holds Mehrkosten
				// data; with null it is left as it was.
				GrafikChart newChart4 = new GrafikChart();
				SimpleChart grafik4 =
					newChart4.getMehrKostenGrafik(
						statistikPanel.getBtAbwurfMehrKosten());
				// The new chart is stored first and then fetched back through the getter, so the
				// object repainted is the one the panel now holds.
				statistikPanel.setMehrkostenChart(grafik4);
				statistikPanel.getMehrKostenChart().repaint();
			}
		} catch (ArrayIndexOutOfBoundsException aiex) {
			// Index errors are only printed to standard output; no dialog is shown and the panel
			// keeps its previous chart.
			System.out.println(aiex);
		}

		try {
//			 Grafik fuer FBG Summe
			GrafikChart newChart1 = new GrafikChart();
			// This cast to SetzleistungTableModel is covered by the instanceof check at the start
			// of run.
			SimpleChart grafik1 =
				newChart1.getFbgSummeGrafik(
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			statistikPanel.setFbgSummeChart(grafik1);

			statistikPanel.getFbgSummeChart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Grafik fuer Nutzgrad
			GrafikChart newChart3 = new GrafikChart();
			// The Nutzgrad charts combine article data from two models. The StatistikTableModel
			// cast is not checked beforehand, so a ClassCastException here would end run and skip
			// every later chart.
			SimpleChart grafik3 =
				newChart3.getNutzgradGrafik(
					((StatistikTableModel)
						statistikPanel
							.getBgStatistikTableModel())
								.getArtikelStamm(),
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			statistikPanel.setNutzgradChart(grafik3);

			statistikPanel.getNutzgradChart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Grafik fuer FPY
			GrafikChart newChart2 = new GrafikChart();
			SimpleChart grafik2 =
				newChart2.getFPYGrafik(
					((StatistikTableModel)
						statistikPanel
							.getBgStatistikTableModel())
								.getArtikelStamm(),
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			// The progress bar is set back to idle at the end of run, after all charts.
			statistikPanel.setFpyChart(grafik2);

			statistikPanel.getFpyChart().repaint();
			
		} catch (ArrayIndexOutOfBoundsException aiex) {
			// If the FPY chart throws here, only this chart is skipped.
			System.out.println(aiex);
		}

		try {
			// Grafik fuer Ausfallzeit
			GrafikChart newChart5 = new GrafikChart();
			// The AusfallZeitTableModel cast is likewise unchecked; an exception other than
			// ArrayIndexOutOfBoundsException leaves this catch and stops the remaining charts.
			SimpleChart grafik5 =
				newChart5.getAusfallZeitGrafik(
					((AusfallZeitTableModel)
						statistikPanel
							.getAusfallZeitTableModel())
								.getArtikelStamm());
			statistikPanel.setAusfallZeitChart(grafik5);

			statistikPanel.getAusfallZeitChart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
//			Grafik fuer Produktionszeit
			GrafikChart newChart7 = new GrafikChart();
			// Reads the same Setzleistung article data as the FBG sum chart.
			SimpleChart grafik7 =
				newChart7.getProdZeitGrafik(
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			statistikPanel.setProdZeitChart(grafik7);

			// The chart type is changed only after this repaint call, on the same object the panel
			// now holds.
			statistikPanel.getProdZeitChart().repaint();

			// Chart-Typ setzen
			grafik7.setChartType(10);

		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Chart fuer OEE
			GrafikChart newChart8 = new GrafikChart();
			// Like the production-time chart, OEE is derived only from the Setzleistung article
			// data.
			SimpleChart grafik8 =
				newChart8.getOEEGrafik(
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());

			statistikPanel.setOeeChart(grafik8);
			statistikPanel.getOeeChart().repaint();
			
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Grafik fuer Nutzgrad1
			GrafikChart newChart9 = new GrafikChart();
			// Same two inputs as the Nutzgrad chart, in the same order.
			SimpleChart grafik9 =
				newChart9.getNutzgrad1Grafik(
					((StatistikTableModel)
						statistikPanel
							.getBgStatistikTableModel())
								.getArtikelStamm(),
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			statistikPanel.setNutzgrad1Chart(grafik9);

			statistikPanel.getNutzgrad1Chart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
//			 Grafik fuer Nutzgrad3
			GrafikChart newChart = new GrafikChart();
			SimpleChart grafik =
				newChart.getNutzgrad3Grafik(
					((StatistikTableModel)
						statistikPanel
							.getBgStatistikTableModel())
								.getArtikelStamm(),
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			statistikPanel.setNutzgrad3Chart(grafik);

			statistikPanel.getNutzgrad3Chart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Grafik fuer MTTR
			GrafikChart newChart7 = new GrafikChart();
			SimpleChart grafik7 =
				newChart7.getMTTRGrafik(
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			statistikPanel.setMTTRChart(grafik7);

			statistikPanel.getMTTRChart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Grafik fuer MTBF
			GrafikChart newChart8 = new GrafikChart();
			// MTBF and MTTR read the same Setzleistung article data, so both fail or succeed on
			// the same input.
			SimpleChart grafik8 =
				newChart8.getMTBFGrafik(
					((SetzleistungTableModel)
						statistikPanel
							.getBgSetzlstgTableModel())
								.getArtikelStamm());
			statistikPanel.setMTBFChart(grafik8);

			statistikPanel.getMTBFChart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
//			 Grafik fuer Ausfallzeit Maschine
			GrafikChart newChart10 = new GrafikChart();
			// The machine-outage charts take the MaschAusfallTableModel data together with
			// kapLineWerkDaten, whose null case is not checked here.
			SimpleChart grafik10 =
				newChart10.getMaschAusfallGrafik(
					((MaschAusfallTableModel)
						statistikPanel
							.getMaschAusfallTableModel())
								.getArtikelStamm(),
					kapLineWerkDaten);
			statistikPanel.setMaschAusfallChart(grafik10);

			statistikPanel.getMaschAusfallChart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Grafik fuer Ausfallzeit pro Schicht
			GrafikChart newChart11 = new GrafikChart();
			// Uses the same inputs as the machine-outage chart above, only building the per-shift
			// view.
			SimpleChart grafik11 =
				newChart11.getAusfallSchichtGrafik(
					((MaschAusfallTableModel)
						statistikPanel
							.getMaschAusfallTableModel())
								.getArtikelStamm(),
					kapLineWerkDaten);
			statistikPanel.setAusfallSchichtChart(grafik11);

			statistikPanel.getAusfallSchichtChart().repaint();
		} catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}

		try {
			// Grafik fuer Ausfallzeit Maschine (ExtInt)
			GrafikChart newChart12 = new GrafikChart();
			// Last chart step; once it finishes or throws, control passes to the finally block
			// that sets the bar to idle.
			SimpleChart grafik12 = newChart12.getMaschAusfallGrafikExtInt(
					((MaschAusfallTableModel)	statistikPanel.getMaschAusfallTableModel()).getArtikelStamm(),
					kapLineWerkDaten);
			statistikPanel.setMaschAusfallExtIntChart(grafik12);

			statistikPanel.getMaschAusfallExtIntChart().repaint();
		}
		catch (ArrayIndexOutOfBoundsException aiex) {
			System.out.println(aiex);
		}
		} finally {
			//----------------------------------------------------------------------------------------------
			// Progressbar wieder auf idle setzen
			MesSuite.instance().getProgressBar().setIdle();
			//----------------------------------------------------------------------------------------------	
		}
	} // end run

}
