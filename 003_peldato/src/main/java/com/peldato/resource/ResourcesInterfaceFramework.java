package com.peldato.resource;

/**
 * Resource ids for the interface framework.
 */
public interface ResourcesInterfaceFramework
{
}
