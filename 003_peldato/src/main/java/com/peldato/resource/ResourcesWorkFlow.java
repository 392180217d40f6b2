package com.peldato.resource;

/**
 * Resource ids for the workflow dialogs.
 */
public interface ResourcesWorkFlow
{
}
