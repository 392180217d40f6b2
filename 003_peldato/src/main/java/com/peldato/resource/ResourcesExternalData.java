package com.peldato.resource;

/**
 * Resource ids for the external data screens.
 */
public interface ResourcesExternalData
{
}
