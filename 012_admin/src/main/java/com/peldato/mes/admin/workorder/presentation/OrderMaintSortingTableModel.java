/*
 * Supplies the rows of a read-only Swing table of work orders, where each row is one WorkorderData
 * with its planning order (BdePpsAuftDO) and an optional production lot (BdeChargeDO). The
 * constructor and setData load the row list and then rebuild the production-control lookup, which
 * getValueAt later reads. getValueAt maps each of 84 column indexes to a value. Most values are
 * wrapped in one shared ColorValue whose background comes from getOrderTypeColor. Order-type
 * colours come from a map supplied by the owning OrderMaintTablePanel, and a colour not yet in
 * that map is loaded from AdminService and then added to it.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.charge.ApsPlanningResult;
import com.peldato.mes.gui.basic.charge.ApsPlanningState;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.charge.OrderTypeCellMarker;
import com.peldato.mes.gui.basic.charge.WoTextCellMarker;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.ordercluster.view.OrderClusterCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.productioncontrol.ProductionControlCellMarker;
import com.peldato.mes.gui.basic.prodversion.ProductionVersionCellRenderer;
import com.peldato.mes.gui.basic.service_message.ServiceMessageCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.wdup.ApTypRenderer;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.gui.tp.editor.presentation.model.OrderTestplanCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

/**
 * Takes its unit map, order-type map, customer, producer and supplier combo boxes and lot-number
 * setting from the OrderMaintTablePanel at construction, and reuses those objects for every cell
 * lookup.
 */
public class OrderMaintSortingTableModel extends EasyWorksDefaultTableModel<WorkorderData> {

  private final static long                   serialVersionUID = -1283324254823070333L;

  /**
   * Unit id to display text, read by getQtyString for the quantity-unit column. It may be null,
   * and getQtyString then shows an empty string.
   */
  private final Map<Long, String>             qtyUnits;

  /**
   * Used only as a lookup for customer names. getValueAt selects a customer id in it and reads
   * back the selected entry.
   */
  private final MesCustomerComboBox         customerCombo;

  private final MesProducerComboBox         manufactorCombo;

  private final MesSupplierComboBox         supplierCombo;

  /**
   * Order-type id to order-type record, shared with the panel that supplied it. getOrderTypeColor
   * adds records to this map on a cache miss, and column 23 passes it to OrderTypeCellMarker.
   */
  private final Map<Long, BdeOrderTypeDO>     bdeorderTypeHashMap;

  private final OrderMaintTablePanel          mainDialog;

  /**
   * One instance is reused by every getColorValue call, so each result of getValueAt is
   * overwritten by the next call and must be used before the next cell is asked for.
   */
  private final ColorValue                    aColorValue      = new ColorValue();

  /**
   * When true, a row without a production lot shows its work order number in the lot-number column
   * instead of a blank.
   */
  private final boolean                       useWaNoAsChargeNo;

  private final SimpleDateFormat              dateTimeFormat   = ResourcePool.getInstance().getDateFormat(54795);

  /**
   * Production-control id to group record, filled only by mapFrtgsteuer and read by column 8.
   */
  private final Map<Long, BdeFrtgsteuerGrpDO> frtgsteuerMap    = new HashMap<>();

  /**
   * The field initializers, including the empty frtgsteuerMap, run before this body, which is why
   * mapFrtgsteuer can be called as the last step.
   */
  public OrderMaintSortingTableModel(List<WorkorderData> values, OrderMaintTablePanel mainDialog) {
    super("OrderMaintSortingTableModel"); //$NON-NLS-1$
    LogHandler.debug("Calling OrderMaintSortingTableModel", new Object[0]); //$NON-NLS-1$
    setValues(values);
    qtyUnits = mainDialog.getQtyUnits();
    bdeorderTypeHashMap = mainDialog.getOrderTypeHashMap();
    customerCombo = mainDialog.getCustomerCombo();
    manufactorCombo = mainDialog.getManufactorCombo();
    supplierCombo = mainDialog.getSupplierCombo();
    this.mainDialog = mainDialog;
    useWaNoAsChargeNo = mainDialog.isChargeNoGeneratedAsWaNo();
    // Fills the production-control map so that column 8 can resolve ids from the first render
    // onward.
    mapFrtgsteuer();
  }

