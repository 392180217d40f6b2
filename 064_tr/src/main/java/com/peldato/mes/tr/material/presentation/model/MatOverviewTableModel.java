/*
 * Backs a read-only Swing table of the positions of one CsChargeHeader. setData keeps the header,
 * translates its positions through I18nTranslationCache, rebuilds visibleRows by matching each
 * position's status bits against the filter mask anzeigeStatus, and fires a data-changed event.
 * changeStatus alters the mask and repeats the rebuild. getValueAt turns each visible position
 * into one of 27 column values, indexed in the order createColumnModel2 adds the columns, and
 * stateRenderer draws the status column from the codes 1, 2 and 4.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeHeader;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargePos;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.tr.presentation.view.MesTrPanel;

import java.util.Date;
import java.util.Vector;

public class MatOverviewTableModel
    extends EasyWorksDefaultTableModel {
  private static final long serialVersionUID = -1884921889932432510L;

  /**
   * Column header texts, filled from resPool by initText; they stay null until then, and
   * createColumnModel2 reads them as header labels.
   */
  protected String TXT_COL_KAP_NR;

  protected String TXT_COL_KAP_BEZ;

  protected String TXT_COL_QS_HAUPT_CREATED;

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

  protected String TXT_COL_LEVEL;

  protected String TXT_COL_CLASS;

  /**
   * One renderer instance, attached to the status column, that maps the numeric code from
   * getValueAt column 0 to the status objects set up in _createStateMappings.
   */
  protected MappingCellRenderer stateRenderer = new MappingCellRenderer();

  // **************************************************************************
  /**
   * Hier werden alle Tabellendaten gespeichert, auch jene, welche nicht
   * angezeigt werden.
   **/
  private CsChargePos[] positionen = new CsChargePos[0];

  /**
   * Header last passed to setData and returned unchanged by getData; it is null after
   * setData(null).
   */
  private CsChargeHeader lager = null;

  // **************************************************************************
  /**
   * Hierbei handelt es sich um lediglich referenzierte Elemente aus der
   * Variablen positionen, die dem Anzeigestatus entsprechen.
   **/
  private Vector<CsChargePos> visibleRows = new Vector<CsChargePos>();

  /**
   * Filter bit mask for updateVisibleRows. The start value 3 is STATUS_GERUESTETE |
   * STATUS_UNGERUESTETE, so positions whose status has bit 4 or bit 8 set stay hidden until those
   * bits are added.
   */
  private int anzeigeStatus = 0x0003;

  /**
   * Single-bit status values. A position's anzeigeStatus combines them, and both the filter and
   * column 0 rely on each being a distinct power of two.
   */
  public static int STATUS_GERUESTETE = 1;

  public static int STATUS_UNGERUESTETE = 2;

  public static int STATUS_OHNE_SKSL_EINTRAG = 4;

  public static int STATUS_REKURSIV = 8;

  /**
   * Konstruktor
   */
  public MatOverviewTableModel() {
    super("MatOverviewTableModel");
    _createStateMappings();
    // initText has to run before createColumnModel2, because the column headers are read from the
    // TXT_COL fields it fills.
    initText();
    createColumnModel2();
  }

  private void initText() {
    TXT_COL_STATUS = resPool.getString(68657);
    TXT_COL_KAP_NR = resPool.getString(68649);
    TXT_COL_KAP_BEZ = resPool.getString(68634);
    TXT_COL_QS_HAUPT_CREATED = resPool.getString(68647);
    TXT_COL_AS_NR = resPool.getString(65166);
    TXT_COL_POSITION = resPool.getString(68662);
    TXT_COL_ANLAUF = resPool.getString(68651);
    TXT_COL_AUSLAUF = resPool.getString(68650);
    TXT_COL_ARTIKEL = resPool.getString(66000);
    TXT_COL_ARTBEZ = resPool.getString(65474);
    TXT_COL_EINBAUORT = resPool.getString(68639);
    TXT_COL_EINBAUORT_SKSL = resPool.getString(68625);
    TXT_COL_CS_CHARGE = resPool.getString(68631);
    TXT_COL_CS_DATE_CODE = resPool.getString(68664);
    TXT_COL_CS_HERST_NR = resPool.getString(68661);
    TXT_COL_CS_HERST_NAME = resPool.getString(68633);
    TXT_COL_SNR_MAT_EXT = resPool.getString(68660);
    TXT_COL_ME_TOTAL = resPool.getString(68645);
    TXT_COL_SNR_EXT = resPool.getString(68626);
    TXT_COL_MASTER_SNR_EXT = resPool.getString(68654);
    TXT_COL_CHARGE_EXT = resPool.getString(68624);
    TXT_COL_LEVEL = resPool.getString(68652);
    TXT_COL_CLASS = resPool.getString(71412);
  }

  private void createColumnModel2() {
    int i = 0;
    // Each column's model index comes from the running counter i. The order of these calls must
    // therefore match the case numbers in getValueAt, so inserting a column here means shifting
    // those cases and the count in getColumnCount.
    addColumn("TXT_COL_STATUS", TXT_COL_STATUS, i++, 22);
    addColumn("TXT_COL_KAP_NR", TXT_COL_KAP_NR, i++, 100);
    addColumn("TXT_COL_KAP_BEZ", TXT_COL_KAP_BEZ, i++, 120);
    addColumn("TXT_COL_QS_HAUPT_CREATED", TXT_COL_QS_HAUPT_CREATED, i++, 100);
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
    addColumn("TXT_COL_SNR_EXT", TXT_COL_SNR_EXT, i++, 100);
    addColumn("TXT_COL_MASTER_SNR_EXT", TXT_COL_MASTER_SNR_EXT, i++, 100);
    addColumn("TXT_COL_CHARGE_EXT", TXT_COL_CHARGE_EXT, i++, 100);
    addColumn("TXT_COL_LEVEL", TXT_COL_LEVEL, i++, 25);
    addColumn("TXT_COL_CLASS", TXT_COL_CLASS, i++, 100);
    // The last four headers are read straight from resPool rather than from TXT_COL fields.
    addColumn("TXT_COL_DRYPACK_EXPIREDATE", resPool.getString(85278), i++, 100);
    addColumn("TXT_COL_MSL_LEVEL", resPool.getString(85119), i++, 100);
    addColumn("TXT_COL_MSL_STATE", resPool.getString(85149), i++, 100);
    addColumn("TXT_COL_FLOORLIFETIME_TOTAL", resPool.getString(85151), i++, 100);

    
    // set renderer
    ((EasyWorksDefaultTableColumn) this.columnModel.getColumn(this.columnModel.getColumnIndex("TXT_COL_STATUS"))).setCellRenderer(stateRenderer);

    
  }
  

  /**
   * Writes localized descriptions onto status objects held statically by MesTrPanel, so every
   * instance of this model, and anything else using those objects, sees the same text. It then
   * maps codes 1, 2 and 4 to those objects for stateRenderer.
   */
  protected void _createStateMappings() {
    CodeValueMap MAPPINGS[] = new CodeValueMap[3];

    MesTrPanel.statusGeruestet.setDescription(resPool.getString(68656));
    MesTrPanel.statusUnGeruestet.setDescription(resPool.getString(68648));
    MesTrPanel.statusAuchGeruestet.setDescription(resPool.getString(68635));

    // These codes match the values column 0 can return once the recursive bit 8 is stripped.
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
    // No columns are reported while there are no positions, including after setData(null), so an
    // empty table shows no headers either.
    if (positionen == null || positionen.length <= 0) {
      return 0;
    }
    // Equals the number of addColumn calls in createColumnModel2, which is also the highest case
    // in getValueAt plus one.
    return 27;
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

  public CsChargeHeader getData() {
    return lager;
  }

  /**
   * The index is a row of the filtered view, so the record comes from visibleRows, not from the
   * full positionen array.
   */
  public Object getRecord(int row) {
    return visibleRows.elementAt(row);
  }

  /**
   * @param lager Lagerdaten, deren Positionen angezeigt werden; null leert die Tabelle
   */
  public void setData(CsChargeHeader lager) {
    this.lager = lager;
    if (this.lager != null) {
      // The whole position array is translated once per setData, before filtering, so hidden
      // positions are translated as well.
      I18nTranslationCache.translate(lager.pos);
      positionen = lager.pos;
    } else {
      positionen = null;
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
    // Adds the argument to the mask arithmetically rather than OR-ing it. Starting from 3,
    // changeStatus(4) gives 7 and changeStatus(-4) brings it back to 3.
    anzeigeStatus += status;
    updateVisibleRows();
    fireTableDataChanged();
  }

  /**
   * Übernimmt nur die Positionen, deren Status im aktuellen Anzeigestatus enthalten ist.
   */
  protected void updateVisibleRows() {
    // A new Vector is built on each call, so a reference obtained earlier from getVisibleRows
    // keeps the old rows.
    visibleRows = new Vector<CsChargePos>();
    if (positionen == null) return;
    int LAGER_COUNT = positionen.length;

    for (int idx = 0; idx < LAGER_COUNT; idx++) {
      // A position is shown only if all of its status bits are in the mask. With mask 3: status 1
      // gives 1 & 3 = 1, so it is shown; status 4 gives 4 & 3 = 0, so it is hidden; status 9 gives
      // 9 & 3 = 1, which is not 9, so it is hidden. A status of 0 always passes.
      if ((positionen[idx].anzeigeStatus & anzeigeStatus) == positionen[idx].anzeigeStatus) {
        visibleRows.addElement(positionen[idx]);
      }
    }
  }

  // **************************************************************************
  /*
   * Zeilen anzeigen.
   * 
   * @see EasyWorksDefaultTableModel#getValueAt(int, int)
   */
  public Object getValueAt(int row, int col) {
    CsChargePos data = visibleRows.elementAt(row);

    switch (col) {
    case 0:
      // Removes the recursive bit 8 so the renderer receives a plain code: status 9 becomes 1 and
      // 12 becomes 4. Values up to 7 are returned as they are.
      return ((data.anzeigeStatus > 0x07) ? data.anzeigeStatus - 0x08 : data.anzeigeStatus);

    case 1:
      return data.kap_nr;

    case 2:
      return new I18nText(data::getKapBez);
      
    case 3:
      // A non-positive timestamp yields an empty cell instead of a date near the epoch.
      if (data.qs_haupt_created <= 0) {
        return "";
      } else {
        return new Date(data.qs_haupt_created);
      }

    case 4:
      return (long) data.as_nr;

    case 5:
      return data.cs_log_position; // Position

    case 6:
      // Unlike column 3, these timestamps are not checked, so a value of 0 becomes the epoch date.
      return new Date(data.anlauf);

    case 7:
      return new Date(data.auslauf);

    case 8:
      // Without an article number the cell stays empty instead of getting a marker. The marker
      // carries the id from MesContext.instance().getWerkId().
      if (data.komp_art_nr != null) {
        return new ArtikelCellMarker(data.komp_art_nr, MesContext.instance().getWerkId());
      }
      return "";

    case 9:
      return new I18nText(data::getKompArtBez);

    case 10:
      return data.komp_name_n;

    case 11:
      return data.sksl_komp_name_n;

    case 12:
      return data.cs_charge_ext;

    case 13:
      return data.cs_date_code;

    case 14:
      return data.cs_herst_nr;

    case 15:
      return data.cs_herst_name;

    case 16:
      String snrMatType = "";
      // Only a positive batchSnrId gives the marker the BATCH type flag; otherwise it gets an
      // empty type string.
      if(data.batchSnrId>0)
      {
        snrMatType = GloChargeSnrDO.SNRTYPE.BATCH.getFlag();
      }
      return new ContStateCellMarker(MlChargeSnrMatDO.BEASTATUS.getForFlag(data.beaStatus), data.snr_mat_ext,snrMatType);

    case 17:
      return data.me_total;

    case 18:
      // Columns 18 to 20 show an empty cell when their external number is null, and a marker
      // otherwise.
      if (data.snr_ext != null) {
        return new SnrTypeCellMarker(data.snr_type, data.apTyp, data.snr_ext);
      }
      return "";

    case 19:
      if (data.master_snr_ext != null) {
        return new SnrTypeCellMarker(data.master_snr_type, data.masterApTyp, data.master_snr_ext);
      }
      return "";

    case 20:
      if (data.charge_ext != null) {
        return new ChargeCellMarker(data.charge_ext, MesContext.instance().getWerkId());
      }
      return "";

    case 21:
      return (long) data.level;

    case 22:
      return data.classification;

    case 23:
      return data.getDrypackExpireDate();
      
    case 24:
      // A missing or UNDEF MSL level, and likewise a missing or UNDEF state in column 25, shows as
      // an empty cell rather than the enum's text.
      if(data.getMslLevel()==null || data.getMslLevel().equals(MlMslDefinitionDO.MSLLEVEL.UNDEF))
        return "";
      return data.getMslLevel().toString();

    case 25:
      if(data.getMslState()==null || data.getMslState().equals(MlSnrMatMslDO.MSLSTATE.UNDEF))
        return "";
      return data.getMslState().toString();
      
    case 26:
      return data.getFloorLifeTimeTotal();
    }
    // Any column outside 0 to 26 yields an empty string.
    return "";
  }

  public void setValueAt(Object value, int rowIndex, int columnIndex) {
    CsChargePos item = visibleRows.elementAt(rowIndex);

    switch (columnIndex) {
    }
  }

  /**
   * Every cell is read-only, so JTable editing never reaches setValueAt.
   */
  public boolean isCellEditable(int row, int col) {
    return false;
  }
}
