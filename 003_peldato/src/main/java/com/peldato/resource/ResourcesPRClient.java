package com.peldato.resource;

/**
 * Resource ids for the PR client screens.
 */
public interface ResourcesPRClient
{
}
