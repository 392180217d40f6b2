/*
 * FieldInfo subtype; DataObjectAccessor casts each nested Column enum constant to it.
 */
package com.peldato.util.persistence;

import com.peldato.util.container.FieldInfo;

public interface ColumnInfo extends FieldInfo {}
