/*
 * Holds one person's master record: names, validity and entry/exit dates, team/cost/wage ids, a
 * user id with a password and password hash, permission values, and client, company and werk ids.
 * Nearly every member is a plain getter or setter, and the Obj getters box the same primitive
 * values. All permission values share one eight-slot array that is reached both through named
 * accessors and through index-based ones. clone(PersStamm) copies another record into this
 * instance, and isItacAdmin compares userId with ITAC_ADMIN.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.util.constants.PermissionSource;
import com.peldato.util.tool.SecurenessUtility;

import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class PersStamm extends PermissionSource implements DataObject, Cloneable {

  static final String MODUL_NAME = "PersStamm";
  /** Wert für den Adminuser */
  public static final String ITAC_ADMIN = "admin";
  /**
   * A Date one millisecond before the epoch, shared by every instance; Date is mutable, so
   * changing this object changes it for all readers.
   */
  static final Date defDate = new Date(-1L);
  static final long serialVersionUID = 7368134472101880132L;

  /**
   * Ten fixed negative person ids, from -1 down to -10, one per named source; all are distinct, so
   * comparing getPersId against one of them picks out exactly that source.
   */
  public static final long FIX_PERS_ID_UPLOAD_CLIENT = -1;
  public static final long FIX_PERS_ID_STAMMDAT_UPLOAD = -2;
  public static final long FIX_PERS_ID_ITAC_UPDATE = -3;
  public static final long FIX_PERS_ID_OPM_VIEWER = -4;
  public static final long FIX_PERS_ID_API_INTERFACE = -5;
  public static final long FIX_PERS_ID_RETROGRADE_BUCHUNG = -6;
  public static final long FIX_PERS_ID_MANUELLE_KORREKTUR = -7;
  public static final long FIX_PERS_ID_ERP_INTERFACE = -8;
  public static final long FIX_PERS_ID_MRP_LAUF = -9;
  public static final long FIX_PERS_ID_AUTOMATISCHER_PROZESS = -10;

  private long persId;

  private Date anlauf;

  private Date auslauf;

  private String name;

  private String vorname;

  private long teamId;

  private long kstId;

  private long lohnId;

  private long laIdGemkoVerbuch;

  private String rbPersnr;

  private String fremdPersnr;

  private Date eindat;

  private Date ausdat;

  private char geschlecht;

  private String bdeUserid;

  private String bdePassword;

  private String pwdHash;

  // Index 0: Adm, 1: Tr, 2: allgemeine Berechtigung, 3: Ml
  private long[] berechtigungen = new long[8];
  private String zeitmodell;

  private long zeitsystemNr;

  private char persKennz;

  private char arbAng;

  private char direkt;

  private Date created;

  private String userId;

  private long lobIdProps;

  private boolean locked;

  /**
   * Explicitly 0, the same value a long field would get by default.
   */
  private long lobIdModconf = 0;

  private String prueferNr;

  private long clientId;

  private long companyId;

  private long werkId;

  public long getPersId() {
    return persId;
  }

  public Date getAnlauf() {
    return anlauf;
  }

  public Date getAuslauf() {
    return auslauf;
  }

  public String getName() {
    return name;
  }

  public String getVorname() {
    return vorname;
  }

  public long getTeamId() {
    return teamId;
  }

  public long getKstId() {
    return kstId;
  }

  public long getLohnId() {
    return lohnId;
  }

  public long getLaIdGemkoVerbuch() {
    return laIdGemkoVerbuch;
  }

  public String getRbPersnr() {
    return rbPersnr;
  }

  public String getFremdPersnr() {
    return fremdPersnr;
  }

  public Date getEindat() {
    return eindat;
  }

  public Date getAusdat() {
    return ausdat;
  }

  public char getGeschlecht() {
    return geschlecht;
  }

  public String getBdeUserid() {
    return bdeUserid;
  }

  public String getBdePassword() {
    return bdePassword;
  }

  public String getPwdHash() {
    return pwdHash;
  }

  /**
   * Slot 2 of the permission array, so this returns the same value as getPermissions(2).
   */
  public long getBerechtigung() {
    return berechtigungen[2];
  }

  public String getZeitmodell() {
    return zeitmodell;
  }

  public long getZeitsystemNr() {
    return zeitsystemNr;
  }

  public char getPersKennz() {
    return persKennz;
  }

  public char getArbAng() {
    return arbAng;
  }

  public char getDirekt() {
    return direkt;
  }

  public Date getCreated() {
    return created;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Slot 0; the Tr and Ml getters read slots 1 and 3, and slots 4 to 7 are reachable only through
   * getPermissions and setPermissions.
   */
  public long getAdmBerechtigung() {
    return berechtigungen[0];
  }

  public long getTrBerechtigung() {
    return berechtigungen[1];
  }

  public long getMlBerechtigung() {
    return berechtigungen[3];
  }

  public long getLobIdProps() {
    return lobIdProps;
  }

  public boolean isLocked() {
    return locked;
  }

  public long getLobIdModconf() {
    return lobIdModconf;
  }

  public String getPrueferNr() {
    return prueferNr;
  }

  public long getClientId() {
    return clientId;
  }

  public long getCompanyId() {
    return companyId;
  }

  public long getWerkId() {
    return werkId;
  }

  public Long getPersIdObj() {
    return Long.valueOf(persId);
  }

  public Long getTeamIdObj() {
    return Long.valueOf(teamId);
  }

  public Long getKstIdObj() {
    return Long.valueOf(kstId);
  }

  public Long getLohnIdObj() {
    return Long.valueOf(lohnId);
  }

  public Long getLaIdGemkoVerbuchObj() {
    return Long.valueOf(laIdGemkoVerbuch);
  }

  public Character getGeschlechtObj() {
    return Character.valueOf(geschlecht);
  }

  public Long getBerechtigungObj() {
    return Long.valueOf(berechtigungen[2]);
  }

  public Long getZeitsystemNrObj() {
    return Long.valueOf(zeitsystemNr);
  }

  public Character getPersKennzObj() {
    return Character.valueOf(persKennz);
  }

  public Character getArbAngObj() {
    return Character.valueOf(arbAng);
  }

  public Character getDirektObj() {
    return Character.valueOf(direkt);
  }

  public Long getAdmBerechtigungObj() {
    return Long.valueOf(berechtigungen[0]);
  }

  public Long getTrBerechtigungObj() {
    return Long.valueOf(berechtigungen[1]);
  }

  public Long getMlBerechtigungObj() {
    return Long.valueOf(berechtigungen[3]);
  }

  public Long getLobIdPropsObj() {
    return Long.valueOf(lobIdProps);
  }

  public Boolean isLockedObj() {
    return Boolean.valueOf(locked);
  }

  public Long getLobIdModconfObj() {
    return Long.valueOf(lobIdModconf);
  }

  public Long getClientIdObj() {
    return Long.valueOf(clientId);
  }

  public Long getCompanyIdObj() {
    return Long.valueOf(companyId);
  }

  public Long getWerkIdObj() {
    return Long.valueOf(werkId);
  }

  public void setPersId(long persId) {
    this.persId = persId;
  }

  public void setAnlauf(Date anlauf) {
    this.anlauf = anlauf;
  }

  public void setAuslauf(Date auslauf) {
    this.auslauf = auslauf;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setVorname(String vorname) {
    this.vorname = vorname;
  }

  public void setTeamId(long teamId) {
    this.teamId = teamId;
  }

  public void setKstId(long kstId) {
    this.kstId = kstId;
  }

  public void setLohnId(long lohnId) {
    this.lohnId = lohnId;
  }

  public void setLaIdGemkoVerbuch(long laIdGemkoVerbuch) {
    this.laIdGemkoVerbuch = laIdGemkoVerbuch;
  }

  public void setRbPersnr(String rbPersnr) {
    this.rbPersnr = rbPersnr;
  }

  public void setFremdPersnr(String fremdPersnr) {
    this.fremdPersnr = fremdPersnr;
  }

  public void setEindat(Date eindat) {
    this.eindat = eindat;
  }

  public void setAusdat(Date ausdat) {
    this.ausdat = ausdat;
  }

  public void setGeschlecht(char geschlecht) {
    this.geschlecht = geschlecht;
  }

  public void setBdeUserid(String bdeUserid) {
    this.bdeUserid = bdeUserid;
  }

  public void setBdePassword(String bdePassword) {
    this.bdePassword = bdePassword;
  }

  /**
   * Replaces pwdHash with the result of SecurenessUtility.createHashBasedOnSHA256; if that call
   * throws, the assignment never runs and the old hash stays; bdePassword is not touched.
   */
  public void createAndSetPwdHash(String aPlainPassword)
      throws NoSuchAlgorithmException {
    this.pwdHash = SecurenessUtility
        .createHashBasedOnSHA256(aPlainPassword);
  }

  /**
   * Stores the given string unchanged, unlike createAndSetPwdHash, which hashes its argument
   * first.
   */
  public void setPwdHash(String pwdHash) {
    this.pwdHash = pwdHash;
  }

  public void setBerechtigung(long berechtigung) {
    this.berechtigungen[2] = berechtigung;
  }

  public void setZeitmodell(String zeitmodell) {
    this.zeitmodell = zeitmodell;
  }

  public void setZeitsystemNr(long zeitsystemNr) {
    this.zeitsystemNr = zeitsystemNr;
  }

  public void setPersKennz(char persKennz) {
    this.persKennz = persKennz;
  }

  public void setArbAng(char arbAng) {
    this.arbAng = arbAng;
  }

  public void setDirekt(char direkt) {
    this.direkt = direkt;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setAdmBerechtigung(long admBerechtigung) {
    this.berechtigungen[0] = admBerechtigung;
  }

  public void setTrBerechtigung(long trBerechtigung) {
    this.berechtigungen[1] = trBerechtigung;
  }

  public void setMlBerechtigung(long mlBerechtigung) {
    this.berechtigungen[3] = mlBerechtigung;
  }

  public void setLobIdProps(long lobIdProps) {
    this.lobIdProps = lobIdProps;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public void setLobIdModconf(long lobIdModconf) {
    this.lobIdModconf = lobIdModconf;
  }

  public void setPrueferNr(String prueferNr) {
    this.prueferNr = prueferNr;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public void setCompanyId(long companyId) {
    this.companyId = companyId;
  }

  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }

  /** Übernimmt alle Felder des übergebenen Objekts in dieses Objekt. */
  public void clone(PersStamm clone) throws CloneNotSupportedException {
    // A null source leaves this object as it was, with no exception.
    if (clone == null) {
      return;
    }

    // The returned copy is discarded; any CloneNotSupportedException it throws propagates before a
    // single field has been copied.
    super.clone();

    // Dates and strings are assigned by reference, so mutating a copied Date such as anlauf also
    // changes it in the source record.
    this.persId = clone.getPersId();
    this.anlauf = clone.getAnlauf();
    this.auslauf = clone.getAuslauf();
    this.name = clone.getName();
    this.vorname = clone.getVorname();
    this.teamId = clone.getTeamId();
    this.kstId = clone.getKstId();
    this.lohnId = clone.getLohnId();
    this.laIdGemkoVerbuch = clone.getLaIdGemkoVerbuch();
    this.rbPersnr = clone.getRbPersnr();
    this.fremdPersnr = clone.getFremdPersnr();
    this.eindat = clone.getEindat();
    this.ausdat = clone.getAusdat();
    this.geschlecht = clone.getGeschlecht();
    this.bdeUserid = clone.getBdeUserid();
    this.bdePassword = clone.getBdePassword();
    this.pwdHash = clone.getPwdHash();

    // A fresh array keeps later permission edits on either object from reaching the other; reading
    // eight slots from the source is safe only because every instance's array is created with
    // length 8.
    this.berechtigungen = new long[8];
    for (int i = 0; i < berechtigungen.length; i++) {
      this.berechtigungen[i] = clone.berechtigungen[i];
    }

    this.zeitmodell = clone.getZeitmodell();
    this.zeitsystemNr = clone.getZeitsystemNr();
    this.persKennz = clone.getPersKennz();
    this.arbAng = clone.getArbAng();
    this.direkt = clone.getDirekt();
    this.created = clone.getCreated();
    this.userId = clone.getUserId();
    this.lobIdProps = clone.getLobIdProps();
    this.locked = clone.isLocked();
    this.lobIdModconf = clone.getLobIdModconf();
    this.prueferNr = clone.getPrueferNr();
    this.clientId = clone.getClientId();
    this.companyId = clone.getCompanyId();
    // permissionGroupId is not among the copied fields, so this object keeps its own value.
    this.werkId = clone.getWerkId();
  }

  /**
   * Returns bdeUserid, which is null until setBdeUserid has been called.
   */
  public String toString() {
    return getBdeUserid();
  }

  /**
   * Holds its own id, separate from the permission array and its slots.
   */
  private  long permissionGroupId;

  public long getPermissionGroupId() {
    return this.permissionGroupId;
  }
  public Long getPermissionGroupIdObj() {
    return Long.valueOf(this.permissionGroupId);
  }
  public void setPermissionGroupId(long permissionGroupId) {
    this.permissionGroupId = permissionGroupId;
  }

  /**
   * Checks userId, not bdeUserid, so a record whose bdeUserid alone is "admin" gives false.
   */
  public boolean isItacAdmin() {
    return isItacAdmin(this.userId);
  }

  /**
   * Compares case-insensitively, so "Admin" and "ADMIN" both give true; a null userId gives false.
   */
  public static boolean isItacAdmin(String userId) {
    return ITAC_ADMIN.equalsIgnoreCase(userId);
  }

  /**
   * The index must be 0 to 7; any other value throws ArrayIndexOutOfBoundsException.
   */
  public long getPermissions(int index) {
    return berechtigungen[index];
  }

  /**
   * A null value is stored as 0; for example, setPermissions(2, 5L) has the same effect as
   * setBerechtigung(5).
   */
  public void setPermissions(int index, Long permissions) {
    berechtigungen[index] = permissions == null ? 0L : permissions.longValue();
  }

}
