package com.peldato.resource;

/**
 * Resource ids of the material icons.
 */
public interface ResourcesImagesMaterial
{
}
