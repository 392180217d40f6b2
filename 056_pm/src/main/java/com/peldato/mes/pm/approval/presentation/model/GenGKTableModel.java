package com.peldato.mes.pm.approval.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksCellRendererAligned;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.overhead.presentation.control.GkTableModelInterface;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.TimeField;

import java.awt.Color;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

/**
 * Table model for general overhead costs. This simple table
 * model is implementing the interface <code>GkTableModelInterface</code>.
 */
public class GenGKTableModel extends EasyWorksDefaultTableModel implements GkTableModelInterface {

  private final boolean byTeamManager;
  private RmGemkoStruct[] costs;

  public GenGKTableModel(String tableId, boolean byTeamManager) {
    super(tableId);
    this.byTeamManager = byTeamManager;
    // Starts empty so that row access and sums work before the first update.
    costs = new RmGemkoStruct[0];
  }


  @Override
  protected void createColumnModel() {
    super.createColumnModel();
    Map iconMap = new HashMap();
    iconMap.put("0", resPool.getImageIcon(67128));
    iconMap.put("1", resPool.getImageIcon(67223));
    iconMap.put("2", resPool.getImageIcon(67129));
    // Columns are registered in order through i++. getValueAt selects columns by fixed case
    // numbers, so any reordering here must be matched there.
    int i = 0;
    addColumn("nr", resPool.getString(59037), i++, 20, new MappingCellRenderer(iconMap));
    addColumn("startdate", resPool.getString(59901), i++, 120,
        new DateTimeCellRenderer(DateStringFormatter.globalDateTimeFormat));
    addColumn("enddate", resPool.getString(59211), i++, 120,
        new DateTimeCellRenderer(DateStringFormatter.globalDateTimeFormat));
    addColumn("employee", resPool.getString(58884), i++, 120);
    addColumn("team", resPool.getString(59104), i++, 120);
    addColumn("account_time", resPool.getString(58897), i++, 80,
        EasyWorksCellRendererAligned.instance(SwingConstants.RIGHT));
    addColumn("wage_type_name", resPool.getString(59265), i++, 130);
    addColumn("direct_permission", resPool.getString(59253), i++, 30);
    addColumn("final_permission", resPool.getString(58810), i++, 30);
    addColumn("text", resPool.getString(58928), i++, 30, new MappingCellRenderer(iconMap));
    addColumn("caus_cost_center_id", resPool.getString(59261), i++, 70);
    addColumn("caus_cost_center_name", resPool.getString(59748), i++, 200);
    addColumn("exec_cost_center_id", resPool.getString(58986), i++, 70);
    addColumn("exec_cost_center_name", resPool.getString(59565), i++, 200);
    addColumn("wage_type", resPool.getString(59075), i++, 25);
    addColumn("cost_type_id", resPool.getString(59085), i++, 25);
    addColumn("cost_type_name", resPool.getString(58938), i++, 50);
    addColumn("permission_date", resPool.getString(59988), i++, 80,
        new DateTimeCellRenderer(DateStringFormatter.globalDateFormat));
    addColumn("permission_resp", resPool.getString(59864), i++, 80);
    addColumn("permission_team1", resPool.getString(59663), i++, 60);
    addColumn("permission_team2", resPool.getString(59569), i++, 80);
    addColumn("permission_source1", resPool.getString(59376), i++, 60);
    addColumn("permission_source2", resPool.getString(59349), i++, 80);
    addColumn("account_time_s", resPool.getString(59582), i++, 80);
  }


  // *************************************************************************
  // Business methods
  // *************************************************************************


  /**
   * Returns the global ID under which the current data record has been
   * registered in the column model (e.g. gkId within overhead costs; or
   * maintOrderId within maintenance orders).
   */
  public long getId(int row) {
    return costs[row].gkId;
  }


  /**
   * Returns the data record (<code>RmGemkoStruct</code>) for general overhead
   * costs.
   */
  public Object getRecord(int row) {
    return costs[row];
  }


  /**
   * Returns the number of general overhead cost records (zero, if no table
   * content has yet been assigned with <code>update()</code>).
   */
  public int getRowCount() {
    return costs.length;
  }


