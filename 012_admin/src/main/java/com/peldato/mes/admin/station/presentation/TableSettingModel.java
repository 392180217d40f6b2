/*
 * Editable Swing table model over an array of AdmTxtKonfigData records, where each record's action
 * string drives both its status icon and what may be done with it. Only the value column (index 3)
 * can be edited, and only for rows in NEW, UPD or USED. An edit turns a USED row into UPD.
 * markAddParameter turns NOT_USED into NEW and DEL into USED, while markRemoveParameter turns NEW
 * into NOT_USED and USED, UPD or UNDEF into DEL. setData and clearData fire a data-changed event;
 * edits and the mark methods do not.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;

class TableSettingModel extends EasyWorksDefaultTableModel {

  PnKapKonfig                 pnKapKonfig;
  int                         errCntIsCellEditable;

  AdmTxtKonfigData[] data = new AdmTxtKonfigData[0];

  private static final ImageIconData ICON_UPDATE = new ImageIconData(resPool.getImageIcon(76718), "");
  private ImageIconData       ICON_NOT_USED = new ImageIconData(resPool.getImageIcon(76717), "");
  private ImageIconData       ICON_USED            = new ImageIconData(resPool.getImageIcon(76760), "");
  private ImageIconData       ICON_NEW             = new ImageIconData(resPool.getImageIcon(76740), "");
  private ImageIconData       ICON_DELETE          = new ImageIconData(resPool.getImageIcon(76713), "");
  private ImageIconData       ICON_NO_INFO         = new ImageIconData(resPool.getImageIcon(76712), "");

  private Map<String, Integer> columnNames;
  /**
   * Matches the position of TXT_CODE_WERT, the fourth name put into columnNames; it must change
   * along with that order.
   */
  private int editColumnIndex = 3;

  public TableSettingModel(final PnKapKonfig pnKapKonfig) {
  super("PnKapKonfig.TableSettingModel");
    this.pnKapKonfig = pnKapKonfig;
    // The insertion order of this LinkedHashMap fixes the column indexes below. The names must be
    // distinct, since a repeated key would replace the earlier entry and leave one column fewer.
    columnNames = new LinkedHashMap<String, Integer>();
    columnNames.put(PnKapKonfig.TXT_STATUS, 50);
    columnNames.put(PnKapKonfig.TXT_CODE_NR, 50);
    columnNames.put(PnKapKonfig.TXT_CODE_BEZ, 180);
    columnNames.put(PnKapKonfig.TXT_CODE_WERT, 150);
    columnNames.put(PnKapKonfig.TXT_USER_ID, 150);
    columnNames.put(PnKapKonfig.TXT_STAMP, 150);
    columnNames.put(PnKapKonfig.TXT_ACTION, 100);

    // An AtomicInteger serves as the counter because the lambda cannot change a local int. It
    // numbers the columns 0 to 6 in the order they were put, each passed with its integer from the
    // map.
    final AtomicInteger columnIndex = new AtomicInteger(0);
    columnNames.keySet()
               .forEach((key) -> addColumn(key, key, columnIndex.getAndIncrement(), columnNames.get(key)));
  }

  @Override
  public Object getRecord(int row) {
    // Negative rows give null, but a row at or past data.length throws
    // ArrayIndexOutOfBoundsException.
    if (row < 0)
      return null;
    return data[row];
  }

//===============================================================================================================================
  public void clearData() {
    data = new AdmTxtKonfigData[0];
    fireTableDataChanged();
  }

//===============================================================================================================================
  @Override
  public int getRowCount() {
    return data == null ? 0 : data.length;
  }

//===============================================================================================================================
  @Override
  public int getColumnCount() {
    return columnNames.keySet()
                      .size();
  }

  @Override
  public boolean isCellEditable(int nRow, int nCol) {
    try {
      String action = data[nRow].action;
      if (!action.equals("NEW") && !action.equals("UPD") && !action.equals("USED"))
        return false;
    
      return nCol == editColumnIndex;  // only WERT
    } catch (Throwable th) {
      // Failures such as a null action or a bad row index are reported only the first time per
      // model instance, since errCntIsCellEditable stays at 1 afterwards. The cell is then treated
      // as read-only.
      if (errCntIsCellEditable < 1) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        ++errCntIsCellEditable;
      }
    }
    return false;
  }

