/*
 * Maps one row of AMS.OBSERVER_PARAMETER, a named, typed parameter of an observer, identified by
 * observer name plus parameter name. Setters validate through DataObjectUtility.testFormat and
 * return this for chaining, and the Boolean mandatory flag is stored as the integer 1 or 0.
 * Besides the mapped columns, each instance holds a set of AmsAlertConditionDO operators and a
 * collection type name, filled by their own setters. Neither of these extra fields takes part in
 * equals or hashCode, which compare only the two key fields of AmsObserverParameterDOBranchKey.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * JPA Entity class for the parameters of observers (table AMS.OBSERVER_PARAMETER).
 */
@Entity
@Table(name="OBSERVER_PARAMETER" 
, schema="AMS" 
)
@IdClass( AmsObserverParameterDOBranchKey.class )
public class AmsObserverParameterDO implements Serializable, DO {
  /** Unique DO identifier */
  @Transient
  private static final long serialVersionUID = -2060762817L;

  /**
   * Column metadata exposed through ColumnInfo; MANDATORY reports Boolean as its type, although
   * the mapped field holds an Integer.
   */
  public enum COLUMN implements ColumnInfo {
    OBSERVER_NAME(0, false, 128, java.lang.String.class),
    NAME(0, false, 128, java.lang.String.class),
    A_TYPE(0, false, 80, java.lang.String.class),
    DESCRIPTION(0, true, 120, java.lang.String.class),
    MANDATORY(0, false, 1, java.lang.Boolean.class);


    private final int maxLen;
    private final boolean nullable;
    @SuppressWarnings("unchecked")
    private final Class type;
    private final int resourceId;

    @SuppressWarnings("unchecked")
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }


    /** @see ColumnInfo#getType */
    @SuppressWarnings("unchecked")
    public Class getType() {
      return this.type;
    }

    /** @see ColumnInfo#getMaxLength */
    public int getMaxLength() {
      return this.maxLen;
    }

    /** @see ColumnInfo#toString */
    @Override
    public String toString() {
      // No column here has a positive resource id, so every constant renders as its own name, such
      // as "OBSERVER_NAME".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /** @see ColumnInfo#isNullable */
    public boolean isNullable() {
      return this.nullable;
    }
    
    /** @see ColumnInfo#getResourceId */
    public int getResourceId() {
      return this.resourceId;
    }
    
  }

  /**
   * First half of the composite key, paired with name; both must match the properties of
   * AmsObserverParameterDOBranchKey.
   */
  @Column(name="OBSERVER_NAME", precision=0, length=128, table="OBSERVER_PARAMETER", nullable=false ) 
  @Id 
  private String observerName; 

  @Column(name="NAME", precision=0, length=128, table="OBSERVER_PARAMETER", nullable=false ) 
  @Id 
  private String name; 

  @Column(name="A_TYPE", precision=0, length=80, table="OBSERVER_PARAMETER", nullable=false )  
  private String type; 

  @Column(name="DESCRIPTION", precision=0, length=120, table="OBSERVER_PARAMETER", nullable=true )  
  private String description; 

  /**
   * Stores 1 for true and 0 for false, and starts at 0 so a new parameter is not mandatory until
   * set otherwise.
   */
  @Column(name="MANDATORY", precision=0, length=1, table="OBSERVER_PARAMETER", nullable=false )  
  private Integer mandatory = 0; 

    
  public String getObserverName() {
    return this.observerName; 
  }
  
  public AmsObserverParameterDO setObserverName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER", "OBSERVER_NAME", 128, 0, false);
    this.observerName = aValue;
    
