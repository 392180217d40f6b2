/*
 * Serializable value holder for one group of quantity figures, keyed by object, plant and customer
 * ids plus a stock version. All fields are public and mutable, start at zero, and are read and
 * written directly by callers with no getters or checks.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class ContainerQtyGrpStruct
implements Serializable {
    private static final long serialVersionUID = 6159228004475009640L;
    public long objectId = 0;
    public long werkId = 0;
    public long custId = 0;
    public int stkVers = 0;
    /**
     * The quantity fields are independent doubles: nothing here enforces that the parts add up to
     * qtyGes or that any of them is non-negative.
     */
    public double qtyGes = 0.0;
    public double qtyAvailable = 0.0;
    public double qtyAvailableLager = 0.0;
    public double qtyLocked = 0.0;
    public double qtyEigner = 0.0;
    public double qtyOtherEigner = 0.0;
    public double qtyOhneEigner = 0.0;
    public double qtyBeisteller = 0.0;
    public double qtyOtherBeisteller = 0.0;
    public double qtyOhneBeisteller = 0.0;
    public double qtyQsGesperrt = 0.0;

    public ContainerQtyGrpStruct() {
    }

    /**
     * Assigns its fifteen arguments to the fields in declaration order. Eleven of them are
     * doubles, so two swapped quantities still compile and are stored under the wrong names.
     */
    public ContainerQtyGrpStruct(long _objectId, long _werkId, long _custId, int _stkVers, double _qtyGes, double _qtyAvailable, double _qtyAvailableLager, double _qtyLocked, double _qtyEigner, double _qtyOtherEigner, double _qtyOhneEigner, double _qtyBeisteller, double _qtyOtherBeisteller, double _qtyOhneBeisteller, double _qtyQsGesperrt) {
        this.objectId = _objectId;
        this.werkId = _werkId;
        this.custId = _custId;
        this.stkVers = _stkVers;
        this.qtyGes = _qtyGes;
        this.qtyAvailable = _qtyAvailable;
        this.qtyAvailableLager = _qtyAvailableLager;
        this.qtyLocked = _qtyLocked;
        this.qtyEigner = _qtyEigner;
        this.qtyOtherEigner = _qtyOtherEigner;
        this.qtyOhneEigner = _qtyOhneEigner;
        this.qtyBeisteller = _qtyBeisteller;
        this.qtyOtherBeisteller = _qtyOtherBeisteller;
        this.qtyOhneBeisteller = _qtyOhneBeisteller;
        this.qtyQsGesperrt = _qtyQsGesperrt;
    }
}
