/*
 * Binds a ProcessStepStatus XML element: the status of one process step for one item instance. Its
 * attributes link it to a session, an item process and a step, and its repeating child collections
 * hold errors, symptoms, indictments, regions of interest, measurements, components and signals.
 * JAXB fills and reads the fields directly, while Java callers work through lazily created lists
 * and plain accessors. The one method with logic looks up a measurement by id in the measurement
 * list, so a measurement id string can be resolved to its object.
 */
package com.peldato.mes.datainterface.ipc2547;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder writes all Error children first, then all Symptom children, and so on down the list,
 * whatever order Java code filled the lists in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"error", "symptom", "indictment", "regionOfInterest", "measurement", "component", "signal", "extensions"})
@XmlRootElement(name = "ProcessStepStatus")
public class ProcessStepStatus {

    @XmlElement(name = "Error")
    protected List<Error> error;
    @XmlElement(name = "Symptom")
    protected List<Symptom> symptom;
    @XmlElement(name = "Indictment")
    protected List<Indictment> indictment;
    @XmlElement(name = "RegionOfInterest")
    protected List<RegionOfInterest> regionOfInterest;
    @XmlElement(name = "Measurement")
    protected List<Measurement> measurement;
    @XmlElement(name = "Component")
    protected List<Component> component;
    @XmlElement(name = "Signal")
    protected List<Signal> signal;
    @XmlElement(name = "Extensions")
    protected Object extensions;
    // The required attributes here (dateTime, itemInstanceId, sessionRef, itemProcessRef,
    // processStepId, status) are not checked anywhere in this class; a null field is simply left
    // out when marshalled.
    @XmlAttribute(name = "dateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTime;
    @XmlAttribute(name = "itemInstanceId", required = true)
    protected String itemInstanceId;
    @XmlAttribute(name = "sessionRef", required = true)
    protected String sessionRef;
    @XmlAttribute(name = "itemProcessRef", required = true)
    protected String itemProcessRef;
    @XmlAttribute(name = "processStepId", required = true)
    protected String processStepId;
    @XmlAttribute(name = "status", required = true)
    protected String status;
    @XmlAttribute(name = "statusChanged")
    protected String statusChanged;
    @XmlAttribute(name = "imageId")
    protected String imageId;
    // Declared as schema positiveInteger, but BigInteger also holds zero and negatives, and the
    // setter does not reject them.
    @XmlAttribute(name = "sequence")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger sequence;
    @XmlAttribute(name = "comment")
    protected String comment;

    
    // Like every list getter in this class, returns the live list and creates it on first call, so
    // an empty list and an absent one marshal the same way, with no elements written.
    public List<Error> getError() {
        if (error == null) {
            error = new ArrayList<Error>();
        }
        return this.error;
    }
    
    
    public List<Symptom> getSymptom() {
        if (symptom == null) {
            symptom = new ArrayList<Symptom>();
        }
        return this.symptom;
    }
    
    
    public List<Indictment> getIndictment() {
        if (indictment == null) {
            indictment = new ArrayList<Indictment>();
        }
        return this.indictment;
    }
    
    
    public List<RegionOfInterest> getRegionOfInterest() {
        if (regionOfInterest == null) {
            regionOfInterest = new ArrayList<RegionOfInterest>();
        }
        return this.regionOfInterest;
    }
    
    
    public List<Measurement> getMeasurement() {
        if (measurement == null) {
            measurement = new ArrayList<Measurement>();
        }
        return this.measurement;
    }
    
    // Scans the measurement list in order and returns the first item whose measurementId equals
    // the argument, or null when none matches. For items with ids M1 and M2, a lookup of "M2"
    // returns the second item and "M3" returns null. A null id is rejected before the scan.
    // Because the scan goes through getMeasurement(), a lookup on a status with no measurements
    // allocates an empty list as a side effect.
    public Measurement getMeasurement(String measurementId) throws Ipc2547Exception, IllegalArgumentException {
        if(measurementId == null)
            throw new IllegalArgumentException("parameter measurementId is null");
        
        for(Measurement item : getMeasurement()) {
            if(item.getMeasurementId().equals(measurementId))
                return item;
        }        
        
        return null; // not found
    }
    
    
    public List<Component> getComponent() {
        if (component == null) {
            component = new ArrayList<Component>();
        }
        return this.component;
    }
    
    
    public List<Signal> getSignal() {
        if (signal == null) {
            signal = new ArrayList<Signal>();
        }
        return this.signal;
    }
    
    
    public Object getExtensions() {
        return extensions;
    }
    public void setExtensions(Object value) {
        this.extensions = value;
    }
    
    
    public XMLGregorianCalendar getDateTime() {
        return dateTime;
    }
    public void setDateTime(XMLGregorianCalendar value) {
        this.dateTime = value;
    }
    
    
    public String getItemInstanceId() {
        return itemInstanceId;
    }
    public void setItemInstanceId(String value) {
        this.itemInstanceId = value;
    }
    
    
    public String getSessionRef() {
        return sessionRef;
    }
    public void setSessionRef(String value) {
        this.sessionRef = value;
    }
    
    
    public String getItemProcessRef() {
        return itemProcessRef;
    }
    public void setItemProcessRef(String value) {
        this.itemProcessRef = value;
    }
    
    
    public String getProcessStepId() {
        return processStepId;
    }
    public void setProcessStepId(String value) {
        this.processStepId = value;
    }
    
    
    public String getStatus() {
        return status;
    }
    public void setStatus(String value) {
        this.status = value;
    }
    
    
    public String getImageId() {
        return imageId;
    }
    public void setImageId(String value) {
        this.imageId = value;
    }
    
    
    public BigInteger getSequence() {
        return sequence;
    }
    public void setSequence(BigInteger value) {
        this.sequence = value;
    }
    
    
    public String getComment() {
        return comment;
    }
    public void setComment(String value) {
        this.comment = value;
    }
    
    
    public void setStatusChanged(String value) {
        this.statusChanged = value;
    }
    
    public String getStatusChanged() {
        return statusChanged;
    }

}
