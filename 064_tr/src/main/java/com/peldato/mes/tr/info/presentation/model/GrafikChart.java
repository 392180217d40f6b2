/*
 * Builds line charts for shift-based production data and returns each as a SimpleChart created
 * through BasisChart. Each getter takes arrays of per-shift records and fills a value matrix with
 * one row per series and one column per shift. It also builds x-axis labels that show the date
 * only on the first shift of a new day. The matrix, column numbers and labels are wrapped in a
 * StatistikGrafikModel, which becomes the chart's data source. The four chart styles prepared in
 * the constructor are reused by every chart, and getNutzgradGrafik and getFPYGrafik also keep the
 * chart they built in a field.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.util.FontConstants;
import com.peldato.mes.gui.basic.chart.BasisChart;
import com.peldato.mes.tr.domain.mig.AbwurfMehrkosten;
import com.peldato.mes.tr.domain.mig.BauteilAbwurfData;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCSymbolStyle;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Extends Component only to act as a holder; the charts it builds are separate SimpleChart
 * instances handed back to the caller.
 */
public class GrafikChart  extends Component implements Serializable{

  protected static ResourcePool resPool = ResourcePool.getInstance();
  private static final long serialVersionUID = -8866631759497356397L;
  /**
   * Each symbol style is attached to the chart style of the same number in the constructor, with a
   * matching color, so a series' line and markers share one color.
   */
  JCSymbolStyle symbol1 = new JCSymbolStyle(1, Color.red,6);
  JCSymbolStyle symbol2 = new JCSymbolStyle(2, Color.blue,6);
  JCSymbolStyle symbol3 = new JCSymbolStyle(3, Color.green,8);
  JCSymbolStyle symbol4 = new JCSymbolStyle(4, Color.orange,8);
  /**
   * Chart styles are created once per instance and shared by every chart this object builds, so
   * changing one here changes it in all four charts.
   */
  JCChartStyle style1 = new JCChartStyle();
  JCChartStyle style2 = new JCChartStyle();
  JCChartStyle style3 = new JCChartStyle();
  JCChartStyle style4 = new JCChartStyle();
  
  /**
   * nutzgradChart and fpyChart are overwritten with the newest chart at the end of
   * getNutzgradGrafik and getFPYGrafik; a later call replaces the earlier reference.
   */
  SimpleChart nutzgradChart;
  SimpleChart fbgSummeChart;
  SimpleChart fpyChart;
  
  /**
   * Only style2 gets a line width of 2, so whichever series is mapped to style2 is drawn thicker
   * than the others.
   */
  public GrafikChart(){
  style1.setLineColor(Color.red);
  style1.setSymbolStyle(symbol1);
  style1.setSymbolColor(Color.red);
  style1.setFillColor(Color.red);
  
  style2.setLineColor(Color.blue);
  style2.setLineWidth(2);
  style2.setSymbolStyle(symbol2);
  style2.setSymbolColor(Color.blue);
  style2.setFillColor(Color.blue);
  		
  style3.setLineColor(Color.green);
  style3.setSymbolStyle(symbol3);
  style3.setSymbolColor(Color.green);
  style3.setFillColor(Color.green);
  
  style4.setLineColor(Color.orange);
  style4.setSymbolStyle(symbol4);
  style4.setSymbolColor(Color.orange);
  style4.setFillColor(Color.orange);
  }
  
