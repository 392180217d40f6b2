/*
 * Purchase order search criteria: part number, order number and order type strings, an
 * MlMatRequestDO.STATUS order state and a Boolean delivery state, next to the inherited plant id,
 * date range, search mode and attribute conditions. All values are passed to the constructor at
 * once and can be replaced later with the setters. Nothing is validated, so every filter may be
 * null.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.MlMatRequestDO;

import java.util.Date;

public class PurchaseOrderAttributeSearchObject extends PlantAttributeSearchObject {
    private String partNumber;
    private String orderNumber;
    private String orderType;
    private MlMatRequestDO.STATUS orderState;
    /**
     * Declared as Boolean rather than boolean, so it has three states: true, false and null.
     * Callers must check for null before unboxing it.
     */
    private Boolean deliveryStateOpen;

    /**
     * The three Strings come first, in the order part number, order number, order type, so
     * swapping two of them still compiles.
     */
    public PurchaseOrderAttributeSearchObject(final String aPartNumber, final String aOrderNumber, final String aOrderType, final MlMatRequestDO.STATUS aOrderState,
            final Boolean aDeliveryStateOpen, final SearchMode aSearchMode, final long aPlantId, final Date aDateFrom, final Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        partNumber = aPartNumber;
        orderNumber = aOrderNumber;
        orderType = aOrderType;
        orderState = aOrderState;
        deliveryStateOpen = aDeliveryStateOpen;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String aPartNumber) {
        this.partNumber = aPartNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String aOrderNumber) {
        this.orderNumber = aOrderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String aOrderType) {
        this.orderType = aOrderType;
    }

    public MlMatRequestDO.STATUS getOrderState() {
        return orderState;
    }

    public void setOrderState(MlMatRequestDO.STATUS orderState) {
        this.orderState = orderState;
    }

    public Boolean getDeliveryStateOpen() {
        return deliveryStateOpen;
    }

    public void setDeliveryStateOpen(Boolean deliveryStateOpen) {
        this.deliveryStateOpen = deliveryStateOpen;
    }

    @Override
    public String toString() {
        return "PurchaseOrderAttributeSearchObject{" + super.toString() + ", partNumber=" + partNumber + ", orderNumber=" + orderNumber + ", orderType=" +
                orderType + ", orderState=" + orderState + ", deliveryState=" + deliveryStateOpen +
                '}';
    }
}
