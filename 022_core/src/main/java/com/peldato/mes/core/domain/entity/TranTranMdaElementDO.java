package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DataObjectUtility;

/**
 * Entity for one row of TRAN.TRAN_MDA_ELEMENT. Identity is TRAN_ID alone: equals and hashCode
 * ignore every other column.
 */
@javax.persistence.Entity
@javax.persistence.Table( name = "TRAN_MDA_ELEMENT", schema = "TRAN" )
public class TranTranMdaElementDO implements java.io.Serializable, com.peldato.util.persistence.DO
{
  // -------------------------------------------------------------------------
  // attributes
  // -------------------------------------------------------------------------
  @javax.persistence.Transient
  private static final long serialVersionUID = -483254820;

  /**
   * 0.... Local 1... Repository
   */
  @javax.persistence.Column( name = "SOURCE", precision = 0, length = 1, table = "TRAN_MDA_ELEMENT", nullable = false )
  private Integer source;

  /**
   * 0...new 1 ... transaction processing 2 ... processe correct 3 ... processed fail 4 ... error in header
   */
  @javax.persistence.Column( name = "STATUS", precision = 0, length = 3, table = "TRAN_MDA_ELEMENT", nullable = true )
  private Integer status;

  @javax.persistence.Column( name = "CREATED", precision = 3, length = 14, table = "TRAN_MDA_ELEMENT", nullable = true )
  @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
  private java.util.Date created;

  @javax.persistence.Column( name = "STAMP", precision = 3, length = 14, table = "TRAN_MDA_ELEMENT", nullable = true )
  @javax.persistence.Temporal( javax.persistence.TemporalType.TIMESTAMP )
  private java.util.Date stamp;

