/*
 * Table model that shows WdupPos work steps in two columns, getAsNrObj and getAgBeschr, from an
 * array held by reference. The constructor and setData both pass the incoming array to
 * I18nTranslationCache.translate before storing it. setData also maps null to an empty array and
 * fires a full data change so the table reloads.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class AdviceTableModelSelectWorkstep extends EasyWorksDefaultTableModel implements Resources {

  private static final long serialVersionUID = -5501735072180892468L;
  WdupPos[] workstep;

  public AdviceTableModelSelectWorkstep(WdupPos[] aWorkstep, String tableId, ResourcePool res) {
    super(tableId, res);
    I18nTranslationCache.translate(aWorkstep);

    workstep = aWorkstep;
  }

  public void setData(WdupPos[] aWorkstep) {
    I18nTranslationCache.translate(aWorkstep);
    if (aWorkstep == null)
      aWorkstep = new WdupPos[0];
    workstep = aWorkstep;
    fireTableDataChanged();
  }

  public Object getRecord(int row) {
    return workstep[row];
  }

  public WdupPos[] getObject() {
    return workstep;
  }

  @Override
  public int getColumnCount() {
    return 2;
  }

  @Override
  public int getRowCount() {
    return workstep.length;
  }

  /**
   * Returns null only when the array is null or empty; any other row is indexed directly, so it
   * must lie in 0..length-1.
   */
  public WdupPos getDataObjectForSelectedRow(int row) {
    if (workstep != null && workstep.length > 0) {
      return workstep[row];
    }
    return null;
  }

  @Override
  public Object getValueAt(final int row, final int column) {
    WdupPos object = workstep[row];
    switch (column) {
      case 0:
        return object.getAsNrObj();
      case 1:
        return object.getAgBeschr();
      // Any column other than 0 or 1 yields an empty string.
      default:
        return "";
    }
  }

}
