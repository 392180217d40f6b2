/*
 * Feeds a read-only Swing table with a list of SerialUnitHistoryData records, one row per record
 * and 38 columns. The constructor keeps the given list, builds the localized headers and registers
 * each with the width at the same index. It also reads the three position texts that getLage
 * returns. getValueAt chooses a display value for the column, then wraps any value that is not
 * already a ColorValue in one carrying background colors and a tooltip. The inner SnrMDACellMarker
 * opens the MDA view for a row and, after a double click, writes the new element count back into
 * the record and refreshes the table.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.serialunit.domain.SerialUnitHistoryData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.CpCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrSctStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.tr.carrier.presentation.view.CarrierCellMarker;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

/**
 * Model for the bg historie table.
 */
public class BgHistorieTableModel extends MesDefaultTableModel implements Resources.TRClient {

  private static final long serialVersionUID = 2611763256915075448L;

  /** Data list. */
  private List<SerialUnitHistoryData> data = new ArrayList<SerialUnitHistoryData>();

  /** String array containing the column names. */
  private String[] columns;

  /** int array with the widths of the columns. */
  private int[] widths = { 80, 80, 155, 150, 90,
                           110, 50, 40, 130, 100,
                           130, 80, 155, 50, 50,
                           100, 50, 50, 50, 50,
                           50, 80, 80, 75, 50,
                           50, 80, 80, 80, 50,
                           50, 50, 150, 80, 120,
                           120, 120,120 };

  private String TXT_BS;
  private String TXT_LS;
  private String TXT_BS_LS;

  /**
   * Constructor.
   *
   * @param artikelStamm Data
   */
  public BgHistorieTableModel(List<SerialUnitHistoryData> artikelStamm) {
    super("BgHistorieTableModel");

    // Kept as given; only setData replaces a null list with an empty one.
    this.data = artikelStamm;

    // Headers follow the case numbers in getValueAt. Resource 77829 appears at positions 20 and
    // 35, so those two columns share a header; both show the parent serial text.
    columns = new String[] { //
        resPool.getString(65991), // 0
        resPool.getString(65521), // 1
        resPool.getString(65770), // 2
        resPool.getString(65431), // 3
        resPool.getString(65302), // 4
        resPool.getString(95739), // 5
        resPool.getString(65882), // 6
        resPool.getString(65571), // 7
        resPool.getString(65060), // 8
        resPool.getString(65862), // 9
        resPool.getString(65504), // 10
        resPool.getString(65913), // 11
        resPool.getString(66063), // 12
        resPool.getString(65558), // 13
        resPool.getString(57840), // 14
        resPool.getString(65541), // 15
        resPool.getString(56483), // 16
        resPool.getString(70081), // 17
        resPool.getString(57423), // 18
        resPool.getString(65705), // 19
        resPool.getString(77829), // 20
        resPool.getString(67500), // 21
        resPool.getString(73749), // 22
        resPool.getString(69989),
        resPool.getString(71682),
        resPool.getString(71683),
        resPool.getString(81200),
        resPool.getString(70423),
        resPool.getString(84605),
        resPool.getString(85974),
        resPool.getString(96717),
        resPool.getString(69596),
        resPool.getString(93801),
        resPool.getString(95698),
        resPool.getString(100208),
        resPool.getString(77829),
        resPool.getString(110680),
        resPool.getString(72699)};

    // Position texts used by getLage: TXT_BS for code 0, TXT_LS for code 1 and TXT_BS_LS for code
    // 2.
    TXT_BS = resPool.getString(73929);

    TXT_BS_LS = resPool.getString(73931);

    TXT_LS = resPool.getString(73930);

    for (int i = 0; i < columns.length; i++) {
      // widths has 38 entries, one per header and per case 0 to 37 in getValueAt; adding a header
      // needs a width and a case too.
      addColumn(columns[i], new ResourceString(columns[i]), i, widths[i]);
    }
  }

