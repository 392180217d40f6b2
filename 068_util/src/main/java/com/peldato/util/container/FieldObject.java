package com.peldato.util.container;

import java.io.Serializable;

/**
 * The field object is not only a simple POJO but it also defines a set of fields
 * which are stored in the object. The fields are not extracted by reflection but
 * should be retrieved by the getter and setter methods.
 *
 */
public interface FieldObject extends Serializable {

}
