package com.peldato.mes.core.domain.entity;

import javax.persistence.Transient;

/**
 * Alternate key for the DataObject {@link BdeCellAttribCodeDO CELL_ATTRIB_CODE}.
 * 
 * @ClassName: BdeCellAttribCodeUkUniqueKey
 */
public class BdeCellAttribCodeUkUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable
{
    
    @Transient
    private static final long serialVersionUID = -1127872959L;
    // Fields
      private String code;

      private Long plantId;


      // Constructors
      
      /** 
       * Create emtpy unique key.
       */
      public BdeCellAttribCodeUkUniqueKey()
      {
          // nothing todo
      }
      
      /**
       * Create unique key with given values.
       * 
       * @param aCode
       * @param aPlantId
       */
      public BdeCellAttribCodeUkUniqueKey( String aCode, Long aPlantId )
      {
          
            // The checks name table CELL_ATTRIB_CODE rather than the history table, because this
            // key belongs to the current-state entity. The limits here are A_CODE length 100 and
            // PLANT_ID length 19, both NOT NULL.
            com.peldato.util.persistence.DataObjectUtility.testFormat( aCode, false, "CELL_ATTRIB_CODE",
                                                              "A_CODE", 100, 0, false );
            this.code = aCode;
          
            com.peldato.util.persistence.DataObjectUtility.testFormat( aPlantId, false, "CELL_ATTRIB_CODE",
                                                              "PLANT_ID", 19, 0, false );
            this.plantId = aPlantId;
            
      }
      
      // Property accessors

      /**
       * Return value of column <code>A_CODE</code>.
       * 
       * @return <code>String</code> value.
       */
      public String getCode()
      {
          return this.code;
      }

      /**
       * Set value of column <code>A_CODE</code>.
       * 
       * @param aValue
       *        Value to set.
       * 
       * @return Reference to this object.
       */
      public BdeCellAttribCodeUkUniqueKey setCode( String aValue )
      {
          
          com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE",
                                                               "A_CODE", 100, 0, false );
          
          this.code = aValue;
          return this;
      }
      
      /**
       * Return value of column <code>PLANT_ID</code>.
       * 
       * @return <code>Long</code> value.
       */
      public Long getPlantId()
      {
          return this.plantId;
      }
      
      /**
       * Set value of column <code>PLANT_ID</code>.
       * 
       * @param aValue
       *        Value to set.
       * 
       * @return Reference to this object.
       */
      public BdeCellAttribCodeUkUniqueKey setPlantId( Long aValue )
      {
          
          com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE",
                                                               "PLANT_ID", 19, 0, false );
          
          this.plantId = aValue;
          return this;
      }
      
      /* (non-Javadoc)
       * @see java.lang.Object#hashCode()
       */
      @Override
      public int hashCode()
      {
          // Unlike the branch key, this hash treats null fields as 0 instead of throwing. A
          // half-filled key can therefore still be used in hash collections.
          int hash = 7;
          // The combination uses 37, starting from 7. For example, with a null code and null
          // plantId the hash is 37*(37*7 + 0) + 0 = 9583.
          hash = 37 * hash + ( this.code != null ? this.code.hashCode() : 0 );
          hash = 37 * hash + ( this.plantId != null ? this.plantId.hashCode() : 0 );
          return hash;
      }
      
      /**
       * {@inheritDoc}
       * 
       * @see java.lang.Object#equals(java.lang.Object)
       */
      @Override
      public boolean equals( Object aObject )
      {
          if ( this == aObject )
          {
              return true;
          }
          if ( aObject == null )
          {
              return false;
          }
          if ( getClass() != aObject.getClass() )
          {
              return false;
          }
          
          BdeCellAttribCodeUkUniqueKey other = (BdeCellAttribCodeUkUniqueKey)aObject;
          
          // Objects.equals treats two nulls as equal, which is consistent with hashCode's handling
          // of nulls.
          if ( ! java.util.Objects.equals( this.code, other.code ) )
          {
              return false;
          }
          if ( ! java.util.Objects.equals( this.plantId, other.plantId ) )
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
         return com.peldato.util.persistence.DataObjectUtility.toString( this, true );
      }
}
