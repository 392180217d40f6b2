/*
 * Draws a history chart for one measurement index of a PaaHistoryData set inside a titled panel,
 * and lets the user switch chart layers on and off through a right-click popup. setPaaHistoryData
 * stores its arguments, drops the previous chart and builds a new BasisChart from scratch, putting
 * the recipe limit lines, the moving ±3 sigma band, the moving average, the reference point, the
 * flagged points and the remaining points into separate data views. The popup's checkbox items
 * flip boolean fields in actionPerformed, which then calls setPaaHistoryData again with the stored
 * arguments, so every toggle rebuilds the whole chart. The popup can only be opened from the mouse
 * listener on the chart, and that chart exists only after the first setPaaHistoryData call.
 */
package com.peldato.mes.tr.paa.presentation.view;

import com.peldato.mes.core.tr.domain.mig.PaaHistoryData;
import com.peldato.mes.core.tr.domain.mig.PaaInfo;
import com.peldato.mes.gui.basic.chart.BasisChart;
import com.peldato.mes.tr.info.presentation.model.StatistikGrafikModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCSymbolStyle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JPopupMenu;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/** Erzeugt Grafik für das "Paasystem" */
public class PaaGraphicPanel extends JPanel implements ActionListener, Resources.TRClient {
	/**
	 * Same border object that setPaaHistoryData reaches through getBorder(); its title is replaced
	 * there by a text that includes the recipe info name.
	 */
	private javax.swing.border.TitledBorder    brdPaaGraphic   = null;
	/**
	 * When true, x positions are entry indexes 0..n-1 instead of firstCreated values. The popup
	 * item shows the inverse state, because its command toggles real times.
	 */
	private boolean            equidistant              = false;
	/**
	 * Display flags read on every rebuild; each flag is flipped by one popup command in
	 * actionPerformed and switches one layer in setPaaHistoryData.
	 */
	private boolean            showMinMaxRecipe         = true;
	private boolean            showEGRecipe             = false;
	private boolean            showAGRecipe             = false;
	private boolean            showLocalLimits          = true;
	private boolean            showLocalMedian          = true;
	private boolean            showNominal              = true;
	private boolean            showLegend               = false;
 	/**
 	 * Holds the checkbox items and is shown by GraphicMouseListener at the cursor position over
 	 * the chart.
 	 */
 	private JPopupMenu         pmPnGrafik               = null;
	/**
	 * Null until the first setPaaHistoryData call, then replaced by a fresh chart on each rebuild.
	 */
	private BasisChart         paaValueChart            ;
	/**
	 * Together with the next two fields, keeps the last arguments given to setPaaHistoryData so
	 * that actionPerformed can redraw the same data after a flag changes.
	 */
	private int                messwertIndex            ;
	private PaaHistoryData     paaHistoryData           ;
	private long               refQsHauptId             ;

	/**
	 * isPopupTrigger is checked in the pressed, released and clicked handlers because the event
	 * that carries the popup trigger differs between platforms.
	 */
	private class GraphicMouseListener implements MouseListener{
		public void mousePressed(java.awt.event.MouseEvent e){
			if(e.isPopupTrigger())	{
				pmPnGrafik.show(e.getComponent(),e.getX(),e.getY());
			}
		}
		public void mouseExited(java.awt.event.MouseEvent e){
		}
		public void mouseEntered(java.awt.event.MouseEvent e){
		}
		public void mouseClicked(java.awt.event.MouseEvent e){
			if(e.isPopupTrigger())	{
				pmPnGrafik.show(e.getComponent(),e.getX(),e.getY());
			}
		}
		public void mouseReleased(java.awt.event.MouseEvent e){
			if(e.isPopupTrigger())	{
				pmPnGrafik.show(e.getComponent(),e.getX(),e.getY());
			}
		}
	}

