/*
 * Swing table model over an array of RmFkMkGenehmInhalt records for the approval panel.
 * createColumnModel fixes the column order, and getValueAt maps each column index to a record
 * field. The byTeamManager flag chooses whether the gen_team or the gen_tef6 approval fields fill
 * the permission columns. Only the start and end columns can be edited: an edit changes mkZeit and
 * buchDate in the held record and sends that record to PmService.rmUpdateAccountDates. getSums
 * totals the time of all rows in three groups.
 */
package com.peldato.mes.pm.approval.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksCellRendererAligned;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmFkMkGenehmInhalt;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Resources;
import com.peldato.util.date.TimeField;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;

public class GenFKTableModel extends EasyWorksDefaultTableModel implements Resources.Utils
{
  /** indicates whether approving person is team manager or team release authority */
  private final boolean byTeamManager;

  /**
   * Never null: both the constructor and update replace null with an empty array, which
   * getRowCount and the row lookups depend on.
   */
  private RmFkMkGenehmInhalt[] costs;

  public GenFKTableModel(final String tableId, final boolean byTeamManager)
  {
    super(tableId);
    this.byTeamManager = byTeamManager;
    costs = new RmFkMkGenehmInhalt[0];
  }

  @Override
  protected void createColumnModel()
  {
    super.createColumnModel();

    // The keys are the status strings that getFKStatus returns for column 0; the same map also
    // renders the text column.
    Map iconMap = new HashMap();
    iconMap.put("0", resPool.getImageIcon(67128));
    iconMap.put("1", resPool.getImageIcon(67223));
    iconMap.put("2", resPool.getImageIcon(67129));

    // The order of the addColumn calls sets the column indices that getValueAt, setValueAt and
    // isCellEditable switch on, so inserting a column here shifts every later case.
    int i = 0;
    // STATUS
    addColumn("m", resPool.getString(59030), i++, 20, new MappingCellRenderer(iconMap) );
    // 0 = offen
    // 1 = genehmigt
    // 2 = kein roter druck nötig

    // START
    addColumn("startdate", resPool.getString(59901), i++, 120, new DateTimeCellRenderer(DateStringFormatter.globalDateTimeFormat));
    // ENDE
    addColumn("enddate", resPool.getString(59211), i++, 120, new DateTimeCellRenderer(DateStringFormatter.globalDateTimeFormat));
    // MA
    addColumn("employee", resPool.getString(59639), i++, 120);
    // MS
    addColumn("team", resPool.getString(59034), i++, 120);
    // AUFTRAGSNUMMER
    addColumn("workorder", resPool.getString(59391), i++, 50);
    // KAPAZUEGBEZ
    addColumn("machine", resPool.getString(59879), i++, 120);
    // GZ
    addColumn("account_time", resPool.getString(59618), i++, 80, EasyWorksCellRendererAligned.instance(DefaultTableCellRenderer.RIGHT));
    // MKZ
    addColumn("used_time", resPool.getString(59559), i++, 80, EasyWorksCellRendererAligned.instance(DefaultTableCellRenderer.RIGHT));
    // LOHNART
    addColumn("wage_type_name", resPool.getString(60028), i++, 130);
    // DIREKTFREIGABE
    addColumn("direct_permission", resPool.getString(59288), i++, 30);
    // ENDFREIGABE
    addColumn("final_permission", resPool.getString(59285), i++, 30);
    // BEMERKUNG
    addColumn("text", resPool.getString(58972), i++, 30, new MappingCellRenderer(iconMap));
    addColumn("voucher_nr", resPool.getString(59532), i++, 90);
    addColumn("quantity", resPool.getString(58899), i++, 25);
    addColumn("wage_type", resPool.getString(58923), i++, 25);
    addColumn("cost_type_id", resPool.getString(58934), i++, 25);
    addColumn("cost_type_name", resPool.getString(58982), i++, 50);
    addColumn("caus_cost_center_id", resPool.getString(59788), i++, 70);
    addColumn("caus_cost_center_name", resPool.getString(59869), i++, 200);
    addColumn("exec_cost_center_id", resPool.getString(59674), i++, 70);
    addColumn("exec_cost_center_name", resPool.getString(60039), i++, 200);
    addColumn("station", resPool.getString(59339), i++, 80);
    addColumn("reclamation_id", resPool.getString(59666), i++, 120);
    addColumn("permission_date", resPool.getString(59743), i++, 80, new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));
    addColumn("permission_resp", resPool.getString(59686), i++, 80);
    addColumn("permission_team1", resPool.getString(59091), i++, 60);
    addColumn("permission_team2", resPool.getString(58807), i++, 80);
    addColumn("permission_source1", resPool.getString(59923), i++, 60);
    addColumn("permission_source2", resPool.getString(59097), i++, 80);
    addColumn("account_time_s", resPool.getString(58825), i++, 80);
  }

  @Override
  public Object getRecord(final int row)
  {
    // There is no bounds check: a row outside the array throws ArrayIndexOutOfBoundsException.
    return costs[row];
  }

  @Override
  public int getRowCount()
  {
    return costs.length;
  }

  @Override
  public boolean isCellEditable(final int row, final int col)
  {
    // Only the start date (1) and end date (2) columns are editable; setValueAt ignores every
    // other column.
    switch (col)
    {

      case 1: // start date
        return true;
      case 2: // end date
        return true;
      default:
        return false;
    }
  }

  /**
   * Returns the records at the given row indices in the same order, as references to the held
   * objects; an index past the end throws.
   */
  public RmFkMkGenehmInhalt[] getCosts(final int[] rows)
  {
    RmFkMkGenehmInhalt[] aCosts = new RmFkMkGenehmInhalt[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      aCosts[i] = costs[rows[i]];
    }
    return aCosts;
  }

  private long getStartTime(final int row)
  {
    RmFkMkGenehmInhalt record = costs[row];
    // Start is the booking time minus both times taken as seconds; for example buchDate 10:00:00
    // with gutZeit 1800 and mkZeit 600 gives 2400 s, so the start is 09:20:00. The long cast drops
    // any fractional milliseconds.
    return record.buchDate - (long) (1000 * (record.gutZeit + record.mkZeit));
  }

  public long getTxtCode(final int row)
  {
    // Rows past the end yield 0 instead of throwing; a negative row still throws.
    if (row >= costs.length) { return 0; }
    return costs[row].txtCode;
  }

  public void update(RmFkMkGenehmInhalt[] costs)
  {
    if (costs == null)
    {
      costs = new RmFkMkGenehmInhalt[0];
    }
    // The array is kept as given, so edits made through setValueAt change the caller's records
    // too.
    this.costs = costs;
    fireTableDataChanged();
  }

  @Override
  public Object getValueAt(final int row, final int col)
  {
    RmFkMkGenehmInhalt record = costs[row];
    switch (col)
    {
      case 0:
        return getFKStatus(record);
      case 1:
        // A zero booking time means no time is recorded; both date columns then show "-" instead
        // of the 1970 epoch.
        if (record.buchDate == 0) { return "-"; }
        return new Date(getStartTime(row));
      case 2:
        if (record.buchDate == 0) { return "-"; }
        return new Date(record.buchDate);
      case 3:
        return record.persName;
      case 4:
        return record.teamNr;
      case 5:
        return record.chargeExt;
      case 6:
        return record.kapBez;
      case 7:
        // Zero times show as empty cells; other values are formatted by TimeField.
        return (record.gutZeit != 0) ? TimeField.getTimeFormat(record.gutZeit) : "";
      case 8:
        return (record.mkZeit != 0) ? TimeField.getTimeFormat(record.mkZeit) : "";
      case 9:
        return record.la_bez;
      case 10:
        // The flag picks the approval field for this approving role; the same switch drives
        // columns 24 and 25.
        return ((byTeamManager) ? record.gen_team : record.gen_tef6);
      case 11:
        return getGenehmigt(record);
      case 12:
        return record.mkFlag.equals("0") ? "" : "3";
      case 13:
        return record.belegNr;
      case 14:
        return record.menge;
      case 15:
        return record.la;
      case 16:
        // The literal text "NULL" from the record is shown as "-".
        return (record.ka.equals("NULL")) ? "-" : record.ka;
      case 17:
        return record.laKaArt;
      case 18:
        return record.kst;
      case 19:
        return record.kst_bez;
      case 20:
        return record.ausfKst;
      case 21:
        return record.ausfKstBez;
      case 22:
        return record.kapNr;
      case 23:
        return record.beanst_nr;
      case 24:
        long paTime = ((byTeamManager) ? record.gen_team_am : record.gen_tef6_am);
        if (paTime == 0) { return "-"; }
        return new Date(paTime);
      case 25:
        return ((byTeamManager) ? record.gen_team_wer : record.gen_tef6_wer);
      case 28:
        return record.gen_team;
      case 29:
        return record.gen_team_wer;
      case 30:
        return record.gen_verurs;
      case 31:
        return record.gen_verurs_wer;
      case 32:
        // Shows gutZeit for rows with mkFlag "0" and mkZeit for all other rows, rounded to a whole
        // number.
        return Math.round(record.mkFlag.equals("0") ? record.gutZeit : record.mkZeit);
      default:
        return "";
    }
  }

  @Override
  public void setValueAt(final Object value, final int row, final int col)
  {
    RmFkMkGenehmInhalt record = costs[row];

    try
    {
      switch (col)
      {
        case 1: // start date
          // A new start later than the current booking time is rejected with a dialog, and the
          // record stays unchanged.
          if (!isTimesOk(((Date) value).getTime(), record.buchDate)) { return; }
          updateUsedTimeByStartDate(row, ((Date) value).getTime());
          break;
        case 2: // end date
          if (!isTimesOk(getStartTime(row), ((Date) value).getTime())) { return; }
          updateUsedTimeByEndDate(row, ((Date) value).getTime());
          break;
        default:
          return;
      }

      // The record has already been changed locally at this point, so if the server call below
      // fails, the table keeps the edited values.
      fireTableCellUpdated(row, 7);

      PmService pmService = ServiceLocator.getService(PmService.class);
      pmService.rmUpdateAccountDates(MesContext.instance().getSessionContext(), record);
    }
    catch (Throwable th)
    {
      // A ClassCastException from a value that is not a Date also ends up here and is reported as
      // a server error.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  private void updateUsedTimeByStartDate(final int row, final long startDate)
  {
    RmFkMkGenehmInhalt record = costs[row];
    // The whole span from the new start to the booking time becomes mkZeit, truncated to whole
    // seconds; for example a start of 09:30:00 against 10:00:00 gives 1800.
    record.mkZeit = ((record.buchDate - startDate) / 1000);
  }

  private void updateUsedTimeByEndDate(final int row, final long endDate)
  {
    RmFkMkGenehmInhalt record = costs[row];
    // mkZeit grows by the same shift as the end, so the derived start stays put: moving the end
    // from 10:00 to 10:15 adds 900 s, for example turning 600 into 1500.
    long timeChange = endDate - record.buchDate;
    record.mkZeit += (timeChange / 1000);
    record.buchDate = endDate;
  }

  private boolean isTimesOk(final long startTime, final long endTime)
  {
    // Equal start and end times are accepted; only a start after the end is refused, with a modal
    // error dialog.
    if (startTime > endTime)
    {
      JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(59943), resPool
          .getString(58806), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  private String getFKStatus(final RmFkMkGenehmInhalt record)
  {
    // A record that needs no approval is status "2" whatever its approval field says; otherwise
    // "J" in any letter case gives "1" and anything else gives "0".
    if (record.genPflicht == false) { return "2"; }
    String genStatus = record.gen_team;
    return (genStatus.equalsIgnoreCase("J")) ? "1" : "0";
  }

  private String getGenehmigt(final RmFkMkGenehmInhalt record)
  {
    // Compares case-sensitively against "J" and always reads gen_team, whatever byTeamManager is
    // set to.
    if (record.gen_team.equals("J")) { return resPool.getString(59971); }
    return resPool.getString(59368);
  }

  /**
   * Returns {manufacturing, approved additional, unapproved additional}, each the sum of gutZeit
   * plus mkZeit. For example, rows (flag "0", 100+20), (flag "1", J, 50+0) and (flag "1", N, 30+5)
   * give {120, 50, 35}, and an empty table gives {0, 0, 0}.
   */
  public double[] getSums()
  {
    double manufcosts = 0;
    double approvAdditCosts = 0;
    double unapprovAdditCosts = 0;
    for (int row = 0; row < costs.length; row++)
    {
      // Rows with mkFlag "0" count as manufacturing whatever their approval state; only the other
      // rows are split by approval.
      if (costs[row].mkFlag.equals("0"))
      {
        manufcosts += (costs[row].gutZeit + costs[row].mkZeit);
      }
      else if (isApproved(row))
      {
        approvAdditCosts += (costs[row].gutZeit + costs[row].mkZeit);
      }
      else
      {
        unapprovAdditCosts += (costs[row].gutZeit + costs[row].mkZeit);
      }
    }
    double[] additCosts =
    { manufcosts, approvAdditCosts, unapprovAdditCosts };
    return additCosts;
  }

  private boolean isApproved(final int row)
  {
    // Approval here means gen_team equals "J" exactly, for both roles.
    return costs[row].gen_team.equals("J");
  }
}
