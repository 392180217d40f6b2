/*
 * Identifies a client by three public strings, name, iNetAddress and kapNr, set positionally by
 * the full constructor or left null by the default one.
 */
package com.peldato.mes.tr.domain.mig;

import java.io.Serializable;

/**
 * Struktur OpmClientId
 **/

public final class OpmClientId implements Serializable {
    private static final long serialVersionUID = 6789708481761532158L;

    /**
     * Name des OPM-Clients
     */
    public String name = null;

    /**
     * Kept as a plain string; no format or reachability check is made here.
     */
    public String iNetAddress = null;

    /**
     * Kapazitaet
     */
    public String kapNr = null;

    /**
     * Vollstaendiger Initialisierungskonstruktor.<br/>
     *
     * @param _name        Name
     * @param _kapNr       Nummer der Kapazitaet
     */
    public OpmClientId(String _name, String _iNetAddress, String _kapNr) {
        this.name = _name;
        this.iNetAddress = _iNetAddress;
        this.kapNr = _kapNr;
    }

    /**
     * Default-Konstruktor.<br/>
     */
    public OpmClientId() {
    }
}
