/*
 * Configurable definition of one attribute for an MES object type. It holds the attribute code, an
 * optional DXQ mapping code, and the active and DXQ-source flags. The setters return this so calls
 * can be chained, and the two Boolean setters turn null into false. Instances sort by object type,
 * mapping code, attribute code, active flag and source flag.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * A MmAttributeTypeDefinition defines an attribute of an MES business object
 * (e.g. Part, Workorder or workstep) and its optional DXQ mapping code.
 */
@ConfigObjectEditor(name = "com.peldato.mes.core.attributes.presentation.view.AttributeTypeDefinitionEditor")
public class MmAttributeTypeDefinition implements Serializable, Comparable<MmAttributeTypeDefinition> {

    private static final long serialVersionUID = -5261375176534561941L;
    @ConfigObjectValue
    MesAttributeType objectType;
    @ConfigObjectValue
    String attributeCode = "?";
    @ConfigObjectValue
    String mappingCodeDxq;
    @ConfigObjectValue
    Boolean active = false;
    /**
     * Unlike the other fields, name has no ConfigObjectValue annotation, and it is left out of
     * both compareTo and toString.
     */
    String name;
    @ConfigObjectValue
    Boolean sourceDxq = false;

    public MmAttributeTypeDefinition() {

    }

    public MmAttributeTypeDefinition(MesAttributeType attributeType) {
        objectType = attributeType;
    }

    public MesAttributeType getObjectType() {
        return objectType;
    }

    public MmAttributeTypeDefinition setObjectType(MesAttributeType attributeType) {
        objectType = attributeType;
        return this;
    }

    public String getMappingCodeDxq() {
        return mappingCodeDxq;
    }

    public MmAttributeTypeDefinition setMappingCodeDxq(String dxqName) {
        mappingCodeDxq = dxqName;
        return this;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    /**
     * Sets the attribute default code used in MES.
     */
    public MmAttributeTypeDefinition setAttributeCode(String attributeName) {
        attributeCode = attributeName;
        return this;
    }

    public Boolean isActive() {
        return active;
    }

    /**
     * Null is stored as false, so the flag stays non-null when it is set through this method; code
     * in the same package can still write the field directly.
     */
    public MmAttributeTypeDefinition setActive(Boolean active) {
        this.active = (active == null) ? false : active;
        return this;
    }

    public String getName() {
        return name;
    }

    public MmAttributeTypeDefinition setName(String name) {
        this.name = name;
        return this;
    }

    public Boolean isSourceDxq() {
        return sourceDxq;
    }

    public MmAttributeTypeDefinition setSourceDxq(Boolean sourceDxq) {
        this.sourceDxq = (sourceDxq == null) ? false : sourceDxq;
        return this;
    }

    @Override
    public String toString() {
        // Null flags print as false, and a null or empty mapping code becomes a blank. For PART
        // with code X, mapping M, active and not from DXQ, the result is "PART->X# M#  (active)#
        // (Source MES)".
        boolean isSourceDxq = this.sourceDxq == null ? false : this.sourceDxq;
        boolean isActive = this.active == null ? false : this.active;
        return (objectType == null ? "?" : objectType) + "->" + attributeCode + "# "
                + ((mappingCodeDxq == null || mappingCodeDxq.isEmpty()) ? " " : mappingCodeDxq + "# ") + " ("
                + (isActive ? "active" : "inactive") + ")# " + " (" + (isSourceDxq ? "Source DXQ System" : "Source MES")
                + ")";
    }

    @Override
    public int compareTo(MmAttributeTypeDefinition other) {
        return new CompareToBuilder().append(objectType, other.objectType).append(mappingCodeDxq, other.mappingCodeDxq)
                .append(attributeCode, other.attributeCode).append(active, other.active)
                .append(sourceDxq, other.sourceDxq).toComparison();
    }

}
