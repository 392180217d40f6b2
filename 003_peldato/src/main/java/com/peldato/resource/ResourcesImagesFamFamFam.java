package com.peldato.resource;

/**
 * Resource ids of the FamFamFam icon sets.
 */
public interface ResourcesImagesFamFamFam
{
}
