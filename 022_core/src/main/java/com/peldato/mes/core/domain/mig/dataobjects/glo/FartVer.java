package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;

/**
 * FartVer = Fehlerartenversion
 */
public class FartVer implements DataObject, Cloneable {
  /** Identifikation des Moduls. */
  static final String MODUL_NAME = "FartVer";

  /** Default-Datum */
  static final Date defDate = new Date(-1);

  /**
   * Serial Number
   */
  static final long serialVersionUID = 9031988531163815009L;

  // Attribute
  private long          wdupId;
  /**
   * Marks objectId as the key column named "id" for the I18n handling.
   */
  @I18nColumn(name = "id")
  private long          objectId;
  private long          fart;
  private long          stkVers;
  private Date          validFrom;
  private Date          validTo;
  private Date          fartStg;
  private String        text;
  private long          fartProz;
  private Date          created;
  /**
   * userId is a String here, while editUserId is a long.
   */
  private String        userId;
  private Date          stamp;
  private long          editUserId;
  private Date          editDate;
  private String        changeNote;
  private long          clientId;
  private long          companyId;
  private long          werkId;
  private boolean       released;
  private long  wfValidProcessId;
  private int   wfValidState;
  private Date  wfValidReleasedDate;
  private long  wfProcessId;
  private int   wfState;
  private Date  wfReleasedDate;
  private String artikel;
  private String artBez;
  /**
   * Not copied by clone(FartVer).
   */
  private long          lastWfValidProcessId;

  /**
   * Transient, so it is lost on serialization, and clone does not copy it; getArtBez(true) then
   * falls back to the raw artBez.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  /**
   * Autoboxes the long, so the result is never null.
   */
  public Long getLastWfValidProcessIdObj() {
    return lastWfValidProcessId;
  }

  public long getLastWfValidProcessId() {
    return lastWfValidProcessId;
  }

  public void setLastWfValidProcessId(long lastWfValidProcessId) {
    this.lastWfValidProcessId = lastWfValidProcessId;
  }

  /**
   * @return the artBez
   */
  public String getArtBez() {
    return artBez;
  }

  /**
   * @param artBez the artBez to set
   */
  public void setArtBez(String artBez) {
    this.artBez = artBez;
  }

  /**
   * @return the artikel
   */
  public String getArtikel() {
    return artikel;
  }

  /**
   * @param artikel the artikel to set
   */
  public void setArtikel(String artikel) {
    this.artikel = artikel;
  }

// Public Methods

  /**
    Get the value of wdupId.
    Datenbank ID, SEQ_ID.
    @return Value of property wdupId. */
  public long getWdupId() {
    return wdupId;
  } // getWdupId

  /**
    Get the value of objectId.
    Fachlicher Schluessel, NICE_ID.
    @return Value of property objectId. */
  public long getObjectId() {
    return objectId;
  } // getObjectId

  /**
    Get the value of fart.
    Fehlerart.
    @return Value of property fart. */
  public long getFart() {
    return fart;
  } // getFart

  /**
    Get the value of stkVers.
    Stuecklistenversion.
    @return Value of property stkVers. */
  public long getStkVers() {
    return stkVers;
  } // getStkVers

  /**
    Get the value of validFrom.
    Gueltigkeit gueltig von.
    @return Value of property validFrom. */
  public Date getValidFrom() {
    return validFrom;
  } // getValidFrom

  /**
    Get the value of validTo.
    Gueltigkeit gueltig bis.
    @return Value of property validTo. */
  public Date getValidTo() {
    return validTo;
  } // getValidTo

  /**
    Get the value of fartStg.
    Fehlerart Stufung.
    @return Value of property fartStg. */
  public Date getFartStg() {
    return fartStg;
  } // getFartStg

  /**
    Get the value of text.
    Beschreibung Fehlerart.
    @return Value of property text. */
  public String getText() {
    return text;
  } // getText

  /**
    Get the value of fartProz.
    Fehlerart Prozess.
    @return Value of property fartProz. */
  public long getFartProz() {
    return fartProz;
  } // getFartProz

  /**
    Get the value of created.
    Zeitpunkt der Erzeugung.
    @return Value of property created. */
  public Date getCreated() {
    return created;
  } // getCreated

  /**
    Get the value of userId.
    Benutzer, von dem das Objekt erzeugt wurde.
    @return Value of property userId. */
  public String getUserId() {
    return userId;
  } // getUserId

  /**
    Get the value of stamp.
    Zeitpunkt der letzten Änderung.
    @return Value of property stamp. */
  public Date getStamp() {
    return stamp;
  } // getStamp

  /**
    Get the value of editUserId.
    Benutzer der letzten Änderung.
    @return Value of property editUserId. */
  public long getEditUserId() {
    return editUserId;
  } // getEditUserId

