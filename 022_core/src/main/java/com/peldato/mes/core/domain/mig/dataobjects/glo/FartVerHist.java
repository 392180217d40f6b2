package com.peldato.mes.core.domain.mig.dataobjects.glo;

import java.util.Date;

/**
 * History Daten der Fehlerarten mit Versionen der Daten
 */
public class FartVerHist extends FartVer {
  /** Identifikation des Moduls. */
  static final String MODUL_NAME = "ProzHist";

  /**
   * History fields that are added on top of the copied FartVer state.
   */
  private Date         changeStamp;
  private long         changeUserId;
  private String       changeComment;



// Public Methods


  /**
    Get the value of changeStamp.
    Zeitpunkt der Änderung in der History.
    @return Value of property changeStamp. */
  public Date getChangeStamp() {
    return changeStamp;
  } // getChangeStamp

  /**
    Get the value of changeUserId.
    Benutzer der Änderung aus der History.
    @return Value of property changeUserId. */
  public long getChangeUserId() {
    return changeUserId;
  } // getChangeUserId

  /**
    Get the value of changeComment.
    Kommentar zur Änderung.
    @return Value of property changeComment. */
  public String getChangeComment() {
    return changeComment;
  } // getChangeComment

  /**
    Get the value of changeUserId.
    Benutzer der Änderung aus der History.
    @return Value of property changeUserId. */
  public Long getChangeUserIdObj() {
    return Long.valueOf(changeUserId);
  } // getChangeUserIdObj


  /**
    Set the value of changeStamp.
    Zeitpunkt der Änderung in der History.
    @param pChangeStamp New value of property changeStamp. */
  public void setChangeStamp(Date pChangeStamp) {
    changeStamp = pChangeStamp;
  } // setChangeStamp

  /**
    Set the value of changeUserId.
    Benutzer der Änderung aus der History.
    @param pChangeUserId New value of property changeUserId. */
  public void setChangeUserId(long pChangeUserId) {
    changeUserId = pChangeUserId;
  } // setChangeUserId

  /**
    Set the value of changeComment.
    Kommentar zur Änderung.
    @param pChangeComment New value of property changeComment. */
  public void setChangeComment(String pChangeComment) {
    changeComment = pChangeComment;
  } // setChangeComment


  /**
   * Runs the FartVer copy first and then adds the history fields. With a null argument nothing is
   * copied.
   */
  public void clone(FartVerHist clone)
  throws CloneNotSupportedException {
    if (null == clone) {
      return;
    } // if

    // Overload resolution picks clone(FartVer), so all base fields are copied before the history
    // fields.
    super.clone(clone);

    changeStamp = clone.getChangeStamp();
    changeUserId = clone.getChangeUserId();
    changeComment = clone.getChangeComment();
  } // clone


} // class FartVerHist
