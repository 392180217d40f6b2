/*
 * Holds the eight-part composite key of a TRAN_BESTPOS row: compname, createdat, machineid,
 * panelpos, partnumber, programname, slot and stamp. The full constructor and each setter pass
 * their value to DataObjectUtility.testFormat with the same column flags that the entity uses, and
 * then store it. Dates are copied when they come in and when they go out, so callers cannot change
 * a stored key timestamp. equals and hashCode follow the same rules as the entity, so a key object
 * can be hashed only after all eight fields are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranBestposDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -172313110L;

  /**
   * The no-argument constructor leaves every field null, so hashCode throws
   * until all fields are set.
   */
  public TranTranBestposDOBranchKey() {
    super();
  }

  public TranTranBestposDOBranchKey(
      final String aCompname,

      final Date aCreatedat,

      final String aMachineid,

      final Integer aPanelpos,

      final String aPartnumber,

      final String aProgramname,

      final Long aSlot,

      final Date aStamp) {

    DataObjectUtility.testFormat(aCompname, false, "TRAN_BESTPOS", "COMPNAME", 16, 0, false);
    this.compname = aCompname;

    DataObjectUtility.testFormat(aCreatedat, false, "TRAN_BESTPOS", "CREATEDAT", 11, 3, false);
    // aCreatedat.getTime() runs right after testFormat, so a null createdat ends in a
    // NullPointerException unless testFormat throws first. aStamp is handled the same way.
    this.createdat = new Date(aCreatedat.getTime());

    DataObjectUtility.testFormat(aMachineid, false, "TRAN_BESTPOS", "MACHINEID", 16, 0, false);
    this.machineid = aMachineid;

    DataObjectUtility.testFormat(aPanelpos, false, "TRAN_BESTPOS", "PANELPOS", 4, 0, false);
    this.panelpos = aPanelpos;

    DataObjectUtility.testFormat(aPartnumber, false, "TRAN_BESTPOS", "PARTNUMBER", 80, 0, false);
    this.partnumber = aPartnumber;

    DataObjectUtility.testFormat(aProgramname, false, "TRAN_BESTPOS", "PROGRAMNAME", 64, 0, false);
    this.programname = aProgramname;

    DataObjectUtility.testFormat(aSlot, false, "TRAN_BESTPOS", "SLOT", 10, 0, false);
    this.slot = aSlot;

    DataObjectUtility.testFormat(aStamp, false, "TRAN_BESTPOS", "STAMP", 11, 3, false);
    this.stamp = new Date(aStamp.getTime());

  }

  private String compname;

  private Date createdat;

  private String machineid;

  private Integer panelpos;

  private String partnumber;

  private String programname;

  private Long slot;

  private Date stamp;

  public String getCompname() {
    return this.compname;
  }

  public TranTranBestposDOBranchKey setCompname(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "COMPNAME", 16, 0, false);
    this.compname = aValue;
    return this;
  }

  public Date getCreatedat() {
    // Returns null when createdat has not been set, like the entity getter.
    return this.createdat == null ? null : new Date(this.createdat.getTime());
  }

  public TranTranBestposDOBranchKey setCreatedat(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "CREATEDAT", 11, 3, false);
    // A null argument reaches aValue.getTime() here too, so this setter cannot clear the field the
    // way the entity setter can.
    this.createdat = new Date(aValue.getTime());
    return this;
  }

  public String getMachineid() {
    return this.machineid;
  }

  public TranTranBestposDOBranchKey setMachineid(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "MACHINEID", 16, 0, false);
    this.machineid = aValue;
    return this;
  }

  public Integer getPanelpos() {
    return this.panelpos;
  }

  public TranTranBestposDOBranchKey setPanelpos(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "PANELPOS", 4, 0, false);
    this.panelpos = aValue;
    return this;
  }

  public String getPartnumber() {
    return this.partnumber;
  }

  public TranTranBestposDOBranchKey setPartnumber(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "PARTNUMBER", 80, 0, false);
    this.partnumber = aValue;
    return this;
  }

  public String getProgramname() {
    return this.programname;
  }

  public TranTranBestposDOBranchKey setProgramname(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "PROGRAMNAME", 64, 0, false);
    this.programname = aValue;
    return this;
  }

  public Long getSlot() {
    return this.slot;
  }

  public TranTranBestposDOBranchKey setSlot(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "SLOT", 10, 0, false);
    this.slot = aValue;
    return this;
  }

  public Date getStamp() {
    // Also returns null when stamp has not been set.
    return this.stamp == null ? null : new Date(this.stamp.getTime());
  }

  public TranTranBestposDOBranchKey setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_BESTPOS", "STAMP", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date do not change this key.
    this.stamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Uses the same formula, multiplier and field order as the entity's hashCode. A key and an
   * entity holding the same eight values therefore produce the same hash code.
   */
  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    if (this.compname == null) {
      throw new IllegalStateException("Identifier compname is null!");
    }
    hashCode = PRIME * hashCode + this.compname.hashCode();

    if (this.createdat == null) {
      throw new IllegalStateException("Identifier createdat is null!");
    }
    hashCode = PRIME * hashCode + this.createdat.hashCode();

    if (this.machineid == null) {
      throw new IllegalStateException("Identifier machineid is null!");
    }
    hashCode = PRIME * hashCode + this.machineid.hashCode();

    if (this.panelpos == null) {
      throw new IllegalStateException("Identifier panelpos is null!");
    }
    hashCode = PRIME * hashCode + this.panelpos.hashCode();

    if (this.partnumber == null) {
      throw new IllegalStateException("Identifier partnumber is null!");
    }
    hashCode = PRIME * hashCode + this.partnumber.hashCode();

    if (this.programname == null) {
      throw new IllegalStateException("Identifier programname is null!");
    }
    hashCode = PRIME * hashCode + this.programname.hashCode();

    if (this.slot == null) {
      throw new IllegalStateException("Identifier slot is null!");
    }
    hashCode = PRIME * hashCode + this.slot.hashCode();

    if (this.stamp == null) {
      throw new IllegalStateException("Identifier stamp is null!");
    }
    hashCode = PRIME * hashCode + this.stamp.hashCode();
    return hashCode;
  }

  /**
   * Null-safe field-by-field comparison that requires exactly the same class. A key never equals a
   * TranTranBestposDO, even when all eight values match.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final TranTranBestposDOBranchKey other = (TranTranBestposDOBranchKey) aObject;
    if (this.compname == null) {
      if (other.compname != null)
        return false;
    } else if (!this.compname.equals(other.compname))
      return false;
    if (this.createdat == null) {
      if (other.createdat != null)
        return false;
    } else if (!this.createdat.equals(other.createdat))
      return false;
    if (this.machineid == null) {
      if (other.machineid != null)
        return false;
    } else if (!this.machineid.equals(other.machineid))
      return false;
    if (this.panelpos == null) {
      if (other.panelpos != null)
        return false;
    } else if (!this.panelpos.equals(other.panelpos))
      return false;
    if (this.partnumber == null) {
      if (other.partnumber != null)
        return false;
    } else if (!this.partnumber.equals(other.partnumber))
      return false;
    if (this.programname == null) {
      if (other.programname != null)
        return false;
    } else if (!this.programname.equals(other.programname))
      return false;
    if (this.slot == null) {
      if (other.slot != null)
        return false;
    } else if (!this.slot.equals(other.slot))
      return false;
    if (this.stamp == null) {
      if (other.stamp != null)
        return false;
    } else if (!this.stamp.equals(other.stamp))
      return false;
    return true;
  }

  @Override
  public String toString() {
    // Always passes true as the trace flag, like the entity's no-argument toString.
    return DataObjectUtility.toString(this, true);
  }
}
