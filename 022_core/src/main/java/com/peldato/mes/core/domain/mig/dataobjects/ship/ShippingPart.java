/*
 * Pairs a product record (Adis) with its shipping data (AdisShip) and an optional packaging
 * specification text for a shipping lot. All three start null; the two-argument constructor sets
 * the pair, and packSpec can only be set through its setter. The fields are package-visible, so
 * classes in this package can read and write them without the accessors.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;

/**
 * Represents the Adis ShipData of a Shippinglot.
 */
public class ShippingPart implements DataObject {
    private static final long serialVersionUID = 3688788085236447033L;

    Adis adis = null;
    AdisShip adisShip = null;
    String packSpec = null;

    public ShippingPart() {
        super();
    }

    public ShippingPart(final Adis adis, final AdisShip adisShip) {

        this.adis = adis;
        this.adisShip = adisShip;
    }

    public Adis getAdis() {
        return adis;
    }

    public void setAdis(final Adis adis) {
        this.adis = adis;
    }

    public AdisShip getAdisShip() {
        return adisShip;
    }

    public void setAdisShip(final AdisShip adisShip) {
        this.adisShip = adisShip;
    }

    public String getPackSpec() {
        return packSpec;
    }

    public void setPackSpec(final String packSpec) {
        this.packSpec = packSpec;
    }

}
