/*
 * Collects delivery states in two parallel HashMaps, one keyed by application id and one by
 * address, both filled by a single add call. Callers get the live maps back, not copies.
 */
package com.peldato.mes.notification.domain;

import java.util.HashMap;
import java.util.Map;

import javax.mail.Address;

/**
 * Holds delivery states by application id and by address.
 */
public class DeliveryStates {

    private Map<Long, DeliveryState> byApplicationId = new HashMap<Long, DeliveryState>();
    private Map<Address, DeliveryState> byAddress = new HashMap<Address, DeliveryState>();


    public DeliveryStates() {
        super();
    }


    /**
     * @param deliveryState
     *            Push servers delivery state
     * @param applicationId
     *            The ApplicationPersId
     * @param addr
     *            The address
     */
    public void add( DeliveryState deliveryState, Long applicationId, Address addr ) {
        // A repeated application id or address overwrites the earlier state. The two maps can
        // therefore disagree when the same id arrives with different addresses.
        byApplicationId.put( applicationId, deliveryState );
        byAddress.put( addr, deliveryState );
    }

    /**
     * @return The byApplicationId
     */
    public Map<Long, DeliveryState> byApplicationId() {
        // The internal map itself is returned, so changes made by callers alter this object.
        return byApplicationId;
    }

    /**
     * @return The byAddress
     */
    public Map<Address, DeliveryState> byAddress() {
        return byAddress;
    }

}
