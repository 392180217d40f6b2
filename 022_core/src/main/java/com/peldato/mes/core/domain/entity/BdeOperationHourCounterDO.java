package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Persistent class for entity Operation Hour Counter in the MES.
 */

@UniqueKeys(BdeOperationHourCounterUniqueUniqueKey.class)

@Entity
@Table(name="OPERATION_HOUR_COUNTER", schema="BDE")
@MappedClass(name="OperationHourCounter", description="Operation Hour Counter in the MES", since = "9.20.01")
public class BdeOperationHourCounterDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = 830780145L;


  /**
   * Column metadata for this table: the resource id, whether null is allowed, the maximum length
   * and the Java type. The order of the constants follows the declared columns.
   */
  public enum COLUMN implements ColumnInfo {

  		
      ID( 0, false, 19, Long.class ),
      STAMP( 0, false, 14, Date.class ),
      CREATED( 0, false, 14, Date.class ),
      USER_ID( 0, false, 19, Long.class ),
      OBJECT_TYPE( 0, false, 9, Integer.class ),
      OBJECT_NUMBER( 0, false, 100, String.class ),
      NAME( 0, false, 100, String.class ),
      OBJECT_ID( 0, false, 19, Long.class ),
      OBJECT_DETAIL( 0, true, 40, String.class ),
      /**
       * ACTIVE, RESETABLE and STARTED are described as Boolean although the fields hold Integer 0
       * or 1; the setters and is-getters convert between the two.
       */
      ACTIVE( 0, false, 1, Boolean.class ),
      RESETABLE( 0, false, 1, Boolean.class ),
      STARTED( 0, false, 1, Boolean.class ),
      LAST_START( 0, true, 14, Date.class ),
      TIME_TOTAL( 0, false, 19, Long.class );
      
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType){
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
      
    		@Override
    public String toString() {
    	// A resource id of 0 means no localized label, so the constant name is returned instead.
    	if( this.resourceId > 0 ) {
    		return ResourcePool.getInstance().getString( this.resourceId );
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
    }}


  /**
   * Attribute: id. Unique internal Id of the OperationHourCounter .
   */
  @Column(name="ID", precision=0, length=19, table="OPERATION_HOUR_COUNTER", nullable=false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator = "SEQ_OPERATION_HOUR_COUNTER")
  @MappedField(name="id", description="Unique internal Id of the OperationHourCounter", since = "9.20.01")
  
  private Long id;
  
  /**
   * Attribute: stamp. Last change-stamp of the OperationHourCounter .
   */
  @Column(name="STAMP", precision=3, length=14, table="OPERATION_HOUR_COUNTER", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
	@MappedField(name="stamp", description="Last change-stamp of the OperationHourCounter", since = "9.20.01")
	@Null(groups = {POST.class, PUT.class})
  private Date stamp = new Date();
  
  /**
   * Attribute: created. Creation-date of the OperationHourCounter .
   */
  @Column(name="CREATED", precision=3, length=14, table="OPERATION_HOUR_COUNTER", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
	@MappedField(name="created", description="Creation-date of the OperationHourCounter", since = "9.20.01")
	@Null(groups = {POST.class, PUT.class})
  private Date created = new Date();
  
  /**
   * Attribute: userId. Internal Id of the user that created the OperationHourCounter .
   */
  @Column(name="USER_ID", precision=0, length=19, table="OPERATION_HOUR_COUNTER", nullable=false)
  
  @MappedField(name="userId", description="Internal Id of the user that created the OperationHourCounter", since = "9.20.01")

  private Long userId;
  
  /**
   * Attribute: objectType. Type of the  Object.
   */
  @Column(name="OBJECT_TYPE", precision=0, length=9, table="OPERATION_HOUR_COUNTER", nullable=false)
  
  @MappedField(name="objectType", description="Type of the  Object", since = "9.20.01")

  private Integer objectType;
  
  /**
   * Attribute: objectNumber. Number of the  Object.
   */
  @Column(name="OBJECT_NUMBER", precision=0, length=100, table="OPERATION_HOUR_COUNTER", nullable=false)
  
  @MappedField(name="objectNumber", description="Number of the  Object", since = "9.20.01")

  private String objectNumber;
  
  /**
   * Attribute: name. Name of the  name.
   */
  @Column(name="NAME", precision=0, length=100, table="OPERATION_HOUR_COUNTER", nullable=false)
  
  @MappedField(name="name", description="Name of the  name", since = "9.20.01")

  private String name;
  
  /**
   * Attribute: objectId. Id of the Object.
   */
  @Column(name="OBJECT_ID", precision=0, length=19, table="OPERATION_HOUR_COUNTER", nullable=false)
  
  @MappedField(name="objectId", description="Id of the Object", since = "9.20.01")

  private Long objectId;
  
  /**
   * Attribute: objectDetail. Detail of the Object.
   */
  @Column(name="OBJECT_DETAIL", precision=0, length=40, table="OPERATION_HOUR_COUNTER", nullable=true)
  
  @MappedField(name="objectDetail", description="Detail of the Object", since = "9.20.01")

  private String objectDetail;
  
  /**
   * Attribute: active.
   */
  @Column(name="ACTIVE", precision=0, length=1, table="OPERATION_HOUR_COUNTER", nullable=false)
  @MappedField(name="active", type=Boolean.class, since = "9.20.01")
  private Integer active = Integer.valueOf(0);
  
  /**
   * Attribute: resetable.
   */
  @Column(name="RESETABLE", precision=0, length=1, table="OPERATION_HOUR_COUNTER", nullable=false)
  @MappedField(name="resetable", type=Boolean.class, since = "9.20.01")
  private Integer resetable = Integer.valueOf(0);
  
  /**
   * Attribute: started.
   */
  @Column(name="STARTED", precision=0, length=1, table="OPERATION_HOUR_COUNTER", nullable=false)
  @MappedField(name="started", type=Boolean.class, since = "9.20.01")
  @Null(groups = {POST.class, PUT.class})
  private Integer started = Integer.valueOf(0);
  
  /**
   * Attribute: lastStart. Last change-stamp of the OperationHourCounter .
   */
  @Column(name="LAST_START", precision=3, length=14, table="OPERATION_HOUR_COUNTER", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
	@MappedField(name="lastStartDate", type=ClientApiDateTime.class, description="Last change-stamp of the OperationHourCounter", since = "9.20.01")
	@Null(groups = {POST.class, PUT.class})
  private Date lastStart;
  
  /**
   * Attribute: timeTotal.
   */
  @Column(name="TIME_TOTAL", precision=0, length=19, table="OPERATION_HOUR_COUNTER", nullable=false)
  @MappedField(name="timeTotal", since = "9.20.01")
  @Null(groups = {POST.class, PUT.class})
  private Long timeTotal = Long.valueOf(0L);
  
  /**
   * Attribute: siteId. Unique internal Id of the OperationHourCounter's site.
   */
  @Column(name="SITE_ID", precision=0, length=19, table="OPERATION_HOUR_COUNTER", nullable=true)
  @MappedField(name="siteId", description="Unique internal Id of the OperationHourCounter's site", since = "9.20.01")
  @Null(groups = {POST.class, PUT.class})
  private Long siteId;
  
  /**
   * Entity name for this class, matching the name in MappedClass.
   */
  static final String OPERATION_HOUR_COUNTER = "OperationHourCounter";


  /**
   * Standard-Constructor.
   */
  public BdeOperationHourCounterDO() {
    super();
  }

  /**
   * Get: id.
   *
   * @return Unique internal Id of the OperationHourCounter  value of the attribute.
   */
  public Long getId() { 
    return this.id;
  }

  /**
   * Set: id.
   *
   * @param aValue Unique internal Id of the OperationHourCounter  value to set.
   */
  public BdeOperationHourCounterDO setId(Long aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "ID", 19, 0, false );
    this.id = aValue;
    return this;
  }

  /**
   * Get: stamp.
   *
   * @return Last change-stamp of the OperationHourCounter  value of the attribute.
   */
  public Date getStamp() { 
	// The getter returns a copy so callers cannot change the stored timestamp through the returned
	// Date.
	return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Set: stamp.
   *
   * @param aValue Last change-stamp of the OperationHourCounter  value to set.
   */
  public BdeOperationHourCounterDO setStamp(Date aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "STAMP", 14, 3, false );
	// The value is copied on the way in as well, so a later change to the caller's Date does not
	// reach this object.
	this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get: created.
   *
   * @return Creation-date of the OperationHourCounter  value of the attribute.
   */
  public Date getCreated() { 
	return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Set: created.
   *
   * @param aValue Creation-date of the OperationHourCounter  value to set.
   */
  public BdeOperationHourCounterDO setCreated(Date aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "CREATED", 14, 3, false );
	this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get: userId.
   *
   * @return Internal Id of the user that created the OperationHourCounter  value of the attribute.
   */
  public Long getUserId() { 
    return this.userId;
  }

  /**
   * Set: userId.
   *
   * @param aValue Internal Id of the user that created the OperationHourCounter  value to set.
   */
  public BdeOperationHourCounterDO setUserId(Long aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "USER_ID", 19, 0, false );
    this.userId = aValue;
    return this;
  }
  
  /**
   * Get: siteId.
   *
   * @return Unique internal Id of the OperationHourCounter's site value of the attribute.
   */
  public Long getSiteId() { 
    return this.siteId;
  }

  /**
   * Set: siteId.
   *
   * @param aValue Unique internal Id of the OperationHourCounter's site value to set.
   */
  public BdeOperationHourCounterDO setSiteId(Long aValue) { 
    // The check passes "OPERATION_HOUR_COUNTER" as the table, matching the column annotation for
    // siteId.
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "SITE_ID", 19, 0, false );
    this.siteId = aValue;
    return this;
  }
  /**
   * Get: objectType.
   *
   * @return Type of the  Object  value of the attribute.
   */
  public Integer getObjectType() { 
    return this.objectType;
  }

  /**
   * Set: objectType.
   *
   * @param aValue Type of the  Object  value to set.
   */
  public BdeOperationHourCounterDO setObjectType(Integer aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "OBJECT_TYPE", 9, 0, false );
    this.objectType = aValue;
    return this;
  }

  /**
   * Get: objectNumber.
   *
   * @return Number of the  Object  value of the attribute.
   */
  public String getObjectNumber() { 
    return this.objectNumber;
  }

  /**
   * Set: objectNumber.
   *
   * @param aValue Number of the  Object  value to set.
   */
  public BdeOperationHourCounterDO setObjectNumber(String aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "OBJECT_NUMBER", 100, 0, false );
    this.objectNumber = aValue;
    return this;
  }

  /**
   * Get: name.
   *
   * @return Name of the  name  value of the attribute.
   */
  public String getName() { 
    return this.name;
  }

  /**
   * Set: name.
   *
   * @param aValue Name of the  name  value to set.
   */
  public BdeOperationHourCounterDO setName(String aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "NAME", 100, 0, false );
    this.name = aValue;
    return this;
  }

  /**
   * Get: objectId.
   *
   * @return Id of the Object  value of the attribute.
   */
  public Long getObjectId() { 
    return this.objectId;
  }

  /**
   * Set: objectId.
   *
   * @param aValue Id of the Object  value to set.
   */
  public BdeOperationHourCounterDO setObjectId(Long aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "OBJECT_ID", 19, 0, false );
    this.objectId = aValue;
    return this;
  }

  /**
   * Get: objectDetail.
   *
   * @return Detail of the Object  value of the attribute.
   */
  public String getObjectDetail() { 
    return this.objectDetail;
  }

  /**
   * Set: objectDetail.
   *
   * @param aValue Detail of the Object  value to set.
   */
  public BdeOperationHourCounterDO setObjectDetail(String aValue) { 
    // objectDetail is the only string column that allows null here, so the second argument is
    // true.
    DataObjectUtility.testFormat( aValue, true, "OPERATION_HOUR_COUNTER", "OBJECT_DETAIL", 40, 0, false );
    this.objectDetail = aValue;
    return this;
  }

  /**
   * Get: active.
   *
   * @return  value of the attribute.
   */
  public Boolean isActive() { 
    // The stored 0 or 1 goes through its string form to ValueParser, which yields the Boolean.
    // When the field is null, the string "null" is what gets parsed.
    return ValueParser.format( Boolean.class, String.valueOf(this.active ));
  }

  /**
   * Set: active.
   *
   * @param aValue  value to set.
   */
  public BdeOperationHourCounterDO setActive(Boolean aValue) { 
    // A null argument bypasses the format check and stores null, even though the column is
    // declared not nullable. true is stored as 1 and false as 0.
    Integer temp = null;
    if( aValue != null ) {
      temp = aValue.booleanValue() ? 1 : 0 ;
      DataObjectUtility.testFormat( temp, false, "OPERATION_HOUR_COUNTER", "ACTIVE", 1, 0, false );
    }
      this.active = temp;
    return this;
  }

  /**
   * Get: resetable.
   *
   * @return  value of the attribute.
   */
  public Boolean isResetable() { 
    return ValueParser.format( Boolean.class, String.valueOf(this.resetable ));
  }

  /**
   * Set: resetable.
   *
   * @param aValue  value to set.
   */
  public BdeOperationHourCounterDO setResetable(Boolean aValue) { 
    Integer temp = null;
    if( aValue != null ) {
      temp = aValue.booleanValue() ? 1 : 0 ;
      DataObjectUtility.testFormat( temp, false, "OPERATION_HOUR_COUNTER", "RESETABLE", 1, 0, false );
    }
      this.resetable = temp;
    return this;
  }

  /**
   * Get: started.
   *
   * @return  value of the attribute.
   */
  public Boolean isStarted() { 
    return ValueParser.format( Boolean.class, String.valueOf(this.started ));
  }

  /**
   * Set: started.
   *
   * @param aValue  value to set.
   */
  public BdeOperationHourCounterDO setStarted(Boolean aValue) { 
    // Same encoding as setActive. When aValue is null, the format check is skipped and null is
    // stored.
    Integer temp = null;
    if( aValue != null ) {
      temp = aValue.booleanValue() ? 1 : 0 ;
      DataObjectUtility.testFormat( temp, false, "OPERATION_HOUR_COUNTER", "STARTED", 1, 0, false );
    }
      this.started = temp;
    return this;
  }

  /**
   * Get: lastStart.
   *
   * @return Last change-stamp of the OperationHourCounter  value of the attribute.
   */
  public Date getLastStart() { 
    // Unlike stamp and created, lastStart is returned and stored without a defensive copy, so the
    // caller shares the Date instance.
    return this.lastStart;
  }

  /**
   * Set: lastStart.
   *
   * @param aValue Last change-stamp of the OperationHourCounter  value to set.
   */
  public BdeOperationHourCounterDO setLastStart(Date aValue) { 
    // Nullable timestamp with precision 3, matching the LAST_START column.
    DataObjectUtility.testFormat( aValue, true, "OPERATION_HOUR_COUNTER", "LAST_START", 14, 3, false );
    this.lastStart = aValue;
    return this;
  }

  /**
   * Get: timeTotal.
   *
   * @return  value of the attribute.
   */
  public Long getTimeTotal() { 
    return this.timeTotal;
  }

  /**
   * Set: timeTotal.
   *
   * @param aValue  value to set.
   */
  public BdeOperationHourCounterDO setTimeTotal(Long aValue) { 
    DataObjectUtility.testFormat( aValue, false, "OPERATION_HOUR_COUNTER", "TIME_TOTAL", 19, 0, false );
    this.timeTotal = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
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
    // Identity is the database id alone. Two instances with null ids are equal, whatever their
    // other fields hold.
    final BdeOperationHourCounterDO other = (BdeOperationHourCounterDO)aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!this.id.equals(other.id)) {
      return false;
    }
    return true;
  }

   /**
   * {@inheritDoc}
   */
  @Override
