package com.peldato.resource;

/**
 * Resource ids for the MDA screens.
 */
public interface ResourcesMDA
{
}
