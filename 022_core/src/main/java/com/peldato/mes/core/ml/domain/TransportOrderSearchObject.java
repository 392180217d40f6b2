/*
 * Describes search criteria for MlTransportOrderDO records that are always tied to one plant. Both
 * constructors call isEqualTo on the plant column before returning, so each instance starts with
 * that plant condition. Callers then chain further conditions through the column accessors. Each
 * accessor builds a fresh typed search field over one column: ids, name, start and delivery
 * windows, priority, state, and source, destination and actual stop points. The work-order number
 * is kept as a plain property. It is not bound to any column here.
 */
package com.peldato.mes.core.ml.domain;

import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.domain.entity.ml.TransportState;
import com.peldato.persistence.domain.search.DateSearchField;
import com.peldato.persistence.domain.search.EnumSearchField;
import com.peldato.persistence.domain.search.LongSearchField;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.persistence.domain.search.StringSearchField;

public class TransportOrderSearchObject extends SearchObject {
    /**
     * Version id that Java serialization checks when it reads instances back.
     */
    private static final long serialVersionUID = 5439994509336744141L;

    /**
     * The plant condition is added right after the entity type is fixed by super, so no instance
     * exists without it.
     */
    public TransportOrderSearchObject(long werkId) {
        super(MlTransportOrderDO.class);
        this.plantId().isEqualTo(werkId);
    }

    /**
     * Plain value carried with the search. No search field or column is attached to it in this
     * class.
     */
    private String workorderNumber;

    /**
     * Applies the same plant condition as the single-argument form, then forwards the classes to
     * loadMembers.
     */
    public TransportOrderSearchObject(long werkId, Class... loadMembers) {
        super(MlTransportOrderDO.class);
        plantId().isEqualTo(werkId);
        this.loadMembers(loadMembers);
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    /**
     * Returns this so the setter can be chained with the column conditions, for example
     * setWorkorderNumber("A1").state().
     */
    public TransportOrderSearchObject setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
        return this;
    }

    /**
     * Every call creates a new LongSearchField. Callers should apply the condition on the returned
     * object rather than keep it across searches.
     */
    public LongSearchField<TransportOrderSearchObject> id() {
        return new LongSearchField(this, MlTransportOrderDO.COLUMN.ID);
    }

    public LongSearchField<TransportOrderSearchObject> plantId() {
        return new LongSearchField(this, MlTransportOrderDO.COLUMN.PLANT_ID);
    }

    public StringSearchField<TransportOrderSearchObject> name() {
        return new StringSearchField(this, MlTransportOrderDO.COLUMN.A_NAME);
    }

    public DateSearchField<TransportOrderSearchObject> earliestStartDate() {
        return new DateSearchField(this, MlTransportOrderDO.COLUMN.EARLIEST_START_DATE);
    }

    public DateSearchField<TransportOrderSearchObject> latestStartDate() {
        return new DateSearchField(this, MlTransportOrderDO.COLUMN.LATEST_START_DATE);
    }

    public DateSearchField<TransportOrderSearchObject> earliestDeliveryDate() {
        return new DateSearchField(this, MlTransportOrderDO.COLUMN.EARLIEST_DELIVERY_DATE);
    }

    public DateSearchField<TransportOrderSearchObject> latestDeliveryDate() {
        return new DateSearchField(this, MlTransportOrderDO.COLUMN.LATEST_DELIVERY_DATE);
    }
    
    public StringSearchField<TransportOrderSearchObject> priority() {
        return new StringSearchField(this, MlTransportOrderDO.COLUMN.PRIORITY);
    }

    /**
     * The EnumSearchField is typed to TransportState, so conditions on this column take constants
     * of that enum.
     */
    public EnumSearchField<TransportOrderSearchObject, TransportState> state() {
        return new EnumSearchField(this, MlTransportOrderDO.COLUMN.STATE);
    }
    
    public LongSearchField<TransportOrderSearchObject> srcStopPointId() {
        return new LongSearchField(this, MlTransportOrderDO.COLUMN.SRC_STOP_POINT_ID);
    }
    
    public LongSearchField<TransportOrderSearchObject> destStopPointId() {
        return new LongSearchField(this, MlTransportOrderDO.COLUMN.DEST_STOP_POINT_ID);
    }
    
    public LongSearchField<TransportOrderSearchObject> actualStopPointId() {
        return new LongSearchField(this, MlTransportOrderDO.COLUMN.ACTUAL_STOP_POINT_ID);
    }   
}
