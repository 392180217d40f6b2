/*
 * Base contract for data objects with user id, created and stamp dates. Setters return T for
 * chaining, and the nested WithId, WithWerkId and WithPlantId add id accessors.
 */
package com.peldato.util.persistence;

import java.util.Date;

public interface BaseDO<T extends BaseDO> extends DO {

    T setUserId(Long aUserId);

    Long getUserId();

    T setCreated(Date aCreated);

    Date getCreated();

    T setStamp(Date aStamp);

    Date getStamp();

    public static interface WithId<T> extends DO {

        T setId(Long aId);

        Long getId();
    }

    public static interface WithWerkId<T> extends DO {

        T setWerkId(Long aWerkId);

        Long getWerkId();
    }

    public static interface WithPlantId<T> extends DO {

        T setPlantId(Long aPlantId);

        Long getPlantId();
    }
}
