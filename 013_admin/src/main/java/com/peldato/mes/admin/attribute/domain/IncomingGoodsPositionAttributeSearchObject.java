/*
 * Holds search criteria for incoming goods positions: part number, part description and delivery
 * note filters next to the inherited plant id, date range, search mode and attribute conditions.
 * The constructor sets everything at once, and the setters replace single filters afterwards. No
 * value is checked, so any filter may be null.
 */
package com.peldato.mes.admin.attribute.domain;

import java.util.Date;

public class IncomingGoodsPositionAttributeSearchObject extends PlantAttributeSearchObject {
    private String partNumber;
    private String partDesc;
    private String deliveryNote;


    /**
     * The parent constructor runs first, so the inherited condition map already exists when the
     * three filters are assigned.
     */
    public IncomingGoodsPositionAttributeSearchObject(final String aPartNumber, final String aPartDesc, final String aDeliveryNote,
            final SearchMode aSearchMode, final long aPlantId, final Date aDateFrom, final Date aDateTo) {
        super(aSearchMode, aPlantId, aDateFrom, aDateTo);
        partNumber = aPartNumber;
        partDesc = aPartDesc;
        deliveryNote = aDeliveryNote;
    }


    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String aPartNumber) {
        this.partNumber = aPartNumber;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }


    @Override
    public String toString() {
        return "IncomingGoodsPositionAttributeSearchObject{" + super.toString() + ", partNumber=" + partNumber + ", partDesc=" + partDesc + ", deliveryNote=" + deliveryNote +
                '}';
    }
}