    return this;
  }

  public String getName() {
    return this.name; 
  }
  
  public AmsObserverParameterDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER", "NAME", 128, 0, false);
    this.name = aValue;
    
    return this;
  }

  public String getType() {
    return this.type; 
  }
  
  public AmsObserverParameterDO setType(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_PARAMETER", "A_TYPE", 80, 0, false);
    this.type = aValue;
    
    return this;
  }

  public String getDescription() {
    return this.description; 
  }
  
  public AmsObserverParameterDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "OBSERVER_PARAMETER", "DESCRIPTION", 120, 0, false);
    this.description = aValue;
    
    return this;
  }

  public Boolean isMandatory() {
    // Converts the integer to its string form, such as "1" or "0", and lets ValueParser turn it
    // into a Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(this.mandatory)); 
  }
  
  public AmsObserverParameterDO setMandatory(Boolean aValue) {
    // A null argument skips validation and stores null; otherwise true becomes 1 and false becomes
    // 0, which testFormat checks against the length-1 column.
    Integer temp = null;
    if (aValue != null) {
      temp = ( aValue ? 1 : 0 );
      DataObjectUtility.testFormat(temp, false, "OBSERVER_PARAMETER", "MANDATORY", 1, 0, false);
    }
    this.mandatory = temp;
    
    return this;
  }

  
  /** @see java.lang.Object#equals( java.lang.Object ) */
  @Override
  public boolean equals( Object aObject ) {
    // Compares only observerName and name, so the operators set, collectionTypeName and the other
    // columns have no effect on equality.
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( getClass() != aObject.getClass() ) {
      return false;
    }
    
    AmsObserverParameterDO other = ( AmsObserverParameterDO )aObject;
    if ( this.observerName == null ) {
       if ( other.observerName != null ) {
         return false;
       }
    }
    else if ( !this.observerName.equals( other.observerName ) ) {
       return false;
    }
    
    if ( this.name == null ) {
       if ( other.name != null ) {
         return false;
       }
    }
    else if ( !this.name.equals( other.name ) ) {
       return false;
    }
    
    return true;
  }
  
  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Hash of the two key fields with multiplier 31; observer "A" with parameter name "B" gives
    // (31 + 65) * 31 + 66 = 3042, and either key being null throws IllegalStateException.
    final int PRIME = 31;
    int hashCode = 1;
    if ( this.observerName == null ) {
       throw new IllegalStateException( "Identifier observerName is null!" );
    }
    hashCode = PRIME * hashCode + this.observerName.hashCode();
    
    if ( this.name == null ) {
       throw new IllegalStateException( "Identifier name is null!" );
    }
    hashCode = PRIME * hashCode + this.name.hashCode();
    
    return hashCode;
  }
  
  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    return this.toString( true );
  }
  
  /** Renders this object through DataObjectUtility. */
  public String toString( boolean trace ) {
    return DataObjectUtility.toString( this, trace );
  }

  /**
   * Operators allowed for this parameter; it is a HashSet, so the same operator added twice is
   * kept once.
   */
  @Transient
  Set<AmsAlertConditionDO.OPERATOR> operators = new HashSet<AmsAlertConditionDO.OPERATOR>();
  
  public AmsObserverParameterDO() {
    super();
  }

  /**
   * Goes through the validating setters, so a null observer or type fails here, and the class is
   * stored by its name; the field initializers for operators and mandatory have already run.
   */
  public AmsObserverParameterDO(AmsObserverDO observer, String name, Class type, boolean mandatory){
    setObserverName(observer.getName());
    setName(name);
    setType( type.getName() );
    setMandatory(mandatory);
  }

  /**
   * Adds each row's operator to the existing set rather than replacing it, so repeated calls add
   * up.
   */
  public AmsObserverParameterDO setOperators( List<AmsObserverParameterOperatorDO> operators ){
    for( AmsObserverParameterOperatorDO operator : operators ){
      getOperators().add(operator.getOperator());
    }
    return this;
  }
  
  public AmsObserverParameterDO addOperators( Collection<AmsAlertConditionDO.OPERATOR> operators ){
    // Adds the given operators to those already present and returns this for chaining.
    getOperators().addAll(operators);
    return this;
  }
  
  /**
   * Returns the live set, so changes made by the caller show up in this object.
   */
  public Set<AmsAlertConditionDO.OPERATOR> getOperators(){
    return operators;
  }
  
  /**
   * Only the class name is kept; setCollectionType must be called before getCollectionType can
   * resolve it.
   */
  String collectionTypeName;

  
  public String getCollectionTypeName(){
    return collectionTypeName;
  }

  public Class getCollectionType() throws ClassNotFoundException {
    // Loads the class through Class.forName with the stored name, and throws
    // ClassNotFoundException if that class cannot be found.
    return Class.forName( collectionTypeName );
  }
  public AmsObserverParameterDO setCollectionType( Class collectionType ){
    // Keeps only getName() of the given class, so a null argument cannot be stored.
    this.collectionTypeName = collectionType.getName();
    return this;
  }

  
}
