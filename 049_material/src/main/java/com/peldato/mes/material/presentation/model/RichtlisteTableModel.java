/*
 * Shows SkslRowLagerStruct rows in four columns: article, translated article text, amount and
 * component name. setRichtlisteData translates the array, sorts it by LAGER_NR ignoring case,
 * stores it and rebuilds visibleRows. getValueAt reads rows from visibleRows, while getRowCount
 * counts the stored array; the two agree because visibleRows copies every row.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SkslRowLagerStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

public class RichtlisteTableModel extends EasyWorksDefaultTableModel {
  private static final long serialVersionUID = -8357067439339745918L;

  protected final String TXT_COL_SACHNUMMER = resPool.getString(62122);
  protected final String TXT_COL_ARTIKEL = resPool.getString(62639);
  protected final String TXT_COL_ARTIKEL_BEZ = resPool.getString(62454);
  protected final String TXT_COL_MENGE = resPool.getString(62529);
  protected final String TXT_COL_KOMPONENTE_NAME = resPool.getString(62818);

  protected SkslRowLagerStruct[] data = new SkslRowLagerStruct[0];
  private Vector<SkslRowLagerStruct> visibleRows = new Vector<SkslRowLagerStruct>();

  public RichtlisteTableModel() {
    super("RichtlisteTable");
    createColumnModel2();
  }

  private void createColumnModel2() {
    int i = 0;
    addColumn("TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, i++, 120);
    addColumn("TXT_COL_ARTIKEL_BEZ", TXT_COL_ARTIKEL_BEZ, i++, 200);
    addColumn("TXT_COL_MENGE", TXT_COL_MENGE, i++, 100);
    addColumn("TXT_COL_KOMPONENTE_NAME", TXT_COL_KOMPONENTE_NAME, i++, 200);
  }

  @Override
  public int getColumnCount() {
  // Reports no columns at all while there is no data, even though four columns are defined.
  if (data != null && data.length > 0)    
    return 4;
  else
    return 0;  
  }

  @Override
  public int getRowCount() {
    if (data != null && data.length > 0)
      return data.length;
    else
      return 0;
  }

  @Override
  public Object getRecord(int row) {
    return data[row];
  }

  public SkslRowLagerStruct[] getRichtlisteData() {
    return data;
  }

  /**
   * @param data
   *          The data to set.
   */
  public void setRichtlisteData(SkslRowLagerStruct[] data) {
    I18nTranslationCache.translate(data);
    // Arrays.sort reorders the passed array itself, so the caller's array ends up sorted too; the
    // array must not be null here.
    Arrays.sort(data, new LagerNrComparator());
    this.data = data;
    // visibleRows is rebuilt before the change event, because listeners read cells through it.
    updateVisibleRows();
    fireTableDataChanged();
  }

  protected void updateVisibleRows() {
    // A new Vector is built each time, so a vector obtained earlier from getVisibleRows keeps the
    // old rows.
    visibleRows = new Vector<SkslRowLagerStruct>();
    if (data == null) {
      return;
    }

    final int DATA_COUNT = data.length;
    for (int i = 0; i < DATA_COUNT; i++) {
      // Every row is copied over without filtering, so visibleRows has the same order and size as
      // data.
      visibleRows.addElement(data[i]);
    }

  }

  /**
   * @return Returns the visible rows.
   */
  public Vector getVisibleRows() {
    return visibleRows;
  }

  @Override
  public Object getValueAt(int row, int col) {
    SkslRowLagerStruct sksl = visibleRows.elementAt(row);
    switch (col) {
      case 0:
        return sksl.sksl.ARTIKEL;
      case 1: {
        // Translation runs again on each read of this cell. The I18nText is given the getArtBez
        // method itself rather than its current result.
        I18nTranslationCache.translate(sksl.sksl);
        return new I18nText(sksl.sksl::getArtBez);
      }
      case 2:
        return new Double(sksl.sksl.ME);
      case 3:
        return sksl.sksl.KOMP_NAME;
      default:
        return new Object();
    }
  }

  // Comparator for Sorting after LAGER_NR
  private class LagerNrComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
      // Two objects that are not both SkslRowLagerStruct compare as equal.
      if ((obj1 instanceof SkslRowLagerStruct) && (obj2 instanceof SkslRowLagerStruct)) {
        return (((SkslRowLagerStruct) obj1).LAGER_NR).compareToIgnoreCase(((SkslRowLagerStruct) obj2).LAGER_NR);
      } else {
        return 0;
      }
    }
  }
}
