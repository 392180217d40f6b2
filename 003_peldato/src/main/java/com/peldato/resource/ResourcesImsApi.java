package com.peldato.resource;

/**
 * Resource ids for the IMS API.
 */
public interface ResourcesImsApi
{
}
