/*
 * Ranks the delivery outcomes of a message from Unsubmitted (0) to Delivered (4). The rank doubles
 * as the persisted flag through getFlag. getBest picks the most advanced state from a set, and
 * getForPushsDeliveryState maps the state enum of the notification library onto this one.
 */
package com.peldato.mes.notification.domain;

import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * State of delivery of a message.
 */
public enum DeliveryState implements Comparator<DeliveryState>, FlaggedEnum<DeliveryState, Integer> {
    /**
     * Delivery can still be tried successfully, no known error yet.
     */
    Unsubmitted( 0 ),

    /**
     * Delivery will not succeed. Eg: wrong cryptography set up, device not a participant.
     */
    Lost( 1 ),

    /**
     * Delivery succeeded, but request for forwardedReceipt is requested but it has not been successfully processed yet. This
     * is the default
     * case if no receipt is requested or when a forwarded receipt request fails forwarding.
     */
    Submitted( 2 ),

    /**
     * Delivery succeeded, forwarded receipt requested and was forwarded successfully. It may still have been forwarded to
     * more than one
     * destination.
     */
    Forwarded( 3 ),

    /**
     * Delivery succeeded and delivered receipt gotten.
     */
    Delivered( 4 );


    private int optimisticRank;


    private DeliveryState( int rank ) {
        optimisticRank = rank;
    }


    /**
     * The receiver plays no part; the result compares the two arguments' ranks only, giving -1, 0
     * or 1.
     */
    @Override
    public int compare( DeliveryState state0, DeliveryState state1 ) {
        if (state0.optimisticRank > state1.optimisticRank) {
            return 1;
        } else {
            if (state0.optimisticRank < state1.optimisticRank) {
                return -1;
            } else {
                return 0;
            }
        }
    }


    public static DeliveryState getBest( Collection<DeliveryState> states ) {
        List<DeliveryState> sorted = new ArrayList<DeliveryState>( states );
        // Collections.sort uses the enum's natural order, which is declaration order, not compare.
        // Declaration order matches ranks 0 to 4, so {Lost, Submitted, Lost} sorts to Lost, Lost,
        // Submitted and Submitted is returned.
        Collections.sort( sorted );

        // An empty collection makes this get(-1), which throws IndexOutOfBoundsException.
        return sorted.get( sorted.size() - 1 );
    }


    @Override
    public Integer getFlag() {
        return optimisticRank;
    };


    /**
     * This method is only legal for persistence mapping and should not be used directly.
     *
     * @param flag
     *            Flag to match object to.
     * @return Object matching flag.
     */
    public static DeliveryState getForFlag( int flag ) {
        return FlaggedEnumUtility.getForFlag( DeliveryState.class, flag, Unsubmitted );
    };

    public static DeliveryState getForPushsDeliveryState(final com.peldato.notification.DeliveryState deliveryState) {
    	// Only Lost, Forwarded and Delivered have counterparts; every other constant maps to null,
    	// which callers must handle.
    	switch (deliveryState) {
		case Lost:
			return Lost;
		case Forwarded:
			return Forwarded;
		case Delivered:
			return Delivered;
		default:
			return null;
		}
    }
}
