/*
 * Standalone interface of int compile-time constants, mostly in 96902 to 96924, plus 96957 and
 * 96958; it extends nothing, so implementers get only these names.
 */
package com.peldato.resource;

public interface ResourcesB2MML {

  public final static int B2MML                = 96908;
  public final static int CONVERTER            = 96902;
  public final static int IDOC                 = 96904;
  public final static int WSDL                 = 96922;
  public final static int IDOC_TYPE            = 96903;
  public final static int IDOC_PREFIX          = 96906;
  public final static int IDOC_SUFFIX          = 96907;
  public final static int IDOC_FILE_NAME_PATTERN= 96905;
  public final static int IDOC_FILE_NAME_TOOLTIP = 96924;
  public final static int B2MML_FILE_NAME_PATTERN = 96909;
  public final static int B2MML_TARGET_URI=96910;
  public final static int B2MML_FILE_NAME_TOOLTIP=96923;
  /**
   * These fields hold int numbers only; no URI, user name, password or alias text is stored here.
   */
  public final static int B2MML_TARGET_USER=96911;
  public final static int B2MML_TARGET_PASSWORD=96912;
  public final static int B2MML_TARGET_CERTIFICATE_ALIAS=96913;
  public final static int XML_SOAP=96914;
  public final static int SOAP_RESPONSE_GENERATOR=96915;
  public final static int XML_ELEMENT_MAPPING=96916;
  public final static int IDOC_ROOT_ELEMENT_IS_GENERIC=96957;
  public final static int IDOC_ROOT_ELEMENT_IS_GENERIC_OMIT=96958;

}
