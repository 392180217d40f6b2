/*
 * Identifies one machine within a production line by its line, machine, stage and lane names, plus
 * a flag saying whether it is the last machine of that line. It is a named schema type rather than
 * a root element, so it only appears nested as the machine element of the request classes and of
 * MachinePlacement. JAXB maps every field straight to an XML attribute.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Machine complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * <pre>
 * &lt;complexType name="Machine">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="lineName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="machineName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="stageName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lane" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lastMachineInLine" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Machine")
public class Machine {

    /**
     * Required only in the schema. The setters still accept null, and a null string is left out
     * when marshalling.
     */
    @XmlAttribute(name = "lineName", required = true)
    protected String lineName;
    @XmlAttribute(name = "machineName", required = true)
    protected String machineName;
    @XmlAttribute(name = "stageName", required = true)
    protected String stageName;
    /**
     * The lane is held as a string, so any label, not only a number, is read and written
     * unchanged.
     */
    @XmlAttribute(name = "lane", required = true)
    protected String lane;
    /**
     * A primitive boolean, so it is never null. A missing attribute leaves it false, and false is
     * still written out.
     */
    @XmlAttribute(name = "lastMachineInLine", required = true)
    protected boolean lastMachineInLine;

    /**
     * Ruft den Wert der lineName-Eigenschaft ab.
     * 
     * @return String
     */
    public String getLineName() {
        return lineName;
    }

    /**
     * Legt den Wert der lineName-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setLineName(String value) {
        this.lineName = value;
    }

    /**
     * Ruft den Wert der machineName-Eigenschaft ab.
     * 
     * @return String
     */
    public String getMachineName() {
        return machineName;
    }

    /**
     * Legt den Wert der machineName-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setMachineName(String value) {
        this.machineName = value;
    }

    /**
     * Ruft den Wert der stageName-Eigenschaft ab.
     * 
     * @return String
     */
    public String getStageName() {
        return stageName;
    }

    /**
     * Legt den Wert der stageName-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setStageName(String value) {
        this.stageName = value;
    }

    /**
     * Ruft den Wert der lane-Eigenschaft ab.
     * 
     * @return String
     */
    public String getLane() {
        return lane;
    }

    /**
     * Legt den Wert der lane-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setLane(String value) {
        this.lane = value;
    }

    /**
     * Ruft den Wert der lastMachineInLine-Eigenschaft ab.
     * 
     */
    public boolean isLastMachineInLine() {
        return lastMachineInLine;
    }

    /**
     * Legt den Wert der lastMachineInLine-Eigenschaft fest.
     * 
     */
    public void setLastMachineInLine(boolean value) {
        // Machine objects are held by reference in the request classes, so changing this flag on a
        // shared instance changes every request that points to it.
        this.lastMachineInLine = value;
    }

}
