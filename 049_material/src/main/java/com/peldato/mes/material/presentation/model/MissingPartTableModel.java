/*
 * Feeds the missing parts table from an array of MatFehlbestand records. Each record supplies some
 * values itself and the rest through its WeAuftDataHolder. setData replaces the array and notifies
 * listeners. When MesMlPanel.isUseStkVersParameter() is false, it then also hides the piece
 * version column on the attached table. getValueAt reads one record per row through getValueAtLoc
 * and tints editable cells yellow.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.linked.WeAuftDataHolder;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatFehlbestand;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.util.date.Datum;

import java.awt.Color;

import javax.swing.table.TableColumn;

/**
 * Model der Fehlteil-Tabelle
 */
public class MissingPartTableModel extends EasyWorksDefaultTableModel {

  private static final long serialVersionUID = -5853274640429401051L;

  private String TXT_COL_AUFT = resPool.getString(62325);
  private String TXT_COL_MENGE = resPool.getString(62135);
  private String TXT_COL_AUFTBEZ = resPool.getString(62358);
  private String TXT_COL_ARTIKEL = resPool.getString(62731);
  private String TXT_COL_FEHLTEIL_ARTIKEL = resPool.getString(62466);
  private String TXT_COL_FEHLTEIL_ARTBEZ = resPool.getString(62304);
  private String TXT_COL_FEHLTEIL_MENGE = resPool.getString(62128);
  private String TXT_COL_FEHLTEIL_AKTUELLER_BESTAND = resPool.getString(71457, "Ausgleichsbestand");

  private String TXT_COL_WE_DATE = resPool.getString(58488, "WE_DATE");
  private String TXT_COL_ASNR = resPool.getString(58422, "TXT_COL_ASNR");
  private String TXT_COL_FEHLTEIL_STK_VERS = resPool.getString(58532, "STK_VERS");
  private String TXT_COL_INFO_TXT = resPool.getString(62137, "infotext");

  /**
   * Starts empty rather than null, so getRowCount works before setData is ever called; setData
   * keeps it non-null.
   */
  protected MatFehlbestand[] datas = new MatFehlbestand[0];

  public MissingPartTableModel(String titel) {
    super(titel);
    // The running counter makes each column's index its position in this list. getValueAtLoc's
    // cases and the constant in setData depend on this order, which puts STK_VERS at index 7 (AUFT
    // is 0, FEHLTEIL_ARTBEZ is 6).
    int i = 0;
    addColumn("TXT_COL_AUFT", TXT_COL_AUFT, i++, 50);
    addColumn("TXT_COL_AUFTBEZ", TXT_COL_AUFTBEZ, i++, 180);
    addColumn("TXT_COL_ASNR", TXT_COL_ASNR, i++, 50);
    addColumn("TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, i++, 90);
    addColumn("TXT_COL_MENGE", TXT_COL_MENGE, i++, 50);
    addColumn("TXT_COL_FEHLTEIL_ARTIKEL", TXT_COL_FEHLTEIL_ARTIKEL, i++, 100);
    addColumn("TXT_COL_FEHLTEIL_ARTBEZ", TXT_COL_FEHLTEIL_ARTBEZ, i++, 100);

    addColumn("TXT_COL_FEHLTEIL_STK_VERS", TXT_COL_FEHLTEIL_STK_VERS, i++, 100);

    addColumn("TXT_COL_FEHLTEIL_MENGE", TXT_COL_FEHLTEIL_MENGE, i++, 100);
    addColumn("TXT_COL_FEHLTEIL_AKTUELLER_BESTAND", TXT_COL_FEHLTEIL_AKTUELLER_BESTAND, i++, 100);
    addColumn("TXT_COL_WE_DATE", TXT_COL_WE_DATE, i++, 100);
    addColumn("TXT_COL_INFO_TXT", TXT_COL_INFO_TXT, i++, 100);

  }

  /**
   * Set Fehlteile
   */
  public void setData(MatFehlbestand[] value) {
    // Null is replaced by an empty array, so the table then shows no rows.
    if (value == null) {
      value = new MatFehlbestand[0];
    }
    datas = value;
    // The change event is fired first and the column is hidden afterwards, every time setData runs
    // with the parameter off.
    this.fireTableDataChanged();
    if (!MesMlPanel.isUseStkVersParameter()) { // Spalte STK_VERS ggf. ausblenden
      final int COL_STK_VERS = 7;
      hideColumn(COL_STK_VERS);
    }
  }

  /**
   * Does nothing while no table is attached. Otherwise it finds the column by its model position
   * in the table's real column model and hides it by its identifier turned into a string. The
   * casts expect the attached table to be an EasyWorksDefaultTable.
   */
  private void hideColumn(int col) {
    if (table == null)
      return;
    TableColumn column = ((EasyWorksDefaultTable) table).getRealColumnModel().getColumn(col);
    ((EasyWorksDefaultTable) table).hideColumn(((EasyWorksDefaultTableColumn) column).getIdentifier() + "");
  }

  @Override
  public int getRowCount() {
    return datas.length;
  }

  @Override
  public int getColumnCount() {
    // Fixed at 12, matching the twelve columns added in the constructor, so adding a column means
    // raising this too.
    return 12;
  }

  @Override
  public Object getRecord(int row) {
    // A negative row gives null; a row at or past the array length throws
    // ArrayIndexOutOfBoundsException.
    if (row < 0) {
      return null;
    }
    return datas[row];
  }

  @Override
  public Object getValueAt(int row, int col) {
    // Editable cells get the same value wrapped in a yellow ColorValue; isCellEditable decides
    // which cells count as editable.
    if (isCellEditable(row, col)) {
      return new ColorValue(getValueAtLoc(row, col), Color.yellow, Color.yellow.darker());
    } else {
      return getValueAtLoc(row, col);
    }
  }

  private Object getValueAtLoc(int row, int col) {
    // The holder is fetched for every cell, even for columns that read only from the record itself
    // (2, 7, 8, 9 and 11).
    WeAuftDataHolder data = datas[row].getWeAuftData();
    switch (col) {
      case 0:
        return new ChargeCellMarker(data.getAuftrag(), MesContext.instance().getWerkId());
      case 1:
        return data.getAuftragBez();
      case 2:
        return datas[row].getAsNrObj();
      case 3:
        return new ArtikelCellMarker(data.getArtikel(), MesContext.instance().getWerkId());
      case 4:
        return data.getMengeObj();
      case 5:
        return new ArtikelCellMarker(data.getFehlteilArtikel(), MesContext.instance().getWerkId());
      case 6:
        return data.getFehlteilArtBez();
      case 7:
        return datas[row].getStkVersObj();
      case 8: // Benoetigte Menge
        return datas[row].getMeObj();
      case 9: // Ausgleichszugang
        return datas[row].getMeAusgleichtObj();
      case 10:
        // The start date is copied into a Datum through its getTime() value.
        return new Datum(data.getStartDate().getTime());
      case 11:
        return datas[row].getInfoText();
      default:
        return new Object();
    }
  }

}
