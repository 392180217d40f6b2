/*
 * Holds one advice record as a mutable data object: its ids, validity dates, type codes, text
 * lines, the owning user, change details and a list of confirmations. Each id-like long starts at
 * -1 and each String starts as an empty string, so a new object has no null Strings; the Date
 * fields and the confirmation list start as null. Confirmations are tied to adviceId, because
 * setConfirmations and addConfirmation both reject entries whose advice id differs, so adviceId
 * must be set before confirmations are attached. clone(AdviceHist) overwrites this instance with
 * another one's field values and shares its mutable objects.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class AdviceHist implements DataObject, Cloneable {

  private static final long serialVersionUID = 3810354468091115781L;

  static final String MODUL_NAME = "AdviceHist";

  static final Date defDate = new Date(-1);

  private long adviceId;

  private String adviceName = "";

  private long objectId = -1;

  private String artBez = "";

  private String artikel = "";

  private long chargeNr = -1;

  private String chargeBez = "";

  private String chargeExt = "";

  private long wdupId = -1;

  private long wdupPosId = -1;

  private long snrId = -1;

  private String snrExt = "";

  private long werkId = -1;

  private String werkBez = "";

  private long lineId = -1;

  private String lineBez = "";

  private long maGrpId = -1;

  private String maGrpBez = "";

  private long kapId = -1;

  private String kapBez = "";

  private long erpGrpId = -1;

  private String erpGrpBez = "";

  private String erpGrpNr = "";

  private long artgrpId = -1;

  private String artGrpBez = "";

  /**
   * validFrom and validTo start as null, and no setter checks them against each other.
   */
  private Date validFrom = null;

  private Date validTo = null;

  private boolean active = true;

  private long txtCode = -1;

  private int reminderType = 0;

  /**
   * A new advice is active, with reminder type 0 and advice type 2; neither constructor changes
   * these defaults.
   */
  private int adviceType = 2;

  private long mdaRootKeyId = -1;

  private long userId = -1;

  private String userName = "";

  private String userFirstName = "";

  private Date stamp = null;

  /**
   * Starts as a one-element array holding an empty string, so getTxt returns a non-null array
   * unless setTxt is given null. The array is handed out and taken in by reference, not copied.
   */
  private String[] txt = { "" };

  /**
   * Raw list of AdviceConfirmation objects. It stays null until setConfirmations or
   * addConfirmation runs, so getConfirmations can return null.
   */
  private ArrayList confirmations;

  private Date changeStamp = null;

  private String changeComment = "";

  private long changeUserId = -1;

  public AdviceHist() {
  }

  /**
   * kern über id gefüllte objekt
   */
  public AdviceHist(long aId, String aName, Date vFrom, Date vTo, long aUId) {
    // Only these five fields are set. Every other field keeps its default (-1, empty string, null
    // or active true), and confirmations stay null.
    adviceId = aId;
    adviceName = aName;
    validFrom = vFrom;
    validTo = vTo;
    userId = aUId;
  }

  public long getAdviceId() {
    return this.adviceId;
  }

  public String getAdviceName() {
    return this.adviceName;
  }

  public long getObjectId() {
    return this.objectId;
  }

  public long getChargeNr() {
    return this.chargeNr;
  }

  public long getWdupId() {
    return this.wdupId;
  }

  public long getWdupPosId() {
    return this.wdupPosId;
  }

  public long getWerkId() {
    return this.werkId;
  }

  public long getLineId() {
    return this.lineId;
  }

  public long getMaGrpId() {
    return this.maGrpId;
  }

  public long getKapId() {
    return this.kapId;
  }

  public long getArtgrpId() {
    return this.artgrpId;
  }

  public Date getValidFrom() {
    return this.validFrom;
  }

  public Date getValidTo() {
    return this.validTo;
  }

  public boolean isActive() {
    return this.active;
  }

  public long getTxtCode() {
    return this.txtCode;
  }

  public int getReminderType() {
    return this.reminderType;
  }

  public int getAdviceType() {
    return this.adviceType;
  }

  public long getMdaRootKeyId() {
    return this.mdaRootKeyId;
  }

  public long getUserId() {
    return this.userId;
  }

  public Date getStamp() {
    return this.stamp;
  }

  public String getArtBez() {
    return artBez;
  }

  public String getArtikel() {
    return artikel;
  }

  public String getArtGrpBez() {
    return artGrpBez;
  }

  public String getChargeBez() {
    return chargeBez;
  }

  public String getKapBez() {
    return kapBez;
  }

  public String getLineBez() {
    return lineBez;
  }

  public String getMaGrpBez() {
    return maGrpBez;
  }

  public String getWerkBez() {
    return werkBez;
  }

  public long getSnrId() {
    return snrId;
  }

  public long getErpGrpId() {
    return erpGrpId;
  }

  public long getChangeUserId() {
    return changeUserId;
  }

  /**
   * The *Obj getters box the primitive values, some by autoboxing and some by Long.valueOf with
   * the same effect, so they never return null; an unset id comes back as -1L.
   */
  public Long getSnrIdObj() {
    return snrId;
  }

  public Long getAdviceIdObj() {
    return adviceId;
  }

  public Long getObjectIdObj() {
    return objectId;
  }

  public Long getChargeNrObj() {
    return chargeNr;
  }

  public Long getWdupIdObj() {
    return wdupId;
  }

  public Long getWdupPosIdObj() {
    return wdupPosId;
  }

  public Long getWerkIdObj() {
    return werkId;
  }

  public Long getLineIdObj() {
    return lineId;
  }

  public Long getMaGrpIdObj() {
    return maGrpId;
  }

  public Long getKapIdObj() {
    return kapId;
  }

  public Long getArtgrpIdObj() {
    return artgrpId;
  }

  public Boolean isActiveObj() {
    return active;
  }

  public Long getTxtCodeObj() {
    return txtCode;
  }

  /**
   * Returns the internal array itself, so a caller that changes an element changes this object.
   */
  public String[] getTxt() {
    return txt;
  }

  public Integer getReminderTypeObj() {
    return reminderType;
  }

  public Integer getAdviceTypeObj() {
    return adviceType;
  }

  public Long getMdaRootKeyIdObj() {
    return mdaRootKeyId;
  }

  public Long getUserIdObj() {
    return userId;
  }

  /**
   * Returns the stored list reference, or null if no confirmation has been set or added.
   */
  public ArrayList getConfirmations() {
    return confirmations;
  }

  public String getChargeExt() {
    return chargeExt;
  }

  public String getErpGrpNr() {
    return erpGrpNr;
  }

  public String getErpGrpBez() {
    return erpGrpBez;
  }

  public Long getErpGrpIdObj() {
    return Long.valueOf(erpGrpId);
  }

  public String getChangeComment() {
    return changeComment;
  }

  public Long getChangeUserIdObj() {
    return Long.valueOf(changeUserId);
  }

  public Date getChangeStamp() {
    return changeStamp;
  }

  public void setAdviceId(long adviceId) {
    this.adviceId = adviceId;
  }

  public void setAdviceName(String adviceName) {
    this.adviceName = adviceName;
  }

  public void setObjectId(long objectId) {
    this.objectId = objectId;
  }

  public void setChargeNr(long chargeNr) {
    this.chargeNr = chargeNr;
  }

  public void setWdupId(long wdupId) {
    this.wdupId = wdupId;
  }

  public void setWdupPosId(long wdupPosId) {
    this.wdupPosId = wdupPosId;
  }

  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }

  public void setLineId(long lineId) {
    this.lineId = lineId;
  }

  public void setMaGrpId(long maGrpId) {
    this.maGrpId = maGrpId;
  }

  public void setKapId(long kapId) {
    this.kapId = kapId;
  }

  public void setArtgrpId(long artgrpId) {
    this.artgrpId = artgrpId;
  }

  public void setValidFrom(Date validFrom) {
    this.validFrom = validFrom;
  }

  public void setValidTo(Date validTo) {
    this.validTo = validTo;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setTxtCode(long txtCode) {
    this.txtCode = txtCode;
  }

  public void setTxt(String[] txt) {
    this.txt = txt;
  }

  public void setReminderType(int reminderType) {
    this.reminderType = reminderType;
  }

  public void setAdviceType(int adviceType) {
    this.adviceType = adviceType;
  }

  public void setMdaRootKeyId(long mdaRootKeyId) {
    this.mdaRootKeyId = mdaRootKeyId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setStamp(Date stamp) {
    this.stamp = stamp;
  }

  public void setConfirmations(ArrayList confirmations) {
    // Every element is checked before anything is stored. Its class must be exactly
    // AdviceConfirmation (the getClass comparison rejects subclasses as well), and its advice id
    // must equal this.adviceId. The first bad element throws IllegalArgumentException and leaves
    // the old list in place. Example: with adviceId 5, a list holding confirmations for 5 and 6
    // fails on the second entry. A null list or a null element throws NullPointerException, and an
    // empty list is accepted.
    Iterator iter = confirmations.iterator();
    while (iter.hasNext()) {
      Object advice = iter.next();
      if (advice.getClass() != AdviceConfirmation.class) {
        throw new IllegalArgumentException(
            "Tried to add a Non-AdviceConfirmation-Object as an AdviceConfirmation!");
      }
      if (((AdviceConfirmation) advice).getAdviceId() != adviceId) {
        throw new IllegalArgumentException("AdviceConfirmationId does not fit to this Adivce!");
      }
    }
    // The caller's list is stored by reference, not copied, so addConfirmation later appends to
    // that same list.
    this.confirmations = confirmations;
  }

  public void addConfirmation(AdviceConfirmation confirmation) {
    // The list is created lazily on the first add. Because it is created before the id check, a
    // rejected first confirmation still leaves an empty list behind.
    if (confirmations == null) {
      confirmations = new ArrayList();
    }
    // A confirmation with a different advice id is rejected, and a null confirmation fails with
    // NullPointerException. Duplicate confirmations are not checked.
    if (confirmation.getAdviceId() == adviceId) {
      confirmations.add(confirmation);
    } else {
      throw new IllegalArgumentException("AdviceConfirmationId does not fit to this Adivce!");
    }
  }

  public void setWerkBez(String werkBez) {
    this.werkBez = werkBez;
  }

  public String getUserFirstName() {
    return userFirstName;
  }

  public void setUserFirstName(String userFirstName) {
    this.userFirstName = userFirstName;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getSnrExt() {
    return snrExt;
  }

  public void setSnrExt(String snrExt) {
    this.snrExt = snrExt;
  }

  public void setLineBez(String lineBez) {
    this.lineBez = lineBez;
  }

  public void setMaGrpBez(String maGrpBez) {
    this.maGrpBez = maGrpBez;
  }

  public void setSnrId(long snrId) {
    this.snrId = snrId;
  }

  public void setArtBez(String artBez) {
    this.artBez = artBez;
  }

  public void setArtikel(String artikel) {
    this.artikel = artikel;
  }

  public void setArtGrpBez(String artGrpBez) {
    this.artGrpBez = artGrpBez;
  }

  public void setChargeBez(String chargeBez) {
    this.chargeBez = chargeBez;
  }

  public void setKapBez(String kapBez) {
    this.kapBez = kapBez;
  }

  public void setChargeExt(String chargeExt) {
    this.chargeExt = chargeExt;
  }

  public void setErpGrpBez(String erpGrpBez) {
    this.erpGrpBez = erpGrpBez;
  }

  public void setErpGrpId(long erpGrpId) {
    this.erpGrpId = erpGrpId;
  }

  public void setErpGrpNr(String erpGrpNr) {
    this.erpGrpNr = erpGrpNr;
  }

  public void setChangeComment(String changeComment) {
    this.changeComment = changeComment;
  }

  public void setChangeUserId(long changeUserId) {
    this.changeUserId = changeUserId;
  }

  public void setChangeStamp(Date changeStamp) {
    this.changeStamp = changeStamp;
  }

  /**
   * Copies every field of the given AdviceHist into this instance instead of building a new
   * object, and a null argument leaves this instance unchanged. References are copied rather than
   * contents, so afterwards both objects share the same Date objects, txt array and confirmations
   * list. Because the class implements Cloneable, the super.clone() call does not throw.
   */
  public void clone(AdviceHist clone) throws CloneNotSupportedException {
    final String FUNC_NAME = "clone";

    if (clone == null) {
      return;
    }

    super.clone();

    this.adviceId = clone.getAdviceId();
    this.adviceName = clone.getAdviceName();
    this.objectId = clone.getObjectId();
    this.artBez = clone.getArtBez();
    this.artikel = clone.getArtikel();
    this.chargeNr = clone.getChargeNr();
    this.chargeBez = clone.getChargeBez();
    this.chargeExt = clone.getChargeExt();
    this.wdupId = clone.getWdupId();
    this.wdupPosId = clone.getWdupPosId();
    this.snrId = clone.getSnrId();
    this.snrExt = clone.getSnrExt();
    this.werkId = clone.getWerkId();
    this.werkBez = clone.getWerkBez();
    this.lineId = clone.getLineId();
    this.lineBez = clone.getLineBez();
    this.maGrpId = clone.getMaGrpId();
    this.maGrpBez = clone.getMaGrpBez();
    this.kapId = clone.getKapId();
    this.kapBez = clone.getKapBez();
    this.artgrpId = clone.getArtgrpId();
    this.artGrpBez = clone.getArtGrpBez();
    this.validFrom = clone.getValidFrom();
    this.validTo = clone.getValidTo();
    this.active = clone.isActive();
    this.txtCode = clone.getTxtCode();
    this.reminderType = clone.getReminderType();
    this.adviceType = clone.getAdviceType();
    this.mdaRootKeyId = clone.getMdaRootKeyId();
    this.userId = clone.getUserId();
    this.userName = clone.getUserName();
    this.userFirstName = clone.getUserFirstName();
    this.stamp = clone.getStamp();
    this.txt = clone.getTxt();
    this.erpGrpId = clone.getErpGrpId();
    this.erpGrpBez = clone.getErpGrpBez();
    this.erpGrpNr = clone.getErpGrpNr();
    // The list is assigned directly, so the adviceId check in setConfirmations is not run here.
    // The list still matches because adviceId was copied from the same source above.
    this.confirmations = clone.getConfirmations();
    this.changeComment = clone.getChangeComment();
    this.changeStamp = clone.getChangeStamp();
    this.changeUserId = clone.getChangeUserId();

  }

}
