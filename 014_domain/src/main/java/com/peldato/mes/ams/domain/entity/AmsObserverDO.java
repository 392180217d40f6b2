/*
 * Maps one row of AMS.OBSERVER, identified by its name. Besides the usual stamp, created and user
 * columns, it carries type, class name, description, a script CLOB, and a version number and
 * stamp. Through HasHistory it names AmsObserverHistDO as its history class, and @UniqueKeys ties
 * it to AmsObserverUniqueUniqueKey. Each instance also holds a script string and two lists,
 * conditions and results, which callers fill with addCondition and addResult and read back through
 * the getters. The setters check each value with DataObjectUtility.testFormat against the column
 * limits, and Date values are copied in and out.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.sql.Clob;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("all")
@UniqueKeys(AmsObserverUniqueUniqueKey.class)
@Entity
@Table(schema = "AMS", name = "OBSERVER")
public class AmsObserverDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = 445480837L;

    /**
     * SCRIPT_CLOB carries maximum length 0, the same value setScriptClob passes to testFormat.
     * Every constant uses resource id 0, so toString yields the constant name.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 128, String.class),
        A_TYPE(0, false, 80, String.class),
        CLASS_NAME(0, false, 128, String.class),
        DESCRIPTION(0, true, 128, String.class),
        SCRIPT_CLOB(0, false, 0, Clob.class),
        VERSION_NUMBER(0, false, 9, Integer.class),
        VERSION_STAMP(0, false, 14, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        public String toString() {
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Fills the NOT NULL timestamp and version columns: stamp, created and versionStamp take the
     * current time, and versionNumber starts at 1. userId, name, type, className and scriptClob
     * stay null until they are set.
     */
    public AmsObserverDO() {
        super();
    	stamp = new Date();
        created = new Date();
          versionNumber = 1;
          versionStamp = new Date();

    }


/**
 * Interface HasHistory Implementation
 */
