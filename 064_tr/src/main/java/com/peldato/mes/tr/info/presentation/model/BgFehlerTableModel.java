/*
 * Feeds a read-only Swing table with an array of PrBgFehlerDaten failure records, one row per
 * element and 33 columns. The constructor stores the array, builds the localized headers and
 * registers each with the width at the same index in widths. setData turns a null array into an
 * empty one and runs I18nTranslationCache.translate over the records. It then stores them and
 * fires a full data change. getValueAt turns fields of the row's record into display values:
 * trimmed text, "J"/"N" flags, booleans, a Date, and cell markers that carry the plant id for
 * their renderers.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrSctStateCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.tr.domain.mig.PrBgFehlerDaten;

import java.util.Date;

/**
 * Model for the bg fehler table.
 */
public class BgFehlerTableModel extends EasyWorksDefaultTableModel {

  private static final long serialVersionUID = -5923484822837096028L;

  /** PrBgFehlerDaten[] prBgFehlerDaten. */
  private PrBgFehlerDaten[] prBgFehlerDaten;

  /** String array containing the column names. */
  private String[] columns;

  /** int array with the widths of the columns. */
  private int[] widths = { 80, 80, 160, 40, 70, 140, 110, 50, 100, 70, 100, 80, 50, 100, 100, 100, 60, 110, 50, 120,
      120, 80, 120, 80, 120, 80, 80, 80, 50, 50, 50, 50, 100 };

  /**
   * Constructor.
   *
   * @param aPrBgFehlerDaten Data
   */
  public BgFehlerTableModel(PrBgFehlerDaten[] aPrBgFehlerDaten) {
    super("BgFehlerTableModel");
    // Stored exactly as given; the null check and the translation happen only in setData.
    this.prBgFehlerDaten = aPrBgFehlerDaten;
    columns = new String[] { resPool.getString(65910), resPool.getString(65296),
        resPool.getString(65310), resPool.getString(65145), resPool.getString(66067),
        resPool.getString(66032), resPool.getString(65409), resPool.getString(65248),
        resPool.getString(65331), resPool.getString(65082), resPool.getString(65181),
        resPool.getString(66062), resPool.getString(65571), resPool.getString(69987),
        resPool.getString(65925), resPool.getString(69988), resPool.getString(82541),
        resPool.getString(85657), resPool.getString(85974), resPool.getString(93550),
        resPool.getString(93551), resPool.getString(93552), resPool.getString(93553),
        resPool.getString(93554), resPool.getString(93555), resPool.getString(93556),
        resPool.getString(96279), resPool.getString(97569),
        resPool.getString(71964), resPool.getString(71966),
        resPool.getString(103672), resPool.getString(103673),
        resPool.getString(104205) };

    // Both columns and widths hold 33 entries, matching cases 0 to 32 in getValueAt; a new header
    // needs a width here and a case there.
    for (int i = 0; i < columns.length; i++) {
      addColumn(columns[i], columns[i], i, widths[i]);
    }
  }

  /**
   * Sets the data for this model.
   *
   * @param artikelStammDaten Data
   */
  public void setData(PrBgFehlerDaten[] artikelStammDaten) {
    if (artikelStammDaten == null) {
      artikelStammDaten = new PrBgFehlerDaten[0];
    }

    // Translates the records before they become the model's data, so the first repaint after the
    // change event reads the translated records.
    I18nTranslationCache.translate(artikelStammDaten);

    this.prBgFehlerDaten = artikelStammDaten;

    fireTableDataChanged();
  }

  /**
   * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
   */
  @Override
  public Object getRecord(int row) {
    return prBgFehlerDaten[row];
  }

  public PrBgFehlerDaten[] getBgFehler() {
    return prBgFehlerDaten;
  }

  public void setColumns(String[] columns) {
    this.columns = columns;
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
    return prBgFehlerDaten.length;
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
    // No cell in this table can be edited.
    return false;
  }