  /**
    Get the value of editDate.
    Zeitpunkt der Edition.
    @return Value of property editDate. */
  public Date getEditDate() {
    return editDate;
  } // getEditDate

  /**
    Get the value of changeNote.
    Aenderunbsgrund.
    @return Value of property changeNote. */
  public String getChangeNote() {
    return changeNote;
  } // getChangeNote

  /**
    Get the value of clientId.
    Legt fest, welcher Mandant über das mit diesem Objekt referenzierte ERP-Objekt verfügen kann.
    @return Value of property clientId. */
  public long getClientId() {
    return clientId;
  } // getClientId
  public long getCompanyId() {
    return companyId;
  } // getCompanyId
  public long getWerkId() {
    return werkId;
  } // getWerkId

  public boolean isReleased() {
    return released;
  }
  public long getWfValidProcessId() {
    return wfValidProcessId;
  }
  public int getWfValidState() {
    return wfValidState;
  }
  public Date getWfValidReleasedDate() {
    return wfValidReleasedDate;
  }
  public long getWfProcessId() {
    return wfProcessId;
  }
  public int getWfState() {
    return wfState;
  }

  public Date getWfReleasedDate() {
    return wfReleasedDate;
  }

  /**
    Get the value of wdupId.
    Datenbank ID, SEQ_ID.
    @return Value of property wdupId. */
  public Long getWdupIdObj() {
    return Long.valueOf(wdupId);
  } // getWdupIdObj

  /**
    Get the value of objectId.
    Fachlicher Schluessel, NICE_ID.
    @return Value of property objectId. */
  public Long getObjectIdObj() {
    return Long.valueOf(objectId);
  } // getObjectIdObj

  /**
    Get the value of fart.
    Fehlerart.
    @return Value of property fart. */
  public Long getFartObj() {
    return Long.valueOf(fart);
  } // getFartObj

  /**
    Get the value of stkVers.
    Stuecklistenversion.
    @return Value of property stkVers. */
  public Long getStkVersObj() {
    return Long.valueOf(stkVers);
  } // getStkVersObj

  /**
    Get the value of fartProz.
    Fehlerart Prozess.
    @return Value of property fartProz. */
  public Long getFartProzObj() {
    return Long.valueOf(fartProz);
  } // getFartProzObj

  /**
    Get the value of editUserId.
    Benutzer der letzten Änderung.
    @return Value of property editUserId. */
  public Long getEditUserIdObj() {
    return Long.valueOf(editUserId);
  } // getEditUserIdObj

  /**
    Get the value of clientId.
    Legt fest, welcher Mandant über das mit diesem Objekt referenzierte ERP-Objekt verfügen kann.
    @return Value of property clientId. */
  public Long getClientIdObj() {
    return Long.valueOf(clientId);
  } // getClientIdObj
  public Long getCompanyIdObj() {
    return Long.valueOf(companyId);
  } // getCompanyIdObj
  public Long getWerkIdObj() {
    return Long.valueOf(werkId);
  } // getWerkIdObj

  /**
   * Autoboxed, so the result is never null; a flag that was never set gives false.
   */
  public Boolean isReleasedObj() {
    return released;
  }

  public Long getWfValidProcessIdObj() {
    return wfValidProcessId;
  }
  public Integer getWfValidStateObj() {
    return wfValidState;
  }

  public Long getWfProcessIdObj() {
    return wfProcessId;
  }

  public Integer getWfStateObj() {
    return wfState;
  }

  /**
    Set the value of wdupId.
    Datenbank ID, SEQ_ID.
    @param pWdupId New value of property wdupId. */
  public void setWdupId(long pWdupId) {
    wdupId = pWdupId;
  } // setWdupId

  /**
    Set the value of objectId.
    Fachlicher Schluessel, NICE_ID.
    @param pObjectId New value of property objectId. */
  public void setObjectId(long pObjectId) {
    objectId = pObjectId;
  } // setObjectId

  /**
    Set the value of fart.
    Fehlerart.
    @param pFart New value of property fart. */
  public void setFart(long pFart) {
    fart = pFart;
  } // setFart

  /**
    Set the value of stkVers.
    Stuecklistenversion.
    @param pStkVers New value of property stkVers. */
  public void setStkVers(long pStkVers) {
    stkVers = pStkVers;
  } // setStkVers

  /**
    Set the value of validFrom.
    Gueltigkeit gueltig von.
    @param pValidFrom New value of property validFrom. */
  public void setValidFrom(Date pValidFrom) {
    validFrom = pValidFrom;
  } // setValidFrom

  /**
    Set the value of validTo.
    Gueltigkeit gueltig bis.
    @param pValidTo New value of property validTo. */
  public void setValidTo(Date pValidTo) {
    validTo = pValidTo;
  } // setValidTo

  /**
    Set the value of fartStg.
    Fehlerart Stufung.
    @param pFartStg New value of property fartStg. */
  public void setFartStg(Date pFartStg) {
    fartStg = pFartStg;
  } // setFartStg

