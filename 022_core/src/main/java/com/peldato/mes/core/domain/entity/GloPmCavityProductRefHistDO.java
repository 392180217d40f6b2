/*
 * Maps one row of GLO.PM_CAVITY_PRODUCT_REF_HIST as a JPA entity whose primary key is the pair id
 * plus changeStamp, declared through an IdClass. GloPmCavityProductRefDO returns this class from
 * getHistoryDataObjectClass. It carries the same six columns as that live row plus four
 * change-tracking columns: who changed it, when, an optional comment and an optional deletion
 * time. Each setter checks its value with DataObjectUtility.testFormat, stores it and returns this
 * for chaining. Dates are copied on the way in and out. equals and hashCode use only id and
 * changeStamp.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@Entity
@Table(name = "PM_CAVITY_PRODUCT_REF_HIST", schema = "GLO" )
@IdClass(GloPmCavityProductRefHistDOBranchKey.class)
public class GloPmCavityProductRefHistDO implements Serializable, HistoryDataObject{
    @Transient
    private static final long serialVersionUID = 1385364435L;
    /**
     * Enum for the Columns of the table PM_CAVITY_PRODUCT_REF_HIST. 
     */
    @SuppressWarnings("checkstyle:Indentation")
	public enum COLUMN implements ColumnInfo {
        /**
         * The arguments are resourceId, nullable, maxLen and type, in that order. The first six
         * columns repeat the live table's entries with resource id 0.
         */
        ID(0,false,19,Long.class),
        STAMP(0,false,14,Date.class),
        CREATED(0,false,14,Date.class),
        USER_ID(0,false,19,Long.class),
        OBJECT_ID_CAVITY(0,false,19,Long.class),
        OBJECT_ID(0,false,19,Long.class),
        CHANGE_STAMP(93007,false,11,Date.class),
        CHANGE_USER_ID(81537,false,20,Long.class),
        CHANGE_COMMENT(93008,true,80,String.class),
        DELETED_STAMP(93009,true,11,Date.class)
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
        	// With a resource id of 0 no lookup happens and the enum constant name is returned, so
        	// ID prints as "ID".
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
    @Column(name = "ID", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    @Id
    private Long id;
    /**
     * Unlike the live entity, stamp and created get no default of new Date(), so they stay null
     * until set or loaded.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", precision = 3, length = 14, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    private Long userId;
    @Column(name = "OBJECT_ID_CAVITY", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    private Long objectIdCavity;
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    private Long objectId;
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = false)
    private Long changeUserId;
    /**
     * This is the only String column and the only one besides DELETED_STAMP marked nullable =
     * true.
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PM_CAVITY_PRODUCT_REF_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;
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
     * @return GloPmCavityProductRefHistDO
     */
    public GloPmCavityProductRefHistDO setId(Long aValue){
        // The nullable flag passed here is false, matching the column's nullable = false.
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "ID", 19, 0,false);
        id = aValue;
        return this;
    }
    /**
     * 
     * @return Date STAMP 
     */
    public Date getStamp(){
        return stamp!=null ? new Date(stamp.getTime()) : null;
    }
    /**
     * 
     * @param aValue new Date STAMP
     * @return GloPmCavityProductRefHistDO
     */
    public GloPmCavityProductRefHistDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "STAMP", 14, 3, false);
        // A null argument is stored as null rather than dereferenced. Any other Date is copied, so
        // later changes to the caller's object do not reach this row.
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
     * @return GloPmCavityProductRefHistDO
     */
    public GloPmCavityProductRefHistDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "CREATED", 14, 3, false);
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
     * @return GloPmCavityProductRefHistDO
     */
    public GloPmCavityProductRefHistDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "USER_ID", 19, 0,false);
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
     * @return GloPmCavityProductRefHistDO
     */
    public GloPmCavityProductRefHistDO setObjectIdCavity(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "OBJECT_ID_CAVITY", 19, 0,false);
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
     * @return GloPmCavityProductRefHistDO
     */
    public GloPmCavityProductRefHistDO setObjectId(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "OBJECT_ID", 19, 0,false);
        objectId = aValue;
        return this;
    }
    /**
     * 
     * @return Date CHANGE_STAMP 
     */
    @Override
    public Date getChangeStamp(){
        // Returns a fresh copy each call, so a caller that mutates the result does not change the
        // key field that equals and hashCode rely on.
        return changeStamp!=null ? new Date(changeStamp.getTime()) : null;
    }
    /**
     * 
     * @param aValue new Date CHANGE_STAMP
     * @return GloPmCavityProductRefHistDO
     */
    @Override
    public GloPmCavityProductRefHistDO setChangeStamp(Date aValue){
        // CHANGE_STAMP is checked with length 11 and precision 3, unlike the 14 used for STAMP and
        // CREATED.
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue!=null ?new Date(aValue.getTime()): null;
        return this;
    }
    /**
     * 
     * @return Long CHANGE_USER_ID 
     */
    @Override
    public Long getChangeUserId(){
        return changeUserId;
    }
    /**
     * 
     * @param aValue new Long CHANGE_USER_ID
     * @return GloPmCavityProductRefHistDO
     */
    @Override
    public GloPmCavityProductRefHistDO setChangeUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_PRODUCT_REF_HIST", "CHANGE_USER_ID", 20, 0,false);
        changeUserId = aValue;
        return this;
    }
    /**
     * 
     * @return String CHANGE_COMMENT 
     */
    @Override
    public String getChangeComment(){
        return changeComment;
    }
    /**
     * 
     * @param aValue new String CHANGE_COMMENT
     * @return GloPmCavityProductRefHistDO
     */
    @Override
    public GloPmCavityProductRefHistDO setChangeComment(String aValue){
        // The flag is true here, matching the column's nullable = true, while every non-nullable
        // column above passes false.
        DataObjectUtility.testFormat(aValue, true,"PM_CAVITY_PRODUCT_REF_HIST", "CHANGE_COMMENT", 80, 0,false);
        changeComment = aValue;
        return this;
    }
    /**
     * 
     * @return Date DELETED_STAMP 
     */
    public Date getDeletedStamp(){
        return deletedStamp!=null ? new Date(deletedStamp.getTime()) : null;
    }
    /**
     * 
     * @param aValue new Date DELETED_STAMP
     * @return GloPmCavityProductRefHistDO
     */
    @Override
    public GloPmCavityProductRefHistDO setDeletedStamp(Date aValue){
        // DELETED_STAMP is the other nullable column and likewise passes true.
        DataObjectUtility.testFormat(aValue, true,"PM_CAVITY_PRODUCT_REF_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue!=null ?new Date(aValue.getTime()): null;
        return this;
    }
    /**
     * Compute the equals method based on the primary key:
     *     id     
     *     changeStamp     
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
        final GloPmCavityProductRefHistDO other = (GloPmCavityProductRefHistDO) aObject;
      // When id is null, equality on this field requires other.id to be null too. Otherwise
      // Long.equals compares values, so two distinct Long objects holding 5 are equal.
      if (id == null){
            if (other.id != null){
                return false;
            }
      }
      else if (!id.equals(other.id)){
                return false;
      }
      // Date.equals compares millisecond values, so two rows with the same id whose change times
      // differ by one millisecond are different records.
      if (changeStamp == null){
            if (other.changeStamp != null){
                return false;
            }
      }
      else if (!changeStamp.equals(other.changeStamp)){
                return false;
      }
        return true;
    }
    /**
     * Compute the hashcode based on the primary key:
     *     id     
     *     changeStamp     
     *
     * @return Hash code value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
      // Both key fields must be set before a row can be hashed. A row with either one null throws
      // IllegalStateException when added to a HashSet or used as a HashMap key.
      if (id == null){
            throw new IllegalStateException("Identifier id is null!");
      } 
      // For example, id 5 gives 31*1+5 = 36. A changeStamp of 1000 ms has Date hash 1000, so the
      // result is 31*36+1000 = 2116.
      hashCode = PRIME * hashCode + id.hashCode();
      if (changeStamp == null){
            throw new IllegalStateException("Identifier changeStamp is null!");
      } 
      hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }
    /**
     * Implementation of ToString() with trace set to true.
     * 
     * @return String
     */
    @Override
    public String toString() {
        // Always traces; call toString(false) to pass false to DataObjectUtility.toString.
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
}
