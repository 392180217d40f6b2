/*
 * Binds WorkplanAttributeBase to the workplan reference types. setData passes the code and
 * attribute to the inherited two-argument setData, then lets the base class fill the part and
 * workplan fields from the same BdeWdupRefDO.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeWdupRefAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

public class WorkplanAttribute extends WorkplanAttributeBase
      implements
      IAttributeImsApiKeyMapper<BdeWdupRefDO, BdeWdupRefAttribCodeDO, BdeWdupRefAttribDO> {

   private static final long serialVersionUID = -8394602719716766184L;

   @Override
   public void setData(final BdeWdupRefDO aHasAttributes, final BdeWdupRefAttribCodeDO aCode,
         final BdeWdupRefAttribDO aAttrib) {
      super.setData(aCode, aAttrib);
      super.setData(aHasAttributes);
   }

}