  /**
   * Returns a single <code>RmGemkoStruct</code> data record from the referenced
   * table (e.g. to have it displayed in an edit window).
   * 
   * @param row
   *          the selected row
   * @return data record
   */
  public RmGemkoStruct getCosts(int row) {
    return costs[row];
  }


  /**
   * Array of selected <code>RmGemkoStruct</code> data records from the
   * referenced table (e.g. to have them handed over to external functions for
   * further processing).
   * 
   * @param rows
   *          array of selected rows
   * @return array of selected data records
   */
  public RmGemkoStruct[] getCosts(int[] rows) {
    RmGemkoStruct[] aCosts = new RmGemkoStruct[rows.length];
    for (int i = 0; i < rows.length; i++) {
      aCosts[i] = costs[rows[i]];
    }
    return aCosts;
  }


  /**
   * Returns <code>true</code> if the costs have already been approved, or
   * <code>false</code> if they still require approval.
   * 
   * @param row
   *          the selected row
   */
  private boolean isApproved(int row) {
    // genStatus, gkArt, gkTyp, ka and gen_team are dereferenced directly, so a null value in any
    // of them throws a NullPointerException.
    return costs[row].genStatus.equals("J");
  }


  /**
   * Returns <code>true</code> if the costs are time-relevant.
   * 
   * @param row
   *          the selected row
   */
  private boolean isTimeRelevant(int row) {
    return costs[row].gkArt.equals("TREL");
  }
  

  /**
   * Returns the time accounted for the cost record.
   * 
   * @param row
   *          the selected row
   * @return time accounted as <code>double</code>
   */
  public double getAccountedTime(int row) {
    return costs[row].gebrZeit;
  }


  /**
   * Returns the text code that refers to the overhead record.
   * 
   * @param row
   *          the selected row
   * @return text code as <code>long</code>
   *         if a comment exists; should contain 0 if no comment exists
   */
  public long getTxtCode(int row) {
    return costs[row].txtCode;
  }


  public Object getValueAt(int row, int col) {
    RmGemkoStruct record = costs[row];
    // Records whose gkTyp is anything other than "A" count as overhead costs and are drawn black
    // on white when selected; "A" records are drawn blue, with yellow when selected.
    boolean isOverhCosts = !record.gkTyp.equals("A");
    switch (col) {
    case 0: // status icon
      return getColorValue(getGemkoStatus(record), isOverhCosts);
    case 1: // from
      return getColorValue(new Date(record.anlauf), isOverhCosts);
    case 2: // until
      return getColorValue(new Date(record.auslauf), isOverhCosts);
    case 3: // member
      return getColorValue(record.persName, isOverhCosts);
    case 4: // team
      return getColorValue(record.teamNr, isOverhCosts);
    case 5: // hours
      return getColorValue(TimeField.getTimeFormat(record.gebrZeit), isOverhCosts);
    case 6: // la
      return getColorValue(record.laBez, isOverhCosts);
    case 7: // teamleader
      return getColorValue(record.gen_team, isOverhCosts);
    case 8: // approved
      return getColorValue(getGenehmigt(record), isOverhCosts);
    case 9: // comment
      // This returns "3" only when a text code is set, but iconMap only has keys "0" to "2", so
      // the mapping renderer gets no icon for "3". A txtCode of 0 means there is no comment.
      return getColorValue(record.txtCode == 0 ? "" : "3", isOverhCosts);
    case 10: // causal cost center
      return getColorValue(record.kstNrVerurs, isOverhCosts);
    case 11: // causal cost center name
      return getColorValue(record.kstBezVerurs, isOverhCosts);
    case 12: // executing cost center
      return getColorValue(record.kstNr, isOverhCosts);
    case 13: // executing cost center name
      return getColorValue(record.kstBez, isOverhCosts);
    case 14: // wage type
      return getColorValue(record.la, isOverhCosts);
    case 15: // cost type
      // A cost type stored as the literal string "NULL" is shown as "-".
      return getColorValue(record.ka.equals("NULL") ? "-" : record.ka, isOverhCosts);
    case 16:
      return getColorValue(record.gkArt, isOverhCosts);
    case 17:
      return getColorValue(new Date(record.gen_team_am), isOverhCosts);
    case 18:
      return getColorValue(record.gen_team_wer, isOverhCosts);
    case 19: // KZ final permission
      return getColorValue(record.gen_team, isOverhCosts);
    case 20: // approver final permission
      return getColorValue(record.gen_team_wer, isOverhCosts);
    case 21: // Verursacher-Genehmigung
      return getColorValue(record.gen_verurs, isOverhCosts);
    case 22: // approver for costs by originator
      return getColorValue(record.gen_verurs_wer, isOverhCosts);
    case 23: // accounted time without thousands separator
      // This column rounds the accounted time to a whole long, so 7.6 shows as 8, while column 5
      // formats the same value through TimeField.
      return getColorValue(Math.round(record.gebrZeit), isOverhCosts);
    }
    return "";
  }


