/*
 * Declares nothing, and both ResourcesConfigServiceErrorCodes and ResourcesConfigServiceGUI extend
 * it.
 */
package com.peldato.resource;

public interface ResourcesConfigService
{
}
