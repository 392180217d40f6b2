/*
 * Loads setting statistics for the lines held by a BgStatistikPanel as a progress-bar job and
 * writes the results into the panel's two tables. runJob first rejects an empty line selection
 * with an info message, then takes one of two paths chosen by the constructor flag: a single
 * server query for the whole date range, or one query per hour whose rows are tagged with that
 * hour's start. Both paths reshape the two tables' columns before filling them. The progress bar
 * is set idle when the job ends, whether it succeeds or fails.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrSetzleistung;
import com.peldato.mes.tr.evaluation.view.BgStatistikPanel;
import com.peldato.mes.tr.info.presentation.model.StdSetzDaten;
import com.peldato.mes.tr.info.presentation.model.StdSetzlstgDaten;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.resource.DateStringFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JOptionPane;

public class BgStatistikThread extends MesProgressBarThread {
  private BgStatistikPanel bgStatistikPanel;
  private Date dateFrom;
  private Date dateTo;
  private TrLinieKapDef[] linie;
  /**
   * When true, runJob splits the range into hourly queries; when false it issues one query for the
   * whole range.
   */
  private boolean anzeigeStd;
  /**
   * Reused for every hour step; the loop sets its time again before each add, so no offset carries
   * over between passes.
   */
  private Calendar calendar = null;

  public BgStatistikThread(BgStatistikPanel bgStatistikPanel,
      Date dateFrom,Date dateTo,TrLinieKapDef[] linie,boolean anzeige) {
    super(65089,true);
    this.bgStatistikPanel = bgStatistikPanel;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.linie = linie;
    this.anzeigeStd = anzeige;
    
    this.calendar= new GregorianCalendar();
  }

  protected void runJob() {
    try {
        Vector tagSetzVector = new Vector();
        Vector tagSetzlstgVector = new Vector();
        // The lines are read from the panel when the job runs, so the panel's current selection is
        // the one queried.
        TrLinieKapDef[] lines = this.bgStatistikPanel.getLinien();
         //     Sind Linien vorhanden ?
        if (this.areLinesEmptry(lines)) {
            JOptionPane.showMessageDialog(MesContext.instance().getFrame(), 
                                               this.resPool.getString(73940), 
                                               this.resPool.getString(65090), 
                                               JOptionPane.INFORMATION_MESSAGE, 
                                               MesTrPanel.infoImage);
            MesSuite.instance().getProgressBar().setIdle();
            return;
        }
        
      // Both bounds go to the service as epoch milliseconds.
      long dFrom = this.dateFrom.getTime();
      long dTo = this.dateTo.getTime();
      if(!this.anzeigeStd) {
	      // In whole-range mode one call covers dFrom to dTo, and the returned arrays go straight
	      // into the two tables.
	      TrSetzleistung setzDaten= ServiceLocator.getService(TrService.class).trGetSetzleistungLine
	      	(MesContext.instance().getSessionContext(),dFrom,dTo,lines);
	     
	      EasyWorksDefaultTable table = (EasyWorksDefaultTable)
	      	this.bgStatistikPanel.getBgStatistikTable();
	      // Columns are found through resource strings, so these keys must match what the column
	      // model was built with.
	      int index_0 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65586));
	      int index_1 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65484));
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_0)).setVisible(false);
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_1)).setVisible(false);
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_0)).setPrintable(false);
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_1)).setPrintable(false);
	      // In this mode both extra columns are hidden and left out of print; the changed real
	      // column model is then installed as the user-specific model, and a structure change is
	      // signalled so the view rebuilds its columns.
	      table.setUserSpecificColumnModel(table.getRealColumnModel());
	      ((EasyWorksDefaultTableModel) table.getRealModel()).fireTableStructureChanged();
	  
	      table = (EasyWorksDefaultTable)
	      	this.bgStatistikPanel.getBgSetzlstgTable();
	      index_0 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65983));
	      index_1 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65434));
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_0)).setVisible(false);
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_1)).setVisible(false);
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_0)).setPrintable(false);
	      ((EasyWorksDefaultTableColumn)
	          table.getRealColumnModel().getColumn(index_1)).setPrintable(false);
	      table.setUserSpecificColumnModel(table.getRealColumnModel());
	      ((EasyWorksDefaultTableModel) table.getRealModel()).fireTableStructureChanged();
	      
	      // A null result leaves the rows as they were, even though the columns above have already
	      // been changed.
	      if (setzDaten != null) {
	        this.bgStatistikPanel.setBgStatistikTable(setzDaten.setzDaten);
	        this.bgStatistikPanel.setBgSetzlstgTable(setzDaten.setzLeistungDaten);
	      }
      } else {
        // Info-Abfrage der einzelnen Stunden
        int anzStd = 1;
        // std counts hours from the original start; dateTag keeps that start because this.dateFrom
        // is overwritten on each pass.
        int std = 0;
        Date dateTag = new Date(this.dateFrom.getTime());        
        long newDateTo = 0;        
        // anzStd starts at 1, so the first hour is always queried. After each pass it becomes the
        // whole hours left from the current hour's start to dateTo, truncated. From 08:00 to 10:30
        // the passes start at 08:00, 09:00 and 10:00, and then (10:30 - 10:00) / 3600000 = 0 ends
        // the loop. With dateTo at 11:00, a fourth pass at 11:00 runs before the count reaches 0.
        while (anzStd > 0) {
          this.calendar.setTime(dateTag);
	      this.calendar.add(Calendar.HOUR_OF_DAY, std );
	      this.dateFrom = this.calendar.getTime();
	      dFrom = this.dateFrom.getTime();   
          this.calendar.setTime(this.dateFrom);
          this.calendar.add(Calendar.HOUR_OF_DAY,  + 1);
	      // Each window ends 1 ms below the next hour's start, so no millisecond falls into two
	      // windows, for example 08:00:00.000 to 08:59:59.999 and then 09:00:00.000 onward.
	      newDateTo = calendar.getTimeInMillis() - 1;     // eine Millisekunde vor der naechsten Stunde
	      TrSetzleistung setzDaten = 
	      	(ServiceLocator.getService(TrService.class).
	      		trGetSetzleistungLine(MesContext.instance().getSessionContext(),
	      							dFrom,newDateTo,lines));
          // An hour with a null result adds no rows.
          if (setzDaten != null) {            
            for (int j = 0;j < setzDaten.setzDaten.length;j++) {            	
              // Every row from this hour is wrapped with the hour's start, formatted as date-time
              // text, so rows from different hours stay distinguishable.
              tagSetzVector.addElement(new StdSetzDaten(DateStringFormatter.globalDateTimeFormat.format(
                                                           this.dateFrom), 
                                                           setzDaten.setzDaten[j]));
            }
            for (int j = 0;j < setzDaten.setzLeistungDaten.length;j++) {
              tagSetzlstgVector.addElement(new StdSetzlstgDaten(DateStringFormatter.globalDateTimeFormat.format(
                                                           this.dateFrom), 
                                                           setzDaten.setzLeistungDaten[j]));
            }
          }
          // 3600000 is the number of milliseconds in an hour.
          anzStd = (int)((this.dateTo.getTime()-this.dateFrom.getTime())/3600000);
          std ++;
        }
        // The collected rows keep hour order and, within an hour, the order the server returned
        // them in.
        StdSetzDaten[] schichtSetz = new StdSetzDaten[tagSetzVector.size()];
        tagSetzVector.copyInto(schichtSetz);
        StdSetzlstgDaten[] schichtSetzlstg = new StdSetzlstgDaten[tagSetzlstgVector.size()];
        tagSetzlstgVector.copyInto(schichtSetzlstg);
        
        EasyWorksDefaultTable table = (EasyWorksDefaultTable)
      	  this.bgStatistikPanel.getBgStatistikTable();
        int index_0 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65586));
        int index_1 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65484));
        ((EasyWorksDefaultTableColumn)
      	  table.getRealColumnModel().getColumn(index_0)).setVisible(false);
        ((EasyWorksDefaultTableColumn)
      	  table.getRealColumnModel().getColumn(index_1)).setVisible(true);
        ((EasyWorksDefaultTableColumn)
      	  table.getRealColumnModel().getColumn(index_1)).setHeaderValue(this.resPool.getString(65506));
            
        // Here the first extra column stays hidden while the second is shown under a new header
        // before the real model is installed and the structure change is signalled.
        table.setUserSpecificColumnModel(table.getRealColumnModel());
        ((EasyWorksDefaultTableModel) table.getRealModel()).fireTableStructureChanged();
        
        table = (EasyWorksDefaultTable)
      	  this.bgStatistikPanel.getBgSetzlstgTable();
        index_0 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65983));
        index_1 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65434));
        ((EasyWorksDefaultTableColumn)
      	  table.getRealColumnModel().getColumn(index_0)).setVisible(false);
        ((EasyWorksDefaultTableColumn)
      	  table.getRealColumnModel().getColumn(index_1)).setVisible(true);
        ((EasyWorksDefaultTableColumn)
          table.getRealColumnModel().getColumn(index_1)).setHeaderValue(this.resPool.getString(65506));
                
        table.setUserSpecificColumnModel(table.getRealColumnModel());
        ((EasyWorksDefaultTableModel) table.getRealModel()).fireTableStructureChanged();
        
        // A range with no data hands empty arrays to the panel.
        this.bgStatistikPanel.setBgStatistikTable(schichtSetz);
        this.bgStatistikPanel.setBgSetzlstgTable(schichtSetzlstg);        
      }
    }
    catch (Throwable e) {
      // Any failure, including one from the service lookup or the column handling, goes to the
      // common handler tagged as a server error.
      MesExceptionHandler.processThrowable(e,
          ExceptionSource.SERVER);
    }
    finally {
        // Runs on every exit, including the early return after the message, so the bar is idle
        // again however the job ends.
        MesSuite.instance().getProgressBar().setIdle();
    }
  }
  
  
  // Sind die Linien leer?
  private boolean areLinesEmptry(TrLinieKapDef[] args) {
    // Returns true as soon as one line has an empty kaps array, so a single line without kaps
    // blocks the whole query even if the others have some.
    if ( args != null && args.length > 0 ) {
        for ( int i = 0; i < args.length; i++ ) {
            if ( args[i].kaps.length == 0 ) {
                return true;
            }
        }
    }
    // Reached only when every line has kaps, or when the array is null or empty, so this yields
    // true just for those last two cases.
    return args == null || args.length == 0;
  }

}
