/*
 * Holds a mutable pair of strings, erpNummer and ewNummer, set through the constructor and changed
 * through plain setters, with no checks on either value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

public class WdupAenderungsnummern implements DataObject,Cloneable {
    
    

    private String erpNummer= "";
    private String ewNummer= "";

    public static final int MAX_LENGTH_ERP_CHANGE_NO = 20;


    /**
     * Both fields take the arguments as given, so a null argument replaces the empty-string
     * default.
     */
    public WdupAenderungsnummern(final String erpNummer, final String ewNummer) {
        this.erpNummer = erpNummer;
        this.ewNummer = ewNummer;
    }


    public String getErpNummer() {
        return erpNummer;
    }

    public void setErpNummer(String erpNummer) {
        this.erpNummer = erpNummer;
    }

    public String getEwNummer() {
        return ewNummer;
    }

    public void setEwNummer(String ewNummer) {
        this.ewNummer = ewNummer;
    }




}
