/*
 * Holds part and workplan fields read from a BdeWdupRefDO, shared by WorkplanAttribute and
 * WorkstepAttribute, with each field tagged with an ImsApiKey by @KeyParameter. Subclasses call
 * the protected setData with a workplan reference after handing over their code and attribute. It
 * copies the linked part's number and description, the alternative, the type flag and the id.
 * toString prints these five fields after the mapper's text.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Abstract, so it is only used through subclasses that supply the full three-argument setData.
 */
public abstract class WorkplanAttributeBase extends AttributeImsApiKeyMapper<BdeWdupRefDO> {

   @KeyParameter(key = ImsApiKey.PART_NUMBER)
   private String partNumber;

   @KeyParameter(key = ImsApiKey.PART_DESC)
   private String partDesc;

   @KeyParameter(key = ImsApiKey.WORKPLAN_ALT)
   private String workplanAlt;

   @KeyParameter(key = ImsApiKey.WORKPLAN_TYPE)
   private String workplanType;

   @KeyParameter(key = ImsApiKey.WORKPLAN_ID)
   private Long workplanId;

   public String getPartNumber() {
      return this.partNumber;
   }

   public void setPartNumber(final String partNumber) {
      this.partNumber = partNumber;
   }

   public String getPartDesc() {
      return this.partDesc;
   }

   public void setPartDesc(final String partDesc) {
      this.partDesc = partDesc;
   }

   public String getWorkplanAlt() {
      return this.workplanAlt;
   }

   public void setWorkplanAlt(final String workplanAlt) {
      this.workplanAlt = workplanAlt;
   }

   public String getWorkplanType() {
      return this.workplanType;
   }

   public void setWorkplanType(final String workplanType) {
      this.workplanType = workplanType;
   }

   public Long getWorkplanId() {
      return this.workplanId;
   }

   public void setWorkplanId(final Long workplanId) {
      this.workplanId = workplanId;
   }

   @Override
   public String toString() {
      final StringBuilder lBuilder = new StringBuilder();
      // The label is fixed, so subclass output nests it, e.g. WorkstepAttribute prints
      // "WorkstepAttribute{WorkplanAttribute{...}, workstepNumber=...}".
      lBuilder.append("WorkplanAttribute{")
            .append(super.toString())
            .append(", partNumber=")
            .append(this.partNumber)
            .append(", partDesc=")
            .append(this.partDesc)
            .append(", workplanAlt=")
            .append(this.workplanAlt)
            .append(", workplanType=")
            .append(this.workplanType)
            .append(", workplanId=")
            .append(this.workplanId)
            .append('}');
      return lBuilder.toString();
   }

   /**
    * The reference must have a part and a workplan type, since both are dereferenced without null
    * checks; all five fields are overwritten on every call.
    */
   protected void setData(final BdeWdupRefDO aHasAttributes) {
      this.partNumber = aHasAttributes.getPart().getArtikel();
      this.partDesc = aHasAttributes.getPart().getArtbez();
      this.workplanAlt = aHasAttributes.getApAlternative();
      this.workplanType = aHasAttributes.getApTyp().getFlag();
      this.workplanId = aHasAttributes.getWdupId();
   }

}
