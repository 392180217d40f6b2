package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@NamedNativeQueries(
    {   @NamedNativeQuery( name = MlMatorderDO.FETCH_BY_WA_NR, 
                           query = "SELECT * FROM ML.MATORDER where wa_nr = ?")}
)
@UniqueKeys( { MlMatorderUniqueUniqueKey.class } )
@Entity
@Table( name = "MATORDER", schema = "ML" )
@AttributeClass(attributeClass= MlMatorderAttribDO.class,attributeCodeClass = MlMatorderAttribCodeDO.class)
@MappedClass(name="PurchaseOrder",since="9.10.01")
public class MlMatorderDO implements Serializable, 
                HasAttributes<MlMatorderAttribDO, MlMatorderAttribCodeDO, MlMatorderDO>, HasHistory
{
    // Changing this value makes previously serialized instances unreadable.
    @Transient
    private static final long serialVersionUID = 1487537878;

    // Query name is prefixed with the fully qualified class name so it stays unique among named
    // queries in the persistence unit.
    @Transient
    public static final String FETCH_BY_WA_NR = "com.peldato.mes.core.domain.entity.MlMatorderDO.fetchByWaNr";

    // Metadata per column used by the persistence utilities; the nullable flag and length should
    // agree with the @Column annotation on the matching field.
    public enum COLUMN implements ColumnInfo
    {
        ARTIKEL( 0, false, 80, String.class ),
        BEDARF_ID( 0, true, 19, Long.class ),
        CHANGEPURCOMMENT( 0, true, 40, String.class ),
        CHANGEPURDATE( 0, true, 11, Date.class ),
        CHANGEPURQTY( 0, true, 15, Double.class ),
        CHARGE_NR( 0, true, 19, Long.class ),
        CLIENT_ID( 0, false, 19, Long.class ),
        COMPANY_ID( 0, false, 19, Long.class ),
        CONTRACTAVAIL( 0, true, 15, Double.class ),
        CONTRACTITEM( 0, true, 10, Long.class ),
        CONTRACTNO( 0, true, 20, String.class ),
        CONTRACTTYPE( 0, true, 2, String.class ),
        CREATED( 0, false, 11, Date.class ),
        ECCN_NO( 0, true, 25, String.class ),
        ERPORDERCONFIRMNO( 0, true, 40, String.class ),
        ERPORDERCONFIRMTEXT( 0, true, 80, String.class ),
        ERPORDERSTATE( 0, true, 3, Integer.class ),
        FROMDELIVERYFRAME( 0, true, 11, Date.class ),
        HERST_ID( 0, true, 19, Long.class ),
        LIEFERANT_ID( 0, true, 19, Long.class ),
        LOWERTOL( 0, true, 6, Double.class ),
        LTEXT( 0, true, 2000, String.class ),
        MATORDER_ID( 0, false, 19, Long.class ),
        ME_GELIEFERT( 0, false, 16, Double.class ),
        ME_GELIEFERT_LAST_MRP( 0, true, 16, Double.class ),
        OBJECT_ID( 0, true, 19, Long.class ),
        PURDELIVERYDATE( 0, false, 11, Date.class ),
        PURORDITEM( 0, false, 10, String.class ),
        PURORDNUM( 0, false, 30, String.class ),
        PURORDTYPE( 0, false, 3, String.class ),
        PURQUANTITY( 0, false, 15, Double.class ),
        /**
         * The status column is typed by the enum although the database stores its integer flag.
         */
        PURSTATUS( 0, false, 4, com.peldato.mes.core.domain.entity.MlMatRequestDO.STATUS.class ),
        REQNUM( 0, false, 19, Long.class ),
        STAMP( 0, false, 11, Date.class ),
        STAT_WE_GRP( 0, true, 15, String.class ),
        STK_VERS( 0, true, 10, Long.class ),
        TODELIVERYFRAME( 0, true, 11, Date.class ),
        TYP( 0, true, 1, Integer.class ),
        UPPERTOL( 0, true, 6, Double.class ),
        USER_ID( 0, false, 19, Long.class ),
        VENDOR_PART_DESC( 0, true, 40, String.class ),
        VENDOR_PART_NO( 0, true, 80, String.class ),
        WA_NR( 0, true, 19, Long.class ),
        WERK_ID( 0, false, 19, Long.class ),
        /**
         * Declared Boolean here while the field and column are stored as an integer 0 or 1.
         */
        HAS_ATTRIBUTES( 0, true, 1, Boolean.class );

        private final int               maxLen;
        private final boolean           nullable;
        private final int               resourceId;
        private final Class             type;

        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
        /**
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType()
        {
            return type;
        }
        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }
        /**
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString()
        {
            // Every constant is declared with resource id 0, so this branch is never taken for the
            // shown columns and the display name is always the constant's name.
            if( resourceId > 0 )
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }
        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "ARTIKEL", precision = 0, length = 80, table = "MATORDER", nullable = false )
    private String   artikel;
    @Column( name = "BEDARF_ID", precision = 0, length = 19, table = "MATORDER", nullable = true )
    private Long     bedarfId = 0L;
    /**
     * User defined comment for change requests. 
     */
    @Column( name = "CHANGEPURCOMMENT", precision = 0, length = 40, table = "MATORDER", nullable = true )
    private String   changepurcomment;
    /**
     * Desired change date for change requests. 
     */
    @Column( name = "CHANGEPURDATE", precision = 3, length = 11, table = "MATORDER", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date     changepurdate;
    /**
     * Unit: PUM
     * Desired change quantity for change requests. 
     */
    @Column( name = "CHANGEPURQTY", precision = 3, length = 15, table = "MATORDER", nullable = true )
    private Double   changepurqty;
    @Column( name = "CHARGE_NR", precision = 0, length = 19, table = "MATORDER", nullable = true )
    private Long     chargeNr = 0L;
    @Column( name = "CLIENT_ID", precision = 0, length = 19, table = "MATORDER", nullable = false )
    private Long     clientId = 1L;
    @Column( name = "COMPANY_ID", precision = 0, length = 19, table = "MATORDER", nullable = false )
    private Long     companyId = 0L;
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "CONTRACTAVAIL", precision = 3, length = 15, table = "MATORDER", nullable = true )
    private Double   contractavail = 0D;
    @Column( name = "CONTRACTITEM", precision = 0, length = 10, table = "MATORDER", nullable = true )
    private Long     contractitem;
    @Column( name = "CONTRACTNO", precision = 0, length = 20, table = "MATORDER", nullable = true )
    private String   contractno;
    @Column( name = "CONTRACTTYPE", precision = 0, length = 2, table = "MATORDER", nullable = true )
    private String   contracttype;
    @Column( name = "CREATED", precision = 3, length = 11, table = "MATORDER", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date     created = new Date();
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "ECCN_NO", precision = 0, length = 25, table = "MATORDER", nullable = true )
    private String   eccnNo;
    /**
     * Not set by GUI, set by MES
     * Notification number of ERP system for an order confirmation.
     */
    @Column( name = "ERPORDERCONFIRMNO", precision = 0, length = 40, table = "MATORDER", nullable = true )
    private String   erporderconfirmno;
    /**
     * Not set by GUI, set by MES
     * Notification text of ERP system for an order confirmation. 
     */
    @Column( name = "ERPORDERCONFIRMTEXT", precision = 0, length = 80, table = "MATORDER", nullable = true )
    private String   erporderconfirmtext;
    /**
     * State of ERP system of the purchasing order given by SAP. Can be 'new', 'changed', 'confirmed', 'completed', 'canceled'.
     */
    @Column( name = "ERPORDERSTATE", precision = 0, length = 3, table = "MATORDER", nullable = true )
    private Integer  erporderstate;
    /**
     * Date on which a delivery from suppliers can be received. 
     */
    @Column( name = "FROMDELIVERYFRAME", precision = 3, length = 11, table = "MATORDER", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date     fromdeliveryframe;
    @Column( name = "HERST_ID", precision = 0, length = 19, table = "MATORDER", nullable = true )
    private Long     herstId = 0L;
    @Column( name = "LIEFERANT_ID", precision = 0, length = 19, table = "MATORDER", nullable = true )
    private Long     lieferantId = 0L;
    /**
     * Unit: %
     * Value: 0 to 100
     * Lower tolerance of goods receipt. 
     */
    @Column( name = "LOWERTOL", precision = 2, length = 6, table = "MATORDER", nullable = true )
    private Double   lowertol;
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "LTEXT", precision = 0, length = 2000, table = "MATORDER", nullable = true )
    private String   ltext;
    // Primary key taken from the SEQ_MATORDER generator; it is null until the entity is persisted,
    // which matters for hashCode.
    @Id
    @Column( name = "MATORDER_ID", precision = 0, length = 19, table = "MATORDER", nullable = false )
    @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_MATORDER" )
    private Long     matorderId;
    /**
     * Actual goods receipt (= delivery).
     * Unit: Storage unit, set by MES
     */
    @Column( name = "ME_GELIEFERT", precision = 4, length = 16, table = "MATORDER", nullable = false )
    private Double   meGeliefert = 0D;
    /**
     * Actual goods receipt (= delivery) in the last MRP run (used for diff).
     * Unit: Storage unit, set by MES
     */
    @Column( name = "ME_GELIEFERT_LAST_MRP", precision = 4, length = 16, table = "MATORDER", nullable = true )
    private Double   meGeliefertLastMrp = 0D;
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "OBJECT_ID", precision = 0, length = 19, table = "MATORDER", nullable = true )
    private Long     objectId = 0L;
    /**
     * Delivery date for the PUM quantity specified. 
     */
    @Column( name = "PURDELIVERYDATE", precision = 3, length = 11, table = "MATORDER", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date     purdeliverydate;
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "PURORDITEM", precision = 0, length = 10, table = "MATORDER", nullable = false )
    private String   purorditem;
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "PURORDNUM", precision = 0, length = 30, table = "MATORDER", nullable = false )
    private String   purordnum;
    /**
     * Not set by GUI, set by MES
     * 010 purchasing order
     * 011 purchasing order (without ERP application)
     * 020 Stock Transport Order (STO)
     * REM: MRP compute pur orders from requests plus other materials
     * when cost calculator exchange the pur order
     */
    @Column( name = "PURORDTYPE", precision = 0, length = 3, table = "MATORDER", nullable = false )
    private String   purordtype;
    /**
     * Unit: PUM, set by MES
     */
    @Column( name = "PURQUANTITY", precision = 3, length = 15, table = "MATORDER", nullable = false )
    private Double   purquantity;
    /**
     * Not set by GUI, set by MES
     * E_ORDER_STATE
     * 1 = STATUS_NEW,
     * 2 = STATUS_CHANGED,
     * 3 = STATUS_CONFIRMED,
     * 4 = STATUS_COMPLETED,
     * 100 = STATUS_CANCELED
     */
    @Column( name = "PURSTATUS", precision = 0, length = 4, table = "MATORDER", nullable = false )
    private Integer  purstatus;
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "REQNUM", precision = 0, length = 19, table = "MATORDER", nullable = false )
    private Long     reqnum;
    @Column( name = "STAMP", precision = 3, length = 11, table = "MATORDER", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date     stamp = new Date();
    /**
     * Set by MES
     * Purchasing organisation name as translatable code (e.g. langcode@com.peldato.mes.%form_designer.enum.purchasingOrganization%) to set GLS settings for purchasing requirements S142@ZRC1 (IDES CHINA, Shanghai) => TIMEAHEAD = 2 days, min quantity = 1 PC
     */
    @Column( name = "STAT_WE_GRP", precision = 0, length = 15, table = "MATORDER", nullable = true )
    private String   statWeGrp;
    /**
     * Not set by GUI, set by MES
     */
    @Column( name = "STK_VERS", precision = 0, length = 10, table = "MATORDER", nullable = true )
    private Long     stkVers = 0L;
    /**
     * Date on which a delivery from suppliers can be received. 
     */
    @Column( name = "TODELIVERYFRAME", precision = 3, length = 11, table = "MATORDER", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date     todeliveryframe;
    /**
     * 0 = manual created
     * 1 = automatic created
     */
    @Column( name = "TYP", precision = 0, length = 1, table = "MATORDER", nullable = true )
    private Integer  typ = 0;
    /**
     * Unit: %
     * Value: 0 to 100
     * Upper tolerance of goods receipt. 
     */
    @Column( name = "UPPERTOL", precision = 2, length = 6, table = "MATORDER", nullable = true )
    private Double   uppertol;
    /**
     * Not set by GUI, set by MES 
     */
    @Column( name = "USER_ID", precision = 0, length = 19, table = "MATORDER", nullable = false )
    private Long     userId = 0L;
    /**
     * Manufacturer's part description for purchasing requirement.
     */
    @Column( name = "VENDOR_PART_DESC", precision = 0, length = 40, table = "MATORDER", nullable = true )
    private String   vendorPartDesc;
    /**
     * Manufacturer's part number for purchasing requirement.
     */
    @Column( name = "VENDOR_PART_NO", precision = 0, length = 80, table = "MATORDER", nullable = true )
    private String   vendorPartNo;
    @Column( name = "WA_NR", precision = 0, length = 19, table = "MATORDER", nullable = true )
    private Long     waNr = 0L;
    @Column( name = "WERK_ID", precision = 0, length = 19, table = "MATORDER", nullable = false )
    private Long     werkId = 3000000L;
    @Column( name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "MATORDER", nullable = true )
    private Integer  hasAttributes = 0;


    // Attribute values grouped by attribute code and then by a string key; kept out of the table
    // mapping and filled through setAttributes.
    @Transient
    private Map<MlMatorderAttribCodeDO,Map<String,MlMatorderAttribDO>> attributes;

    
    // Supplier and manufacturer objects are held next to LIEFERANT_ID and HERST_ID but are not
    // synchronized with those ids by these setters.
    @Transient
    private MlCustHerstDO supplier;
    
    @Transient
    private MlCustHerstDO manufacturer;

    /**
     * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
     */
    public Class<MlMatorderHistDO> getHistoryDataObjectClass()
    {
        return MlMatorderHistDO.class;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     String
     */
    public String getArtikel()
    {
        return artikel;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setArtikel( String aValue )
    {
        // Every validated setter checks the value against the column's nullability, length and
        // precision before assigning, so an invalid value leaves the previous field value in
        // place.
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "ARTIKEL", 80, 0, false );
        artikel = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getBedarfId()
    {
        return bedarfId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setBedarfId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "BEDARF_ID", 19, 0, false );
        bedarfId = aValue;
        return this;
    }

    /**
     * User defined comment for change requests. 
     * 
     * @return     String
     */
    public String getChangepurcomment()
    {
        return changepurcomment;
    }

    /**
     * User defined comment for change requests. 
     * 
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setChangepurcomment( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CHANGEPURCOMMENT", 40, 0, false );
        changepurcomment = aValue;
        return this;
    }

    /**
     * Desired change date for change requests. 
     * 
     * @return     Date
     */
    public Date getChangepurdate()
    {
        // Date is mutable, so getters and setters copy it; callers cannot change the stored
        // timestamp through a returned or passed-in reference.
        return changepurdate != null ? new Date(changepurdate.getTime()) : null;
    }

    /**
     * Desired change date for change requests. 
     * 
     * @param aValue  java.util.Date
     */
    public MlMatorderDO setChangepurdate( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CHANGEPURDATE", 11, 3, false );
        // Copies the caller's Date so later changes to the argument do not leak into the entity.
        changepurdate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Desired change quantity for change requests. 
     * Unit: PUM
     * @return     Double
     */
    public Double getChangepurqty()
    {
        return changepurqty;
    }

    /**
     * Desired change quantity for change requests. 
     * Unit: PUM
     * @param aValue  java.lang.Double
     */
    public MlMatorderDO setChangepurqty( Double aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CHANGEPURQTY", 15, 3, false );
        changepurqty = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getChargeNr()
    {
        return chargeNr;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setChargeNr( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CHARGE_NR", 19, 0, false );
        chargeNr = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getClientId()
    {
        return clientId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setClientId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "CLIENT_ID", 19, 0, false );
        clientId = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getCompanyId()
    {
        return companyId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setCompanyId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "COMPANY_ID", 19, 0, false );
        companyId = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     Double
     */
    public Double getContractavail()
    {
        return contractavail;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.Double
     */
    public MlMatorderDO setContractavail( Double aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CONTRACTAVAIL", 15, 3, false );
        contractavail = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getContractitem()
    {
        return contractitem;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setContractitem( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CONTRACTITEM", 10, 0, false );
        contractitem = aValue;
        return this;
    }

    /**
     * @return     String
     */
    public String getContractno()
    {
        return contractno;
    }

    /**
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setContractno( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CONTRACTNO", 20, 0, false );
        contractno = aValue;
        return this;
    }

    /**
     * @return     String
     */
    public String getContracttype()
    {
        return contracttype;
    }

    /**
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setContracttype( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "CONTRACTTYPE", 2, 0, false );
        contracttype = aValue;
        return this;
    }

    /**
     * @return     Date
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * @param aValue  java.util.Date
     */
    public MlMatorderDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "CREATED", 11, 3, false );
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     String
     */
    public String getEccnNo()
    {
        return eccnNo;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setEccnNo( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "ECCN_NO", 25, 0, false );
        eccnNo = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * Notification number of ERP system for an order confirmation.
     * @return     String
     */
    public String getErporderconfirmno()
    {
        return erporderconfirmno;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * Notification number of ERP system for an order confirmation.
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setErporderconfirmno( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "ERPORDERCONFIRMNO", 40, 0, false );
        erporderconfirmno = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * Notification text of ERP system for an order confirmation. 
     * @return     String
     */
    public String getErporderconfirmtext()
    {
        return erporderconfirmtext;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * Notification text of ERP system for an order confirmation. 
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setErporderconfirmtext( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "ERPORDERCONFIRMTEXT", 80, 0, false );
        erporderconfirmtext = aValue;
        return this;
    }

    /**
     * State of ERP system of the purchasing order given by SAP. Can be 'new', 'changed', 'confirmed', 'completed', 'canceled'.
     * @return     Integer
     */
    public Integer getErporderstate()
    {
        return erporderstate;
    }

    /**
     * State of ERP system of the purchasing order given by SAP. Can be 'new', 'changed', 'confirmed', 'completed', 'canceled'.
     * @param aValue  java.lang.Integer
     */
    public MlMatorderDO setErporderstate( Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "ERPORDERSTATE", 3, 0, false );
        erporderstate = aValue;
        return this;
    }

    /**
     * Date on which a delivery from suppliers can be received. 
     * 
     * @return     Date
     */
    public Date getFromdeliveryframe()
    {
        return fromdeliveryframe != null ? new Date(fromdeliveryframe.getTime()) : null;
    }

    /**
     * Date on which a delivery from suppliers can be received. 
     * 
     * @param aValue  java.util.Date
     */
    public MlMatorderDO setFromdeliveryframe( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "FROMDELIVERYFRAME", 11, 3, false );
        fromdeliveryframe = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getHerstId()
    {
        return herstId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setHerstId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "HERST_ID", 19, 0, false );
        herstId = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getLieferantId()
    {
        return lieferantId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setLieferantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "LIEFERANT_ID", 19, 0, false );
        lieferantId = aValue;
        return this;
    }

    /**
     * Lower tolerance of goods receipt. 
     * Unit: %
     * Value: 0 to 100
     * @return     Double
     */
    public Double getLowertol()
    {
        return lowertol;
    }

    /**
     * Lower tolerance of goods receipt. 
     * Unit: %
     * Value: 0 to 100
     * @param aValue  java.lang.Double
     */
    public MlMatorderDO setLowertol( Double aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "LOWERTOL", 6, 2, false );
        lowertol = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     String
     */
    public String getLtext()
    {
        return ltext;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setLtext( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "LTEXT", 2000, 0, false );
        ltext = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getMatorderId()
    {
        return matorderId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setMatorderId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "MATORDER_ID", 19, 0, false );
        matorderId = aValue;
        return this;
    }

    /**
     * Actual goods receipt (= delivery).
     * Unit: Storage unit, set by MES
     * @return     Double
     */
    public Double getMeGeliefert()
    {
        return meGeliefert;
    }

    /**
     * Actual goods receipt (= delivery).
     * Unit: Storage unit, set by MES
     * @param aValue  java.lang.Double
     */
    public MlMatorderDO setMeGeliefert( Double aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "ME_GELIEFERT", 16, 4, false );
        meGeliefert = aValue;
        return this;
    }

    /**
     * Actual goods receipt (= delivery) in the last MRP run (used for diff).
     * Unit: Storage unit, set by MES
     * @return     Double
     */
    public Double getMeGeliefertLastMrp()
    {
        return meGeliefertLastMrp;
    }

    /**
     * Actual goods receipt (= delivery) in the last MRP run (used for diff).
     * Unit: Storage unit, set by MES
     * @param aValue  java.lang.Double
     */
    public MlMatorderDO setMeGeliefertLastMrp( Double aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "ME_GELIEFERT_LAST_MRP", 16, 4, false );
        meGeliefertLastMrp = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     Long
     */
    public Long getObjectId()
    {
        return objectId;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setObjectId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "OBJECT_ID", 19, 0, false );
        objectId = aValue;
        return this;
    }

    /**
     * Delivery date for the PUM quantity specified. 
     * 
     * @return     Date
     */
    public Date getPurdeliverydate()
    {
        return purdeliverydate != null ? new Date(purdeliverydate.getTime()) : null;
    }

    /**
     * Delivery date for the PUM quantity specified. 
     * 
     * @param aValue  java.util.Date
     */
    public MlMatorderDO setPurdeliverydate( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "PURDELIVERYDATE", 11, 3, false );
        purdeliverydate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     String
     */
    public String getPurorditem()
    {
        return purorditem;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setPurorditem( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "PURORDITEM", 10, 0, false );
        purorditem = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     String
     */
    public String getPurordnum()
    {
        return purordnum;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setPurordnum( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "PURORDNUM", 30, 0, false );
        purordnum = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * 010 purchasing order
     * 011 purchasing order (without ERP application)
     * 020 Stock Transport Order (STO)
     * REM: MRP compute pur orders from requests plus other materials
     * when cost calculator exchange the pur order
     * @return     String
     */
    public String getPurordtype()
    {
        return purordtype;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * 010 purchasing order
     * 011 purchasing order (without ERP application)
     * 020 Stock Transport Order (STO)
     * REM: MRP compute pur orders from requests plus other materials
     * when cost calculator exchange the pur order
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setPurordtype( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "PURORDTYPE", 3, 0, false );
        purordtype = aValue;
        return this;
    }

    /**
     * Unit: PUM, set by MES
     * @return     Double
     */
    public Double getPurquantity()
    {
        return purquantity;
    }

    /**
     * Unit: PUM, set by MES
     * @param aValue  java.lang.Double
     */
    public MlMatorderDO setPurquantity( Double aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "PURQUANTITY", 15, 3, false );
        purquantity = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * E_ORDER_STATE
     * 1 = STATUS_NEW,
     * 2 = STATUS_CHANGED,
     * 3 = STATUS_CONFIRMED,
     * 4 = STATUS_COMPLETED,
     * 100 = STATUS_CANCELED
     * @return     MlMatRequestDO.STATUS
     */
    public MlMatRequestDO.STATUS getPurstatus()
    {
        // The column holds the raw integer flag while the accessors expose the STATUS enum; the
        // conversion back goes through getForFlag, so a stored flag with no matching constant
        // yields whatever getForFlag returns for it.
        return com.peldato.mes.core.domain.entity.MlMatRequestDO.STATUS.getForFlag( purstatus );
    }

    /**
     * Not set by GUI, set by MES
     * 
     * E_ORDER_STATE
     * 1 = STATUS_NEW,
     * 2 = STATUS_CHANGED,
     * 3 = STATUS_CONFIRMED,
     * 4 = STATUS_COMPLETED,
     * 100 = STATUS_CANCELED
     * @param aValue  com.peldato.mes.core.domain.entity.MlMatRequestDO.STATUS
     */
    public MlMatorderDO setPurstatus( MlMatRequestDO.STATUS aValue )
    {
        // No testFormat here, unlike the other setters; null is passed through even though
        // PURSTATUS is declared not nullable, so a null status is only rejected when the row is
        // written.
        if( aValue == null )
            purstatus = null; 
        else if( aValue != MlMatRequestDO.STATUS.UNDEF )
            purstatus = aValue.getFlag();
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     Long
     */
    public Long getReqnum()
    {
        return reqnum;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setReqnum( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "REQNUM", 19, 0, false );
        reqnum = aValue;
        return this;
    }

    /**
     * @return     Date
     */
    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * @param aValue  java.util.Date
     */
    public MlMatorderDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "STAMP", 11, 3, false );
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Set by MES
     * 
     * Purchasing organisation name as translatable code (e.g. langcode@com.peldato.mes.%form_designer.enum.purchasingOrganization%) to set GLS settings for purchasing requirements S142@ZRC1 (IDES CHINA, Shanghai) => TIMEAHEAD = 2 days, min quantity = 1 PC
     * @return     String
     */
    public String getStatWeGrp()
    {
        return statWeGrp;
    }

    /**
     * Set by MES
     * 
     * Purchasing organisation name as translatable code (e.g. langcode@com.peldato.mes.%form_designer.enum.purchasingOrganization%) to set GLS settings for purchasing requirements S142@ZRC1 (IDES CHINA, Shanghai) => TIMEAHEAD = 2 days, min quantity = 1 PC
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setStatWeGrp( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "STAT_WE_GRP", 15, 0, false );
        statWeGrp = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * @return     Long
     */
    public Long getStkVers()
    {
        return stkVers;
    }

    /**
     * Not set by GUI, set by MES
     * 
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setStkVers( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "STK_VERS", 10, 0, false );
        stkVers = aValue;
        return this;
    }

    /**
     * Date on which a delivery from suppliers can be received. 
     * 
     * @return     Date
     */
    public Date getTodeliveryframe()
    {
        return todeliveryframe != null ? new Date(todeliveryframe.getTime()) : null;
    }

    /**
     * Date on which a delivery from suppliers can be received. 
     * 
     * @param aValue  java.util.Date
     */
    public MlMatorderDO setTodeliveryframe( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "TODELIVERYFRAME", 11, 3, false );
        todeliveryframe = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 0 = manual created
     * 1 = automatic created
     * @return     Integer
     */
    public Integer getTyp()
    {
        return typ;
    }

    /**
     * 0 = manual created
     * 1 = automatic created
     * @param aValue  java.lang.Integer
     */
    public MlMatorderDO setTyp( Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "TYP", 1, 0, false );
        typ = aValue;
        return this;
    }

    /**
     * Upper tolerance of goods receipt. 
     * Unit: %
     * Value: 0 to 100
     * @return     Double
     */
    public Double getUppertol()
    {
        return uppertol;
    }

    /**
     * Upper tolerance of goods receipt. 
     * Unit: %
     * Value: 0 to 100
     * @param aValue  java.lang.Double
     */
    public MlMatorderDO setUppertol( Double aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "UPPERTOL", 6, 2, false );
        uppertol = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setUserId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "USER_ID", 19, 0, false );
        userId = aValue;
        return this;
    }

    /**
     * Manufacturer's part description for purchasing requirement.
     * @return     String
     */
    public String getVendorPartDesc()
    {
        return vendorPartDesc;
    }

    /**
     * Manufacturer's part description for purchasing requirement.
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setVendorPartDesc( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "VENDOR_PART_DESC", 40, 0, false );
        vendorPartDesc = aValue;
        return this;
    }

    /**
     * Manufacturer's part number for purchasing requirement.
     * @return     String
     */
    public String getVendorPartNo()
    {
        return vendorPartNo;
    }

    /**
     * Manufacturer's part number for purchasing requirement.
     * @param aValue  java.lang.String
     */
    public MlMatorderDO setVendorPartNo( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "VENDOR_PART_NO", 80, 0, false );
        vendorPartNo = aValue;
        return this;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @return     Long
     */
    public Long getWaNr()
    {
        return waNr;
    }

    /**
     * Not set by GUI, set by MES 
     * 
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setWaNr( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MATORDER", "WA_NR", 19, 0, false );
        waNr = aValue;
        return this;
    }

    /**
     * @return     Long
     */
    public Long getWerkId()
    {
        return werkId;
    }

    /**
     * @param aValue  java.lang.Long
     */
    public MlMatorderDO setWerkId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MATORDER", "WERK_ID", 19, 0, false );
        werkId = aValue;
        return this;
    }

    /**
     * @return     Boolean
     */
    public Boolean isHasAttributes()
    {
        // The integer column is turned into a Boolean by formatting its decimal text, e.g. 1
        // becomes "1"; a null field becomes the text "null", so the result for an unset flag
        // depends on how ValueParser parses that text.
        return ValueParser.format( Boolean.class, String.valueOf( hasAttributes ));
    }

    /**
     * @param aValue  java.lang.Boolean
     */
    @Override
    public MlMatorderDO setHasAttributes( Boolean aValue )
    {
        Integer temp = null;
        if( aValue != null )
        {
            // Stored as 1 or 0 to fit the one-digit numeric column; the format check runs only for
            // non-null input, and null clears the flag.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat( temp, true, "MATORDER", "HAS_ATTRIBUTES", 1, 0, false );
        }
        hasAttributes = temp;
        return this;
    }

    /**
     * @param aAttributeMap  Map<MlMatorderAttribCodeDO,Map<java.lang.String,MlMatorderAttribDO>>
     */
    @Override
    public MlMatorderDO setAttributes( Map<MlMatorderAttribCodeDO,Map<String,MlMatorderAttribDO>> aAttributeMap )
    {
        // Stores the caller's map reference itself, so later changes to that map are visible
        // through getAttributes.
        this.attributes = aAttributeMap;
        return this;
    }

    /**
     * @return  Map<MlMatorderAttribCodeDO,Map<java.lang.String,MlMatorderAttribDO>>
     */
    public Map<MlMatorderAttribCodeDO,Map<String,MlMatorderAttribDO>> getAttributes()
    {
        return this.attributes;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object) */
    @Override
    public boolean equals( Object aObject )
    {
        if( this == aObject )
        {
            return true;
        }
        if( aObject == null )
        {
            return false;
        }
        // Exact class comparison rather than instanceof, so a proxy or subclass instance is never
        // equal to a plain instance with the same id.
        if( getClass() != aObject.getClass() )
        {
            return false;
        }
        MlMatorderDO other = ( MlMatorderDO )aObject;
        // Identity is the primary key alone: two unsaved instances with null ids compare equal to
        // each other, and business fields such as PURORDNUM are ignored.
        if( matorderId == null )
        {
            if( other.matorderId != null )
                return false;
        }
        else  if( !matorderId.equals( other.matorderId ) )
            return false;

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode() */
    @Override
    public int hashCode()
    {
        // Hash depends only on matorderId, matching equals; an unsaved entity has no id yet, so
        // putting it into a hash-based collection before the id is assigned throws instead of
        // hashing, and the hash must not change after insertion.
        int hashCode = 1;
        final int PRIME = 31;
        // Note we don't use business keys here; so we must not use them in hashcode() either. 
        if( matorderId == null )
        {
            // Fails loudly rather than returning a hash that would change once the sequence
            // assigns the id, which would strand the object in any HashSet or HashMap that already
            // holds it.
            throw new IllegalStateException( "Identifier matorderId is null!" );
        }
        hashCode = PRIME * hashCode + matorderId.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString() */
    @Override
    public String toString()
    {
        // Default string form expands attributes.
        return toString( true );
    }

    /**
     * @param   aExpandAttributes  boolean
     * @return  java.lang.String
     */
    public java.lang.String toString( boolean aExpandAttributes )
    {
        return DataObjectUtility.toString( this, aExpandAttributes );
    }

    /**
     * @return the supplier
     */
    public MlCustHerstDO getSupplier()
    {
        return supplier;
    }

    /**
     * @param custherst the supplier to set
     */
    public void setSupplier( MlCustHerstDO custherst )
    {
        supplier = custherst;
    }

    /**
     * @return the manufacturer
     */
    public MlCustHerstDO getManufacturer()
    {
        return manufacturer;
    }

    /**
     * @param manufacturer the manufacturer to set
     */
    public void setManufacturer(MlCustHerstDO manufacturer)
    {
        this.manufacturer = manufacturer;
    }

	// Accumulates a goods receipt into the delivered quantity in storage units and returns the new
	// total.
	public double addMeGeliefert(Double aValue) {
		// Unboxes both operands, so a null argument or a null meGeliefert throws
		// NullPointerException; unlike setMeGeliefert, this path skips testFormat, so the sum is
		// never checked against the 16-digit, 4-decimal column format. Example: 12.5 delivered
		// plus 2.25 yields 14.75, stored back into the field and returned.
		meGeliefert += aValue;
		return meGeliefert;
	}
}
