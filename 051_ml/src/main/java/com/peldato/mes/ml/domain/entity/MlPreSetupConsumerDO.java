/*
 * Maps one row of the ML.PRE_SETUP_CONSUMER table onto a JPA entity, with a getter and a chaining
 * setter (returns this) for every persisted column. Every column setter except the one for
 * BOM_VARIANT first passes the value to DataObjectUtility.testFormat, giving the column name,
 * nullability, length and precision, and only then assigns it. The nested COLUMN enum restates
 * each column's nullability, maximum length and Java type for code that works through ColumnInfo.
 * Transient fields keep related objects and an exception next to the row without storing them, and
 * equality and hashing depend on id alone.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Data Object (Entity) for "PRE_SETUP_CONSUMER".
 */
@UniqueKeys( { MlPreSetupConsumerUniqueUniqueKey.class } )
@Entity
@Table(name = "PRE_SETUP_CONSUMER"
  , schema = "ML"
)
public class MlPreSetupConsumerDO implements Serializable, HasHistory
{
  // required for versioning
  @Transient
  private static final long serialVersionUID = 189716484L;

  // Each constant passes resource id, nullable flag, maximum length and type, in that constructor
  // order. The flags and lengths mirror the @Column annotations and the testFormat calls below, so
  // a column change has to be made in all three places. BOM_VARIANT declares BdeWdupRefDO.APTYP as
  // its type, while the field stores a String flag.
  public enum COLUMN implements ColumnInfo
  {
    ID( 0, false, 19, Long.class )
    , STAMP( 0, false, 14, Date.class )
    , CREATED( 0, false, 14, Date.class )
    , USER_ID( 0, false, 19, Long.class )
    , PRE_SETUP_ID( 0, false, 19, Long.class )
    , CHARGE_ID( 0, true, 19, Long.class )
    , OBJECT_ID( 0, false, 19, Long.class )
    , STK_VERS( 0, false, 9, Integer.class )
    , PROCESS_LAYER( 0, true, 9, Integer.class )
    , FART( 0, false, 9, Integer.class )
    , WORKSTEP_NO( 0, true, 9, Integer.class )
    , MA_GRP_ID( 0, true, 19, Long.class )
    , BOM_VERSION_ERP( 0, true, 20, String.class )
    , BOM_VARIANT( 0, true, 1, BdeWdupRefDO.APTYP.class )
    , KAP_ID( 0, true, 19, Long.class )
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // A resource id of 0 or less means there is no localized label, so the constant's own name
      // is returned. Every constant here is built with 0, so PRE_SETUP_ID.toString() yields
      // "PRE_SETUP_ID".
      if( resourceId > 0 )
      {
        return ResourcePool.getInstance().getString( resourceId );
      }
      return name();
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  // The persistence provider fills this key from the generator SEQ_PRE_SETUP_CONSUMER when the
  // entity is persisted. On a freshly built object it stays null until then, which matters for
  // equals and hashCode below.
  @Id
  @Column(
    name = "ID"
    , precision = 0
    , length = 19
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  @GeneratedValue( strategy = GenerationType.AUTO, generator="SEQ_PRE_SETUP_CONSUMER" )
  private Long id;

  // Initialised at construction, like created below, so both NOT NULL timestamp columns already
  // hold a value on a new object even if no setter is called.
  @Column(
    name = "STAMP"
    , precision = 3
    , length = 14
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp = new Date();

  @Column(
    name = "CREATED"
    , precision = 3
    , length = 14
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  @Temporal( TemporalType.TIMESTAMP )
  private Date created = new Date();

  @Column(
    name = "USER_ID"
    , precision = 0
    , length = 19
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  private Long userId;

  @Column(
    name = "PRE_SETUP_ID"
    , precision = 0
    , length = 19
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  private Long preSetupId;

  @Column(
    name = "CHARGE_ID"
    , precision = 0
    , length = 19
    , table = "PRE_SETUP_CONSUMER"
    , nullable = true
  )
  private Long chargeId;

  @Column(
    name = "OBJECT_ID"
    , precision = 0
    , length = 19
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  private Long objectId;

  @Column(
    name = "STK_VERS"
    , precision = 0
    , length = 9
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  private Integer stkVers;

  @Column(
    name = "PROCESS_LAYER"
    , precision = 0
    , length = 9
    , table = "PRE_SETUP_CONSUMER"
    , nullable = true
  )
  private Integer processLayer;

  @Column(
    name = "FART"
    , precision = 0
    , length = 9
    , table = "PRE_SETUP_CONSUMER"
    , nullable = false
  )
  private Integer fart;

  @Column(
    name = "WORKSTEP_NO"
    , precision = 0
    , length = 9
    , table = "PRE_SETUP_CONSUMER"
    , nullable = true
  )
  private Integer workstepNo;

  @Column(
    name = "MA_GRP_ID"
    , precision = 0
    , length = 19
    , table = "PRE_SETUP_CONSUMER"
    , nullable = true
  )
  private Long maGrpId;

  @Column(
    name = "BOM_VERSION_ERP"
    , precision = 0
    , length = 20
    , table = "PRE_SETUP_CONSUMER"
    , nullable = true
  )
  private String bomVersionErp;

  // Holds the one-character flag rather than the enum itself; getBomVariant and setBomVariant
  // convert between the two.
  @Column(
    name = "BOM_VARIANT"
    , precision = 0
    , length = 1
    , table = "PRE_SETUP_CONSUMER"
    , nullable = true
  )
  private String bomVariant;

  @Column(
    name = "KAP_ID"
    , precision = 0
    , length = 19
    , table = "PRE_SETUP_CONSUMER"
    , nullable = true
  )
  private Long kapId;

  // The fields from here on are @Transient: they are not persisted, have no COLUMN constant, and
  // their setters skip testFormat and store the given reference as is.
  @Transient
  private BdeChargeDO workorder;

  @Transient
  private GloAdisDO part;

  @Transient
  private BdeMaGrpDO maGrp;

  @Transient
  private GloSkslVerDO bomHead;

  // Holds whatever Exception a caller records through setException; nothing in this class reads
  // it.
  @Transient
  private Exception exception;

  @Transient
  private BdeKastDO station;

  // Names the entity type that HasHistory pairs with this one, so history handling can find it
  // from an instance.
  public Class<MlPreSetupConsumerHistDO> getHistoryDataObjectClass()
  {
    return MlPreSetupConsumerHistDO.class;
  }

  public Long getId()
  {
    return id;
  }

  public MlPreSetupConsumerDO setId( Long aValue )
  {
    // The second argument is false here because ID is NOT NULL, matching the nullable flags in
    // COLUMN and @Column.
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "ID", 19, 0, false );
    id = aValue;
    return this;
  }

  public Date getStamp()
  {
    // Date is mutable, so a copy is returned; a caller changing it leaves the stored stamp
    // untouched. The setter copies on the way in for the same reason.
    return stamp != null ? new Date( stamp.getTime() ) : null;
  }

  public MlPreSetupConsumerDO setStamp( Date aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "STAMP", 14, 3, false );
    stamp = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  public Date getCreated()
  {
    return created != null ? new Date( created.getTime() ) : null;
  }

  public MlPreSetupConsumerDO setCreated( Date aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "CREATED", 14, 3, false );
    created = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }

  public MlPreSetupConsumerDO setUserId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "USER_ID", 19, 0, false );
    userId = aValue;
    return this;
  }

  public Long getPreSetupId()
  {
    return preSetupId;
  }

  public MlPreSetupConsumerDO setPreSetupId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "PRE_SETUP_ID", 19, 0, false );
    preSetupId = aValue;
    return this;
  }

  public Long getChargeId()
  {
    return chargeId;
  }

  public MlPreSetupConsumerDO setChargeId( Long aValue )
  {
    // CHARGE_ID is nullable, so true is passed and a null value is accepted.
    DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_CONSUMER", "CHARGE_ID", 19, 0, false );
    chargeId = aValue;
    return this;
  }

  public Long getObjectId()
  {
    return objectId;
  }

  public MlPreSetupConsumerDO setObjectId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "OBJECT_ID", 19, 0, false );
    objectId = aValue;
    return this;
  }