  // ===================================================================================================================
  // setData
  // ===================================================================================================================
  public void setData(final List<WorkorderData> aDataList) {
    LogHandler.debug("OrderMaintSortingTableModel.setData()", new Object[0]); //$NON-NLS-1$
    // The map is rebuilt before the change event is fired, so the repaint that the event triggers
    // already sees lookups for the current load.
    this.setValues(aDataList);
    mapFrtgsteuer();
    // Tells attached tables that every row may have changed, which makes them query row count and
    // cell values again.
    fireTableDataChanged();
  }

  // ===================================================================================================================
  // mapFrtgsteuer
  // ===================================================================================================================
  protected void mapFrtgsteuer() {
    // Clearing first means groups dropped from the source model no longer resolve.
    frtgsteuerMap.clear();
    // The model's entries are KeyValuePairs whose values wrap BdeFrtgsteuerGrpDO records.
    MultiValueModel<KeyValuePair<Long, Value2StringPair<BdeFrtgsteuerGrpDO>>> productionControlModel = MesModelFactory.getModel(1109, null);
    for (Object o : productionControlModel.getValues()) {
      // Entries that are null or not KeyValuePairs are skipped, so a mixed list does not fail the
      // rebuild.
      if (o != null && o instanceof KeyValuePair) {
        KeyValuePair keyValuePair = (KeyValuePair)o;
        Value2StringPair<BdeFrtgsteuerGrpDO> keyValuePairValue = (Value2StringPair<BdeFrtgsteuerGrpDO>)keyValuePair.getValue();
        BdeFrtgsteuerGrpDO frtgsteuer = keyValuePairValue.getValue();
        // The key is the record's own id, not the pair's key. If two records have the same id, the
        // later one in the model replaces the earlier.
        frtgsteuerMap.put(frtgsteuer.getFrtgsteuerId(), frtgsteuer);
      }
    }

  }

  // ===================================================================================================================
  // getColumnCount
  // ===================================================================================================================
  @Override
  public int getColumnCount() {
    // The count covers columns 0 to 83, every column that the switch in getValueAt handles.
    return 84;
  }

  // ===================================================================================================================
  // getRowCount
  // ===================================================================================================================
  @Override
  public int getRowCount() {
    // A model with no list yet reports zero rows instead of failing.
    int result = 0;
    if (this.values != null) {
      result = this.values.size();
    }
    return result;
  }

