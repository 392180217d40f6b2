/*
 * Groups the handler records that one machine reports and serves as the machinePlacement entries
 * of ItemProducedRequest. Handler records are written as repeated handlerInfo elements, alongside
 * a single machine element.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für MachinePlacement complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * <pre>
 * &lt;complexType name="MachinePlacement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}handlerInfo" maxOccurs="unbounded"/>
 *         &lt;element ref="{}machine"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MachinePlacement")
public class MachinePlacement {

    @XmlElement(name = "handlerInfo", required = true)
    protected HandlerInfo[] handlerInfos;
    /**
     * With no explicit name given, the element takes the field name, machine.
     */
    @XmlElement(required = true)
    protected Machine machine;

    /**
     * Ruft den Wert der handlerInfos-Eigenschaft ab.
     * 
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array angelegt und zurückgegeben.
     * @return HandlerInfo[]
     */
    public HandlerInfo[] getHandlerInfos() {
        // Stores a zero-length array on first access, so the getter never returns null.
        if (handlerInfos == null) {
            handlerInfos = new HandlerInfo[0];
        }
        return this.handlerInfos;
    }

    /**
     * Keeps the caller's array itself, without copying it.
     */
    public void setHandlerInfos(HandlerInfo[] handlerInfos) {
        this.handlerInfos = handlerInfos;
    }

    /**
     * Ruft den Wert der machine-Eigenschaft ab.
     * 
     * @return Machine
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Legt den Wert der machine-Eigenschaft fest.
     * 
     * @param value {@link Machine}
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

}
