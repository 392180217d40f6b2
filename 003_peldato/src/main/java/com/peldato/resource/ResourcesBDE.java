package com.peldato.resource;

/**
 * Resource ids for the BDE (shop floor data) screens.
 */
public interface ResourcesBDE
{
}
