/*
 * Holds one material group as id, short group value and description, is referenced from
 * PmMaterial, and offers chainable setters and a bracketed toString for logs.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A PmMaterialGroup describes a material group.
 */
@XmlRootElement
public class PmMaterialGroup implements Serializable {

    /**
     * Fixed serialization version; PmMaterial serializes this object along with itself, so
     * changing the value breaks reading stored PmMaterial instances that contain a group.
     */
    private static final long serialVersionUID = 7853150149937438586L;

    @ApiModelProperty(value = "Material group ID")
    private Long materialGroupId;

    @ApiModelProperty(value = "Material group")
    private String materialGroup;

    @ApiModelProperty(value = "Material group description")
    private String materialGroupDescription;

    public Long getMaterialGroupId() {
        return materialGroupId;
    }

    /**
     * Boxed Long, so null means no id was set; setters return this, e.g. new
     * PmMaterialGroup().setMaterialGroupId(5L).setMaterialGroup("G1").
     */
    public PmMaterialGroup setMaterialGroupId(Long materialGroupId) {
        this.materialGroupId = materialGroupId;
        return this;
    }

    public String getMaterialGroup() {
        return materialGroup;
    }

    public PmMaterialGroup setMaterialGroup(String materialGroup) {
        this.materialGroup = materialGroup;
        return this;
    }

    public String getMaterialGroupDescription() {
        return materialGroupDescription;
    }

    public PmMaterialGroup setMaterialGroupDescription(String materialGroupDescription) {
        this.materialGroupDescription = materialGroupDescription;
        return this;
    }

    @Override
    public String toString() {
        // Prints the id unquoted and both strings in single quotes, e.g.
        // PmMaterialGroup[materialGroupId=5, materialGroup='G1', materialGroupDescription='null']
        // when the description is unset.
        return new StringJoiner(", ", PmMaterialGroup.class.getSimpleName() + "[", "]")
            .add("materialGroupId=" + materialGroupId)
            .add("materialGroup='" + materialGroup + "'")
            .add("materialGroupDescription='" + materialGroupDescription + "'")
            .toString();
    }
}
