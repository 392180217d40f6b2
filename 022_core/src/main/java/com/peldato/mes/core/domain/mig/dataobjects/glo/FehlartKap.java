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
   * Copies the fields inherited from FehlartBase via clone(FehlartBase) and then kapId and
   * objectId.
   */
  public void clone(FehlartKap clone)
  throws CloneNotSupportedException {
    final String FUNC_NAME = "clone";

    if (null == clone) {
      return;
    } // if

    // FehlartBase.clone(FehlartBase) copies id, fehlart, the raster values and the other base fields.
    super.clone(clone);

    kapId = clone.getKapId();
    objectId = clone.getObjectId();
  }
}

// Ende Class(FehlartKap)
