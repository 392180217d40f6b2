/*
 * Maps one row of BDE.ORDER_CLUSTER_I18N_HIST, a history of changed order-cluster descriptions,
 * whose identity is the triple of locale, id and change stamp named by the @IdClass key class.
 * Every setter checks its value through DataObjectUtility.testFormat with the table, column,
 * nullability and length that also appear in the @Column annotation and the COLUMN enum. It then
 * stores the value and returns this, so calls can be chained. Date fields are copied on the way in
 * and out, so callers never share the mutable Date held by the entity. equals and hashCode look
 * only at the three key fields, and hashCode throws until all three are set.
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

/**
*     This history table captures the changes in the descriptions.
* 
*/
@Entity

@Table(name = "ORDER_CLUSTER_I18N_HIST", schema = "BDE")

@IdClass(com.peldato.mes.core.domain.entity.BdeOrderClusterI18nHistDOBranchKey.class)
public class BdeOrderClusterI18nHistDO implements Serializable, HistoryDataObject {


    /** explicitly set for Serializable */
    @Transient
    private static final long serialVersionUID = 1569801401L;
    /** The table column names. */
	public enum COLUMN implements ColumnInfo {
        USER_ID( 81537, false, 19 , Long.class )
        
        , STAMP( 79790, false, 11 , Date.class )
        
        , CREATED( 77851, false, 11 , Date.class )
        
        , I18N_LOCALE ( 0, false, 10 , String.class )
        
        , ID ( 0, false, 19 , Long.class )
        
        , DESCRIPTION ( 0, true, 255 , String.class )
        
        , CHANGE_STAMP( 93007, false, 11 , Date.class )
        
        , CHANGE_USER_ID( 81537, false, 20 , Long.class )
        
        , CHANGE_COMMENT( 93008, true, 80 , String.class )
        
        , DELETED_STAMP( 93009, true, 11 , Date.class )
        ;

		/**
		 * Set once by the constructor and exposed through the ColumnInfo getters; the constructor
		 * takes them as resource id, nullable, length, type, not in the order declared here.
		 */
		private final int maxLen;
	    private final boolean nullable;
	    private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@Override
		public Class getType() { return type; }
		
		@Override
		public int getMaxLength() { return maxLen; }

		@Override
		public String toString() {
			// A positive resource id selects a label from the ResourcePool singleton; with 0, as
			// for I18N_LOCALE, ID and DESCRIPTION, the label is the constant name itself, e.g.
			// "ID".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

        @Override
        public boolean isNullable() { return nullable; }

        @Override
        public int getResourceId() { return resourceId; }
	}

    
    
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ORDER_CLUSTER_I18N_HIST", nullable = false)
    private Long userId;
    
