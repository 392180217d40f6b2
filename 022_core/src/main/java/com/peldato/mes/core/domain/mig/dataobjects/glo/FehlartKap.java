package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Class(FehlartKap): Implements DataObject
 */
public class FehlartKap extends FehlartBase implements DataObject, Cloneable {
  /** Identifikation des Moduls. */
  static final String MODUL_NAME = "FehlartKap";

  /** Default-Datum */
  static final Date defDate = new Date(-1);

  /**
   * Serial Number
   */
  static final long serialVersionUID = 4626003768468217607L;

  // Attribute
  private long          kapId;
  private long          objectId;

// Public Methods

  /**
   * Liefert die kapId, welche das Pseudohauptmaterial Kap Ausschuss darstellt
   * @return kapId
   */
  public long getKapId() {
    return kapId;
  }

  public long getObjectId() {
    return objectId;
  }

  /**
   * Liefert die kapId, welche das Pseudohauptmaterial Kap Ausschuss darstellt
   * @return kapId
   */
  public Long getKapIdObj() {
    return Long.valueOf(kapId);
  }

  public Long getObjectIdObj() {
    return Long.valueOf(objectId);

  }

  /**
   * Setzt die kapId, welche das Pseudohauptmaterial Kap Ausschuss darstellt
   * @param pKapId
   */
  public void setKapId(long pKapId) {
    kapId = pKapId;
  }

  public void setObjectId(long pObjectId) {
    this.objectId = pObjectId;
  }

  /**
   * Copies only the base Object clone checks and kapId and objectId; the fields inherited from
   * FehlartBase are not copied, because super.clone() here is Object.clone and not
   * clone(FehlartBase).
   */
  public void clone(FehlartKap clone)
  throws CloneNotSupportedException {
    final String FUNC_NAME = "clone";

    if (null == clone) {
      return;
    } // if

    // Takes no argument, so FehlartBase.clone(FehlartBase) is not called and id, fehlart and the
    // raster values keep their current values.
    super.clone();

    kapId = clone.getKapId();
    objectId = clone.getObjectId();
  }
}

// Ende Class(FehlartKap)
