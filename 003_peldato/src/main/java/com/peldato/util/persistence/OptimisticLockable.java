package com.peldato.util.persistence;

import java.util.Date;

/**
 * Interface for optimistically lockable database entities: the stamp is their version.
 */
public interface OptimisticLockable extends DO {

	Date getStamp();
}