	/** Erschafft PaaGraphicPanel Objekt. */
	public PaaGraphicPanel() {
		setLayout(new BorderLayout());
		// Initial title from the resource pool; setPaaHistoryData replaces it once data is shown.
		brdPaaGraphic = new javax.swing.border.TitledBorder(ResourcePool.getInstance().getString(71697));
		brdPaaGraphic.setTitleColor(java.awt.Color.blue);
		setBorder(brdPaaGraphic);
		
		pmPnGrafik = new JPopupMenu();
		javax.swing.JCheckBoxMenuItem cbiAequidistant = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71685));
		// Checked means real times on the x axis, so the item starts as the inverse of equidistant
		// and stays in step because both flip on each click.
		cbiAequidistant.setSelected(!equidistant);
		// Every command string must match a string tested in actionPerformed exactly; an unmatched
		// command reaches the final else, and the chart is not redrawn.
		cbiAequidistant.setActionCommand("toggleRealTimes");
		cbiAequidistant.addActionListener(this);

		javax.swing.JCheckBoxMenuItem cbiShowRcMinMax = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71684));
		cbiShowRcMinMax.setSelected(showMinMaxRecipe);
		cbiShowRcMinMax.setActionCommand("toggleMinMaxRecipe");
		cbiShowRcMinMax.addActionListener(this);
		
		javax.swing.JCheckBoxMenuItem cbiShowRcEg = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71686));
		cbiShowRcEg.setSelected(showEGRecipe);
		cbiShowRcEg.setActionCommand("toggleEGRecipe");
		cbiShowRcEg.addActionListener(this);

		javax.swing.JCheckBoxMenuItem cbiShowRcAg = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71687));
		cbiShowRcAg.setSelected(showAGRecipe);
		cbiShowRcAg.setActionCommand("toggleAGRecipe");
		cbiShowRcAg.addActionListener(this);

		javax.swing.JCheckBoxMenuItem cbiShowLocalLimits = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71688));
		cbiShowLocalLimits.setSelected(showLocalLimits);
		cbiShowLocalLimits.setActionCommand("toggleLocalLimits");
		cbiShowLocalLimits.addActionListener(this);

		javax.swing.JCheckBoxMenuItem cbiShowLocalMedian = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71689));
		cbiShowLocalMedian.setSelected(showLocalMedian);
		cbiShowLocalMedian.setActionCommand("toggleLocalMedian");
		cbiShowLocalMedian.addActionListener(this);

		javax.swing.JCheckBoxMenuItem cbiShowNominal = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71690));
		cbiShowNominal.setSelected(showNominal);
		cbiShowNominal.setActionCommand("toggleNominal");
		cbiShowNominal.addActionListener(this);

		javax.swing.JCheckBoxMenuItem cbiShowLegend = new javax.swing.JCheckBoxMenuItem(ResourcePool.getInstance().getString(71691));
		cbiShowLegend.setSelected(showLegend);
		cbiShowLegend.setActionCommand("toggleLegend");
		cbiShowLegend.addActionListener(this);

		// Makes the popup use a heavyweight window, which keeps it visible above heavyweight
		// components.
		pmPnGrafik.setLightWeightPopupEnabled(false);
		// The order of these add calls sets the menu order only; it has no effect on the drawing
		// order in setPaaHistoryData.
		pmPnGrafik.add(cbiShowLegend);
		pmPnGrafik.add(cbiAequidistant);
		pmPnGrafik.add(cbiShowRcMinMax);
		pmPnGrafik.add(cbiShowNominal);
		pmPnGrafik.add(cbiShowRcEg);
		pmPnGrafik.add(cbiShowLocalLimits);
		pmPnGrafik.add(cbiShowLocalMedian);

	}
	
	/** Reagiert auf Benutzereingaben über das PopUp Menu für die Grafik. */
	public void actionPerformed(ActionEvent e) {
		// Each branch flips exactly one flag, and the chart is rebuilt only after a branch has
		// matched.
		if (e.getActionCommand().equals("toggleLegend")) {
			  // toggle Legend
			 showLegend = !showLegend;
		} else if (e.getActionCommand().equals("toggleRealTimes")) {
			// toggle Realtimes
			equidistant = !equidistant;
		} else if (e.getActionCommand().equals("toggleMinMaxRecipe")) {
			// toggle show minmax
			showMinMaxRecipe = !showMinMaxRecipe;
		} else if (e.getActionCommand().equals("toggleEGRecipe")) {
			// toggle show EG
			showEGRecipe = !showEGRecipe;
		} else if (e.getActionCommand().equals("toggleAGRecipe")) {
			// toggle show AG
			showAGRecipe = !showAGRecipe;
		} else if (e.getActionCommand().equals("toggleLocalLimits")) {
			//toggle show local limits
			showLocalLimits = !showLocalLimits;
		} else if (e.getActionCommand().equals("toggleLocalMedian")) {
			//toggle show local median
			showLocalMedian = !showLocalMedian;
		} else if (e.getActionCommand().equals("toggleNominal")) {
			//toggle show nominal
			showNominal = !showNominal;
		} else {
		    // Leaves without redrawing when the command is not one of the known ones.
		    return;
		}
		
		// Replays the stored arguments. This relies on an earlier setPaaHistoryData call, which is
		// guaranteed because the popup hangs off the chart that call creates.
		setPaaHistoryData(refQsHauptId, messwertIndex, paaHistoryData);
	}
	
	/** Setzt Daten in der Grafik und zeichnet diese.
	 * @param _refQsHauptId ddid
	 * @param _messwertIndex index
	 * @param _paaHistoryData daten
	 */
	public void setPaaHistoryData(long _refQsHauptId, int _messwertIndex, PaaHistoryData _paaHistoryData) {
		
		// Stored before any drawing so that a later toggle can replay the same call.
		refQsHauptId 						= _refQsHauptId;
		messwertIndex						= _messwertIndex;
		paaHistoryData 						= _paaHistoryData;
		
		// Removes the old chart so that only one chart occupies BorderLayout.CENTER once the new
		// one is added at the end.
		if (paaValueChart != null) {
			remove(paaValueChart);
		}


		// _messwertIndex selects this recipe info and also the value in every entry's
		// measureValueArray, so it must be a valid index for both arrays.
		PaaInfo paaRecipeInfo = paaHistoryData.infoArray[_messwertIndex];

	    // setze übedgeordneten Titel
		( (TitledBorder)getBorder()).setTitle(ResourcePool.getInstance().getString(71694) + " " + paaRecipeInfo.name );
		
		// Counts entries with anomalie, cp or cpk above zero; the sizes of the anomaly and
		// remaining arrays below are derived from this count.
		int countAnomal = 0;
		
		// Element 0 seeds the minimum and the maximum, so snrInfoArray must hold at least one
		// entry.
		long minCreated = paaHistoryData.snrInfoArray[0].firstCreated;
		long maxCreated = paaHistoryData.snrInfoArray[0].firstCreated;
		long newCreated;

		// If no entry carries refQsHauptId, refIndex stays 0 and refIsAnomal stays false. If
		// several entries carry it, the last one wins.
		int refIndex=0;
		boolean refIsAnomal = false;
		// Finde ungefähre Zeitspanne
		for (int i = 0; i < paaHistoryData.snrInfoArray.length; i++) {
			newCreated = paaHistoryData.snrInfoArray[i].firstCreated;
			minCreated = Math.min(minCreated, newCreated);
			maxCreated = Math.max(maxCreated, newCreated);
			
			if (paaHistoryData.snrInfoArray[i].qsHauptId == refQsHauptId) {
				refIndex = i;
		        // Together with the negation below, this makes refIsAnomal true when any of
		        // anomalie, cp or cpk is non-zero.
		        refIsAnomal = paaHistoryData.snrInfoArray[i].anomalie == 0 && 
		                      paaHistoryData.snrInfoArray[i].cp       == 0 && 
		                      paaHistoryData.snrInfoArray[i].cpk      == 0;
		        refIsAnomal = !refIsAnomal;
			}
			
			if (paaHistoryData.snrInfoArray[i].anomalie > 0  || 
				paaHistoryData.snrInfoArray[i].cp       > 0  || 
                paaHistoryData.snrInfoArray[i].cpk      > 0 ) 
			{
				countAnomal++;
			}
		}
		
		int index;

		// setze Dateninformationen

		String[] pointLabels    = new String[0];
		ArrayList seriesLabels  = new ArrayList();

		int chartViewIndex = 0; 
				
		// Each element is a two-point series with the same y at both ends, so it draws as a
		// horizontal line across the x range set in rcMinMaxColumns.
		ArrayList limits = new ArrayList();
		
		// Min max aus Recipe
		if (showMinMaxRecipe) {
		  double[] minValues = new double[2];
		  double[] maxValues = new double[2];
	
		  minValues[0]=paaRecipeInfo.min;
		  minValues[1] = minValues[0];
		  maxValues[0]=paaRecipeInfo.max;
		  maxValues[1] = maxValues[0];
	
		  limits.add(minValues);
		  limits.add(maxValues);
	
		  // seriesLabels must grow in step with limits, because series i of the model takes label
		  // i.
		  seriesLabels.add("Min aus Recipe");
		  seriesLabels.add("Max aus Recipe");
		  
		}
		
		// Eingriffgrenzen aus Recipe
		if (showEGRecipe) {
			double[] minValues = new double[2];
			double[] maxValues = new double[2];
		
			minValues[0]=paaRecipeInfo.ueg;
			minValues[1] = minValues[0];
			maxValues[0]=paaRecipeInfo.oeg;
			maxValues[1] = maxValues[0];
		
			limits.add(minValues);
			limits.add(maxValues);
		
			seriesLabels.add("OEG aus Recipe");
			seriesLabels.add("UEG aus Recipe");
		
		}
			  
		// Überwachungsgrenzen aus Recipe
		if (showAGRecipe) {
			double[] minValues = new double[2];
			double[] maxValues = new double[2];
		
			minValues[0]=paaRecipeInfo.uag;
			minValues[1] = minValues[0];
			maxValues[0]=paaRecipeInfo.oag;
			maxValues[1] = maxValues[0];
		
			limits.add(minValues);
			limits.add(maxValues);
		
			seriesLabels.add("OAG aus Recipe");
			seriesLabels.add("UAG aus Recipe");
		  
		}
		
		// Nominalwert
		if (showNominal) {
		  double[] nominalValue = new double[2];
		  nominalValue[0]=paaRecipeInfo.nom;
		  nominalValue[1]=paaRecipeInfo.nom;
		  limits.add(nominalValue);
		  seriesLabels.add("Nominalwert");
		}
		
		// Initialisiere Werte für einen Graphen mit den Recipedaten
		double[][] rcMinMaxValues = new double[limits.size()][2];
		// Copies the collected array references into the outer array, whose size equals
		// limits.size(). For example, with min/max and nominal on it gets 3 rows: min, max,
		// nominal.
		limits.toArray(rcMinMaxValues);
		
		double[] rcMinMaxColumns = new double[2];
		// Example: with 5 entries in equidistant mode the lines run from x 0 to 4; otherwise they
		// run from the earliest to the latest firstCreated.
		if (equidistant) {
		  rcMinMaxColumns[0] = 0;
		  rcMinMaxColumns[1] = paaHistoryData.snrInfoArray.length - 1;
		} else {
		  rcMinMaxColumns[0] = minCreated;
		  rcMinMaxColumns[1] = maxCreated;
		}

		String[] seriesLabel = new String[seriesLabels.size()];
		seriesLabels.toArray(seriesLabel);
		// Model for data view 0, holding every recipe limit and the nominal series.
		StatistikGrafikModel gmRcminMax = new StatistikGrafikModel(rcMinMaxValues, rcMinMaxColumns, pointLabels, seriesLabel, "");
		
		// Initialisiere den Grafikbereich, um später den max und min Bereich Anzuzeigen
		
		paaValueChart = new com.peldato.mes.gui.basic.chart.BasisChart();
		
		// Initialisiere das Dataview, für den Anzeigebereich der max und min Werte
		ChartDataView cdvRcminMax = paaValueChart.getDataView(chartViewIndex++);
		// View 0 is fetched from the new chart with getDataView, while every later layer is added
		// with addDataView at the next index.
		cdvRcminMax.setPointLabels(null);		

		// Formatiere die Grafik und setze die Arbeitsdaten
		index = 0;

		// Styles are set by series index in the order the series went into limits, so index must
		// advance the same way: two each for min/max, EG and AG, then one for nominal.
		if (showMinMaxRecipe) {
			JCChartStyle styleRecipeMinMax = new JCChartStyle();
		// versuch den Darstellungsstyle so einzustellen, daß die rote linie deutlich zu sehen ist.
			  styleRecipeMinMax.setSymbolStyle(new JCSymbolStyle(1, java.awt.Color.RED, 1));
			  styleRecipeMinMax.setLineColor(java.awt.Color.RED);
			  cdvRcminMax.setChartStyle(index++, styleRecipeMinMax);
			  cdvRcminMax.setChartStyle(index++, styleRecipeMinMax);
		}
			
		if ( showEGRecipe ) {
			JCChartStyle styleEg = new JCChartStyle();
			styleEg.setSymbolStyle(new JCSymbolStyle(1, java.awt.Color.YELLOW, 1));
	    	styleEg.setLineColor(java.awt.Color.YELLOW);
			cdvRcminMax.setChartStyle(index++, styleEg);
			cdvRcminMax.setChartStyle(index++, styleEg);
		}
		
		if ( showAGRecipe ) {
			JCChartStyle styleAg = new JCChartStyle();
			styleAg.setSymbolStyle(new JCSymbolStyle(1, java.awt.Color.RED, 1));
	    	styleAg.setLineColor(java.awt.Color.RED);
	    
	    	// Same red as the min/max lines but drawn wider.
	    	styleAg.setLineWidth(2);
	    
			cdvRcminMax.setChartStyle(index++, styleAg);
			cdvRcminMax.setChartStyle(index++, styleAg);
		}
		
		
		if ( showLocalLimits ) {
		  double[][] localValues = new double[2][paaHistoryData.snrInfoArray.length];
		  double[] columns = new double[paaHistoryData.snrInfoArray.length];
	
		  for (int i = 0; i < paaHistoryData.snrInfoArray.length; i++) {
			 // Row 0 is movingAverage minus three movingDeviation, and row 1 is movingAverage plus
			 // the same amount. Example: average 10.0 and deviation 0.5 give 8.5 and 11.5.
			 localValues[0][i] = paaHistoryData.snrInfoArray[i].measureValueArray[_messwertIndex].movingAverage - 3*paaHistoryData.snrInfoArray[i].measureValueArray[_messwertIndex].movingDeviation;
			 localValues[1][i] = paaHistoryData.snrInfoArray[i].measureValueArray[_messwertIndex].movingAverage + 3*paaHistoryData.snrInfoArray[i].measureValueArray[_messwertIndex].movingDeviation;
			 // firstCreated is overwritten by the entry index in equidistant mode, so this layer
			 // uses the same x scale as the limit lines.
			 columns[i] = paaHistoryData.snrInfoArray[i].firstCreated;
	  		 if (equidistant) {
						columns[i] = i;
			 }
		  }
	
		  pointLabels        = new String[0];  // keine Punktbeschriftung
		  StatistikGrafikModel gmlocalAverageValues = new StatistikGrafikModel(localValues, columns, pointLabels, new String[]{"moving + 3 sigma", "moving - 3 sigma"},"");
	
		  // Each optional layer takes the next view index, so the index of a view depends on which
		  // flags are on.
		  ChartDataView cdvValues = paaValueChart.addDataView(chartViewIndex++);
		  cdvValues.setChartType(0);
		  cdvValues.setChartStyle(0, new JCChartStyle());
		  cdvValues.getChartStyle(0).setSymbolShape(0);
		  cdvValues.getChartStyle(1).setSymbolShape(0);
		  // Both band series are drawn in blue.
		  cdvValues.getChartStyle(0).setSymbolColor(java.awt.Color.BLUE);
		  cdvValues.getChartStyle(1).setSymbolColor(java.awt.Color.BLUE);
	
		  cdvValues.getChartStyle(0).setLineColor(java.awt.Color.BLUE);
		  cdvValues.getChartStyle(1).setLineColor(java.awt.Color.BLUE);
	
		  cdvValues.setDataSource(gmlocalAverageValues);
		}
		
		if (showLocalMedian) {
		  // One series holding each entry's movingAverage, placed on the same x positions as the
		  // band.
		  double[][] localValues = new double[1][paaHistoryData.snrInfoArray.length];
		  double[] columns = new double[paaHistoryData.snrInfoArray.length];
	
		  for (int i = 0; i < paaHistoryData.snrInfoArray.length; i++) {
			 localValues[0][i] = paaHistoryData.snrInfoArray[i].measureValueArray[_messwertIndex].movingAverage;
			 columns[i] = paaHistoryData.snrInfoArray[i].firstCreated;
			 if (equidistant) {
					columns[i] = i;
			 }
		  }
	
		  StatistikGrafikModel gmlocalAverageValues = new StatistikGrafikModel(localValues, columns, new String[0], new String[]{"moving average"},"moving average");
	
		  ChartDataView cdvValues = paaValueChart.addDataView(chartViewIndex++);
		  cdvValues.setChartType(0);
		  cdvValues.setChartStyle(0, new JCChartStyle());
		  cdvValues.getChartStyle(0).setSymbolShape(0);
		  cdvValues.getChartStyle(0).setSymbolColor(java.awt.Color.BLUE);
	
		  cdvValues.getChartStyle(0).setLineColor(java.awt.Color.BLUE);
		  cdvValues.getChartStyle(0).setLinePattern(1);
	
		  cdvValues.setDataSource(gmlocalAverageValues);
		}
			
		// Nominalwert
		if (showNominal) {
			JCChartStyle styleNominal = new JCChartStyle();
			styleNominal.setSymbolStyle(new JCSymbolStyle(1, java.awt.Color.GREEN, 1));
			styleNominal.setLinePattern(1);
			styleNominal.setLineColor(java.awt.Color.GREEN);
		  
			// Uses the slot after the limit styles, matching nominal as the last row added to
			// limits. Setting it this late is correct because the local layers do not change
			// index.
			cdvRcminMax.setChartStyle(index++, styleNominal);
		  
		  
		}
		
		// Legende
		cdvRcminMax.setVisibleInLegend(showLegend);
		
		// Setze Daten für Max Min Bereich der Grafik
		cdvRcminMax.setDataSource(gmRcminMax);
		
		
		
		// Setze die Daten für den User Group Bereich der Grafik
		double[][] values = new double[1][1];
		double[] columns = new double[1];

		// The reference entry's measured value is drawn alone in its own view, with its x taken
		// from firstCreated or from refIndex.
		values[0][0]  = paaHistoryData.snrInfoArray[refIndex].measureValueArray[_messwertIndex].value;
		columns[0]    = paaHistoryData.snrInfoArray[refIndex].firstCreated;
		if (equidistant) {
			columns[0]    = refIndex;
		}

		pointLabels      = new String[1];
		// The same resource text serves as the point label and as the series name.
		pointLabels[0]   = ResourcePool.getInstance().getString(71692);
		StatistikGrafikModel gmValues = new StatistikGrafikModel(values, columns, pointLabels, new String[]{ResourcePool.getInstance().getString(71692)}, "");

		// Zeichne die Referenz gemessenen Daten der Grafik
		ChartDataView cdvValues = paaValueChart.addDataView(chartViewIndex++);
		cdvValues.setChartType(1);
		cdvValues.setChartStyle(0, new JCChartStyle());
		cdvValues.getChartStyle(0).setSymbolShape(1);
		cdvValues.getChartStyle(0).setSymbolColor(java.awt.Color.BLACK);
		cdvValues.setDataSource(gmValues);
		
		// The fill loop below skips refIndex, so an anomalous reference is taken out of the count.
		// Example: 6 entries, 2 flagged, one of them the reference, gives 1 slot.
		int anomaly = countAnomal;
		if ( refIsAnomal ) anomaly --;
		
		// Daten für das Anzeigebreich der Anomalien
		double[][] anomalValues = new double[1][anomaly];
		double[] anomalColumns = new double[anomaly];
		pointLabels = new String[anomaly];
		
		// idx is the next free slot and advances only when a point is stored.
		int idx = 0;
		for (int i=0; i < paaHistoryData.snrInfoArray.length; i ++ ) {
			
			// test ob Anomalien vorliegen
			if ( i != refIndex ) {
				if (paaHistoryData.snrInfoArray[i].anomalie != 0 ||
					paaHistoryData.snrInfoArray[i].cp       != 0 || 
					paaHistoryData.snrInfoArray[i].cpk      != 0) 
				{
					anomalValues[0][idx]    = paaHistoryData.snrInfoArray[i].measureValueArray[_messwertIndex].value;
					// snrExt is used as the label of each point.
					pointLabels[idx]        = paaHistoryData.snrInfoArray[i].snrExt;
					anomalColumns[idx]      = paaHistoryData.snrInfoArray[i].firstCreated;
					if (equidistant) {
				    anomalColumns[idx]      = i;
					}
			idx++;
				}
			}
		}
		
		// Daten setzen für Anomaliebereich
		StatistikGrafikModel gmAnomalValues = new StatistikGrafikModel(anomalValues, anomalColumns, pointLabels, new String[]{ResourcePool.getInstance().getString(71693)},"");
		ChartDataView cdvAnomalValues = paaValueChart.addDataView(chartViewIndex++);
		cdvAnomalValues.setChartType(1);
		cdvAnomalValues.setChartStyle(0, new JCChartStyle());
		cdvAnomalValues.getChartStyle(0).setSymbolShape(3);
		// Flagged points are drawn in magenta with symbol shape 3.
		cdvAnomalValues.getChartStyle(0).setSymbolColor(java.awt.Color.MAGENTA);
		cdvAnomalValues.setDataSource(gmAnomalValues);
		cdvAnomalValues.setVisibleInLegend(showLegend);
		
		// Daten für den Anzeigebereich der Messwerte
		int remainSize;
		
		// ohne Anomalien und ohne den Referenzwert
		remainSize = paaHistoryData.snrInfoArray.length - countAnomal;
		// Remaining points leave out every counted anomaly and also the reference when it is
		// normal, since an anomalous reference is already inside countAnomal. Example: 6 entries,
		// 2 flagged, reference normal, gives 3.
		if ( !refIsAnomal ) remainSize--;
		
		double[][] refValues = new double[1][remainSize];
		double[] refColumns           = new double[refValues[0].length];
		String[] pointLabelsLocalGroup = new String[remainSize];
		
		idx = 0;
		// Collects, in array order, entries that are neither the reference nor flagged, using the
		// same x rule as the other layers.
		for (int i=0; i < paaHistoryData.snrInfoArray.length; i++ ) {
		 // test ob Anomalien vorliegen
			if ( i != refIndex && paaHistoryData.snrInfoArray[i].anomalie == 0 && paaHistoryData.snrInfoArray[i].cp == 0 && paaHistoryData.snrInfoArray[i].cpk == 0 ) {
				pointLabelsLocalGroup[idx] = paaHistoryData.snrInfoArray[i].snrExt;
				refValues[0][idx]             = paaHistoryData.snrInfoArray[i].measureValueArray[_messwertIndex].value;
				refColumns[idx]               = paaHistoryData.snrInfoArray[i].firstCreated;
				 
			   	if (equidistant) {
			    	refColumns[idx]        = i;
			    }
			  	idx++;
			}
		}

		
		// Daten setzen für Anzeigebereich der Messwerte
		StatistikGrafikModel gmLocalGroupValues = new StatistikGrafikModel(refValues, refColumns, pointLabelsLocalGroup, new String[]{""},"");
		// Same magenta as the anomaly view; only the symbol shape differs.
		ChartDataView cdvLocalGroupValues = paaValueChart.addDataView(chartViewIndex++);
		cdvLocalGroupValues.setChartType(1);
		cdvLocalGroupValues.setVisibleInLegend(showLegend);
		cdvLocalGroupValues.setChartStyle(0, new JCChartStyle());
		cdvLocalGroupValues.getChartStyle(0).setSymbolShape(1);
		cdvLocalGroupValues.getChartStyle(0).setSymbolColor(java.awt.Color.MAGENTA);
		cdvLocalGroupValues.setDataSource(gmLocalGroupValues);

		// Labels der X-Achse
		paaValueChart.setXAxisAnnotationMethod(3);
		paaValueChart.setYAxisGridVisible(false);
		
		// Chart-level legend switch; data views 0 and the anomaly and remaining views also set
		// their own legend visibility from showLegend.
		paaValueChart.setLegendVisible(showLegend);
		
		paaValueChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
			
		// Zeichne Grafik
		add(paaValueChart, BorderLayout.CENTER);
		
		// A listener is attached to each new chart. The removed chart keeps its own listener, so
		// only the chart on screen can open the popup.
		paaValueChart.addMouseListener(new GraphicMouseListener());
		 
		paaValueChart.setLegendAnchor(1);
		paaValueChart.setLegendOrientation(0);
	}
}
