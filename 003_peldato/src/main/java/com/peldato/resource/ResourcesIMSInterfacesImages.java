package com.peldato.resource;

/**
 * This interface extends the ResourcesIMSInterfaces interface with the
 * resource ids of the IMS interface images.
 */
public interface ResourcesIMSInterfacesImages 
	extends ResourcesIMSInterfaces {

  /**
   * Image ids use the same int space as the text ids inherited from ResourcesIMSInterfaces. A new
   * image id must not equal any inherited constant.
   */
  static final int BLUE_GRADIENT_BACKGROUND = 91138;

  static final int ITAC_LOGO_WHITE =  91148;
}
