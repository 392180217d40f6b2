/*
 * Base class for status listeners that stores a module name, an address and a status text. Setting
 * the address or the status asks the workframe's status manager to refresh the status bar. The
 * getters replace null with a placeholder.
 */
package com.peldato.mes.core.presentation.workframe.controller;

public abstract class StatusAdapter implements StatusListener {
    private String adresse = null;
    private String modul = null;
    private String status = null;
    
    public String getModulName() {
        // An unset module name reads as a dash, while address and status fall back to the empty
        // string.
        if(null == modul) return "-";
        return modul;
    }
    public String getAdresse() {
        if(null == adresse) return "";
        return adresse;
    }
    public String getStatus() { 
        if(null == status) return "";
        return status;
    }
    
    public final void setModulName(String modul) {
        this.modul = modul;
    }
    
    /**
     * The field is assigned before the refresh, so the status manager reads the new value.
     */
    public final void setAdresse(String message) {
        this.adresse = message;
        EWWorkframeController.getComponentManager().getStatusManager().statusChanged();
    }
    public final void setStatus(String message) {
        this.status = message;
        EWWorkframeController.getComponentManager().getStatusManager().statusChanged();
    }
}
