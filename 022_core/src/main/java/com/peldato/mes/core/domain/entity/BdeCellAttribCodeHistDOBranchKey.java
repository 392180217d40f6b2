/*
 * Composite identifier for a history row, pairing the record id with the change timestamp; the
 * entity class names it through @IdClass and marks the same two fields with @Id, so rows sharing
 * an id are told apart by their change stamp. Both fields pass DataObjectUtility.testFormat with
 * the entity's column limits, and dates are copied on the way in and out. Any key placed in a hash
 * collection must have both parts set first.
 */
package com.peldato.mes.core.domain.entity;

import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Identifier for the DataObject {@link BdeCellAttribCodeHistDO}.
 * 
 * @ClassName: BdeCellAttribCodeHistDOBranchKey
 */
@Embeddable
public class BdeCellAttribCodeHistDOBranchKey implements java.io.Serializable
{
    @Transient
    private static final long serialVersionUID = 252258040L;

      // Fields
      
      private Long id;

      /**
       * Mapped as TIMESTAMP like the entity's changeStamp, so the time of day is part of the
       * identity and not just the date.
       */
      @Temporal( TemporalType.TIMESTAMP )
      private Date changeStamp;

      
      // Constructors

      
      /** 
       * Create emtpy PK.
       */
      public BdeCellAttribCodeHistDOBranchKey()
      {
          // nothing todo
      }
      
      /** 
       * Create PK.
       */
      public BdeCellAttribCodeHistDOBranchKey( Long anId, Date anChangeStamp )
      {
          
            // The nullable flag, length 19 and precision 0 passed here match the entity's ID
            // check, so the key and the entity check an id the same way.
            com.peldato.util.persistence.DataObjectUtility.testFormat( anId, false, "CELL_ATTRIB_CODE_HIST",
                                                              "ID", 19, 0, false );
            this.id = anId;
          
            com.peldato.util.persistence.DataObjectUtility.testFormat( anChangeStamp, false, "CELL_ATTRIB_CODE_HIST",
                                                              "CHANGE_STAMP", 11, 3, false );
            // Keeps its own copy, so later changes to the caller's Date cannot alter this key's
            // identity or hash after it has been stored.
            this.changeStamp = new Date( anChangeStamp.getTime() );
      }
      
      // Property accessors

      /**
       * Return value of column <code>ID</code>.
       * 
       * @return <code>Long</code> value.
       */
      public Long getId()
      {
          return this.id;
      }

      /**
       * Set value of column <code>ID</code>.
       * 
       * @param aValue
       *        Value to set.
       * 
       * @return Reference to this object.
       */
      public BdeCellAttribCodeHistDOBranchKey setId( Long aValue )
      {
          
          com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                               "ID", 19, 0, false );
          
          this.id = aValue;
          return this;
      }
      
      
      /**
       * Return value of column <code>CHANGE_STAMP</code>.
       * 
       * @return <code>Date</code> value.
       */
      public Date getChangeStamp()
      {
          // On a key built with the empty constructor, this returns
          // null until setChangeStamp has been called.
          return this.changeStamp == null ? null : new java.util.Date( this.changeStamp.getTime() );
      }
      
      /**
       * Set value of column <code>CHANGE_STAMP</code>.
       * 
       * @param aValue
       *        Value to set.
       * 
       * @return Reference to this object.
       */
      public BdeCellAttribCodeHistDOBranchKey setChangeStamp( Date aValue )
      {
          
          com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                               "CHANGE_STAMP", 11, 3, false );
          
          // Copies for the same reason as the constructor, so a caller that reuses its Date object
          // leaves the key unchanged.
          this.changeStamp = new java.util.Date( aValue.getTime() );
          return this;
      }
      
      /**
       * {@inheritDoc}
       * 
       * @see java.lang.Object#hashCode()
       */
      @Override
      public int hashCode()
      {
         final int PRIME = 31;
         int hashCode = 1;
         // Throws rather than hashing an incomplete key, whose hash would change once the missing
         // part is set; a key from the empty constructor fails here until both setters have run.
         // Example: with id 5, the running value is 31*1+5 = 36, then 36*31 = 1116 plus the
         // stamp's hash.
         if( id == null )
         {
            throw new IllegalStateException( "Identifier id is null!" );
         }
         hashCode = PRIME * hashCode + id.hashCode();

         if( changeStamp == null )
         {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
         }
         hashCode = PRIME * hashCode + changeStamp.hashCode();

         return hashCode;
      }
      
      /**
       * {@inheritDoc}
       * 
       * @see java.lang.Object#equals(java.lang.Object)
       */
      @Override
      public boolean equals( Object aObject )
      {
         if( this == aObject )
         {
            return true;
         }
         if( aObject == null )
         {
            return false;
         }
         if( getClass() != aObject.getClass() )
         {
            return false;
         }
         BdeCellAttribCodeHistDOBranchKey other = (BdeCellAttribCodeHistDOBranchKey) aObject;
         // Unlike hashCode, equals treats two null parts as equal, so two empty keys compare equal
         // even though neither can be hashed.
         if( id == null )
         {
            if( other.id != null )
            {
               return false;
            }
         }
         else if( !id.equals( other.id ) )
         {
            return false;
         }
         if( changeStamp == null )
         {
            if( other.changeStamp != null )
            {
               return false;
            }
         }
         else if( !changeStamp.equals( other.changeStamp ) )
         {
            return false;
         }
         return true;
      }

      /**
       * {@inheritDoc}
       */
      @SuppressWarnings("javadoc")
      @Override
      public String toString()
      {
         // Passes trace true, the same flag the entity's no-argument toString uses.
         return com.peldato.util.persistence.DataObjectUtility.toString( this, true );
      }



}
