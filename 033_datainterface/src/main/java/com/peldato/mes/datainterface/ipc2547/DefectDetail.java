package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reference to a detailed defect
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attGroup ref="{http://www.ipc-documents.org/2547}DefectDetailGroup"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name="DefectDetail")
public class DefectDetail {

    /**
     * Detail key is the only required attribute; category and comment stay null when they are
     * absent from the document.
     */
    @XmlAttribute(name = "detailKey", required = true)
    protected String detailKey;
    @XmlAttribute(name = "category")
    protected String category;
    /**
     * Stored as an attribute, not element text, so line breaks in the comment are subject to XML
     * attribute value normalisation when the document is read back.
     */
    @XmlAttribute(name = "comment")
    protected String comment;

    /**
     * Gets the value of the detailKey property.
     * 
     */
    public String getDetailKey() {
        return detailKey;
    }

    /**
     * Sets the value of the detailKey property.
     * 
     */
    public void setDetailKey(String value) {
        this.detailKey = value;
    }

    /**
     * Gets the value of the category property.
     * 
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     */
    public void setComment(String value) {
        this.comment = value;
    }

}
