/*
 * Holds one attribute as a set of fields bound to API keys through @KeyParameter, plus a Workorder
 * variant that adds a value description, material number and object key. It is filled either field
 * by field through setters or from an AttributeDataObject, which supplies the code data and, when
 * present, the attribute class data. Setters turn null into empty strings or defaults. The data
 * type and validation state are kept as raw flags and turned back into enums only in the getters.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.AttributeClass;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeDataObject;

public class AttributeAppend implements ImsApiKeyMapper {
    private static final long serialVersionUID = 4194302004779086884L;

    private long attribNr = 0;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_DESC)
    private String attribBez = "";
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CODE, required = true)
    private String attribCode = "";
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE, required = true)
    private String attribValue = "";
    private long attribTypeId = 0;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_TYPE)
    private String attribType = "";
    /**
     * Holds the flag string of an AttributeData.Typ rather than the enum, and is empty when the
     * type is null or UNDEF; getDataType converts it back.
     */
    @KeyParameter(key = ImsApiKey.DATA_TYPE)
    private String dataType = "";

    /**
     * The value '-' stands for "no attribute class" and is stored as an empty string.
     */
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_NAME, defaultValue = "-")
    private String attributeClassName;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_DESC)
    private String attributeClassDesc;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_VERSION)
    private Integer attributeClassVersion;
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_CLASS_VERSION_ERP)
    private String attributeClassVersionErp;
    /**
     * Kept as the integer flag of a ValidationFailure; both constructors start it at the VALID
     * flag.
     */
    @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE_VALIDATION_FAILURE)
    private Integer validationFailure;
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private int returnCode = 0;



    /**
     * Only validationFailure is set here; the four attribute class fields stay null until their
     * setters are called.
     */
    public AttributeAppend() {
        this.validationFailure = AttributeDataObject.ValidationFailure.VALID.getFlag();
    }

    /**
     * Dereferences the argument and its code object without a check, so both must be non-null or a
     * NullPointerException follows.
     */
    public AttributeAppend(AttributeDataObject aAttributeDataObject) {
        this.attribNr       = aAttributeDataObject.getAttributeCodeId();
        AttributeCodeDataObject attributeCodeDataObject = aAttributeDataObject.getAttributeCodeDataObject();
        // Assigned directly rather than through a setter, so a null description, code or data
        // value is kept as null.
        this.attribBez      = attributeCodeDataObject.getDescription();
        this.attribCode     = attributeCodeDataObject.getCode();
        this.setDataType(attributeCodeDataObject.getTyp());
        this.attribValue    = aAttributeDataObject.getData();

        // Goes through the setter, so a null or "-" class name is stored as "".
        this.setAttributeClassName(aAttributeDataObject.getAttributeClassName());
        AttributeClass attributeClass = aAttributeDataObject.getAttributeClass();
        // Without an attribute class, the class description, version and ERP version stay null
        // instead of being set to empty defaults.
        if( attributeClass != null ) {
            this.setAttributeClassDesc(attributeClass.getDescription());
            this.setAttributeClassVersion(attributeClass.getVersionNo());
            this.setAttributeClassVersionErp(attributeClass.getVersionErp());
        }
        // A null validation failure from the source becomes the VALID flag.
        this.setValidationFailure(aAttributeDataObject.getValidationFailure());
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getAttribCode() {
        return attribCode;
    }

    public void setAttribCode(String attribCode) {
        this.attribCode = attribCode;
    }

    public String getAttribBez() {
        return attribBez;
    }

    public void setAttribBez(String attribBez) {
        this.attribBez = attribBez;
    }

    public long getAttribNr() {
        return attribNr;
    }

    public void setAttribNr(long attribNr) {
        this.attribNr = attribNr;
    }

    public String getAttribValue() {
        return attribValue;
    }

    /**
     * A null argument is stored as "", so after this call getAttribValue never returns null.
     */
    public void setAttribValue(String attribValue) {
        if( attribValue == null ) {
            attribValue = "";

        }
        this.attribValue = attribValue;
    }

    public String getAttribType() {
        return attribType;
    }

    public void setAttribType(String attribType) {
        if( attribType == null ) {
            attribType = "";
        }
        this.attribType = attribType;
    }

    public long getAttribTypeId() {
        return attribTypeId;
    }

    public void setAttribTypeId(long attribTypeId) {
        this.attribTypeId = attribTypeId;
    }

    /**
     * Null and UNDEF both give an empty flag, so getDataType cannot tell them apart.
     */
    public final void setDataType(AttributeData.Typ aTyp) {
        if( aTyp != null && !aTyp.equals(AttributeData.UNDEF) ) {
            this.dataType = aTyp.getFlag();

        } else {
            this.dataType = "";
        }
    }

    /**
     * The result for an empty flag depends on AttributeData.Typ.getForFlag.
     */
    public AttributeData.Typ getDataType() {
        return AttributeData.Typ.getForFlag(this.dataType);
    }

    public String getAttributeClassName() {
        return attributeClassName;
    }

    /**
     * Before this setter is first called the field is null; afterwards it is never null.
     */
    public final void setAttributeClassName(String aAttributeClassName) {
        if( aAttributeClassName != null && !aAttributeClassName.equals("-") ) {
            this.attributeClassName = aAttributeClassName;

        } else {
            this.attributeClassName = "";
        }
    }

    public String getAttributeClassDesc() {
        return attributeClassDesc;
    }

    public final void setAttributeClassDesc(String aAttributeClassDesc) {
        // A null description becomes "", while the version setters below keep null as it is.
        this.attributeClassDesc = aAttributeClassDesc != null ? aAttributeClassDesc : "";
    }

    public Integer getAttributeClassVersion() {
        return attributeClassVersion;
    }

    public final void setAttributeClassVersion(Integer aAttributeClassVersion) {
        this.attributeClassVersion = aAttributeClassVersion;
    }

    /**
     * A null flag counts as VALID; any other flag is resolved through
     * ValidationFailure.getForFlag.
     */
    public AttributeDataObject.ValidationFailure getValidationFailure() {
        return validationFailure != null ? AttributeDataObject.ValidationFailure.getForFlag(this.validationFailure)
                : AttributeDataObject.ValidationFailure.VALID;
    }

    /**
     * Null becomes the VALID flag, so the getter above never has to fall back for values set here.
     */
    public final void setValidationFailure(AttributeDataObject.ValidationFailure aValidationFailure) {
        this.validationFailure = aValidationFailure != null ? aValidationFailure.getFlag() : AttributeDataObject.ValidationFailure.VALID.getFlag();
    }

    public String getAttributeClassVersionErp() {
        return attributeClassVersionErp;
    }

    public final void setAttributeClassVersionErp(String aAttributeClassVersionErp) {
        this.attributeClassVersionErp = aAttributeClassVersionErp;
    }


    /**
     * Prints the raw dataType flag and validationFailure integer, not the enums the getters
     * return.
     */
    @Override
    public String toString() {
        return "AttributeAppend{" +
                "attribNr=" + attribNr +
                ", attribBez=" + attribBez +
                ", attribCode=" + attribCode +
                ", attribValue=" + attribValue +
                ", attribTypeId=" + attribTypeId +
                ", attribType=" + attribType +
                ", dataType=" + dataType +
                ", attributeClassName=" + attributeClassName +
                ", attributeClassDesc=" + attributeClassDesc +
                ", attributeClassVersion=" + attributeClassVersion +
                ", attributeClassVersionErp=" + attributeClassVersionErp +
                ", validationFailure=" + validationFailure +
                ", returnCode=" + returnCode +
                "} ";
    }


    /**
     * Adds three key-mapped strings, each defaulting to "" and null-normalised by its setter.
     */
    public static class Workorder extends AttributeAppend {

        private static final long serialVersionUID = 1L;

        @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE_DESC)
        private String valueName = "";
        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        private String materialNo = "";
        @KeyParameter(key = ImsApiKey.ATTRIBUTE_OBJECT_KEY )
        private String objectKey = "";

        public Workorder() {
        }

        /**
         * The argument goes to the superclass constructor, so the same non-null rules hold.
         * valueName and objectKey are assigned directly and may be null. materialNo is not taken
         * from the source and keeps "".
         */
        public Workorder(BdeChargeAttribDO aAttributeDataObject) {
            super(aAttributeDataObject);
            this.valueName     = aAttributeDataObject.getValueDesc();
            this.objectKey     = aAttributeDataObject.getObjectKey();
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            if( valueName == null) {
                valueName = "";
            }
            this.valueName = valueName;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        /**
         * Same null handling as the other string setters, so a value read here is never null once
         * set.
         */
        public void setMaterialNo(String materialNo) {
            if( materialNo == null ) {
                materialNo = "";
            }
            this.materialNo = materialNo;
        }

        public String getObjectKey() {
            return objectKey;
        }

        /**
         * Together with the field initialiser, this keeps objectKey non-null unless the copying
         * constructor stored a null.
         */
        public void setObjectKey(String objectKey) {
            if( objectKey == null ) {
                objectKey = "";
            }
            this.objectKey = objectKey;

        }

        /**
         * super.toString() ends with "} ", and that space is the only separator before valueName.
         */
        @Override
        public String toString() {
            return "Workorder{" +
                    super.toString() +
                    "valueName=" + valueName +
                    ", materialNo=" + materialNo +
                    ", objectKey=" + objectKey +
                    '}';
        }
    }

}
