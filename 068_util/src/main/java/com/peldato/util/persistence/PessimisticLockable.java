package com.peldato.util.persistence;

/**
 * Marker interface for database entities that a user locks for editing (pessimistic locking).
 */
public interface PessimisticLockable extends DO {
}
