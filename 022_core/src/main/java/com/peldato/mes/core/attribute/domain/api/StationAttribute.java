/*
 * Maps a BdeKastDO record, plus one attribute code and one attribute value, to a station number
 * and description tagged with ImsApiKey keys. setData first hands the code and attribute to the
 * inherited two-argument setData, then reads the number from getKapNr and the description from
 * getKapBez. toString prints both after the base text.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeKastAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeKastAttribDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class StationAttribute extends AttributeImsApiKeyMapper<BdeKastDO>
      implements
      IAttributeImsApiKeyMapper<BdeKastDO, BdeKastAttribCodeDO, BdeKastAttribDO> {

   private static final long serialVersionUID = 5603856065357888767L;

   @KeyParameter(key = ImsApiKey.STATION_NUMBER)
   private String stationNumber;

   @KeyParameter(key = ImsApiKey.STATION_DESC)
   private String stationDesc;

   public String getStationNumber() {
      return this.stationNumber;
   }

   public void setStationNumber(final String stationNumber) {
      this.stationNumber = stationNumber;
   }

   public String getStationDesc() {
      return this.stationDesc;
   }

   public void setStationDesc(final String stationDesc) {
      this.stationDesc = stationDesc;
   }

   @Override
   public String toString() {
      final StringBuilder lBuilder = new StringBuilder();
      lBuilder.append("StationAttribute{").append(super.toString()).append(", stationNumber=").append(this.stationNumber)
            .append(", stationDesc=").append(this.stationDesc).append('}');
      return lBuilder.toString();
   }

   /**
    * aHasAttributes must not be null because its getters are called directly; both station fields
    * are overwritten on each call.
    */
   @Override
   public void setData(final BdeKastDO aHasAttributes, final BdeKastAttribCodeDO aCode,
         final BdeKastAttribDO aAttrib) {
      super.setData(aCode, aAttrib);
      this.stationNumber = aHasAttributes.getKapNr();
      this.stationDesc = aHasAttributes.getKapBez();
   }
}
