/*
 * Maps one row of GLO.QS_MESSDAT_STATION_REF_LAST as a JPA entity whose identity is the pair kapId
 * and rcCatalogId, declared through the branch key class in @IdClass. Each setter hands its value
 * and the column's nullability, length and precision to DataObjectUtility.testFormat before
 * assigning it, and returns this so that calls can be chained. The two Date fields are copied on
 * every get and set, so no caller shares a Date instance with the entity. The COLUMN enum carries
 * the same per-column metadata for generic code. equals and hashCode look only at the two id
 * fields, and hashCode throws until both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The unique key named here is kapId plus rcCatalogName, which is separate from the primary key of
 * kapId plus rcCatalogId.
 */
@UniqueKeys( GloQsMessdatStationRefLastUUniqueKey.class )
@Entity
@Table( name = "QS_MESSDAT_STATION_REF_LAST", schema = "GLO" )
@IdClass( GloQsMessdatStationRefLastDOBranchKey.class )
public class GloQsMessdatStationRefLastDO implements Serializable, DO {

  /**
   * Fixed serialization version; changing it makes instances serialized with the old value
   * unreadable.
   */
  @Transient
  private final static long serialVersionUID = -1987139466L;
  public enum COLUMN implements ColumnInfo {

    /**
     * No resource id neccesary for code table columns.<br>
     * Erzeugungszeit
     */
    STAMP( 0, false, 14, Date.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * Erzeugungszeit
     */
    CREATED( 0, false, 14, Date.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * ID des Erzeugers
     */
    USER_ID( 0, false, 19, Long.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * Kapsel ID
     */
    KAP_ID( 0, false, 19, Long.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * ID Kalibrierzeichen KAP
     */
    MESSDAT_CODE( 0, false, 19, Long.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * ID der Prüfplan Revision
     */
    RC_REV_ID( 0, false, 19, Long.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * Prüfplan ID
     */
    RC_CATALOG_ID( 0, false, 19, Long.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * AKTUELLER MESSWERT
     */
    VALUE( 0, true, 800, String.class ),
    /**
     * No resource id neccesary for code table columns.<br>
     * UTG
     */
    MIN_VAL( 0, true, 30, String.class ),
    /**
     * No resource id neccesary for code table columns.
     */
    MAX_VAL( 0, true, 30, String.class ),
    /**
     * No resource id neccesary for code table columns.
     */
    NOM_VAL( 0, true, 50, String.class ),
    /**
     * No resource id neccesary for code table columns.
     */
    TOLERANCE( 0, true, 30, String.class ),
    /**
     * No resource id neccesary for code table columns.
     */
    UNIT( 0, true, 20, String.class ),
    /**
     * Not nullable, with length 80, because it is half of the unique key declared on the class.
     */
    RC_CATALOG_NAME( 0, false, 80, String.class );
    private final int maxLen;
    private final int resourceId;
    private final boolean nullable;
    private final Class type;

    /**
     * Every constant here passes 0 as its resource id, so none of them resolves a label through
     * ResourcePool.
     */
    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     * A label is looked up only when resourceId is above 0. With the 0 used by every constant,
     * this returns the enum name, for example "KAP_ID".
     */
    @Override
    public String toString() {
      if( this.resourceId > 0 ) {
        return ResourcePool.getInstance().getString( resourceId );
      }
      return this.name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  /**
   * Data fields
   */
  /**
   * Erzeugungszeit
   */
  @Column( name = "STAMP", precision = 3, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 14 )
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp = new Date( );
  /**
   * Erzeugungszeit
   */
  @Column( name = "CREATED", precision = 3, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 14 )
  @Temporal( TemporalType.TIMESTAMP )
  private Date created = new Date( );
  /**
   * ID des Erzeugers
   */
  @Column( name = "USER_ID", precision = 0, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 19 )
  private Long userId;
  /**
   * Kapsel ID
   */
  @Column( name = "KAP_ID", precision = 0, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 19 )
  @Id
  private Long kapId;
  /**
   * ID Kalibrierzeichen KAP
   */
  @Column( name = "MESSDAT_CODE", precision = 0, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 19 )
  private Long messdatCode;
  /**
   * ID der Prüfplan Revision
   */
  @Column( name = "RC_REV_ID", precision = 0, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 19 )
  private Long rcRevId;
  /**
   * Prüfplan ID
   */
  @Column( name = "RC_CATALOG_ID", precision = 0, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 19 )
  @Id
  private Long rcCatalogId;
  /**
   * AKTUELLER MESSWERT
   */
  @Column( name = "VALUE", precision = 0, nullable = true,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 800 )
  private String value;
  /**
   * UTG
   */
  @Column( name = "MIN_VAL", precision = 0, nullable = true,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 30 )
  private String minVal;
  /**
   * The nominal, tolerance and unit columns below are all nullable text and are checked with their
   * own lengths of 30, 50, 30 and 20.
   */
  @Column( name = "MAX_VAL", precision = 0, nullable = true,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 30 )
  private String maxVal;
  @Column( name = "NOM_VAL", precision = 0, nullable = true,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 50 )
  private String nomVal;
  @Column( name = "TOLERANCE", precision = 0, nullable = true,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 30 )
  private String tolerance;
  @Column( name = "UNIT", precision = 0, nullable = true,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 20 )
  private String unit;
  /**
   * This is the only non-nullable text column, and together with kapId it forms the unique key.
   */
  @Column( name = "RC_CATALOG_NAME", precision = 0, nullable = false,
           table = "QS_MESSDAT_STATION_REF_LAST", length = 80 )
  private String rcCatalogName;

  /**
   * Returns a fresh copy, so if a caller mutates the result the entity is unchanged. A null field
   * stays null.
   */
  public Date getStamp( ) {
    return this.stamp != null ? new Date( this.stamp.getTime( ) ) : null;
  }

  /**
   * testFormat receives non-nullable, length 14 and precision 3, matching the STAMP annotation.
   * The stored value is a copy of the argument, so later changes to the caller's Date do not reach
   * the entity.
   */
  public GloQsMessdatStationRefLastDO setStamp( final Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "STAMP", 14, 3, false );
    this.stamp = aValue != null ? new Date( aValue.getTime( ) ) : null;
    return this;
  }

  public Date getCreated( ) {
    return this.created != null ? new Date( this.created.getTime( ) ) : null;
  }

  /**
   * Follows the same checks and copying as setStamp, against the CREATED column.
   */
  public GloQsMessdatStationRefLastDO setCreated( final Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "CREATED", 14, 3, false );
    this.created = aValue != null ? new Date( aValue.getTime( ) ) : null;
    return this;
  }

  public Long getUserId( ) {
    return this.userId;
  }

  /**
   * Length 19 is the digit count of the largest long, 9223372036854775807, and precision 0 marks a
   * whole number.
   */
  public GloQsMessdatStationRefLastDO setUserId( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "USER_ID", 19, 0, false );
    this.userId = aValue;
    return this;
  }

  public Long getKapId( ) {
    return this.kapId;
  }

  /**
   * kapId is half of the identity. Changing it on an instance already held in a hash-based
   * collection moves its hashCode and strands the entry.
   */
  public GloQsMessdatStationRefLastDO setKapId( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "KAP_ID", 19, 0, false );
    this.kapId = aValue;
    return this;
  }

  public Long getMessdatCode( ) {
    return this.messdatCode;
  }

  public GloQsMessdatStationRefLastDO setMessdatCode( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "MESSDAT_CODE", 19, 0, false );
    this.messdatCode = aValue;
    return this;
  }

  public Long getRcRevId( ) {
    return this.rcRevId;
  }

  public GloQsMessdatStationRefLastDO setRcRevId( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "RC_REV_ID", 19, 0, false );
    this.rcRevId = aValue;
    return this;
  }

  public Long getRcCatalogId( ) {
    return this.rcCatalogId;
  }

  /**
   * rcCatalogId is the other half of the identity and has the same hashCode consequence as
   * setKapId.
   */
  public GloQsMessdatStationRefLastDO setRcCatalogId( final Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "RC_CATALOG_ID", 19, 0, false );
    this.rcCatalogId = aValue;
    return this;
  }

  public String getValue( ) {
    return this.value;
  }

  /**
   * Passes nullable true, so null is offered to testFormat as an allowed value for this
   * 800-character column.
   */
  public GloQsMessdatStationRefLastDO setValue( final String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "QS_MESSDAT_STATION_REF_LAST", "VALUE", 800, 0, false );
    this.value = aValue;
    return this;
  }

