package com.peldato.resource;

/**
 * Resource ids for the APS screens.
 */
public interface ResourcesAPS
{
}
