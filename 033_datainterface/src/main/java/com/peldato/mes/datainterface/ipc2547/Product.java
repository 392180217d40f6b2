/*
 * Binds a Product XML element that carries only attributes describing the processed item: its
 * type, optional class, revisions, work order, batch, lot and a count. It has no child elements,
 * so every field is a plain attribute with a getter and setter and no logic.
 */
package com.peldato.mes.datainterface.ipc2547;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Product")
public class Product {

    @XmlAttribute(name = "itemType", required = true)
    protected String itemType;
    @XmlAttribute(name = "itemClass")
    protected String itemClass;
    /**
     * The Java field and the XML attribute share the name boardRevison exactly; renaming either
     * side alone changes what JAXB reads or writes.
     */
    @XmlAttribute(name = "boardRevison")
    protected String boardRevison;
    @XmlAttribute(name = "assemblyRevision")
    protected String assemblyRevision;
    @XmlAttribute(name = "workOrder")
    protected String workOrder;
    @XmlAttribute(name = "batch")
    protected String batch;
    /**
     * required = false is the same as the default, so lot is optional like the other attributes
     * that carry no flag.
     */
    @XmlAttribute(name = "lot", required = false)
    protected String lot;
    /**
     * The schema type is positiveInteger, but nothing here checks the BigInteger, so zero or a
     * negative value would be written as given.
     */
    @XmlAttribute(name = "count")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger count;

   
    public String getItemType() {
        return itemType;
    }
    public void setItemType(String value) {
        this.itemType = value;
    }
    
    
    public String getItemClass() {
        return itemClass;
    }
    public void setItemClass(String value) {
        this.itemClass = value;
    }
    
    
    public String getBoardRevison() {
        return boardRevison;
    }
    public void setBoardRevison(String value) {
        this.boardRevison = value;
    }
    
    
    public String getAssemblyRevision() {
        return assemblyRevision;
    }
    public void setAssemblyRevision(String value) {
        this.assemblyRevision = value;
    }
    
    
    public String getWorkOrder() {
        return workOrder;
    }
    public void setWorkOrder(String value) {
        this.workOrder = value;
    }
    
    
    public String getBatch() {
        return batch;
    }
    public void setBatch(String value) {
        this.batch = value;
    }
    

    public String getLot() {
        return lot;
    }
    public void setLot(String value) {
        this.lot = value;
    }
    
    
    public BigInteger getCount() {
        return count;
    }
    public void setCount(BigInteger value) {
        this.count = value;
    }

}
