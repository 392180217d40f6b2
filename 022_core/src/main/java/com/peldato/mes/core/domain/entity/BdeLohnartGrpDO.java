package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/** the application's lohnart's group
 */
@UniqueKeys(value = {BdeLohnartGrpUniqueUniqueKey.class})
@Entity
@MappedClass(name = "WageTypeGroup", since = "9.10.00")
@Table(name = "LOHNART_GRP", schema = "BDE")
public class BdeLohnartGrpDO implements Serializable, DO, OptimisticLockable {

    @Transient
    private final static long serialVersionUID = 1800856655L;

    /** Column definition.
     */
	public static enum COLUMN implements ColumnInfo {
      /**
       * Each entry lists resource id, nullable, max length and type in that order; every resource
       * id here is 0, so toString prints the constant name.
       */
      ID(0, false, 19, Long.class),
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      NAME(0, false, 80, String.class),
      DESCRIPTION(0, true, 200, String.class),
      PLANT_ID(0, false, 19, Long.class),
      LOHNART_TYPE_CODE(0, false, 1, String.class)
        ;
        
      private final int maxLen;
      private final boolean nullable;
      private final Class type;
      private final int resourceId;
      
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
        maxLen = aMaxLen;
        nullable = isNullable;
        type = aType;
        resourceId = aResourceId;
      }
      @Override
      public Class getType(){
        return type;
      }
      @Override
      public int getMaxLength(){
        return maxLen;
      }
      @Override
      public String toString(){
        // Only positive resource ids are resolved through the ResourcePool; otherwise the enum
        // name is returned.
        if (resourceId > 0){
          return ResourcePool.getInstance().getString(resourceId);
        } else {
          return name();
        }
      }
      @Override
      public boolean isNullable(){
        return nullable;
      }
      @Override
      public int getResourceId(){
        return resourceId;
      }
    }