public int hashCode() {	  
	int hashCode = 1;
	final int PRIME = 31;
	
    // An unsaved instance has no id, so hashCode throws. Such an object must not be put in a
    // hash-based collection before an id is assigned.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
	  
	// With a single field, the result is 31 + id.hashCode(). For example, an id of 5 gives 36.
	hashCode = PRIME * hashCode + this.id.hashCode();
	return hashCode;
  }
  
  @Override
  public String toString() { 
    return toString(true);
  }

  /**
   * Get information about this instance.
   * @param trace all attribute values are included if true, otherwise only key attributes.
   * @return the information as a string.
   */
  @java.lang.SuppressWarnings("squid:S1452")  
  public String toString(boolean trace) {
	// When trace is false, only key attributes are included, as described in the Javadoc above.
	return DataObjectUtility.toString( this, trace );
  }
  
  /**
   * Creates and returns a copy (clone) of this DO. The copy contain shallow copies of all attributes.
   * 
   * @return newly instantiated and decoupled DO instance.
   */
  public static BdeOperationHourCounterDO cloneObject(BdeOperationHourCounterDO obj) {
	  try {
		  // The clone is built through the no-argument constructor. Every declared field is then
		  // copied by reflection; static ones such as serialVersionUID are skipped.
		  BdeOperationHourCounterDO clone = obj.getClass().newInstance();
	    for (Field field : obj.getClass().getDeclaredFields())  {
		      if (Modifier.isStatic(field.getModifiers())) {
		        continue;
		      }
		      field.setAccessible(true);
		      // Values are assigned as they are, so Date fields are shared between the original
		      // and the clone rather than duplicated.
		      field.set(clone, field.get(obj));
	    }
	    return clone;
	  } catch (Exception e) {
		  // Any reflection failure returns null rather than throwing, so callers have to handle a
		  // null result. A null obj lands here as well.
		  return null;
	  }
  }
  
}
