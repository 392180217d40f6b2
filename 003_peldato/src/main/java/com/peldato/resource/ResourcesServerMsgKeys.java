package com.peldato.resource;

/**
 * Resource ids for the server's message keys.
 */
public interface ResourcesServerMsgKeys
{
}
