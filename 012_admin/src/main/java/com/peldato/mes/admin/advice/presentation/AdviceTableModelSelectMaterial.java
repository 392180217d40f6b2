/*
 * Table model that shows an Adis array in two columns: the article from getArtikel and a text
 * object built from getArtBez. The array is held by reference. setData swaps the array and fires a
 * full data change so the attached table redraws. getRecord, getObject and
 * getDataObjectForSelectedRow hand the stored objects back by row index.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class AdviceTableModelSelectMaterial extends EasyWorksDefaultTableModel implements Resources {

  private static final long serialVersionUID = -5501735072180892468L;
  Adis[] adis;

  public AdviceTableModelSelectMaterial(Adis[] anAdis, String tableId, ResourcePool res) {
    super(tableId, res);
    I18nTranslationCache.translate(anAdis);
    adis = anAdis;
  }

  public void setData(Adis[] anAdis) {
    I18nTranslationCache.translate(anAdis);
    // A null argument is replaced by an empty array so getRowCount returns 0; the translation call
    // before it still receives the original argument.
    if (anAdis == null)
      anAdis = new Adis[0];
    adis = anAdis;
    fireTableDataChanged();
  }

  public Object getRecord(int row) {
    return adis[row];
  }

  public Adis[] getObject() {
    return adis;
  }

  @Override
  public int getColumnCount() {
    return 2;
  }

  @Override
  public int getRowCount() {
    return adis.length;
  }

  /**
   * Returns null only when the array is null or empty; any other row is indexed directly, so it
   * must lie in 0..length-1.
   */
  public Adis getDataObjectForSelectedRow(int row) {
    if (adis != null && adis.length > 0) {
      return adis[row];
    }
    return null;
  }

  @Override
  public Object getValueAt(final int row, final int column) {
    Adis object = adis[row];
    switch (column) {
      case 0:
        return object.getArtikel();
      case 1:
        // I18nText gets a method reference rather than the current string, so the description is
        // read from the object through that reference.
        return new I18nText(object::getArtBez);
      default:
        return "";
    }
  }

}
