/*
 * Table model for WdupRef work plans whose cells are ColorValue objects carrying either a status
 * icon or a plain value. Column 0 derives a release or edit state icon from the released flag,
 * workflow process id, workflow state and editing user. Column 1 compares the validity end date
 * with the current time, and higher columns carry article, alternative and version values. Arrays
 * pass through I18nTranslationCache.translate before being stored, and setData replaces null with
 * an empty array before firing a full data change.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.Date;

import javax.swing.ImageIcon;

public class AdviceTableModelSelectWorkplan extends EasyWorksDefaultTableModel implements Resources {
  private static final long serialVersionUID = -5501735072180892468L;
  WdupRef[] workplan;

  /**
   * Icons are looked up once per model instance by resource id from resPool and reused for every
   * cell.
   */
  final ImageIcon STATE_VALID_ICON = resPool.getImageIcon(67154);
  final ImageIcon STATE_INVALID_ICON = resPool.getImageIcon(67155);
  final ImageIcon UPD_STATE_ORG_ICON = resPool.getImageIcon(67158);
  final ImageIcon UPD_STATE_UPD_ICON = resPool.getImageIcon(67040);
  final ImageIcon UPD_STATE_LOCK_ICON = resPool.getImageIcon(67044);
  final ImageIcon UPD_STATE_UNLOCK_ICON = resPool.getImageIcon(67045);
  final ImageIcon UPD_STATE_UNRELEASED_ICON =
      resPool.getImageIcon(67046);
  final ImageIcon WF_PROCESS_INITIALISIERT =
      resPool.getImageIcon(69640);


  public AdviceTableModelSelectWorkplan(WdupRef[] aWdupRef, String tableId, ResourcePool res) {
    super(tableId, res);
    I18nTranslationCache.translate(aWdupRef);

    workplan = aWdupRef;
  }

  public void setData(WdupRef[] aWdupRef) {
    I18nTranslationCache.translate(aWdupRef);
    // A null argument becomes an empty array so getRowCount returns 0; translation still receives
    // the original argument.
    if (aWdupRef == null)
      aWdupRef = new WdupRef[0];
    workplan = aWdupRef;
    fireTableDataChanged();
  }

  public Object getRecord(int row) {
    return workplan[row];
  }

  public WdupRef[] getObject() {
    return workplan;
  }

  @Override
  public int getColumnCount() {
    return 2;
  }

  @Override
  public int getRowCount() {
    return workplan.length;
  }

  public WdupRef getDataObjectForSelectedRow(int row) {
    if (workplan != null && workplan.length > 0) {
      return workplan[row];
    }
    return null;
  }

  @Override
  public Object getValueAt(final int row, final int column) {
    WdupRef object = workplan[row];
    // A fresh ColorValue is created on each call, so no two cells share a wrapper.
    ColorValue colVal = new ColorValue();
    switch (column) {
      case 0:
        // Checks run in order and the first match wins: a released plan always shows the original
        // icon whatever its workflow fields; otherwise no workflow process (id 0) with an editing
        // user id above 0 gives the lock icon; otherwise a process id above 0 whose state is not
        // the RELEASE_CANCELED flag gives the update icon. For example released false, wfProcessId
        // 0, editUserId 7 shows the lock icon.
        if (object.getReleased()) {
          colVal.setValue(UPD_STATE_ORG_ICON);
          return colVal;
        } else if (object.getWfProcessId() == 0 && object.getEditUserId() > 0) {
          colVal.setValue(UPD_STATE_LOCK_ICON);
          return colVal;
        } else if (object.getWfProcessId() > 0
            && object.getWfState() != State.RELEASE_CANCELED.getFlag()) {
          colVal.setValue(UPD_STATE_UPD_ICON);
          return colVal;
        } else if (object.getWfProcessId() > 0
            && object.getWfState() != State.RELEASE_CANCELED.getFlag()) {
          colVal.setValue(WF_PROCESS_INITIALISIERT);
          return colVal;
        } else
          colVal.setValue(UPD_STATE_UNRELEASED_ICON);
        return colVal;
      case 1:
        Date validTo = object.getGueltigBis();
        Date currentDate = new Date();
        // Date.before is strict, so an end date equal to the current instant still counts as
        // valid; getGueltigBis must not return null here.
        if (validTo.before(currentDate)) {
          colVal.setValue(STATE_INVALID_ICON);
          return colVal;
        } else {
          colVal.setValue(STATE_VALID_ICON);
          return colVal;
        }
      case 2:
        // Joins article and alternative with a hyphen, e.g. article "A100" and alternative "2"
        // give "A100-2".
        colVal.setValue(object.getArtikel() + "-" + object.getApAlternative());
        return colVal;
      case 3:
        colVal.setValue(object.getArtikel());
        return colVal;
      case 4:
        colVal.setValue(object.getArtBez());
        return colVal;
      case 5:
        colVal.setValue(object.getApAlternative());
        return colVal;
      case 6:
        colVal.setValue(object.getWdupVers());
        return colVal;
      default:
        return "";
    }
  }

}
