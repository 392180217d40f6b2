/*
 * Names the object kinds usable when selecting external data, each tagged with a fixed int flag
 * from 0 to 3. getForFlag maps a flag back to its constant by scanning values(), and get converts
 * an EdaAssignObjectType through that same flag, so the two enums are linked only by equal
 * numbers. Changing a flag here therefore changes which assign type a selection type maps to.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

/**
 * Enumeration for external data selection object types.
 *
 */
public enum EdaSelectionObjectType
{
  /**
   * Flag 0 must equal EdaAssignObjectType.SERIAL_NUMBER's flag for the conversions in both enums
   * to pair the two constants.
   */
  SERIAL_NUMBER(0),
  PART_NUMBER(1),
  PART_GROUP(2),
  WORKORDER(3);


  //----------------------------------------------------------------------------------------------------------------
  //  Variables
  //----------------------------------------------------------------------------------------------------------------
  private int flag;

  //----------------------------------------------------------------------------------------------------------------
  //  Construction
  //----------------------------------------------------------------------------------------------------------------
  EdaSelectionObjectType(final int aFlag)
  {
    flag = aFlag;
  }

  //----------------------------------------------------------------------------------------------------------------
  //  Methods
  //----------------------------------------------------------------------------------------------------------------
  /**
   * Returns the flag to identify an instance of this enum.
   *
   * @return the flag value
   */
  public int getFlag()
  {
    return flag;
  }

  /**
   * @param aFlag the EdaSelectionObjectType flag
   * @return the corresponding EdaSelectionObjectType
   * @throws ItacMesException if the given flag is unknown
   */
  public static EdaSelectionObjectType getForFlag(final int aFlag) throws ItacMesException
  {
    EdaSelectionObjectType selectionObjectType = null;

    // Stops at the first constant with the flag; the flags are distinct, so at most one matches,
    // e.g. 3 yields WORKORDER.
    for (final EdaSelectionObjectType type : values())
    {
      if (type.getFlag() == aFlag)
      {
        selectionObjectType = type;
        break;
      }
    }

    // A flag with no match, e.g. 4, is logged and thrown instead of returned as null, so callers
    // never receive null from this method.
    if (selectionObjectType == null)
    {
      LogHandler.error("EdaSelectionObjectType.getForFlag: Unknown EdaSelectionObjectType-Flag " + aFlag);
      throw new ItacMesException(Module.EXTERNAL_DATA, 21890360);
    }

    return selectionObjectType;
  }

  /**
   * @param aEdaAssignObjectType the {@link EdaAssignObjectType}.
   * @return the corresponding EdaSelectionObjectType
   * @throws ItacMesException if the given flag is unknown
   */
  public static EdaSelectionObjectType get(final EdaAssignObjectType aEdaAssignObjectType) throws ItacMesException
  {
    // EdaAssignObjectType defines only flag 0, which resolves to SERIAL_NUMBER here, so this
    // conversion does not throw for any of its constants.
    return getForFlag(aEdaAssignObjectType.getFlag());
  }
}