  /**
   * primary key of element transaction
   */
  @javax.persistence.Column( name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_MDA_ELEMENT", nullable = false )
  @javax.persistence.Id
  @javax.persistence.GeneratedValue( strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_TRAN_MDA_ELEMENT" )
  private Long tranId;

  /**
   * business key identifier to group all transaction together from mda header
   */
  @javax.persistence.Column( name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_MDA_ELEMENT", nullable = true )
  private Long idocId;

  /**
   * business key identifier
   */
  @javax.persistence.Column( name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String plantNo;

  /**
   * business key identifier
   */
  @javax.persistence.Column( name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String clientNo;

  /**
   * business key identifier
   */
  @javax.persistence.Column( name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String companyNo;

  /**
   * business key identifier of element
   */
  @javax.persistence.Column( name = "V_MAJOR", precision = 0, length = 9, table = "TRAN_MDA_ELEMENT", nullable = false )
  private Integer vMajor;

  /**
   * business key identifier of element
   */
  @javax.persistence.Column( name = "ELEMENT_NAME", precision = 0, length = 60, table = "TRAN_MDA_ELEMENT", nullable = false )
  private String elementName;

  /**
   * element description
   */
  @javax.persistence.Column( name = "ELEMENT_DESCRIPTION", precision = 0, length = 128, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String elementDescription;

  /**
   * business key identifier of element version
   */
  @javax.persistence.Column( name = "V_MINOR", precision = 0, length = 9, table = "TRAN_MDA_ELEMENT", nullable = false )
  private Integer vMinor;

  /**
   * business key identifier of element version
   */
  @javax.persistence.Column( name = "VERSION_NAME", precision = 0, length = 60, table = "TRAN_MDA_ELEMENT", nullable = false )
  private String versionName;

  /**
   * version description
   */
  @javax.persistence.Column( name = "VERSION_DESCRIPTION", precision = 0, length = 128, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String versionDescription;

  /**
   * crossreference to categorie
   */
  @javax.persistence.Column( name = "MDA_TYP", precision = 0, length = 9, table = "TRAN_MDA_ELEMENT", nullable = false )
  private Integer mdaTyp;

  /**
   * 0 ... not 1 ... on production 2 ... originals are updated 3 ... with previous version subsequently initiated
   */
  @javax.persistence.Column( name = "VERSIONABLE", precision = 0, length = 2, table = "TRAN_MDA_ELEMENT", nullable = true )
  private Integer versionable;

  /**
   * name of cross table for group path
   */
  @javax.persistence.Column( name = "GROUPPATH", precision = 0, length = 1023, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String grouppath;

  /**
   * pointer to element in top element
   */
  @javax.persistence.Column( name = "INFO", precision = 0, length = 256, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String info;

  /**
   * data as string (CLOB)
   */
  @javax.persistence.Column( name = "TEXT_DATA", precision = 0, length = 0, table = "TRAN_MDA_ELEMENT", nullable = true )
  private java.sql.Clob textData;

  /**
   * data as binary (BLOB)
   */
  @javax.persistence.Column( name = "BINARY_DATA", precision = 0, length = 0, table = "TRAN_MDA_ELEMENT", nullable = true )
  private java.sql.Blob binaryData;

  /**
   * data as link
   */
  @javax.persistence.Column( name = "LINK_DATA", precision = 0, length = 512, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String linkData;

  /**
   * pointer to element in top element
   */
  @javax.persistence.Column( name = "MDA_ID", precision = 0, length = 19, table = "TRAN_MDA_ELEMENT", nullable = true )
  private Long mdaId;

  /**
   * internal info field
   */
  @javax.persistence.Column( name = "FILE_NAME", precision = 0, length = 255, table = "TRAN_MDA_ELEMENT", nullable = true )
  private String fileName;

  // -------------------------------------------------------------------------
  // enums
  // -------------------------------------------------------------------------
  public enum COLUMN implements com.peldato.util.persistence.ColumnInfo
  {

    SOURCE(0, false, 1, Integer.class),
    STATUS(0, true, 3, Integer.class),
    CREATED(0, true, 14, java.util.Date.class),
    STAMP(0, true, 14, java.util.Date.class),
    TRAN_ID(0, false, 19, Long.class),
    IDOC_ID(0, true, 19, Long.class),
    PLANT_NO(0, true, 20, String.class),
    CLIENT_NO(0, true, 20, String.class),
    COMPANY_NO(0, true, 20, String.class),
    V_MAJOR(0, false, 9, Integer.class),
    ELEMENT_NAME(0, false, 60, String.class),
    ELEMENT_DESCRIPTION(0, true, 128, String.class),
    V_MINOR(0, false, 9, Integer.class),
    VERSION_NAME(0, false, 60, String.class),
    VERSION_DESCRIPTION(0, true, 128, String.class),
    MDA_TYP(0, false, 9, Integer.class),
    VERSIONABLE(0, true, 2, Integer.class),
    GROUPPATH(0, true, 1023, String.class),
    INFO(0, true, 256, String.class),
    TEXT_DATA(0, true, 0, java.sql.Clob.class),
    BINARY_DATA(0, true, 0, java.sql.Blob.class),
    LINK_DATA(0, true, 512, String.class),
    MDA_ID(0, true, 19, Long.class),
    FILE_NAME(0, true, 255, String.class);

    // -----------------------------------------------------------------------
    // attributes
    // -----------------------------------------------------------------------
    private final int maxLen;

    private final boolean nullable;

    /**
     * Every constant here passes 0, so toString falls back to the enum name for all of them.
     */
    private final int resourceId;

    private final Class type;

    // -----------------------------------------------------------------------
    // constructors
    // -----------------------------------------------------------------------
    /**
     * @param aResourceId resource ID the ResourcePool translates to a string
     * @param isNullable true if the column is nullable
     * @param aMaxLen the possible maximum length of the column depending on the column type
     * @param aType the Java type of the column
     */
    COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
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
      // Only a positive resource ID is looked up in ResourcePool. A value of 0 or less returns the
      // constant name, e.g. "TRAN_ID".
      if( resourceId > 0 )
      {
        return ResourcePool.getInstance().getString( resourceId );
      }
      else
      {
        return this.name();
      }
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

  // -------------------------------------------------------------------------
  // getter / setter
  // -------------------------------------------------------------------------
  /**
   *
   * @return SOURCE 0.... Local 1... Repository
   */
  public Integer getSource()
  {
    return this.source;
  }

  /**
   *
   * @param aValue 0.... Local 1... Repository
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setSource( Integer aValue )
  {
    // SOURCE is checked as not nullable with length 1, matching nullable = false on the column.
    DataObjectUtility.testFormat( aValue, false, "TRAN_MDA_ELEMENT", "SOURCE", 1, 0, false );
    this.source = aValue;
    return this;
  }

  /**
   *
   * @return STATUS 0...new 1 ... transaction processing 2 ... processe correct 3 ... processed fail 4 ... error in header
   */
  public Integer getStatus()
  {
    return this.status;
  }

  /**
   *
   * @param aValue 0...new 1 ... transaction processing 2 ... processe correct 3 ... processed fail 4 ... error in header
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setStatus( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "STATUS", 3, 0, false );
    this.status = aValue;
    return this;
  }

  /**
   *
   * @return CREATED
   */
  public java.util.Date getCreated()
  {
    // Returns a copy, so a caller changing the returned Date does not alter this entity's CREATED
    // value.
    return created != null ? new java.util.Date( created.getTime() ) : null;
  }

  /**
   *
   * @param aValue
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setCreated( java.util.Date aValue )
  {
    // Date columns pass length 14 and precision 3, as in their @Column declarations.
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "CREATED", 14, 3, false );
    // Stores a copy, so later changes to the caller's Date do not reach this entity. A null value
    // stays null.
    this.created = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
    return this;
  }

  /**
   *
   * @return STAMP
   */
  public java.util.Date getStamp()
  {
    // Copy on read, for the same reason as getCreated.
    return stamp != null ? new java.util.Date( stamp.getTime() ) : null;
  }

  /**
   *
   * @param aValue
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setStamp( java.util.Date aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "STAMP", 14, 3, false );
    // Copy on write, for the same reason as setCreated.
    this.stamp = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
    return this;
  }

  /**
   *
   * @return TRAN_ID primary key of element transaction
   */
  public Long getTranId()
  {
    return this.tranId;
  }

  /**
   *
   * @param aValue primary key of element transaction
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setTranId( Long aValue )
  {
    // TRAN_ID is normally filled by the SEQ_TRAN_MDA_ELEMENT generator. Setting it by hand also
    // decides equals and hashCode for this instance.
    DataObjectUtility.testFormat( aValue, false, "TRAN_MDA_ELEMENT", "TRAN_ID", 19, 0, false );
    this.tranId = aValue;
    return this;
  }

  /**
   *
   * @return IDOC_ID business key identifier to group all transaction together from mda header
   */
  public Long getIdocId()
  {
    return this.idocId;
  }

  /**
   *
   * @param aValue business key identifier to group all transaction together from mda header
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setIdocId( Long aValue )
  {
    // IDOC_ID is checked as nullable here, while the material order key checks its IDOC_ID as not
    // nullable.
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "IDOC_ID", 19, 0, false );
    this.idocId = aValue;
    return this;
  }

  /**
   *
   * @return PLANT_NO business key identifier
   */
  public String getPlantNo()
  {
    return this.plantNo;
  }

  /**
   *
   * @param aValue business key identifier
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setPlantNo( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "PLANT_NO", 20, 0, false );
    this.plantNo = aValue;
    return this;
  }

  /**
   *
   * @return CLIENT_NO business key identifier
   */
  public String getClientNo()
  {
    return this.clientNo;
  }

  /**
   *
   * @param aValue business key identifier
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setClientNo( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "CLIENT_NO", 20, 0, false );
    this.clientNo = aValue;
    return this;
  }

  /**
   *
   * @return COMPANY_NO business key identifier
   */
  public String getCompanyNo()
  {
    return this.companyNo;
  }

  /**
   *
   * @param aValue business key identifier
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setCompanyNo( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "COMPANY_NO", 20, 0, false );
    this.companyNo = aValue;
    return this;
  }

  /**
   *
   * @return V_MAJOR business key identifier of element
   */
  public Integer getVMajor()
  {
    return this.vMajor;
  }

  /**
   *
   * @param aValue business key identifier of element
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setVMajor( Integer aValue )
  {
    // V_MAJOR, ELEMENT_NAME, V_MINOR, VERSION_NAME and MDA_TYP are the non-nullable business
    // columns. Their setters pass false as the nullable flag.
    DataObjectUtility.testFormat( aValue, false, "TRAN_MDA_ELEMENT", "V_MAJOR", 9, 0, false );
    this.vMajor = aValue;
    return this;
  }

  /**
   *
   * @return ELEMENT_NAME business key identifier of element
   */
  public String getElementName()
  {
    return this.elementName;
  }

  /**
   *
   * @param aValue business key identifier of element
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setElementName( String aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_MDA_ELEMENT", "ELEMENT_NAME", 60, 0, false );
    this.elementName = aValue;
    return this;
  }

  /**
   *
   * @return ELEMENT_DESCRIPTION element description
   */
  public String getElementDescription()
  {
    return this.elementDescription;
  }

  /**
   *
   * @param aValue element description
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setElementDescription( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "ELEMENT_DESCRIPTION", 128, 0, false );
    this.elementDescription = aValue;
    return this;
  }

  /**
   *
   * @return V_MINOR business key identifier of element version
   */
  public Integer getVMinor()
  {
    return this.vMinor;
  }

  /**
   *
   * @param aValue business key identifier of element version
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setVMinor( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_MDA_ELEMENT", "V_MINOR", 9, 0, false );
    this.vMinor = aValue;
    return this;
  }

  /**
   *
   * @return VERSION_NAME business key identifier of element version
   */
  public String getVersionName()
  {
    return this.versionName;
  }

  /**
   *
   * @param aValue business key identifier of element version
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setVersionName( String aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_MDA_ELEMENT", "VERSION_NAME", 60, 0, false );
    this.versionName = aValue;
    return this;
  }

  /**
   *
   * @return VERSION_DESCRIPTION version description
   */
  public String getVersionDescription()
  {
    return this.versionDescription;
  }

  /**
   *
   * @param aValue version description
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setVersionDescription( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "VERSION_DESCRIPTION", 128, 0, false );
    this.versionDescription = aValue;
    return this;
  }

  /**
   *
   * @return MDA_TYP crossreference to categorie
   */
  public Integer getMdaTyp()
  {
    return this.mdaTyp;
  }

  /**
   *
   * @param aValue crossreference to categorie
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setMdaTyp( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "TRAN_MDA_ELEMENT", "MDA_TYP", 9, 0, false );
    this.mdaTyp = aValue;
    return this;
  }

  /**
   *
   * @return VERSIONABLE 0 ... not 1 ... on production 2 ... originals are updated 3 ... with previous version subsequently initiated
   */
  public Integer getVersionable()
  {
    return this.versionable;
  }

  /**
   *
   * @param aValue 0 ... not 1 ... on production 2 ... originals are updated 3 ... with previous version subsequently initiated
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setVersionable( Integer aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "VERSIONABLE", 2, 0, false );
    this.versionable = aValue;
    return this;
  }

  /**
   *
   * @return GROUPPATH name of cross table for group path
   */
  public String getGrouppath()
  {
    return this.grouppath;
  }

  /**
   *
   * @param aValue name of cross table for group path
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setGrouppath( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "GROUPPATH", 1023, 0, false );
    this.grouppath = aValue;
    return this;
  }

  /**
   *
   * @return INFO pointer to element in top element
   */
  public String getInfo()
  {
    return this.info;
  }

  /**
   *
   * @param aValue pointer to element in top element
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setInfo( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "INFO", 256, 0, false );
    this.info = aValue;
    return this;
  }

  /**
   *
   * @return TEXT_DATA data as string (CLOB)
   */
  public java.sql.Clob getTextData()
  {
    return this.textData;
  }

  /**
   *
   * @param aValue data as string (CLOB)
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setTextData( java.sql.Clob aValue )
  {
    // Only the reference is stored. The Clob is not copied, so changes made through it are visible
    // through this entity.
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "TEXT_DATA", 0, 0, false );
    this.textData = aValue;
    return this;
  }

  /**
   *
   * @return BINARY_DATA data as binary (BLOB)
   */
  public java.sql.Blob getBinaryData()
  {
    return this.binaryData;
  }

  /**
   *
   * @param aValue data as binary (BLOB)
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setBinaryData( java.sql.Blob aValue )
  {
    // The Blob reference is stored as given, like the Clob in setTextData.
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "BINARY_DATA", 0, 0, false );
    this.binaryData = aValue;
    return this;
  }

  /**
   *
   * @return LINK_DATA data as link
   */
  public String getLinkData()
  {
    return this.linkData;
  }

  /**
   *
   * @param aValue data as link
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setLinkData( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "LINK_DATA", 512, 0, false );
    this.linkData = aValue;
    return this;
  }

  /**
   *
   * @return MDA_ID pointer to element in top element
   */
  public Long getMdaId()
  {
    return this.mdaId;
  }

  /**
   *
   * @param aValue pointer to element in top element
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setMdaId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "MDA_ID", 19, 0, false );
    this.mdaId = aValue;
    return this;
  }

  /**
   *
   * @return FILE_NAME internal info field
   */
  public String getFileName()
  {
    return this.fileName;
  }

  /**
   *
   * @param aValue internal info field
   * @return this object reference to enable chaining of setters
   */
  public TranTranMdaElementDO setFileName( String aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "TRAN_MDA_ELEMENT", "FILE_NAME", 255, 0, false );
    this.fileName = aValue;
    return this;
  }

  // -------------------------------------------------------------------------
  // action methods
  // -------------------------------------------------------------------------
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
    if( this.getClass() != aObject.getClass() )
    {
      return false;
    }
    final TranTranMdaElementDO other = (TranTranMdaElementDO)aObject;
    // Two instances that both have a null tranId compare equal, even if every other column
    // differs.
    if( tranId == null )
    {
      if( other.tranId != null )
      {
        return false;
      }
    }
    else if( !tranId.equals( other.tranId ) )
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // Hashing before TRAN_ID is assigned throws IllegalStateException. An unsaved entity must not
    // be put into a HashSet or used as a HashMap key until it has an identifier.
    if( tranId == null )
    {
      throw new IllegalStateException( "Identifier tranId is null!" );
    }
    // The hash depends only on tranId. With PRIME 31 and a starting value of 1 it is 31 +
    // tranId.hashCode(); for tranId 5 that gives 36.
    hashCode = PRIME * hashCode + tranId.hashCode();
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Delegates with trace set to true.
    return toString( true );
  }

  public String toString( boolean trace )
  {
    return DataObjectUtility.toString( this, trace );
  }

}
