/*
 * Holds the changed need of one MRP result group: keys, request, new stock and total need, new
 * need date, a factor, a processed marker, old and new check status, and group type. Unlike the
 * neighbouring structs, all fields are private and reached only through getters and setters, which
 * read and write them directly without checks. The fields Bewertungsfaktor and CheckStatusNew
 * start with a capital letter, while their accessors use the usual camel case.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultKeyStruct;

import java.io.Serializable;

/**
 * The Class MrpResultDeltaGrpStruct.
 */
public final class MrpResultDeltaGrpStruct implements Serializable {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -5341044773245736115L;
  
  /** The id. */
  private MrpResultKeyStruct[] id;
  
  /** The req. */
  private MrpRequestStruct req;
  
  /** The me need stk. */
  private double newMeNeedStk;
  
  /** The me need. */
  private double newMeNeed;
  
  /** The date need. */
  private long newDateNeed;
  
  /** The bewertungsfaktor. */
  private double Bewertungsfaktor;
  
  /** The bearbeitet. */
  private int bearbeitet;
  
  /** The check status. */
  private int checkStatus;
  
  /** The check status new. */
  private int CheckStatusNew;
  
  /** The grp type. */
  private int grpType;

  /**
   * Instantiates a new mrp result delta grp struct.
   */
  public MrpResultDeltaGrpStruct() {
    // Leaves the keys and request null, the doubles and newDateNeed 0, and all int statuses 0.
    super();
  }

  /**
   * Instantiates a new mrp result delta grp struct.
   *
   * @param _id the _id
   * @param _req the _req
   * @param _NEW_ME_NEED_STK the _ ne w_ m e_ nee d_ stk
   * @param _NEW_ME_NEED the _ ne w_ m e_ need
   * @param _NEW_DATE_NEED the _ ne w_ dat e_ nee d
   * @param _BEWERTUNGSFAKTOR the _ bewertungsfaktor
   * @param _BEARBEITET the _ bearbeitet
   * @param _CHECK_STATUS the _ chec k_ status
   * @param _CHECK_STATUS_NEW the _ chec k_ statu s_ new
   * @param _GRP_TYPE the _ gr p_ type
   */
  public MrpResultDeltaGrpStruct(MrpResultKeyStruct[] _id, MrpRequestStruct _req, double _NEW_ME_NEED_STK, double _NEW_ME_NEED, long _NEW_DATE_NEED, double _BEWERTUNGSFAKTOR, int _BEARBEITET, int _CHECK_STATUS, int _CHECK_STATUS_NEW, int _GRP_TYPE) {
    // Maps the upper-case parameters onto the camel-case fields in declaration order. The last
    // four parameters are all int, so swapped arguments still compile and silently land in the
    // wrong field.
    super();
    this.id = _id;
    this.req = _req;
    this.newMeNeedStk = _NEW_ME_NEED_STK;
    this.newMeNeed = _NEW_ME_NEED;
    this.newDateNeed = _NEW_DATE_NEED;
    this.Bewertungsfaktor = _BEWERTUNGSFAKTOR;
    this.bearbeitet = _BEARBEITET;
    this.checkStatus = _CHECK_STATUS;
    this.CheckStatusNew = _CHECK_STATUS_NEW;
    this.grpType = _GRP_TYPE;
  }

    /**
     * Getter for Bewertungsfaktor.
     *
     * @return the bewertungsfaktor
     */
    public double getBewertungsfaktor() {
        // Returns the stored factor directly. Its only default is the 0 of a blank instance.
        return this.Bewertungsfaktor;
    }

    /**
     * Setter for Bewertungsfaktor.
     *
     * @param Bewertungsfaktor the bewertungsfaktor to set
     */
    public void setBewertungsfaktor(double Bewertungsfaktor) {
        // The parameter has the same capitalised name as the field, so the this. qualifier is what
        // makes the assignment reach the field. Without it, the parameter would simply be assigned
        // to itself.
        this.Bewertungsfaktor = Bewertungsfaktor;
    }

    /**
     * Getter for CheckStatusNew.
     *
     * @return the checkStatusNew
     */
    public int getCheckStatusNew() {
        return this.CheckStatusNew;
    }

    /**
     * Setter for CheckStatusNew.
     *
     * @param CheckStatusNew the checkStatusNew to set
     */
    public void setCheckStatusNew(int CheckStatusNew) {
        // The parameter shadows the field here as well, so this. is required to write
        // CheckStatusNew.
        this.CheckStatusNew = CheckStatusNew;
    }

    /**
     * Getter for bearbeitet.
     *
     * @return the bearbeitet
     */
    public int getBearbeitet() {
        return this.bearbeitet;
    }

    /**
     * Setter for bearbeitet.
     *
     * @param bearbeitet the bearbeitet to set
     */
    public void setBearbeitet(int bearbeitet) {
        // Stores the value unchecked, so any int is accepted.
        this.bearbeitet = bearbeitet;
    }

    /**
     * Getter for checkStatus.
     *
     * @return the checkStatus
     */
    public int getCheckStatus() {
        return this.checkStatus;
    }

    /**
     * Setter for checkStatus.
     *
     * @param checkStatus the checkStatus to set
     */
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Getter for grpType.
     *
     * @return the grpType
     */
    public int getGrpType() {
        return this.grpType;
    }

    /**
     * Setter for grpType.
     *
     * @param grpType the grpType to set
     */
    public void setGrpType(int grpType) {
        this.grpType = grpType;
    }

    /**
     * Getter for id.
     *
     * @return the id[]
     */
    public MrpResultKeyStruct[] getId() {
        // Returns the stored array itself, not a copy, so writing into the returned array changes
        // this object.
        return this.id;
    }

    /**
     * Setter for id.
     *
     * @param id the id[] to set
     */
    public void setId(MrpResultKeyStruct[] id) {
        // Keeps the given array by reference, and null is accepted.
        this.id = id;
    }

    /**
     * Getter for newDateNeed.
     *
     * @return the newDateNeed
     */
    public long getNewDateNeed() {
        // The long is returned as stored, with no conversion.
        return this.newDateNeed;
    }

    /**
     * Setter for newDateNeed.
     *
     * @param newDateNeed the newDateNeed to set
     */
    public void setNewDateNeed(long newDateNeed) {
        this.newDateNeed = newDateNeed;
    }

    /**
     * Getter for newMeNeed.
     *
     * @return the newMeNeed
     */
    public double getNewMeNeed() {
        return this.newMeNeed;
    }

    /**
     * Setter for newMeNeed.
     *
     * @param newMeNeed the newMeNeed to set
     */
    public void setNewMeNeed(double newMeNeed) {
        this.newMeNeed = newMeNeed;
    }

    /**
     * Getter for newMeNeedStk.
     *
     * @return the newMeNeedStk
     */
    public double getNewMeNeedStk() {
        return this.newMeNeedStk;
    }

    /**
     * Setter for newMeNeedStk.
     *
     * @param newMeNeedStk the newMeNeedStk to set
     */
    public void setNewMeNeedStk(double newMeNeedStk) {
        this.newMeNeedStk = newMeNeedStk;
    }

    /**
     * Getter for req.
     *
     * @return the req
     */
    public MrpRequestStruct getReq() {
        // Returns the shared request object, so changes made through it are visible to every
        // holder.
        return this.req;
    }

    /**
     * Setter for req.
     *
     * @param req the req to set
     */
    public void setReq(MrpRequestStruct req) {
        // Replaces only the reference and leaves the previous request object untouched.
        this.req = req;
    }
}
