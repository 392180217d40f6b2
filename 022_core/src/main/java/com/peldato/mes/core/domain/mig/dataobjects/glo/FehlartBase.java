package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Class diese Klasse ist Base Klasse für alle Fehlerarten.
 */
public abstract class FehlartBase implements DataObject, Cloneable {
  /** Identifikation des Moduls. */
  static final String MODUL_NAME = "FehlartBase";

  /** Default-Datum */
  static final Date defDate = new Date(-1);

  /**
   * Serial Number
   */
  static final long serialVersionUID = 4626003768468217607L;

  /**
   * These defaults are mutable statics that setDefaultValues changes. They act only on field
   * initializers, so they apply to objects created afterwards.
   */
  public static int DEFAULT_RASTER_X = 3;
  public static int DEFAULT_RASTER_Y = 3;
  public static long DEFAULT_CHK_PERIOD = 14000;
  public static long DEFAULT_CHK_WARNLEVEL = 10;
  public static long DEFAULT_CHK_ERRORLEVEL = 20;

  /**
   * Type codes; -1 stands for no type.
   */
  public static final int TYPE_FEHLART_NONE = -1;
  public static final int TYPE_FEHLART_KAP = 4;
  public static final int TYPE_FEHLART_ADIS_DUMMY = 5;

  /**
   * Values for changeState. Nothing in this class sets or checks them apart from the plain
   * accessors.
   */
  public static final int STATE_UNCHANGED = 0;
  public static final int STATE_CHANGED = 1;
  public static final int STATE_NEW = 2;
  public static final int STATE_FAILURE = 3;
  public static final int STATE_DELETE = 4;

  // Attribute
  protected int changeState;

  protected long fehlart;
  /**
   * Initialized from the current static defaults when the object is constructed. Later calls to
   * setDefaultValues do not change existing objects.
   */
  protected int rasterX = DEFAULT_RASTER_X;
  protected int rasterY = DEFAULT_RASTER_Y;
  protected long chkPeriod = DEFAULT_CHK_PERIOD;
  protected long chkWarnLevel = DEFAULT_CHK_WARNLEVEL;
  protected long chkErrorLevel = DEFAULT_CHK_ERRORLEVEL;
  protected Date          created;
  protected long          userId;
  protected Date          stamp;
  /**
   * id = kapId / WdupId
   */
  protected long id;
  protected int pseudoFlag;

  protected int qRelevant;

  protected char category;

// Public Methods

  /**
    Get the value of id.
    Datenbank ID, SEQ_ID.
    @return Value of property id. */
  public long getId() {
    return id;
  } // getId

  /**
   * Liefert die Fehlerart die, der Fehlerart zugeordnet werden soll
   */
  public long getFehlart() {
    return fehlart;
  } // getFehlart

  public int getRasterX() {
    return rasterX;
  } // getRasterX

  public int getRasterY() {
    return rasterY;
  } // getRasterY

  public long getChkPeriod() {
    return chkPeriod;
  } // getChkPeriod

  public long getChkWarnLevel() {
    return chkWarnLevel;
  } // getChkWarnLevel

  public long getChkErrorLevel() {
    return chkErrorLevel;
  } // getChkErrorLevel

  /**
   * Get the value of created.
   * Zeitpunkt der Erzeugung.
   * @return Value of property created.
   */
  public Date getCreated() {
    return created;
  } // getCreated

