/*
 * A read-only table model of GloAdisDO records with exactly two columns: an article cell marker
 * that uses the werk id of the current MesContext, and the article description. Every cell rejects
 * editing, and columns other than 0 and 1 return null.
 */
package com.peldato.mes.material.order.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

public class MlPartTableModel extends EasyWorksDefaultTableModel<GloAdisDO> {

  public MlPartTableModel() {
    super("RepOrderPartTableModel");
    LogHandler.debug("Calling RepOrderPartTableModel");
  }

  @Override
  public int getColumnCount() {
    return 2;
  }

  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  @Override
  public Object getValueAt(int row, int col) {
    GloAdisDO adisDO = getRecord(row);

    switch (col) {
    case 0:
      return new ArtikelCellMarker(adisDO.getArtikel(), MesContext.instance().getWerkId(), false);
    case 1:
      // Passes a method reference instead of the description string itself.
      return new I18nText(adisDO::getArtbez);
    default:
      return null;
    }
  }

}
