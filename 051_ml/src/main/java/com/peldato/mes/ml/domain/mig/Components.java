/*
 * Component record that tags kompIndex, kompName and nutzen_pos with the ImsApiKey keys
 * COMP_REFERENCE, COMP_NAME and PANEL_POSITION through @KeyParameter. Unlike the other records in
 * this package, its state is private and is reached through getters and setters.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public final class Components   implements ImsApiKeyMapper {

    private static final long serialVersionUID = -7608997993463085449L;

     @KeyParameter(key = ImsApiKey.COMP_REFERENCE)
    private long   kompIndex   ;           // Bema-internen Bauteil-Index
    private long   lfdNr       ;           // eddig ueber die Namen definiert
     @KeyParameter(key = ImsApiKey.COMP_NAME)
    private String kompName    ;           // Bauteile-Namen
     @KeyParameter(key = ImsApiKey.PANEL_POSITION)
    private int  nutzen_pos  ;           // eindeutige Zuordnung, was zur Prueffeld-Ecke angegeben wird

    public Components() {}

    public Components(
            long   _kompIndex   ,
            long   _lfdNr       ,
            String _kompName    ,
            int  _nutzen_pos  )
    {
        this.kompIndex   = _kompIndex   ;
        this.lfdNr       = _lfdNr       ;
        this.kompName    = _kompName    ;
        this.nutzen_pos  = _nutzen_pos  ;
    }

    public long getKompIndex() {
        return kompIndex;
    }
    public void setKompIndex(long kompIndex) {
        this.kompIndex = kompIndex;
    }
    public String getKompName() {
        return kompName;
    }
    public void setKompName(String kompName) {
        this.kompName = kompName;
    }
    public long getLfdNr() {
        return lfdNr;
    }
    public void setLfdNr(long lfdNr) {
        this.lfdNr = lfdNr;
    }
    /**
     * Returns the int field widened to long, while the setter takes an int, so a value set here
     * reads back unchanged.
     */
    public long getNutzen_pos() {
        return nutzen_pos;
    }
    public void setNutzen_pos(int nutzen_pos) {
        this.nutzen_pos = nutzen_pos;
    }
}