  public Integer getStkVers()
  {
    return stkVers;
  }

  public MlPreSetupConsumerDO setStkVers( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "STK_VERS", 9, 0, false );
    stkVers = aValue;
    return this;
  }

  public Integer getProcessLayer()
  {
    return processLayer;
  }

  public MlPreSetupConsumerDO setProcessLayer( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_CONSUMER", "PROCESS_LAYER", 9, 0, false );
    processLayer = aValue;
    return this;
  }

  public Integer getFart()
  {
    return fart;
  }

  public MlPreSetupConsumerDO setFart( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_CONSUMER", "FART", 9, 0, false );
    fart = aValue;
    return this;
  }

  public Integer getWorkstepNo()
  {
    return workstepNo;
  }

  public MlPreSetupConsumerDO setWorkstepNo( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_CONSUMER", "WORKSTEP_NO", 9, 0, false );
    workstepNo = aValue;
    return this;
  }

  public Long getMaGrpId()
  {
    return maGrpId;
  }

  public MlPreSetupConsumerDO setMaGrpId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_CONSUMER", "MA_GRP_ID", 19, 0, false );
    maGrpId = aValue;
    return this;
  }

  public String getBomVersionErp()
  {
    return bomVersionErp;
  }

  public MlPreSetupConsumerDO setBomVersionErp( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_CONSUMER", "BOM_VERSION_ERP", 20, 0, false );
    bomVersionErp = aValue;
    return this;
  }

  public BdeWdupRefDO.APTYP getBomVariant()
  {
    // The stored flag is turned back into the enum by APTYP.getForFlag. What comes back for a null
    // or unknown flag is decided by that method.
    return BdeWdupRefDO.APTYP.getForFlag( bomVariant );
  }

  public MlPreSetupConsumerDO setBomVariant( BdeWdupRefDO.APTYP aValue )
  {
    // No testFormat call is made here, so the column's declared length of 1 is not checked in this
    // class. A null argument clears the column.
    if( aValue == null )
    {
      bomVariant = null;
    }
    else if( aValue != BdeWdupRefDO.APTYP.UNDEF )
    {
      bomVariant = aValue.getFlag();
    } // end if
    return this;
  }

  public Long getKapId()
  {
    return kapId;
  }

  public MlPreSetupConsumerDO setKapId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_CONSUMER", "KAP_ID", 19, 0, false );
    kapId = aValue;
    return this;
  }

  @Override
  public boolean equals( final Object aObject )
  {
    if( this == aObject )
    {
      return true;
    }
    if( aObject == null )
    {
      return false;
    }
    // Compares exact classes instead of using instanceof, so an instance of a subclass is never
    // equal to a plain MlPreSetupConsumerDO.
    if( getClass() != aObject.getClass() )
    {
      return false;
    }
    MlPreSetupConsumerDO other = ( MlPreSetupConsumerDO )aObject;
    // Two objects whose ids are both null count as equal, so two unsaved entities compare equal to
    // each other.
    if( id == null )
    {
      if( other.id != null )
      {
        return false;
      }
    }
    else if( !id.equals( other.id ) )
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // Use id for hashCode
    if( id == null )
    {
      // An object without an id cannot be hashed, so an unsaved entity must not go into a HashSet
      // or be used as a HashMap key before the id is assigned. With an id the result is 31 +
      // id.hashCode(); for example, id 5 gives 36.
      throw new IllegalStateException( "Identifier id is null!" );
    }
    else
    {
      hashCode = ( PRIME * hashCode )
                + ( id.hashCode() );
    }
    return hashCode;
  }

  /**
   * Returns a String which represents the content of this object.
   *
   * @return String, Textual representation of this object.
   */
  @Override
  public String toString()
  {
    // Uses trace set to true; call toString(false) to pass false through to
    // DataObjectUtility.toString instead.
    return toString( true );
  }

  /**
   * Returns a String which represents the content of this object.
   *
   * @param trace Flag passed on to DataObjectUtility.toString.
   * @return String, Textual representation of this object.
   */
  public String toString( boolean trace )
  {
    return DataObjectUtility.toString( this, trace );
  }

  public BdeChargeDO getWorkorder()
  {
    return workorder;
  }

  public MlPreSetupConsumerDO setWorkorder( BdeChargeDO aWorkorder )
  {
    // The reference is stored as is, with no check that it matches chargeId; keeping the two in
    // step is up to the caller.
    workorder = aWorkorder;
    return this;
  }

  public GloAdisDO getPart()
  {
    return part;
  }

  public MlPreSetupConsumerDO setPart( GloAdisDO aPart )
  {
    // This does not touch objectId or any other column, so whoever loads the part is responsible
    // for keeping it consistent.
    part = aPart;
    return this;
  }

  public BdeMaGrpDO getMaGrp()
  {
    return maGrp;
  }

  public MlPreSetupConsumerDO setMaGrp( BdeMaGrpDO aMaGrp )
  {
    // This does not change maGrpId; the transient object and the persisted id are set separately.
    maGrp = aMaGrp;
    return this;
  }

  public GloSkslVerDO getBomHead()
  {
    return bomHead;
  }

  public MlPreSetupConsumerDO setBomHead( GloSkslVerDO aBomHead )
  {
    // Kept only in memory beside the BOM columns bomVersionErp and bomVariant; persisting the
    // entity does not store it.
    bomHead = aBomHead;
    return this;
  }

  public MlPreSetupConsumerDO setException( final Exception aException )
  {
    // Records an exception on this row, for example one raised while it was processed, and returns
    // this for chaining.
    exception = aException;
    return this;
  }

  public Exception getException()
  {
    return exception;
  }

  public BdeKastDO getStation()
  {
    return station;
  }

  public MlPreSetupConsumerDO setStation( final BdeKastDO aStation )
  {
    // Like the other transient setters, this skips validation, and the value does not survive a
    // reload from the database.
    station = aStation;
    return this;
  }
}
