/*
 * Connects a station locking panel to the TrService backend. loadConsecutiveTableData fetches
 * station fault records for the filter fields on a progress-bar job. It keeps the full list in
 * currentData and shows a copy in the main table with one row per getKapIdT. Selecting a main row
 * fills the detail table with every record of that id from currentData. A detail row opens the
 * cache dialog or has its cache reset. Lock, unlock and cache reset run as background jobs that
 * call the service for each selected row and then reload the tables, so detail views depend on the
 * most recent load having finished.
 */
package com.peldato.mes.tr.locking.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultData;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultStationData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.locking.presentation.view.LockingCacheDialog;
import com.peldato.mes.tr.locking.presentation.view.LockingStationPanel;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

public class LockingProcessing
{
  /**
   * Owner of both tables, both filter text fields, and the component passed to the exception
   * handler.
   */
  private LockingStationPanel mainPanel;
  /**
   * Unpacked result of the last load: written by the background job and read by
   * getDetailListForId, hence volatile; it is empty from the start of a reload until the job
   * stores the new list.
   */
  private volatile List<ConsecutiveFaultStationData> currentData;
  /**
   * Lock reason shared between lockStation and its background job; the job may replace an empty
   * value with a default.
   */
  String comment = "";

  /**
   * Konstruktor fuer Klasse
   * @param mainPanel
   */
  public LockingProcessing( LockingStationPanel mainPanel )
  {
    LogHandler.debug("Calling LockingProcessing");
    this.mainPanel = mainPanel;
    currentData    = new ArrayList<>();
  }

  /**
   *
   * @param aConsecutiveFaultId Id einer Consecutive Fault
   * @return Liste mit Daten zum Cache
   */
  public List<ConsecutiveFaultData> getDetailCacheData( final long aConsecutiveFaultId )
  {
    LogHandler.debug("LockingProcessing.getDetailCacheData()");

    // Starts empty so a failed service call still returns an empty list rather than null.
    List<ConsecutiveFaultData> retList = new ArrayList<>();
    try
    {
      MesSuite.instance().getProgressBar().setBusy();
      retList = ServiceLocator.getService( TrService.class ).getConsecutiveFaultCacheData( MesContext.instance().getSessionContext(),
                                                                                                               aConsecutiveFaultId );
    }
    catch (Throwable e)
    {
      MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
      return retList;
    }
    finally
    {
      // Runs on success and on failure, so the busy state set above is always cleared.
      MesSuite.instance().getProgressBar().setIdle();
    }
    return retList;
  }


  /**
   * Sperrt alle selektierten Stationen fuer ConsecutiveCheck
   */
   public void lockStation()
   {
     LogHandler.debug("LockingProcessing.lockStation()");

     // Asked on the calling thread before the job starts, so the job sees the answer.
     comment = GuiOptionPane.showInputDialog(null,79926,"");
     MesProgressBarThread mt = new MesProgressBarThread( 79897, true)
     {
       protected void runJob()
       {
         // The selection is read when the job runs, not when the dialog closed.
         int[] selRows = mainPanel.getConsecutiveTable().getSelectedRowsSorted();
         if (selRows.length>0)
         {
           for (int i = 0; i < selRows.length; i++ )
           {
             ConsecutiveFaultStationData stationData = mainPanel.getConsecutiveTableModel().getRecord(selRows[i]);
             try
             {
               // A null answer ends the whole job before any station is changed and also skips the
               // reload below.
               if (comment == null)
               {
                 return;
               }
               // An empty reason becomes "lock station"; because the field is overwritten, later
               // rows and later calls see that text instead of an empty string.
               if (comment.length() == 0){
                 comment = "lock station";
               }
               // Each row is sent separately; a failure is reported and the loop goes on with the
               // next row.
               ServiceLocator.getService( TrService.class ).setStationFaultLocked(MesContext.instance().getSessionContext(),
                                                                                               stationData.getBdeConsecutiveFaultKastTKastMJoinObject().getKapIdT(),
                                                                                               stationData.getBdeConsecutiveFaultKastTKastMJoinObject().getMdeNotificationId(),
                                                                                               comment,
                                                                                               MesContext.instance().getPersId());
             }
             catch (Throwable e)
             {
               MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
             }
           }
           // Reloads only when at least one row was selected, so the table shows the new lock
           // states.
           loadConsecutiveTableData();
         }
       }
     };
     mt.start();
   }

