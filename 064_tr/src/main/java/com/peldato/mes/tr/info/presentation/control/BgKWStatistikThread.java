/*
 * Loads line output statistics in the background and shows them in the two tables of a
 * BgStatistikPanel. runJob first checks the panel's lines. It then works out a start date and a
 * day count from auswahl: the last seven days, the current week from Monday, or a calendar week
 * and year picked in the panel. With these it asks TrService for the data, shows and relabels two
 * columns in each table, and finally loads the returned rows. The early exits for missing lines
 * and for a server failure set the suite progress bar back to idle, as the normal end does.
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
import com.peldato.util.logging.LogHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

public class BgKWStatistikThread extends MesProgressBarThread {
	  private TrLinieKapDef linien[];
	  /**
	   * Selects the period: 1 means the last seven days, 0 the current week from Monday on, and
	   * any other value the calendar week and year chosen in the panel.
	   */
	  private int auswahl = 0;
	  /**
	   * Created once per thread and changed in place by runJob; each branch starts from the
	   * current time, and the week-number branch clears it before building its date.
	   */
	  private Calendar calendar = null;
	  private BgStatistikPanel bgStatistikPanel;

	  //------- Konstructor ---------------------------------------
	  public BgKWStatistikThread(BgStatistikPanel bgStatistikPanel, int auswahl, TrLinieKapDef[] linien) {
	    super(65089, true);
	    this.bgStatistikPanel = bgStatistikPanel;
	    this.auswahl = auswahl; //Tag===1 Woche===0
	    this.linien = linien;
	    calendar = new GregorianCalendar();
	  }

	  /**
	   * The start time and anzTage worked out here together define the window that is sent to the
	   * server.
	   */
	  protected void runJob() {

	    Date dateTag = null;
	    // Seven days is kept for the day view and for a picked calendar week; only the
	    // current-week branch replaces it.
	    int anzTage = 7;
	    // Lines are read from the panel as it is when the job runs, so the check and the query use
	    // the same selection.
	    TrLinieKapDef[] lines = bgStatistikPanel.getLinien();

	    // Stops before any server call when no line is chosen or a line has no capacities, after
	    // telling the user in a dialog.
	    if (areLinesEmptry(lines)) {
	      JOptionPane.
	          showMessageDialog(MesContext.instance().getFrame(), resPool.getString(73940), resPool.getString(65090),
	                            JOptionPane.INFORMATION_MESSAGE, MesTrPanel.infoImage);
	      MesSuite.instance().getProgressBar().setIdle();
	      return;
	    }

	    // Starts from the current time; a run on Friday at 14:30 in the day view yields the
	    // previous Friday at 14:30, since that branch keeps the time of day.
	    dateTag = new Date();
	    calendar.setTime(dateTag);
	    // wenn tag angeklickt
	    if (auswahl == 1) {
	      // Zeitraum der letzten anzTage Tage
	      calendar.add(calendar.DAY_OF_MONTH, (-anzTage));
	      dateTag = calendar.getTime();
	    }
	    // wenn woche angeklickt
	    else if (auswahl == 0) {
	      // Calendar.DAY_OF_WEEK counts Sunday as 1 and Monday as 2, so this gives the days back to
	      // Monday. For example, Wednesday (4) gives 2 and Sunday (1) gives 6.
	      anzTage = (calendar.get(calendar.DAY_OF_WEEK) + 5) % 7;
	      System.out.println("Day of week " + anzTage);
	      // Going back anzTage days lands on Monday, and anzTage then also tells the server how
	      // many days of this week have passed; on a Monday it is (2 + 5) % 7 = 0.
	      calendar.add(calendar.DAY_OF_MONTH, (-anzTage));
	      // The time of day is set to midnight.
	      calendar.set(calendar.HOUR_OF_DAY, 00);
	      calendar.set(calendar.MINUTE, 00);
	      calendar.set(calendar.SECOND, 00);
	      calendar.set(calendar.MILLISECOND, 0);
	      dateTag = calendar.getTime();
	    }
	    else {
	      String sWeek = bgStatistikPanel.getSelectedKW();
	      String kWStr = "";

	      // The pattern always matches because every part may be empty; group 1 is the first run
	      // of digits, so "KW 23" gives "23" and a text without digits gives an empty string.
	      Pattern compiledSearchPattern =
	          Pattern.compile("[^0-9]*([0-9]*).*");

	      Matcher matcher = compiledSearchPattern.matcher(sWeek);
	      if (matcher.matches()) {
	        try {
	          kWStr = matcher.replaceAll("$1");
	        }
	        catch (IndexOutOfBoundsException ioob) {
	          LogHandler.error("unable to convert week number into integer value", ioob);
	        }
	      }

	      String jahrStr = bgStatistikPanel.getSelectedJahr();
	      // Both numbers are parsed in one try, so a week string that fails to parse also leaves
	      // the year at 2001 even when the year text is valid; the failure is only logged and week
	      // 1 is used.
	      int kw = 1;
	      int jahr = 2001;
	      try {
	        kw = Integer.valueOf(kWStr).intValue();
	        jahr = Integer.valueOf(jahrStr).intValue();
	      }
	      catch (NumberFormatException ex) {
	        LogHandler.error("unable to convert week/year number into integer value", ex);
	      }

	      // The current week number is read before clear() and is used only for the log line.
	      int aktKw = calendar.get(calendar.WEEK_OF_YEAR);
	      LogHandler.info(resPool.getString(65994) + kw + ", current week of year=" +
	                              aktKw + ", year=" + calendar.get(calendar.YEAR));

	      // clear() drops the fields of the current time, so the date is built only from weekday,
	      // week and year, giving Monday of week kw at midnight under the calendar's default week
	      // rules.
	      calendar.clear();
	      calendar.set(calendar.DAY_OF_WEEK, calendar.MONDAY);
	      calendar.set(calendar.WEEK_OF_YEAR, kw);
	      calendar.set(calendar.YEAR, jahr);
	      dateTag = calendar.getTime();
	    }

	    // The service gets the start as epoch milliseconds, the day count and the panel's lines,
	    // and returns the data for both tables.
	    TrSetzleistungWeek setzDaten = null;
	    try {
	        setzDaten = ServiceLocator.getService(TrService.class).trGetSetzleistungLineWeek(MesContext.instance().
	              getSessionContext(), dateTag.getTime(), anzTage,lines);

	    }

	    catch (Throwable einThrowable) {
	      // On any failure the error is reported as a server error and both tables are left
	      // untouched.
	      MesExceptionHandler.processThrowable(einThrowable, ExceptionSource.SERVER);
	      MesSuite.instance().getProgressBar().setIdle();
	      return;

	    }

	    // Columns are looked up by their current header text, then made visible and given new
	    // headers.
	    EasyWorksDefaultTable table = (EasyWorksDefaultTable)bgStatistikPanel.getBgStatistikTable();

	    int index_0 = table.getRealColumnModel().getColumnIndex(resPool.getString(65586));
	    int index_1 = table.getRealColumnModel().getColumnIndex(resPool.getString(65484));

	    ((EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_0)).setVisible(true);
	    ( (EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_0)).setHeaderValue(
	        resPool.getString(65088));
	    ( (EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_1)).setVisible(true);
	    ( (EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_1)).setHeaderValue(
	        resPool.getString(65347));

	    // The edited real column model becomes the user-specific one, and the structure event
	    // tells listeners the columns changed before the new rows arrive.
	    table.setUserSpecificColumnModel( (EasyWorksDefaultTableColumnModel) table.getRealColumnModel());
	    ( (EasyWorksDefaultTableModel) table.getRealModel()).fireTableStructureChanged();

	    // Same steps for the second table, with its own header texts.
	    table = (EasyWorksDefaultTable)bgStatistikPanel.getBgSetzlstgTable();

	    index_0 = table.getRealColumnModel().getColumnIndex(resPool.getString(65983));
	    index_1 = table.getRealColumnModel().getColumnIndex(resPool.getString(65434));

	    ( (EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_0)).setVisible(true);
	    ( (EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_0)).setHeaderValue(
	        resPool.getString(65088));
	    ( (EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_1)).setVisible(true);
	    ( (EasyWorksDefaultTableColumn) table.getRealColumnModel().getColumn(index_1)).setHeaderValue(
	        resPool.getString(65347));

	    table.setUserSpecificColumnModel( (EasyWorksDefaultTableColumnModel) table.getRealColumnModel());
	    ( (EasyWorksDefaultTableModel) table.getRealModel()).fireTableStructureChanged();

	    // Alle statistischen Daten darstellen
	    bgStatistikPanel.setBgStatistikTable(setzDaten.setzDaten);
	    bgStatistikPanel.setBgSetzlstgTable(setzDaten.setzLeistungDaten);

	    MesSuite.instance().getProgressBar().setIdle();
	  }

	  /**
	   * Returns true when no line is selected or any line has no capacity entries.
	   */
	  private boolean areLinesEmptry(TrLinieKapDef[] lines) {
	    if (lines == null || lines.length <= 0)
	      return true;
	    // A single line without capacity entries is enough; three lines whose second has an empty
	    // kaps array return true at i = 1.
	    for (int i = 0; i < lines.length; i++) {
	      if (lines[i].kaps.length == 0)
	        return true;
	    }
	    return false;
	  }
}
