/*
 * Describes one material by id, code and description and links it to one PmMaterialType and one
 * PmMaterialGroup held by reference. Setters return the instance for chaining, and the type and
 * group are exposed under JSON-B names that differ from the Java field names.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.json.bind.annotation.JsonbProperty;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A PmMaterial describes a material with its type and group.
 */
@XmlRootElement
public class PmMaterial implements Serializable {

    /**
     * Java serialization also writes the referenced type and group, which implement Serializable
     * themselves, so the whole object graph round-trips.
     */
    private static final long serialVersionUID = -6713488361450677029L;

    @ApiModelProperty(value = "Material ID")
    private Long materialId;

    @ApiModelProperty(value = "Material")
    private String material;

    @ApiModelProperty(value = "Material description")
    private String materialDescription;

    /**
     * JSON-B reads and writes this field under the key pmMaterialType, not materialType; input
     * that uses the Java field name leaves the value null.
     */
    @ApiModelProperty(value = "Material type")
    @JsonbProperty("pmMaterialType")
    private PmMaterialType materialType;

    @ApiModelProperty(value = "Material group")
    @JsonbProperty("pmMaterialGroup")
    private PmMaterialGroup materialGroup;

    public Long getMaterialId() {
        return materialId;
    }

    public PmMaterial setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    public String getMaterial() {
        return material;
    }

    public PmMaterial setMaterial(String material) {
        this.material = material;
        return this;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public PmMaterial setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
        return this;
    }

    public PmMaterialType getMaterialType() {
        return materialType;
    }

    /**
     * Stores the given object itself, so later changes to that PmMaterialType show up through this
     * material too.
     */
    public PmMaterial setMaterialType(PmMaterialType materialType) {
        this.materialType = materialType;
        return this;
    }

    public PmMaterialGroup getMaterialGroup() {
        return materialGroup;
    }

    public PmMaterial setMaterialGroup(PmMaterialGroup materialGroup) {
        this.materialGroup = materialGroup;
        return this;
    }

    @Override
    public String toString() {
        // The nested type and group print through their own toString, and a null reference prints
        // as null.
        return new StringJoiner(", ", PmMaterial.class.getSimpleName() + "[", "]")
            .add("materialId=" + materialId)
            .add("material='" + material + "'")
            .add("materialDescription='" + materialDescription + "'")
            .add("pmMaterialType=" + materialType)
            .add("pmMaterialGroup=" + materialGroup)
            .toString();
    }
}
