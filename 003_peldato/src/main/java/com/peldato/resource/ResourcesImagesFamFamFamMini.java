package com.peldato.resource;

/**
 * Resource ids of the FamFamFam mini icons.
 */
public interface ResourcesImagesFamFamFamMini
{
}
