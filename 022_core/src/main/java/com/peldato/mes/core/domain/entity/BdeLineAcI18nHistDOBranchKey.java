/*
 * Holds the composite primary key for the LINE_AC_I18N_HIST entity, with the same locale, id and
 * change stamp fields as its @Id columns, and JPA uses it through @IdClass. The argument
 * constructor and the setters check each part with DataObjectUtility.testFormat as non-nullable,
 * using the same lengths and precision as the entity, and keep the change stamp as a private copy.
 * equals and hashCode follow the entity's rules, so a key and an entity with equal fields give the
 * same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeLineAcI18nHistDOBranchKey
                        implements Serializable
{

  @Transient
  private static final long serialVersionUID = -637747206;

  private String i18nLocale;

  private Long id;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * No-argument constructor for the persistence provider. It leaves every field null, so
   * hashCode fails until the fields are set.
   */
  public BdeLineAcI18nHistDOBranchKey()
  {
  }

  /**
   * All three arguments are required. aChangeStamp is copied through getTime(), so a null stamp
   * that gets past testFormat still ends in a NullPointerException.
   */
  public BdeLineAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aI18nLocale, false, "LINE_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);

    this.i18nLocale = aI18nLocale;
    DataObjectUtility.testFormat(aId, false, "LINE_AC_I18N_HIST", "ID", 19, 0, false);

    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "LINE_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public String getI18nLocale()
  {
    return this.i18nLocale;
  }



  public BdeLineAcI18nHistDOBranchKey setI18nLocale(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);

    this.i18nLocale = aValue;
    return this;
  }

  public Long getId()
  {
    return this.id;
  }



  public BdeLineAcI18nHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "ID", 19, 0, false);

    this.id = aValue;
    return this;
  }

  public Date getChangeStamp()
  {
    // Like the entity's getter, this returns null while changeStamp is unset.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }



  /**
   * Unlike the entity setter, this does not keep null, because aValue.getTime() is called without
   * a null check after the format check.
   */
  public BdeLineAcI18nHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LINE_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Uses the same formula as the entity's hashCode, mixing locale, id and change stamp in that
   * order with multiplier 31. Keys and entities hash alike only while the two methods stay in
   * step.
   */
  public int hashCode()
  {
    int result = 1;
    int prime = 31;
    if (this.i18nLocale == null) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    result = 31 * result + this.i18nLocale.hashCode();
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    result = 31 * result + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    result = 31 * result + this.changeStamp.hashCode();

    return result;
  }

  /**
   * Compares the fields one by one in a null-safe way, so two keys with all fields null are equal
   * even though neither can be hashed.
   */
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdeLineAcI18nHistDOBranchKey other = (BdeLineAcI18nHistDOBranchKey)aObject;
    if (this.i18nLocale == null) {
      if (other.i18nLocale != null)
        return false;
    } else if (!this.i18nLocale.equals(other.i18nLocale))
      return false;
    if (this.id == null) {
      if (other.id != null)
        return false;
    } else if (!this.id.equals(other.id))
      return false;
    if (this.changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!this.changeStamp.equals(other.changeStamp))
      return false;
    return true;
  }

  /**
   * Always passes true, as the entity's no-argument toString does.
   */
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
