package com.peldato.resource;

/**
 * Resource ids for the logon.
 */
public interface ResourcesLogon
{
}
