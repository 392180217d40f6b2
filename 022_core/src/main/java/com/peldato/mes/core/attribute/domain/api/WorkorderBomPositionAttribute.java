/*
 * Maps a workorder BOM position (GloSkslDeltaDO), plus one attribute code and one attribute value,
 * to component, part and workorder fields, adding to what BomAttributeBase holds. setData runs in
 * three stages. First, the inherited two-argument setData takes the code and attribute. Second,
 * the inherited one-argument setData takes the position's BOM. Third, this class copies the
 * component name, the component part's number and description, and the workorder's external number
 * and status flag. toString adds these five fields after the base text.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.GloSkslAttribCodeDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Extends BomAttributeBase rather than the generic mapper directly, and binds the interface to the
 * BOM position delta types.
 */
public class WorkorderBomPositionAttribute extends BomAttributeBase
      implements
      IAttributeImsApiKeyMapper<GloSkslDeltaDO, GloSkslAttribCodeDO, GloSkslDeltaAttribDO> {

   private static final long serialVersionUID = -840168311233522158L;

   @KeyParameter(key = ImsApiKey.COMP_NAME)
   private String compName;

   @KeyParameter(key = ImsApiKey.COMP_PART_NUMBER)
   private String compPartNumber;

   @KeyParameter(key = ImsApiKey.COMP_PART_DESC)
   private String compPartDesc;

   @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
   private String workorderNumber;

   @KeyParameter(key = ImsApiKey.WORKORDER_STATE)
   private String workorderState;

   public String getCompName() {
      return this.compName;
   }

   public void setCompName(final String compName) {
      this.compName = compName;
   }

   public String getCompPartNumber() {
      return this.compPartNumber;
   }

   public void setCompPartNumber(final String compPartNumber) {
      this.compPartNumber = compPartNumber;
   }

   public String getCompPartDesc() {
      return this.compPartDesc;
   }

   public void setCompPartDesc(final String compPartDesc) {
      this.compPartDesc = compPartDesc;
   }

   public String getWorkorderNumber() {
      return this.workorderNumber;
   }

   public void setWorkorderNumber(final String aWorkorderNumber) {
      this.workorderNumber = aWorkorderNumber;
   }

   public String getWorkorderState() {
      return this.workorderState;
   }

   public void setWorkorderState(final String aWorkorderState) {
      this.workorderState = aWorkorderState;
   }

   @Override
   public String toString() {
      final StringBuilder lBuilder = new StringBuilder();
      lBuilder.append("WorkorderBomPositionAttribute{")
            .append(super.toString())
            .append(", compName=")
            .append(this.compName)
            .append(", compPartNumber=")
            .append(this.compPartNumber)
            .append(", compPartDesc=")
            .append(this.compPartDesc)
            .append(", workorderNumber=")
            .append(this.workorderNumber)
            .append(", workorderState=")
            .append(this.workorderState)
            .append('}');
      return lBuilder.toString();
   }

   /**
    * The position must have a BOM component part and a workorder, since each is dereferenced twice
    * without a null check; the five fields here are replaced on every call.
    */
   @Override
   public void setData(final GloSkslDeltaDO aHasAttributes, final GloSkslAttribCodeDO aCode,
         final GloSkslDeltaAttribDO aAttrib) {
      super.setData(aCode, aAttrib);
      // Passes the BOM this position belongs to on to the one-argument setData inherited from
      // BomAttributeBase, after the code and attribute have been handed over.
      super.setData(aHasAttributes.getBom());
      this.compName = aHasAttributes.getKompName();
      // Part number and description come from the component part linked to the position, not from
      // the BOM itself.
      this.compPartNumber = aHasAttributes.getBomComponentPart().getArtikel();
      this.compPartDesc = aHasAttributes.getBomComponentPart().getArtbez();
      this.workorderNumber = aHasAttributes.getWorkorder().getChargeExt();
      // The workorder state is kept as the String returned by getBeaStatus().getFlag(), not as the
      // status object.
      this.workorderState = aHasAttributes.getWorkorder().getBeaStatus().getFlag();
   }

}
