/*
 * Empty ImsApiKeyMapper with no fields of its own; toString always returns the fixed text
 * CloseStationMessageFilter{}.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CloseStationMessageFilter implements ImsApiKeyMapper {


  private static final long serialVersionUID = -4107149592647361340L;

  @Override
  public String toString() {
    return "CloseStationMessageFilter{}";
  }



}