//===============================================================================================================================
  @Override
  public Object getValueAt(int nRow, int nCol) {
    if (nRow < 0 || nRow >= getRowCount())
      return "";
    switch (nCol) {
      case 0: {
        // Action strings are compared exactly, so a lowercase "used" is handled as an unknown
        // action.
        if (data[nRow].action.equals("NOT_USED"))
          return ICON_NOT_USED;
        else if (data[nRow].action.equals("USED"))
          return ICON_USED;
        else if (data[nRow].action.equals("NEW"))
          return ICON_NEW;
        else if (data[nRow].action.equals("DEL"))
          return ICON_DELETE;
        else if (data[nRow].action.equals("UPD"))
          return ICON_UPDATE;
        else if (data[nRow].action.equals("UNDEF"))
          return ICON_NO_INFO;
        // unknown action: show the code number instead of an icon
        return "" + data[nRow].CODE_NR;
      }
      case 1: 
        return "" + data[nRow].CODE_NR;
      case 2:
        return data[nRow].CODE_BEZ;
      case 3:
        return data[nRow].WERT;
      case 4: {
        String name = null;
        // The display name is built as name, comma, first name only when name is non-empty;
        // otherwise the marker gets a null name next to the user id.
        if (data[nRow].name != null && !data[nRow].name.isEmpty())  
          name = data[nRow].name + ", " + data[nRow].firstName;
        return new PersonCellMarker(data[nRow].USER_ID, name);
      }
      case 5:
        // STAMP is taken as milliseconds since the epoch, as Date(long) expects.
        return new Date(data[nRow].STAMP);
      case 6:
        return data[nRow].action;
    }
    return new Object();
  }

//===============================================================================================================================
  @Override
  public void setValueAt(Object value, int nRow, int nCol) {
    if (nCol != editColumnIndex)
      return;
    
    // The cast assumes the editor delivers a String; any other type throws ClassCastException.
    final String enteredValue = (String)value;
    // Empty input and a value equal to the current WERT are ignored, so neither the user id nor
    // the action changes. A new value on a USED row makes it UPD, while NEW and UPD rows keep
    // their action.
    if (StringUtils.isNotEmpty(enteredValue) && !data[nRow].WERT.equals(enteredValue)) {
      data[nRow].USER_ID = MesContext.instance().getPersId();
      data[nRow].WERT = enteredValue;
      final String action = data[nRow].action;
      if (action.equals("USED")) 
        data[nRow].action = "UPD";
    }
  }

//===============================================================================================================================
  public void setData(AdmTxtKonfigData[] datas) {
    if (datas == null || !(datas instanceof AdmTxtKonfigData[]))
      datas = new AdmTxtKonfigData[0];
    data = datas;
    fireTableDataChanged();
  }

//===============================================================================================================================
  AdmTxtKonfigData[] getData() {
    // Returns the field itself, so changes through it alter the rows shown without firing any
    // event.
    return data;
  }

//===============================================================================================================================
  public void markAddParameter(int nRow, final long newCode, final long defaultCode) {
    String action = data[nRow].action;
    // Both checks test the action read before either change, so a row moves at most one step.
    // NOT_USED becomes NEW and DEL becomes USED, both taking newCode and the current user; other
    // actions are left as they are.
    if (action.equals("NOT_USED")) {
      data[nRow].action = "NEW";
      data[nRow].CODE = newCode;
      data[nRow].USER_ID = MesContext.instance().getPersId();
    }
    if (action.equals("DEL")) {
      data[nRow].action = "USED";
      data[nRow].CODE = newCode;
      data[nRow].USER_ID = MesContext.instance().getPersId();
    }
  }

//===============================================================================================================================
  protected void markRemoveParameter(final int nRow, final long newCode, final long defaultCode) {
    String action = data[nRow].action;
    long code = data[nRow].CODE;
    // Rows whose CODE equals defaultCode are never marked for removal, whatever their action.
    if (code == defaultCode) {
      return;
    }
    if (action.equals("NEW")) {
      data[nRow].action = "NOT_USED";
      data[nRow].USER_ID = MesContext.instance().getPersId();
    }
    if (action.equals("USED") || action.equals("UPD") || action.equals("UNDEF")) {
      data[nRow].action = "DEL";
      // Restores the value from pnKapKonfig.txtKonfDataOrg at the same index, so that array must
      // line up row for row with data. For example, an edited USED row with WERT 5 whose original
      // held 3 becomes DEL with WERT 3.
      data[nRow].WERT = pnKapKonfig.txtKonfDataOrg[nRow].WERT;
      data[nRow].USER_ID = MesContext.instance().getPersId();
    }
  }

}
