/*
 * Carries one external data value with its type name, optional list name and a handling mode,
 * exchanged through the IMS API key mapping: each field is bound to an ImsApiKey by its
 * KeyParameter annotation. The type name, value and handling mode are marked required, the list
 * name is not. handlingMode holds the raw int flag of a HandlingMode constant rather than the enum
 * itself and starts at the ASSIGN flag.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * The dto class for assigning external data.
 * 
 */
public class AssignExternalDataValue implements ImsApiKeyMapper
{
  /**
   * Pins the serialized form's version for this mapper class.
   */
  private static final long serialVersionUID = -6038385896418870647L;

  @KeyParameter(key = ImsApiKey.EDA_TYPE, required = true)
  private String edaTypeName;
  @KeyParameter(key = ImsApiKey.EDA_LIST_NAME)
  private String edaListName;
  @KeyParameter(key = ImsApiKey.EDA_VALUE, required = true)
  private String edaValue;
  /**
   * Starts at HandlingMode.ASSIGN.getFlag(), i.e. 0, so an instance whose mode is never set holds
   * ASSIGN; HandlingMode.getForFlag turns the int back into an enum and maps unknown numbers to
   * ASSIGN.
   */
  @KeyParameter(key = ImsApiKey.HANDLING_MODE, required = true)
  private int handlingMode = HandlingMode.ASSIGN.getFlag();


  public String getEdaListName()
  {
    return edaListName;
  }

  public void setEdaListName(String edaListName)
  {
    this.edaListName = edaListName;
  }

  public String getEdaTypeName()
  {
    return edaTypeName;
  }

  public void setEdaTypeName(String edaTypeName)
  {
    this.edaTypeName = edaTypeName;
  }

  public String getEdaValue()
  {
    return edaValue;
  }

  public void setEdaValue(String edaValue)
  {
    this.edaValue = edaValue;
  }

  public int getHandlingMode()
  {
    return handlingMode;
  }

  /**
   * Accepts any int without checking it against HandlingMode's flags.
   */
  public void setHandlingMode(int handlingMode)
  {
    this.handlingMode = handlingMode;
  }

  @Override
  public int hashCode()
  {
    int hash = 7;
    // Multiplier 79 accumulates the three strings, with null contributing 0, and the int mode is
    // added as is; equals compares the same four fields.
    hash = 79 * hash + (this.edaTypeName != null ? this.edaTypeName.hashCode() : 0);
    hash = 79 * hash + (this.edaListName != null ? this.edaListName.hashCode() : 0);
    hash = 79 * hash + (this.edaValue != null ? this.edaValue.hashCode() : 0);
    hash = 79 * hash + this.handlingMode;
    return hash;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final AssignExternalDataValue other = (AssignExternalDataValue) obj;
    if ((this.edaTypeName == null) ? (other.edaTypeName != null) : !this.edaTypeName.equals(other.edaTypeName))
    {
      return false;
    }
    if ((this.edaListName == null) ? (other.edaListName != null) : !this.edaListName.equals(other.edaListName))
    {
      return false;
    }
    if ((this.edaValue == null) ? (other.edaValue != null) : !this.edaValue.equals(other.edaValue))
    {
      return false;
    }
    if (this.handlingMode != other.handlingMode)
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return "NextFreeExternalDataKeyFilter{" + "edaTypeName=" + edaTypeName + ", edaListName=" + edaListName + ", edaValue=" + edaValue + ", handlingMode=" + handlingMode + '}';
  }
}
