/*
 * Binds a RecipeModule XML element, one module of a recipe, as three string attributes with plain
 * accessors; only moduleId is marked required, nothing here enforces that, and a null moduleId is
 * simply left out when JAXB writes the element.
 */
package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RecipeModule")
public class RecipeModule {

    @XmlAttribute(name = "moduleId", required = true)
    protected String moduleId;
    @XmlAttribute(name = "revision")
    protected String revision;
    @XmlAttribute(name = "type")
    protected String type;

    
    public String getModuleId() {
        return moduleId;
    }
    public void setModuleId(String value) {
        this.moduleId = value;
    }
    
    
    public String getRevision() {
        return revision;
    }
    public void setRevision(String value) {
        this.revision = value;
    }
    
    
    public String getType() {
        return type;
    }
    public void setType(String value) {
        this.type = value;
    }

}
