/*
 * Carries both the input and the result of creating one custom entity: the inherited name plus
 * optional data and description go in, and the created record and return code come out. Each input
 * field is tied to an API key by @KeyParameter, and description declares a maxLength of 120.
 */
package com.peldato.mes.core.customentity.domain;

import com.peldato.mes.core.domain.entity.GloCustomEntityDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class CreateCustomEntity extends CustomEntityBase<CreateCustomEntity>
{
  private static final long   serialVersionUID = -2627088304756975825L;
  
  @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_DATA)
  private String              data             = null;

  @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_DESC, maxLength = 120)
  private String              description      = null;
  
  // additional attributes for results:
  private GloCustomEntityDO   createdCustomEntity;

  public String getData()
  {
    return data;
  }

  public CreateCustomEntity setData( String aData )
  {
    data = aData;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public CreateCustomEntity setDescription( String aDescription )
  {
    description = aDescription;
    return this;
  }

  public GloCustomEntityDO getCreatedCustomEntity()
  {
    return createdCustomEntity;
  }

  /**
   * Besides storing the record, sets returnCode to the success value; a later setOccuredException
   * call would overwrite it, so the last of the two calls decides the outcome.
   */
  public void setCreatedCustomEntity( GloCustomEntityDO aCreated )
  {
    createdCustomEntity = aCreated;
    this.returnCode = ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue();
  }
  
  @Override
  public String toString()
  {
    // Prints only the length of data, e.g. a 5000 character payload shows as size 5000, and an
    // empty text when data is null.
    return "CreateCustomEntity{"
    + "name=" + name
    + ", data=" + (data != null ? "size " + data.length() : "")
    + ", description=" + description
    + ", returnCode=" + returnCode
    + '}';
  }
}