  /**
   * Support for changing the table column order, e.g. hiding special columns.
   *
   * @param columns Columns contained in table and to be displayed.
   */
  public void setColumns(String[] columns) {
    // Changes only the names and count returned by getColumnCount and getColumnName. The columns
    // registered in the constructor and the case numbers in getValueAt stay as they are.
    this.columns = columns;
  }

  /**
   * Sets the data for this model.
   *
   * @param data Data
   */
  public void setData(List<SerialUnitHistoryData> data) {
    if (data == null) {
      data = new ArrayList<SerialUnitHistoryData>();
    }
    this.data = data;
    fireTableDataChanged();
  }

  public List<SerialUnitHistoryData> getArtikelStamm() {
    return data;
  }

  /**
   * @see javax.swing.table.TableModel#getColumnCount()
   */
  @Override
  public int getColumnCount() {
    return columns.length;
  }

  /**
   * @see javax.swing.table.TableModel#getRowCount()
   */
  @Override
  public int getRowCount() {
    return data.size();
  }

  /** {@inheritDoc} */
  @Override
  public String getColumnName(int columnIndex) {
    return columns[columnIndex];
  }

  /**
   * @see javax.swing.table.TableModel#isCellEditable(int, int)
   */
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    return false;
  }

  /**
   * @see javax.swing.table.TableModel#getValueAt(int, int)
   */
  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    // Every cell starts as a single space, so cases that set nothing show a blank. Examples are
    // column 21 without a lock, column 22 without a name and column 23 without an anomaly value.
    SerialUnitHistoryData historyData = data.get(rowIndex);
    Object value = " ";
    switch (columnIndex) {
      case 0:
        // A positive charge number is passed along with the external charge text; otherwise the
        // marker receives only the text and the plant id.
        if (historyData.getChargeNr() > 0) {
          value = new ChargeCellMarker(historyData.getChargeExt(), historyData.getChargeNr().longValue(), MesContext.instance().getWerkId());
        } else {
          value = new ChargeCellMarker(historyData.getChargeExt(), MesContext.instance().getWerkId());
        }
        break;
      case 1:
        value = trimValue(historyData.getKapNr());
        break;

      case 2: {
        // Runs the translation cache over the record before the cell is built. I18nText receives
        // getKapBez as a method reference, not as a copied string.
        I18nTranslationCache.translate(historyData);
        value = new I18nText(historyData::getKapBez);
        break;
      }
      case 3:
        value = new SnrTypeCellMarker(trimValue(historyData.getSnrType()), historyData.getApTyp(), trimValue(historyData.getSnrExt()));
        break;
      case 4:
        // A non-empty nutzen name wins; a null or empty name falls back to the numeric nutzen
        // position.
        if (historyData.getNutzenBez() != null && !historyData.getNutzenBez().equals("")) {
          value = trimValue(historyData.getNutzenBez());
        } else {
          value = historyData.getNutzenPos();
        }
        break;
      case 5:
        value = historyData.getPos();
        break;

      case 6:
        value = getState(historyData);
        break;

      case 7:
        value = historyData.getSeqNr();
        break;

      case 8:
        value = historyData.getCreated();
        break;

      case 9:
        value = historyData.getCycletime();
        break;

      case 10:
        value = historyData.getStamp();
        break;

      case 11:
        value = trimValue(historyData.getKapNrDiag());
        break;

      case 12:
        value = trimValue(historyData.getKapBezDiag());
        break;

      case 13:
        value = historyData.getAsNr();
        break;

      case 14:
        value = historyData.getAvo();
        break;

      case 15:
        value = historyData.getAgBeschr();
        break;

      case 16: // Rückmeldung
        // RJY ==> Rückmelden und Y
        String sk = historyData.getSteuerKey();
        // The cell is true when the first character of the control key is R, J or Y. An empty key
        // gives false, and so does a null key.
        value = sk != null && !sk.isEmpty() && "RJY".indexOf(sk.charAt(0)) > -1;
        break;

      case 17:
        // Case-insensitive, so both "J" and "j" give true; null or any other text gives false.
        // Column 18 follows the same rule.
        value = "J".equalsIgnoreCase(historyData.getRmErp());
        break;

      case 18:
        value = "J".equalsIgnoreCase(historyData.getRuestflag());
        break;

      case 19:
        value = getLage(historyData.getLageZnChar());
        break;

      case 20:
        // The parent serial text is shown only for a positive id; a null, zero or negative id
        // leaves a blank.
        if (historyData.getSnrMatId() != null && historyData.getSnrMatId() > 0) {
          value = trimValue(historyData.getSnrMatExt());
        } else {
          value = " ";
        }
        break;

      case 21:
        if (historyData.getGesperrt() != null) {
          // Built only when a lock value exists. The same value fills both lock arguments, and the
          // id argument is fixed at -1.
          value = new LockHistoryCellMarker(historyData.getGesperrt(), historyData.getGesperrt(), -1L,
            historyData.getSnrExt(), false, MesContext.instance().getWerkId());
        }
        break;

      case 22:
        if (historyData.getName() != null) {
          // Shown as last name, comma, first name; for example, "A" and "B" give "A, B".
          value = historyData.getName() + ", " + historyData.getVorname();
        }

        break;
      case 23: // SCRAP
        if (historyData.getAnomalie() != null) {
          // An anomaly value of 1 or more marks the row as scrap; 0 gives false and 3 gives true.
          value = 1 <= historyData.getAnomalie().intValue();
        }
        break;
      case 24: // CP
        // Only the marker's icon becomes the cell value, not the marker itself; column 25 does the
        // same for the CPK violation.
        CpCellMarker cpchar = new CpCellMarker(historyData.getCpVerletzung());
        value = cpchar.getImageIcon();
        break;
      case 25: // CPK
        CpCellMarker cpkchar = new CpCellMarker(historyData.getCpkVerletzung());
        value = cpkchar.getImageIcon();
        break;
      case 26: // snr state
        if (historyData.getSnrState() == null) {
          value = "";
        } else {
          // The stored flag is looked up in the SNRSTATE enum and shown as that entry's text.
          value = GloChargeSnrDO.SNRSTATE.getForFlag(historyData.getSnrState()).toString();
        }
        break;
      case 27: // mda info
        if (historyData.getMdaElementCnt() == null) {
          // A null element count is set to 0 on the record itself before the marker reads it, so
          // rendering this cell changes the data.
          historyData.setMdaElementCnt(0);
        }
        value = new SnrMDACellMarker(historyData);
        break;
      case 28: // ref snr
        // The reference serial is shown only when it is present, differs from the row's own
        // serial, and has the LABEL type flag; every other case shows an empty string.
        if (historyData.getRefSnrExt() != null && !historyData.getRefSnrExt().equals(historyData.getSnrExt()) && historyData.getRefSnrType() != null && historyData.getRefSnrType().equals(GloChargeSnrDO.SNRTYPE.LABEL.getFlag())) {
          value = historyData.getRefSnrExt();
        }else {
          value = "";
        }
        break;
      case 29: // sct_state //SctStateCellMarker
        value = new SnrSctStateCellMarker(historyData.getSctState());
        break;
      case 30: // sct customer
        value = historyData.getSctCustomer();
        break;
        
      case 31: //multiPanel
        // Calls toString on the multipanel value, so this column needs a non-null getMultipanel.
        value = historyData.getMultipanel().toString();
        break;

      case 32: //switch_snr_ext
        value = historyData.getSwitchSnrExt();
        break;

      case 33: //order_cluster_id
        value = new OrderClusterCellMarker(historyData.getOrderClusterId());
        break;
        
      case 34: //fcarrier
        // Without a top carrier id the cell is empty; otherwise the marker gets the carrier id,
        // the serial id and the stamp.
        if(historyData.getPmIdTop()!=null) {
          value = new CarrierCellMarker(historyData.getPmIdTop(),historyData.getSnrId(),historyData.getStamp());
        }else {
          value="";
        }
        break;
        
      case 35: //parent_snr_ext
        value = historyData.getSnrMatExt();
        break;
        
      case 36: //f_packaging_box_position_information
        value=historyData.getPackPosition();
        break;
        
      case 37: //f_packaging_box_completion_date_time
        value=historyData.getPackDate();     
        break;
    }

    // A value that already carries colors, such as the quality state from getState, is returned
    // untouched, so its own color and tooltip are kept.
    if (value instanceof ColorValue) {
      return value;
    }

    // Rows with a quality state use the look-and-feel table colors and no tooltip.
    Color color = UIManager.getColor("Table.background");
    Color selectionColor = UIManager.getColor("Table.selectionBackground");
    String toolTip = "";
    // A missing quality state gives every cell of the row the invalid colors and the hint tooltip
    // before the value is wrapped by getColorValue.
    if (historyData.getGutNa() == null) { // kein Stempel
      color = EWSwingComponentConstants.COLOR_INVALID;
      selectionColor = EWSwingComponentConstants.COLOR_INVALID_SEL;
      toolTip = resPool.getString(77334);
    }

    return getColorValue(value, color, selectionColor, toolTip);
  }

  /**
   * Shows the quality state as text. The state goes in parentheses when bautLoet is D or R, in any
   * case, and the record is not from a repair or diagnosis station; for example, state X with "r"
   * gives "(X)". A missing state leaves a blank with the invalid color. An invalid record then
   * sets the warning color and a tooltip, overriding any earlier color.
   */
  private ColorValue getState(SerialUnitHistoryData data) {
    ColorValue cv = new ColorValue(" ");
    GloQsHauptDO.GUTNA gutna = data.getGutNa();

    if (gutna != null) {
      cv.setValue(gutna.toString());
      String bautLoet = data.getBautLoet();
      // Klammer bei Reparatur / Diagnose
      if (null != bautLoet && (bautLoet.equalsIgnoreCase("D") || bautLoet.equalsIgnoreCase("R"))
          && !data.isRepOrDiagStation()) {
        cv.setValue("(" + gutna.toString() + ")");
      }
    }
    else {
      cv.setColor(EWSwingComponentConstants.COLOR_INVALID);
    }
    // Entwendet
    if (data.getInValid() != null && data.getInValid()) {
      cv.setToolTip(resPool.getString(82369));
      cv.setColor(EWSwingComponentConstants.COLOR_WARNING);
    }
    return cv;
  }

  /**
   * Null gives a blank, codes 0, 1 and 2 give the texts read in the constructor, and any other
   * code, such as 5, gives "undefined".
   */
  private String getLage(Integer lage) {
    if (lage == null) {
      return " ";
    }
    switch (lage) {
      case 0:
        return TXT_BS;
      case 1:
        return TXT_LS;
      case 2:
        return TXT_BS_LS;
      default:
        return "undefined";
    }
  }

  /**
   * Marker for the MDA column of one row. It keeps that row's record so it can build the MDA key
   * from it and write the element count back after a double click.
   */
  class SnrMDACellMarker extends MDACellMarker {

    SerialUnitHistoryData data;

    SnrMDACellMarker(SerialUnitHistoryData data) {
      super(MDAElementChooser.MODE_VIEW, data.getMdaElementCnt());
      this.data = data;
    }

    public long getWerkId() {
      return MesContext.instance().getWerkId();
    }

    /**
     * Builds the key from the record's serial id and plant id, then adds the serial and charge
     * texts. Each call also resets the inherited mode to view.
     */
    public MDARootKeyInfo getRootKeyInfo() {
      MDARootKey mrkKey = new MDARootKey();
      mrkKey.setSnrId(data.getSnrId());
      mrkKey.setWerkId(data.getPlantId());
      MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
      mriKeyInfo.setParent(mrkKey);
      mriKeyInfo.setSnrExt(data.getSnrExt());
      mriKeyInfo.setChargeExt(data.getChargeExt());
      mode = MDAElementChooser.MODE_VIEW;

      return mriKeyInfo;
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
      super.onDoubleClick(mouseEvent);
      // After the parent's handling, the inherited count is copied into the record, so the next
      // marker built for this row starts from it; the whole table is then refreshed.
      data.setMdaElementCnt(count);
      BgHistorieTableModel.this.fireTableDataChanged();
    }

  }


}
