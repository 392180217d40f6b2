package com.peldato.resource;

/**
 * Resource ids for the workframe client and the dialogs it shares.
 */
public interface ResourcesWorkframe
{
}
