/*
 * Holds one shipping-label record for a customer part: plant and customer ids, customer and
 * supplier part texts, copy count, two ship-to lines, pallet and container types, and creation,
 * user and stamp audit fields. Each primitive id or count has a matching ...Obj getter that boxes
 * the same value. clone(AdisShip) copies another record's fields into this object, and getDummy
 * builds a placeholder record. toString prefers the text of an attached CustHerst and otherwise
 * falls back to the supplier fields.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;

import java.util.Date;

public class AdisShip implements DataObject, Cloneable {
    /**
     * Fixed serialization id; changing it makes instances serialized under the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3834306220084640054L;

    final static String MODUL_NAME = "AdisShip";
    private long        objectId;
    private long        werkId;
    private long        custId;
    private String      custPartNo;         // kundenteilnummer
    private String      custPartEcn;         // kundenteil_ecn
    private String      custPartDesc;         // kundenteil_bez
    private String      custMatHandlingCode;         // kundenteil_handp 
    private String      supplierCode;         // zulieferteil_handp 
    private String      supplierNo;         // zulieferer_nr 
    private String      supplierDesc;         // zulieferteil_bez
    private int         copies;             // anzahl_kopien
    private String      shipTo1;         // versandziel_1
    private String      shipTo2;         // versandziel_2
    private String      palletType;        // BEHAELTERTYP
    private String      containerType;      // ZUL_BEHTYP
    private String      supplierName;  //zulieferer_bez
    private String      supplierInfo;  //ZULIEFERTEIL_INFO
    private String      shipperCode;   // KENNZ_FREI_4;
    /**
     * Starts false; neither clone nor getDummy touches it, so it stays false unless
     * setDetailLabelPrint is called.
     */
    private boolean     detailLabelPrint = false; //DruckParameterS
            
    private Date        created;
    private long        userId;
    private Date        stamp;
    /**
     * Optional link; when it is non-null, toString returns its text instead of the supplier
     * fields. clone does not copy it and getDummy leaves it null.
     */
    private CustHerst   custHerstData;
    
    // getter DataObject
    public long getObjectId() {
        return objectId;
    }

    public long getWerkId() {
        return werkId;
    }

    public long getCustId() {
        return custId;
    }

    public String getCustPartNo() {
        return custPartNo;
    }

    public String getCustPartEcn() {
        return custPartEcn;
    }

    public String getCustPartDesc() {
        return custPartDesc;
    }

    public String getCustMatHandlingCode() {
        return custMatHandlingCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierDesc() {
        return supplierDesc;
    }

    public int getCopies() {
        return copies;
    }

    public String getShipTo1() {
        return shipTo1;
    }

    public String getShipTo2() {
        return shipTo2;
    }

    public Date getCreated() {
        return created;
    }

    public long getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }
    
    public CustHerst getCustHerstData() {
        return custHerstData;
    }
    
    /**
     * Accessor pair for containerType uses the shorter name ContType, and clone reads the field
     * through this getter.
     */
    public String getContType() {
        return containerType;
    }
    
    public String getPalletType() {
        return palletType;
    }
    
    public String getShipperCode() {
        return shipperCode;
    }
    
    public String getSupplierInfo() {
        return supplierInfo;
    }
    
    public String getSupplierName() {
        return supplierName;
    }

    // getter for Object

    public Long getObjectIdObj() {
        // Autoboxes the primitive field, so the result is never null; an unset id comes back as
        // 0L. The other ...Obj getters behave the same way.
        return objectId;
    }
    
    public Long getWerkIdObj() {
        return werkId;
    }

    public Long getCustIdObj() {
        return custId;
    }

    public Integer getCopiesObj() {
        // Boxes copies, so an unset count comes back as 0 rather than null.
        return copies;
    }
            
    public Long getUserIdObj() {
        return userId;
    }
    
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public void setCustPartNo(String custPartNo) {
        this.custPartNo = custPartNo;
    }

    public void setCustPartEcn(String custPartEcn) {
        this.custPartEcn = custPartEcn;
    }

    public void setCustPartDesc(String custPartDesc) {
        this.custPartDesc = custPartDesc;
    }

    public void setCustMatHandlingCode(String custMatHandlingCode) {
        this.custMatHandlingCode = custMatHandlingCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierDesc(String supplierDesc) {
        this.supplierDesc = supplierDesc;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public void setShipTo1(String shipTo1) {
        this.shipTo1 = shipTo1;
    }

    public void setShipTo2(String shipTo2) {
        this.shipTo2 = shipTo2;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }
    
    public void setCustHerstData(CustHerst custHerst) {
        this.custHerstData = custHerst;
    }
    
    public void setContType(String contType) {
        this.containerType = contType;
    }
    
    public void setPalletType(String palletType) {
        this.palletType = palletType;
    }
    
    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }
    
    public void setSupplierInfo(String supplierInfo) {
        this.supplierInfo = supplierInfo;
    }
    
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void clone(AdisShip clone) throws CloneNotSupportedException {

        // A null source leaves this object unchanged and returns without an exception.
        if (clone == null) {
            return;
        }
        super.clone();
        // Copies the source field by field into this object. The Date fields end up referring to
        // the same instances as the source, because its getters return the fields directly.
        // custHerstData and detailLabelPrint are not copied and keep this object's values.
        this.objectId = clone.getObjectId();
        this.werkId = clone.getWerkId();
        this.custId = clone.getCustId();
        this.custPartNo = clone.getCustPartNo();
        this.custPartEcn = clone.getCustPartEcn();
        this.custPartDesc = clone.getCustPartDesc();
        this.custMatHandlingCode = clone.getCustMatHandlingCode();
        this.supplierCode = clone.getSupplierCode();
        this.supplierNo = clone.getSupplierNo();
        this.supplierDesc = clone.getSupplierDesc();
        this.copies = clone.getCopies();
        this.shipTo1 = clone.getShipTo1();
        this.shipTo2 = clone.getShipTo2();
        this.palletType = clone.getPalletType();
        this.containerType = clone.getContType();
        this.supplierName = clone.getSupplierName();
        this.supplierInfo = clone.getSupplierInfo();
        this.shipperCode = clone.getShipperCode();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
    }

    /**
     * Builds a placeholder: text fields hold " - ", palletType and containerType hold empty
     * strings, ids are 0, copies is 1 and userId is -1. custHerstData stays null, so toString
     * joins the three " - " supplier fields.
     */
    public static AdisShip getDummy() {
        AdisShip as = new AdisShip();
        String dummyString = " - ";
        as.objectId = 0l;
        as.werkId = 0l;
        as.custId = 0l;
        as.custPartNo = dummyString;
        as.custPartEcn = dummyString;
        as.custPartDesc = dummyString;
        as.supplierNo = dummyString;
        as.custMatHandlingCode = dummyString;
        as.supplierCode = dummyString;
        as.supplierDesc = dummyString;
        as.copies = 1;
        as.shipTo1 = dummyString;
        as.shipTo2 = dummyString;
        as.palletType = "";
        as.containerType = "";
        as.supplierName = dummyString;
        as.supplierInfo = dummyString;
        as.shipperCode = dummyString;
        as.created = new Date();
        as.userId = -1l; 
        // created and stamp share one Date instance taken at call time, so mutating either
        // reference changes both.
        as.stamp = as.created;
        return as;
    }
    
    /**
     * Without a CustHerst, the supplier fields are joined with " - ": for example, "S1", "Steel"
     * and "Bolt" give "S1 - Steel - Bolt", and a null field prints as "null". With a CustHerst,
     * its own toString is returned.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (custHerstData == null) {
            sb.append(supplierNo+" - "+supplierName+" - "+supplierDesc);
        } else {
            sb.append(custHerstData.toString());
        }
        return sb.toString();
        
    }

    public boolean isDetailLabelPrint() {
        return detailLabelPrint;
    }

    public void setDetailLabelPrint(boolean detailLabelPrint) {
        this.detailLabelPrint = detailLabelPrint;
    }
}
