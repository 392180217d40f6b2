/*
 * Plain holder for one material identification: six numeric ids, the ident number, an amount and a
 * unit code, each with a getter and a setter that store values unchecked.
 */
package com.peldato.mes.material.presentation.model;

public class MatIdentStruct {

  public MatIdentStruct() {

  }

  /**
   * Fills every field at once; the matIdentNr parameter goes into the field that getMatIdenNr
   * returns.
   */
  public MatIdentStruct(long objectId, long herstellerId, long customerId, long weId, long kapId, long csChargeId, String matIdentNr,
      double menge, int meh) {
    this.objectId = objectId;
    this.herstellerId = herstellerId;
    this.customerId = customerId;
    this.weId = weId;
    this.kapId = kapId;
    this.csChargeId = csChargeId;
    this.matIdenNr = matIdentNr;
    this.menge = menge;
    this.meh = meh;
  }

  /**
   * The no-argument constructor leaves these defaults: ids of 0, an empty ident string and an
   * amount of 0.
   */
  private long objectId = 0;
  private long herstellerId = 0;
  private long customerId = 0;
  private long weId = 0;
  private long kapId = 0;
  private long csChargeId = 0;
  private String matIdenNr = "";
  private double menge = 0;
  /**
   * The unit code starts as 10002, not 0, when the no-argument constructor is used.
   */
  private int meh = 10002;

  public long getObjectId() {
    return objectId;
  }

  public void setObjectId(long objectId) {
    this.objectId = objectId;
  }

  public void setHerstellerId(long herstellerId) {
    this.herstellerId = herstellerId;
  }

  public long getHerstellerId() {
    return this.herstellerId;
  }

  public void setCustomerId(long customerId) {
    this.customerId = customerId;
  }

  public long getCustomerId() {
    return this.customerId;
  }

  public void setWeId(long weId) {
    this.weId = weId;
  }

  public long getWeId() {
    return this.weId;
  }

  public void setKapId(long kapId) {
    this.kapId = kapId;
  }

  public long getKapId() {
    return this.kapId;
  }

  public void setCsChargeId(long csChargeId) {
    this.csChargeId = csChargeId;
  }

  public long getCsChargeId() {
    return this.csChargeId;
  }

  public void setMatIdenNr(String matIdenNr) {
    this.matIdenNr = matIdenNr;
  }

  public String getMatIdenNr() {
    return this.matIdenNr;
  }

  public void setMenge(double menge) {
    this.menge = menge;
  }

  public double getMenge() {
    return this.menge;
  }

  public void setMeh(int meh) {
    this.meh = meh;
  }

  public int getMeh() {
    return this.meh;
  }

}
