/*
 * Maps one row of table GLO.ARTGRP_HIST to a JPA entity whose identity is the pair artgrpId and
 * changeStamp, carried separately by GloArtgrpHistDOBranchKey as its IdClass. Every setter first
 * passes the value to DataObjectUtility.testFormat with the same nullable flag, length and
 * precision as the field's @Column, then stores it and returns this so calls can be chained. Flag
 * columns are kept as Integer 1/0 and exposed as Boolean, while status and type columns are kept
 * as raw flags and exposed through the GloArtgrpDO enums. Dates are copied on the way in and out,
 * and the nested COLUMN enum lists per-column metadata for generic code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table(name = "ARTGRP_HIST", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloArtgrpHistDOBranchKey.class)
public class GloArtgrpHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = -1188472595L;



  /**
   * Not nullable and at most 40 long, the same limits setArtgrp checks and COLUMN.ARTGRP reports.
   */
  @Column(name = "ARTGRP", precision = 0, length = 40, table = "ARTGRP_HIST", nullable = false)
  private String artgrp;

  /**
   * First half of the composite key; hashCode throws while this is still null.
   */
  @Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "ARTGRP_HIST", nullable = false)
  @Id
  private Long artgrpId;

  /**
   * Holds the raw flag only; callers see it as GloArtgrpDO.STATUS through getArtgrpStatus and
   * setArtgrpStatus.
   */
  @Column(name = "ARTGRP_STATUS", precision = 0, length = 2, table = "ARTGRP_HIST", nullable = true)
  private Integer artgrpStatus;

  @Column(name = "ARTGRP_STATUS_COMMENT", precision = 0, length = 80, table = "ARTGRP_HIST", nullable = true)
  private String artgrpStatusComment;

  /**
   * One-character flag, read and written only through GloArtgrpDO.ARTGRPTYP.
   */
  @Column(name = "ARTGRP_TYP", precision = 0, length = 1, table = "ARTGRP_HIST", nullable = true)
  private String artgrpTyp;



  @Column(name = "BEZEICHNUNG", precision = 0, length = 80, table = "ARTGRP_HIST", nullable = false)
  private String bezeichnung;



  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "ARTGRP_HIST", nullable = false)
  private Long clientId;



  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "ARTGRP_HIST", nullable = true)
  private Long companyId;



  @Column(name = "DEF_ARTIKEL_TYP", precision = 0, length = 10, table = "ARTGRP_HIST", nullable = true)
  private Long defArtikelTyp;



  @Column(name = "DEFAULT_WDUP_ID", precision = 0, length = 19, table = "ARTGRP_HIST", nullable = true)
  private Long defaultWdupId;



  /**
   * Left as a plain Integer, unlike the other length-1 flag columns below, which are exposed as
   * Boolean.
   */
  @Column(name = "IS_DELETED", precision = 0, length = 1, table = "ARTGRP_HIST", nullable = false)
  private Integer isDeleted;



  @Column(name = "KOSTEN", precision = 0, length = 10, table = "ARTGRP_HIST", nullable = true)
  private Long kosten;



  /**
   * Stores 1, 0 or null; the Boolean accessors do the conversion.
   */
  @Column(name = "MULTIPLE_LOT_ACTIVATION", precision = 0, length = 1, table = "ARTGRP_HIST", nullable = true)
  private Integer multipleLotActivation;



  /**
   * Precision 3 with length 11, the same pair setStamp hands to testFormat.
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "ARTGRP_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;



  @Column(name = "WERK_ID", precision = 0, length = 19, table = "ARTGRP_HIST", nullable = false)
  private Long werkId;



  @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "ARTGRP_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date archivStamp;



  @Column(name = "MATERIAL_TRANSFER", precision = 0, length = 1, table = "ARTGRP_HIST", nullable = true)
  private Integer materialTransfer;



  @Column(name = "CREATED", precision = 3, length = 14, table = "ARTGRP_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;



  @Column(name = "CIRC_LOT", precision = 0, length = 1, table = "ARTGRP_HIST", nullable = true)
  private Integer circLot;



  @Column(name = "CIRC_LOT_AUTO_RELEASE_TIME", precision = 0, length = 9, table = "ARTGRP_HIST", nullable = true)
  private Integer circLotAutoReleaseTime;



  @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "ARTGRP_HIST", nullable = true)
  private Integer hasAttributes;



  /**
   * Second half of the composite key; like artgrpId it must be set before hashCode is called.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARTGRP_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;



  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARTGRP_HIST", nullable = false)
  private Long changeUserId;



  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARTGRP_HIST", nullable = true)
  private String changeComment;



  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ARTGRP_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  public String getArtgrp() {
    return artgrp;
  }

  public GloArtgrpHistDO setArtgrp(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "ARTGRP", 40, 0, false);
    this.artgrp = aValue;
    return this;

  }

  public Long getArtgrpId() {
    return artgrpId;
  }

  public GloArtgrpHistDO setArtgrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "ARTGRP_ID", 10, 0, false);
    this.artgrpId = aValue;
    return this;

  }

  /**
   * The stored flag, possibly null, is mapped by GloArtgrpDO.STATUS.getForFlag; that method
   * decides the result for unknown or null flags.
   */
  public GloArtgrpDO.STATUS getArtgrpStatus() {
    return GloArtgrpDO.STATUS.getForFlag(this.artgrpStatus);
  }

  /**
   * A null status clears the column; otherwise only the enum's flag is stored, with no testFormat
   * call.
   */
  public GloArtgrpHistDO setArtgrpStatus(GloArtgrpDO.STATUS aValue) {
    if (aValue != null) {
      this.artgrpStatus = aValue.getFlag();
    } else {
      this.artgrpStatus = null;
    }

    return this;

  }

  public String getArtgrpStatusComment() {
    return artgrpStatusComment;
  }

  public GloArtgrpHistDO setArtgrpStatusComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "ARTGRP_STATUS_COMMENT", 80, 0, false);
    this.artgrpStatusComment = aValue;
    return this;

  }

  public GloArtgrpDO.ARTGRPTYP getArtgrpTyp() {
    return GloArtgrpDO.ARTGRPTYP.getForFlag(this.artgrpTyp);
  }

  /**
   * Null clears the column, while UNDEF is skipped and leaves whatever flag was stored before.
   */
  public GloArtgrpHistDO setArtgrpTyp(GloArtgrpDO.ARTGRPTYP aValue) {
    if (aValue == null) {
      this.artgrpTyp = null;
    } else if (aValue != GloArtgrpDO.ARTGRPTYP.UNDEF) {
      this.artgrpTyp = aValue.getFlag();
    }

    return this;

  }

  public String getBezeichnung() {
    return bezeichnung;
  }

  public GloArtgrpHistDO setBezeichnung(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "BEZEICHNUNG", 80, 0, false);
    this.bezeichnung = aValue;
    return this;

  }

  public Long getClientId() {
    return clientId;
  }

  public GloArtgrpHistDO setClientId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "CLIENT_ID", 19, 0, false);
    this.clientId = aValue;
    return this;

  }

  public Long getCompanyId() {
    return companyId;
  }

  public GloArtgrpHistDO setCompanyId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "COMPANY_ID", 19, 0, false);
    this.companyId = aValue;
    return this;

  }

  public Long getDefArtikelTyp() {
    return defArtikelTyp;
  }

  public GloArtgrpHistDO setDefArtikelTyp(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "DEF_ARTIKEL_TYP", 10, 0, false);
    this.defArtikelTyp = aValue;
    return this;

  }

  public Long getDefaultWdupId() {
    return defaultWdupId;
  }

  public GloArtgrpHistDO setDefaultWdupId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "DEFAULT_WDUP_ID", 19, 0, false);
    this.defaultWdupId = aValue;
    return this;

  }

  public Integer getIsDeleted() {
    return isDeleted;
  }

  public GloArtgrpHistDO setIsDeleted(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "IS_DELETED", 1, 0, false);
    this.isDeleted = aValue;
    return this;

  }

  public Long getKosten() {
    return kosten;
  }

  public GloArtgrpHistDO setKosten(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "KOSTEN", 10, 0, false);
    this.kosten = aValue;
    return this;

  }

  /**
   * String.valueOf turns the stored 1, 0 or null into the text "1", "0" or "null", which
   * ValueParser then reads as a Boolean.
   */
  public Boolean isMultipleLotActivation() {
    return ValueParser.format(Boolean.class, String.valueOf(this
            .multipleLotActivation));
  }

  /**
   * true becomes 1 and false 0; null skips the check and clears the column.
   */
  public GloArtgrpHistDO setMultipleLotActivation(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = (aValue == true ? 1 : 0);
      DataObjectUtility.testFormat(temp, true, "ARTGRP_HIST", "MULTIPLE_LOT_ACTIVATION", 1, 0, false);
    }
    this.multipleLotActivation = temp;
    return this;
  }

  public Date getStamp() {
    // Hands out a copy, so a caller changing the returned Date does not change the entity.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public GloArtgrpHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "STAMP", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date do not reach the entity.
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;

  }

  public Long getWerkId() {
    return werkId;
  }

  public GloArtgrpHistDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;

  }

  public Date getArchivStamp() {
    return archivStamp != null ? new Date(archivStamp.getTime()) : null;
  }

  public GloArtgrpHistDO setArchivStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "ARCHIV_STAMP", 14, 3, false);
    this.archivStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;

  }

  public Boolean isMaterialTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this
            .materialTransfer));
  }

  public GloArtgrpHistDO setMaterialTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = (aValue == true ? 1 : 0);
      DataObjectUtility.testFormat(temp, true, "ARTGRP_HIST", "MATERIAL_TRANSFER", 1, 0, false);
    }
    this.materialTransfer = temp;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public GloArtgrpHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;

  }

  public Boolean isCircLot() {
    return ValueParser.format(Boolean.class, String.valueOf(this.circLot));
  }

  public GloArtgrpHistDO setCircLot(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = (aValue == true ? 1 : 0);
      DataObjectUtility.testFormat(temp, true, "ARTGRP_HIST", "CIRC_LOT", 1, 0, false);
    }
    this.circLot = temp;
    return this;
  }

  public Integer getCircLotAutoReleaseTime() {
    return circLotAutoReleaseTime;
  }

  public GloArtgrpHistDO setCircLotAutoReleaseTime(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "CIRC_LOT_AUTO_RELEASE_TIME", 9, 0, false);
    this.circLotAutoReleaseTime = aValue;
    return this;

  }

  public Boolean isHasAttributes() {
    return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
  }

  public GloArtgrpHistDO setHasAttributes(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = (aValue == true ? 1 : 0);
      DataObjectUtility.testFormat(temp, true, "ARTGRP_HIST", "HAS_ATTRIBUTES", 1, 0, false);
    }
    this.hasAttributes = temp;
    return this;
  }

  /**
   * The four change-related accessors that follow implement HistoryDataObject, with the same copy
   * and check rules as the other columns.
   */
  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public GloArtgrpHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;

  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public GloArtgrpHistDO setChangeUserId(Long aValue) {
    // Length 20 here, one more than the 19 used for the other id columns.
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;

  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public GloArtgrpHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;

  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public GloArtgrpHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;

  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (getClass() != aObject.getClass()) {
      return false;
    }
    final com.peldato.mes.core.domain.entity.GloArtgrpHistDO other = (com.peldato.mes.core.domain.entity.GloArtgrpHistDO) aObject;
    // Two null ids count as equal here, while hashCode throws for them.
    if (this.artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
      }
    } else if (!this.artgrpId.equals(other.artgrpId)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // A null id throws IllegalStateException, so an entity must have both key fields set before it
    // goes into a HashSet or HashMap.
    if (this.artgrpId == null) {
      throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + this.artgrpId.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * The trace flag is passed through unchanged; toString() always asks for true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Per-column metadata for code that works on columns generically, one constant per mapped field.
   */
  public static enum COLUMN implements ColumnInfo {

    ARTGRP(78188,false, 40, java.lang.String.class), ARTGRP_ID(0,false, 10, java.lang.Long.class), ARTGRP_STATUS(0,true, 2, GloArtgrpDO.STATUS.class), ARTGRP_STATUS_COMMENT(0,true, 80, java.lang.String.class), ARTGRP_TYP(0,true, 1, GloArtgrpDO.ARTGRPTYP.class), BEZEICHNUNG(78189,false, 80, java.lang.String.class), CLIENT_ID(0,false, 19, java.lang.Long.class), COMPANY_ID(0,true, 19, java.lang.Long.class), DEF_ARTIKEL_TYP(0,true, 10, java.lang.Long.class), DEFAULT_WDUP_ID(0,true, 19, java.lang.Long.class), IS_DELETED(0,false, 1, java.lang.Integer.class), KOSTEN(0,true, 10, java.lang.Long.class), MULTIPLE_LOT_ACTIVATION(0,true, 1, java.lang.Boolean.class), STAMP(0,false, 11, java.util.Date.class), WERK_ID(0,false, 19, java.lang.Long.class), ARCHIV_STAMP(0,true, 14, java.util.Date.class), MATERIAL_TRANSFER(0,true, 1, java.lang.Boolean.class), CREATED(0,true, 14, java.util.Date.class), CIRC_LOT(0,true, 1, java.lang.Boolean.class), CIRC_LOT_AUTO_RELEASE_TIME(0,true, 9, java.lang.Integer.class), HAS_ATTRIBUTES(0,true, 1, java.lang.Boolean.class), CHANGE_STAMP(93007,false, 11, java.util.Date.class), CHANGE_USER_ID(81537,false, 20, java.lang.Long.class), CHANGE_COMMENT(93008,true, 80, java.lang.String.class), DELETED_STAMP(93009,true, 11, java.util.Date.class);
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;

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
    public String toString() {
      // A positive resource id gives a text from ResourcePool; a zero id falls back to the
      // constant name, so ARTGRP_ID prints as "ARTGRP_ID".
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return name();
      }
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

}
