/*
 * Defines a fixed set of MES release constants, each wrapping a MesVersion built from a version
 * number string and a display label.
 */
package com.peldato.util.version;

import java.io.Serializable;

/**
* Descriptive Name: MesVersionEnum.java
*
* enum containing the deployed versions of MES
*
*/

public enum MesVersionEnum implements Serializable {
    /**
     * Constants run oldest first, so ordinal() and compareTo follow release order.
     */
    V0_00(new MesVersion("0.00","Previous Releases" )),
    V5_00(new MesVersion("5.00","Release 5.0")),
    V5_01(new MesVersion("5.01","Release 5.01")),
    V6_00(new MesVersion("6.00", "Release 6.0")),
    V6_10(new MesVersion("6.10", "Release 6.1")),
    V7_00(new MesVersion("7.00", "Release 7.0")),
    V7_01(new MesVersion("7.01", "Release 7.01.02"));

    /**
     * Set once per constant by the constructor; getMesVersion returns this same instance.
     */
    MesVersion version;

    private MesVersionEnum(MesVersion aVersion) {
        this.version = aVersion;
    }

    public MesVersion getMesVersion() {
        return this.version;
    }

}
