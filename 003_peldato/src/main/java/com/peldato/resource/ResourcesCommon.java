/*
 * Declares no members, and ResourcesCommonData extends it as a shared supertype.
 */
package com.peldato.resource;

public interface ResourcesCommon
{

}