  // ===================================================================================================================
  // isCellEditable
  // ===================================================================================================================
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex) {
    // Every cell is read-only. Edits to work orders go through other parts of the panel, not
    // through this model.
    return false;
  }

  @Override
  public WorkorderData getRecord(int row) {
    // A row of -1, or one at or past the list size, returns null. Callers pass -1 when nothing is
    // selected, so they must handle null.
    if (row != -1 && row < this.values.size()) {
      return this.values.get(row);
    }
    return null;
  }

  /**
   * Returns the model's own list, not a copy, so changes to it affect the rows shown.
   */
  public List<? extends WorkorderData> getWorkOrderList() {
    return values;
  }

  protected ColorValue getColorValue(Object value, Color color, String toolTip) {
    // The selection colour is read from the look-and-feel on each call, so the highlight follows
    // the active UI theme.
    aColorValue.setColorValue(value, color, UIManager.getColor("Table.selectionBackground"), toolTip);
    return aColorValue;
  }

  // ===================================================================================================================
  // getValueAt
  // ===================================================================================================================
  @SuppressWarnings("nls")
  @Override
  public Object getValueAt(int row, int col) {
    // The row must be inside the list. Unlike getRecord, this method does not check the range.
    final WorkorderData woData = this.values.get(row);
    // chargeDO is null for a work order that has no production lot yet. Many columns then fall
    // back to the planning order or to a blank.
    final BdeChargeDO chargeDO = woData.getCharge();
    final BdePpsAuftDO ppsAuftDO = woData.getPpsAuft();
    // Stays 0 when the order has no type id or when Long.valueOf rejects the value. The exception
    // is ignored, and id 0 is looked up like any other id.
    long orderTypeId = 0L;
    if (ppsAuftDO.getOrderTypeId() != null) {
      try {
        orderTypeId = Long.valueOf(ppsAuftDO.getOrderTypeId()).longValue();
      } catch (Exception e) {
      }
    }
    switch (col) {
      case 0: { // WA_EXT
        String waExt = ppsAuftDO.getWaExt();
        if (waExt == null)
          waExt = " ";
        // A missing external number is shown as a single space instead of null.
        return getColorValue(waExt, getOrderTypeColor(orderTypeId), "");
      }
      // With a lot, the status marker's tooltip is the status text. Without one, the marker gets a
      // null status with its flag set, and the tooltip is resource string 75081.
      case 1: { // STATUS
        if (chargeDO != null)
          return getColorValue(new OrderStateCellMarker(chargeDO.getBeaStatus(), false),
                               getOrderTypeColor(orderTypeId),
                               chargeDO.getBeaStatus().toString());
        else
          return getColorValue(new OrderStateCellMarker(null, true),
                               getOrderTypeColor(orderTypeId),
                               ResourcePool.getInstance().getString(75081));
      }
      case 2: { // ORDER CLUSTER
        return getColorValue(new OrderClusterCellMarker(ppsAuftDO), getOrderTypeColor(orderTypeId), "");
      }
      case 3: { // CHARGE_EXT
        // Chooses the lot text in this order: the lot's external number, then the work order
        // number when useWaNoAsChargeNo is set, then a blank. For example, with no lot, the flag
        // on and work order number 1234, the cell shows "1234".
        String chargeText = " ";
        if (chargeDO != null)
          chargeText = chargeDO.getChargeExt();
        else if (this.useWaNoAsChargeNo)
          chargeText = "" + ppsAuftDO.getWaNr();
        return getColorValue(new ChargeCellMarker(ppsAuftDO.getWaNr(), chargeText), getOrderTypeColor(orderTypeId), "");
      }
      case 4: { // CHARGE_BEZ
        if (chargeDO != null)
          return getColorValue(new I18nText(chargeDO::getChargeBez), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 5: { // ARTIKEL
        // The article is taken from the lot when there is one, otherwise from the planning order.
        // The fourth and fifth marker arguments are always 0 and false here.
        if (chargeDO == null)
          return getColorValue(new ArtikelCellMarker(ppsAuftDO.getArtikel(), ppsAuftDO.getWerkId(), ppsAuftDO.getObjectId(), 0, false),
                               getOrderTypeColor(orderTypeId),
                               "");
        else
          return getColorValue(new ArtikelCellMarker(chargeDO.getArtikel(), chargeDO.getWerkId(), chargeDO.getObjectId(), 0, false),
                               getOrderTypeColor(orderTypeId),
                               "");
      }
      case 6: { // ARTBEZ
        return getColorValue(new I18nText(ppsAuftDO::getArtbez), getOrderTypeColor(orderTypeId), "");
      }
      case 7: { // UKN
        return getColorValue(ppsAuftDO.getUkn(), getOrderTypeColor(orderTypeId), "");
      }
      case 8: { // FRTG_STEUER
        // Only ids of 0 or more are looked up, and an id missing from frtgsteuerMap passes null to
        // the marker. Negative or null ids give a bare empty string with no colour wrapper.
        Long fertSteuerId = ppsAuftDO.getFrtgSteuerId();
        if (fertSteuerId != null && fertSteuerId > -1) {
          BdeFrtgsteuerGrpDO fertStDO = this.frtgsteuerMap.get(fertSteuerId);
          return getColorValue(new ProductionControlCellMarker(fertStDO), getOrderTypeColor(orderTypeId), "");
        } else
          return "";
      }
      case 9: { // B_ART
        String bArt = "";
        if (ppsAuftDO.getBArt() != null) {
          bArt = ppsAuftDO.getBArt().toString();
        }
        return getColorValue(bArt, getOrderTypeColor(orderTypeId), "");
      }
      case 10: { // WA_TYP
        return getColorValue(ppsAuftDO.getWaTyp().toString(), getOrderTypeColor(orderTypeId), "");
      }
      case 11: { // RETROGRAD
        return getColorValue(ppsAuftDO.getRetrograd().toString(), getOrderTypeColor(orderTypeId), "");
      }
      case 12: { // STAG
        return getColorValue(ppsAuftDO.getStag(), getOrderTypeColor(orderTypeId), "");
      }
      case 13: { // LTAG
        return getColorValue(ppsAuftDO.getLtag(), getOrderTypeColor(orderTypeId), "");
      }
      case 14: { // MIN_START_DATE
        return getColorValue(ppsAuftDO.getEarliestStag(), getOrderTypeColor(orderTypeId), "");
      }
      case 15: { // MAX_END_DATE
        return getColorValue(ppsAuftDO.getEarliestLtag(), getOrderTypeColor(orderTypeId), "");
      }
      case 16: { // LP
        return getColorValue(ppsAuftDO.getLp(), getOrderTypeColor(orderTypeId), "");
      }
      case 17: { // PRODVERSION
        if (ppsAuftDO.getProductionVersionId() != null)
          return getColorValue(new ProductionVersionCellRenderer(ppsAuftDO.getProductionVersionId(), ppsAuftDO.getProductionVersionNo(), MesContext.instance()
                                                                                                                                                 .getFrame()),
                               getOrderTypeColor(orderTypeId),
                               "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 18: { // ARTSTK_VERS / ARTSTK_FART
        final long vers = ppsAuftDO.getArtStkVers();
        // The long is converted to int through its string form. A value outside int range makes
        // Integer.valueOf throw NumberFormatException, so such a row cannot be drawn in this
        // column.
        final int versInt = Integer.valueOf(String.valueOf(vers));
        final long fArt = ppsAuftDO.getArtFart();
        final int fArtInt = Integer.valueOf(String.valueOf(fArt));
        // The text shows both numbers as "version - type", for example "3 - 1", while the marker
        // receives them as ints.
        return getColorValue(new ProductRevisionCellMarker(ppsAuftDO.getArtStkVers() + " - " + ppsAuftDO.getArtFart(), ppsAuftDO.getObjectId(),
                                                           ppsAuftDO.getArtikel(), versInt, fArtInt, MesContext.instance().getWerkId()),
                             getOrderTypeColor(orderTypeId),
                             "");
      }
      case 19: { // APSTK_VERS
        // getWdupVers() is unboxed with intValue(), so this column expects a routing version on
        // every row.
        return getColorValue(new WdupCellMarker(ppsAuftDO.getApWdupId(), ppsAuftDO.getObjectId(), ppsAuftDO.getArtikel(),
                                                ppsAuftDO.getApAlternative(), ppsAuftDO.getWdupVers().intValue(),
                                                ppsAuftDO.getErpChangeNo(), -1, MesContext.instance().getWerkId()),
                             getOrderTypeColor(orderTypeId),
                             "");
      }
      case 20: { // AP_TYP
        // The lot's type takes precedence over the planning order's type. A row with a lot whose
        // type is null shows blank even when the planning order has one.
        BdeWdupRefDO.APTYP apTyp = ppsAuftDO.getApTyp();
        if (chargeDO != null)
          apTyp = chargeDO.getApTyp();
        return getColorValue(apTyp != null ? apTyp.toString() : "", getOrderTypeColor(orderTypeId), "");
      }
      case 21: { // BEMERKUNG
        return getColorValue(ppsAuftDO.getBemerkung(), getOrderTypeColor(orderTypeId), "");
      }
      case 22: { // ERP_CHANGE_NO
        return getColorValue(ppsAuftDO.getErpChangeNo(), getOrderTypeColor(orderTypeId), "");
      }
      case 23: { // ORDER_TYPE
        return getColorValue(new OrderTypeCellMarker(orderTypeId, ppsAuftDO.getWaNr(), this.bdeorderTypeHashMap, ppsAuftDO),
                             getOrderTypeColor(orderTypeId),
                             "");
      }
      case 24: { // HOST_ART_VER
        return getColorValue(ppsAuftDO.getHostArtVer(), getOrderTypeColor(orderTypeId), "");
      }
      case 25: { // HOST_ART_ALT
        return getColorValue(ppsAuftDO.getHostArtAlt(), getOrderTypeColor(orderTypeId), "");
      }
      case 26: { // ARTFART
        return getColorValue(ppsAuftDO.getArtFart(), getOrderTypeColor(orderTypeId), "");
      }
      case 27: { // CHANGE_DATE
        return getColorValue(ppsAuftDO.getChangeDate(), getOrderTypeColor(orderTypeId), "");
      }
      case 28: { // SNRVON
        if (chargeDO != null)
          return getColorValue(chargeDO.getSnrVon(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 29: { // SNRBIS
        if (chargeDO != null)
          return getColorValue(chargeDO.getSnrBis(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 30: {// Qty-Unit
        // getMeh() holds a unit id, which getQtyString turns into its display text.
        final long qty = ppsAuftDO.getMeh();
        return getColorValue(getQtyString(qty), getOrderTypeColor(orderTypeId), "");
      }
      case 31: {// Quantity
        // The lot quantity takes precedence. The planning order quantity is shown only when there
        // is no lot.
        if (chargeDO != null)
          return getColorValue(chargeDO.getMe(), getOrderTypeColor(orderTypeId), "");
        return getColorValue(ppsAuftDO.getMe(), getOrderTypeColor(orderTypeId), "");
      }
      case 32: {// Scrap
        if (chargeDO != null)
          return getColorValue(chargeDO.getOrderQtyDO().getQtyScrap(), getOrderTypeColor(orderTypeId), "");
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 33: {// zu liefernde Menge
        if (chargeDO != null)
          return getColorValue(chargeDO.getMeTe(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 34: {// Serialisierungsartikel
        if (chargeDO != null)
          return getColorValue(chargeDO.getOrderQtyDO().getQtySerialunit(), getOrderTypeColor(orderTypeId), "");
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 35: {// Dynamische Fertigungsauftraege anlegen
        // The two-entry list from getDynWorkOrdList is indexed by the lot's value. A value of 0 or
        // 1 shows the matching text. Any other value, for example 5, throws
        // IndexOutOfBoundsException, and the catch shows the raw number instead. A null value
        // fails at intValue() and is also shown raw.
        if (chargeDO != null)
          try {
            return getColorValue(getDynWorkOrdList().get(chargeDO.getDynamicWoQty().intValue()), getOrderTypeColor(orderTypeId), "");// $NON-NLS-1$
          } catch (Exception e) {
            return getColorValue(chargeDO.getDynamicWoQty(), getOrderTypeColor(orderTypeId), "");
          }
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 36: {// Nutzen vorgeben
        if (chargeDO != null)
          return getColorValue(chargeDO.getNutzen(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 37: {// Nutzen flag vorgeben
        // Without a lot the flag is shown as false, not as blank, so the cell keeps a boolean
        // type.
        if (chargeDO != null)
          return getColorValue(chargeDO.getNutzenFlagBoolean(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue(false, getOrderTypeColor(orderTypeId), "");

      }
      // Uses the lot's creation date when present, otherwise the planning order's creation date.
      case 38: {// Anlagedatum
        if (chargeDO != null)
          return getColorValue(chargeDO.getCreated(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue(ppsAuftDO.getCreated(), getOrderTypeColor(orderTypeId), "");
      }
      case 39: {// Beginn
        if (chargeDO != null)
          return getColorValue(chargeDO.getStartDateD(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 40: {// Ende
        if (chargeDO != null)
          return getColorValue(chargeDO.getEndDate(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 41: {// Freigabedatum
        if (chargeDO != null)
          return getColorValue(chargeDO.getMagdruckDate(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 42: {// Serviceereignis
        // Without a lot, the marker gets 0 for the message flag and -1 as the lot number.
        if (chargeDO != null)
          return getColorValue(new ServiceMessageCellMarker(chargeDO.getHasServiceMessage(), chargeDO.getChargeNr()),
                               getOrderTypeColor(orderTypeId),
                               "");
        else
          return getColorValue(new ServiceMessageCellMarker(0L, -1L), getOrderTypeColor(orderTypeId), "");
      }
      case 43: { // STAMP
        // Uses the lot's change stamp when present, otherwise the planning order's stamp.
        if (chargeDO != null)
          return getColorValue(chargeDO.getStamp(), getOrderTypeColor(orderTypeId), "");
        return getColorValue(ppsAuftDO.getStamp(), getOrderTypeColor(orderTypeId), "");

      }
      case 44: { // PARENT_WO
        // Parent numbers of 0 or below mean there is no parent and are shown as blank.
        if (ppsAuftDO.getParentWaNr() > 0) {
          String waString = String.valueOf(ppsAuftDO.getParentWaNr());
          return getColorValue(waString, getOrderTypeColor(orderTypeId), "");
        }
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 45: { // PARENT_WAEXT
        return getColorValue(ppsAuftDO.getParentWaExt(), getOrderTypeColor(orderTypeId), "");
      }
      case 46: { // TOP WA NET
        // The marker gets the panel so that it can act on the top-level work order from the table.
        return getColorValue(new TopWaNetCellMarker(ppsAuftDO.getTopWaNr(), this.mainDialog),
                             getOrderTypeColor(orderTypeId),
                             "");
      }
      case 47: { // int1
        return getColorValue(ppsAuftDO.getIndex1(), getOrderTypeColor(orderTypeId), "");
      }
      case 48: { // int2
        return getColorValue(ppsAuftDO.getIndex2(), getOrderTypeColor(orderTypeId), "");
      }
      case 49: { // int3
        return getColorValue(ppsAuftDO.getIndex3(), getOrderTypeColor(orderTypeId), "");
      }
      case 50: { // int4
        return getColorValue(ppsAuftDO.getIndex4(), getOrderTypeColor(orderTypeId), "");
      }
      case 51: { // int5
        return getColorValue(ppsAuftDO.getIndex5(), getOrderTypeColor(orderTypeId), "");
      }
      case 52: {// String_1
        return getColorValue(ppsAuftDO.getSattrib1(), getOrderTypeColor(orderTypeId), "");
      }
      case 53: {// String_2
        return getColorValue(ppsAuftDO.getSattrib2(), getOrderTypeColor(orderTypeId), "");
      }
      case 54: {// String_3
        return getColorValue(ppsAuftDO.getSattrib3(), getOrderTypeColor(orderTypeId), "");
      }
      case 55: {// String_4
        return getColorValue(ppsAuftDO.getSattrib4(), getOrderTypeColor(orderTypeId), "");
      }
      case 56: {// String_5
        return getColorValue(ppsAuftDO.getSattrib5(), getOrderTypeColor(orderTypeId), "");
      }
      case 57: {// String_6
        return getColorValue(ppsAuftDO.getSattrib6(), getOrderTypeColor(orderTypeId), "");
      }
      case 58: {// Nummernfeld Attribut 1
        return getColorValue(ppsAuftDO.getNattrib1(), getOrderTypeColor(orderTypeId), "");
      }
      case 59: {// Nummernfeld Attribut 2
        return getColorValue(ppsAuftDO.getNattrib2(), getOrderTypeColor(orderTypeId), "");
      }
      case 60: {// Nummernfeld Attribut 3
        return getColorValue(ppsAuftDO.getNattrib3(), getOrderTypeColor(orderTypeId), "");
      }
      case 61: {// Nummernfeld Attribut 4
        return getColorValue(ppsAuftDO.getNattrib4(), getOrderTypeColor(orderTypeId), "");
      }
      case 62: {// Letzter User
        // The last user is taken from the lot when present, otherwise from the planning order.
        if (chargeDO != null)
          return getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), chargeDO.getUserId()), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue(new PersonCellMarker(MesContext.instance().getFrame(), ppsAuftDO.getUserId()), getOrderTypeColor(orderTypeId), "");
      }
      case 63: {// Zusaetzlicher Text
        // The second argument asks the marker to produce HTML text.
        final WoTextCellMarker wtcm = new WoTextCellMarker(ppsAuftDO, true/*
                                                                           * html
                                                                           */);
        return getColorValue(wtcm, getOrderTypeColor(orderTypeId), "");
      }
      case 64: {// Oberlosmenge
        // Uses the lot's upper lot quantity when present, otherwise the planning order's value.
        if (chargeDO != null)
          return getColorValue(chargeDO.getMaxWoQty(), getOrderTypeColor(orderTypeId), "");
        else
          return getColorValue(ppsAuftDO.getMaxWoQty(), getOrderTypeColor(orderTypeId), "");
      }
      case 65: { // Attribute
        // Without a lot, the marker gets no lot, an empty label and false for the attribute flag.
        if (chargeDO != null)
          return getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, chargeDO, chargeDO.getChargeExt(), chargeDO.isHasAttributes()),
                               getOrderTypeColor(orderTypeId),
                               "");
        else
          return getColorValue(new AttributeCellMarker(MesAttributeType.WORKORDER, null, "", false), getOrderTypeColor(orderTypeId), "");
      }
      case 66: { // Prüfplan-Flags
        if (chargeDO != null)
          return getColorValue(new OrderTestplanCellMarker(MesContext.instance().getFrame(), chargeDO.getTpHeadId(), "", true),
                               getOrderTypeColor(orderTypeId),
                               "");
        else
          return getColorValue(new OrderTestplanCellMarker(MesContext.instance().getFrame(), null, "", true), getOrderTypeColor(orderTypeId), "");
      }
      case 67: { // CUST_ID
        // Only positive customer ids are resolved. The combo is moved to that id and its selected
        // entry is read back. An id that the combo does not hold leaves a null selection and a
        // blank cell.
        if (null != ppsAuftDO.getCustId() && ppsAuftDO.getCustId() > 0) {
          customerCombo.setSelectedValue(ppsAuftDO.getCustId());
          CustHerst customer = customerCombo.getSelectedValue();
          if (null != customer) {
            return getColorValue(customer.toString(), getOrderTypeColor(orderTypeId), "");
          }
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 68: { // MANUFACTOR_ID
        // Any non-null producer id is resolved through the producer combo in the same
        // select-and-read way as the customer column, with no check on sign.
        if (null != ppsAuftDO.getManufactorId()) {
          manufactorCombo.setSelectedValue(ppsAuftDO.getManufactorId());
          CustHerst manufactor = manufactorCombo.getSelectedValue();
          if (null != manufactor) {
            return getColorValue(manufactor.toString(), getOrderTypeColor(orderTypeId), "");
          }
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 69: { // SUPPLIER_ID
        // Resolves the supplier name through the supplier combo by selecting the id and reading
        // the selection back.
        if (null != ppsAuftDO.getSupplierId()) {
          supplierCombo.setSelectedValue(ppsAuftDO.getSupplierId());
          CustHerst supplier = supplierCombo.getSelectedValue();
          if (null != supplier) {
            return getColorValue(supplier.toString(), getOrderTypeColor(orderTypeId), "");
          }
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 70: { // APS PLANNING STAMP
        if (ppsAuftDO.getApsPlanningStamp() != null) {
          // APS timestamps are formatted to text with the shared dateTimeFormat, so they show as
          // formatted strings.
          return getColorValue(dateTimeFormat.format(ppsAuftDO.getApsPlanningStamp()), getOrderTypeColor(orderTypeId), "");
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 71: { // APS PLANNING STATE
        if (ppsAuftDO.getApsPlanningState() != null) {
          // The stored flag is turned into its ApsPlanningState, whose text is shown.
          return getColorValue(ApsPlanningState.getForFlag(ppsAuftDO.getApsPlanningState()).toString(), getOrderTypeColor(orderTypeId), "");
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 72: { // APS PLANNING RESULT
        if (ppsAuftDO.getApsPlanningResult() != null) {
          // The stored flag is turned into its ApsPlanningResult, whose text is shown.
          return getColorValue(ApsPlanningResult.getForFlag(ppsAuftDO.getApsPlanningResult()).toString(), getOrderTypeColor(orderTypeId), "");
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 73: { // APS PLANNING START DATE
        if (ppsAuftDO.getApsPlanningStartDate() != null) {
          return getColorValue(dateTimeFormat.format(ppsAuftDO.getApsPlanningStartDate()), getOrderTypeColor(orderTypeId), "");
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 74: { // APS PLANNING END DATE
        if (ppsAuftDO.getApsPlanningEndDate() != null) {
          return getColorValue(dateTimeFormat.format(ppsAuftDO.getApsPlanningEndDate()), getOrderTypeColor(orderTypeId), "");
        }

        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 75: { // PRIORITY CODE
        return getColorValue(ppsAuftDO.getPriorityCode(), getOrderTypeColor(orderTypeId), "");
      }
      case 76: { // APS ORDER FIXATION
        if (ppsAuftDO.getApsOrderFixation() != null) {
          return getColorValue(ppsAuftDO.getApsOrderFixation().toString(), getOrderTypeColor(orderTypeId), "");
        }
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 77: { // AP_TYP
        if (ppsAuftDO.getApTyp() != null) {
          // Unlike column 20, this column reads only the planning order's type and shows the text
          // from ApTypRenderer.
          return getColorValue(ApTypRenderer.getText(ppsAuftDO.getApTyp()), getOrderTypeColor(orderTypeId), "");
        }
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 78: { // SPLIT_QUANTITY
        // Rows without a lot, and lots without a split quantity, both show blank.
        Object splitQuantity = chargeDO != null ? chargeDO.getQtySplit() : null;
        if (splitQuantity != null) {
          return getColorValue(splitQuantity, getOrderTypeColor(orderTypeId), "");
        }
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 79: { // SPLIT_FROM_PARENT_WO
        // Refers to the lot this work order was split from, which is separate from the row's own
        // lot in chargeDO.
        BdeChargeDO productionLotFromParentWorkorder = woData.getSplitFromParentWO();
        if (productionLotFromParentWorkorder != null) {
          // This marker takes the parent lot's external number and the current plant id.
          return getColorValue(new ChargeCellMarker(productionLotFromParentWorkorder.getChargeExt(), MesContext.instance().getWerkId()),
                               getOrderTypeColor(orderTypeId),
                               "");
        }
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 80: { // ERP_SPLIT_RM Generated from a split order
        // Value 0 shows resource string 92796, value 1 shows 92797, and any other value shows an
        // empty string in colour.
        if (chargeDO != null && chargeDO.getErpSplitRm() != null) {
          String displayText = "";
          int erpSplitRm = chargeDO.getErpSplitRm().intValue();
          if (erpSplitRm == 0) {
            displayText = resPool.getString(92796);
          } else if (erpSplitRm == 1) {
            displayText = resPool.getString(92797);
          }
          return getColorValue(displayText, getOrderTypeColor(orderTypeId), "");
        }
        return getColorValue("", getOrderTypeColor(orderTypeId), "");
      }
      case 81: {// DEMAND_NO
        if (ppsAuftDO.getReservNo() != null) {
          return getColorValue(ppsAuftDO.getReservNo(), getOrderTypeColor(orderTypeId), "");
        } else {
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
        }
      }
      case 82: {// WA_NR
        if (ppsAuftDO.getWaNr() != null) {
          return getColorValue(String.valueOf(ppsAuftDO.getWaNr()), getOrderTypeColor(orderTypeId), "");
        } else {
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
        }
      }
      case 83: { // WORKORDER_SEQUENCE
        if (chargeDO != null && chargeDO.getWorkorderSequence() != null) {
          return getColorValue(String.valueOf(chargeDO.getWorkorderSequence()), getOrderTypeColor(orderTypeId), "");
        } else {
          return getColorValue("", getOrderTypeColor(orderTypeId), "");
        }
      }
      // Any index past 83 gives a bare empty string without colour.
      default:
        return "";
    }
  }

  // ===================================================================================================================
  // getQtyString
  // ===================================================================================================================
  private String getQtyString(final long qty) {
    // With no unit map, or a unit id not in it, the result is blank. For example, with units {3 ->
    // "kg"}, id 3 gives "kg" and id 7 gives "".
    if (this.qtyUnits == null)
      return "";
    if (this.qtyUnits.containsKey(qty))
      return this.qtyUnits.get(qty);
    return "";
  }

  // ===================================================================================================================
  // getOrderTypeColor
  // ===================================================================================================================
  public Color getOrderTypeColor(long orderTypeId) {
    // A cached order type gives its colour straight from its stored RGB integer.
    if (this.bdeorderTypeHashMap.get(orderTypeId) != null)
      return new Color(this.bdeorderTypeHashMap.get(orderTypeId).getColorRgb().intValue());
    else {
      BdeOrderTypeDO bdeOrderType = null;
      try {
        // On a cache miss the order type is fetched from AdminService for the current session.
        // This happens during rendering, once for each cell until the record is cached.
        bdeOrderType = ServiceLocator.getService(AdminService.class).getOrderType(MesContext.instance().getSessionContext(), orderTypeId);
        // An unknown type gives a null colour and is not cached, so the next lookup asks the
        // service again.
        if (bdeOrderType == null)
          return null;
        // The record is stored under its own id, so later cells of the same type use the cache.
        this.bdeorderTypeHashMap.put(bdeOrderType.getId(), bdeOrderType);
        return new Color(bdeOrderType.getColorRgb().intValue());
      } catch (Throwable th) {
        // Any failure, including an Error, is reported as a server-side exception and gives a null
        // colour, so the cell still draws.
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        return null;
      }
    }
  }

  /**
   * Gives MDA cell rendering the current plant and a root key built from a work order's production
   * lot.
   */
  class OrderElementCellMarker extends MDACellMarker {
    private final WorkorderData woData;

    public OrderElementCellMarker(long mode, int count, WorkorderData woData) {
      super(mode, count);
      this.woData = woData;
    }

    @Override
    public long getWerkId() {
      return MesContext.instance().getWerkId();
    }

    @Override
    public MDARootKeyInfo getRootKeyInfo() {
      // Builds the key from the lot's external number, description, plant and lot number. The work
      // order must have a lot, or this fails on a null charge.
      MDARootKeyInfo rki = new MDARootKeyInfo();
      rki.fromAuftrag(woData.getCharge().getChargeExt(), woData.getCharge().getChargeBez(), woData.getCharge().getWerkId(), woData.getCharge().getChargeNr());
      return rki;
    }

  }

  // ===================================================================================================================
  // getDynWorkOrdList
  // ===================================================================================================================
  /**
   * erstellt eine Liste mit den Texten fuer die dynamische Losplanung
   * (Index = Wert von dynamicWoQty)
   *
   * @return List<String>
   */
  public static List<String> getDynWorkOrdList() {
    // A new list is built on each call, so the texts follow the resource pool's current strings.
    // Index 0 and index 1 are the only values that column 35 can map to text.
    List<String> dynWorkOrdList = new ArrayList<>();
    dynWorkOrdList.add(resPool.getString(70027));
    dynWorkOrdList.add(resPool.getString(70028));
    return dynWorkOrdList;
  }

}
