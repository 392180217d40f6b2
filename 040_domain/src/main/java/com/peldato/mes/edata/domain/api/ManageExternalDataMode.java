/*
 * Enumerates the seven operations for managing external data lists, numbered 0 to 6, and resolves
 * an int flag back to one of them.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

public enum ManageExternalDataMode
{
  CREATE_AND_ASSIGN_LIST_AND_ADD_VALUES		( 0),
  ADD_VALUES_TO_LIST							( 1),
  DELETE_LIST_WITH_ALL_VALUES_AND_REMOVE_ASSIGNMENT( 2),
  DELETE_VALUES_FROM_LIST					( 3),
  ASSIGN_LIST									( 4),
  REMOVE_LIST_ASSIGNMENT						( 5),
  ADD_VALUES_TO_LIST_AND_RESERVE			( 6);
      
  private int flag;
	
  ManageExternalDataMode(int aFlag)
  {
    flag = aFlag;
  }
  
  public int getFlag()
  {
    return flag;
  }	

  /**
   * Matches by flag, not by ordinal, though both coincide here; getForFlag(3) gives
   * DELETE_VALUES_FROM_LIST, and a flag outside 0 to 6 is logged and thrown as an
   * ItacMesException.
   */
  public static ManageExternalDataMode getForFlag(int aFlag) throws ItacMesException
  {
    ManageExternalDataMode manageExternalDataMode = null;

    for(ManageExternalDataMode mode : values())
    {
      if(mode.getFlag() == aFlag)
      {
        manageExternalDataMode = mode;
        break;
      }
    }

    if(manageExternalDataMode == null)
    {
      LogHandler.error("ManageExternalDataMode.getForFlag: Unknown ManageExternalDataMode-Flag " + aFlag);
      throw new ItacMesException(Module.EXTERNAL_DATA, 21890360);
    }
    return manageExternalDataMode;
  }
}
