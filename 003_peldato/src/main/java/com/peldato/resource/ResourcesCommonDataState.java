package com.peldato.resource;

/**
 * Resource ids of the state names of data objects.
 */
public interface ResourcesCommonDataState
{
}