	/**
	 * Builds a running-total chart: each column adds one shift's values to the previous column.
	 * Row 0 accumulates nomErzStd times stunden, and rows 1 to 3 accumulate fbgSumme, fbgNaSumme
	 * and fbgAusSumme. Two shifts with fbgSumme 100 and 150 give row 1 the values 100 and 250.
	 */
	public SimpleChart getFbgSummeGrafik(TrSetzleistungKWDaten[] origBgSetzDaten){
    // Works on a separate array of the same element references; the records themselves are only
    // read.
    TrSetzleistungKWDaten[] bgSetzDaten = new TrSetzleistungKWDaten[origBgSetzDaten.length];
    for(int i=0; i< origBgSetzDaten.length; i++){
      bgSetzDaten[i] = origBgSetzDaten[i];  
    }
    
    // Four series rows by one column per shift record; every record produces exactly one column.
    double timeValues[][] = new double[4][bgSetzDaten.length];
    double columns[] = new double[bgSetzDaten.length];
    String pointLabels[] = new String[bgSetzDaten.length];
    double maxIst=0, maxSoll=0;
    
    try {
      double vorgIst = 0;
      double vorgSoll = 0;
      double vorgNa = 0;
      double vorgAus = 0;
      int col = 0;
      long tag = 0;
      for (int i = 0; i < bgSetzDaten.length; i++) {
        // From the second column on, the previous column's totals are the base, which makes each
        // series cumulative.
        if (col > 0) {
          vorgIst = timeValues[1][col-1];
          vorgNa = timeValues[2][col-1];
          vorgAus = timeValues[3][col-1];
          vorgSoll = timeValues[0][col-1];
        }
        timeValues[0][col] = vorgSoll + bgSetzDaten[i].setzleistung.nomErzStd * bgSetzDaten[i].setzleistung.stunden;
        timeValues[1][col] = vorgIst + bgSetzDaten[i].setzleistung.fbgSumme;
        timeValues[2][col] = vorgNa + bgSetzDaten[i].setzleistung.fbgNaSumme;
        timeValues[3][col] = vorgAus + bgSetzDaten[i].setzleistung.fbgAusSumme;
        // tag is used as epoch milliseconds; the label logic compares day-of-month against the
        // previous record.
        Date beginDate = new Date(bgSetzDaten[i].tag);
        Calendar cal = Calendar.getInstance();
        cal.setTime(beginDate);
        // tag starts at 0 and DAY_OF_MONTH is never 0, so the first column always gets a full date
        // label. Later columns get one only when the day changes, e.g. "(F)" for a second shift on
        // the same day.
        if (tag != cal.get(Calendar.DAY_OF_MONTH)) {
          tag = cal.get(Calendar.DAY_OF_MONTH);
          // The label is the first six characters of the formatted date plus the first letter of
          // the shift name in parentheses; shift names must not be empty or substring throws.
          pointLabels[col] = DateStringFormatter.globalDateFormat.format(new Long(bgSetzDaten[i].tag)).substring(0, 6) + "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
        }
        else{
          pointLabels[col] = "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
        }
          columns[col] = col + 1;
          col++;
      }
      // The last column holds the final running totals, which serve as maxima for scaling; with no
      // records both stay 0.
      if(col > 0){
        maxSoll = timeValues[0][col-1];
        maxIst = timeValues[1][col-1];
      }
    }  
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    String[] seriesLabels = new String[4];
    seriesLabels[0] = resPool.getString(65866);
    seriesLabels[1] = resPool.getString(65113);
    seriesLabels[2] = resPool.getString(65329);
    seriesLabels[3] = resPool.getString(65075);
    
    
    StatistikGrafikModel tableBar = new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, resPool.getString(66028));
    SimpleChart newChart = new BasisChart(); 
    newChart.getDataView(0).setDataSource(tableBar);
        
     
    // Series 0 is drawn blue and thick, series 1 green, series 2 red and series 3 orange.
    newChart.getDataView(0).setChartStyle(0, style2);
    newChart.getDataView(0).setChartStyle(1, style3);
    newChart.getDataView(0).setChartStyle(2, style1);
    newChart.getDataView(0).setChartStyle(3, style4);
    newChart.setPreferredSize(new Dimension(670,180)); 
    newChart.setFont(new Font(FontConstants.EW_FONT_PROP,Font.PLAIN,9));
    newChart.setView3D("12,40,45");
    newChart.setXAxisAnnotationMethod(3);
    // The x range is fixed to columns 1 through 21 regardless of how many shift records are
    // passed.
    newChart.setXAxisMinMax("1.0,21.0");
    newChart.setYAxisGridVisible(true);

