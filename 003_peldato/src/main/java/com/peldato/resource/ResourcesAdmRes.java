package com.peldato.resource;

/**
 * Resource ids for the administration screens.
 */
public interface ResourcesAdmRes
{
}
