/*
 * Describes the current value of one attribute for the IMS API, adding who may edit it and its
 * booking date to what AttributeAppend builds from the data object. The data object constructor
 * reads the booking stamp from the object and the editable-by setting from its attribute code
 * definition, so that definition must be present. Editable-by is kept as a flag string and turned
 * back into AttributeEditableBy on read. Nested Workorder and SerialNumber subclasses add work
 * order or serial number fields whose strings start as "".
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeChargeAttribDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.AttributeEditableBy;

import java.util.Date;

public class AttributeInfo extends AttributeAppend {

    private static final long serialVersionUID = 3985184703714475477L;
    
    @KeyParameter(key = ImsApiKey.EDITABLE_BY)
    private String editableBy;
    
    @KeyParameter (key = ImsApiKey.BOOK_DATE)
    private Date bookDate;

    public AttributeInfo() {
    }
    
    public AttributeInfo(AttributeDataObject aAttributeDataObject) {
        super(aAttributeDataObject);
        this.bookDate = aAttributeDataObject.getStamp();
        AttributeCodeDataObject attributeCodeDataObject = aAttributeDataObject.getAttributeCodeDataObject();
        setEditableBy(attributeCodeDataObject.getEditableBy());
    }

    /**
     * Returns null only while the field was never set, as after the no-argument constructor. Once
     * setEditableBy has run, even with null, the field holds a flag or "", and that value goes to
     * getForFlag.
     */
    public AttributeEditableBy getEditableBy() {
        return (editableBy != null ? AttributeEditableBy.getForFlag(editableBy) : null);
    }

    /**
     * Final because the constructor calls it; a subclass override would otherwise run before that
     * subclass's own fields are initialized.
     */
    public final void setEditableBy(AttributeEditableBy aEitableBy) {
        this.editableBy = (aEitableBy != null ? aEitableBy.getFlag() : "");
    }

    public Date getBookDate() {
        return bookDate;
    }

    public void setBookDate(Date bookDate) {
        this.bookDate = bookDate;
    }

    
    @Override
    public String toString() {
        // bookDate is not part of this text.
        return "AttributeInfo{" + super.toString() + "editableBy=" + editableBy + "} ";
    }



    public static class Workorder extends AttributeInfo {

        private static final long serialVersionUID = 1L;
        
        /**
         * The "" defaults hold only after the no-argument constructor. The data object constructor
         * overwrites valueName and objectKey with whatever the entity returns, null included, and
         * never fills materialNo.
         */
        @KeyParameter(key = ImsApiKey.ATTRIBUTE_VALUE_DESC)
        private String valueName = "";
        
        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        private String materialNo = "";

        @KeyParameter(key = ImsApiKey.ATTRIBUTE_OBJECT_KEY)
        private String objectKey = "";

        public Workorder() {
            //empty constructor
        }

        public Workorder(BdeChargeAttribDO aAttributeDataObject) {
            super(aAttributeDataObject);
            this.valueName = aAttributeDataObject.getValueDesc();
            this.objectKey = aAttributeDataObject.getObjectKey();
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String aValueName) {
            if (aValueName == null) {
                aValueName = "";
            }
            this.valueName = aValueName;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public void setMaterialNo(String materialNo) {
            if (materialNo == null) {
                materialNo = "";
            }
            this.materialNo = materialNo;
        }

        public String getObjectKey() {
            return objectKey;
        }

        public void setObjectKey(String objectKey) {
            if (objectKey == null) {
                objectKey = "";
            }
            this.objectKey = objectKey;
        }
        
        @Override
        public String toString() {
            return "Workorder{" + super.toString() + "valueName=" + valueName + ", materialNo=" + materialNo + ", objectKey=" + objectKey + '}';
        }
    }
    
    public static class SerialNumber extends AttributeInfo {

        private static final long serialVersionUID = -2687729484928569055L;
        
        /**
         * The constructor does not read serialNumber or serialNumberPos from the data object, so
         * both stay "" until set.
         */
        @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
        private String serialNumber = "";

        @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
        private String serialNumberPos = "";

        private String serialNumberPosDesc = "";

        public SerialNumber() {
            //empty constructor
        }

        public SerialNumber(GloChargeSnrAttribDO aAttributeDataObject) {
            super(aAttributeDataObject);
            // Runs after the superclass constructor, so it replaces any type id set there with the
            // serial number type key.
            super.setAttribTypeId(MesAttributeType.SERIAL_NUMBER.getImsApiObjectKey());
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String aSerialNumber) {
            if (aSerialNumber == null) {
                aSerialNumber = "";
            }
            this.serialNumber = aSerialNumber;
        }

        public String getSerialNumberPos() {
            return serialNumberPos;
        }

        /**
         * Stores the value as given, without the null-to-empty conversion that setSerialNumber
         * applies.
         */
        public void setSerialNumberPos(String aSerialNumberPos) {
            this.serialNumberPos = aSerialNumberPos;
        }

        public String getSerialNumberPosDesc() {
            return serialNumberPosDesc;
        }

        public void setSerialNumberPosDesc(String serialNumberPosDesc) {
            this.serialNumberPosDesc = serialNumberPosDesc;
        }
        
        @Override
        public String toString() {
            return "SerialNumber{" + super.toString() + "serialNumber=" + serialNumber + ", serialNumberPos=" + serialNumberPos + ", serialNumberPosDesc=" + serialNumberPosDesc + '}';
        }
        
    }

    
}
