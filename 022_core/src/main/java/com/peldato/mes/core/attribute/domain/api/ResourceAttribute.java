/*
 * Maps a component record (BdeComponentDO), plus one attribute code and one attribute value, to a
 * resource name and description, each linked to an ImsApiKey by @KeyParameter. setData forwards
 * the code and attribute to the inherited two-argument setData, then copies the component's name
 * and description. toString appends both after the base class text.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdeComponentAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeComponentAttribDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Binds the generic mapper to the component types, so setData receives a BdeComponentDO together
 * with its attribute code and attribute.
 */
public class ResourceAttribute extends AttributeImsApiKeyMapper<BdeComponentDO>
      implements
      IAttributeImsApiKeyMapper<BdeComponentDO, BdeComponentAttribCodeDO, BdeComponentAttribDO> {

   private static final long serialVersionUID = -4848214121072331001L;

   @KeyParameter(key = ImsApiKey.RESOURCE_NAME)
   private String resourceName;

   @KeyParameter(key = ImsApiKey.RESOURCE_DESC)
   private String resourceDesc;

   /**
    * Gets the resource name.
    *
    * @return resource name.
    */
   public String getResourceName() {
      return this.resourceName;
   }

   /**
    * Sets the resource name.
    *
    * @param aResourceName
    *           may be <code>null</code>.
    */
   public void setResourceName(final String aResourceName) {
      this.resourceName = aResourceName;
   }

   /**
    * Gets the resource description.
    *
    * @return resource description.
    */
   public String getResourceDesc() {
      return this.resourceDesc;
   }

   /**
    * Sets the resource description.
    *
    * @param aResourceDesc
    *           - may be <code>null</code>.
    */
   public void setResourceDesc(final String aResourceDesc) {
      this.resourceDesc = aResourceDesc;
   }

   @Override
   public String toString() {
      final StringBuilder lBuilder = new StringBuilder();
      // Produces "ResourceAttribute{<base text>, resourceName=..., resourceDesc=...}" with null
      // printed as "null".
      lBuilder.append("ResourceAttribute{").append(super.toString()).append(", resourceName=")
            .append(this.resourceName).append(", resourceDesc=").append(this.resourceDesc).append('}');
      return lBuilder.toString();
   }

   /**
    * Both fields are replaced on every call, taken as is from the component, so a null name or
    * description on the record stays null here; the record itself must not be null.
    */
   @Override
   public void setData(final BdeComponentDO aHasAttributes, final BdeComponentAttribCodeDO aCode,
         final BdeComponentAttribDO aAttrib) {
      super.setData(aCode, aAttrib);
      this.resourceName = aHasAttributes.getName();
      this.resourceDesc = aHasAttributes.getDescription();
   }

}
