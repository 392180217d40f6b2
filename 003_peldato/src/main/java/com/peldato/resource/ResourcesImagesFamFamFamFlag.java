package com.peldato.resource;

/**
 * Resource ids of the FamFamFam flag icons.
 */
public interface ResourcesImagesFamFamFamFlag
{
}
