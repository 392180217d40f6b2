package com.peldato.mes.core.masterdata.domain;

import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisPmDO;

import java.io.Serializable;

/**
 * Holds the values of assembly data.
 *
 */
public class AdisAdisPmData implements Serializable {

  /**
   * Default serialization version
   */
  private static final long serialVersionUID = -497098826055718398L;

  /**
   * Contains all basic assembly data for a component
   */
  GloAdisDO gloAdisDO;

  /**
   * Assembly PM data with the same object id as gloAdisDO
   */
  GloAdisPmDO gloAdisPmDO;

  /**
   * Constructor
   *
   * @param aGloAdisDO
   * @param aGloAdisPmDO
   */
  public AdisAdisPmData(final GloAdisDO aGloAdisDO, final GloAdisPmDO aGloAdisPmDO) {
    // Checked before either field is assigned, so a mismatch throws and leaves the object
    // unchanged.
    test(aGloAdisDO, aGloAdisPmDO);
    gloAdisDO = aGloAdisDO;
    gloAdisPmDO = aGloAdisPmDO;
  }

  /**
   * Constructor without PM data
   *
   * @param aGloAdisDO
   */
  public AdisAdisPmData(final GloAdisDO aGloAdisDO) {
    // No PM data, so gloAdisPmDO stays null. A later setGloAdisPmDO is still checked against this
    // ObjectId.
    gloAdisDO = aGloAdisDO;
  }

  /**
   * Gets the value of the field 'gloAdisDO'.
   *
   * @return value of the field 'gloAdisDO'.
   */
  public GloAdisDO getGloAdisDO() {
    return gloAdisDO;
  }

  /**
   * Sets the value of the field 'gloAdisDO'.
   *
   * @param aGloAdisDO the value of the field gloAdisDO.
   */
  public void setGloAdisDO(final GloAdisDO aGloAdisDO) {
    // Validated against the current PM data before assignment. A mismatch throws and keeps the old
    // value.
    test(aGloAdisDO, gloAdisPmDO);
    gloAdisDO = aGloAdisDO;
  }

  /**
   * Gets the value of the field 'gloAdisPmDO'.
   *
   * @return value of the field 'gloAdisPmDO'.
   */
  public GloAdisPmDO getGloAdisPmDO() {
    return gloAdisPmDO;
  }

  /**
   * Sets the value of the field 'gloAdisPmDO'.
   *
   * @param aGloAdisPmDO the value of the field gloAdisPmDO.
   */
  public void setGloAdisPmDO(final GloAdisPmDO aGloAdisPmDO) {
    // Validated against the current GloAdisDO, so both fields always share one ObjectId when both
    // are non-null.
    test(gloAdisDO, aGloAdisPmDO);
    gloAdisPmDO = aGloAdisPmDO;
  }

  /**
   * Test if the ObjectId of both instances is equal
   *
   * @param aGloAdisDO
   * @param aGloAdisPmDO
   * @throws IllegalArgumentException
   */
  private void test(final GloAdisDO aGloAdisDO, final GloAdisPmDO aGloAdisPmDO) {
    // Test only if two are not null
    if (aGloAdisDO != null && aGloAdisPmDO != null) {
      // Throws NullPointerException if the GloAdisDO ObjectId is null. A null PM ObjectId fails
      // the equals check instead.
      if (!aGloAdisDO.getObjectId().equals(aGloAdisPmDO.getObjectId())) {
        throw new IllegalArgumentException("ObjectId of GloAdisDO equals not ObjectId of GloAdisPmDO!");
      }
    }
  }
}
