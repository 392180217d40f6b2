/*
 * Holds the three-part identity (locale, ID, change stamp) of one history row of
 * MlSnrMatAcI18nHistDO, matching that entity's three @Id fields by name and type. The constructor
 * and each setter run DataObjectUtility.testFormat with the same table, column and limits as the
 * entity's setters before storing a value. equals and hashCode both use all three fields, and
 * hashCode needs every field set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** Composite primary key of {@link MlSnrMatAcI18nHistDO}.
*/
@Embeddable
public class MlSnrMatAcI18nHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -656550494;

  private String i18nLocale;

  private Long id;

  @Temporal ( TemporalType.TIMESTAMP )
  private Date changeStamp;

  /**
   * No argument constructor leaves all key fields null; until they are set, hashCode throws and
   * getChangeStamp returns null.
   */
  public MlSnrMatAcI18nHistDOBranchKey()
  {
    super();
  }

  public MlSnrMatAcI18nHistDOBranchKey( 
    String aI18nLocale,
    Long aId,
    Date aChangeStamp )
  {
    super();
    DataObjectUtility.testFormat( aI18nLocale, false, "SNR_MAT_AC_I18N_HIST", "I18N_LOCALE", 10 , 0 , false ); 
    i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat( aId, false, "SNR_MAT_AC_I18N_HIST", "ID", 19 , 0 , false ); 
    id = aId;
    DataObjectUtility.testFormat( aChangeStamp, false, "SNR_MAT_AC_I18N_HIST", "CHANGE_STAMP", 11 , 3 , false ); 
    // A copy is stored, so later changes to the caller's Date do not change this key.
    changeStamp = new Date( aChangeStamp.getTime() );
  }

  public String getI18nLocale()
  {
    return this.i18nLocale;
  }

  public MlSnrMatAcI18nHistDOBranchKey setI18nLocale( String aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "I18N_LOCALE", 10 , 0 , false ); 
    this.i18nLocale = aValue;
    return this;
  }

  public Long getId()
  {
    return this.id;
  }

  public MlSnrMatAcI18nHistDOBranchKey setId( Long aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "ID", 19 , 0 , false ); 
    this.id = aValue;
    return this;
  }

  public Date getChangeStamp()
  {
    // Like the entity getter, a key made with the no argument
    // constructor returns null here until a change stamp is set.
    return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
  }

  public MlSnrMatAcI18nHistDOBranchKey setChangeStamp( Date aValue )
  {
    DataObjectUtility.testFormat( aValue, false, "SNR_MAT_AC_I18N_HIST", "CHANGE_STAMP", 11 , 3 , false ); 
    // copy:
    this.changeStamp = new Date( aValue.getTime() );
    return this;
  }

  /**
   * Combines the fields in the same order and with the same factor as the entity's hashCode,
   * giving ((31 + locale hash) * 31 + id hash) * 31 + stamp hash. A key with any null field throws
   * here, so it must be complete before it goes into a hash-based collection.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    if ( this.i18nLocale == null )
    	throw new IllegalStateException( "Identifier i18nLocale is null!" );
    hashCode = PRIME * hashCode + i18nLocale.hashCode();
    if ( this.id == null )
    	throw new IllegalStateException( "Identifier id is null!" );
    hashCode = PRIME * hashCode + id.hashCode();
    if ( this.changeStamp == null )
    	throw new IllegalStateException( "Identifier changeStamp is null!" );
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Unlike hashCode, this treats two null fields as equal. Because of the getClass check, a
   * subclass instance never equals this key.
   */
  @Override
  public boolean equals( Object aObject )
  {
    if ( this == aObject )
      return true;
    if ( aObject == null )
      return false;
    if ( getClass() != aObject.getClass() )
      return false;
    final MlSnrMatAcI18nHistDOBranchKey other = ( MlSnrMatAcI18nHistDOBranchKey ) aObject;
    if ( i18nLocale == null )
    {
      if ( other.i18nLocale != null )
        return false;
    }
    else if ( !i18nLocale.equals( other.i18nLocale ) )
      return false;
    if ( id == null )
    {
      if ( other.id != null )
        return false;
    }
    else if ( !id.equals( other.id ) )
      return false;
    if ( changeStamp == null )
    {
      if ( other.changeStamp != null )
        return false;
    }
    else if ( !changeStamp.equals( other.changeStamp ) )
      return false;

    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString( this, true );
  }
}
