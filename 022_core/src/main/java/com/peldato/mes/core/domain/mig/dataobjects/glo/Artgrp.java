/*
 * Holds one article group as a mutable data object: its code, description, cost, type, status,
 * client, company and plant ids, flags and timestamps, plus an optional translation object.
 * getBezeichnung(true) and toString use the description from that translation object when one is
 * attached and otherwise fall back to the stored bezeichnung. clone(Artgrp) fills this instance
 * from another one, field by field.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloArtgrpI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;

public class Artgrp implements DataObject, Cloneable {

  static final String MODUL_NAME = "Artgrp";

  static final Date defDate = new Date(-1);

  public static final int AVAILABLE = 0;

  public static final int BLOCKED = 10;

  static final long serialVersionUID = -854163454221511745L;

  /**
   * Marked transient, so it is not serialized and is null after deserialization;
   * getBezeichnung(true) then falls back to the stored description.
   */
  @I18nTranslatable
  private transient GloArtgrpI18nDO i18nArtGrp;

  @I18nColumn(name = "id")
  private long artgrpId;

  private String artgrp;

  private String bezeichnung;

  private long kosten;

  private char artgrpTyp;

  private long defaultWdupId;

  private Date stamp;

  private boolean isDeleted;

  private long clientId;

  private long defArtikelTyp;

  private long companyId;

  private int mdaElementCount;

  private boolean multipleLotActivation;

  private long werkId;

  /**
   * The primitive default of 0 equals AVAILABLE, so a new group has that status value until it is
   * set.
   */
  private int artgrpStatus;

  private String artgrpStatusComment;

  private boolean materialTransfer;

  private boolean hasAttributes;

  private Date created;

  /**
   * These boxed fields start with non-null defaults (false and -1), but their setters accept null.
   * Callers that unbox isCircLot or getCircLotAutoReleaseTime must therefore expect null after
   * such a set.
   */
  private Boolean circLot = false;

  private Integer circLotAutoReleaseTime = -1;

  public boolean isMaterialTransfer() {
    return this.materialTransfer;
  }

  public long getArtgrpId() {
    return this.artgrpId;
  }

  public String getArtgrp() {
    return this.artgrp;
  }

  public String getBezeichnung() {
    return this.bezeichnung;
  }

  public long getKosten() {
    return this.kosten;
  }

  public char getArtgrpTyp() {
    return this.artgrpTyp;
  }

  public long getDefaultWdupId() {
    return this.defaultWdupId;
  }

  public Date getStamp() {
    return this.stamp;
  }

  public boolean isIsDeleted() {
    return this.isDeleted;
  }

  public long getClientId() {
    return this.clientId;
  }

  public long getDefArtikelTyp() {
    return this.defArtikelTyp;
  }

  public long getCompanyId() {
    return this.companyId;
  }

  public long getWerkId() {
    return this.werkId;
  }

  public int getArtgrpStatus() {
    return this.artgrpStatus;
  }

  public String getArtgrpStatusComment() {
    return artgrpStatusComment;
  }

  /**
   * The *Obj getters box the primitives with valueOf and never return null.
   */
  public Long getArtgrpIdObj() {
    return Long.valueOf(artgrpId);
  }

  public Long getKostenObj() {
    return Long.valueOf(kosten);
  }

  public Character getArtgrpTypObj() {
    return Character.valueOf(artgrpTyp);
  }

  public Long getDefaultWdupIdObj() {
    return Long.valueOf(defaultWdupId);
  }

  public Boolean isIsDeletedObj() {
    return Boolean.valueOf(isDeleted);
  }

  public Long getClientIdObj() {
    return Long.valueOf(clientId);
  }

  public Long getDefArtikelTypObj() {
    return Long.valueOf(defArtikelTyp);
  }

  public Long getCompanyIdObj() {
    return Long.valueOf(companyId);
  }

  public Long getWerkIdObj() {
    return Long.valueOf(werkId);
  }

  public Integer getArtgrpStatusObj() {
    return Integer.valueOf(artgrpStatus);
  }

  public void setMaterialTransfer(boolean isMaterialTransfer) {
    this.materialTransfer = isMaterialTransfer;
  }

  public void setArtgrpId(long artgrpId) {
    this.artgrpId = artgrpId;
  }

  public void setArtgrp(String artgrp) {
    this.artgrp = artgrp;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public void setKosten(long kosten) {
    this.kosten = kosten;
  }

  public void setArtgrpTyp(char artgrpTyp) {
    this.artgrpTyp = artgrpTyp;
  }

  public void setDefaultWdupId(long defaultWdupId) {
    this.defaultWdupId = defaultWdupId;
  }

  public void setStamp(Date stamp) {
    this.stamp = stamp;
  }

  public void setIsDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public void setDefArtikelTyp(long defArtikelTyp) {
    this.defArtikelTyp = defArtikelTyp;
  }

  public void setCompanyId(long companyId) {
    this.companyId = companyId;
  }

  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }

  public void setArtgrpStatus(int artgrpStatus) {
    this.artgrpStatus = artgrpStatus;
  }

  public void setArtgrpStatusComment(String artgrpStatusComment) {
    this.artgrpStatusComment = artgrpStatusComment;
  }

  public Date getCreated() {
    return created;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public Boolean isCircLot() {
    return circLot;
  }

  public void setCircLot(Boolean circLot) {
    this.circLot = circLot;
  }

  public Integer getCircLotAutoReleaseTime() {
    return circLotAutoReleaseTime;
  }

  public void setCircLotAutoReleaseTime(Integer circLotAutoReleaseTime) {
    this.circLotAutoReleaseTime = circLotAutoReleaseTime;
  }

  /**
   * Copies the other group's fields into this instance, and a null argument does nothing.
   * mdaElementCount and multipleLotActivation are read straight from the other object's private
   * fields, which is allowed within the same class. Dates and the Boolean and Integer values are
   * shared by reference. The transient translation object and hasAttributes are not among the
   * copied fields, so they keep this instance's values.
   */
  public void clone(Artgrp clone) throws CloneNotSupportedException {
    if (clone == null) {
      return;
    }
    super.clone();
    this.artgrpId = clone.getArtgrpId();
    this.artgrp = clone.getArtgrp();
    this.bezeichnung = clone.getBezeichnung();
    this.kosten = clone.getKosten();
    this.artgrpTyp = clone.getArtgrpTyp();
    this.defaultWdupId = clone.getDefaultWdupId();
    this.stamp = clone.getStamp();
    this.isDeleted = clone.isIsDeleted();
    this.clientId = clone.getClientId();
    this.defArtikelTyp = clone.getDefArtikelTyp();
    this.companyId = clone.getCompanyId();
    this.mdaElementCount = clone.mdaElementCount;
    this.multipleLotActivation = clone.multipleLotActivation;
    this.werkId = clone.getWerkId();
    this.artgrpStatus = clone.getArtgrpStatus();
    this.artgrpStatusComment = clone.getArtgrpStatusComment();
    this.materialTransfer = clone.isMaterialTransfer();
    this.created = clone.getCreated();
    this.circLot = clone.isCircLot();
    this.circLotAutoReleaseTime = clone.getCircLotAutoReleaseTime();

  }

  /**
   * With a positive id the result is the code, a dash and the description (translated if
   * possible). For example, id 7, artgrp "AG1", bezeichnung "Bolts" and no translation give
   * "AG1-Bolts". With an id of 0 or below only artgrp is returned, which is null if it was never
   * set. In the first case a null part prints as "null".
   */
  @Override
  public String toString() {
    if (artgrpId > 0) {
      return this.getArtgrp() + "-" + this.getBezeichnung(true);
    }
    return this.getArtgrp();
  }

  public int getMdaElementCount() {
    return mdaElementCount;
  }

  public void setMdaElementCount(int mdaElementCount) {
    this.mdaElementCount = mdaElementCount;
  }

  public boolean isMultipleLotActivation() {
    return multipleLotActivation;
  }

  public void setMultipleLotActivation(boolean multipleLotActivation) {
    this.multipleLotActivation = multipleLotActivation;
  }

  public boolean isHasAttributes() {
    return hasAttributes;
  }

  public void setHasAttributes(boolean hasAttributes) {
    this.hasAttributes = hasAttributes;
  }

  /**
   * @return bezeichnung for artgrp
   */
  public String getBezeichnung(boolean i18nTranslated) {
    // The translation object is used only when requested and attached, and it receives the stored
    // description as its argument. Otherwise the stored description is returned, which may be
    // null.
    return i18nTranslated && i18nArtGrp != null ? i18nArtGrp.getBezeichnung(this.bezeichnung)
        : this.bezeichnung;
  }
}
