/*
 * Plain data holder for a DispoGrp record with a numeric id, a code, a description and client,
 * company and plant ids kept as Strings. The fields are set through setters or copied from another
 * instance by clone(DispoGrp), and toString joins code and description for display.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class DispoGrp implements DataObject, Cloneable{
    
    static final String MODUL_NAME = "DispoGrp";
	static final Date defDate = new Date(-1);
	
    static final long serialVersionUID = -2084381866720002782L;
    
    private int dispogrpId;
    private String dispogrpCode;          
    private String dispogrpBez;            
    /**
     * Unlike the other two classes here, these ids are Strings, so callers pass and compare text,
     * not numbers.
     */
    private String clientId;
    private String companyId;
    private String werkId;

    public DispoGrp(){}
    
    public int getDispogrpId() {
        return dispogrpId;
    }

    public String getDispogrpCode() {
        return dispogrpCode;
    }

    public String getDispogrpBez() {
        return dispogrpBez;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getWerkId() {
        return werkId;
    }

    /**
     * Boxes the int id; never null, and 0 when unset.
     */
    public Integer getDispogrpIdObj() {
        return Integer.valueOf(dispogrpId);
    }

    public void setDispogrpId(int dispogrpId) {
        this.dispogrpId = dispogrpId;
    }

    public void setDispogrpCode(String dispogrpCode) {
        this.dispogrpCode = dispogrpCode;
    }

    public void setDispogrpBez(String dispogrpBez) {
        this.dispogrpBez = dispogrpBez;
    }
    
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setWerkId(String werkId) {
        this.werkId = werkId;
    }

    /**
     * Copies the six fields from the argument into this object; a null argument returns without
     * changing anything.
     */
    public void clone(DispoGrp clone) throws CloneNotSupportedException{
        if(clone == null){
            return;
        }else{
            super.clone();
        }

        this.dispogrpId = clone.getDispogrpId();
        this.dispogrpCode = clone.getDispogrpCode();
        this.dispogrpBez = clone.getDispogrpBez();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
    }
    
    /**
     * Joins code and description with one space, e.g. code "A1" and description "Press" give "A1
     * Press"; a null part appears as the text "null".
     */
    @Override
    public String toString() {    
        return getDispogrpCode() + " " + getDispogrpBez();
    }    
}
