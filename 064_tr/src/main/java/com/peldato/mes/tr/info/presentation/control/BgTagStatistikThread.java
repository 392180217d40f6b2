/*
 * Loads the setting statistics for a period starting at one given date as a progress-bar job and
 * shows them in a BgStatistikPanel's two tables. runJob checks the panel's current line selection
 * and asks the service for the data. It then shows the second extra column of each table under a
 * shared header and fills both tables. Errors go to the common handler, and the progress bar
 * returns to idle on every path.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrSetzleistungWeek;
import com.peldato.mes.tr.evaluation.view.BgStatistikPanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;

import java.util.Date;

import javax.swing.JOptionPane;

public class BgTagStatistikThread extends MesProgressBarThread {
  /**
   * Start of the queried period, passed to the service as epoch milliseconds.
   */
  private Date dateTag;
  private TrLinieKapDef[] linie;
  private BgStatistikPanel bgStatistikPanel;

  public BgTagStatistikThread(BgStatistikPanel bgStatistikPanel, Date dateTag,
      TrLinieKapDef[] linie) {
    super(65089,true);
    this.bgStatistikPanel = bgStatistikPanel;
    this.dateTag = dateTag;
    this.linie = linie;
  }

  protected void runJob() {
    // The lines come from the panel at run time, not from the constructor.
    TrLinieKapDef[] lines = this.bgStatistikPanel.getLinien();

       //     Sind Linien vorhanden ?
      if (this.areLinesEmptry(lines)) {
          // Null, empty, or any line without kaps counts as nothing to query.
          JOptionPane.showMessageDialog(MesContext.instance().getFrame(), 
                                             this.resPool.getString(73940), 
                                             this.resPool.getString(65090), 
                                             JOptionPane.INFORMATION_MESSAGE, 
                                             MesTrPanel.infoImage);
          // The check sits before the try block, so the finally below does not cover this early
          // return, and the bar must be set idle here.
          MesSuite.instance().getProgressBar().setIdle();
          return;
      }
    
    try {
      // One request covers the whole period, and its result feeds both tables directly.
      TrSetzleistungWeek setzDatenWeek = ServiceLocator
          .getService(TrService.class).trGetSetzleistungLineWeek(MesContext
          .instance().getSessionContext(), this.dateTag.getTime(), 1,
          lines);

      
      EasyWorksDefaultTable table = (EasyWorksDefaultTable)
      	this.bgStatistikPanel.getBgStatistikTable();
      // The column keys are the same as in the hourly view: the first extra column is hidden and
      // the second is shown, here under a different header.
      int index_0 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65586));
      int index_1 = table.getRealColumnModel().getColumnIndex(this.resPool.getString(65484));
      ((EasyWorksDefaultTableColumn)
      	table.getRealColumnModel().getColumn(index_0)).setVisible(false);
      ((EasyWorksDefaultTableColumn)
      	table.getRealColumnModel().getColumn(index_1)).setVisible(true);
      ((EasyWorksDefaultTableColumn)
      	table.getRealColumnModel().getColumn(index_1)).setHeaderValue(this.resPool.getString(65965));
            
      // Installing the real model as the user-specific one and then signalling a structure change
      // makes the table rebuild with the new visibility and header.
      table.setUserSpecificColumnModel((EasyWorksDefaultTableColumnModel)table.getRealColumnModel());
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
          table.getRealColumnModel().getColumn(index_1)).setHeaderValue(this.resPool.getString(65965));
                
      table.setUserSpecificColumnModel((EasyWorksDefaultTableColumnModel)table.getRealColumnModel());
      ((EasyWorksDefaultTableModel) table.getRealModel()).fireTableStructureChanged();
           
        
      // With a null result the columns are already reshaped, but the rows stay as they were.
      if (setzDatenWeek != null) {
        this.bgStatistikPanel.setBgStatistikTable(setzDatenWeek.setzDaten);
        this.bgStatistikPanel.setBgSetzlstgTable(setzDatenWeek.setzLeistungDaten);
      }
    }
    catch (Throwable e) {
      MesExceptionHandler.processThrowable(e,
          ExceptionSource.SERVER);
    }
    finally {
        MesSuite.instance().getProgressBar().setIdle();
    }
  }
  
  // Sind die Linien leer?
  private boolean areLinesEmptry(TrLinieKapDef[] args) {
    // Returns true at the first line whose kaps array is empty; otherwise the final check reports
    // true only for a null or empty array.
    if ( args != null && args.length > 0 ) {
        for ( int i = 0; i < args.length; i++ ) {
            if ( args[i].kaps.length == 0 ) {
                return true;
            }
        }
    }
    return args == null || args.length == 0;
  }

}
