/*
 * Backs a read-only Swing table of deleted work orders, one row per WorkorderHistData entry, each
 * holding an order history record and possibly a charge history record. The constructor and
 * setData take the list, chain each charge entry's change-stamp-from date to the entry before it,
 * and rebuild a lookup of production control groups. getValueAt then maps each column index to a
 * value or cell marker, preferring charge values where a charge exists and falling back to the
 * order record. Quantity unit names come from the owning panel once, at construction.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeChargeHistDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftHistDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.workorder.domain.WorkorderHistData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.productioncontrol.ProductionControlCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.tp.editor.presentation.model.OrderTestplanCellMarker;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class OrderMaintDeletedTableModel.
 */
public class OrderMaintDeletedTableModel extends EasyWorksDefaultTableModel {
    /**
     * Order history rows shown by the table; may be null, which getRowCount reports as zero rows.
     */
    private static final long serialVersionUID = 8347172015791889950L;

    /**
     * The <code>List</code> of deleted PPS_AUFT
     */
    private List<WorkorderHistData> histData;

    /**
     * Map of quantity unit codes to their display strings
     */
    private Map<Long, String> qtyUnits;

    /**
     * The Map of <code>BdeFrtgsteuerGrpDO</code>
     */
    private final Map<Long, BdeFrtgsteuerGrpDO> frtgsteuerMap = new HashMap<Long, BdeFrtgsteuerGrpDO>();

    /**
     * Constructs a <code>OrderMaintDeletedTableModel</code>.
     *
     * @param histData            the data
     * @param mainDialog the main panel
     */
    public OrderMaintDeletedTableModel(List<WorkorderHistData> histData, final OrderMaintPanel mainDialog) {
        // The steps run in this order: store the list, set the chained from-dates on it, read the
        // unit names, then build the group lookup. The panel passes null data here, and
        // setChangeStampFrom and getRowCount both accept that.
        super("OrderMaintDeletedTableModel");
        LogHandler.debug("Calling OrderMaintDeletedTableModel");
        this.histData = histData;
        setChangeStampFrom(this.histData);
        this.qtyUnits = mainDialog.getQtyUnitCodes();
        mapFrtgsteuer();
    }

    /**
     * Set the data.
     *
     * @param histData the new data
     */
    public void setData(final List<WorkorderHistData> histData) {
        // Replaces the rows, redoes the from-date chaining and group lookup, and only then fires
        // the change event, so the repaint reads the new list and map together.
        LogHandler.debug("OrderMaintDeletedTableModel.setData()");
        this.histData = histData;
        setChangeStampFrom(this.histData);
        mapFrtgsteuer();
        fireTableDataChanged();
    }

    /**
     * Map frtgsteuer.
     */
    private void mapFrtgsteuer() {
        // The map is cleared first, so groups that the model no longer returns do not linger from
        // an earlier load.
        frtgsteuerMap.clear();

        final MultiValueModel productionControlModel = MesModelFactory.getModel(1109, null);

        // Only KeyValuePair entries are used; each value must be a Value2StringPair wrapping a
        // BdeFrtgsteuerGrpDO, or the casts throw ClassCastException. When two entries share an id,
        // the later one wins.
        for (final Object o : productionControlModel.getValues()) {
            if (o != null && (o instanceof KeyValuePair<?, ?>)) {
                final KeyValuePair<?, ?> keyValuePair = (KeyValuePair<?, ?>) o;
                final Value2StringPair keyValuePairValue = (Value2StringPair) keyValuePair.getValue();
                final BdeFrtgsteuerGrpDO frtgsteuer = (BdeFrtgsteuerGrpDO) keyValuePairValue.getValue();
                frtgsteuerMap.put(frtgsteuer.getFrtgsteuerId(), frtgsteuer);
            }
        }
    }

