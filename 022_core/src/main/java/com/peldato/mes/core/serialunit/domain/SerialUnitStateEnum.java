/*
 * Maps each serial unit state to a SerialUnitState holding its state code, a resource id and a
 * default text. getState returns the code, toString returns the display text from ResourcePool,
 * and getEnumForId turns a stored code back into a constant.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.resource.ResourcePool;

import java.io.Serializable;

public enum SerialUnitStateEnum implements Serializable {

    DEFAULT(new SerialUnitState("", 73565, "")),
    REPAIRED(new SerialUnitState("R", 73566, "Repaired")),
    MERGED(new SerialUnitState("M", 73568, "Merged")),
    REPLACED(new SerialUnitState("L", 73569, "Replaced")),;

    private SerialUnitState state = null;

    SerialUnitStateEnum(SerialUnitState aSerialUnitState) {
        this.state = aSerialUnitState;
    }

    SerialUnitStateEnum() {
    }

    public SerialUnitState getSerialUnitState() {
        return state;
    }

    /**
     * Returns the state code of the serial unit state, and not the result of toString()
     */
    public String getState() {
        return state.getState();
    }

    public String toString() {
        return ResourcePool.getInstance().getString(state.getResourceId(), state.getDefaultText());
    }

    /**
     * Compares the given code against each constant's code with exact, case-sensitive equals; an
     * unknown code or null returns null.
     */
    public static SerialUnitStateEnum getEnumForId(String aState) {
        for (SerialUnitStateEnum snrState : values()) {
            if (snrState.getSerialUnitState().getState().equals(aState)) {
                return snrState;
            }
        }
        return null;
    }
}
