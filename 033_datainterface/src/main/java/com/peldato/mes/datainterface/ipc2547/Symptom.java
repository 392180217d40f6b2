/*
 * Binds a Symptom XML element: required id and key attributes, optional category, description and
 * confidence, and two repeatable lists of reference strings written as MeasurementRef and
 * RegionRef children.
 */
package com.peldato.mes.datainterface.ipc2547;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"measurementRef", "regionRef"})
@XmlRootElement(name = "Symptom")
public class Symptom {

    // Each string becomes one MeasurementRef element with that text; a value can be passed to
    // ProcessStepStatus.getMeasurement(String), which returns null when no measurement has that
    // id.
    @XmlElement(name = "MeasurementRef")
    protected List<String> measurementRef;
    @XmlElement(name = "RegionRef")
    protected List<String> regionRef;
    @XmlAttribute(name = "symptomId", required = true)
    protected String symptomId;
    @XmlAttribute(name = "symptomKey", required = true)
    protected String symptomKey;
    @XmlAttribute(name = "category")
    protected String category;
    @XmlAttribute(name = "description")
    protected String description;
    // Boxed so an absent attribute stays null; no range is enforced, so any int value is written
    // as given.
    @XmlAttribute(name = "confidence")
    protected Integer confidence;

    
    // Returns the live list and creates it when null; the regionRef getter below behaves the same,
    // and an empty list writes no elements.
    public List<String> getMeasurementRef() {
        if (measurementRef == null) {
            measurementRef = new ArrayList<String>();
        }
        return this.measurementRef;
    }
    
    
    public List<String> getRegionRef() {
        if (regionRef == null) {
            regionRef = new ArrayList<String>();
        }
        return this.regionRef;
    }
    
    
    public String getSymptomId() {
        return symptomId;
    }
    public void setSymptomId(String value) {
        this.symptomId = value;
    }
    
    
    public String getSymptomKey() {
        return symptomKey;
    }
    public void setSymptomKey(String value) {
        this.symptomKey = value;
    }
    
    
    public String getCategory() {
        return category;
    }
    public void setCategory(String value) {
        this.category = value;
    }
    
    
    public String getDescription() {
        return description;
    }
    public void setDescription(String value) {
        this.description = value;
    }
    
    
    public Integer getConfidence() {
        return confidence;
    }
    public void setConfidence(Integer value) {
        this.confidence = value;
    }

}