  /**
   * @see javax.swing.table.TableModel#getValueAt(int, int)
   */
  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    // Attention: If changing the table column order or adding new columns, check lines below!!!
    switch (columnIndex) {
      case 0:
        // Uses the charge number and the current plant id, so the renderer can resolve the charge.
        return new ChargeCellMarker(prBgFehlerDaten[rowIndex].chargeNr, MesContext.instance().getWerkId());
      case 1:
        return trimValue(prBgFehlerDaten[rowIndex].kapNr);
      case 2:
        return new SnrTypeCellMarker(trimValue(prBgFehlerDaten[rowIndex].type), prBgFehlerDaten[rowIndex].apTyp,
            trimValue(prBgFehlerDaten[rowIndex].snr));
      case 3:
        return trimValue(prBgFehlerDaten[rowIndex].nutzen);
      case 4:
        return trimValue(prBgFehlerDaten[rowIndex].kompName);
      case 5:
        return trimValue(prBgFehlerDaten[rowIndex].getKurzbez(true));
      case 6:
        // A part number that trimValue yields as empty or "0" is still shown, but the marker
        // receives validEntry false. For example, "0" gives false and "4711" gives true.
        String res = trimValue(prBgFehlerDaten[rowIndex].sachnr);
        boolean validEntry = true;
        if (res.isEmpty() || res.equals("0")) {
          validEntry = false;
        }
        return new ArtikelCellMarker(res, MesContext.instance().getWerkId(), true, validEntry);
      case 7:
        String rep = "N";
        // Only a repair flag of exactly 1 shows "J"; every other value, such as 0 or 2, shows "N".
        if (prBgFehlerDaten[rowIndex].repariertFlag.intValue() == 1) {
          rep = "J";
        }
        return trimValue(rep);
      case 8:
        return trimValue(prBgFehlerDaten[rowIndex].kapNrBearb);
      case 9:
        return trimValue(prBgFehlerDaten[rowIndex].kapNrDiag);
      case 10:
        String val = "N";
        // Any positive serial-failure count, for example 2, shows "J"; zero or a negative count
        // shows "N".
        if (prBgFehlerDaten[rowIndex].serienf.intValue() > 0) {
          val = "J";
        }
        return trimValue(val);
      case 11:
        // The created value is wrapped in a java.util.Date, so the renderer receives a date object
        // rather than a raw number.
        return new Date(prBgFehlerDaten[rowIndex].created);
      case 12:
        return prBgFehlerDaten[rowIndex].seqNr;
      case 13:
        return trimValue(prBgFehlerDaten[rowIndex].fehlerUrsache);
      case 14:
        return new InfoTextCellMarker(trimValue(prBgFehlerDaten[rowIndex].fehlerInfo));
      case 15:
        return new InfoTextCellMarker(trimValue(prBgFehlerDaten[rowIndex].fehlerReparaturInfo));
      case 16:
        // Only a majorFailure value of exactly 1 gives true; 0 or any other value gives false.
        if (prBgFehlerDaten[rowIndex].majorFailure == 1) {
          return true;
        }
        return false;
      case 17:
        return trimValue(prBgFehlerDaten[rowIndex].getFailureImageDesc());
      case 18:
        return new SnrSctStateCellMarker(prBgFehlerDaten[rowIndex].getSctState());
      case 19:
        return trimValue(prBgFehlerDaten[rowIndex].getFailureTypeInfo());
      case 20:
        return trimValue(prBgFehlerDaten[rowIndex].getFailureCauseInfo());
      case 21:
        return prBgFehlerDaten[rowIndex].actionCodeNr;
      case 22:
        return trimValue(prBgFehlerDaten[rowIndex].actionInfo);
      case 23:
        return prBgFehlerDaten[rowIndex].taskCodeNr;
      case 24:
        return trimValue(prBgFehlerDaten[rowIndex].taskInfo);
      case 25:
        return prBgFehlerDaten[rowIndex].memberCodeNr;
      case 26:
        return prBgFehlerDaten[rowIndex].getQtySolderingPointFailure();
      case 27:
        String imageName = "";
        // A null image name shows as an empty string, never as null.
        if (prBgFehlerDaten[rowIndex].getImageName() != null) {
          imageName = prBgFehlerDaten[rowIndex].getImageName();
        }
        return imageName;
      case 28:
        Integer gridX = null;
        // Grid coordinates are shown only when the record has an image name. Without one, the cell
        // value is null even if gridX holds, say, 3; column 29 follows the same rule.
        if (prBgFehlerDaten[rowIndex].getImageName() != null) {
          gridX = prBgFehlerDaten[rowIndex].getGridX();
        }
        return gridX;
      case 29:
        Integer gridY = null;
        if (prBgFehlerDaten[rowIndex].getImageName() != null) {
          gridY = prBgFehlerDaten[rowIndex].getGridY();
        }
        return gridY;
      case 30:
        return prBgFehlerDaten[rowIndex].getRiskCodeNr();
      case 31:
        return prBgFehlerDaten[rowIndex].getRiskInfo();
      case 32:
        return prBgFehlerDaten[rowIndex].isScrapCause;
      default:
        return new Object();
    }
  }

}
