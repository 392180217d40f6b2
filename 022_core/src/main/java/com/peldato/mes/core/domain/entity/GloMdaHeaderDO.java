package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * Data Object for {@code GloMdaHeader} (table {@code GLO.MDA_HEADER}).
 */
@UniqueKeys(GloMdaHeaderUniqueUniqueKey.class)
@Entity
@Table(
    name = "MDA_HEADER"
    , schema = "GLO"
)
public class GloMdaHeaderDO implements Serializable, DO
{

    // members

    @Transient
    private static final long serialVersionUID = 728637143L;

    @Column(
            name = "ADVICE_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          adviceId = 0L;        //Composite producesd product idnet number            
            
    @Column(
            name = "ARTGRP_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          artgrpId = 0L;//the ID of the Articlegroup     
        
    @Column(
            name = "CHARGE_NR"
            ,precision = 0
            ,length = 10
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          chargeNr = 0L;//the product lot number (batch numbner)       
            
    @Column(
            name = "CREATED"
            ,precision = 3
            ,length = 11
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date          created = new Date();// time stamp indicates the date and time of record
            
    @Column(
            name = "CUST_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          custId = 0L;// the ID of the Customer     
            
    @Column(
            name = "DYN_CHARGE_NR"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          dynChargeNr = 0L; //Dynamic charge number
            
    @Column(
            name = "EW_TYP"
            ,precision = 0
            ,length = 5
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Integer       ewTyp = 0;               //error Write Type .type of error which occu           
            
    @Column(
            name = "FART"
            ,precision = 0
            ,length = 10
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          fart = 0L;//Failure type Id, which are predefined inside the system      
        
    @Column(
            name = "FEHLART"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          fehlart = 0L;        //relation to FEHLARTGRP                     
            
    @Column(
            name = "ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDA_HEADER")
    private Long          id;
    // the technical identificaton number, primary key       
            
    @Column(
            name = "INSTRUKTION_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          instruktionId = 0L;//reference to GLO_INSTRUCTION                     
            
    @Column(
            name = "KAP_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          kapId = 0L;// Resource ID,   
 
    
    @Column(
            name = "LINE_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          lineId = 0L;//Line ID
            
    @Column(
            name = "MA_GRP_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          maGrpId = 0L; // the ID of the Machinegroup    
            
    @Column(
            name = "OBJECT_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          objectId = 0L;//Object ID                    
            
    @Column(
            name = "STAMP"
            ,precision = 3
            ,length = 11
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date          stamp = new Date();// time stamp indicates the date and time of record
            
    @Column(
            name = "STK_HOST"
            ,precision = 0
            ,length = 20
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private String        stkHost; //host name of machine           
            
    @Column(
            name = "STK_VERS"
            ,precision = 0
            ,length = 10
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          stkVers = 0L;//Version ID of the stock (flow stock & chargesticke's    
        
    @Column(
            name = "USER_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          userId = 0L;  // the ID of the User    
    
    @Column(
            name = "WDUP_CATALOG_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          wdupCatalogId = 0L;
            
    @Column(
            name = "WDUP_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          wdupId = 0L;  //Workflow id
            
    @Column(
            name = "WDUP_POS_ID"
            ,precision = 0
            ,length = 10
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          wdupPosId = 0L;//Work process flow position          
           
    @Column(
            name = "WERK_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          werkId = 0L;//the ID of the Plant            
            
    @Column(
            name = "SNR_MAT_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          snrMatId = 0L;//additional material serial number    
            
    @Column(
            name = "PM_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private Long          pmId = 0L;  // the ID of the Main material PRODUCT_ID
    
    @Column(
            name = "PM_NR"
            ,precision = 0
            ,length = 20
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private String        pmNr;//main material number
    
    @Column(
            name = "PM_INDEX"
            ,precision = 0
            ,length = 20
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private String        pmIndex;//main material index    
            
    @Column(
            name = "WE_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          weId = 0L; // EW component               
    
    @Column(
            name = "WE_POS"
            ,precision = 0
            ,length = 9
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Integer       wePos = 0;           //EW component                               
            
    @Column(
            name = "SNR_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = false
    )
    private Long          snrId = 0L;//ID of Serialnumber range or materialId    
        
    @Column(
            name = "RC_CATALOG_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private Long          rcCatalogId;
            
    @Column(
            name = "TPA_PARAM_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private Long          tpaParamId;
    @Column(
            name = "RC_REVISION_VERSION"
            ,precision = 0
            ,length = 9
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private Integer       rcRevisionVersion;
    @Column(
            name = "RC_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private Long          rcId;     

    @Column(
            name = "COMPONENT_ID"
            ,precision = 0
            ,length = 19
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private Long          componentId;   
    
    @Column(
            name = "PM_CLASS"
            ,precision = 0
            ,length = 5
            ,table = "MDA_HEADER"
            ,nullable = true
    )
    private String        pmClass;

    @Transient
    private int mdaElementCount;

    // constructors

    /**
     * Standard constructor.
     */    
    public GloMdaHeaderDO()
    {
    	//empty
    }

    // methods

    /**
     * @return Returns the adviceId.
     */    
    public Long getAdviceId()
    {
        return adviceId;
    }

    /**
     * Sets new value for {@code adviceId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setAdviceId(Long aValue)
    {
        // The check runs before the assignment, so a value that fails it leaves the old value in
        // place. The arguments are the value, whether null is allowed, table, column, length,
        // precision and a final flag.
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "ADVICE_ID", 19, 0, false);
        adviceId = aValue;
        return this;
    }

    /**
     * @return Returns the artgrpId.
     */    
    public Long getArtgrpId()
    {
        return artgrpId;
    }

    /**
     * Sets new value for {@code artgrpId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setArtgrpId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "ARTGRP_ID", 19, 0, false);
        artgrpId = aValue;
        return this;
    }

    /**
     * @return Returns the chargeNr.
     */    
    public Long getChargeNr()
    {
        return chargeNr;
    }

    /**
     * Sets new value for {@code chargeNr}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    /**
     * @return Returns the created.
     */    
    public Date getCreated()
    {
        // Returns a copy, so a caller who mutates the returned Date does not change the stored
        // timestamp.
        return (created != null) ? new Date (created.getTime()) : null;
    }

    /**
     * Sets new value for {@code created}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Date)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setCreated(Date aValue)
    {
        // Null is allowed here because CREATED is nullable; length 11 with precision 3 matches the
        // column annotation.
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "CREATED", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date do not alter this object.
        created = (aValue != null) ? new Date (aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Returns the custId.
     */    
    public Long getCustId()
    {
        return custId;
    }

    /**
     * Sets new value for {@code custId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setCustId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "CUST_ID", 19, 0, false);
        custId = aValue;
        return this;
    }

    /**
     * @return Returns the dynChargeNr.
     */    
    public Long getDynChargeNr()
    {
        return dynChargeNr;
    }

    /**
     * Sets new value for {@code dynChargeNr}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setDynChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "DYN_CHARGE_NR", 19, 0, false);
        dynChargeNr = aValue;
        return this;
    }

    /**
     * @return Returns the ewTyp.
     */    
    public Integer getEwTyp()
    {
        return ewTyp;
    }

    /**
     * Sets new value for {@code ewTyp}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Integer)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setEwTyp(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "EW_TYP", 5, 0, false);
        ewTyp = aValue;
        return this;
    }

    /**
     * @return Returns the fart.
     */    
    public Long getFart()
    {
        return fart;
    }

    /**
     * Sets new value for {@code fart}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setFart(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "FART", 10, 0, false);
        fart = aValue;
        return this;
    }

    /**
     * @return Returns the fehlart.
     */    
    public Long getFehlart()
    {
        return fehlart;
    }

    /**
     * Sets new value for {@code fehlart}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setFehlart(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "FEHLART", 19, 0, false);
        fehlart = aValue;
        return this;
    }

    

    /**
     * Returns identifier {@code id}.
     * @return {@code id}
     */        
    public Long getId()
    {
        return id;
    }

    /**
     * Sets new value identifier {@code id}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the identifier
     * @return {@code this}
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setId(Long aValue)
    {
        // Null is rejected here, even though a freshly constructed object has a null id until one
        // is generated.
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    

    /**
     * @return Returns the instruktionId.
     */    
    public Long getInstruktionId()
    {
        return instruktionId;
    }

    /**
     * Sets new value for {@code instruktionId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setInstruktionId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "INSTRUKTION_ID", 19, 0, false);
        instruktionId = aValue;
        return this;
    }

    /**
     * @return Returns the kapId.
     */    
    public Long getKapId()
    {
        return kapId;
    }

    /**
     * Sets new value for {@code kapId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * @return Returns the lineId.
     */    
    public Long getLineId()
    {
        return lineId;
    }

    /**
     * Sets new value for {@code lineId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setLineId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "LINE_ID", 19, 0, false);
        lineId = aValue;
        return this;
    }

    /**
     * @return Returns the maGrpId.
     */    
    public Long getMaGrpId()
    {
        return maGrpId;
    }

    /**
     * Sets new value for {@code maGrpId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setMaGrpId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "MA_GRP_ID", 19, 0, false);
        maGrpId = aValue;
        return this;
    }

    /**
     * @return Returns the objectId.
     */    
    public Long getObjectId()
    {
        return objectId;
    }

    /**
     * Sets new value for {@code objectId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * @return Returns the stamp.
     */    
    public Date getStamp()
    {
        // Returns a defensive copy for the same reason as getCreated.
        return (stamp != null) ? new Date (stamp.getTime()) : null;
    }

    /**
     * Sets new value for {@code stamp}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Date)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "STAMP", 11, 3, false);
        // Stores a copy for the same reason as setCreated.
        stamp = (aValue != null) ? new Date (aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Returns the stkHost.
     */    
    public String getStkHost()
    {
        return stkHost;
    }

    /**
     * Sets new value for {@code stkHost}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(String)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setStkHost(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "STK_HOST", 20, 0, false);
        stkHost = aValue;
        return this;
    }

    /**
     * @return Returns the stkVers.
     */    
    public Long getStkVers()
    {
        return stkVers;
    }

    /**
     * Sets new value for {@code stkVers}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setStkVers(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "STK_VERS", 10, 0, false);
        stkVers = aValue;
        return this;
    }

    /**
     * @return Returns the userId.
     */    
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Sets new value for {@code userId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * @return Returns the wdupCatalogId.
     */    
    public Long getWdupCatalogId()
    {
        return wdupCatalogId;
    }

    /**
     * Sets new value for {@code wdupCatalogId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setWdupCatalogId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WDUP_CATALOG_ID", 19, 0, false);
        wdupCatalogId = aValue;
        return this;
    }

    /**
     * @return Returns the wdupId.
     */    
    public Long getWdupId()
    {
        return wdupId;
    }

    /**
     * Sets new value for {@code wdupId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setWdupId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WDUP_ID", 19, 0, false);
        wdupId = aValue;
        return this;
    }

    /**
     * @return Returns the wdupPosId.
     */    
    public Long getWdupPosId()
    {
        return wdupPosId;
    }

    /**
     * Sets new value for {@code wdupPosId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setWdupPosId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WDUP_POS_ID", 10, 0, false);
        wdupPosId = aValue;
        return this;
    }

    /**
     * @return Returns the werkId.
     */    
    public Long getWerkId()
    {
        return werkId;
    }

    /**
     * Sets new value for {@code werkId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setWerkId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * @return Returns the snrMatId.
     */    
    public Long getSnrMatId()
    {
        return snrMatId;
    }

    /**
     * Sets new value for {@code snrMatId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setSnrMatId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    /**
     * @return Returns the pmId.
     */    
    public Long getPmId()
    {
        return pmId;
    }

    /**
     * Sets new value for {@code pmId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setPmId(Long aValue)
    {
        // Null is accepted because PM_ID is nullable, although the field itself defaults to 0.
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "PM_ID", 19, 0, false);
        pmId = aValue;
        return this;
    }

    /**
     * @return Returns the pmNr.
     */    
    public String getPmNr()
    {
        return pmNr;
    }

    /**
     * Sets new value for {@code pmNr}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(String)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setPmNr(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "PM_NR", 20, 0, false);
        pmNr = aValue;
        return this;
    }

    /**
     * @return Returns the pmIndex.
     */    
    public String getPmIndex()
    {
        return pmIndex;
    }

    /**
     * Sets new value for {@code pmIndex}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(String)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setPmIndex(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "PM_INDEX", 20, 0, false);
        pmIndex = aValue;
        return this;
    }	

    

    /**
     * @return Returns the weId.
     */    
    public Long getWeId()
    {
        return weId;
    }

    /**
     * Sets new value for {@code weId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setWeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WE_ID", 19, 0, false);
        weId = aValue;
        return this;
    }

    /**
     * @return Returns the wePos.
     */    
    public Integer getWePos()
    {
        return wePos;
    }

    /**
     * Sets new value for {@code wePos}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Integer)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setWePos(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WE_POS", 9, 0, false);
        wePos = aValue;
        return this;
    }

    /**
     * @return Returns the snrId.
     */    
    public Long getSnrId()
    {
        return snrId;
    }

    /**
     * Sets new value for {@code snrId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */        
     
    public GloMdaHeaderDO setSnrId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    /**
     * @return Returns the rcCatalogId.
     */
    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    /**
     * Sets new value for {@code rcCatalogId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */
    public GloMdaHeaderDO setRcCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aValue;
        return this;
    }

    /**
     * @return Returns the tpaParamId.
     */
    public Long getTpaParamId() {
        return tpaParamId;
    }

    /**
     * Sets new value for {@code tpaParamId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */
    public GloMdaHeaderDO setTpaParamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aValue;
        return this;
    }

    /**
     * @return Returns the rcRevisionVersion.
     */
    public Integer getRcRevisionVersion() {
        return rcRevisionVersion;
    }

    /**
     * Sets new value for {@code rcRevisionVersion}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Integer)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */
    public GloMdaHeaderDO setRcRevisionVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "RC_REVISION_VERSION", 9, 0, false);
        rcRevisionVersion = aValue;
        return this;
    }

    /**
     * @return Returns the rcId.
     */
    public Long getRcId() {
        return rcId;
    }

    /**
     * Sets new value for {@code rcId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */
    public GloMdaHeaderDO setRcId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "RC_ID", 19, 0, false);
        rcId = aValue;
        return this;
    }

    /**
     * @return Returns the componentId.
     */
    public Long getComponentId() {
        return componentId;
    }

    /**
     * Sets new value for {@code componentId}.<br/>
     * Performs a format test before setting!
     *
     * Alias for {@code DataObjectUtility.testFormat(Long)}.<br/>
     * If a {@code RuntimeException} is thrown, the old value is kept.
     * @param aValue new value for the attribute
     * @return this
     * @throws ClassCastException setting value has wrong type
     * @throws NullPointerException setting value is null but field is not null constrained
     * @throws IllegalArgumentException setting value does not fit in database constraints
     */
    public GloMdaHeaderDO setComponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "COMPONENT_ID", 19, 0, false);
        componentId = aValue;
        return this;
    }

    /**
     * @return the pmClass of this object.
     */
    public GloPmTypeDO.PMCLASS getPmClass() {
        // Converts the stored flag string to the enum on every call; the raw string is only
        // written by setPmClass and the root-key constructor.
        return GloPmTypeDO.PMCLASS.getForFlag(pmClass);
    }

    /**
     * Sets a new value for {@code pmClass}; the flag of the given value is stored,
     * {@code null} clears the field.
     *
     * @param aValue the new value to be stored into the member field {@code pmClass}
     * @return self-reference for invocation chaining
     */
    public GloMdaHeaderDO setPmClass(GloPmTypeDO.PMCLASS aValue) {
        // The enum's flag is stored rather than the enum itself, so the column holds the short
        // string form, at most 5 characters.
        if (aValue == null) {
            pmClass = null;
        }
        else if (aValue != GloPmTypeDO.PMCLASS.UNDEF) {
            pmClass = aValue.getFlag();
        }
        return this;
    }

    public enum COLUMN
        implements ColumnInfo
    {
        ADVICE_ID(0, false, 19, Long.class),
		ARTGRP_ID(0, false, 19, Long.class),
		CHARGE_NR(0, false, 10, Long.class),
		CREATED(0, true, 11, Date.class),
		CUST_ID(0, false, 19, Long.class),
		DYN_CHARGE_NR(0, false, 19, Long.class),
		EW_TYP(0, false, 5, Integer.class),
		FART(0, false, 10, Long.class),
		FEHLART(0, false, 19, Long.class),
		ID(0, false, 19, Long.class),
		INSTRUKTION_ID(0, false, 19, Long.class),
		KAP_ID(0, false, 19, Long.class),
		LINE_ID(0, false, 19, Long.class),
		MA_GRP_ID(0, false, 19, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		STK_HOST(0, true, 20, String.class),
		STK_VERS(0, false, 10, Long.class),
		USER_ID(0, false, 19, Long.class),
		WDUP_CATALOG_ID(0, false, 19, Long.class),
		WDUP_ID(0, false, 19, Long.class),
		WDUP_POS_ID(0, false, 10, Long.class),
		WERK_ID(0, false, 19, Long.class),
		SNR_MAT_ID(0, false, 19, Long.class),
		PM_ID(0, true, 19, Long.class),
		PM_NR(0, true, 20, String.class),
		PM_INDEX(0, true, 20, String.class),
		WE_ID(0, false, 19, Long.class),
		WE_POS(0, false, 9, Integer.class),
		SNR_ID(0, false, 19, Long.class),
		RC_CATALOG_ID(0, true, 19, Long.class),
		TPA_PARAM_ID(0, true, 19, Long.class),
		RC_REVISION_VERSION(0, true, 9, Integer.class),
		RC_ID(0, true, 19, Long.class),
		COMPONENT_ID(0, true, 19, Long.class),
		/**
		 * The type here is the enum, while the mapped field is a String holding its flag.
		 */
		PM_CLASS (0, true, 5, GloPmTypeDO.PMCLASS.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * The argument order (resource id, nullable, length, type) differs from the order of the
         * fields assigned below.
         */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() { return type; }
        public int getMaxLength() { return maxLen; }
        public String toString() {
          // Every entry uses resource id 0, so toString returns the constant name unless a
          // positive resource id is given.
          if(resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
          } else {
            return name();
          }
        }
        public boolean isNullable() { return nullable; }
        public int getResourceId()
        {
          return resourceId;
        }
    }

    /**
     * Constructor using mdaRootKey instance to initialize member fields of data object &lt;---
     *  key &lt;--- mdaRootKey
     */
    public GloMdaHeaderDO(final MDARootKey aRootKey) {
        // Runs the field initialisers first, so any field that the key does not overwrite keeps
        // its 0 or current-time default.
        this();
        // Only a positive header id or the value -999 is copied; zero and other negative ids leave
        // id null so that the sequence generator assigns one on persist.
        if (aRootKey.getHeaderId() == -999 || aRootKey.getHeaderId() > 0) {
            id = aRootKey.getHeaderId();
        }
        // These fields are assigned directly, without the testFormat check that the setters
        // perform, so values from the key are not validated against the column limits here.
        wdupCatalogId = aRootKey.getWdupCatalogId();
        wdupId = aRootKey.getWdupIdObj();
        wdupPosId = aRootKey.getWdupPosIdObj();
        kapId = aRootKey.getKapIdObj();
        maGrpId = aRootKey.getMaGrpIdObj();
        lineId = aRootKey.getLineIdObj();
        werkId = aRootKey.getWerkIdObj();
        objectId = aRootKey.getObjectIdObj();
        // Null, zero and negative stock versions all become 0, because STK_VERS is not nullable
        // and the field defaults to 0.
        stkVers = (aRootKey.getStkVersObj() != null && aRootKey.getStkVersObj().longValue() > 0) ? aRootKey.getStkVersObj().longValue() : 0;
        // Null, zero and negative failure types collapse to 0 in the same way as stkVers.
        fart = (aRootKey.getFartObj() != null && aRootKey.getFartObj().longValue() > 0) ? aRootKey.getFartObj().longValue() : 0;
        custId = aRootKey.getCustIdObj();
        userId = aRootKey.getUserIdObj();
        chargeNr = aRootKey.getChargeNrObj();
        stkHost = aRootKey.getStkHost();
        // Null or non-positive values collapse to 0, matching the non-nullable FEHLART column and
        // its 0 default.
        fehlart = (aRootKey.getFehlArtObj() != null && aRootKey.getFehlArtObj().longValue() > 0) ? aRootKey.getFehlArtObj().longValue() : 0;
        // Null or non-positive article group ids collapse to 0.
        artgrpId = (aRootKey.getArtgrpIdObj() != null && aRootKey.getArtgrpIdObj().longValue() > 0) ? aRootKey.getArtgrpIdObj().longValue() : 0;
        ewTyp = aRootKey.getEwTypObj();
        adviceId = aRootKey.getAdviceIdObj();
        instruktionId = aRootKey.getInstructionIdObj();
        dynChargeNr = aRootKey.getDynChargeNrObj();
        // Null or non-positive values collapse to 0.
        snrMatId = (aRootKey.getSnrMatIdObj() != null && aRootKey.getSnrMatIdObj().longValue() > 0) ? aRootKey.getSnrMatIdObj().longValue() : 0;
        // Null or non-positive values become 0, not null, even though PM_ID is nullable.
        pmId = (aRootKey.getPmIdObj() != null && aRootKey.getPmIdObj().longValue() > 0) ? aRootKey.getPmIdObj().longValue() : 0;
        // An empty string is stored as null, so the nullable PM_NR column never receives "" from a
        // root key.
        pmNr = (aRootKey.getPmNr() != null && aRootKey.getPmNr().length() != 0) ? aRootKey.getPmNr() : null;
        // The flag is passed through the PMCLASS lookup and back to its flag, so only a flag that
        // PMCLASS recognises reaches the column; an empty or null flag becomes null.
        pmClass = (aRootKey.getPmClass() != null && aRootKey.getPmClass().length() != 0) ? GloPmTypeDO.PMCLASS.getForFlag(aRootKey.getPmClass()).getFlag() : null;
        // An empty index is stored as null, in the same way as pmNr.
        pmIndex = (aRootKey.getPmIndex() != null && aRootKey.getPmIndex().length() != 0) ? aRootKey.getPmIndex() : null;
        weId = aRootKey.getWeIdObj();
        wePos = aRootKey.getWePosObj();
        snrId = aRootKey.getSnrIdObj();
        rcCatalogId = aRootKey.getRcCatalogId();
        tpaParamId = aRootKey.getTpaParamId();
        rcId = aRootKey.getRcId();
        rcRevisionVersion = aRootKey.getRcRevisionVersion();
        // Transient count; it is carried along from the key but never persisted.
        mdaElementCount = aRootKey.getMdaElementCount();
        componentId = aRootKey.getComponentIdObj();
        if ((componentId != null) && (componentId.longValue() == 0L)) {
          // A component id of 0 is turned into null and logged, so the nullable COMPONENT_ID
          // column never holds 0 from a root key; a null component id from the key is kept as null
          // without a warning.
          LogHandler.warn("GloMdaHeaderDO(): componentId from MDARootKey structure was 0, setting to null. MDARootKey data:", new Object[] {aRootKey});
          componentId = null;
        }
    }

    /***
     * Get counter for MDA elements. This value is not stored in the database.
     * @return the MDA element count.
     */
    public int getMdaElementCount()
    {
        return mdaElementCount;
    }

    /***
     * Sets the counter for MDA elements.
     * @return this
     */
    public GloMdaHeaderDO setMdaElementCount(int aMdaElementCount) {
        mdaElementCount = aMdaElementCount;
        return this;
    }

    /**
     * The overwritten {@code equals} method.<br/>
     * <br>Reflexive: for any  refernce value x, x.equals(x) should return {@code true}.</br>
     * <br>Symmetric: for any reference values x and y, x.equals(y)  should return true if and only if y.equals(x) returns true.</br>
     * <br>Transitive: for any reference values x, y, and z, if x.equals(y) returns true and y.equals(z) returns true, then x.equals(z) returns true.</br>
     * <br>consistent: for any reference values x and y, multiple invocations of x.equals(y) consistently return true or consistently return false, provided no information used in equals comparisons on the objects is modified.</br>
     * <br>For any non-null reference value x, x.equals(null) returns false.</br>
     *
     * @param aObject that to which this is compared
     * @return {@code true} if both are same object/same type and the identifiers are equal
     */
    public boolean equals(final Object aObject)
    {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // An exact class match is used instead of instanceof, so a subclass instance never equals
        // a GloMdaHeaderDO, which keeps the comparison symmetric.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final GloMdaHeaderDO other = (GloMdaHeaderDO)aObject;

        // Equality rests on id alone; two unsaved objects, both with a null id, compare equal even
        // when all their other fields differ.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    /**
     * The overwritten {@code hashCode} method.<br/>
     * Note that the {@code id} has to be != null!
     * @return a hash code for this object
     * @throws IllegalStateException if {@code id} == null
     */        
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;

        // Hashing an object that has not been persisted throws, so it must not be put into a
        // hash-based collection before id is set; equals, by contrast, accepts a null id.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }

        // 31 * 1 + id.hashCode(), for example id 5 gives 36.
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    /**
     * Returns a formated string representation of this object.
     *
     * @return a string representation of this object.
     */
    public String toString()
    {
        return toString(true);
    }

    public String toString(final boolean trace) {
        // The trace flag is passed on to DataObjectUtility; toString() always passes true.
        return DataObjectUtility.toString(this, trace);
    }
}
