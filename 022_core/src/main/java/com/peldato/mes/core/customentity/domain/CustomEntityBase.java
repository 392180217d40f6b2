/*
 * Shared base for custom entity request objects, holding the entity name and the returnCode that
 * reports the outcome. The self-typed parameter T lets setName and setOccuredException return the
 * concrete subclass, so a chain like new DeleteCustomEntity().setName("x").setChangeComment("y")
 * compiles without casts.
 */
package com.peldato.mes.core.customentity.domain;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public abstract class CustomEntityBase<T extends CustomEntityBase> implements ImsApiKeyMapper
{
  private static final long serialVersionUID = 1L;

  @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_NAME,required = true, maxLength = 255)
  protected String name;

  // predefined attributes for results to indicate the operation state:
  @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
  protected int returnCode;

  // the exception that occured during the operation
  private ItacMesException occuredException;

  public String getName()
  {
    return name;
  }

  @SuppressWarnings("unchecked")
  public T setName( String aName )
  {
    name = aName;
    return (T)this;
  }

  public int getReturnCode()
  {
    return returnCode;
  }

  public ItacMesException getOccuredException()
  {
    return occuredException;
  }

  @SuppressWarnings("unchecked")
  public T setOccuredException( ItacMesException aOccuredException )
  {
    this.occuredException = aOccuredException;
    // Maps the exception's resource id to an API error code; when no mapping exists, the generic
    // server error value is stored instead.
    ItacMesErrorCodeIMSApi apiCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(aOccuredException.getResourceId());
    this.returnCode = apiCode != null ? apiCode.getReturnValue() : ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
    return (T)this;
  }
}
