/*
 * Table model that feeds a list of work order records (BdeVAuftDO) to a read-only table whose 49
 * columns are laid out by the matching column model. The list comes from the constructor or is
 * replaced through setData, which then fires a data-changed event so the view refreshes.
 * getValueAt maps each column index to one field of the record at that row. Some fields are
 * wrapped in cell marker objects, and some nulls are turned into blank text. getRecord and
 * getWorkOrderList hand out the stored records themselves.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.service_message.ServiceMessageCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderSelectOrderTableModel extends EasyWorksDefaultTableModel {

  /** serialVersionUID. */
  private static final long serialVersionUID = -8164026466871560844L;
  /** List of work order data select. */
  private List<BdeVAuftDO> woDataList;

  /**
   * Constructor.
   *
   * @param woDataList the work order data
   */
  public ChangeOrderSelectOrderTableModel(final List<BdeVAuftDO> woDataList) {
    super("ChangeOrderSelectOrderTableModel");
    this.woDataList = woDataList;
  }

  /**
   * Set the work order list to this model.
   *
   * @param aWoDataList the work order list to set
   */
  public void setData(final PagingList<BdeVAuftDO> aWoDataList) {
    if (aWoDataList != null) {
      // Only the list returned by getList is kept; the paging list object itself is not stored.
      this.woDataList = aWoDataList.getList();
    }
    else {
      // A null argument clears the table to an empty list rather than leaving the old rows in
      // place.
      this.woDataList = new ArrayList<BdeVAuftDO>();
    }
    // Fired after the swap in both branches, so views re-read the row count and the values.
    this.fireTableDataChanged();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getColumnCount() {
    // Fixed at 49 to match columns 0 to 48 of the column model and the cases in getValueAt. A
    // higher index falls through to the default case and shows empty text.
    return 49;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getRowCount() {
    int result = 0;
    if (this.woDataList != null) {
      result = this.woDataList.size();
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isCellEditable(final int rowIndex, final int columnIndex) {
    // No cell is editable, so the table only displays and selects rows.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BdeVAuftDO getRecord(final int row) {
    BdeVAuftDO result = null;
    // Row -1, or any row at or past the end, gives null; for example, row 5 of a 5-element list
    // returns null.
    if (row != -1 && row < this.woDataList.size()) {
      result = this.woDataList.get(row);
    }
    return result;
  }

  /**
   * @return the woDataList
   */
  public List<BdeVAuftDO> getWorkOrderList() {
    return this.woDataList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getValueAt(final int row, final int col) {
    // The row is taken without a range check, so callers must pass an index below getRowCount.
    final BdeVAuftDO woData = this.woDataList.get(row);
    final int actCol;
    actCol = col;
    String bArt = null;
    int versInt = 0;
    int fArtInt = 0;
    switch (actCol) {
      case 0:
        // WA
        String waExt = woData.getWaExt();
        // A null external order text is shown as a single space rather than as empty text.
        if (waExt == null) {
          waExt = " ";
        }
        return waExt;
      case 1:
        // Status
        return new OrderStateCellMarker(woData.getBeaStatus().getFlag());
      case 2:
        // Chargennr.
        String chargeText = " ";
        Long waNr = new Long(0);
        // Without a record, the charge marker gets order number 0 and a single-space text.
        if (woData != null) {
          chargeText = woData.getChargeExt();
          waNr = woData.getWaNr();
        }
        return new ChargeCellMarker(waNr, chargeText);
      case 3:
        // Chargenbezeichnung
        return woData.getChargeBez();
      case 4:
        // Artikel
        return new ArtikelCellMarker(woData.getArtikel(), MesContext.instance().getWerkId(), woData.getObjectId(), woData.getCustId(),
            false);
      case 5:
        return woData.getAuftragsart();
      case 6:
        bArt = "";
        if (woData.getBArt() != null) {
          bArt = woData.getBArt().toString();
        }
        return bArt;
      case 7:
        return woData.getWaTyp().toString();
      case 8:
        String retroString = "";
        if (woData.getRetrograd() != null) {
          retroString = woData.getRetrograd().toString();
        }
        return retroString;
      case 9:
        return woData.getStag();
      case 10:
        return woData.getLtag();
      case 11:
        // FrühesterStartTag
        return woData.getEarliestStag();
      case 12:
        return woData.getEarliestLtag();
      case 13:
        // Lp
        return woData.getLp();
      case 14:
        // AuStkVers
        if (woData.getArtStkVers() != null) {
          versInt = woData.getArtStkVers().intValue();
        }
        if (woData.getArtFart() != null) {
          fArtInt = woData.getArtFart().intValue();
        }
        return new ProductRevisionCellMarker((woData.getArtStkVers() != null ? woData.getArtStkVers() : "") + " - "
            + (woData.getArtFart() != null ? woData.getArtFart() : ""), woData.getObjectId(),
            woData.getArtikel(), versInt, fArtInt, MesContext.instance().getWerkId());
      case 15:
        final BdeWdupRefDO.APTYP apTyp = woData.getApTyp();
        if (apTyp != null) {
          // Only PRODUCTION and REPAIR map to localized texts. Any other type, or a null type,
          // shows empty text.
          if (apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION)) {
            return ResourcePool.getInstance().getString(73767);
          }
          if (apTyp.equals(BdeWdupRefDO.APTYP.REPAIR)) {
            return ResourcePool.getInstance().getString(73766);
          }
        }
        return "";
      case 16:
        return woData.getBemerkung();
      case 17:
        return woData.getErpChangeNo();
      case 18:
        return woData.getHostArtVer();
      case 19:
        return woData.getArtFart();
      case 20:
        return woData.getSnrVon();
      case 21:
        return woData.getSnrBis();
      case 22:
        return woData.getMe();
      case 23:
        return woData.getMeGut();
      case 24:
        return woData.getMeTe();
      case 25:
        return woData.getSnrAnz();
      case 26:
        return woData.getNutzen();
      case 27:
        if (woData != null) {
          // Any flag other than "N", in either case, shows as true. A null flag shows as false.
          if (woData.getNutzenFlg() == null || woData.getNutzenFlg().equalsIgnoreCase("N")) {
            return Boolean.FALSE;
          }
          return Boolean.TRUE;
        }
        return Boolean.FALSE;
      case 28:
        return woData.getStartDate();
      case 29:
        return woData.getEndDate();
      case 30:
        return woData.getMagdruckDate();
      case 31:
        return new ServiceMessageCellMarker(woData.getHasServiceMessage().intValue(), woData.getChargeNr());
      case 32:
        // Master WA
        if (woData.getParentWaNr() > 0) {
          final String waString = String.valueOf(woData.getParentWaNr());
          return waString;
        }
        return "";
      case 33:
        // Waext from Master WA
        return woData.getParentWaExt();
      case 34:
        return woData.getIndex1();
      case 35:
        return woData.getIndex2();
      case 36:
        return woData.getIndex3();
      case 37:
        return woData.getIndex4();
      case 38:
        return woData.getIndex5();
      case 39:
        return woData.getSattrib1();
      case 40:
        return woData.getSattrib2();
      case 41:
        return woData.getSattrib3();
      case 42:
        return woData.getSattrib4();
      case 43:
        return woData.getSattrib5();
      case 44:
        return woData.getSattrib6();
      case 45:
        return woData.getNattrib1();
      case 46:
        return woData.getNattrib2();
      case 47:
        return woData.getNattrib3();
      case 48:
        return woData.getNattrib4();
      default:
        // Any column index outside 0 to 48 shows empty text.
        return "";
    }
  }

}
