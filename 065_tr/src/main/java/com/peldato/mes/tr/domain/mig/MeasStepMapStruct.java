/*
 * Pairs a measStepName with a mapName as two public, nullable strings; the constructor takes them
 * in that order, so swapped arguments compile without error.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * Struktur MeasStepMapStruct
 **/

public final class MeasStepMapStruct implements Serializable {
    private static final long serialVersionUID = -5823711332077256847L;
    public String measStepName = null;

    public String mapName = null;


    public MeasStepMapStruct(String _measStepName, String _mapName) {
        this.measStepName = _measStepName;
        this.mapName = _mapName;
    }

    public MeasStepMapStruct() {
    }

}