  /**
   * Produces the key for the status icon. "2" means approval is not required, "1" means team
   * approval is "J" (any case), and "0" means still open. These keys must match the iconMap keys
   * set up in createColumnModel.
   */
  private String getGemkoStatus(RmGemkoStruct record) {
    if (!record.genPflicht) {
      return "2"; // Genehmigung keine Pflicht
    }
    String genStatus = record.gen_team;
    if (genStatus.equalsIgnoreCase("J")) {
      return "1"; // Genehemigt
    }
    return "0"; // nicht genehmigt
  }
  

  /**
   * Returns the approval status text.
   */
  private String getGenehmigt(RmGemkoStruct record) {
    // Unlike getGemkoStatus, this check is case-sensitive, so a lowercase "j" gets the open icon
    // and the unapproved text.
    return record.gen_team.equals("J") ? resPool.getString(59680) : resPool
        .getString(59550);
  }


  /**
   * {@inheritDoc} If no table content has been delivered, the cost table is
   * set to zero length.
   */
  @Override
  public void update(RmGemkoStruct[] aCosts) {
    // A null input becomes an empty array, so getRowCount and getSums never hit a null array.
    if (aCosts == null) {
      aCosts = new RmGemkoStruct[0];
    }
    costs = aCosts;
    fireTableDataChanged();
  }


  /**
   * Updates the displayed data records in the referenced table that are
   * specified by the <code>rows</code> and whose new values are provided in
   * <code>aCosts</code>.
   * <P>
   * If <code>aCosts</code> contains less/more entries than <code>rows</code> a
   * maximal list of updates is performed.
   * 
   * @param rows
   *          the rows containing the affected data records
   * @param aCosts
   *          the new values of the data records
   */
  public void update(int[] rows, RmGemkoStruct[] aCosts) {
    if (rows == null || aCosts == null || rows.length == 0 || aCosts.length == 0) {
      return;
    }
    // determine maximal cnt of updates
    int cntUpdates = Math.min(rows.length, aCosts.length);
    for (int i = 0; i < cntUpdates; i++) {
      costs[rows[i]] = aCosts[i];
    }
    // The whole table is refreshed, not just the rows that changed.
    fireTableDataChanged();
  }


  /**
   * Adds up the accounted time of TREL records only. Index 0 holds the approved total and index 1
   * the unapproved total. Approval here is judged by genStatus, not by gen_team. For example, TREL
   * records of 2.0 (J) and 1.5 (N) give {2.0, 1.5}.
   */
  public double[] getSums() {
    double approvOverhCosts = 0.0;
    double unapprovOverhCosts = 0.0;
    for (int row = 0; row < costs.length; row++) {
      if (isTimeRelevant(row)) {
        if (isApproved(row)) {
          approvOverhCosts += costs[row].gebrZeit;
        } else {
          unapprovOverhCosts += costs[row].gebrZeit;
        }
      }
    }
    return new double[] {approvOverhCosts, unapprovOverhCosts};
  }


  /**
   * A single ColorValue is shared by every cell, so each call overwrites the object the previous
   * call returned. The value is only valid until the next getValueAt, which works because the
   * renderer reads it straight away.
   */
  private ColorValue getColorValue(Object value, boolean isOverhCosts) {
    if (colorValue == null) {
      colorValue = new ColorValue(value);
    }
    colorValue.setValue(value);
    colorValue.setForeground(isOverhCosts ? Color.black : Color.blue);
    colorValue.setSelectionForeground(isOverhCosts ? Color.white : Color.yellow);
    return colorValue;
  }

}
