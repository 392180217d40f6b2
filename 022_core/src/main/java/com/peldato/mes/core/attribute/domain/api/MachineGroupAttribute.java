/*
 * Holds a machine group's number and description, each tagged with an ImsApiKey constant, next to
 * the attribute code and record kept by the superclass. setData fills both parts in one call, and
 * toString prints the inherited state and then the two fields.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeMaGrpAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpAttribDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class MachineGroupAttribute extends AttributeImsApiKeyMapper<BdeMaGrpDO> implements IAttributeImsApiKeyMapper<BdeMaGrpDO,
    BdeMaGrpAttribCodeDO, BdeMaGrpAttribDO>
{

  private static final long serialVersionUID = 3356164976598148486L;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
  private String machineGroupNumber;

  @KeyParameter(key = ImsApiKey.MACHINE_GROUP_DESC)
  private String machineGroupDesc;

  public String getMachineGroupNumber()
  {
    return machineGroupNumber;
  }

  public void setMachineGroupNumber(String machineGroupNumber)
  {
    this.machineGroupNumber = machineGroupNumber;
  }

  public String getMachineGroupDesc()
  {
    return machineGroupDesc;
  }

  public void setMachineGroupDesc(String machineGroupDesc)
  {
    this.machineGroupDesc = machineGroupDesc;
  }

  @Override
  public String toString()
  {
    //@formatter:off
    return "MachineGroupAttribute{" + 
              super.toString()
              +
              ", machineGroupNumber=" + machineGroupNumber + 
              ", machineGroupDesc=" + machineGroupDesc + 
            '}';
    //@formatter:on
  }

  @Override
  public void setData(BdeMaGrpDO aHasAttributes, BdeMaGrpAttribCodeDO aCode, BdeMaGrpAttribDO aAttrib)
  {
    // The code and attribute record go to the inherited setData before the entity is touched. The
    // two entity values are assigned as references, so the immutable strings are shared with the
    // entity object.
    super.setData(aCode, aAttrib);
    machineGroupNumber = aHasAttributes.getMaGrpNr();
    machineGroupDesc = aHasAttributes.getMaGrpBez();
  }

}
