package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A base 64 encoded data object, described by its name, MIME type and encoding.
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name="Base64Encoding")
public class Base64Encoding {

    /**
     * Attributes marked required are only checked when the document is validated against the
     * schema; an instance built in code can still hold null here and will be marshalled without
     * the attribute.
     */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    /**
     * The MIME type is stored as given; no check is made that it is a well-formed type string.
     */
    @XmlAttribute(name = "mimeType", required = true)
    protected String mimeType;
    /**
     * Held as free text, so any value the schema allows passes through unchanged.
     */
    @XmlAttribute(name = "encoding", required = true)
    protected String encoding;

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the mimeType property.
     * 
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     * 
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

    /**
     * Gets the value of the encoding property.
     * 
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     */
    public void setEncoding(String value) {
        this.encoding = value;
    }

}
