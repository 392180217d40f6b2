/*
 * Binds a RegionOfInterest XML element identified by a required regionId, with optional frame
 * reference, layer and status attributes. Unlike the list-based containers in this package, it
 * holds at most one Region, one Point and one Component child, each with an ordinary setter. JAXB
 * writes whichever of them are set in that order.
 */
package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"region", "point", "component"})
@XmlRootElement(name = "RegionOfInterest")
public class RegionOfInterest {

    @XmlElement(name = "Region")
    protected Region region;
    @XmlElement(name = "Point")
    protected Point point;
    // A single Component, not a list; a null value writes no Component element, and calling the
    // setter again replaces the previous one.
    @XmlElement(name = "Component")
    protected Component component;    
    // Required only in the schema sense; no accessor checks it, and a null regionId is left out on
    // marshalling.
    @XmlAttribute(name = "regionId", required = true)
    protected String regionId;
    @XmlAttribute(name = "frameRef")
    protected String frameRef;
    @XmlAttribute(name = "layer")
    protected String layer;
    @XmlAttribute(name = "status")
    protected String status;

    
    public Region getRegion() {
        return region;
    }
    public void setRegion(Region value) {
        this.region = value;
    }
    
    
    public Point getPoint() {
        return point;
    }
    public void setPoint(Point value) {
        this.point = value;
    }
    
    
    public Component getComponent() {
        return component;
    }
    
    public void setComponent(Component value) {
        this.component = value;
    }
    
    
    public String getRegionId() {
        return regionId;
    }
    public void setRegionId(String value) {
        this.regionId = value;
    }
    
    
    public String getFrameRef() {
        return frameRef;
    }
    public void setFrameRef(String value) {
        this.frameRef = value;
    }
    
    
    public String getLayer() {
        return layer;
    }
    public void setLayer(String value) {
        this.layer = value;
    }
    
    
    public String getStatus() {
        return status;
    }
    public void setStatus(String value) {
        this.status = value;
    }

}
