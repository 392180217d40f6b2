package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Table TRAN.TRAN_PRODUCT_VERSION.<br>
 * <p>
 * Table metadata:
 * Table: TRAN_PRODUCT_VERSION, Schema: TRAN
 * <ul>
 * <li>PRODUCT_VERS_ID: Entity key [NUMBER] 	</li>
 * <li>CREATED: timestamp of creation date [TIMESTAMP] 	</li>
 * <li>STAMP: Version field on update [TIMESTAMP] 	</li>
 * <li>IDOC_ID: IDoc Id reference  [NUMBER] 	</li>
 * <li>MATERIAL_NO: Product number [VARCHAR2] 	</li>
 * <li>PRODUCT_VERS_NO: Product version number [VARCHAR2] 	</li>
 * <li>DESCRIPTION: Product version description [VARCHAR2] 	</li>
 * <li>STATUS: Product version status [NUMBER] 	</li>
 * <li>SOURCE: Product version source (external or internal) [NUMBER] 	</li>
 * <li>WORKPLAN_VERS_ERP: Product version routing identifier [VARCHAR2] 	</li>
 * <li>BOM_VERSION_ERP: Product version bom identifier [VARCHAR2] 	</li>
 * <li>VALID_FROM: Start date [TIMESTAMP] 	</li>
 * <li>VALID_TO: End date [TIMESTAMP] 	</li>
 * <li>LOT_SIZE_FROM: Lot size from [NUMBER] 	</li>
 * <li>LOT_SIZE_TO: Lot size to [NUMBER] 	</li>
 * <li>SERIES_PRODUCTION: Series production [NUMBER] 	</li>
 * <li>PRODUCTION_LINE: Production line [VARCHAR2] 	</li>
 * <li>PLANT_NO: Plant identifier [VARCHAR2] 	</li>
 * <li>COMPANY_NO: Company identifier [VARCHAR2] 	</li>
 * <li>CLIENT_NO: Client identifier [VARCHAR2] 	</li>
 * <li>LOCKED: Lock product version [NUMBER] 	</li>
 * <li>CONTROLLER: Technical user responsible for the product version [VARCHAR2] 	</li>
 * </ul>
 */
@UniqueKeys({TranTranProductVersionUniqueUniqueKey.class})
@Entity
@Table(name = "TRAN_PRODUCT_VERSION", schema = "TRAN")
public class TranTranProductVersionDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 798607442L;
    // The key comes from the sequence named in the generator, and setProductVersId still runs the
    // same format check as every other column.
    @Column(name = "PRODUCT_VERS_ID", precision = 0, length = 19, table = "TRAN_PRODUCT_VERSION", nullable = false )
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO, generator="SEQ_TRAN_PRODUCT_VERSION")
    private Long productVersId;

    /**
     * Enumeration of table columns.
     */
    public static enum COLUMN implements ColumnInfo
    {
        PRODUCT_VERS_ID( 0, false, 19, Long.class ),
        CREATED( 0, false, 14, Date.class ),
        STAMP( 0, false, 14, Date.class ),
        IDOC_ID( 0, false, 19, Long.class ),
        MATERIAL_NO( 0, false, 80, String.class ),
        PRODUCT_VERS_NO( 0, false, 20, String.class ),
        DESCRIPTION( 0, true, 500, String.class ),
        STATUS( 0, false, 4, Integer.class ),
        SOURCE( 0, false, 2, Integer.class ),
        WORKPLAN_VERS_ERP( 0, false, 30, String.class ),
        BOM_VERSION_ERP( 0, false, 30, String.class ),
        VALID_FROM( 0, false, 14, Date.class ),
        VALID_TO( 0, false, 14, Date.class ),
        LOT_SIZE_FROM( 0, true, 10, Integer.class ),
        LOT_SIZE_TO( 0, true, 10, Integer.class ),
        /**
         * The type is Boolean here, while the field is stored as Integer. Callers see the Boolean
         * through isSeriesProduction and setSeriesProduction.
         */
        SERIES_PRODUCTION( 0, true, 1, Boolean.class ),
        PRODUCTION_LINE( 0, false, 40, String.class ),
        PLANT_NO( 0, false, 20, String.class ),
        COMPANY_NO( 0, false, 20, String.class ),
        CLIENT_NO( 0, false, 20, String.class ),
        LOCKED( 0, false, 1, Boolean.class ),
        CONTROLLER( 0, true, 20, String.class );
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The resource id is stored last. It only affects toString and getResourceId.
         */
        COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * @return Return wrapper class type.
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * @return Maximum length.
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * The returned text is used as a display name for the column.
         */
        @Override
        public String toString()
        {
            // A resource id of 0 means there is no translation, and every column here uses 0, so
            // toString returns the enum name, for example "MATERIAL_NO".
            if( resourceId > 0 )
            {
                return ResourcePool.getInstance( ).getString( resourceId );
            }
            return name( );
        }

        /**
         * @return Returns true if null value is allowed for column.
         */
        @Override
        public boolean isNullable( )
        {
            return nullable;
        }

        /**
         * @return Id of translation resource for COLUMN name.
         */
        @Override
        public int getResourceId( )
        {
            return resourceId;
        }
    };

