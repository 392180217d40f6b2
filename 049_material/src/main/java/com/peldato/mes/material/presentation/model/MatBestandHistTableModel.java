/*
 * Feeds the stock history table: each MatBestandHistStruct row becomes 40 cells, every one wrapped
 * by getColorValue in a ColorValue. The whole row is tinted by a cancellation flag that getValueAt
 * works out first from isStorniert and isStorniertTeilmenge. initColumns declares the columns with
 * indexes 0 to 39, and getValueAt answers them with a switch over those same numbers. Some cells
 * are not plain values but markers: ArtikelCellMarker, ChargeCellMarker or ImageIconData. These
 * carry the plant id from MesContext or an icon along with the value.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.ml.domain.mig.MatBestandHistStruct;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.util.Date;

import javax.swing.ImageIcon;

/**
 * Daten-Model fuer die Bestandshistorie-Tabelle
 */
public class MatBestandHistTableModel extends MesDefaultTableModel<MatBestandHistStruct> {
  private static final long serialVersionUID = -6328207032662066263L;

  /**
   * Tooltip texts that getColorValue hands to ColorValue; each instance looks them up once from
   * resPool when the model is built.
   */
  protected final String TXT_TIP_STORNO = resPool.getString(62478);
  protected final String TXT_TIP_TEILSTORNO = resPool.getString(62559);

  // Marker
  public static final Color RED = new Color(255, 183, 183);
  /**
   * Each marker comes as a light and a dark pair, and getColorValue always passes them together,
   * light first.
   */
  public static final Color RED_S = new Color(192, 0, 0);
  public static final Color BROWN = new Color(255, 192, 153);
  public static final Color BROWN_S = new Color(172, 66, 0);
  
  /**
   * Icon shown beside the charge number in column 9 only when the row's fromFrt flag is set and
   * the charge number is not empty.
   */
  private ImageIcon AUFTRAG_ICON = resPool.getImageIcon(67243);;
  
  public MatBestandHistTableModel() {
    super("MatBestandHistMasterTable");
  }

  @Override
  public void initColumns() {
    // The index given to each column is the same number getValueAt switches on, so inserting or
    // reordering a column means renumbering both places.
    addColumn("TXT_COL_ARTIKEL_NR", new ResourceString(62677), 0, 80);
    addColumn("TXT_COL_ARTIKEL_BEZ", new ResourceString(62436), 1, 100);
    addColumn("TXT_COL_BEWEGART_VALUE", new ResourceString(62650), 2, 80);
    addColumn("TXT_COL_BEWEGART_BEZ", new ResourceString(62515), 3, 140);
    addColumn("TXT_COL_MENGE_BEWEG", new ResourceString(62753), 4, 80);
    addColumn("TXT_COL_MEH", new ResourceString(62367), 5, 80);
    addColumn("TXT_COL_CREATED", new ResourceString(62767), 6, 140);
    addColumn("TXT_COL_SUPPLIER", new ResourceString(62195), 7, 140);
    addColumn("TXT_COL_CUSTOMER", new ResourceString(62423), 8, 140);
    addColumn("TXT_COL_CHARGE_NR", new ResourceString(62435), 9, 80);    
    addColumn("TXT_COL_AS_NR", new ResourceString(62196), 10, 40);
    addColumn("TXT_COL_CHARGE_ME", new ResourceString(62456), 11, 80);
    addColumn("TXT_COL_CHARGE_STARTED", new ResourceString(62026), 12, 120);   
    addColumn("TXT_COL_FA_ARTIKEL", new ResourceString(62470), 13, 100);
    addColumn("TXT_COL_FA_ARTBEZ", new ResourceString(62777), 14, 100);
    addColumn("TXT_COL_WE_NR", new ResourceString(62362), 15, 80);
    addColumn("TXT_COL_BESTELL_NR", new ResourceString(62806), 16, 80);
    addColumn("TXT_COL_BESTELL_POS", new ResourceString(62305), 17, 80);
    addColumn("TXT_COL_BESTELL_TYP", new ResourceString(62551), 18, 80);
    addColumn("TXT_COL_WE_LIEFERSCHEIN_NR", new ResourceString(62632), 19, 80);
    addColumn("TXT_COL_WE_LIEFER_DATUM", new ResourceString(62595), 20, 120);
    addColumn("TXT_COL_SNR_MAT_EXT", new ResourceString(62333), 21, 80);
    addColumn("TXT_COL_LAGER_NR", new ResourceString(62163), 22, 120);
    addColumn("TXT_COL_LAGER_BEZ", new ResourceString(62680), 23, 120);
    addColumn("TXT_COL_INFOTEXT", new ResourceString(62465), 24, 100);
    addColumn("TXT_COL_EIGNER", new ResourceString(62111), 25, 140);
    addColumn("TXT_COL_USER", new ResourceString(62287), 26, 140);
    addColumn("TXT_COL_KST", new ResourceString(62336), 27, 140);
    addColumn("TXT_COL_INFO", new ResourceString(62292), 28, 140);
    addColumn("TXT_COL_SNR_MAT_ME_TOTAL", new ResourceString(62560), 29, 140);
    addColumn("TXT_COL_MENGE_BESTAND", new ResourceString(62586), 30, 140);
    addColumn("TXT_COL_CHARGE_EXT", new ResourceString(62724), 31, 100);    
    addColumn("TXT_COL_DATECODE", new ResourceString(62709), 32, 100);
    addColumn("TXT_COL_CLASS", new ResourceString(71732), 33, 100);
    addColumn("TXT_COL_CREATED_CSM", new ResourceString(62481), 34, 100);
    addColumn("TXT_COL_FA_AUFTRAG", new ResourceString(62029), 35, 100);
    addColumn("TXT_COL_SNR_CHARGE", new ResourceString(62246), 36, 100);
    addColumn("TXT_COL_SNR_ARTIKEL", new ResourceString(62207), 37, 100);
    addColumn("TXT_COL_GEBINDE_NR_LOS", new ResourceString(62211), 38, 150);
    addColumn("TXT_COL_HU_NUMBER", new ResourceString(72935), 39, 100);    
  }

