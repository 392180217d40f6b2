/*
 * Maps one row of table BDE.WDUP_CATALOG_SKILL to a JPA entity whose identity is a generated ID
 * together with a skill ID, declared through BdeWdupCatalogSkillDOBranchKey. Each setter passes
 * its value with the column's name, length and precision to DataObjectUtility.testFormat before
 * storing it, and returns this for chaining. Dates are copied on the way in and out. equals and
 * hashCode use only id and skillId, and two transient references hold the related BdeWdupCatalogDO
 * and BdeSkillDO in memory without mapping them to columns.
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
@Table(name="WDUP_CATALOG_SKILL", schema="BDE")
@IdClass(BdeWdupCatalogSkillDOBranchKey.class)
public class BdeWdupCatalogSkillDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -2053696271L;

    /**
     * Every entry passes resource id 0 and nullable false, so toString gives the constant name and
     * isNullable returns false for all five columns.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        SKILL_ID(0, false, 19, Long.class),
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
     * Filled by the provider from the named generator on persist, so this is null on a new
     * instance until then unless setId is called.
     */
    @Column(name="ID", precision=0, length=19, table="WDUP_CATALOG_SKILL", nullable=false)
    @Id 
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_WDUP_CATALOG_SKILL")
    private Long id;
  
    /**
     * Both timestamps default to the construction time, so a new row has values for these NOT NULL
     * columns even if the setters are never called.
     */
    @Column(name="STAMP", precision=3, length=14, table="WDUP_CATALOG_SKILL", nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp=new Date();
  
    @Column(name="CREATED", precision=3, length=14, table="WDUP_CATALOG_SKILL", nullable=false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created=new Date();
  
    @Column(name="USER_ID", precision=0, length=19, table="WDUP_CATALOG_SKILL", nullable=false)
    private Long userId;
  
    /**
     * This second key field has no generator, so the caller must set it before persisting or
     * hashing.
     */
    @Column(name="SKILL_ID", precision=0, length=19, table="WDUP_CATALOG_SKILL", nullable=false)
    @Id
    private Long skillId;
    
    public BdeWdupCatalogSkillDO() {
    }
  
    public Long getId(){
        return id;
    }

    public BdeWdupCatalogSkillDO setId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_SKILL", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

  
    /**
     * A copy is returned, so changing the returned Date leaves the stored timestamp untouched.
     */
    public Date getStamp(){
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWdupCatalogSkillDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_SKILL", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

  
    public Date getCreated(){
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWdupCatalogSkillDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_SKILL", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

  
    public Long getUserId(){
        return userId;
    }

    /**
     * Length 19 matches the most digits a Java long can have, and precision 0 means no fractional
     * part is expected.
     */
    public BdeWdupCatalogSkillDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_SKILL", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

  
    public Long getSkillId(){
        return skillId;
    }

    /**
     * testFormat runs before the assignment, so a value it rejects by throwing never reaches the
     * field.
     */
    public BdeWdupCatalogSkillDO setSkillId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG_SKILL", "SKILL_ID", 19, 0, false);
        skillId = aValue;
        return this;
    }

    
    /**
     * Only id and skillId are compared, so rows with equal keys but different users or dates are
     * equal. Nulls on both sides count as a match.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
                return true;
        if (aObject == null)
                return false;
        if (getClass() != aObject.getClass())
                return false;
        final BdeWdupCatalogSkillDO other = (BdeWdupCatalogSkillDO) aObject;
        if (id == null) {
                if (other.id != null)
                        return false;
        } else if (!id.equals(other.id))
                return false;
        if (skillId == null) {
                if (other.skillId != null)
                        return false;
        } else if (!skillId.equals(other.skillId))
                return false;
                
        return true;
    }

    /**
     * Throws IllegalStateException while id or skillId is null. Example with id 10 and skillId 3:
     * 31*1+10 = 41, then 31*41+3 = 1274.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else
                throw new IllegalStateException("Identifier id is null!");            
        if (skillId != null) {
            hashCode = PRIME * hashCode + skillId.hashCode();
        }
        else
                throw new IllegalStateException("Identifier skillId is null!");            
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this,trace);
    }

    /**
     * Not persisted and not used by equals or hashCode; it is only whatever setWdupCatalog last
     * stored, or null.
     */
    @Transient
    BdeWdupCatalogDO wdupCatalog;

    public void setWdupCatalog(BdeWdupCatalogDO wdupCatalog) {
    this.wdupCatalog = wdupCatalog;
    }

    public BdeWdupCatalogDO getWdupCatalog() {
        return wdupCatalog;
    }

    /**
     * Like wdupCatalog, this is kept in memory only. Nothing here ties it to the skillId column,
     * so the two can hold different skills.
     */
    @Transient
    BdeSkillDO skill;

    public void setSkill(BdeSkillDO skill) {
    this.skill = skill;
    }

    public BdeSkillDO getSkill() {
        return skill;
    }
}
