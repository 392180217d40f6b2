/*
 * Binds a RepairAction XML element: a required repair key, an optional comment, zero or more
 * Component and Signal children, and an optional single Location child, written in that order.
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
@XmlType(name = "", propOrder = {"component", "signal", "location"})
@XmlRootElement(name = "RepairAction")
public class RepairAction {

    @XmlElement(name = "Component")
    protected List<Component> component;
    @XmlElement(name = "Signal")
    protected List<Signal> signal;
    @XmlElement(name = "Location")
    protected Location location;
    // Marked required for the schema only; nothing here rejects a null repairKey.
    @XmlAttribute(name = "repairKey", required = true)
    protected String repairKey;
    @XmlAttribute(name = "comment")
    protected String comment;

    
    // Returns the live component list, created on first access; since there is no setter, callers
    // add entries through it, and the Signal getter below works the same way.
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
    
    
    public Location getLocation() {
        return location;
    }
    public void setLocation(Location value) {
        this.location = value;
    }
    
    
    public String getRepairKey() {
        return repairKey;
    }
    public void setRepairKey(String value) {
        this.repairKey = value;
    }
    
    
    public String getComment() {
        return comment;
    }
    public void setComment(String value) {
        this.comment = value;
    }

}
