/*
 * Acts as an untyped Vector that also carries four numeric values and one String, all set together
 * through setZeiten.
 */
package com.peldato.util.date;

import java.util.Vector;

public class Zeiten extends Vector {

    /**
     * These public fields start at 0.0 and null and are independent of the vector's contents.
     */
    public double trM = 0.0;
    public double teM = 0.0;
    public double trP = 0.0;
    public double teP = 0.0;
    public String belegNr = null;

    public Zeiten() {
        super();
    }

    public Zeiten(int initialCapacity) {
        super(initialCapacity);
    }

    public Zeiten(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }

    /**
     * Replaces all five values at once; the list elements stay as they are.
     */
    public void setZeiten(double trM, double teM, double trP, double teP, String belegNr) {
        this.trM = trM;
        this.teM = teM;
        this.trP = trP;
        this.teP = teP;
        this.belegNr = belegNr;
    }
}
