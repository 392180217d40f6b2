/*
 * Base DTO that copies one attribute's code, value, descriptions, data type, class details and
 * validation state into fields bound to IMS API keys. Subclasses call setData(code, attribute) and
 * then fill their own fields that describe the object owning the attribute. Several final setters
 * normalise their input before storing it: null, UNDEF or "-" become empty strings, and a missing
 * validation state becomes the VALID flag. Data type and validation state are stored as their flag
 * values rather than as enum objects.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.AttributeClass;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.HasAttributes;

/**
 * Superclass for the attribute DTO in IMS RESTful API
 *  
 * @param <H>
 *          Has Attribute
 */
public abstract class AttributeImsApiKeyMapper<H extends HasAttributes> implements ImsApiKeyMapper {

    private static final long serialVersionUID = -6247403733967762893L;

    /**
     * Each annotated field is bound to the IMS API key named in its KeyParameter annotation, and
     * none of them is marked required.
     */
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CODE)
    private String attributeCode;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE)
    private String attributeValue;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_DESC)
    private String attributeDesc;

    /**
     * Holds the flag string of an AttributeData.Typ rather than the enum; an empty string stands
     * for no type or UNDEF.
     */
    @KeyParameter(key = ImsApiKey.DATA_TYPE)
    private String dataType;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_NAME)
    private String attributeClassName;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_DESC)
    private String attributeClassDesc;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_VERSION)
    private Integer attributeClassVersion;

    /**
     * Holds the integer flag of an AttributeDataObject.ValidationFailure, not the enum itself.
     */
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE_VALIDATION_FAILURE)
    private Integer validationFailure;

    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_VERSION_ERP)
    private String attributeClassVersionErp;
    
    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String aAttributeCode) {
        this.attributeCode = aAttributeCode;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String aAttributeValue) {
        this.attributeValue = aAttributeValue;
    }

    public String getAttributeDesc() {
        return attributeDesc;
    }
    
    public void setAttributeDesc(String aAttributeDesc) {
        this.attributeDesc = aAttributeDesc;
    }

    /**
     * Null and UNDEF are both stored as an empty string, so the UNDEF flag never reaches this
     * field; being final, subclasses cannot change this rule.
     */
    public final void setDataType(AttributeData.Typ aTyp) {
        if (aTyp != null && !aTyp.equals(AttributeData.UNDEF)) {
            this.dataType = aTyp.getFlag();
        } else {
            this.dataType = "";
        }
    }

    /**
     * Converts the stored flag back to the enum through Typ.getForFlag, so this getter and the
     * setter meet only through the flag string.
     */
    public AttributeData.Typ getDataType() {
        return AttributeData.Typ.getForFlag(dataType);
    }

    /**
     * A "-" class name is treated like null and stored as an empty string.
     */
    public final void setAttributeClassName(String aAttributeClassName) {
        if (aAttributeClassName != null && !aAttributeClassName.equals("-")) {
            this.attributeClassName = aAttributeClassName;
        } else {
            this.attributeClassName = "";
        }
    }

    public String getAttributeClassName() {
        return attributeClassName;
    }

    public String getAttributeClassDesc() {
        return attributeClassDesc;
    }

    /**
     * Null becomes an empty string, so after this setter the field is never null.
     */
    public final void setAttributeClassDesc(String aAttributeClassDesc) {
        this.attributeClassDesc = (aAttributeClassDesc != null) ? aAttributeClassDesc : "";
    }

    public Integer getAttributeClassVersion() {
        return attributeClassVersion;
    }
    
    /**
     * Unlike the neighbouring setters, this one does not normalise, so null is stored as null.
     */
    public final void setAttributeClassVersion(Integer aAttributeClassVersion) {
        this.attributeClassVersion = aAttributeClassVersion;
    }

    public Integer getValidationFailure() {
        return validationFailure;
    }

    /**
     * Null is stored as the VALID flag, so the field holds a number after any call to this setter.
     */
    public final void setValidationFailure(AttributeDataObject.ValidationFailure aValidationFailure) {
        this.validationFailure = (aValidationFailure != null) ? aValidationFailure.getFlag() : AttributeDataObject.ValidationFailure.VALID.getFlag();
    }

    public String getAttributeClassVersionErp() {
        return attributeClassVersionErp;
    }
    
    public void setAttributeClassVersionErp(String aAttributeClassVersionErp) {
        attributeClassVersionErp = aAttributeClassVersionErp;
    }

    /**
     * Both arguments must be non-null, since their getters are called at once. The description is
     * read from the attribute's own code object, not from aCode. Class version, description and
     * ERP version are written only when an attribute class exists; otherwise they keep their
     * previous values, which are null on a fresh instance.
     */
    public void setData(AttributeCodeDataObject aCode, AttributeDataObject aAttributeDataObject) {
        this.attributeCode = aCode.getCode();
        this.setDataType(aCode.getTyp());
        this.setAttributeClassName(aAttributeDataObject.getAttributeClassName());
        this.attributeValue = aAttributeDataObject.getData();
        this.attributeDesc = aAttributeDataObject.getAttributeCodeDataObject().getDescription();
        AttributeClass attributeClass = aAttributeDataObject.getAttributeClass();
        if (attributeClass != null) {
            setAttributeClassVersion(attributeClass.getVersionNo());
            setAttributeClassDesc(attributeClass.getDescription());
            setAttributeClassVersionErp(attributeClass.getVersionErp());
        }

        // Runs whether or not a class exists, so setData always leaves validationFailure set.
        setValidationFailure(aAttributeDataObject.getValidationFailure());
    }

    @Override
    public String toString() {
        // Subclasses embed this text through super.toString().
        return "AttributeImsApiKeyMapper{" + "attributeCode=" + attributeCode + ", dataType=" + dataType + ", attributeClassName=" + attributeClassName
                + ", attributeClassDesc=" + attributeClassDesc + ", attributeClassVersion=" + attributeClassVersion + ", validationFailure=" + validationFailure
                + "attributeValue=" + attributeValue + ", attributeDesc=" + attributeDesc + ", versionErp=" + attributeClassVersionErp + "} ";
    }
}