  /**
   * Erzeuge ColorValue nach Storno-Kennzeichen
   */
  public ColorValue getColorValue(Object value, int storniert) {
    // Flag 1 gives the red pair with TXT_TIP_STORNO and flag 2 the brown pair with
    // TXT_TIP_TEILSTORNO. Any other value, including 0, wraps the value with no color or tooltip.
    if (storniert == 1) {
      return new ColorValue(value, RED, RED_S, TXT_TIP_STORNO);
    } else if (storniert == 2) {
      return new ColorValue(value, BROWN, BROWN_S, TXT_TIP_TEILSTORNO);
    } else {
      return new ColorValue(value);
    }
  }

  /**
   * Every cell goes through getColorValue with the same row flag, so a whole row is tinted alike;
   * only the default branch returns a bare empty string.
   */
  @Override
  public Object getValueAt(MatBestandHistStruct value, int columnIndex) {
    // Storno-Kennzeichen bestimmen; ohne isStorniert wird nicht markiert
    int storniert = 0;
    // The three checks run in order and the last matching one wins. isStorniert alone gives 2,
    // isStorniert together with isStorniertTeilmenge gives 1, and without isStorniert the result
    // is 0 even if isStorniertTeilmenge is set.
    if (value.isStorniert)
      storniert = 2;
    if (value.isStorniertTeilmenge)
      storniert = 1;
    if (!value.isStorniert)
      storniert = 0;

    switch (columnIndex) {
      case 0:
        // The article number and the plant id are wrapped in an ArtikelCellMarker rather than
        // shown as a plain string; the plant id is read from the global MesContext on every call.
        return getColorValue(new ArtikelCellMarker(value.ARTIKEL, MesContext.instance().getWerkId()), storniert);
      case 1:
        return getColorValue(value.ARTBEZ, storniert);
      case 2:
        return getColorValue(value.BEWEGART_VALUE, storniert);
      case 3:
        return getColorValue(value.BEWEGART_BEZ, storniert);
      case 4:
        // Amounts are boxed as Double so the cell carries a number, not text.
        return getColorValue(new Double(value.MENGE_BEWEG), storniert);
      case 5:
        return getColorValue(value.MEH, storniert);
      case 6:
        // CREATED_DATE is a millisecond value and becomes a Date for display.
        return getColorValue(new Date(value.CREATED_DATE), storniert);
      case 7:
        // Code and name are joined with one space, so an empty name leaves a trailing space.
        return getColorValue(value.SUPPLIER.code + " " + value.SUPPLIER.name, storniert);
      case 8:
        return getColorValue(value.CUSTOMER.code + " " + value.CUSTOMER.name, storniert);
      case 9: {
        // An empty charge number never gets the icon, even on a fromFrt row; the first and last
        // branches build the same ImageIconData with a null icon.
        if (value.woInfo.charge_ext.equals("")) {
          return getColorValue(new ImageIconData(null, value.woInfo.charge_ext), storniert);
        } else if (value.fromFrt) {
          // Bei der Chargennummer ein Icon mit einbauen
          return getColorValue(new ImageIconData(AUFTRAG_ICON, value.woInfo.charge_ext), storniert);
        } else {
          return getColorValue(new ImageIconData(null, value.woInfo.charge_ext), storniert);
        }
      }

      case 10:
        return getColorValue(value.as_Nr, storniert);
      case 11:
        return getColorValue(new Double(value.woInfo.me), storniert);
      case 12:
        // A start date of 0 is passed on as Date(-1) rather than Date(0); any other value goes
        // straight into Date.
        if (value.woInfo.start_date == 0)
          return getColorValue(new Date(-1), storniert);
        else
          return getColorValue(new Date(value.woInfo.start_date), storniert);
      case 13:
        // Unlike the marker in column 0, this one carries the part number and the charge number
        // together, both taken from woInfo.
        return getColorValue(new ChargeCellMarker(value.woInfo.artSkslFartInfo.part_nr, value.woInfo.charge_ext,
                MesContext.instance().getWerkId()), storniert);
      case 14:
        return getColorValue(value.woInfo.charge_bez, storniert);
      case 15:
        return getColorValue(value.weInfo.weNr, storniert);
      case 16:
        return getColorValue(value.weInfo.bestellNr, storniert);
      case 17:
        return getColorValue(value.weInfo.bestellPos, storniert);
      case 18:
        return getColorValue(value.weInfo.bestellTyp, storniert);
      case 19:
        return getColorValue(value.weInfo.lieferscheinNr, storniert);
      case 20:
        // Same zero handling as column 12, here for the delivery note date.
        if (value.weInfo.lieferscheinDatum == 0)
          return getColorValue(new Date(-1), storniert);
        else
          return getColorValue(new Date(value.weInfo.lieferscheinDatum), storniert);
      case 21:
        return getColorValue(value.snrMatExt, storniert);
      case 22:
        return getColorValue(value.lagerNr, storniert);
      case 23:
        return getColorValue(value.lagerBez, storniert);
      case 24:
        return getColorValue(value.weInfo.info, storniert);
      case 25:
        return getColorValue(value.EIGNER.code + " " + value.EIGNER.name, storniert);
      case 26:
        return getColorValue(value.user, storniert);
      case 27:
        return getColorValue(value.kstNr + " " + value.kstBez, storniert);
      case 28:
        return getColorValue(value.infoText, storniert);
      case 29:
        return getColorValue(new Double(value.snrMatMeTotal), storniert);
      case 30:
        return getColorValue(new Double(value.MENGE_BESTAND), storniert);
      case 31:
        return getColorValue(value.chargeNr, storniert);
      case 32:
        return getColorValue(value.dateCode, storniert);
      case 33:
        return getColorValue(value.classification, storniert);
      case 34:
        return getColorValue(new Date(value.csmCreated), storniert);
      case 35:
        return getColorValue(value.FaBedarfExt, storniert);
      case 36:
    	return getColorValue(value.snr_charge, storniert);
      case 37:
    	// The extra false argument is the only difference from the marker in column 0.
    	return getColorValue(new ArtikelCellMarker(value.snr_artikel, MesContext.instance().getWerkId(), false), storniert);
      case 38:
    	return getColorValue(value.gebinde_los_nr, storniert);
      case 39:
      {
      	return getColorValue(value.getSnrMatExt2(), storniert);
      }
      default:
        // Indexes outside 0 to 39 yield an uncolored empty string.
        return "";
    }
  }

}
