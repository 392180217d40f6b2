/*
 * Maps a workstep (BdeWdupPosDO), plus one attribute code and one attribute value, to workstep
 * fields, on top of the workplan fields of WorkplanAttributeBase. setData first passes the code
 * and attribute to the inherited two-argument setData, then the step's own workplan to the base
 * class, then copies the step's number, description and AVO. toString appends the three workstep
 * fields after the base class text.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeWdupPosAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Reuses WorkplanAttributeBase but binds the interface to the workstep types rather than the
 * workplan reference types.
 */
public class WorkstepAttribute extends WorkplanAttributeBase
      implements
      IAttributeImsApiKeyMapper<BdeWdupPosDO, BdeWdupPosAttribCodeDO, BdeWdupPosAttribDO> {

   private static final long serialVersionUID = -6972431965427722321L;

   @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
   private Integer workstepNumber;

   @KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
   private String workstepDesc;

   @KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
   private Integer workstepAvo;

   public Integer getWorkstepNumber() {
      return this.workstepNumber;
   }

   public void setWorkstepNumber(final Integer workstepNumber) {
      this.workstepNumber = workstepNumber;
   }

   public String getWorkstepDesc() {
      return this.workstepDesc;
   }

   public void setWorkstepDesc(final String workstepDesc) {
      this.workstepDesc = workstepDesc;
   }

   public Integer getWorkstepAvo() {
      return this.workstepAvo;
   }

   public void setWorkstepAvo(final Integer workstepAvo) {
      this.workstepAvo = workstepAvo;
   }

   @Override
   public String toString() {
      final StringBuilder lBuilder = new StringBuilder();
      lBuilder.append("WorkstepAttribute{")
            .append(super.toString())
            .append(", workstepNumber=")
            .append(this.workstepNumber)
            .append(", workstepDesc=")
            .append(this.workstepDesc)
            .append(", workstepAvo=")
            .append(this.workstepAvo)
            .append('}');
      return lBuilder.toString();
   }

   @Override
   public void setData(final BdeWdupPosDO aHasAttributes, final BdeWdupPosAttribCodeDO aCode,
         final BdeWdupPosAttribDO aAttrib) {
      super.setData(aCode, aAttrib);
      // The part and workplan fields come from the workplan this step belongs to, so getWorkplan
      // must not return null.
      super.setData(aHasAttributes.getWorkplan());
      this.workstepNumber = aHasAttributes.getAsNr();
      this.workstepDesc = aHasAttributes.getAgBeschr();
      // The AVO is converted with intValue, so a step without an AVO value fails here with a
      // NullPointerException.
      this.workstepAvo = aHasAttributes.getAvo().intValue();
   }

}
