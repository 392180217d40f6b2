/*
 * Serializable wrapper for one array of changed MatChargeSnr entries; the constructor keeps the
 * caller's array itself, not a copy.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class ChangeInfo implements Serializable {

	private static final long serialVersionUID = -3883409242388384350L;

    public MatChargeSnr[] changedContainersList;

    public ChangeInfo() {}

    public ChangeInfo(
            MatChargeSnr[] _changedContainersList) {

        changedContainersList = _changedContainersList;

    }
}
