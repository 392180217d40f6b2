/*
 * Uploads counted results for one machine: pass, fail and scrap totals, their first-pass
 * counterparts and a list of FailureData records, optionally tied to a workorder and process
 * layer. It builds on MesRequest for requestId and eventDate. The machine and then the failure
 * list are written as child elements in that order, following propOrder, and the six counts are
 * required int attributes. No code ties the counts to each other or to the failure records.
 */
package com.peldato.mes.linedashboard.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Upload the quantities and failures
 * 
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuantityAndFailureUploadRequest", propOrder = {
    "machine",
    "failureData"
})
public class QuantityAndFailureUploadRequest
    extends MesRequest
{

    // The machine is written first, before any failureData elements.
    @XmlElement(required = true)
    protected Machine machine;
    // Each FailureData becomes one failureData element. There is no setter, so callers fill this
    // list through getFailureData.
    @XmlElement(required = true)
    protected List<FailureData> failureData;
    // Unlike in ProductionTimeRequest, workorder and processLayer are optional here and may stay
    // null.
    @XmlAttribute(name = "workorder")
    protected String workorder;
    @XmlAttribute(name = "processLayer")
    protected String processLayer;
    // The counts are primitive ints that default to 0. Nothing here checks that fail equals the
    // sum of the FailureData quantities, or that the counts are non-negative.
    @XmlAttribute(name = "pass", required = true)
    protected int pass;
    @XmlAttribute(name = "fail", required = true)
    protected int fail;
    @XmlAttribute(name = "scrap", required = true)
    protected int scrap;
    // The first* counts are kept apart from pass, fail and scrap, and no relation such as
    // firstPass not exceeding pass is enforced.
    @XmlAttribute(name = "firstPass", required = true)
    protected int firstPass;
    @XmlAttribute(name = "firstFail", required = true)
    protected int firstFail;
    @XmlAttribute(name = "firstScrap", required = true)
    protected int firstScrap;

    /**
     * Ruft den Wert der machine-Eigenschaft ab.
     * 
     * @return possible object is {@link Machine }
     * 
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Legt den Wert der machine-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link Machine }
     * 
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Gets the value of the failureData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the failureData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFailureData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FailureData }
     * 
     * 
     */
    public List<FailureData> getFailureData() {
        // The list is created lazily, so this getter never returns null. For example, two
        // getFailureData().add calls produce two failureData elements after the machine element.
        if (failureData == null) {
            failureData = new ArrayList<FailureData>();
        }
        return this.failureData;
    }

    /**
     * Ruft den Wert der workorder-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkorder() {
        return workorder;
    }

    /**
     * Legt den Wert der workorder-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWorkorder(String value) {
        this.workorder = value;
    }

    /**
     * Ruft den Wert der processLayer-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessLayer() {
        return processLayer;
    }

    /**
     * Legt den Wert der processLayer-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcessLayer(String value) {
        this.processLayer = value;
    }

    /**
     * Ruft den Wert der pass-Eigenschaft ab.
     * 
     */
    public int getPass() {
        return pass;
    }

    /**
     * Legt den Wert der pass-Eigenschaft fest.
     * 
     */
    public void setPass(int value) {
        this.pass = value;
    }

    /**
     * Ruft den Wert der fail-Eigenschaft ab.
     * 
     */
    public int getFail() {
        return fail;
    }

    /**
     * Legt den Wert der fail-Eigenschaft fest.
     * 
     */
    public void setFail(int value) {
        this.fail = value;
    }

    /**
     * Ruft den Wert der scrap-Eigenschaft ab.
     * 
     */
    public int getScrap() {
        return scrap;
    }

    /**
     * Legt den Wert der scrap-Eigenschaft fest.
     * 
     */
    public void setScrap(int value) {
        this.scrap = value;
    }

    /**
     * Ruft den Wert der firstPass-Eigenschaft ab.
     * 
     */
    public int getFirstPass() {
        return firstPass;
    }

    /**
     * Legt den Wert der firstPass-Eigenschaft fest.
     * 
     */
    public void setFirstPass(int value) {
        this.firstPass = value;
    }

    /**
     * Ruft den Wert der firstFail-Eigenschaft ab.
     * 
     */
    public int getFirstFail() {
        return firstFail;
    }

    /**
     * Legt den Wert der firstFail-Eigenschaft fest.
     * 
     */
    public void setFirstFail(int value) {
        this.firstFail = value;
    }

    /**
     * Ruft den Wert der firstScrap-Eigenschaft ab.
     * 
     */
    public int getFirstScrap() {
        return firstScrap;
    }

    /**
     * Legt den Wert der firstScrap-Eigenschaft fest.
     * 
     */
    public void setFirstScrap(int value) {
        this.firstScrap = value;
    }

}
