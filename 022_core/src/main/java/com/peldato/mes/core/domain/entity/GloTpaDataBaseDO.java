/*
 * Abstract JPA base entity for the shared columns of the TPA_DATA_BASE rows; with TABLE_PER_CLASS
 * inheritance, each concrete subclass maps these columns into its own table and supplies its value
 * list through setValues. Every persistent setter except setTpType first passes the value to
 * DataObjectUtility.testFormat with the column's nullable flag, length and precision, then stores
 * it and returns this so calls can be chained. Date fields are copied on the way in and out, and
 * boolean flags are stored as Integer 1 or 0. Equality and hashing depend on id alone, so an
 * instance must have its id set before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** Entity class for table TPA_DATA_BASE. */
@Entity
@Inheritance( strategy = InheritanceType.TABLE_PER_CLASS )
public abstract class GloTpaDataBaseDO implements Serializable, DO {

  /** For serializable classes */
  @Transient
  private static final long serialVersionUID = -23082082L;

  /** Id: Column ID */
  @Column( name = "ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = false )
  @Id
  @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_TPA_DATA" )
  Long id;

  /** Attribute: Column STAMP */
  @Column( name = "STAMP", precision = 3, length = 14, table = "TPA_DATA_BASE", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  Date stamp = new Date();

  /** Attribute: Column CREATED */
  @Column( name = "CREATED", precision = 3, length = 14, table = "TPA_DATA_BASE", nullable = false )
  @Temporal( TemporalType.TIMESTAMP )
  Date created = new Date();

  /** Reference: Column USER_ID */
  @Column( name = "USER_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = false )
  Long userId;

  /** Reference: Column RC_ID */
  @Column( name = "RC_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = false )
  @VersionUnique
  @VersionNotUpdatable
  Long rcId;

  /** Reference: Column TPA_PARAM_ID */
  @Column( name = "TPA_PARAM_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = false )
  @VersionNotUpdatable
  Long tpaParamId;

  /** Attribute: Column TPA_PARAM_VERSION */
  @Column( name = "TPA_PARAM_VERSION", precision = 0, length = 9, table = "TPA_DATA_BASE", nullable = false )
  Integer tpaParamVersion;

  /** Attribute: Column A_NAME */
  @Column( name = "A_NAME", precision = 0, length = 80, table = "TPA_DATA_BASE", nullable = false )
  @VersionNotUpdatable
  String name;

  /** Attribute: Column DESCRIPTION */
  @Column( name = "DESCRIPTION", precision = 0, length = 200, table = "TPA_DATA_BASE", nullable = true )
  String description;

  /** Attribute: Column TP_TYPE */
  @Column( name = "TP_TYPE", precision = 0, length = 2, table = "TPA_DATA_BASE", nullable = true )
  @VersionNotUpdatable
  String tpType;

  /** Reference: Column TPA_TXT_ID */
  @Column( name = "TPA_TXT_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = true )
  @TextReference( table = GloTpaTxtDO.class )
  Long tpaTxtId;

  /** Reference: Column RC_FUNCSTEP_ID */
  @Column( name = "RC_FUNCSTEP_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = true )
  @VersionRelevant
  Long rcFuncstepId;

  /** Attribute: Column DEACTIVE */
  @Column( name = "DEACTIVE", precision = 0, length = 1, table = "TPA_DATA_BASE", nullable = true )
  @VersionRelevant
  Integer deactive;

  /** Reference: Column SAMPLE_DEFINITION_ID */
  @Column( name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = true )
  @VersionRelevant
  Long sampleDefinitionId;

  /** Attribute: Column NR */
  @Column( name = "NR", precision = 5, length = 19, table = "TPA_DATA_BASE", nullable = true )
  @VersionRelevant
  Double nr;

  /** Reference: Column TP_DEPENDENCY_ID */
  @Column( name = "TP_DEPENDENCY_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = true )
  @VersionRelevant
  Long tpDependencyId;

  /** Attribute: Column DEPENDANT */
  @Column( name = "DEPENDANT", precision = 0, length = 1, table = "TPA_DATA_BASE", nullable = true )
  Integer dependant = 0;

  /** Reference: Column TP_CRITERION_GROUP_ID */
  @Column( name = "TP_CRITERION_GROUP_ID", precision = 0, length = 19, table = "TPA_DATA_BASE", nullable = true )
  @VersionRelevant
  Long tpCriterionGroupId;

  /** Attribute: Column MDA_ELEMENT_ATTACHED */
  @Column( name = "MDA_ELEMENT_ATTACHED", precision = 3, length = 14, table = "TPA_DATA_BASE", nullable = true )
  @Temporal( TemporalType.TIMESTAMP )
  @VersionRelevant
  Date mdaElementAttached;

   /**
    * The three transient names are not mapped to any column and are ignored by equals and
    * hashCode, so they exist only for the life of the object and must be filled in by whoever
    * loads it.
    */
   @Transient
  String pvoName;

  @Transient
  String groupName;

  @Transient
  String groupStepName;

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals( final Object aObject ) {

    if ( this == aObject ) {
      return true;
    } // end if
    if ( aObject == null ) {
      return false;
    } // end if
    // Comparing getClass rather than using instanceof means two different concrete subclasses are
    // never equal, even when their ids match.
    if ( getClass() != aObject.getClass() ) {
      return false;
    } // end if

    final GloTpaDataBaseDO other = (GloTpaDataBaseDO) aObject;
    // When both ids are null, control falls through to true, so two entities that have never been
    // given an id compare equal.
    if ( this.id == null ) {
      if ( other.id != null ) {
        return false;
      } // end if
    } else if ( !this.id.equals( other.id ) ) {
      return false;
    } // end if

    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    // A null id throws here instead of producing a hash, so an entity cannot go into a HashSet or
    // be used as a map key until setId has run. Example: id 5 gives 31 * 1 + Long.hashCode(5) =
    // 36.
    if ( this.id != null ) {
      hashCode = PRIME * hashCode + this.id.hashCode();
    } else {
      throw new IllegalStateException( "Identifier id is null!" );
    } // end if
    return hashCode;
  }

  @Override
  public String toString() {

    return toString( true );
  }

  /**
   * The trace flag is passed straight to DataObjectUtility.toString; the no-argument toString
   * always passes true.
   */
  public String toString( final boolean trace ) {

    return DataObjectUtility.toString( this, trace );
  }

  public Long getId() {
    return this.id;
  }

  public GloTpaDataBaseDO setId( Long aValue ) {
    // The second argument is false here, matching the column's nullable = false; 19 is the length
    // and 0 the precision from the @Column annotation.
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "ID", 19, 0, false );
    id = aValue;
    return this;
  }

  public Date getStamp() {
    // A new Date is returned because Date is mutable; handing out the stored instance would let
    // callers change the persisted timestamp without calling setStamp.
    return stamp != null ? new Date( stamp.getTime() ) : null;
  }

  public GloTpaDataBaseDO setStamp( Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "STAMP", 14, 3, false );
    // The incoming Date is copied for the same reason, so later changes to the caller's object do
    // not reach this entity.
    stamp = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date( created.getTime() ) : null;
  }

  public GloTpaDataBaseDO setCreated( Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "CREATED", 14, 3, false );
    created = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public GloTpaDataBaseDO setUserId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "USER_ID", 19, 0, false );
    userId = aValue;
    return this;
  }

  public Long getRcId() {
    return rcId;
  }

  public GloTpaDataBaseDO setRcId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "RC_ID", 19, 0, false );
    rcId = aValue;
    return this;
  }

  public Long getTpaParamId() {
    return tpaParamId;
  }

  public GloTpaDataBaseDO setTpaParamId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "TPA_PARAM_ID", 19, 0, false );
    tpaParamId = aValue;
    return this;
  }