// Precision 3 and length 14 match the values passed to testFormat in the Date setters.
@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_PRODUCT_VERSION", nullable = false )
@Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date( );
@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_PRODUCT_VERSION", nullable = false )
@Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private Long idocId;
@Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String materialNo;
@Column(name = "PRODUCT_VERS_NO", precision = 0, length = 20, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String productVersNo;
@Column(name = "DESCRIPTION", precision = 0, length = 500, table = "TRAN_PRODUCT_VERSION", nullable = true )
    private String description;
@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private Integer status;
@Column(name = "SOURCE", precision = 0, length = 2, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private Integer source;
@Column(name = "WORKPLAN_VERS_ERP", precision = 0, length = 30, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String workplanVersErp;
@Column(name = "BOM_VERSION_ERP", precision = 0, length = 30, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String bomVersionErp;
@Column(name = "VALID_FROM", precision = 3, length = 14, table = "TRAN_PRODUCT_VERSION", nullable = false )
@Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date(0L);
@Column(name = "VALID_TO", precision = 3, length = 14, table = "TRAN_PRODUCT_VERSION", nullable = false )
@Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000L);
@Column(name = "LOT_SIZE_FROM", precision = 0, length = 10, table = "TRAN_PRODUCT_VERSION", nullable = true )
    private Integer lotSizeFrom;
@Column(name = "LOT_SIZE_TO", precision = 0, length = 10, table = "TRAN_PRODUCT_VERSION", nullable = true )
    private Integer lotSizeTo;
@Column(name = "SERIES_PRODUCTION", precision = 0, length = 1, table = "TRAN_PRODUCT_VERSION", nullable = true )
    private Integer seriesProduction = 1;
@Column(name = "PRODUCTION_LINE", precision = 0, length = 40, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String productionLine;
@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String plantNo;
@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String companyNo;
@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private String clientNo;
@Column(name = "LOCKED", precision = 0, length = 1, table = "TRAN_PRODUCT_VERSION", nullable = false )
    private Integer locked = 0;
@Column(name = "CONTROLLER", precision = 0, length = 20, table = "TRAN_PRODUCT_VERSION", nullable = true )
    private String controller;
// These three ids are filled in by the caller or the loading code, not mapped from this table's
// own columns. A value of 0 means the id has not been set yet.
@Transient
    long werkId;
@Transient
    long companyId;
@Transient
    long clientId;

    /**
     * Getter for productVersId.
     */
    public Long getProductVersId()
    {
        return productVersId;
    }

    /**
     * Setter for productVersId.
     */
    public TranTranProductVersionDO setProductVersId(Long aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "PRODUCT_VERS_ID", 19, 0, false );

        productVersId = aValue;
        return this;
    }

    /**
     * Getter for created.
     */
    public Date getCreated()
    {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date;
        // the setter copies on the way in for the same reason.
        return created != null ? new Date( created.getTime() ) : null;
    }

    /**
     * Setter for created.
     */
    public TranTranProductVersionDO setCreated(Date aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "CREATED", 14, 3, false );

        // Stores a copy of the caller's Date, so later changes to the argument do not reach this
        // entity. A null argument is stored as null after it passes the format check.
        created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Getter for stamp.
     */
    public Date getStamp()
    {
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    /**
     * Setter for stamp.
     */
    public TranTranProductVersionDO setStamp(Date aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "STAMP", 14, 3, false );

        stamp = aValue != null ? new Date( aValue.getTime() ) : null;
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
    public TranTranProductVersionDO setIdocId(Long aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "IDOC_ID", 19, 0, false );

        idocId = aValue;
        return this;
    }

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
    public TranTranProductVersionDO setMaterialNo(String aValue)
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
    public TranTranProductVersionDO setProductVersNo(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "PRODUCT_VERS_NO", 20, 0, false );

        productVersNo = aValue;
        return this;
    }

    /**
     * Getter for description.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Setter for description.
     */
    public TranTranProductVersionDO setDescription(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, true, "TRAN_PRODUCT_VERSION", "DESCRIPTION", 500, 0, false );

        description = aValue;
        return this;
    }

    /**
     * Getter for status.
     */
    public Integer getStatus()
    {
        return status;
    }

    /**
     * Setter for status.
     */
    public TranTranProductVersionDO setStatus(Integer aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "STATUS", 4, 0, false );

        status = aValue;
        return this;
    }

    /**
     * Getter for source.
     */
    public Integer getSource()
    {
        return source;
    }

    /**
     * Setter for source.
     */
    public TranTranProductVersionDO setSource(Integer aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "SOURCE", 2, 0, false );

        source = aValue;
        return this;
    }

    /**
     * Getter for workplanVersErp.
     */
    public String getWorkplanVersErp()
    {
        return workplanVersErp;
    }

    /**
     * Setter for workplanVersErp.
     */
    public TranTranProductVersionDO setWorkplanVersErp(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "WORKPLAN_VERS_ERP", 30, 0, false );

        workplanVersErp = aValue;
        return this;
    }

    /**
     * Getter for bomVersionErp.
     */
    public String getBomVersionErp()
    {
        return bomVersionErp;
    }

    /**
     * Setter for bomVersionErp.
     */
    public TranTranProductVersionDO setBomVersionErp(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "BOM_VERSION_ERP", 30, 0, false );

        bomVersionErp = aValue;
        return this;
    }

    /**
     * Getter for validFrom.
     */
    public Date getValidFrom()
    {
        return validFrom != null ? new Date( validFrom.getTime() ) : null;
    }

    /**
     * Setter for validFrom.
     */
    public TranTranProductVersionDO setValidFrom(Date aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "VALID_FROM", 14, 3, false );

        validFrom = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Getter for validTo.
     */
    public Date getValidTo()
    {
        return validTo != null ? new Date( validTo.getTime() ) : null;
    }

    /**
     * Setter for validTo.
     */
    public TranTranProductVersionDO setValidTo(Date aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "VALID_TO", 14, 3, false );

        validTo = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Getter for lotSizeFrom.
     */
    public Integer getLotSizeFrom()
    {
        return lotSizeFrom;
    }

    /**
     * Setter for lotSizeFrom.
     */
    public TranTranProductVersionDO setLotSizeFrom(Integer aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, true, "TRAN_PRODUCT_VERSION", "LOT_SIZE_FROM", 10, 0, false );

        lotSizeFrom = aValue;
        return this;
    }

    /**
     * Getter for lotSizeTo.
     */
    public Integer getLotSizeTo()
    {
        return lotSizeTo;
    }

    /**
     * Setter for lotSizeTo.
     */
    public TranTranProductVersionDO setLotSizeTo(Integer aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, true, "TRAN_PRODUCT_VERSION", "LOT_SIZE_TO", 10, 0, false );

        lotSizeTo = aValue;
        return this;
    }

    /**
     * Getter for seriesProduction.
     */
    public Boolean isSeriesProduction()
    {
        // The column holds 1 or 0 as an Integer, and the getter turns it into a Boolean by parsing
        // its string form. A null column value becomes the string "null" before it is parsed, so
        // the result for an unset column depends on how ValueParser handles that text.
        return ValueParser.format( Boolean.class,  String.valueOf( seriesProduction ));
    }

    /**
     * Setter for seriesProduction.
     */
    public TranTranProductVersionDO setSeriesProduction(Boolean aValue)
    {
        // A null argument skips the format check and clears the column. This is allowed because
        // SERIES_PRODUCTION is nullable.
        Integer temp = null;
        if( aValue != null )
        {
            // Boolean maps to 1 or 0 to fit the one-digit numeric column, for example true becomes
            // 1. The getter reverses this mapping.
            temp = aValue ? 1 : 0;
            // Validates format.
            DataObjectUtility.testFormat( temp, true, "TRAN_PRODUCT_VERSION", "SERIES_PRODUCTION", 1, 0, false );
        }
        seriesProduction = temp;
        return this;
    }

    /**
     * Getter for productionLine.
     */
    public String getProductionLine()
    {
        return productionLine;
    }

    /**
     * Setter for productionLine.
     */
    public TranTranProductVersionDO setProductionLine(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "PRODUCTION_LINE", 40, 0, false );

        productionLine = aValue;
        return this;
    }

    /**
     * Getter for plantNo.
     */
    public String getPlantNo()
    {
        return plantNo;
    }

    /**
     * Setter for plantNo.
     */
    public TranTranProductVersionDO setPlantNo(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "PLANT_NO", 20, 0, false );

        plantNo = aValue;
        return this;
    }

    /**
     * Getter for companyNo.
     */
    public String getCompanyNo()
    {
        return companyNo;
    }

    /**
     * Setter for companyNo.
     */
    public TranTranProductVersionDO setCompanyNo(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "COMPANY_NO", 20, 0, false );

        companyNo = aValue;
        return this;
    }

    /**
     * Getter for clientNo.
     */
    public String getClientNo()
    {
        return clientNo;
    }

    /**
     * Setter for clientNo.
     */
    public TranTranProductVersionDO setClientNo(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, false, "TRAN_PRODUCT_VERSION", "CLIENT_NO", 20, 0, false );

        clientNo = aValue;
        return this;
    }

    /**
     * Getter for locked.
     */
    public Boolean isLocked()
    {
        // Same Integer-to-Boolean conversion as isSeriesProduction. The field starts at 0, so a
        // new entity reads as not locked.
        return ValueParser.format( Boolean.class,  String.valueOf( locked ));
    }

    /**
     * Setter for locked.
     */
    public TranTranProductVersionDO setLocked(Boolean aValue)
    {
        // Unlike the format check, the null branch is not validated here. Passing null skips
        // testFormat and stores null even though the LOCKED column is declared not nullable.
        Integer temp = null;
        if( aValue != null )
        {
            // Only a non-null value is mapped to 1 or 0 and checked with nullable set to false.
            temp = aValue ? 1 : 0;
            // Validates format.
            DataObjectUtility.testFormat( temp, false, "TRAN_PRODUCT_VERSION", "LOCKED", 1, 0, false );
        }
        locked = temp;
        return this;
    }

    /**
     * Getter for controller.
     */
    public String getController()
    {
        return controller;
    }

    /**
     * Setter for controller.
     */
    public TranTranProductVersionDO setController(String aValue)
    {
        // Validates format.
        DataObjectUtility.testFormat( aValue, true, "TRAN_PRODUCT_VERSION", "CONTROLLER", 20, 0, false );

        controller = aValue;
        return this;
    }

    /**
     * Test equality based on primary key.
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
        // An exact class match is required, so a subclass instance never equals a base instance.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        TranTranProductVersionDO other = (TranTranProductVersionDO) aObject;
        // Two instances that both have a null id compare equal. Every other field is ignored.
        if (productVersId == null)
        {
            if (other.productVersId != null)
            {
                return false;
            }
        }
        else
        {
            if (!productVersId.equals(other.productVersId))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Calculating hash code.
     */
    @Override
    public int hashCode()
    {
        // The hash depends only on the primary key, which matches equals.
        final int PRIME = 31;
        int hashCode = 1;
        // An entity without an id has no hash code, so this throws. Unsaved instances must not be
        // put into hash-based collections, even though equals treats two null ids as equal.
        if( productVersId == null )
        {
            throw new IllegalStateException( "Identifier productVersId is null!" );
        }
        hashCode = PRIME * hashCode + (productVersId.hashCode());
        return hashCode;
    }

    @Override
    public String toString( )
    {
        // Delegates with trace enabled. The output format is owned by DataObjectUtility.
        return toString( true );
    }

    // Passes the trace flag through to DataObjectUtility.
    public String toString( boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }
    
    /**
     * Getter for werkId.
     * This property is a reference. It is possible that it is not loaded or updated yet. In that case the user 
     * has to set the value manually.
     */
    public long getWerkId()
    {
        return werkId;
    }
    
    /**
     * Setter for werkId.
     * This property is a reference. It is possible that it is not loaded or updated yet. In that case the user 
     * has to set the value manually.
     */
    public void setWerkId( long werkId )
    {
        this.werkId = werkId;
    }

    /**
     * Getter for reference companyId.
     * This property is a reference. It is possible that it is not loaded or updated yet. In that case the user 
     * has to set the value manually.
     */
    public long getCompanyId()
    {
        return companyId;
    }

    /**
     * Setter for reference companyId.
     * This property is a reference. It is possible that it is not loaded or updated yet. In that case the user 
     * has to set the value manually.
     */
    public void setCompanyId( long companyId )
    {
        this.companyId = companyId;
    }
    
    /**
     * Getter for clientId.
     * This property is a reference. It is possible that it is not loaded or updated yet. In that case the user 
     * has to set the value manually.
     */
    public long getClientId()
    {
        return clientId;
    }

    /**
     * Setter for clientId.
     * This property is a reference. It is possible that it is not loaded or updated yet. In that case the user 
     * has to set the value manually.
     */
    public void setClientId( long clientId )
    {
        this.clientId = clientId;
    }
}
