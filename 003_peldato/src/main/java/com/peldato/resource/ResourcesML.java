package com.peldato.resource;

/**
 * Resource ids for the material logistics (ML) screens.
 */
public interface ResourcesML
{
}