  /**
   * Get the value of userId.
   * Benutzer, von dem das Objekt erzeugt wurde.
   * @return Value of property userId.
   */
  public long getUserId() {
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
    Get the value of id.
    Datenbank ID, SEQ_ID.
    @return Value of property id. */
  public Long getIdObj() {
    return Long.valueOf(id);
  } // getIdObj

  /**
   * Liefert die Fehlerart die, der Fehlerart zugeordnet werden soll
   */
  public Long getFehlartObj() {
    return Long.valueOf(fehlart);
  } // getFehlartObj

  public Integer getRasterXObj() {
    return Integer.valueOf(rasterX);
  } // getRasterXObj

  public Integer getRasterYObj() {
    return Integer.valueOf(rasterY);
  } // getRasterYObj

  public Long getChkPeriodObj() {
    return Long.valueOf(chkPeriod);
  } // getChkPeriodObj

  public Long getChkWarnLevelObj() {
    return Long.valueOf(chkWarnLevel);
  } // getChkWarnLevelObj()

  public Long getChkErrorLevelObj() {
    return Long.valueOf(chkErrorLevel);
  } // getChkErrorLevelObj()

  /**
   * Get the value of userId.
   * Benutzer, von dem das Objekt erzeugt wurde.
   * Get the value of user id.
   * @return Value of property user id.
   */
  public Long getUserIdObj() {
    return Long.valueOf(userId);
  } // getUserIdObj

  /**
   * Liefert das PseudoFlag zurück
   * @return 0= Echte Daten vorhanden
   * 1= Dummy Fehlerart für Anzeige, Eine Pseudofehlerart der Fehlerarten 4 und höher,
   */
  public Integer getPseudoFlagObj() {
    return Integer.valueOf(pseudoFlag);
  } // getPseudoFlagObj

  /**
   * Relevanz für Qualität
   * @return Integer
   */
  public Integer getQRelevantObj() {
    return Integer.valueOf(qRelevant);
  }

  /**
    Set the value of id.
    Datenbank ID, SEQ_ID.
    @param pId New value of property id. */
  public void setId(long pId) {
    id = pId;
  } // setId

  /**
   * Setzt die Fehlerart die, der Fehlerart zugeordnet werden soll
   * @param pFehlart
   */
  public void setFehlart(long pFehlart) {
    fehlart = pFehlart;
  } // setFehlart

  public void setRasterX(int pRasterX) {
    rasterX = pRasterX;
  } // setRasterX

  public void setRasterY(int pRasterY) {
    rasterY = pRasterY;
  } // setRasterY

  public void setChkPeriod(long pChkPeriod) {
    chkPeriod = pChkPeriod;
  } // setChkPeriod

  public void setChkWarnLevel(long pChkWarnLevel) {
    chkWarnLevel = pChkWarnLevel;
  } // setChkWarnLevel

  public void setChkErrorLevel(long pChkErrorLevel) {
    chkErrorLevel = pChkErrorLevel;
  } // setChkErrorLevel

  /**
    Set the value of created.
    Zeitpunkt der Erzeugung.
    @param pCreated New value of property created. */
  public void setCreated(Date pCreated) {
    created = pCreated;
  } // setCreated

  /**
   * Set the value of userId.
   * Benutzer, von dem das Objekt erzeugt wurde.
   * Set the value of user id.
   * @param pUserId New value of property user id.
   */
  public void setUserId(long pUserId) {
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
   * Copies the base fields from the argument. A null argument returns at once. changeState is not
   * copied.
   */
  public void clone(FehlartBase clone)
  throws CloneNotSupportedException {
    final String FUNC_NAME = "clone";

    if (null == clone) {
      return;
    } // if

    // Result is dropped; the object is not duplicated here.
    super.clone();

    id = clone.getId();
    fehlart = clone.getFehlart();
    rasterX = clone.getRasterX();
    rasterY = clone.getRasterY();
    chkPeriod = clone.getChkPeriod();
    chkWarnLevel = clone.getChkWarnLevel();
    chkErrorLevel = clone.getChkErrorLevel();
    created = clone.getCreated();
    userId = clone.getUserId();
    stamp = clone.getStamp();
    pseudoFlag = clone.getPseudoFlag();

    category = clone.getCategory();

    qRelevant = clone.getQRelevant();
  }

  public int getChangeState() {
    return changeState;
  }

  public void setChangeState(int editStatus) {
    changeState = editStatus;
  }



  /**
   * Setzt Df Werte für die Ansicht der Fehlerarten Bar
   * @param pRasterX
   * @param pRasterY
   * @param chkPeriod
   * @param pChkWarnlevel
   * @param pChkErrorLevel
   */
  public static void setDefaultValues(int pRasterX, int pRasterY,
                                      long chkPeriod, long pChkWarnlevel, long pChkErrorLevel) {
    DEFAULT_RASTER_X = pRasterX;
    DEFAULT_RASTER_Y = pRasterY;
    DEFAULT_CHK_PERIOD = chkPeriod;
    DEFAULT_CHK_WARNLEVEL = pChkWarnlevel;
    DEFAULT_CHK_ERRORLEVEL = pChkErrorLevel;
  }

  /**
   * Liefert das PseudoFlag zurück
   * @return int
   */
  public int getPseudoFlag() {
    return pseudoFlag;
  }

  /**
   * Setzt das PseudoFlag
   * @param pPseudoFlag
   */
  public void setPseudoFlag(int pPseudoFlag) {
    pseudoFlag = pPseudoFlag;
  }

  public char getCategory() {
    return category;
  }

  public void setCategory(char category) {
    this.category = category;
  }

  public int getQRelevant() {
    return qRelevant;
  }

  public void setQRelevant(int relevant) {
    this.qRelevant = relevant;

  }

}

// Ende Class(FehlartBase)
