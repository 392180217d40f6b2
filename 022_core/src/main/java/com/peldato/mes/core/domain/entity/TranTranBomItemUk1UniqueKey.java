/*
 * Holds the four values of one unique key on the TRAN_BOM_ITEM table, BOM_ID, COMPONENT_NO,
 * ERP_POS_NO and COMP_NAME, as an object that can be compared and hashed. The four-argument
 * constructor and each setter pass a value to DataObjectUtility.testFormat with its column's
 * nullable flag and length before storing it, and the setters return this for chaining. equals and
 * hashCode both use all four fields and handle null fields, so two keys built from the same values
 * behave as one entry in a map or set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/*-----------------------------------------------------------------------+
| TranTranBomItemUk1UniqueKey - UNIQUE_KEY class for table TRAN_BOM_ITEM |
+-----------------------------------------------------------------------*/

public class TranTranBomItemUk1UniqueKey implements UniqueKey, Serializable {

// If not declared, Java calculates a serial ID based on the field types
    @Transient
    private static final long serialVersionUID = 191007118L;



    /**
     * BOM_ID and COMPONENT_NO are checked as non-nullable; ERP_POS_NO and COMP_NAME may be null.
     */
    private Long bomId;
    
    private String componentNo;
    
    private String erpPosNo;
    
    private String compName;
    



    /** Construcor class TranTranBomItemUk1UniqueKey for Table TRAN_BOM_ITEM.
     * @param aBomId - value for column BOM_ID
     * @param aComponentNo - value for column COMPONENT_NO
     * @param aErpPosNo - value for column ERP_POS_NO
     * @param aCompName - value for column COMP_NAME
     */
    public TranTranBomItemUk1UniqueKey(Long aBomId, String aComponentNo, String aErpPosNo, String aCompName) {
        super();
        
        // Fields are checked and assigned one at a time in column order. If any check throws,
        // construction fails and no key is returned.
        DataObjectUtility.testFormat(aBomId, false, "TRAN_BOM_ITEM", "BOM_ID", 19, 0, false);
        bomId = aBomId;
        DataObjectUtility.testFormat(aComponentNo, false, "TRAN_BOM_ITEM", "COMPONENT_NO", 80, 0, false);
        componentNo = aComponentNo;
        DataObjectUtility.testFormat(aErpPosNo, true, "TRAN_BOM_ITEM", "ERP_POS_NO", 10, 0, false);
        erpPosNo = aErpPosNo;
        DataObjectUtility.testFormat(aCompName, true, "TRAN_BOM_ITEM", "COMP_NAME", 50, 0, false);
        compName = aCompName;
    }
    
    /**
     * Leaves all four fields null and runs no testFormat checks, so the non-null rule for BOM_ID
     * and COMPONENT_NO is enforced only through the setters.
     */
    public TranTranBomItemUk1UniqueKey() {
        super();
    }
    


    /** Getter of colum BOM_ID. */
    public Long getBomId() {
        return bomId;
    }

    /** Setter for BOM_ID. */
    public TranTranBomItemUk1UniqueKey setBomId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_ITEM", "BOM_ID", 19, 0, false);
        bomId = aValue;
	return this;
    }

    /** Getter of colum COMPONENT_NO. */
    public String getComponentNo() {
        return componentNo;
    }

    /** Setter for COMPONENT_NO. */
    public TranTranBomItemUk1UniqueKey setComponentNo(String aValue) {
	DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_ITEM", "COMPONENT_NO", 80, 0, false);
        componentNo = aValue;
	return this;
    }

    /** Getter of colum ERP_POS_NO. */
    public String getErpPosNo() {
        return erpPosNo;
    }

    /** Setter for ERP_POS_NO. */
    public TranTranBomItemUk1UniqueKey setErpPosNo(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "ERP_POS_NO", 10, 0, false);
        erpPosNo = aValue;
	return this;
    }

    /** Getter of colum COMP_NAME. */
    public String getCompName() {
        return compName;
    }

    /** Setter for COMP_NAME. */
    public TranTranBomItemUk1UniqueKey setCompName(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "COMP_NAME", 50, 0, false);
        compName = aValue;
	return this;
    }


    @Override
    public int hashCode() {
        // Folds in the four fields with a multiplier of 37 and counts a null field as 0. For
        // example, a key with all four fields null hashes to 7 * 37^4 = 13119127.
        int hash = 7;
        hash = 37 * hash + (this.bomId != null ? this.bomId.hashCode() : 0);
        hash = 37 * hash + (this.componentNo != null ? this.componentNo.hashCode() : 0);
        hash = 37 * hash + (this.erpPosNo != null ? this.erpPosNo.hashCode() : 0);
        hash = 37 * hash + (this.compName != null ? this.compName.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
	if (getClass() != aObject.getClass()) {
            return false;
        }
	final TranTranBomItemUk1UniqueKey other = (TranTranBomItemUk1UniqueKey) aObject;
        
        // Objects.equals treats two nulls as equal, so keys that share a null ERP_POS_NO or
        // COMP_NAME still match, consistent with hashCode.
        if (!Objects.equals(this.bomId, other.bomId)) {
            return false;
        }
        if (!Objects.equals(this.componentNo, other.componentNo)) {
            return false;
        }
        if (!Objects.equals(this.erpPosNo, other.erpPosNo)) {
            return false;
        }
        if (!Objects.equals(this.compName, other.compName)) {
            return false;
        }
        
	return true;
    }

    @Override
    public String toString() {
        // Always passes trace as true to DataObjectUtility.toString.
        return DataObjectUtility.toString(this, true);
    }

    
   
}
