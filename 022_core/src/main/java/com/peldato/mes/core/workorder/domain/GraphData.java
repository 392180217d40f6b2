/*
 * Serializable holder of eight strings: equipment, equipment mode, process layer, version,
 * barcode, kapNo, kapDesc and link. There is no logic beyond getters and setters. Values are
 * filled either positionally through the full constructor or one at a time after the empty
 * constructor. Nothing is validated, so any field may be null.
 */
package com.peldato.mes.core.workorder.domain;

import java.io.Serializable;

public class GraphData implements Serializable {
    private String equipment;
    private String equipmentMode;
    private String processLayer;
    private String version;
    private String barcode;
    private String kapNo;
    private String kapDesc;
    private String link;

    /**
     * Leaves every field null until its setter is called.
     */
    public GraphData() {
    }

    /**
     * Arguments are taken by position and are all strings, so swapping two of them still compiles.
     * The order is equipment, mode, process layer, version, barcode, kapNo, kapDesc, link.
     */
    public GraphData(String anEquipment, String anEquipmentMode, String aProcessLayer, String aVersion, String aBarcode, String aKapNo, String aKapDesc, String aLink) {
        this.equipment = anEquipment;
        this.equipmentMode = anEquipmentMode;
        this.processLayer = aProcessLayer;
        this.version = aVersion;
        this.barcode = aBarcode;
        this.kapNo = aKapNo;
        this.kapDesc = aKapDesc;
        this.link = aLink;

    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getEquipmentMode() {
        return equipmentMode;
    }

    public void setEquipmentMode(String equipmentMode) {
        this.equipmentMode = equipmentMode;
    }

    public String getKapDesc() {
        return kapDesc;
    }

    public void setKapDesc(String kapDesc) {
        this.kapDesc = kapDesc;
    }

    public String getKapNo() {
        return kapNo;
    }

    public void setKapNo(String kapNo) {
        this.kapNo = kapNo;
    }

    public String getProcessLayer() {
        return processLayer;
    }

    public void setProcessLayer(String processLayer) {
        this.processLayer = processLayer;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

}