  /**
   * Entsperrt alle selektierten Stationen fuer Consecutive Check
   */
  public void unlockStation()
  {
    LogHandler.debug("LockingProcessing.unlockStation()");
    MesProgressBarThread mt = new MesProgressBarThread( 79897, true)
    {
      protected void runJob()
      {
        // With no rows selected the job does nothing, not even a reload.
        int[] selRows = mainPanel.getConsecutiveTable().getSelectedRowsSorted();

        if (selRows.length>0)
        {
          for (int i = 0; i < selRows.length; i++ )
          {
            final ConsecutiveFaultStationData stationData = mainPanel.getConsecutiveTableModel().getRecord(selRows[i]);
            try
            {
              // Unlocking needs only the getKapIdT and the user id, unlike locking, which also
              // sends the notification id and the reason.
              ServiceLocator.getService( TrService.class ).resetStationFaultLocked(MesContext.instance().getSessionContext(),
                                                                                                stationData.getBdeConsecutiveFaultKastTKastMJoinObject().getKapIdT(),
                                                                                                MesContext.instance().getPersId());
            }
            catch (Throwable e)
            {
              MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
            }
          }
          loadConsecutiveTableData();
        }
      }
    };
    mt.start();
  }

  /**
   * Laedt Daten fuer die Haupttabelle
   */
  public void loadConsecutiveTableData()
  {
    LogHandler.debug("LockingProcessing.loadConsecutiveTableData()");

    // Captured on the calling thread before the job, so the same row index can be reselected after
    // the data is replaced.
    final int selRow = mainPanel.getConsecutiveTable().getSelectedRowSorted();
    // Cleared at once: until the job stores new data, the detail lookup finds nothing.
    currentData = new ArrayList<>();

    MesProgressBarThread mt = new MesProgressBarThread( 79897)
    {
      protected void runJob()
      {
        try
        {
          String aStationNrTypT = mainPanel.getTxtKapNr().getText();
          // A blank filter becomes "*", so an empty field does not narrow the query.
          if (aStationNrTypT.trim().equals(""))
          {
            aStationNrTypT = "*";
          }
          String aStationDescTypT = mainPanel.getTxtKapBez().getText();
          if (aStationDescTypT.trim().equals(""))
            aStationDescTypT = "*";
          
          final List<ConsecutiveFaultStationData> data = ServiceLocator.getService( TrService.class ).getConsecutiveFaultStationData(MesContext.instance().getSessionContext(),
                                                                                                                   aStationNrTypT,
                                                                                                                   aStationDescTypT,
                                                                                                                   MesContext.instance().getWerkId());
          // The full list is kept for the detail table; only the packed list goes to the main
          // table.
          currentData = data;
          final List<ConsecutiveFaultStationData> packData = packData(data);
          // Table and cursor updates are handed to the GUI thread, while the service call stays on
          // the job thread.
          GuiUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              mainPanel.getConsecutiveTableModel().setData(packData);
              mainPanel.getConsecutiveTable().setRowSelected(selRow);
              mainPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
          }
                              );
        }
        catch (Throwable e)
        {
          MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
        }
        finally
        {
          // Clears the progress bar even when the query failed.
          MesSuite.instance().getProgressBar().setIdle();
        }
      }
    };
    mt.start(); 
  }

  /**
   * Packt die uebergebene Daten Liste und entfernt
   * Doppelte kapIds.
   * @param data Liste mit Daten fuer Consecutive Check Hauptpanel
   * @return datenliste mit entfernten doppelten kaps
   */
  public List<ConsecutiveFaultStationData> packData(List<ConsecutiveFaultStationData> data)
  {
    LogHandler.debug("LockingProcessing.packData()");

    // Keeps the first record for each getKapIdT in input order; e.g. ids [5, 7, 5] give the
    // records for 5 and 7, and the later 5 is dropped.
    List<ConsecutiveFaultStationData> sortedData = new ArrayList<>();
    try
    {
      // A null list yields an empty result rather than an exception.
      if (data != null)
      {
        for (ConsecutiveFaultStationData listData : data) {
          // Seeds the result with the first record; the inner loop then finds it already present,
          // so it is not added twice.
          if (sortedData.size() == 0)
          {
            sortedData.add(listData);
          }
          boolean isContained = false;
          // Linear search of the result for each input record, so the cost grows with the square
          // of the list size.
          for (ConsecutiveFaultStationData newData : sortedData) {
            if (listData.getBdeConsecutiveFaultKastTKastMJoinObject().getKapIdT().equals(newData.getBdeConsecutiveFaultKastTKastMJoinObject().getKapIdT()))
              isContained = true;
          }
          if (!isContained)
          {
            sortedData.add(listData);
          }
        }
      }
    }
    catch (Exception e)
    {
      MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
    }
    return sortedData;
  }

  /**
   * Ermittelt fuer die uebergebene kapId alle Facharbeitsplatze
   * @param kapId Id fuer die Daten ermittelt werden sollen
   * @return Liste mit Daten die zu der uebergebene kapId gehoeren
   */
  public List<ConsecutiveFaultStationData> getDetailListForId(Long kapId)
  {
    List<ConsecutiveFaultStationData> retList = new ArrayList<>();
    try
    {
      // Reads whatever the last completed load stored; during a reload this is the empty list set
      // at its start.
      for (ConsecutiveFaultStationData data : currentData) {
        // Compared with equals, so a matching Long value is found even when it is a different
        // object.
        if (data.getBdeConsecutiveFaultKastTKastMJoinObject().getKapIdT().equals(kapId))
          retList.add(data);
      }
    }
    catch (Exception e)
    {
      MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
    }
    return retList;
  }

  /**
   *  Loescht Cache zu dem ConsFault des in der Detailtabelle
   *  selektieren Elements.
   */
  public void resetCache()
  {
    LogHandler.debug("LockingProcessing.resetCache()");

    MesProgressBarThread mt = new MesProgressBarThread( 79897, true)
    {
      protected void runJob()
      {
        // Works on the detail table, unlike lock and unlock, which use the main table selection.
        int selRow = mainPanel.getDetailTable().getSelectedRowSorted();
        if (selRow > -1)
        {
          final ConsecutiveFaultStationData stationData = mainPanel.getDetailTableModel().getRecord(selRow);
          try {
            // The cache is keyed by the record's getId, not by its getKapIdT.
            ServiceLocator.getService( TrService.class ).resetConsecutiveFaultCache(MesContext.instance().getSessionContext(),
                    stationData.getBdeConsecutiveFaultKastTKastMJoinObject().getId());
          }
          catch (Throwable e)
          {
            MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
          }
          // Placed after the catch, so the tables reload even when the reset failed.
          loadConsecutiveTableData();
        }
      }
    };
    mt.start();
  }

  /**
   *  Loescht Cache zu dem uebergebenen consFaultId.
   *
   *  @param consFaultId
   */
  public boolean resetCache( final long consFaultId )
  {
    LogHandler.debug( "LockingProcessing.resetCache() consFaultId = " + consFaultId );

    try
    {
      ServiceLocator.getService( TrService.class ).resetConsecutiveFaultCache(
        MesContext.instance().getSessionContext(), consFaultId );
      return true;
    }
    catch ( Throwable e )
    {
      MesExceptionHandler.processThrowable( mainPanel, e, ExceptionSource.SERVER );
      return false;
    }
  }

  /**
   * Fuellt die Detailtabelle mit Daten
   */
  public void displayDetailEntry()
  {
    try
    {
      // Rebuilds the detail table from currentData without calling the server, so it reflects the
      // most recent completed load.
      int selRow = mainPanel.getConsecutiveTable().getSelectedRowSorted();
      if (selRow > -1)
      {
        final ConsecutiveFaultStationData stationData = mainPanel.getConsecutiveTableModel().getRecord(selRow);
        List<ConsecutiveFaultStationData> detailData = getDetailListForId(stationData.
          getBdeConsecutiveFaultKastTKastMJoinObject().getKapIdT());
        mainPanel.getDetailTableModel().setData(detailData);
      }
      else
      {
        // Without a selection in the main table the detail table is cleared.
        mainPanel.getDetailTableModel().setData(new ArrayList<ConsecutiveFaultStationData>());
      }
    }
    catch (Exception e)
    {
      MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
    }
  }  

  /**
   * Zeigt Cache Dialog Informationen an
   */
  public void displayCacheDetails()
  {
    LogHandler.debug("LockingProcessing.viewCacheDetails()");

    try
    {
      int selRow = mainPanel.getDetailTable().getSelectedRowSorted();
      if (selRow > -1)
      {
        ConsecutiveFaultStationData stationData = mainPanel.getDetailTableModel().getRecord(selRow);
        // Fetched synchronously on the calling thread, with the progress bar busy for the duration
        // of the call.
        List<ConsecutiveFaultData> detailData = getDetailCacheData(stationData.getBdeConsecutiveFaultKastTKastMJoinObject().getId());
        // The dialog gets this object as well, so it can call back into it, for example to reset a
        // cache.
        LockingCacheDialog lcd = new LockingCacheDialog(stationData.getBdeConsecutiveFaultKastTKastMJoinObject(),detailData,this);
        lcd.setVisible(true);
        // Checked after setVisible returns; the tables are reloaded only when the dialog reports a
        // cache change.
        if (lcd.isCacheUpdate())
          loadConsecutiveTableData();
      }
    }
    catch (Exception e)
    {
      MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
    }
  }

  /**
   * Ueberprueft ob einer der in der Haupttabelle 
   * selektierten Eintraege entsperrt ist.
   * @return true wenn sich keine gesperte Station in den selektierten Eintraegen befindet.
   */
  public boolean canBeLocked()
  {
    LogHandler.debug("LockingProcessing.canBeLocked()");

    // Starts true and is only turned false, so a selection with no locked rows keeps it true.
    boolean canBeLocked = true;
    try
    {
      int[] selRows = mainPanel.getConsecutiveTable().getSelectedRowsSorted();
      if (selRows.length > 0)
      {
        for (int i = 0; i < selRows.length; i++ )
        {
          ConsecutiveFaultStationData stationData = mainPanel.getConsecutiveTableModel().getRecord(selRows[i]);
          // Only a flag of exactly 1 blocks locking; any other value lets the row pass.
          if (stationData.getBdeConsecutiveFaultKastTKastMJoinObject().getFaultLocked().longValue() == 1)
          {
            canBeLocked = false;
            break;
          }

        }
      }
      else
        canBeLocked = false;
    }
    catch (Exception e)
    {
      MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
    }
    return canBeLocked;
  }

  /**
   * Ueberprueft ob einer der in der Haupttabelle
   * selektierten Eintraege gesperrt ist.
   * @return true wenn sich keine entsperte Station in den selektierten Eintraegen befindet.
   */
  public boolean canBeUnlocked()
  {
    LogHandler.debug("LockingProcessing.canBeUnlocked()");

    boolean canBeUnlocked = true;

    try
    {
      int[] selRows = mainPanel.getConsecutiveTable().getSelectedRowsSorted();
      if (selRows.length > 0)
      {
        for (int i = 0; i < selRows.length; i++ )
        {
          ConsecutiveFaultStationData stationData = mainPanel.getConsecutiveTableModel().getRecord(selRows[i]);
          // Only a flag of exactly 0 blocks unlocking; a value such as 2 passes both this check
          // and the lock check.
          if (stationData.getBdeConsecutiveFaultKastTKastMJoinObject().getFaultLocked().longValue() == 0)
          {
            canBeUnlocked = false;
            break;
          }
        }
      }
      else
        canBeUnlocked = false;
    }
    catch (Exception e)
    {
      MesExceptionHandler.processThrowable( mainPanel,e, ExceptionSource.SERVER );
    }
    return canBeUnlocked;
  }
}