public java.lang.Class<AmsObserverHistDO> getHistoryDataObjectClass () {
    // Returns the same class for every instance, whatever its state.
    return AmsObserverHistDO.class;
}
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "OBSERVER", length = 14, nullable = false, precision = 3)
    private Date stamp;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "OBSERVER", length = 14, nullable = false, precision = 3)
    private Date created;

    @Column(name = "USER_ID", table = "OBSERVER", length = 19, nullable = false, precision = 0)
    private Long userId;

    /**
     * The name is both the primary key and the only field used by equals and hashCode.
     */
    @Id
    @Column(name = "NAME", table = "OBSERVER", length = 128, nullable = false, precision = 0)
    private String name;

    @Column(name = "A_TYPE", table = "OBSERVER", length = 80, nullable = false, precision = 0)
    private String type;

    @Column(name = "CLASS_NAME", table = "OBSERVER", length = 128, nullable = false, precision = 0)
    private String className;

    @Column(name = "DESCRIPTION", table = "OBSERVER", length = 128, nullable = true, precision = 0)
    private String description;

    /**
     * Not declared transient, so the persistence provider maps the CLOB and Java serialization
     * writes it with the other fields.
     */
    @Column(name = "SCRIPT_CLOB", table = "OBSERVER", length = 0, nullable = false, precision = 0)
    private Clob scriptClob;

    @Column(name = "VERSION_NUMBER", table = "OBSERVER", length = 9, nullable = false, precision = 0)
    private Integer versionNumber;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "VERSION_STAMP", table = "OBSERVER", length = 14, nullable = false, precision = 3)
    private Date versionStamp;

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public AmsObserverDO setStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "STAMP", 14, 3, false);

        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public AmsObserverDO setCreated(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public AmsObserverDO setUserId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public AmsObserverDO setName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "NAME", 128, 0, false);

        this.name = aValue;
        return this;
    }

    public String getType() {
        return this.type;
    }

    public AmsObserverDO setType(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "A_TYPE", 80, 0, false);

        this.type = aValue;
        return this;
    }

    public String getClassName() {
        return this.className;
    }

    public AmsObserverDO setClassName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "CLASS_NAME", 128, 0, false);

        this.className = aValue;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public AmsObserverDO setDescription(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "OBSERVER", "DESCRIPTION", 128, 0, false);

        this.description = aValue;
        return this;
    }

    public Clob getScriptClob() {
        return this.scriptClob;
    }

    public AmsObserverDO setScriptClob(Clob aValue) {
        // Passes maximum length 0, matching the COLUMN entry for SCRIPT_CLOB.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "SCRIPT_CLOB", 0, 0, false);

        this.scriptClob = aValue;
        return this;
    }

    public Integer getVersionNumber() {
        return this.versionNumber;
    }

    /**
     * The no-argument constructor starts this at 1; nothing in this class changes it afterwards.
     */
    public AmsObserverDO setVersionNumber(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "VERSION_NUMBER", 9, 0, false);

        this.versionNumber = aValue;
        return this;
    }

    public Date getVersionStamp() {
        return versionStamp != null ? new Date(versionStamp.getTime()) : null;
    }

    public AmsObserverDO setVersionStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "OBSERVER", "VERSION_STAMP", 14, 3, false);

        this.versionStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/**
	 * Compares name only, so two instances with the same name but different versionNumber values
	 * are equal. A subclass instance never matches, because the classes must be identical.
	 */
	public boolean equals(Object aObject) {
    	if (this == aObject) return true;
    	if (aObject == null) return false;
    	if (getClass() != aObject.getClass()) return false;
        final AmsObserverDO other = (AmsObserverDO)aObject;
        if (name == null) {
            if (other.name != null)
                return false;
        }
        else if (!name.equals(other.name))
            return false;

    	return true;
	}

	/**
	 * Throws IllegalStateException while name is null. For name "AB", whose String hash is 65 * 31
	 * + 66 = 2081, the result is 31 + 2081 = 2112.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
        if (this.name == null) {
            throw new IllegalStateException("Identifier " + "name" + " is null!");
        }
		hashCode = PRIME * hashCode + this.name.hashCode();
		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

	//BASIC METHODS
	  List<AmsObserverParameterDO>conditions=new ArrayList<AmsObserverParameterDO>();
	  /**
	   * Both lists are created empty by their initializers under either constructor and are never
	   * reassigned, so their getters never return null.
	   */
	  List<AmsObserverResultDO>results= new ArrayList<AmsObserverResultDO>();
	  /**
	   * Runs the no-argument constructor first, so stamp and created take the current time, while
	   * userId, className and scriptClob stay null until they are set. The arguments go through
	   * the setters in the order name, type, versionNumber, versionStamp, description, so the
	   * first check that throws stops construction.
	   */
	  public AmsObserverDO(String name, String type, Integer versionNumber, 
			  							Date versionStamp, String description){
		  this();
		  setName(name);
		  setType(type);
		  setVersionNumber(versionNumber);
		  setVersionStamp(versionStamp);
		  setDescription(description);
	  }
	  
	  //INTERNAL FUNCTIONS
	  String script;	  
	  /**
	   * Keeps plain script text on the object; nothing in this class copies it to or from
	   * scriptClob.
	   */
	  public AmsObserverDO setScript(String script){
		    this.script=script;
		    return this;
	  }
	  
	  public String getScript(){
		    return script;
	   }
	  
	  /**
	   * Appends in call order, and ArrayList accepts duplicates and null entries.
	   */
	  public AmsObserverDO addCondition(AmsObserverParameterDO parameter){
		  conditions.add(parameter);
		  return this;
	  }
	  
	  /**
	   * Returns the live list, not a copy, so adding to or clearing the returned list changes this
	   * observer's conditions directly.
	   */
	  public List<AmsObserverParameterDO>getConditions(){
		  return conditions;
	  }  
	  
	  public AmsObserverDO addResult(AmsObserverResultDO result){
		  results.add(result);
		  return this;
	  }
	  
	  /**
	   * Also returns the live list that addResult appends to, in insertion order; changes through
	   * it affect this observer.
	   */
	  public List<AmsObserverResultDO>getResults(){
		  return results;
	  }
	
}
