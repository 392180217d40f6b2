/*
 * Maps one row of table BDE.WDUP_CATALOG_OPTIMIZATION_GRP to a JPA entity whose identity is the
 * pair of an optimization group type and a generated ID, declared through
 * BdeWdupCatalogOptimizationGrpDOBranchKey. The group type is held as an Integer flag and
 * converted to and from BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE in its getter and
 * setter. Every setter passes the value with the table name, column name, length and precision to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. equals
 * and hashCode use only the two key fields, and the wdupCatalogDO reference is held in memory
 * only.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="WDUP_CATALOG_OPTIMIZATION_GRP", schema="BDE")
@IdClass(BdeWdupCatalogOptimizationGrpDOBranchKey.class)
public class BdeWdupCatalogOptimizationGrpDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -1803321228L;

    /**
     * Each entry records a resource id, a nullable flag, a maximum length and a Java type for one
     * column. Every entry here passes resource id 0 and nullable false. OPTIMIZATION_GROUP_TYPE
     * reports the enum class as its type although the mapped field stores an Integer flag.
     */
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        OPTIMIZATION_GROUP_CODE(0, false, 50, String.class),
        OPTIMIZATION_GROUP_TYPE(0, false, 1, BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.class),
        ID(0, false, 19, Long.class),
        ;
        
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;
        
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            maxLen=aMaxLen;
            nullable=isNullable;
            type=aType;
            resourceId=aResourceId;
        }
        
        public Class getType(){
            return type;
        }
 
        public int getMaxLength(){
            return maxLen;
        }

        public String toString(){
            // Only a positive resource id is looked up in ResourcePool, so with the 0 used by
            // every entry here toString returns the constant name, for example "USER_ID".
            if(resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            return name();
        }

        public boolean isNullable(){
            return nullable;
        }

        public int getResourceId(){
            return resourceId;
        }
    }
  
    /**
     * stamp and created start at the construction time, so a new instance already has values for
     * these NOT NULL columns without any setter call.
     */
    @Column(name="STAMP", precision=3, length=14, table="WDUP_CATALOG_OPTIMIZATION_GRP", nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp=new Date();
  
    @Column(name="CREATED", precision=3, length=14, table="WDUP_CATALOG_OPTIMIZATION_GRP", nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created=new Date();
  
    @Column(name="USER_ID", precision=0, length=19, table="WDUP_CATALOG_OPTIMIZATION_GRP", nullable=false)
    private Long userId;
  
    @Column(name="OPTIMIZATION_GROUP_CODE", precision=0, length=50, table="WDUP_CATALOG_OPTIMIZATION_GRP", nullable=false)
    private String optimizationGroupCode;
  
    /**
     * Stored as the enum's Integer flag, not the enum itself; this is the column JPA reads and
     * writes, and it is one half of the composite identity.
     */
    @Column(name="OPTIMIZATION_GROUP_TYPE", precision=0, length=1, table="WDUP_CATALOG_OPTIMIZATION_GRP", nullable=false)
    @Id
    private Integer optimizationGroupType;
  
    /**
     * The value comes from the provider through the named generator with AUTO strategy, so a new
     * instance holds null here until it is persisted or setId is called.
     */
    @Column(name="ID", precision=0, length=19, table="WDUP_CATALOG_OPTIMIZATION_GRP", nullable=false)
    @Id 
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_WDUP_CTLG_OPTIMIZATION_GRP")
    private Long id;
    
    public BdeWdupCatalogOptimizationGrpDO() {
    }
  
    /**
     * Returns a new Date, so a caller that changes the returned object does not change this
     * entity; the setters copy incoming dates for the same reason.
     */
    public Date getStamp(){
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWdupCatalogOptimizationGrpDO setStamp(Date aValue){
        // The check runs before the assignment, so if testFormat throws, the field keeps its
        // previous value.
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_OPTIMIZATION_GRP", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

  
    public Date getCreated(){
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWdupCatalogOptimizationGrpDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_OPTIMIZATION_GRP", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

  
    public Long getUserId(){
        return userId;
    }

    public BdeWdupCatalogOptimizationGrpDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_OPTIMIZATION_GRP", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

  
    public String getOptimizationGroupCode(){
        return optimizationGroupCode;
    }

    public BdeWdupCatalogOptimizationGrpDO setOptimizationGroupCode(String aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_OPTIMIZATION_GRP", "OPTIMIZATION_GROUP_CODE", 50, 0, false);
        optimizationGroupCode = aValue;
        return this;
    }

  
    /**
     * The stored Integer is turned back into the enum by getForFlag on each call; no enum instance
     * is cached.
     */
    public BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE getOptimizationGroupType(){
        return BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.getForFlag(optimizationGroupType);
    }

    /**
     * null clears the flag, and any other constant stores its getFlag value. UNDEF matches neither
     * branch, so passing it leaves the stored flag as it was. Unlike the other setters, this one
     * does not call testFormat.
     */
    public BdeWdupCatalogOptimizationGrpDO setOptimizationGroupType(BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE aValue){
        if (aValue == null) {
            optimizationGroupType = null;
        }
        else if (aValue != BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.UNDEF) {
            optimizationGroupType = aValue.getFlag();
        }
        
        return this;
    }

  
    public Long getId(){
        return id;
    }

    public BdeWdupCatalogOptimizationGrpDO setId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_OPTIMIZATION_GRP", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    
    /**
     * Two instances are equal when their group type flags and ids match, whatever their code, user
     * or dates. Two null ids count as equal, so two unsaved instances with the same type compare
     * equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
                return true;
        if (aObject == null)
                return false;
        if (getClass() != aObject.getClass())
                return false;
        final BdeWdupCatalogOptimizationGrpDO other = (BdeWdupCatalogOptimizationGrpDO) aObject;
        if (optimizationGroupType == null) {
                if (other.optimizationGroupType != null)
                        return false;
        } else if (!optimizationGroupType.equals(other.optimizationGroupType))
                return false;
        if (id == null) {
                if (other.id != null)
                        return false;
        } else if (!id.equals(other.id))
                return false;
                
        return true;
    }

    /**
     * Both key fields must be set before this is called, or it throws IllegalStateException.
     * Example with flag 2 and id 5: 31*1+2 = 33, then 31*33+5 = 1028. The key class uses the same
     * formula, so a key and an entity with the same values give the same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (optimizationGroupType != null) {
            hashCode = PRIME * hashCode + optimizationGroupType.hashCode();
        }
        else
                throw new IllegalStateException("Identifier optimizationGroupType is null!");
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else
                throw new IllegalStateException("Identifier id is null!");            
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed unchanged to DataObjectUtility.toString, and the no-argument
     * toString always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this,trace);
    }

    /**
     * Not persisted and not part of equals or hashCode; it stays null until setWdupCatalogDO is
     * called.
     */
    @Transient
    BdeWdupCatalogDO wdupCatalogDO;

    public BdeWdupCatalogDO getWdupCatalogDO(){
        return wdupCatalogDO;
    }

    public void setWdupCatalogDO(BdeWdupCatalogDO wdupCatalogDO) {
        this.wdupCatalogDO = wdupCatalogDO;
    }
}