  /**
   * Each concrete subclass owns its list of value rows; the bound allows any list whose element
   * type extends GloTpaDataValueBaseDO.
   */
  public abstract void setValues(List<? extends GloTpaDataValueBaseDO>  values);

  public Integer getTpaParamVersion() {
    return tpaParamVersion;
  }

  public GloTpaDataBaseDO setTpaParamVersion( Integer aValue ) {
    // TPA_PARAM_VERSION is checked against length 9 rather than the 19 used for the Long id
    // columns.
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "TPA_PARAM_VERSION", 9, 0, false );
    tpaParamVersion = aValue;
    return this;
  }

  public String getName() {
    return name;
  }

  public GloTpaDataBaseDO setName( String aValue ) {
    // A_NAME is not nullable and is limited to length 80; testFormat receives false for
    // nullability, as for the other required columns.
    DataObjectUtility.testFormat( aValue, false, "TPA_DATA_BASE", "A_NAME", 80, 0, false );
    name = aValue;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public GloTpaDataBaseDO setDescription( String aValue ) {
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "DESCRIPTION", 200, 0, false );
    description = aValue;
    return this;
  }

  public GloTpaParamDO.TPTYPE getTpType() {
    // The column holds only the short flag string (length 2), and the getter converts it back to
    // the enum via TPTYPE.getForFlag on each call.
    return GloTpaParamDO.TPTYPE.getForFlag( tpType );
  }

  public GloTpaDataBaseDO setTpType( GloTpaParamDO.TPTYPE aValue ) {
    // Null clears the column, and any value other than UNDEF stores its flag. UNDEF matches
    // neither branch, so the previously stored flag is kept. Unlike the other setters, no
    // testFormat check is made here.
    if ( aValue == null ) {
      this.tpType = null;
    } else if ( aValue != GloTpaParamDO.TPTYPE.UNDEF ) {
      this.tpType = aValue.getFlag();
    } // end if
    return this;
  }

  public Long getTpaTxtId() {
    return tpaTxtId;
  }

  public GloTpaDataBaseDO setTpaTxtId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "TPA_TXT_ID", 19, 0, false );
    tpaTxtId = aValue;
    return this;
  }

  public Long getRcFuncstepId() {
    return rcFuncstepId;
  }

  public GloTpaDataBaseDO setRcFuncstepId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "RC_FUNCSTEP_ID", 19, 0, false );
    rcFuncstepId = aValue;
    return this;
  }

  public Boolean isDeactive() {
    // String.valueOf turns a null deactive into the text "null" and otherwise into "1" or "0".
    // ValueParser then parses that text into the Boolean returned.
    return ValueParser.format( Boolean.class, String.valueOf( deactive ) );
  }

  public GloTpaDataBaseDO setDeactive( Boolean aValue ) {
    // true becomes 1 and false becomes 0. For null, the format check is skipped and the column is
    // set to null. For example, setDeactive(Boolean.FALSE) stores 0, and a later isDeactive parses
    // the text "0".
    Integer temp = null;
    if ( aValue != null ) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat( temp, true, "TPA_DATA_BASE", "DEACTIVE", 1, 0, false );
    } // end if
    deactive = temp;
    return this;
  }

  public Long getSampleDefinitionId() {
    return sampleDefinitionId;
  }

  public GloTpaDataBaseDO setSampleDefinitionId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "SAMPLE_DEFINITION_ID", 19, 0, false );
    sampleDefinitionId = aValue;
    return this;
  }

  public Double getNr() {
    return nr;
  }

  public GloTpaDataBaseDO setNr( Double aValue ) {
    // NR is the only Double column; it is validated with length 19 and precision 5, matching its
    // @Column annotation.
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "NR", 19, 5, false );
    nr = aValue;
    return this;
  }

  public Long getTpDependencyId() {
    return tpDependencyId;
  }

  public GloTpaDataBaseDO setTpDependencyId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "TP_DEPENDENCY_ID", 19, 0, false );
    tpDependencyId = aValue;
    return this;
  }

  public Boolean isDependant() {
    return ValueParser.format( Boolean.class, String.valueOf( dependant ) );
  }

  public GloTpaDataBaseDO setDependant( Boolean aValue ) {
    // The field starts at 0 for new objects, but setDependant(null) still replaces that default
    // with null.
    Integer temp = null;
    if ( aValue != null ) {
      temp = aValue ? 1 : 0;
      // The check receives true for nullability because DEPENDANT is a nullable column, even
      // though it only runs for non-null input.
      DataObjectUtility.testFormat( temp, true, "TPA_DATA_BASE", "DEPENDANT", 1, 0, false );
    } // end if
    dependant = temp;
    return this;
  }

  public Long getTpCriterionGroupId() {
    return tpCriterionGroupId;
  }

  public GloTpaDataBaseDO setTpCriterionGroupId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "TP_CRITERION_GROUP_ID", 19, 0, false );
    tpCriterionGroupId = aValue;
    return this;
  }

  public Date getMdaElementAttached() {
    return mdaElementAttached != null ? new Date( mdaElementAttached.getTime() ) : null;
  }

  public GloTpaDataBaseDO setMdaElementAttached( Date aValue ) {
    DataObjectUtility.testFormat( aValue, true, "TPA_DATA_BASE", "MDA_ELEMENT_ATTACHED", 14, 3, false );
    // MDA_ELEMENT_ATTACHED has no default, so unlike stamp and created it stays null until this
    // setter is called with a value.
    mdaElementAttached = aValue != null ? new Date( aValue.getTime() ) : null;
    return this;
  }

  public String getGroupName() {
    return groupName;
  }

  /**
   * The transient setters return void rather than this, so they cannot be chained with the
   * persistent setters, and they skip any format check.
   */
  public void setGroupName( final String groupName ) {
    this.groupName = groupName;
  }

  public String getGroupStepName() {
    return groupStepName;
  }

  public void setGroupStepName( final String groupStepName ) {
    this.groupStepName = groupStepName;
  }

  public String getPvoName() {
    return pvoName;
  }

  public void setPvoName( final String pvoName ) {
    this.pvoName = pvoName;
  }
}
