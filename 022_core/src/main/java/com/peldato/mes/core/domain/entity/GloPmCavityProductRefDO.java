package com.peldato.mes.core.domain.entity;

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
 * The declared unique key is GloPmCavityPartRefUk1UniqueKey, which compares OBJECT_ID and
 * OBJECT_ID_CAVITY.
 */
@UniqueKeys(GloPmCavityPartRefUk1UniqueKey.class)
@Entity
@Table(name = "PM_CAVITY_PRODUCT_REF", schema = "GLO" )
public class GloPmCavityProductRefDO implements Serializable, HasHistory{
    @Transient
    private static final long serialVersionUID = 984249024L;
    /**
     * Enum for the Columns of the table PM_CAVITY_PRODUCT_REF. 
     */
    @SuppressWarnings("checkstyle:Indentation")
	public enum COLUMN implements ColumnInfo {
        /**
         * Arguments are resourceId, nullable, maxLen and type. A resourceId of 0 makes toString
         * fall back to the constant name.
         */
        ID(0,false,19,Long.class),
        STAMP(0,false,14,Date.class),
        CREATED(0,false,14,Date.class),
        USER_ID(0,false,19,Long.class),
        OBJECT_ID_CAVITY(0,false,19,Long.class),
        OBJECT_ID(0,false,19,Long.class)
        ;
        private final int    maxLen;
        private final boolean nullable;
        private final Class    type;
        private final int resourceId;
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen,  Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
        @Override
        public Class getType() {
            return type;
        }
        @Override
        public int getMaxLength() {
            return maxLen;
        }
        @Override
        public String toString(){
        	// Only a positive resource id is looked up in ResourcePool. Otherwise the enum name is
        	// the label.
        	if(resourceId>0){
        		return ResourcePool.getInstance().getString(resourceId);
        	}
        	return name();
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
    @Column(name = "ID", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_CAVITY_PART_REF")
    private Long id;
    @Column(name = "STAMP", precision = 3, length = 14, table = "PM_CAVITY_PRODUCT_REF", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 14, table = "PM_CAVITY_PRODUCT_REF", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF", nullable = false)
    private Long userId;
    @Column(name = "OBJECT_ID_CAVITY", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF", nullable = false)
    private Long objectIdCavity;
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF", nullable = false)
    private Long objectId;
    /**
     * 
     * needed for jpa
     */
    public GloPmCavityProductRefDO(){
    }
    /**
     * 
     * @return Class
     */
    public Class<GloPmCavityProductRefHistDO> getHistoryDataObjectClass() {
        // Ties this entity to its history row type for HasHistory handling.
        return GloPmCavityProductRefHistDO.class;
    }
    /**
     * 
     * @return Long ID 
     */
    public Long getId(){
        return id;
    }
    /**
     * 
     * @param aValue new Long ID
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setId(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF", "ID", 19, 0,false);
        id = aValue;
        return this;
    }
    /**
     * 
     * @return Date STAMP 
     */
    public Date getStamp(){
        // A defensive copy, so callers cannot mutate the stored timestamp. A null value passes
        // through as null.
        return stamp!=null ? new Date(stamp.getTime()) : null;
    }
    /**
     * 
     * @param aValue new Date STAMP
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF", "STAMP", 14, 3, false);
        // The incoming Date is copied so the caller keeps no handle on the entity's state.
        stamp = aValue!=null ?new Date(aValue.getTime()): null;
        return this;
    }
    /**
     * 
     * @return Date CREATED 
     */
    public Date getCreated(){
        return created!=null ?  new Date(created.getTime()) : null;
    }
    /**
     * 
     * @param aValue new Date CREATED
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF", "CREATED", 14, 3, false);
        created = aValue!=null ?new Date(aValue.getTime()): null;
        return this;
    }
    /**
     * 
     * @return Long USER_ID 
     */
    public Long getUserId(){
        return userId;
    }
    /**
     * 
     * @param aValue new Long USER_ID
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF", "USER_ID", 19, 0,false);
        userId = aValue;
        return this;
    }
    /**
     * 
     * @return Long OBJECT_ID_CAVITY 
     */
    public Long getObjectIdCavity(){
        return objectIdCavity;
    }
    /**
     * 
     * @param aValue new Long OBJECT_ID_CAVITY
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setObjectIdCavity(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF", "OBJECT_ID_CAVITY", 19, 0,false);
        objectIdCavity = aValue;
        return this;
    }
    /**
     * 
     * @return Long OBJECT_ID 
     */
    public Long getObjectId(){
        return objectId;
    }
    /**
     * 
     * @param aValue new Long OBJECT_ID
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setObjectId(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF", "OBJECT_ID", 19, 0,false);
        objectId = aValue;
        return this;
    }
    /**
     * Compute the equals method based on the primary key:
     *     id     
     *
     * 
     * @param aObject object to compare.
     * @return Boolean computed equal based on the primary key.
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloPmCavityProductRefDO other = (GloPmCavityProductRefDO) aObject;
      // Equality uses only the primary key id. Two unsaved objects, both with a null id, compare
      // equal even if their other columns differ.
      if (id == null){
            if (other.id != null){
                return false;
            }
      }
      else if (!id.equals(other.id)){
                return false;
      }
        return true;
    }
    /**
     * Compute the hashcode based on the primary key:
     *     id     
     *
     * @return Hash code value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
      // The hash needs an id. Putting an unsaved object (null id) into a HashSet or HashMap throws
      // IllegalStateException, so persist or assign the id first.
      if (id == null){
            throw new IllegalStateException("Identifier id is null!");
      } 
      // With PRIME 31 and start value 1, the result is 31 + id.hashCode(). For example, id 5 gives
      // 36.
      hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }
    /**
     * Implementation of ToString() with trace set to true.
     * 
     * @return String
     */
    @Override
    public String toString() {
        return toString(true);
    }
    /**
     * Implementation of toString(boolean trace).
     * 
     * @param trace boolean flag to trace information.
     * @return String.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    /**
     * Transient reference, not persisted.
     */
    @Transient
    private GloAdisDO part;
    /**
     * 
     * @return GloAdisDO
     */
    public GloAdisDO getPart() {
        return part;
    }
    /**
     * 
     * @param part GloAdisDO
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setPart(final GloAdisDO part) {
  		this.part = part;
  		return this;
  	}
    /**
     * Transient reference, not persisted.
     */
    @Transient
    private GloAdisDO pm;
    /**
     * 
     * @return GloAdisDO
     */
    public GloAdisDO getPm() {
        return pm;
    }
    /**
     * 
     * @param pm GloAdisDO
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setPm(final GloAdisDO pm) {
  		this.pm = pm;
  		return this;
  	}
    /**
     * Transient reference, not persisted.
     */
    @Transient
    private GloAdisPmDO pmPm;
    /**
     * 
     * @return GloAdisPmDO
     */
    public GloAdisPmDO getPmPm() {
        return pmPm;
    }
    /**
     * 
     * @param pmPm GloAdisPmDO
     * @return GloPmCavityProductRefDO
     */
    public GloPmCavityProductRefDO setPmPm(final GloAdisPmDO pmPm) {
  		this.pmPm = pmPm;
  		return this;
  	}
}
