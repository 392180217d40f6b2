/*
 * Shows RmGemkoStruct cost records in 14 columns. createColumnModel attaches renderers, and
 * getValueAt returns the raw values those renderers expect. Column 0 is a status key derived from
 * the owner and the approval status, drawn as an icon. Column 13 carries the text code, rendered
 * through a second mapping. update replaces the array and notifies listeners; getRecord,
 * getRowCount and getTxtCode all read that array.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksCellRendererAligned;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.date.TimeField;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

public class GemkoTableModel extends EasyWorksDefaultTableModel
{
  private RmGemkoStruct[] costs;

  public GemkoTableModel (String tableId)
  {
    super (tableId);

    costs = new RmGemkoStruct[0];
  }

  @Override
  protected void createColumnModel ()
  {
    super.createColumnModel ();

    // The keys match the 0 and 1 strings that getValueAt produces for column 0.
    Map statusMap = new HashMap ();
    statusMap.put ("0", resPool.getImageIcon (67128));
    statusMap.put ("1", resPool.getImageIcon (67129));

    // Mapping for the text column: key -1 maps to an empty string and key 1 maps to an icon.
    Map infoMap = new HashMap ();
    infoMap.put ("-1", "");
    infoMap.put ("1", resPool.getImageIcon (67118));

    // Post-increment numbers the columns 0 to 13 in call order, which must equal the case numbers
    // in getValueAt.
    int i = 0;

    addColumn ("updatable", resPool.getString (59009), i++, 20, new MappingCellRenderer (statusMap));

    addColumn ("startdate", resPool.getString (59901), i++, 120,
        new DateTimeCellRenderer (DateStringFormatter.globalDateTimeFormat));

    addColumn ("enddate", resPool.getString (59211), i++, 120,
        new DateTimeCellRenderer (DateStringFormatter.globalDateTimeFormat));

    addColumn ("account_time", resPool.getString (58805), i++, 80, EasyWorksCellRendererAligned
        .instance (SwingConstants.RIGHT));

    addColumn ("wage_type_name", resPool.getString (59611), i++, 180);

    addColumn ("permission", resPool.getString (59952), i++, 30);

    addColumn ("caus_cost_center_id", resPool.getString (59068), i++, 60);

    addColumn ("caus_cost_center_name", resPool.getString (59303), i++, 200);

    addColumn ("exec_cost_center_id", resPool.getString (59764), i++, 60);

    addColumn ("exec_cost_center_name", resPool.getString (59522), i++, 200);

    addColumn ("wage_type", resPool.getString (59086), i++, 30);

    addColumn ("cost_type_id", resPool.getString (59095), i++, 25);

    addColumn ("cost_type_name", resPool.getString (59619), i++, 50);

    addColumn ("text", resPool.getString (58793), i++, 50, new MappingCellRenderer (infoMap));
  }

  public Object getValueAt (int row, int col)
  {
    RmGemkoStruct record = costs[row];

    switch (col)
    {
      case 0: // updatable
        // Gives 0 when the owner is USER in any letter case, or when the status is exactly N;
        // otherwise it gives 1. For example, owner user with status J yields 0, while any other
        // owner with status J yields 1.
        return (record.owner.equalsIgnoreCase ("USER") || record.genStatus.equals ("N")) ? "0" : "1";
      case 1: // startdate
        // Both anlauf and auslauf are used directly as millisecond timestamps for Date.
        return new Date (record.anlauf);
      case 2: // enddate
        return new Date (record.auslauf);
      case 3: // account_time
        return TimeField.getTimeFormat (record.gebrZeit);
      case 4: // wage_type_name
        return record.laBez;
      case 5: // permission
        return record.genStatus;
      case 6: // caus_cost_center_id
        return record.kstNrVerurs;
      case 7: // caus_cost_center_name
        return record.kstBezVerurs;
      case 8: // exec_cost_center_id
        return record.kstNr;
      case 9: // exec_cost_center_name
        return record.kstBez;
      case 10: // wage_type
        return record.la;
      case 11: // cost_type_id
        return record.ka;
      case 12: // cost_type_name
        return record.gkArt;
      case 13: // text
        // Returned as the raw code; the infoMap renderer on this column decides what is drawn.
        return record.txtCode;
      default:
        // Columns past 13 show an empty cell.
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
    return costs[row].txtCode;
  }

  public void update (RmGemkoStruct[] aCosts)
  {
    if (aCosts == null)
    {
      aCosts = new RmGemkoStruct[0];
    }
    costs = aCosts;
    fireTableDataChanged ();
  }
}
