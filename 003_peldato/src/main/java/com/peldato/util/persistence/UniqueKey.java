package com.peldato.util.persistence;

/**
 * Marker-Interface for unique key classes filled by reflection from the entity fields of the same name.
 * Fields annotated with {@link javax.persistence.Transient} and final fields are skipped.
 */
public interface UniqueKey {

}
