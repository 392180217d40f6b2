/*
 * Lists the kinds of object external data values can be assigned to, pairing each with an int flag
 * and the matching GloExternalDataValueDO.ASSIGNTYPE. Flags are shared with
 * EdaSelectionObjectType, which is how get converts a selection type into an assign type.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

/**
 * Types of objects to which external data may be assigned.
 *
 */
public enum EdaAssignObjectType
{
  SERIAL_NUMBER(0, GloExternalDataValueDO.ASSIGNTYPE.SERIAL_NUMBER);

  private int                             flag;
  private GloExternalDataValueDO.ASSIGNTYPE externalAssignType;

  EdaAssignObjectType(int aFlag, GloExternalDataValueDO.ASSIGNTYPE aExternalAssignTyp)
  {
    flag = aFlag;
    externalAssignType = aExternalAssignTyp;
  }

  public int getFlag()
  {
    return flag;
  }

  public GloExternalDataValueDO.ASSIGNTYPE getExternalAssignType()
  {
    return externalAssignType;
  }

  /**
   * Linear scan over values(); an unknown flag is logged and raised as an ItacMesException with
   * the same module and code as the other getForFlag lookups in this package.
   */
  public static EdaAssignObjectType getForFlag(int aFlag) throws ItacMesException
  {
    EdaAssignObjectType assignObjectType = null;
    for(EdaAssignObjectType type : values())
    {
      if(type.getFlag() == aFlag)
      {
        assignObjectType = type;
        break;
      }
    }

    if(assignObjectType == null)
    {
      LogHandler.error("EdaAssignObjectType.getForFlag: Unknown EdaAssignObjectType-Flag " + aFlag);
      throw new ItacMesException(Module.EXTERNAL_DATA, 21890360);
    }
    return assignObjectType;
  }

  /**
   * Converts by flag: SERIAL_NUMBER (0) maps to SERIAL_NUMBER, while PART_NUMBER, PART_GROUP and
   * WORKORDER (1 to 3) have no counterpart here and throw.
   */
  public static EdaAssignObjectType get(EdaSelectionObjectType aEdaSelectionObjectType) throws ItacMesException
  {
    return getForFlag(aEdaSelectionObjectType.getFlag());
  }
}
