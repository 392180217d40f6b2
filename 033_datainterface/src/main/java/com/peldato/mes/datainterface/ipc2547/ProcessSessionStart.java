/*
 * Binds a ProcessSessionStart XML element to a Java object through JAXB field access: the
 * annotated fields map directly to child elements and attributes, and the accessors serve only
 * Java callers. A session carries one product and one entity, and zero or more recipes, operators
 * and fixture tooling entries. Its attributes record when the session started and under which
 * session id. Repeating children are exposed only as live lists created on first access, so
 * callers add items through the getter rather than a setter.
 */
package com.peldato.mes.datainterface.ipc2547;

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
 * FIELD access means JAXB reads and writes these fields directly and bypasses the getters, so a
 * list field stays null after unmarshalling when no matching child exists; propOrder fixes the
 * order in which children are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"product", "entity", "recipe", "operator", "fixtureTooling", "extensions"})
@XmlRootElement(name = "ProcessSessionStart")
public class ProcessSessionStart {

    @XmlElement(name = "Product", required = true)
    protected Product product;
    @XmlElement(name = "Entity", required = true)
    protected Entity entity;
    @XmlElement(name = "Recipe")
    protected List<Recipe> recipe;
    @XmlElement(name = "Operator")
    protected List<Operator> operator;
    @XmlElement(name = "FixtureTooling")
    protected List<FixtureTooling> fixtureTooling;
    @XmlElement(name = "Extensions")
    protected Object extensions;
    // Required only in the schema sense; nothing in this class checks that dateTime or sessionId
    // is set, and JAXB leaves a null attribute out.
    @XmlAttribute(name = "dateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTime;
    @XmlAttribute(name = "sessionId", required = true)
    protected String sessionId;
    @XmlAttribute(name = "shift")
    protected String shift;

    
    public Product getProduct() { return product; }
    public void setProduct(Product value) { this.product = value; }
    
    
    public Entity getEntity() { return entity; }
    public void setEntity(Entity value) { this.entity = value; }
    
    
    // Returns the live list and creates it when null; adding to it changes what is marshalled, and
    // there is no setter, which is also how the operator and fixture tooling getters below work.
    public List<Recipe> getRecipe() {
        if (recipe == null) {
            recipe = new ArrayList<Recipe>();
        }
        return this.recipe;
    }
    
    
    public List<Operator> getOperator() {
        if (operator == null) {
            operator = new ArrayList<Operator>();
        }
        return this.operator;
    }
    
    
    public List<FixtureTooling> getFixtureTooling() {
        if (fixtureTooling == null) {
            fixtureTooling = new ArrayList<FixtureTooling>();
        }
        return this.fixtureTooling;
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
    
    
    public String getSessionId() {
        return sessionId;
    }
    public void setSessionId(String value) {
        this.sessionId = value;
    }
    
    
    public String getShift() {
        return shift;
    }
    public void setShift(String value) {
        this.shift = value;
    }

}
