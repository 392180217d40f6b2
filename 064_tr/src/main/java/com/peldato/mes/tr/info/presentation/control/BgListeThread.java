/*
 * Loads data for a BgListePanel on a background progress-bar thread. On main tab 0, runJob takes
 * lines, time window, filters and the selected sub-tab from the panel. It then queries TrService
 * or AttributeAdminService for that sub-tab and hands the result back to the panel. On main tab 1
 * it reads the filters of the ABC sub-panel and runs a paged unit-list query. The constructor
 * without dates lets runJob read the window from the panel, while the other fixes it up front.
 * Errors are reported as server errors, and the finally block idles the progress bar on every
 * path.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrMeasureData;
import com.peldato.mes.tr.domain.mig.TrSnrBuchDaten;
import com.peldato.mes.tr.domain.mig.TrSnrFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrSnrMeasureData;
import com.peldato.mes.tr.domain.mig.TrSnrRunningTime;
import com.peldato.mes.tr.info.presentation.view.BgListePanel;
import com.peldato.util.collection.PagingList;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class BgListeThread
    extends MesProgressBarThread {
  private BgListePanel bgListePanel;
  /**
   * Filled only by sub-tab 0 or main tab 1; like the two arrays below it is shown only when it is
   * non-null after the queries.
   */
  private PagingList<TrSnrBuchDaten> snrDaten;
  private TrSnrFehlerDaten snrFehlerDaten[];
  private TrSnrMeasureData snrMessData[];
  private Date fromDate;
  private Date toDate;
  /**
   * Start position and page size are passed unchanged to the paged booking queries of sub-tab 0
   * and main tab 1.
   */
  private int pagingStartPosition = -1;
  private int pagingResultSize = -1;

  public BgListeThread(BgListePanel bgListePanel, int pageStart, int pageSize) {
    super(65591, true);
    this.bgListePanel = bgListePanel;
    this.pagingStartPosition = pageStart;
    this.pagingResultSize = pageSize;

    // The thread name follows the main tab; other tab values keep the name given to super.
    int mainTab = bgListePanel.getMainTabbedPanel();
    if (mainTab == 0) {
      setName(65591);
    }
    else if (mainTab == 1) {
      setName(72309);
    }
  }

  /**
   * Dates given here take precedence over the panel: runJob reads the panel's dates only for a
   * null from or to.
   */
  public BgListeThread(BgListePanel bgListePanel, Date from, Date to, int pageStart, int pageSize) {
    super(65591, true);
    this.bgListePanel = bgListePanel;
    fromDate = from;
    toDate = to;
    this.pagingStartPosition = pageStart;
    this.pagingResultSize = pageSize;

    int mainTab = bgListePanel.getMainTabbedPanel();
    if (mainTab == 0) {
      setName(65591);
    }
    else if (mainTab == 1) {
      setName(72309);
    }
  }

  @Override
  protected void runJob() {
    try {
      int unitStates = 0;
      boolean checkInterval;
      int mainTab = bgListePanel.getMainTabbedPanel();
      if (mainTab == 0) {
        TrLinieKapDef[] lines = bgListePanel.getLinien();
        // Without lines nothing is queried, and the finally block still idles the progress bar.
        if (lines == null || lines.length == 0) {
          MesSuite.instance().getProgressBar().setIdle();
          return;
        }
        unitStates = bgListePanel.getUnitState();
        if (fromDate == null) {
          try {
            fromDate = bgListePanel.getDateFrom();
          }
          catch (Exception ex) {
            // If the panel cannot deliver a start date, the window starts 3600000 ms, one hour,
            // before now.
            fromDate = new Date(System.currentTimeMillis() - 3600000);
          }
        }
        if (toDate == null) {
          try {
            toDate = bgListePanel.getDateToChecked();
          }
          catch (Exception ex) {
            // A missing end date falls back to the current time.
            toDate = new Date(System.currentTimeMillis());
          }
        }
        int tab = bgListePanel.getTabbedPanel();
        long dFrom = fromDate.getTime();
        long dTo = toDate.getTime();
        int iTests = bgListePanel.getTestSelection();
        int iReps = bgListePanel.getRepSelection();
        int iBooks = bgListePanel.getBookingSelection();
        // Stays -9999 when no operator is selected; only the error query of sub-tab 1 uses it.
        long iUserId = -9999;
        if (bgListePanel.getOperatorSelection() != null)
          iUserId = bgListePanel.getOperatorSelection().getPersId();
        checkInterval = bgListePanel.checkInterval();

        // Sub-tabs 0, 1 and 4 store their result in fields that are shown after this chain;
        // sub-tabs 2, 3 and 6 pass their result straight to the panel, and other sub-tab numbers
        // fetch nothing.
        if (tab == 0) {
          boolean switchedSnr = bgListePanel.checkSwitchedSnrs();
          snrDaten = getTrService().trGetSnrBuchDaten(MesContext.instance().
              getSessionContext(), dFrom, dTo, checkInterval, lines, unitStates, iTests,
              iReps, iBooks, switchedSnr, pagingStartPosition, pagingResultSize);
          // setTimesLineBuffer runs after the queries of sub-tabs 0, 1, 2 and 3, not after 4 or 6.
          bgListePanel.setTimesLineBuffer();
        }
        else if (tab == 1) {
          snrFehlerDaten = getTrService().trGetSnrFehlerDaten(MesContext.instance().
              getSessionContext(), dFrom, dTo, lines, unitStates, iTests, iReps, iUserId);
          bgListePanel.setTimesLineBuffer();
        }
        else if (tab == 4) {
          // Measurement data is fetched by the step names selected in the panel.
          snrMessData = getTrService().getMessDataByNames(MesContext.instance().
              getSessionContext(), dFrom, dTo, lines,bgListePanel.getMessStepNames());
         }
         else if (tab == 2) {
           // Only headers are loaded here, and they are selected by capacity ids rather than by
           // lines.
           TrMeasureData[] measureData = getTrService().trGetMeasureDataHeader(MesContext.
               instance().getSessionContext(), bgListePanel. getSelectedKapIds(), dFrom, dTo, unitStates);

           bgListePanel.setAvailMeasureData(measureData);
           bgListePanel.setTimesLineBuffer();
         }
        else if (tab == 3) {
          long[] snrIds = bgListePanel.getSnrIds();
          //nothing selected, return
          if (snrIds == null || snrIds.length == 0) {
            MesSuite.instance().getProgressBar().setIdle();
            return;
          }

          AttributeAdminService attributeService = ServiceLocator.getService(AttributeAdminService.class);
          List<GloChargeSnrDO> combinedValues = new LinkedList<GloChargeSnrDO>();

          List<Long> snrList = new ArrayList<Long>();
          // The primitive ids are boxed into a list because the attribute service takes a
          // List<Long>; duplicate ids are kept.
          for (long n : snrIds) {
              snrList.add(n);
          }

          Set<GloChargeSnrDO> ret = attributeService.getSerialnumbers(MesContext.instance().
              getSessionContext(), snrList);
          // The returned set is copied into a list for the attributes table.
          combinedValues.addAll(ret);

          bgListePanel.setBgAttributesTable(combinedValues);
          bgListePanel.setTimesLineBuffer();
        }
        else if (tab == 6) {
            TrSnrRunningTime[] runningTimes = null;
            long[] snrIds = bgListePanel.getSnrIds();

            //One or more (but not all) entries are selected >> fetch running times for selected SNRs
          if (!bgListePanel.allItemsSelected()) {
            runningTimes = getTrService().trGetSnrRunningTime(MesContext
                  .instance().getSessionContext(), snrIds);
          }
          else { //fetch running times for all snrs on list
            runningTimes  = getTrService().
                trGetSnrRunningTime(MesContext.instance().getSessionContext(), snrIds);
          }
          bgListePanel.setSnrRunningTime(runningTimes);
        }
        // Only the sub-tab branch of this run assigns these fields, so a new thread fills just the
        // table of the chosen sub-tab.
        if (snrDaten != null) {
          bgListePanel.setBgListeTable(snrDaten);
        }
        if (snrFehlerDaten != null) {
          bgListePanel.setBgFehlerListeTable(snrFehlerDaten);
        }
        if (snrMessData != null) {
          bgListePanel.setMessDataList(snrMessData);
        }
      }
      else if (mainTab == 1) {
        boolean unikatRef = bgListePanel.getBgListeABCPanel().isUnikatRef();
        bgListePanel.getBgListeABCPanel().clearPanel();
        TrLinieKapDef[] lines = bgListePanel.getBgListeABCPanel().getLinien();

        // An invalid selection runs no query; the progress bar is reset here and again in finally.
        if (bgListePanel.getBgListeABCPanel().isValidSelection()) {
          // A missing line selection is sent as an empty array.
          if (lines == null) {
            lines = new TrLinieKapDef[0];
          }

          Date dateF = bgListePanel.getBgListeABCPanel().getDateFrom();
          Date dateT = bgListePanel.getBgListeABCPanel().getDateTo();
          long dFrom = dateF.getTime();
          long dTo = dateT.getTime();
          int iBooks = bgListePanel.getBgListeABCPanel().getTestSelection();
          int unitState = bgListePanel.getBgListeABCPanel().getUnitState();

          int artGrpId = bgListePanel.getBgListeABCPanel().getSelectedArtGrp();
          int asNr = bgListePanel.getBgListeABCPanel().getSelectedAsNr();
          // asNr is reset to -1 right after it is read, so a later run sees -1 unless it is set
          // again.
          bgListePanel.getBgListeABCPanel().setSelectedAsNr( -1);
          String woNumber = bgListePanel.getBgListeABCPanel().getSelectedWoNumber();
          String artNumber = bgListePanel.getBgListeABCPanel().getSelectedArtNumber();
          String artBez = bgListePanel.getBgListeABCPanel().getSelectedArtBez();
          String snrs[] = bgListePanel.getBgListeABCPanel().getSelectedSnrs();
          boolean switchedSnr = bgListePanel.getBgListeABCPanel().getSwitchedSnrs();
          Integer wpVersion = bgListePanel.getBgListeABCPanel().getWpVersion();
          Long bomVersion = bgListePanel.getBgListeABCPanel().getBomVersion();
          String erpVersion = bgListePanel.getBgListeABCPanel().getErpVersion();

          // The query is scoped to the werk id from the context and receives the paging values
          // from the constructor.
          snrDaten = getTrService().trGetUnitListABCSnrBuchDaten(MesContext.instance().getSessionContext(),
              MesContext.instance().getWerkId(), dFrom, dTo, lines, unitState, -1, iBooks, woNumber, asNr,
              artGrpId, artNumber, artBez, snrs, unikatRef, switchedSnr, wpVersion, bomVersion, erpVersion,
              pagingStartPosition, pagingResultSize);

          if (snrDaten != null) {
            bgListePanel.getBgListeABCPanel().setBgListeTable(snrDaten);
          }
        }
        else {
          MesSuite.instance().getProgressBar().setIdle();
        }
      }
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    } finally {
        MesSuite.instance().getProgressBar().setIdle();
    }
  }
  /**
   * Reports a failed lookup and returns null; runJob calls methods on the result directly, so a
   * null there raises an exception that the catch in runJob reports.
   */
  public static TrService getTrService() {
     	try {
             return ServiceLocator.getService(TrService.class);
     	} catch (LookupException lookupException) {
     	     MesExceptionHandler.processThrowable(lookupException,ExceptionSource.SERVER);
     	     return null;
     	}
      }

}
