package com.peldato.util.persistence;

/**
 * Marker interface for optimistically lockable database entities.
 */
public interface OptimisticLockable extends DO {
}
