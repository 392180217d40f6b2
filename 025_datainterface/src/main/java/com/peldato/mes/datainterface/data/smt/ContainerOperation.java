/*
 * Names the operations on material containers and groups them into two sets: update operations
 * (pre-setup verification and splicing) and tower operations (tower set-up and tear-down). Each
 * getter builds its set on the first call and afterwards returns that same mutable instance, so a
 * caller that changes the set changes it for every later caller.
 */
package com.peldato.mes.datainterface.data.smt;

import java.util.HashSet;
import java.util.Set;

public enum ContainerOperation {

	VERIFY_PRE_SETUP_STATION, SET_UP_MACHINE, SET_UP_TOWER, SPLICE_AT_MACHINE, TEAR_DOWN_MACHINE, TEAR_DOWN_TOWER;

	private static Set<ContainerOperation> containerOperationsForUpdate;
    private static Set<ContainerOperation> towerOperations;

    public static Set<ContainerOperation> getContainerOperationsForUpdate() {
        if (containerOperationsForUpdate == null) {
            containerOperationsForUpdate = new HashSet<ContainerOperation>();
            containerOperationsForUpdate.add(ContainerOperation.VERIFY_PRE_SETUP_STATION);
            containerOperationsForUpdate.add(ContainerOperation.SPLICE_AT_MACHINE);
        }
        return containerOperationsForUpdate;
    }

    public static Set<ContainerOperation> getTowerContainerOperations() {
        if (towerOperations == null) {
            towerOperations = new HashSet<ContainerOperation>();
            towerOperations.add(ContainerOperation.SET_UP_TOWER);
            towerOperations.add(ContainerOperation.TEAR_DOWN_TOWER);
        }
        return towerOperations;
    }
}
