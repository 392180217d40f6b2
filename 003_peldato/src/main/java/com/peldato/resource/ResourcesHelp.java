package com.peldato.resource;

/**
 * Resource ids for the help.
 */
public interface ResourcesHelp
{
}