    @Column(name = "STAMP", precision = 3, length = 11, table = "ORDER_CLUSTER_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    
    @Column(name = "CREATED", precision = 3, length = 11, table = "ORDER_CLUSTER_I18N_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    
   // BranchEntityKey-Hist
   
    
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "ORDER_CLUSTER_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;
    
    @Column(name = "ID", precision = 0, length = 19, table = "ORDER_CLUSTER_I18N_HIST", nullable = false)
    @Id
    private Long id;
    
    
    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "ORDER_CLUSTER_I18N_HIST", nullable = true)
    private String description;
    
    
    /**
     * Part of the composite identity: two history rows for the same locale and id are kept apart
     * only by the moment of the change.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ORDER_CLUSTER_I18N_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ORDER_CLUSTER_I18N_HIST", nullable = false)
    private Long changeUserId;
    
    
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ORDER_CLUSTER_I18N_HIST", nullable = true)
    private String changeComment;
    
    /**
     * Unlike the other timestamps this one may be null, and both its setter check and its COLUMN
     * entry allow that.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ORDER_CLUSTER_I18N_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    
    
     
    

	/** Id of the user who changed the table content */
	public Long getUserId() {
		return this.userId;
	}


    public BdeOrderClusterI18nHistDO setUserId(Long aUserId) {
        DataObjectUtility.testFormat(aUserId, false, "ORDER_CLUSTER_I18N_HIST", "USER_ID", 19, 0, false);
        userId = aUserId;
       return this;
    }


	/** Timestamp of the record */
	public Date getStamp() {
		// Returns a copy so a caller changing the returned Date cannot alter the entity's field;
		// null stays null.
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

    public BdeOrderClusterI18nHistDO setStamp( Date aStamp ) {
        DataObjectUtility.testFormat(aStamp, false, "ORDER_CLUSTER_I18N_HIST", "STAMP", 11, 3, false );
        // Copies the argument for the same reason, so later changes to the caller's Date do not
        // reach the stored value.
        stamp = (aStamp != null) ? new Date(aStamp.getTime()) : null;
       return this;
    }


	/** Creation date/time of the record. */
	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}


    public BdeOrderClusterI18nHistDO setCreated(Date aCreated) {
        DataObjectUtility.testFormat(aCreated, false, "ORDER_CLUSTER_I18N_HIST", "CREATED", 11, 3, false);
        created = (aCreated != null) ? new Date(aCreated.getTime()) : null;
       return this;
    }


   // BranchKey members 
   
	/** I18N Language code used for localization (ISO 639) with optional Country Code (ISO 3166),e.g de, fr, en, it, w.r.t all codes 639 and 3166-defined */
	public String getI18nLocale() {
		return i18nLocale;
	}


    /**
     * Changing a key field changes this object's identity, so equals and hashCode results change
     * with it.
     */
    public BdeOrderClusterI18nHistDO setI18nLocale(String aI18nLocale) {
       DataObjectUtility.testFormat(aI18nLocale, false, "ORDER_CLUSTER_I18N_HIST", "I18N_LOCALE", 10, 0, false);
       this.i18nLocale = aI18nLocale;
       return this;
    }


	/** Internal key */
	public Long getId() {
		return id;
	}


    public BdeOrderClusterI18nHistDO setId(Long aId) {
       DataObjectUtility.testFormat(aId, false, "ORDER_CLUSTER_I18N_HIST", "ID", 19, 0, false);
       this.id = aId;
       return this;
    }

    /** Description of the orderCluster entity */
	public String getDescription() {
		return description;
	}

    public BdeOrderClusterI18nHistDO setDescription( String aDescription ) {
        // The second argument true lets a null description through, matching the nullable
        // DESCRIPTION column.
        DataObjectUtility.testFormat( aDescription, true, "ORDER_CLUSTER_I18N_HIST", "DESCRIPTION", 255, 0, false );
        description = aDescription;
       return this;
    }

   // End BranchKey members (i18n) 


    // Section for history-table attributes
   
	/** Date/time of the change. */
	@Override
    public Date getChangeStamp() {
		return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
	}


	@Override
    public BdeOrderClusterI18nHistDO setChangeStamp(Date aChangeStamp) {
        DataObjectUtility.testFormat(aChangeStamp, false, "ORDER_CLUSTER_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aChangeStamp != null) ? new Date(aChangeStamp.getTime()) : null;
       return this;
    }


	/** Id of the user who made the change. */
	@Override
    public Long getChangeUserId() {
		return changeUserId;
	}


    @Override
    public BdeOrderClusterI18nHistDO setChangeUserId(Long aChangeUserId) {
        // Checked against a length of 20, one more than USER_ID, following the CHANGE_USER_ID
        // column definition and enum entry.
        DataObjectUtility.testFormat(aChangeUserId, false, "ORDER_CLUSTER_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aChangeUserId;
       return this;
    }


	/** Comment referred to a specific history entry .  It is saved into this table. */
	@Override
    public String getChangeComment() {
		return changeComment;
	}


	@Override
    public BdeOrderClusterI18nHistDO setChangeComment(String aChangeComment) {
        DataObjectUtility.testFormat(aChangeComment, true, "ORDER_CLUSTER_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aChangeComment;
       return this;
    }


	/** Date/time of the deletion. */
    public Date getDeletedStamp() {
		return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
	}


	@Override
    public BdeOrderClusterI18nHistDO setDeletedStamp(Date aDeletedStamp) {
        DataObjectUtility.testFormat(aDeletedStamp, true, "ORDER_CLUSTER_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aDeletedStamp != null) ? new Date(aDeletedStamp.getTime()) : null;
       return this;
    }


   /** Overridden equals method. */
   @Override
   public boolean equals(Object aObject) {
	 
      // Identity comparison: only locale, id and change stamp are compared, so two objects
      // differing only in description or user still count as equal.
      if (this == aObject) return true;
      if (aObject == null) return false;
      if (getClass() != aObject.getClass()) return false;

      BdeOrderClusterI18nHistDO other = (BdeOrderClusterI18nHistDO)aObject;

      if (i18nLocale == null) {
         if (other.i18nLocale != null) return false;
      } else if (!i18nLocale.equals(other.i18nLocale)) {
         return false;
      }
      if (id == null) {
         if (other.id != null) return false;
      } else if (!id.equals(other.id)) {
         return false;
      }
      // Date.equals compares the millisecond values, so the copies made by the getters and setters
      // still match.
      if (changeStamp == null) {
         if (other.changeStamp != null) return false;
      } else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }
      return true;
   }

   /** Overridden hashCode() method; all identifiers must be set. */
   @Override
   public int hashCode() {
      // Throws for an entity whose key is not fully set, such as one from the implicit no-argument
      // constructor. Worked example: locale "de" (hash 3201), id 5 and a change stamp with hash h
      // give 31 * (31 * (31 + 3201) + 5) + h = 3106107 + h.
      final int PRIME = 31;
      int hashCode = 1;
      if (i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
      hashCode = PRIME * hashCode + i18nLocale.hashCode();
      if (id == null) throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + id.hashCode();
      if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }

	/** Readable toString() function. */
	@Override
	public String toString() {
		return toString(true);
	}
	
	/** Readable toString() function. */
	public String toString(boolean aAppendLineBreak) {
		return DataObjectUtility.toString(this, aAppendLineBreak);
	}

}
