/*
 * Backs a read-only Swing table of a plain array of positions, with 19 columns and no filtering.
 * setData translates the array, replaces a null array with an empty one, copies every position
 * into visibleRows and fires a data-changed event. getValueAt maps each visible position to column
 * values in the order createColumnModel2 adds the columns, and the status column uses
 * stateRenderer with codes 1, 2 and 4. initText has to run before createColumnModel2, because the
 * column headers come from the TXT_COL fields.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargePos;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.mes.tr.presentation.view.MesTrPanel;

import java.util.Date;
import java.util.Vector;

public class MatSetupDataTraceTableModel extends EasyWorksDefaultTableModel {
  static final long serialVersionUID = -5005845708014467043L;
  /**
   * Header texts assigned in initText and read by createColumnModel2 as column labels.
   */
  protected String TXT_COL_KAP_NR;
  protected String TXT_COL_KAP_BEZ;
  protected String TXT_COL_AS_NR;
  protected String TXT_COL_POSITION;
  protected String TXT_COL_ANLAUF;
  protected String TXT_COL_AUSLAUF;
  protected String TXT_COL_ARTIKEL;
  protected String TXT_COL_ARTBEZ;
  protected String TXT_COL_EINBAUORT;
  protected String TXT_COL_CS_CHARGE;
  protected String TXT_COL_CS_DATE_CODE;
  protected String TXT_COL_CS_HERST_NR;
  protected String TXT_COL_CS_HERST_NAME;
  protected String TXT_COL_SNR_MAT_EXT;
  protected String TXT_COL_ME_TOTAL;
  protected String TXT_COL_EINBAUORT_SKSL;
  protected String TXT_COL_STATUS;
  protected String TXT_COL_SNR_EXT;
  protected String TXT_COL_MASTER_SNR_EXT;
  protected String TXT_COL_CHARGE_EXT;
  protected String TXT_COL_CLASS;
  /**
   * Renderer for the status column that maps the column 0 codes to the MesTrPanel status objects.
   */
  protected MappingCellRenderer stateRenderer = new MappingCellRenderer();
  // **************************************************************************
  /**
   * Hier werden die Tabellendaten gespeichert.
   **/
  private CsChargePos[] positionen = new CsChargePos[0];
  // **************************************************************************
  /**
   * Hierbei handelt es sich um lediglich referenzierte Elemente aus der
   * Variablen positionen.
   **/
  private Vector<CsChargePos> visibleRows = new Vector<CsChargePos>();
  /**
   * Changed by changeStatus, but updateVisibleRows here does not consult it, so it does not affect
   * which rows appear.
   */
  private int anzeigeStatus = 0x0003;
  /**
   * Same single-bit status values as in the overview model; here only column 0 uses them, by
   * stripping bit 8.
   */
  public static int STATUS_GERUESTETE = 1;
  public static int STATUS_UNGERUESTETE = 2;
  public static int STATUS_OHNE_SKSL_EINTRAG = 4;
  public static int STATUS_REKURSIV = 8;

  /**
   * Konstruktor
   */
  public MatSetupDataTraceTableModel() {
    super("MatSetupDataTraceTableModel");
    _createStateMappings();
    initText();
    createColumnModel2();
  }

  private void initText() {
    TXT_COL_STATUS = resPool.getString(68657);
    TXT_COL_KAP_NR = resPool.getString(68649);
    TXT_COL_KAP_BEZ = resPool.getString(68634);
    TXT_COL_AS_NR = resPool.getString(65166);
    TXT_COL_POSITION = resPool.getString(68662);
    TXT_COL_ANLAUF = resPool.getString(68651);
    TXT_COL_AUSLAUF = resPool.getString(68650);
    TXT_COL_ARTIKEL = resPool.getString(66000);
    TXT_COL_ARTBEZ = resPool
        .getString(65474);
    TXT_COL_EINBAUORT = resPool.getString(68639);
    TXT_COL_EINBAUORT_SKSL = resPool
        .getString(68625);
    TXT_COL_CS_CHARGE = resPool
        .getString(68631);
    TXT_COL_CS_DATE_CODE = resPool.getString(68664);
    TXT_COL_CS_HERST_NR = resPool
        .getString(68661);
    TXT_COL_CS_HERST_NAME = resPool
        .getString(68633);
    TXT_COL_SNR_MAT_EXT = resPool.getString(68660);
    TXT_COL_ME_TOTAL = resPool.getString(68645);
    TXT_COL_CHARGE_EXT = resPool.getString(68624);
    TXT_COL_CLASS = resPool.getString(71412);
  }

  private void createColumnModel2() {
    int i = 0;
    // The running counter i sets each model index, which must match the case numbers in getValueAt
    // and the count 19 in getColumnCount.
    addColumn("TXT_COL_STATUS", TXT_COL_STATUS, i++, 22);
    addColumn("TXT_COL_KAP_NR", TXT_COL_KAP_NR, i++, 100);
    addColumn("TXT_COL_KAP_BEZ", TXT_COL_KAP_BEZ, i++, 120);
    addColumn("TXT_COL_AS_NR", TXT_COL_AS_NR, i++, 50);
    addColumn("TXT_COL_POSITION", TXT_COL_POSITION, i++, 100);
    addColumn("TXT_COL_ANLAUF", TXT_COL_ANLAUF, i++, 100);
    addColumn("TXT_COL_AUSLAUF", TXT_COL_AUSLAUF, i++, 100);
    addColumn("TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, i++, 100);
    addColumn("TXT_COL_ARTBEZ", TXT_COL_ARTBEZ, i++, 200);
    addColumn("TXT_COL_EINBAUORT", TXT_COL_EINBAUORT, i++, 100);
    addColumn("TXT_COL_EINBAUORT_SKSL", TXT_COL_EINBAUORT_SKSL, i++, 100);
    addColumn("TXT_COL_CS_CHARGE", TXT_COL_CS_CHARGE, i++, 100);
    addColumn("TXT_COL_CS_DATE_CODE", TXT_COL_CS_DATE_CODE, i++, 100);
    addColumn("TXT_COL_CS_HERST_NR", TXT_COL_CS_HERST_NR, i++, 100);
    addColumn("TXT_COL_CS_HERST_NAME", TXT_COL_CS_HERST_NAME, i++, 100);
    addColumn("TXT_COL_SNR_MAT_EXT", TXT_COL_SNR_MAT_EXT, i++, 100);
    addColumn("TXT_COL_ME_TOTAL", TXT_COL_ME_TOTAL, i++, 100);
    addColumn("TXT_COL_CHARGE_EXT", TXT_COL_CHARGE_EXT, i++, 100);
    addColumn("TXT_COL_CLASS", TXT_COL_CLASS, i++, 100);
    // set renderer
    ((EasyWorksDefaultTableColumn) this.columnModel
        .getColumn(this.columnModel.getColumnIndex("TXT_COL_STATUS")))
        .setCellRenderer(stateRenderer);
  }

  /**
   * Sets the same descriptions on MesTrPanel's shared status objects as the overview model does,
   * so building either model refreshes them for both.
   */
  protected void _createStateMappings() {
    CodeValueMap MAPPINGS[] = new CodeValueMap[3];
    MesTrPanel.statusGeruestet.setDescription(resPool
        .getString(68656));
    MesTrPanel.statusUnGeruestet.setDescription(resPool
        .getString(68648));
    MesTrPanel.statusAuchGeruestet.setDescription(resPool
        .getString(68635));
    MAPPINGS[0] = new CodeValueMap(1, MesTrPanel.statusGeruestet);
    MAPPINGS[1] = new CodeValueMap(2, MesTrPanel.statusUnGeruestet);
    MAPPINGS[2] = new CodeValueMap(4, MesTrPanel.statusAuchGeruestet);
    stateRenderer.setMappings(MAPPINGS);
  }

  // **************************************************************************
  /**
   * @see javax.swing.table.TableModel#getColumnCount()
   */
  public int getColumnCount() {
    // Returns 0 for an empty array, so no columns show until setData supplies positions.
    if (positionen == null || positionen.length <= 0) {
      return 0;
    }
    return 19;
  }

  // **************************************************************************
  /**
   * @see javax.swing.table.TableModel#getRowCount()
   */
  public int getRowCount() {
    if (visibleRows == null || visibleRows.size() <= 0) {
      return 0;
    }
    return visibleRows.size();
  }

  public CsChargePos[] getData() {
    return positionen;
  }

  /**
   * Reads from positionen, not visibleRows. The indexes agree only because updateVisibleRows
   * copies every position in order.
   */
  public Object getRecord(int row) {
    return positionen[row];
  }

  /**
   * @param pos anzuzeigende Positionen; null leert die Tabelle
   */
  public void setData(CsChargePos[] pos) {
    // The array is translated before the null check, so translate is called with whatever was
    // passed, null included.
    I18nTranslationCache.translate(pos);
    if (pos != null) {
      positionen = pos;
    } else {
      // Using an empty array rather than null keeps positionen non-null after setData, so
      // getColumnCount and updateVisibleRows see length 0.
      positionen = new CsChargePos[0];
    }
    updateVisibleRows();
    fireTableDataChanged();
  }

  public Vector getVisibleRows() {
    return visibleRows;
  }

  // **************************************************************************
  /**
   * Status wechseln == Filter setzen
   */
  public void changeStatus(int status) {
    // Updates the mask arithmetically, for example 3 + 4 = 7, and triggers a rebuild and change
    // event even though the rebuild ignores the mask.
    anzeigeStatus += status;
    updateVisibleRows();
    fireTableDataChanged();
  }

  /**
   * Übernimmt alle Positionen in die angezeigten Zeilen.
   */
  protected void updateVisibleRows() {
    // Each call creates a new Vector holding all positions in array order, so earlier references
    // from getVisibleRows keep the old list.
    visibleRows = new Vector<CsChargePos>();
    if (positionen == null)
      return;
    int LAGER_COUNT = positionen.length;
    for (int idx = 0; idx < LAGER_COUNT; idx++) {
      visibleRows.addElement(positionen[idx]);
    }
  }

  /*
   * Zeilen anzeigen.
   * 
   * @see EasyWorksDefaultTableModel#getValueAt(int, int)
   */
  public Object getValueAt(int row, int col) {
    CsChargePos data = visibleRows.elementAt(row);
    switch (col) {
    case 0:
      // Strips the recursive bit 8 for the renderer: 9 becomes 1 and 10 becomes 2, while 0 to 7
      // pass unchanged.
      return ((data.anzeigeStatus > 0x07) ? data.anzeigeStatus - 0x08
          : data.anzeigeStatus);
    case 1:
      return data.kap_nr;
    case 2:
      return new I18nText(data::getKapBez);
      
    case 3:
      return (long) data.as_nr;
    case 4:
      return data.cs_log_position; // Position
    case 5:
      return new Date(data.anlauf);
    case 6:
      return new Date(data.auslauf);
    case 7:
      // Unlike in the overview model, a marker is created even when komp_art_nr is null.
      return new ArtikelCellMarker(data.komp_art_nr, MesContext.instance()
          .getWerkId());
    case 8:
      // The position is translated again on every call for this column, on top of the array
      // translation in setData.
      I18nTranslationCache.translate(data);
      return new I18nText(data::getKompArtBez);
    case 9:
      return data.komp_name_n;
    case 10:
      return data.sksl_komp_name_n;
    case 11:
      return data.cs_charge_ext;
    case 12:
      return data.cs_date_code;
    case 13:
      return data.cs_herst_nr;
    case 14:
      return data.cs_herst_name;
    case 15:
      // The marker is built without the serial type argument that the overview model passes.
      return new ContStateCellMarker(MlChargeSnrMatDO.BEASTATUS
          .getForFlag(data.beaStatus), data.snr_mat_ext);
    case 16:
      return data.me_total;
    case 17:
      // A charge marker is created even when charge_ext is null.
      return new ChargeCellMarker(data.charge_ext, MesContext.instance()
          .getWerkId());
    case 18:
      return data.classification;
    }
    // Columns outside 0 to 18 yield a bare Object.
    return new Object();
  }

  public void setValueAt(Object value, int rowIndex, int columnIndex) {
    CsChargePos item = visibleRows.elementAt(rowIndex);
    switch (columnIndex) {
    }
  }

  /**
   * Every cell is read-only, so JTable editing never calls setValueAt.
   */
  public boolean isCellEditable(int row, int col) {
    return false;
  }
}
