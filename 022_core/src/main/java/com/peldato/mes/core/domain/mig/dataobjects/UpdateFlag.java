package com.peldato.mes.core.domain.mig.dataobjects;

import java.io.Serializable;

/**
 * über dieses Flag kann abgefragt werden, ob das Objekt modifiziert wurde oder nicht.
 */
public class UpdateFlag implements Serializable {
 
  private static final long serialVersionUID = 1036760049098L;
	
  static final int ORG = 0;        //Objekt ist unverändert
  static final int UPDATE = 1;     //Objekt wurde geändert
  static final int INSERT = 2;     //Objekt wurde In der Liste eingefügt
  static final int DELETE = 3;     //Objekt wurde aus der Liste entfernt

  /**
   * Values above this are ignored by setUpdateFlagValue; a new state with a higher value needs
   * this raised too.
   */
  static final int MAX_UPDATE_FLAG_VALUE = 3; //muss gleichzeitig der höchste Wert des UpdateFlags sein

  private int updateFlag = 0;


  public UpdateFlag()
  {
	updateFlag = ORG;
  }

  /**
   * setzt das  Flag, wenn neueWert größer als das aktuelle Flag ist.
   * @param mode, zulässig sind die Konstanten: ORG, UPDATE, INSERT, DELETE
   */
  public void setUpdateFlagValue(int mode) {
    // The flag only moves upward: ORG to UPDATE to INSERT to DELETE. With INSERT set, setUpdate is
    // ignored, and setOrg never changes a set flag.
    if ((mode > updateFlag) && (mode <= MAX_UPDATE_FLAG_VALUE))
      updateFlag = mode;
  }
  
  /**
   * setzt das Flag wenn derzuvor nicht DELETE oder INSERT war.
   * Das heisst man kann aus einem Objekt, welches nach dem erzeugen einmal geloescht wurde, spaeter
   * nicht mehr ein UPDATE Objekt machen!
   */
  public void setUpdate() {
	  setUpdateFlagValue(UPDATE);
  }  

  /**
   * setzt UPDATE Flag ohne Ueberpruefung
   */
  public void setUpdateForce() {
    // The only way to move the flag back down, e.g. from DELETE to UPDATE.
    updateFlag = UPDATE;
  }
  
  
  public void setOrg() {
	setUpdateFlagValue(ORG);  
  }

  public void setInsert() {
    setUpdateFlagValue(INSERT);
  }
  
  public void setDelete() {
	setUpdateFlagValue(DELETE);  
  }
  
  /**
   * @return aktueller Wert des UpdateFlags
   */
  public int getUpdateFlagValue() {
    return updateFlag;
  }

  /**
   * @return true, wenn das Objekt geändert wurde
   */
  public boolean isUpdate() {
    if (updateFlag == UPDATE) {
      return true;
    }
    return false;
  }

  public boolean isInsert() {
    if (updateFlag == INSERT) {
      return true;
    }
    return false;
  }

  /**
   * @return true, wenn das Objekt gelöscht wurde
   */
  public boolean isDelete() {
    if (updateFlag == DELETE) {
      return true;
    }
    return false;
  }

  public boolean isUnChanged() {
    if (updateFlag == ORG) {
      return true;
    }
    return false;
  }
  
}