  public String getMinVal( ) {
    return this.minVal;
  }

  public GloQsMessdatStationRefLastDO setMinVal( final String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "QS_MESSDAT_STATION_REF_LAST", "MIN_VAL", 30, 0, false );
    this.minVal = aValue;
    return this;
  }

  public String getMaxVal( ) {
    return this.maxVal;
  }

  public GloQsMessdatStationRefLastDO setMaxVal( final String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "QS_MESSDAT_STATION_REF_LAST", "MAX_VAL", 30, 0, false );
    this.maxVal = aValue;
    return this;
  }

  public String getNomVal( ) {
    return this.nomVal;
  }

  public GloQsMessdatStationRefLastDO setNomVal( final String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "QS_MESSDAT_STATION_REF_LAST", "NOM_VAL", 50, 0, false );
    this.nomVal = aValue;
    return this;
  }

  public String getTolerance( ) {
    return this.tolerance;
  }

  public GloQsMessdatStationRefLastDO setTolerance( final String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "QS_MESSDAT_STATION_REF_LAST", "TOLERANCE", 30, 0, false );
    this.tolerance = aValue;
    return this;
  }

  public String getUnit( ) {
    return this.unit;
  }

  public GloQsMessdatStationRefLastDO setUnit( final String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "QS_MESSDAT_STATION_REF_LAST", "UNIT", 20, 0, false );
    this.unit = aValue;
    return this;
  }

  public String getRcCatalogName( ) {
    return this.rcCatalogName;
  }

  /**
   * Passes non-nullable with length 80, the same arguments that the unique key class uses for this
   * column.
   */
  public GloQsMessdatStationRefLastDO setRcCatalogName( final String aValue ) {
    DataObjectUtility.testFormat( aValue, false, "QS_MESSDAT_STATION_REF_LAST", "RC_CATALOG_NAME", 80, 0, false );
    this.rcCatalogName = aValue;
    return this;
  }

  /**
   * Only kapId and rcCatalogId are compared. For example, two rows with kapId 5 and rcCatalogId 7
   * are equal even if their VALUE fields differ.
   */
  @Override
  public boolean equals( final Object aObject ) {
    if( this == aObject ) {
      return true;
    }
    if( aObject == null ) {
      return false;
    }
    // An exact class match is required, so an instance of a subclass is never equal to an instance
    // of this class.
    if( getClass( ) != aObject.getClass( ) ) {
      return false;
    }
    GloQsMessdatStationRefLastDO other = (GloQsMessdatStationRefLastDO) aObject;
    // Two null ids count as a match here, even though hashCode throws for that same state.
    if( this.kapId == null ) {
      if( other.kapId != null ) {
        return false;
      }
    }
    else if( !this.kapId.equals( other.kapId ) ) {
      return false;
    }
    if( this.rcCatalogId == null ) {
      if( other.rcCatalogId != null ) {
        return false;
      }
    }
    else if( !this.rcCatalogId.equals( other.rcCatalogId ) ) {
      return false;
    }
    return true;
  }

  /**
   * Combines the two ids with the factor 31. For kapId 5 and rcCatalogId 7, the steps are
   * 31*1+5=36 and then 31*36+7=1123. Because of the checks below, the instance cannot be hashed,
   * for example into a HashSet, until both ids are set.
   */
  @Override
  public int hashCode( ) {
    int hashCode = 1;
    final int PRIME = 31;
    if( this.kapId == null ) {
      throw new IllegalStateException( "Identifier kapId is null!" );
    }
    hashCode = PRIME * hashCode + this.kapId.hashCode( );
    if( this.rcCatalogId == null ) {
      throw new IllegalStateException( "Identifier rcCatalogId is null!" );
    }
    hashCode = PRIME * hashCode + this.rcCatalogId.hashCode( );
    return hashCode;
  }

  /**
   * @return Stringwert des Objektes mit Namen und Daten der Attribute.
   */
  @Override
  public String toString( ) {
    // Delegates with attribute names shown.
    return toString( true );
  }

  /**
   * @param nameVisible wird an DataObjectUtility.toString weitergegeben
   * @return Stringwert des Objektes mit Daten der Attribute.
   */
  public String toString( final boolean nameVisible ) {
    // Formatting of the field values is left entirely to DataObjectUtility.toString.
    return DataObjectUtility.toString( this, nameVisible );
  }

}
