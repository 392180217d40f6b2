/*
 * Extends ResourcesCommon and adds no constants, so it declares and inherits nothing.
 */
package com.peldato.resource;

public interface ResourcesCommonData extends ResourcesCommon
{

}
