/*
 * Binds a Region XML element: a geometric area given in named units by a required first point, an
 * optional second point, diameter and decade, plus an optional Orientation child.
 */
package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"orientation"})
@XmlRootElement(name = "Region")
public class Region {

    // The only child element, and the only entry in propOrder; every other field is an attribute.
    @XmlElement(name = "Orientation")
    protected Orientation orientation;
    @XmlAttribute(name = "units", required = true)
    protected String units;
    // The required coordinates are primitive doubles, so they are always written and read 0.0 when
    // never set; the optional values are boxed so that null can mean the attribute is absent.
    @XmlAttribute(name = "point1X", required = true)
    protected double point1X;
    @XmlAttribute(name = "point1Y", required = true)
    protected double point1Y;
    @XmlAttribute(name = "point2X")
    protected Double point2X;
    @XmlAttribute(name = "point2Y")
    protected Double point2Y;
    @XmlAttribute(name = "diameter")
    protected Double diameter;
    @XmlAttribute(name = "decade")
    protected Double decade;

    
    public Orientation getOrientation() {
        return orientation;
    }
    public void setOrientation(Orientation value) {
        this.orientation = value;
    }
    
    
    public String getUnits() {
        return units;
    }
    public void setUnits(String value) {
        this.units = value;
    }
    
    
    public double getPoint1X() {
        return point1X;
    }
    public void setPoint1X(double value) {
        this.point1X = value;
    }
    
    
    public double getPoint1Y() {
        return point1Y;
    }
    public void setPoint1Y(double value) {
        this.point1Y = value;
    }
    
    
    public Double getPoint2X() {
        return point2X;
    }
    public void setPoint2X(Double value) {
        this.point2X = value;
    }
    
    
    public Double getPoint2Y() {
        return point2Y;
    }
    public void setPoint2Y(Double value) {
        this.point2Y = value;
    }
    
    
    public Double getDiameter() {
        return diameter;
    }
    public void setDiameter(Double value) {
        this.diameter = value;
    }
    
    
    // Unlike the other optional getters, this one unboxes, so an absent decade reads as 0.0 and
    // callers cannot tell a missing attribute from an explicit zero.
    public double getDecade() {
        if (decade == null) {
            return  0.0;
        } else {
            return decade;
        }
    }
    public void setDecade(Double value) {
        this.decade = value;
    }

}
