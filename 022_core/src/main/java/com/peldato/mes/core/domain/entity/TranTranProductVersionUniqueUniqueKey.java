/*
 * Holds the three values, material number, product version number and IDoc id, that the product
 * version entity's @UniqueKeys annotation names as its unique key. The constructor and each setter
 * pass a value to DataObjectUtility.testFormat with the same table, column, length and
 * not-nullable flag that the entity's own setters use, then store it. equals and hashCode both
 * cover all three fields and treat null the same way, so keys can serve in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * UniqueKey definition of:
 * <ul>
 * <li>MATERIAL_NO: Product number [VARCHAR2] 	</li>
 * <li>PRODUCT_VERS_NO: Product version number [VARCHAR2] 	</li>
 * <li>IDOC_ID: IDoc Id reference  [NUMBER] 	</li>
 * </ul>
 */
public class TranTranProductVersionUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1281186828L;
    /**
     * Each field mirrors the entity column of the same name: MATERIAL_NO with length 80,
     * PRODUCT_VERS_NO with 20 and IDOC_ID with 19.
     */
    private String materialNo;
    private String productVersNo;
    private Long idocId;

    /**
     * Getter for materialNo.
     */
    public String getMaterialNo()
    {
        return materialNo;
    }

    /**
     * Setter for materialNo.
     */
    public TranTranProductVersionUniqueUniqueKey setMaterialNo(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "MATERIAL_NO", 80, 0, false );

        materialNo = aValue;
        return this;
    }

    /**
     * Getter for productVersNo.
     */
    public String getProductVersNo()
    {
        return productVersNo;
    }

    /**
     * Setter for productVersNo.
     */
    public TranTranProductVersionUniqueUniqueKey setProductVersNo(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "PRODUCT_VERS_NO", 20, 0, false );

        productVersNo = aValue;
        return this;
    }

    /**
     * Getter for idocId.
     */
    public Long getIdocId()
    {
        return idocId;
    }

    /**
     * Setter for idocId.
     */
    public TranTranProductVersionUniqueUniqueKey setIdocId(Long aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "IDOC_ID", 19, 0, false );

        idocId = aValue;
        return this;
    }

    /**
     * Default Creator.
     */
    public TranTranProductVersionUniqueUniqueKey()
    {
        // Leaves all three fields null; fill them through the chained setters, since each setter
        // returns this.
        super();
    }

    /**
     * Creator.
     */
    public TranTranProductVersionUniqueUniqueKey(String aMaterialNo, String aProductVersNo, Long aIdocId)
    {
        // Validates and assigns each argument in turn, in the order material number, product
        // version number, IDoc id.
        super();

        // Validates format.
        DataObjectUtility.testFormat( aMaterialNo, false, "TRAN_PRODUCT_VERSION", "MATERIAL_NO", 80, 0, false );

        materialNo = aMaterialNo;
        // Validates format.
        DataObjectUtility.testFormat( aProductVersNo, false, "TRAN_PRODUCT_VERSION", "PRODUCT_VERS_NO", 20, 0, false );

        productVersNo = aProductVersNo;
        // Validates format.
        DataObjectUtility.testFormat( aIdocId, false, "TRAN_PRODUCT_VERSION", "IDOC_ID", 19, 0, false );

        idocId = aIdocId;
    }

    /**
     * Calculating hash code.
     */
    @Override
    public int hashCode()
    {
        // A null field adds 0 at its step, so a key with all fields null hashes to 7, then 259,
        // then 9583, then 354571.
        int hash = 7;
        hash = 37 * hash + (null == materialNo ? 0 : materialNo.hashCode( ));
        hash = 37 * hash + (null == productVersNo ? 0 : productVersNo.hashCode( ));
        hash = 37 * hash + (null == idocId ? 0 : idocId.hashCode( ));
        return hash;
    }

    /**
     * Test equality.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        TranTranProductVersionUniqueUniqueKey other = (TranTranProductVersionUniqueUniqueKey) aObject;
        // Objects.equals counts two nulls as equal, which matches hashCode giving 0 for a null
        // field.
        if (!Objects.equals( this.materialNo, other.materialNo ))
        {
            return false;
        }
        if (!Objects.equals( this.productVersNo, other.productVersNo ))
        {
            return false;
        }
        if (!Objects.equals( this.idocId, other.idocId ))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString( )
    {
        // Passes true as the trace flag, as the entity's no-argument toString also does.
        return DataObjectUtility.toString( this, true );
    }
}
