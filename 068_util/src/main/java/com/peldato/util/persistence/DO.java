package com.peldato.util.persistence;

import com.peldato.util.container.FieldObject;

/**
 * This is the Root interface of all mes data object. It has no members or methods
 * 
 */
public interface DO extends FieldObject {}