    /**
     * Sets the change stamp from last entry.
     *
     * @param histDataList the hist data
     */
    private void setChangeStampFrom(final List<WorkorderHistData> histDataList) {
        // Gives every entry that has a charge history the time span it was valid: from the
        // previous entry's change stamp up to its own. Entries without a charge history are left
        // unchanged. A null or empty list does nothing.
        if (histDataList != null && !histDataList.isEmpty()) {
            for (int i = 0; i < histDataList.size(); i++) {
                final WorkorderHistData currentEntry = histDataList.get(i);
                // The condition is i > 0, so it holds from i = 1; only entry 0 takes the branch
                // that sets the first date.
                if (i > 0) {
                    // The previous stamp is taken from its charge history when one exists,
                    // otherwise from its order history. Example: A (charge, stamp t1), B (no
                    // charge, order stamp t2), C (charge) gives A.from = first date, B untouched,
                    // C.from = t2.
                    final WorkorderHistData previous = histDataList.get(i - 1);
                    if (currentEntry.getChargeHist() != null) {
                        if (previous.getChargeHist() != null) {
                            currentEntry.getChargeHist().setChangeStampFrom(previous.getChargeHist().getChangeStamp());
                        } else {
                            currentEntry.getChargeHist().setChangeStampFrom(previous.getPpsAuftHist().getChangeStamp());
                        }
                    }
                } else {
                    if (currentEntry.getChargeHist() != null) {
                        currentEntry.getChargeHist().setChangeStampFrom(Datum.getFirstDate());
                    }
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        // A fixed count; getValueAt also answers higher indexes, and any index it does not list
        // gives an empty string.
        return 25;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    @Override
    public int getRowCount() {
        int result = 0;
        if (histData != null) {
            result = histData.size();
        }
        return result;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        // Rows hold history, so no cell is ever editable.
        return false;
    }

    /**
     * Gets the record.
     *
     * @param row the row
     * @return the record
     */
    @Override
    public WorkorderHistData getRecord(final int row) {
        // Returns null for -1 and for any row at or past the end. Other negative values reach
        // List.get, which throws IndexOutOfBoundsException.
        if (row != -1) {
            if (row >= histData.size()) {
                return null;
            } else {
                return histData.get(row);
            }
        } else {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(final int row, final int col) {
        // The row comes straight from the list with no bounds check. The charge record may be
        // null, so every charge column below checks it before use.
        final WorkorderHistData woData = histData.get(row);
        final BdeChargeHistDO chargeDO = woData.getChargeHist();
        final BdePpsAuftHistDO ppsAuftDO = woData.getPpsAuftHist();
        switch (col) {
            case 0: {
                String waExt = ppsAuftDO.getWaExt();
                if (waExt == null) {
                    // A single space, not an empty string, stands in for a missing external order
                    // number.
                    waExt = " ";
                }
                return waExt;
            }
            case 1: {
                if (chargeDO != null) {
                    return new OrderStateCellMarker(chargeDO.getBeaStatus(), false);
                } else {
                    // With no charge, the marker gets a null status and the true flag instead.
                    return new OrderStateCellMarker(null, true);
                }
            }
            case 2: {
                if (chargeDO != null) {
                    return chargeDO.getChargeExt();
                } else {
                    return "";
                }
            }
            case 3: {
                if (chargeDO != null) {
                    return chargeDO.getChargeBez();
                } else {
                    return "";
                }
            }
            case 4:
                return ppsAuftDO.getArtikel();
            case 5:
                return ppsAuftDO.getUkn();
            case 6: {
                final Long fertSteuerId = ppsAuftDO.getFrtgSteuerId();
                // Null or negative ids show an empty string. An id missing from the map still
                // builds a marker, with a null group.
                if (fertSteuerId != null && fertSteuerId > -1) {
                    final BdeFrtgsteuerGrpDO fertStDO = frtgsteuerMap.get(fertSteuerId);
                    return new ProductionControlCellMarker(fertStDO);
                } else {
                    return "";
                }
            }
            case 7:
                // Columns 7 to 9 call toString, so a null enum value here throws a
                // NullPointerException.
                return ppsAuftDO.getBArt().toString();
            case 8:
                return ppsAuftDO.getWaTyp().toString();
            case 9:
                return ppsAuftDO.getRetrograd().toString();
            case 10:
                return ppsAuftDO.getStag();
            case 11:
                return ppsAuftDO.getLtag();
            case 12:
                return ppsAuftDO.getEarliestStag();
            case 13:
                return ppsAuftDO.getEarliestLtag();
            case 14:
                return ppsAuftDO.getLp();
            case 15:
                // String concatenation prints a null part as "null", for example "null - X".
                return ppsAuftDO.getArtStkVers() + " - " + ppsAuftDO.getArtFart();
            case 16:
                return ppsAuftDO.getArtikel() + " - " + ppsAuftDO.getApAlternative() + " - " + ppsAuftDO.getWdupVers();
            case 17: {
                BdeWdupRefDO.APTYP apTyp = ppsAuftDO.getApTyp();
                // A present charge overrides the order's type even when the charge's type is null.
                // In that case the cell shows "" although the order has a type.
                if (chargeDO != null) {
                    apTyp = chargeDO.getApTyp();
                }
                return apTyp != null ? apTyp.toString() : "";
            }
            case 18:
                return ppsAuftDO.getBemerkung();
            case 19:
                return ppsAuftDO.getErpChangeNo();
            case 20:
                return ppsAuftDO.getHostArtVer();
            case 21:
                return ppsAuftDO.getHostArtAlt();
            case 22:
                return ppsAuftDO.getArtFart();
            case 23:
                return ppsAuftDO.getChangeDate();
            case 24:
                // Compared by identity against the enum constant; any other flag, or null, gives
                // false.
                if (ppsAuftDO.getStkCheckFlag() == ErpBedarfErpDO.STKCHECKFLAG.NEW_VERSION_AVAILABLE) {
                    return true;
                } else {
                    return false;
                }
            case 25: {
                if (chargeDO != null) {
                    return chargeDO.getSnrVon();
                } else {
                    return "";
                }
            }
            case 26: {
                if (chargeDO != null) {
                    return chargeDO.getSnrBis();
                } else {
                    return "";
                }
            }
            case 27: {
                final long qty = ppsAuftDO.getMeh();
                // The order's quantity unit code is turned into display text through the unit map.
                return getQtyString(qty);
            }
            case 28: {
                if (chargeDO != null) {
                    return chargeDO.getMe();
                } else {
                    return ppsAuftDO.getMe();
                }
            }
            case 29: {
                if (chargeDO != null) {
                    return chargeDO.getMeTe();
                } else {
                    return "";
                }
            }
            case 30: {
                if (chargeDO != null) {
                    return chargeDO.getDynamicWoQty();
                } else {
                    return "";
                }
            }
            case 31: {
                if (chargeDO != null) {
                    return chargeDO.getNutzen();
                } else {
                    return "";
                }
            }
            case 32: {
                if (chargeDO != null) {
                    return chargeDO.getNutzenFlagBoolean();
                } else {
                    return false;
                }
            }
            case 33: {
                if (chargeDO != null) {
                    return chargeDO.getCreated();
                } else {
                    return ppsAuftDO.getCreated();
                }
            }
            case 34: {
                if (chargeDO != null) {
                    return chargeDO.getStartDateD();
                } else {
                    return "";
                }
            }
            case 35: {
                if (chargeDO != null) {
                    return chargeDO.getEndDate();
                } else {
                    return "";
                }
            }
            case 36: {
                if (chargeDO != null) {
                    return chargeDO.getMagdruckDate();
                } else {
                    return "";
                }
            }
            case 37: {
                // Only the value 1 counts as a service message; other values and a missing charge
                // give false.
                if (chargeDO != null && chargeDO.getHasServiceMessage() == 1) {
                    return true;
                } else {
                    return false;
                }
            }
            case 38: {
                if (chargeDO != null) {
                    return chargeDO.getStamp();
                } else {
                    return ppsAuftDO.getStamp();
                }
            }
            case 39: {
                // Non-positive numbers are shown as an empty String
                if (ppsAuftDO.getParentWaNr() > 0) {
                    return ppsAuftDO.getParentWaNr();
                } else {
                    return "";
                }
            }
            case 40:
                return ppsAuftDO.getParentWaExt();
            case 41: {
                // Non-positive numbers are shown as an empty String
                if (ppsAuftDO.getTopWaNr() > 0) {
                    return ppsAuftDO.getTopWaNr();
                } else {
                    return "";
                }
            }
            case 42:
                return ppsAuftDO.getIndex1();
            case 43:
                return ppsAuftDO.getIndex2();
            case 44:
                return ppsAuftDO.getIndex3();
            case 45:
                return ppsAuftDO.getIndex4();
            case 46:
                return ppsAuftDO.getIndex5();
            case 47:
                return ppsAuftDO.getSattrib1();
            case 48:
                return ppsAuftDO.getSattrib2();
            case 49:
                return ppsAuftDO.getSattrib3();
            case 50:
                return ppsAuftDO.getSattrib4();
            case 51:
                return ppsAuftDO.getSattrib5();
            case 52:
                return ppsAuftDO.getSattrib6();
            case 53:
                return ppsAuftDO.getNattrib1();
            case 54:
                return ppsAuftDO.getNattrib2();
            case 55:
                return ppsAuftDO.getNattrib3();
            case 56:
                return ppsAuftDO.getNattrib4();
            case 57:
                // The charge's comment is used only when the charge has a non-null comment and a
                // change user id that is non-null and not 0. Otherwise the order's comment is
                // shown.
                if (chargeDO != null && (chargeDO.getChangeComment() != null && chargeDO.getChangeUserId() != null && chargeDO.getChangeUserId() != 0)) {
                    return chargeDO.getChangeComment();
                } else {
                    return ppsAuftDO.getChangeComment();
                }
            case 58:
                // Same rule as column 57, but it tests the charge's change stamp instead of its
                // comment.
                if (chargeDO != null && (chargeDO.getChangeStamp() != null && chargeDO.getChangeUserId() != null && chargeDO.getChangeUserId() != 0)) {
                    return chargeDO.getChangeStamp();
                } else {
                    return ppsAuftDO.getChangeStamp();
                }
            case 59:
                if (chargeDO != null) {
                    return new PersonCellMarker(MesContext.instance().getFrame(), chargeDO.getUserId());
                } else {
                    // Unboxes the order's user id, so a null id here throws NullPointerException.
                    return new PersonCellMarker(MesContext.instance().getFrame(), ppsAuftDO.getUserId().longValue());
                }
            case 60:
                if (chargeDO != null) {
                    final OrderTestplanCellMarker otcm = new OrderTestplanCellMarker(MesContext.instance().getFrame(), chargeDO.getTpHeadId(), chargeDO.getTestplanName(), false);
                    // The date range runs from the from-stamp set in setChangeStampFrom to this
                    // entry's own change stamp. This limits the test plan marker to the time this
                    // history state was valid.
                    otcm.setDateFrom(chargeDO.getChangeStampFrom());
                    otcm.setDateTo(chargeDO.getChangeStamp());
                    return otcm;
                } else {
                    return new OrderTestplanCellMarker(MesContext.instance().getFrame(), null, null, false);
                }
            case 61:
                return ppsAuftDO.getReservNo();
            case 62:
                // The user is chosen by the same comment-based test as column 57, so the user
                // shown matches the comment shown.
                if (chargeDO != null && (chargeDO.getChangeComment() != null && chargeDO.getChangeUserId() != null && chargeDO.getChangeUserId() != 0)) {
                    return new PersonCellMarker(MesContext.instance().getFrame(), chargeDO.getChangeUserId().longValue());
                } else {
                    return new PersonCellMarker(MesContext.instance().getFrame(), ppsAuftDO.getChangeUserId().longValue());
                }
            case 63:
                if (chargeDO != null && chargeDO.getWorkorderSequence() != null) {
                    return chargeDO.getWorkorderSequence();
                } else {
                    return "";
                }
            default:
                return "";
        }
    }

    /**
     * Gets the the String representation for the given measure code.
     *
     * @param qty the qty
     * @return the string for qty
     */
    private String getQtyString(final long qty) {
        // Returns an empty string when the unit map is missing or lacks the code. Example: code 5
        // with no key 5 gives "".
        String sReturn = "";

        if (qtyUnits == null) {
            return sReturn;
        }

        if (qtyUnits.containsKey(qty)) {
            sReturn = qtyUnits.get(qty);
        }
        return sReturn;
    }
}
