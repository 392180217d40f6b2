/*
 * Holds one material type as id, number and description, referenced from PmMaterial; its JSON-B
 * keys differ from the Java field names and its setters return the instance for chaining.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.json.bind.annotation.JsonbProperty;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A PmMaterialType describes a material type.
 */
@XmlRootElement
public class PmMaterialType implements Serializable {

    private static final long serialVersionUID = -688423885587068626L;

    /**
     * JSON-B maps this field to typeId, and the next two to typeNumber and typeDescription;
     * renaming the Java fields leaves the JSON keys unchanged, while changing these annotations
     * changes the wire format.
     */
    @ApiModelProperty(value = "Material type ID")
    @JsonbProperty("typeId")
    private Long id;

    @ApiModelProperty(value = "Material type number")
    @JsonbProperty("typeNumber")
    private String number;

    @ApiModelProperty(value = "Material type description")
    @JsonbProperty("typeDescription")
    private String description;

    public Long getId() {
        return id;
    }

    public PmMaterialType setId(Long id) {
        this.id = id;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public PmMaterialType setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PmMaterialType setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public String toString() {
        // Labels the id as code and the two strings with their JSON key names, so the log text
        // does not match the getter names.
        return new StringJoiner(", ", PmMaterialType.class.getSimpleName() + "[", "]")
            .add("code=" + id)
            .add("typeNumber='" + number + "'")
            .add("typeDescription='" + description + "'")
            .toString();
    }
}