/**
* Identifier for the lohnart's group - Initialize this class with setId( aValue ) method.
*/
	@Column(name="ID", precision = 0, length = 19, table = "LOHNART_GRP", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LOHNART_GRP")
  @MappedField(name = "Id", since = "9.10.00")
	private Long id;

/**
* change timestamp - init with setStamp( aValue ) method 	 */
	@Column(name="STAMP", precision = 3, length = 14, table = "LOHNART_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
  @Version
  @MappedField(name = "stamp", since = "9.10.00")
  @Null(groups = {POST.class})
  @NotNull(groups = {PUT.class})
	private Date stamp = new Date();

 /**
 * creation timestamp - init with setCreated( aValue ) method
*/
	@Column(name="CREATED", precision = 3, length = 14, table = "LOHNART_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "created", since = "9.10.00")
  @Null(groups = {POST.class, PUT.class})
	private Date created = new Date();

 /**
 * user id - init with setUserId( aValue ) method
*/
	@Column(name="USER_ID", precision = 0, length = 19, table = "LOHNART_GRP", nullable = false)
  @MappedField(name = "userId", since = "9.10.00")
  @Null(groups = {POST.class, PUT.class})
	private Long userId;

 /**
 * lohnart's group name, unique in one plant - init with setName( aValue ) method
*/
	@Column(name="NAME", precision = 0, length = 80, table = "LOHNART_GRP", nullable = false)
  @MappedField(name = "name", since = "9.10.00")
  @NotNull(groups = {POST.class})
  @Null(groups = {PUT.class})
  @Size(max = 80)
	private String name;

 /**
 * lohnart's group description - init with setDescription( aValue ) method
*/
	@Column(name="DESCRIPTION", precision = 0, length = 200, table = "LOHNART_GRP", nullable = true)
  @MappedField(name = "description", since = "9.10.00")
  @Size(max = 200)
	private String description;

 /**
 * plant identifier that the lohnart's group belongs to - init with setPlantId( aValue ) method
*/
	@Column(name="PLANT_ID", precision = 0, length = 19, table = "LOHNART_GRP", nullable = false)
  @MappedField(name = "siteId", since = "9.10.00")
  @Null(groups = {POST.class, PUT.class})
	private Long plantId;

 /**
 * Lohnart's category code
 * - init with setLohnartTypeCode( aValue ) method
*/
	@Column(name="LOHNART_TYPE_CODE", precision = 0, length = 1, table = "LOHNART_GRP", nullable = false)
  @MappedField(name = "wageTypeCategoryId", since = "9.10.00")
  @NotNull(groups = {POST.class})
  @Null(groups = {PUT.class})
	private String lohnartTypeCode;
        
  /* the related lohnart's type */
	@Transient
	private BdeLohnartTypeDO lohnartType;

	// Field initializers already set stamp and created to the construction time; id, userId, name,
	// plantId and lohnartTypeCode stay null until set.
	public BdeLohnartGrpDO() {
        
	}

	/* Identifier for the lohnart's group - Initialize this class with setId( aValue ) method. */
	public Long getId() {
		return this.id;
	}
	public BdeLohnartGrpDO setId( Long aValue ) {
    // Every setter checks the value against the column's nullability, length and precision before
    // assigning it; a null here is rejected as the column is not nullable.
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/* change timestamp - init with setStamp( aValue ) method 	 */
	public Date getStamp() {
		// Returns a copy so callers cannot change the version timestamp through the returned Date.
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}
	public BdeLohnartGrpDO setStamp( Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "STAMP", 14, 3, false);
		// Keeps a private copy of the given Date, so later changes to the argument do not touch
		// the optimistic lock stamp.
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/* creation timestamp - init with setCreated( aValue ) method	*/
	public Date getCreated() {
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}
	public BdeLohnartGrpDO setCreated( Date aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "CREATED", 14, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/* user id - init with setUserId( aValue ) method	*/
	public Long getUserId() {
		return this.userId;
	}
	public BdeLohnartGrpDO setUserId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/* lohnart's group name, unique in one plant - init with setName( aValue ) method	*/
	public String getName() {
		return this.name;
	}
	public BdeLohnartGrpDO setName( String aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	/* lohnart's group description - init with setDescription( aValue ) method	*/
	public String getDescription() {
		return this.description;
	}
	public BdeLohnartGrpDO setDescription( String aValue ) {
    // Description is the only nullable column, so it alone passes true for the nullable check.
    DataObjectUtility.testFormat( aValue, true, "LOHNART_GRP", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

	/* plant identifier that the lohnart's group belongs to - init with setPlantId( aValue ) method	*/
	public Long getPlantId() {
		return this.plantId;
	}
	public BdeLohnartGrpDO setPlantId( Long aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/* Lohnart's category code
	 - init with setLohnartTypeCode( aValue ) method	*/
	public String getLohnartTypeCode() {
		return this.lohnartTypeCode;
	}
	public BdeLohnartGrpDO setLohnartTypeCode( String aValue ) {
    DataObjectUtility.testFormat( aValue, false, "LOHNART_GRP", "LOHNART_TYPE_CODE", 1, 0, false);
		this.lohnartTypeCode = aValue;
		return this;
	}
                
	// Equality uses only the generated id; two unsaved groups with null ids compare equal.
	@Override
  public boolean equals( Object aObject ) {
    if (this == aObject) {
        return true;
    }
    if (aObject == null) {
        return false;
    }
    if (getClass() != aObject.getClass()) {
        return false;
    }
    final BdeLohnartGrpDO other = (BdeLohnartGrpDO) aObject;
                
    if (this.id == null) {
        if (other.id != null) {
            return false;
        }
    } else if (!this.id.equals(other.id)) {
        return false;
    }
                
    return true;
  }

	// Throws IllegalStateException while id is null, so only persisted groups can be used as keys
	// in hash based collections.
	@Override
  public int hashCode() {
    int hashCode = 1;
      
    final int PRIME = 31;
      
        if (this.id == null) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        // The result is 31 + id.hashCode(), e.g. 31 + 7 = 38 for id 7.
        hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

	/** get string containing the most significant properties
	 @return formatted string
	 */
	@Override
  public String toString() {
    return toString( true );
  }
	
  /** get string containing the most significant properties or the full bean as defined for debugging
	 @param trace flag to enable the tracing of full bean instead of most significant properties
	 @return formatted string
	 */
	public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

        
  // Transient link to the type; it is neither loaded nor saved with the group and must be set by
  // the caller.
  public BdeLohnartTypeDO getLohnartType() {
    return lohnartType;
  }

  public void setLohnartType(BdeLohnartTypeDO lohnartType) {
    this.lohnartType = lohnartType;
  }
        }
