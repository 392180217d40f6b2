package com.peldato.util.constants.imsapi;

import java.io.Serializable;

/**
 * This enum defines all the IMS-API function groups
 */
public enum ImsApiGroup implements Serializable
{
    ADVICE,
    ATTRIB,
    BATCH,
    CONFIG,
    CUSTOM,
    EDA,
    EQU,
    EXEC,
    IMSAPI,
    LOCK,
    MDA,
    MDATA,
    MDC,
    ML,
    MSL,
    PM,
    REG,
    SETUP,
    SHIP,
    SMT,
    TR;

    public static ImsApiGroup getFunctionGroupForFuncName(String aFuncName)
    {
      //special exception to keep IMSAPI name MDATA spell functions correctly to a function group
      if (aFuncName.toLowerCase().startsWith("mdata"))
      {
        return MDATA;
      }

      // First match in declaration order wins, so a shorter prefix declared earlier shadows a
      // longer one; null means no group matched.
      for (ImsApiGroup group : ImsApiGroup.values())
      {
        if (aFuncName.toUpperCase().startsWith(group.name().toUpperCase()))
          return group;
      }
      return null;
    }
}