    // The fixed 0 to 40000 range is set only when both totals are nonzero; the maximum is then
    // replaced just below.
    if(maxSoll != 0 && maxIst != 0){
      newChart.setYAxisMinMax("0,40000");
    }
    newChart.setLegendVisible(true);
    newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
    // The y maximum is 1.2 times the larger total, e.g. maxSoll 5000 and maxIst 4000 give
    // "6000.0".
    if(maxSoll > maxIst){
      newChart.setYAxisMax(String.valueOf(maxSoll * 1.2));
    }
    else{
      newChart.setYAxisMax(String.valueOf(maxIst * 1.2));
    }
    
    return newChart;
  }
  
  /**
   * bgSetzDaten defines the shift columns and row 0 via nomErzProz, and kwSetzDaten supplies one
   * row per distinct article starting at row 2. Row 1 is the column sum of the article rows. Both
   * arrays must use the same shift names and days for values to land in a column.
   */
  public SimpleChart getNutzgradGrafik(TrSetzKWDaten[] kwSetzDaten, TrSetzleistungKWDaten[] bgSetzDaten){
    double columns[] = new double[bgSetzDaten.length];
    String pointLabels[] = new String[bgSetzDaten.length];
      int col = 0;
      long tag = 0;
      for (int i = 0; i < bgSetzDaten.length; i++) {
        Date beginDate = new Date(bgSetzDaten[i].tag);
        Calendar cal = Calendar.getInstance();
        cal.setTime(beginDate);
        if (tag != cal.get(Calendar.DAY_OF_MONTH)) {
          tag = cal.get(Calendar.DAY_OF_MONTH);
          pointLabels[col] = DateStringFormatter.globalDateFormat.format(new Long(bgSetzDaten[i].tag)).substring(0, 6) + "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
        }
        else{
          pointLabels[col] =  "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
        }
          columns[col] = col + 1;
          col++;
      }
    
    
    // Distinct non-empty articles in first-seen order; this order fixes each article's row (p + 2)
    // and legend position.
    Vector<String> produkte = new Vector<String>();
    for(int i=0; i< kwSetzDaten.length; i++){
      if(!produkte.contains(kwSetzDaten[i].setzdaten.artikel) && kwSetzDaten[i].setzdaten.artikel.length() > 0)
        produkte.addElement(kwSetzDaten[i].setzdaten.artikel);
    }
    
    // Rows 0 and 1 are reserved for the per-shift value and the sum; an article list of size 3
    // gives 5 rows.
    double timeValues[][] = new double[produkte.size()+2][pointLabels.length];
    String[] seriesLabels = new String[produkte.size()+2];
    seriesLabels[0] = resPool.getString(66005);
    seriesLabels[1] = resPool.getString(65542);
    double maxNutzgrad = 0; 
    
    for(int i = 0; i<pointLabels.length; i++){
      // maxNutzgrad starts from row 0 so the y scale covers at least the highest per-shift value.
      timeValues[0][i] = bgSetzDaten[i].setzleistung.nomErzProz;
      if(maxNutzgrad < timeValues[0][i]){
        maxNutzgrad = timeValues[0][i];
      }
    }
    // newDaten[p][col] is the entry for product p in shift column col. A shift is matched by the
    // same shift name and the same formatted day, so times within one day compare equal. The
    // first entry with an empty article fills that shift for every product without its own entry.
    TrSetzKWDaten[][] newDaten = new TrSetzKWDaten[produkte.size()][bgSetzDaten.length];
		for(int p=0; p< produkte.size(); p++){
			String sammelkarte = "";
      col = 0;
			for(col=0; col<bgSetzDaten.length; col++){
				for(int i=0; i< kwSetzDaten.length; i++){
					if(bgSetzDaten[col].schichtBez.equals(kwSetzDaten[i].schichtBez) && DateStringFormatter.globalDateFormat.format(new Long(bgSetzDaten[col].tag)).equals(DateStringFormatter.globalDateFormat.format(new Long(kwSetzDaten[i].tag)))){
						if(kwSetzDaten[i].setzdaten.artikel.equals(produkte.elementAt(p))){
							newDaten[p][col] = kwSetzDaten[i];
              // The legend uses sagArtikel unless it is null, empty or the text "NULL" in any
              // case; otherwise it falls back to the article itself.
              if(kwSetzDaten[i].setzdaten.sagArtikel != null && !kwSetzDaten[i].setzdaten.sagArtikel.isEmpty() && !kwSetzDaten[i].setzdaten.sagArtikel.equalsIgnoreCase("NULL")){
                sammelkarte = kwSetzDaten[i].setzdaten.sagArtikel;
              }
              else{
                sammelkarte = kwSetzDaten[i].setzdaten.artikel;
              }
              // Only directly matched article entries raise the maximum here; fallback entries
              // with an empty article do not.
              if(kwSetzDaten[i].setzdaten.erzNutzgrad > maxNutzgrad){
                maxNutzgrad = kwSetzDaten[i].setzdaten.erzNutzgrad;
              }
						}
            else if(kwSetzDaten[i].setzdaten.artikel.length() == 0 && newDaten[p][col] == null){
              newDaten[p][col] = kwSetzDaten[i];
            }
				  
          }
			}
		}
		 // The label comes from the last matched column; an article that matches no column keeps
		 // an empty legend label.
		 seriesLabels[p+2] = sammelkarte;
		}
  try{
    // col2 advances with i, so column i of newDaten goes to column i of the series; a column with
    // no entry gets 0.
    for(int p=0; p< produkte.size(); p++){
      int col2 = 0;
      for(int i=0; i < newDaten[p].length; i++){
        if(newDaten[p][i] != null){
          timeValues[p+2][col2] = newDaten[p][i].setzdaten.erzNutzgrad;
        }
        else{
          timeValues[p+2][col2] = 0.0;
        }
        
        col2++;
      }
    }
    // Row 1 of each column becomes the sum of rows 2 and up; articles at 40 and 35 give 75. The
    // maximum is checked after every partial sum, so it ends at least at the full sum. With no
    // articles row 1 stays 0.
    for(int i=0; i < timeValues[0].length; i++){
      for(int p=2; p< timeValues.length; p++){
        if(i == 0 && p==2){
          timeValues[1][i] = timeValues[p][i];
        }
        else{
          timeValues[1][i] = timeValues[1][i] + timeValues[p][i];
        }
        if(timeValues[1][i] > maxNutzgrad){
          maxNutzgrad = timeValues[1][i];
        }
      }
    }
    
    
  }
  catch(Exception ex){
    ex.printStackTrace();
  }
  
    StatistikGrafikModel tableBar2 = new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, resPool.getString(65948));
    SimpleChart newChart = new BasisChart(); 
    newChart.getDataView(0).setDataSource(tableBar2);
    // After the 0 to 100 range is set, the maximum is raised to the largest value plus 10, e.g. 75
    // gives "85.0".
    newChart.setYAxisMinMax("0,100");
    newChart.setYAxisMax(String.valueOf(maxNutzgrad + 10));
    // Only the first three series get explicit styles; article rows from index 3 on are drawn with
    // the chart's default styles.
    newChart.getDataView(0).setChartStyle(0, style1);
    newChart.getDataView(0).setChartStyle(1, style2);
    newChart.getDataView(0).setChartStyle(2, style3);
    
    newChart.setMinimumSize(new Dimension(536,126));
    newChart.setPreferredSize(new Dimension(670,180)); 
    newChart.setView3D("12,40,45");
    newChart.setFont(new Font(FontConstants.EW_FONT_PROP,Font.PLAIN,9));
    newChart.setXAxisAnnotationMethod(3);
    newChart.setXAxisMinMax("1.0,21.0");
    newChart.setYAxisGridVisible(true);
    newChart.setLegendVisible(true);
    newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
    nutzgradChart = newChart;
    return newChart;
  }
  
  /**
   * Same layout as getNutzgradGrafik: row 0 is a flat target line, row 1 a combined yield and rows
   * 2 and up the fpy of each article per shift.
   */
  public SimpleChart getFPYGrafik(TrSetzKWDaten[] kwSetzDaten, TrSetzleistungKWDaten[] bgSetzDaten){
    double sollFPY = 0;
    double columns[] = new double[bgSetzDaten.length];
    String pointLabels[] = new String[bgSetzDaten.length];
      int col = 0;
      long tag = 0;
      for (int i = 0; i < bgSetzDaten.length; i++) {
        Date beginDate = new Date(bgSetzDaten[i].tag);
        Calendar cal = Calendar.getInstance();
        cal.setTime(beginDate);
        if (tag != cal.get(Calendar.DAY_OF_MONTH)) {
          tag = cal.get(Calendar.DAY_OF_MONTH);
          pointLabels[col] = DateStringFormatter.globalDateFormat.format(new Long(bgSetzDaten[i].tag)).substring(0, 6) + "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
        }
        else{
          pointLabels[col] =  "(" + bgSetzDaten[i].schichtBez.substring(0, 1) + ")";
        }
          columns[col] = col + 1;
          col++;
        // The target line uses the highest sollFPY of all shifts, repeated in every column.
        if(bgSetzDaten[i].setzleistung.sollFPY > sollFPY){
          sollFPY = bgSetzDaten[i].setzleistung.sollFPY;
        }
      }
    
    
    Vector<String> produkte = new Vector<String>();
    for(int i=0; i< kwSetzDaten.length; i++){
      if(!produkte.contains(kwSetzDaten[i].setzdaten.artikel) && kwSetzDaten[i].setzdaten.artikel.length() > 0)
        produkte.addElement(kwSetzDaten[i].setzdaten.artikel);
    }
    
    double timeValues[][] = new double[produkte.size()+2][pointLabels.length];
    String[] seriesLabels = new String[produkte.size()+2];
    seriesLabels[0] = resPool.getString(65778);
    seriesLabels[1] = resPool.getString(66053);
    double maxFPY = 0;

    for(int i = 0; i<pointLabels.length; i++){
      timeValues[0][i] = sollFPY;
      
    }
    // Articles and shift columns are matched exactly as in getNutzgradGrafik: same shift name and
    // same formatted day.
    TrSetzKWDaten[][] newDaten = new TrSetzKWDaten[produkte.size()][bgSetzDaten.length];
		for(int p=0; p< produkte.size(); p++){
			String sammelkarte = "";
      col = 0;
			for(col=0; col<bgSetzDaten.length; col++){
				for(int i=0; i< kwSetzDaten.length; i++){
					if(bgSetzDaten[col].schichtBez.equals(kwSetzDaten[i].schichtBez) && DateStringFormatter.globalDateFormat.format(new Long(bgSetzDaten[col].tag)).equals(DateStringFormatter.globalDateFormat.format(new Long(kwSetzDaten[i].tag)))){
						if(kwSetzDaten[i].setzdaten.artikel.equals(produkte.elementAt(p))){
							newDaten[p][col] = kwSetzDaten[i];
              if(kwSetzDaten[i].setzdaten.sagArtikel != null && !kwSetzDaten[i].setzdaten.sagArtikel.isEmpty() && !kwSetzDaten[i].setzdaten.sagArtikel.equalsIgnoreCase("NULL")){
                sammelkarte = kwSetzDaten[i].setzdaten.sagArtikel;
              }
              else{
                sammelkarte = kwSetzDaten[i].setzdaten.artikel;
              }
              // Only directly matched entries raise maxFPY here; the combined row is checked
              // further down.
              if(kwSetzDaten[i].setzdaten.fpy > maxFPY){
                maxFPY = kwSetzDaten[i].setzdaten.fpy;
              }
						}
                    else if(kwSetzDaten[i].setzdaten.artikel.length() == 0 && newDaten[p][col] == null){
                      newDaten[p][col] = kwSetzDaten[i];
                    }
					  
          }
			}
		}
		 seriesLabels[p+2] = sammelkarte;
		}
  // alleFbg and alleFbgGut total the counts per column across all articles; leerGezaehlt marks
  // columns whose empty-article entry is already counted.
  try{
    int alleFbg[] = new int[bgSetzDaten.length];
    int alleFbgGut[] = new int[bgSetzDaten.length];
    boolean leerGezaehlt[] = new boolean[bgSetzDaten.length];
    for(int p=0; p< produkte.size(); p++){
      int col2 = 0;
      for(int i=0; i < newDaten[p].length; i++){
        if(newDaten[p][i] != null){
          timeValues[p+2][col2] = newDaten[p][i].setzdaten.fpy;
          // Counts are summed per column over every product matched to it, an empty-article
          // entry only once, which feeds the weighted FPY below.
          boolean leer = newDaten[p][i].setzdaten.artikel.length() == 0;
          if(!leer || !leerGezaehlt[i]){
            // Once an empty-article entry has been counted the flag stays set for that column, so
            // later articles sharing the same entry add nothing.
            leerGezaehlt[i] = leerGezaehlt[i] || leer;
            alleFbg[i] = alleFbg[i] + newDaten[p][i].setzdaten.setzFbgSumme;
            alleFbgGut[i] = alleFbgGut[i] + newDaten[p][i].setzdaten.setzFbgGutSumme;          
          }
        }
        else{
          timeValues[p+2][col2] = 0;
        }
        
        col2++;
      }
    }
    for(int i=0; i < timeValues[0].length; i++){
      if(alleFbg[i] != 0){
        // The combined yield weights each article by its count: 90 good of 100 plus 45 of 50 gives
        // 135 * 100.0 / 150 = 90.0. A column with no counts shows 0 instead of dividing by zero.
        timeValues[1][i] = alleFbgGut[i]*100.0/alleFbg[i];
      }
      else{
        timeValues[1][i] = 0;
      }
      if(timeValues[1][i] > maxFPY){
        maxFPY = timeValues[1][i];
      }
    }
    
    
  }
  catch(Exception ex){
    ex.printStackTrace();
  }
  
    StatistikGrafikModel tableBar2 = new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, resPool.getString(65168));
    SimpleChart newChart = new BasisChart(); 
    newChart.getDataView(0).setDataSource(tableBar2);
    newChart.setYAxisMinMax("0,100");
    // As in getNutzgradGrafik, the 0 to 100 range is set first and then the maximum becomes the
    // highest value plus 10.
    newChart.setYAxisMax(String.valueOf(maxFPY + 10));
    newChart.getDataView(0).setChartStyle(0, style1);
    newChart.getDataView(0).setChartStyle(1, style2);
    newChart.getDataView(0).setChartStyle(2, style3);

    
    newChart.setMinimumSize(new Dimension(536,126));
    newChart.setPreferredSize(new Dimension(670,180)); 
    newChart.setView3D("12,40,45");
    newChart.setFont(new Font(FontConstants.EW_FONT_PROP,Font.PLAIN,9));
    newChart.setXAxisAnnotationMethod(3);
    newChart.setXAxisMinMax("1.0,21.0");
    newChart.setYAxisGridVisible(true);
    newChart.setLegendVisible(true);
    newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
    fpyChart = newChart;
    return newChart;
  }
  
  /**
   * Charts per-shift costs for the entry at index 0 of the given data. Row 0 holds each shift's
   * schichtMehrKosten, and rows 1 and up hold one component each, up to 20. Component rows and
   * legend order follow getAlleBauteile.
   */
  public SimpleChart getMehrKostenGrafik(BtAbwurfMehrKosten origMKostenDaten){
    
    RmLinienMehrkosten linienMKosten = origMKostenDaten.getLinienMKosten(0);
    AbwurfMehrkosten[] abwurfMKosten = linienMKosten.MehrKostenArray; 
    Vector alleBauteile = origMKostenDaten.getAlleBauteile(0);
    int anzBauteile = alleBauteile.size();
    int anzSchichten = abwurfMKosten.length;
    
    //Darf nur max 20 Bauteile anzeigen
    if(anzBauteile > 20){
      anzBauteile = 20;
    }
    
    // One extra row for the per-shift total in row 0; 25 components are still capped to 20 + 1 =
    // 21 rows.
    double timeValues[][] = new double[anzBauteile+1][anzSchichten];
    double columns[] = new double[anzSchichten];
    String pointLabels[] = new String[anzSchichten];
    String[] seriesLabels = new String[anzBauteile+1];
    // The total series label is a resource text, three spaces, then the line's total.
    seriesLabels[0] = resPool.getString(65529) + "   " + linienMKosten.linieMehrKosten;
    float maxKosten=0;
    
    // alle Bauteile als SerienLabels
    try {
      for(int n=0; n<anzBauteile; n++){
        String art  = (String)alleBauteile.elementAt(n);
        String mk = " " + origMKostenDaten.getBtMehrkosten(n);
        StringBuffer sLabel = new StringBuffer(art);
        // Pads the label to 23 characters between name and amount; a 4-character name and a
        // 6-character amount string get 13 spaces. A longer combination gets no padding.
        int space = 23 - art.length() - mk.length();
        if(space > 0){
          for(int m=0; m<space; m++){
            sLabel.append(" "); 
          }
        }
        sLabel.append(mk);
        seriesLabels[n+1] = sLabel.toString();
      }
    
      // tag starts at 0 so the first shift always gets a dated label; the label scheme matches the
      // other charts.
      int tag=0;
      for(int n=0; n<anzSchichten; n++){
        Date beginDate = new Date(abwurfMKosten[n].schichtAnfang);
        float mehrKosten = abwurfMKosten[n].schichtMehrKosten;
        timeValues[0][n] = mehrKosten;
        if(mehrKosten > maxKosten){
          maxKosten = mehrKosten;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(beginDate);
        if (tag != cal.get(Calendar.DAY_OF_MONTH)) {
          tag = cal.get(Calendar.DAY_OF_MONTH);
          pointLabels[n] = DateStringFormatter.globalDateFormat.format(new Long(abwurfMKosten[n].schichtAnfang)).substring(0, 6) + "(" + abwurfMKosten[n].schichtName.substring(0, 1) + ")";
        }
        else{
          pointLabels[n] =  "(" + abwurfMKosten[n].schichtName.substring(0, 1) + ")";
        }
          columns[n] = n + 1; 
        
        BauteilAbwurfData[] btAbwurfData = abwurfMKosten[n].BauteilAbwurfArray;  
          
        // Every component row is zeroed for this shift first, so components absent from the shift
        // show 0.
        for(int m=1; m<anzBauteile+1; m++){
          timeValues[m][n] = 0; 
        }
        for(int m=0; m< btAbwurfData.length; m++){
          // The row comes from the component's position in the full list, so values keep their
          // legend row. Positions 20 and beyond are dropped, which matches the cap on rows.
          int pos = alleBauteile.indexOf(btAbwurfData[m].artikel);
          if(pos < 20){
            timeValues[pos+1][n]= btAbwurfData[m].mehrKosten;
          }
        }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    StatistikGrafikModel tableBar = new StatistikGrafikModel(timeValues, columns, pointLabels, seriesLabels, resPool.getString(65517));
    SimpleChart newChart = new BasisChart(); 
    newChart.getDataView(0).setDataSource(tableBar);
    newChart.getDataView(0).setChartStyle(0, style1);
    
    
    newChart.setPreferredSize(new Dimension(670,180)); 
    newChart.setFont(new Font(FontConstants.EW_FONT_PROP,Font.PLAIN,9));
    newChart.setView3D("12,40,45");
    newChart.setXAxisAnnotationMethod(3);
    newChart.setXAxisMinMax("1.0,21.0");
    newChart.setYAxisGridVisible(true);
    
    // The 0 to 10000 range applies as given unless some shift cost is positive. In that case the
    // maximum becomes 1.1 times the highest shift cost, e.g. 2000 gives about 2200.
    newChart.setYAxisMinMax("0,10000");
    newChart.setLegendVisible(true);
    // Component rows carry no explicit style; only the total in row 0 is drawn with style1.
    newChart.setYAxisTitleText(resPool.getString(65468));
    newChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
    if(maxKosten > 0){
      newChart.setYAxisMax(String.valueOf(maxKosten * 1.1));
    }
    
    return newChart;
  }
  
}
