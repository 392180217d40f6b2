/*
 * Shows an array of RmFkMkInfoInhalt cost records in 20 read-only columns. createColumnModel
 * attaches renderers to some columns: an icon mapping for column 0, date-time formatting for the
 * start and end columns, and right alignment for the two time columns. getValueAt therefore
 * returns raw keys and Date objects for those renderers to turn into display. update swaps the
 * whole array and fires a data-changed event. getRecord and getTxtCode read from the same array by
 * row index.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksCellRendererAligned;
import com.peldato.mes.pm.domain.mig.RmFkMkInfoInhalt;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.TimeField;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

public class FKTableModel extends EasyWorksDefaultTableModel
{
  /**
   * Never null after the constructor or update. An empty array means no rows.
   */
  private RmFkMkInfoInhalt[] costs;

  public FKTableModel (String tableId)
  {
    super (tableId);

    costs = new RmFkMkInfoInhalt[0];
  }

  @Override
  protected void createColumnModel ()
  {
    super.createColumnModel ();

    // The keys are the strings that getValueAt returns for column 0, so the two must stay in step.
    Map iconMap = new HashMap ();

    iconMap.put ("0", resPool.getImageIcon (67128));
    iconMap.put ("1", resPool.getImageIcon (67129));

    // i is post-incremented on each addColumn, giving indices 0 to 19 in call order. Each position
    // must match its case in getValueAt.
    int i = 0;

    addColumn ("add_costs", resPool.getString (59888), i++, 25, new MappingCellRenderer (iconMap));

    addColumn ("startdate", resPool.getString (59901), i++, 120,
        new DateTimeCellRenderer (DateStringFormatter.globalDateTimeFormat));

    addColumn ("enddate", resPool.getString (59211), i++, 120,
        new DateTimeCellRenderer (DateStringFormatter.globalDateTimeFormat));

    addColumn ("workorder", resPool.getString (59400), i++, 50);

    addColumn ("voucher_nr", resPool.getString (59450), i++, 90);

    addColumn ("station", resPool.getString (59165), i++, 120);

    addColumn ("quantity", resPool.getString (59892), i++, 25);

    addColumn ("manuf_costs_time", resPool.getString (59100), i++, 50, EasyWorksCellRendererAligned
        .instance (SwingConstants.RIGHT));

    addColumn ("addit_costs_time", resPool.getString (58855), i++, 50, EasyWorksCellRendererAligned
        .instance (SwingConstants.RIGHT));

    addColumn ("wage_type_name", resPool.getString (60030), i++, 130);

    addColumn ("permission", resPool.getString (59114), i++, 30);

    addColumn ("wage_type", resPool.getString (59903), i++, 30);

    addColumn ("cost_type_id", resPool.getString (59916), i++, 25);

    addColumn ("cost_type_name", resPool.getString (58784), i++, 50);

    addColumn ("caus_cost_center_id", resPool.getString (59135), i++, 70);

    addColumn ("caus_cost_center_name", resPool.getString (59477), i++, 200);

    addColumn ("exec_cost_center_id", resPool.getString (59621), i++, 70);

    addColumn ("exec_cost_center_name", resPool.getString (59127), i++, 200);

    addColumn ("station", resPool.getString (59469), i++, 80);

    addColumn ("reclamation_id", resPool.getString (59280), i++, 120);
  }

  public Object getValueAt (int row, int col)
  {
    RmFkMkInfoInhalt record = costs[row];

    switch (col)
    {
      case 0: // add_costs
        // Any flag other than exactly 0 maps to 1, so the renderer only ever sees the two keys
        // present in iconMap.
        return (record.mkFlag.equals ("0")) ? "0" : "1";
      case 1: // startdate
        // The start is derived by stepping back from the booking time by the summed times, taken
        // as seconds and scaled to milliseconds. For example, buchDate 1,000,000 ms with 60 + 30 +
        // 30 seconds gives 1,000,000 - 120,000 = 880,000 ms. The cast to long drops any fraction
        // of a millisecond.
        return new Date (record.buchDate - (long) (1000d * (record.gutZeit + record.fkGebrZeit + record.mkZeit)));
      case 2: // enddate
        return new Date (record.buchDate);
      case 3: // workorder
        return record.chargeExt;
      case // voucher_nr
          4:
        return record.belegNr;
      case // station
          5:
        return record.kapBez;
      case // quantity
          6:
        return record.menge;
      case // manuf_costs_time
          7:
        return TimeField.getTimeFormatMin (record.gutZeit);
      case // addit_costs_time
          8:
        return TimeField.getTimeFormatMin (record.mkZeit);
      case // wage_type_name
          9:
        return record.la_bez;
      case // permission
          10:
        return record.genehmigt;
      case // wage_type
          11:
        return record.la;
      case // cost_type_id
          12:
        return record.ka;
      case // cost_type_name
          13:
        return record.laKaArt;
      case // caus_cost_center_id
          14:
        return record.kst;
      case // caus_cost_center_name
          15:
        return record.kst_bez;
      case // exec_cost_center_id
          16:
        return record.ausfKst;
      case // exec_cost_center_name
          17:
        return record.ausfKstBez;
      case // station
          18:
        return record.kapNr;
      case // reclamation_id
          19:
        return record.beanst_nr;
      default:
        // Columns past 19 show an empty cell.
        return "";
    }
  }

  public Object getRecord (int row)
  {
    return costs[row];
  }

  public int getRowCount ()
  {
    return costs.length;
  }

  public long getTxtCode (int row)
  {
    // Reads the same row array as getRecord, so an index outside its range throws.
    return costs[row].txtCode;
  }

  public void update (RmFkMkInfoInhalt[] aCosts)
  {
    // Null is turned into an empty array so that getRowCount and the other readers can use
    // costs.length without checks.
    if (aCosts == null)
    {
      aCosts = new RmFkMkInfoInhalt[0];
    }
    costs = aCosts;
    fireTableDataChanged ();
  }
}
