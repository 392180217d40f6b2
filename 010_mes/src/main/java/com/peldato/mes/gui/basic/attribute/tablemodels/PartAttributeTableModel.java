/*
 * Table model that shows one row per wrapped part attribute, in five columns: the attribute code,
 * its data value, whether the code is flagged unique, and the created and stamp values.
 * initColumns registers the columns in the same 0 to 4 order that getValueAt switches on, so both
 * must change together.
 */
package com.peldato.mes.gui.basic.attribute.tablemodels;

import com.peldato.mes.core.domain.entity.GloAdisAttribDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PartAttributeTableModel extends MesDefaultTableModel<AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO>> {

  private static final long serialVersionUID = -2997365770452693134L;

  public PartAttributeTableModel() {
    super("PartAttributeTableModel");
  }

  @Override
  public void initColumns() {
    super.initColumns();

    // Starting at -1 and pre-incrementing gives the first column the id
    // PartAttributeTableModelColumn_0 and index 0, the next one _1 and index 1, and so on up to 4.
    int columnCounter = -1;
    String columnID = "PartAttributeTableModelColumn_%d";
    addColumn(String.format(columnID, ++columnCounter), new ResourceString(57859), columnCounter, 40);
    addColumn(String.format(columnID, ++columnCounter), new ResourceString(57405), columnCounter, 40);
    addColumn(String.format(columnID, ++columnCounter), new ResourceString(90444), columnCounter, 40);
    addColumn(String.format(columnID, ++columnCounter), new ResourceString(91314), columnCounter, 40);
    addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 40);
  }

  @Override
  public Object getValueAt(final AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO> wrapper, final int col) {
    GloAdisAttribDO attribute = wrapper.getAttribute();

    // Any column index outside 0 to 4 returns an empty string rather than throwing.
    switch (col) {
    case 0:
      return attribute.getAttributeCodeDataObject().getCode();
    case 1:
      return attribute.getData();
    case 2:
      return attribute.getAttributeCodeDataObject().isUnique();
    case 3:
      return attribute.getCreated();
    case 4:
      return attribute.getStamp();
    default:
      return "";
    }
  }

}