  /**
    Set the value of text.
    Beschreibung Fehlerart.
    @param pText New value of property text. */
  public void setText(String pText) {
    text = pText;
  } // setText

  /**
    Set the value of fartProz.
    Fehlerart Prozess.
    @param pFartProz New value of property fartProz. */
  public void setFartProz(long pFartProz) {
    fartProz = pFartProz;
  } // setFartProz

  /**
    Set the value of created.
    Zeitpunkt der Erzeugung.
    @param pCreated New value of property created. */
  public void setCreated(Date pCreated) {
    created = pCreated;
  } // setCreated

  /**
    Set the value of userId.
    Benutzer, von dem das Objekt erzeugt wurde.
    @param pUserId New value of property userId. */
  public void setUserId(String pUserId) {
    userId = pUserId;
  } // setUserId

  /**
    Set the value of stamp.
    Zeitpunkt der letzten Änderung.
    @param pStamp New value of property stamp. */
  public void setStamp(Date pStamp) {
    stamp = pStamp;
  } // setStamp

  /**
    Set the value of editUserId.
    Benutzer der letzten Änderung.
    @param pEditUserId New value of property editUserId. */
  public void setEditUserId(long pEditUserId) {
    editUserId = pEditUserId;
  } // setEditUserId

  /**
    Set the value of editDate.
    Zeitpunkt der Edition.
    @param pEditDate New value of property editDate. */
  public void setEditDate(Date pEditDate) {
    editDate = pEditDate;
  } // setEditDate

  /**
    Set the value of changeNote.
    Aenderunbsgrund.
    @param pChangeNote New value of property changeNote. */
  public void setChangeNote(String pChangeNote) {
    changeNote = pChangeNote;
  } // setChangeNote

  /**
    Set the value of clientId.
    Legt fest, welcher Mandant über das mit diesem Objekt referenzierte ERP-Objekt verfügen kann.
    @param pClientId New value of property clientId. */
  public void setClientId(long pClientId) {
    clientId = pClientId;
  } // setClientId
  public void setCompanyId(long pCompanyId) {
    companyId = pCompanyId;
  } // setCompanyId
  public void setWerkId(long pWerkId) {
    werkId = pWerkId;
  } // setWerkId



  public void setReleased(boolean released) {
    this.released = released;
  }

  public void setWfValidProcessId(long wfValidProcessId) {
    this.wfValidProcessId = wfValidProcessId;
  }

  public void setWfValidState(int wfValidState) {
    this.wfValidState = wfValidState;
  }
  public void setWfValidReleasedDate(Date wfValidReleasedDate) {
    this.wfValidReleasedDate = wfValidReleasedDate;
  }
  public void setWfProcessId(long wfProcessId) {
    this.wfProcessId = wfProcessId;
  }

  public void setWfState(int wfState) {
    this.wfState = wfState;
  }

  public void setWfReleasedDate(Date wfReleasedDate) {
    this.wfReleasedDate = wfReleasedDate;
  }

  /**
   * Copies the fields of the argument into this object. A null argument returns before any copy.
   * artikel, artBez, lastWfValidProcessId and i18nAdis are not copied.
   */
  public void clone(FartVer clone)
  throws CloneNotSupportedException {
    if (null == clone) {
      return;
    } // if

    // Result is dropped; only Object.clone's checks run.
    super.clone();

    wdupId = clone.getWdupId();
    objectId = clone.getObjectId();
    fart = clone.getFart();
    stkVers = clone.getStkVers();
    // Dates are shared references, not copies.
    validFrom = clone.getValidFrom();
    validTo = clone.getValidTo();
    fartStg = clone.getFartStg();
    text = clone.getText();
    fartProz = clone.getFartProz();
    created = clone.getCreated();
    userId = clone.getUserId();
    stamp = clone.getStamp();
    editUserId = clone.getEditUserId();
    editDate = clone.getEditDate();
    changeNote = clone.getChangeNote();
    clientId = clone.getClientId();
    companyId = clone.getCompanyId();
    werkId = clone.getWerkId();
    released = clone.isReleased();
    wfValidProcessId = clone.getWfValidProcessId();
    wfValidState = clone.getWfValidState();
    wfValidReleasedDate = clone.getWfValidReleasedDate();
    wfProcessId = clone.getWfProcessId();
    wfState = clone.getWfState();
    wfReleasedDate = clone.getWfReleasedDate();
  }

  /**
   * @param i18nTranslate Übersetzten Wert abfragen?
   * @return der (eventuell) übersetzte Wert der artBez.
   */
  public String getArtBez(boolean i18nTranslate) {
    // Translation is used only when it is requested and i18nAdis is set; otherwise artBez is
    // returned as it is.
    return i18nTranslate && i18nAdis != null ? i18nAdis.getArtbez(artBez) : artBez;
  }
}
