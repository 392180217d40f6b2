/*
 * Carries a time event reduced to id, name and description as a serializable JAXB root element
 * bean. It has chained setters and value-based hashCode, equals and toString over those three
 * fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Swagger model description is an empty string, so the generated documentation shows no text
 * for this type.
 */
@XmlRootElement
@ApiModel(
    description = ""
)
public class QmTimeEvent2 implements Serializable {

    private static final long serialVersionUID = -1;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String name;
    
    public String getDescription() {
        return description;
    }

    /**
     * Returns this so setDescription, setId and setName can be chained.
     */
    public QmTimeEvent2 setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmTimeEvent2 setId(Long aId) {
        id = aId;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmTimeEvent2 setName(String aName) {
        name = aName;
        return this;
    }

    /**
     * Uses seed 3 and multiplies by 23 per field. For example, with all fields null it gives 3·23
     * = 69, then 69·23 = 1587, then 1587·23 = 36501.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a QmTimeEvent2.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmTimeEvent2 other = (QmTimeEvent2) obj;
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override 
    public String toString() {
        return 
            "QmTimeEvent2{" +
                "description=" + description + ", " +
                "id=" + id + ", " +
                "name=" + name + "" +
            '}';
    }
}
