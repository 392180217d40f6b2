/*
 * Maps one row of the DWH table QM_STATE_WORKSTEP_4H as a JPA entity and exposes it through the
 * mapping annotation as an outgoing type. Two named native queries are registered under the string
 * constants declared below, and a separate unique-key class is attached. The nested COLUMN enum
 * holds per-column metadata: Java type, maximum length, nullability and a resource id for display
 * names. Identity, in both equals and hashCode, rests only on id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@MappedClass(name = "QmWorkstepStateFourHour", description = "Base-aggregation of workstep-states in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@NamedNativeQueries({
  // Parameters are positional, so callers must bind them in this order: datetime_from,
  // datetime_to, workstep id, order id. The next query takes consolidation level, datetime_from,
  // order id, workstep id.
  @NamedNativeQuery(name = DwhQmStateWorkstep4hDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN, query = "SELECT * FROM dwh.qm_state_workstep WHERE datetime_from = ? AND datetime_to = ? AND qm_workstep_id = ? AND qm_order_id = ?"),
  @NamedNativeQuery(name = DwhQmStateWorkstep4hDO.FETCH_BY_UNIQUE_CONSTRAINT, query = "SELECT * FROM dwh.qm_state_workstep WHERE consolidation_level = ? and datetime_from = ? and qm_order_id = ? and qm_workstep_id = ?")
})
@UniqueKeys({
  DwhQmStateWorkstep4hUnique1UniqueKey.class
})
@Entity
@Table(name = "QM_STATE_WORKSTEP_4H", schema = "DWH")
public class DwhQmStateWorkstep4hDO extends DwhQmStateWorkstepBaseDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = 861972568L;

  // The constructor takes resource id, nullable flag, max length and type, in an order that
  // differs from the field declarations, so new constants must follow the constructor order.
  public enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class),
    DATETIME_FROM(0, false, 19, Long.class),
    DATETIME_TO(0, false, 19, Long.class),
    TOTAL(0, false, 9, Integer.class),
    FIRST_PASS(0, false, 9, Integer.class),
    PASS(0, false, 9, Integer.class),
    FAIL(0, false, 9, Integer.class),
    SCRAP(0, false, 9, Integer.class),
    ERRONEOUS(0, false, 9, Integer.class),
    PSEUDO_ERRONEOUS(0, false, 9, Integer.class),
    FAILURE(0, false, 9, Integer.class),
    PSEUDO_FAILURE(0, false, 9, Integer.class),
    IN_REPAIR(0, false, 9, Integer.class),
    UNCONFIRMED(0, false, 9, Integer.class),
    QM_WORKSTEP_ID(0, false, 19, Long.class),
    QM_ORDER_ID(0, false, 19, Long.class),
    DATE_FROM(0, false, 14, Date.class),
    DATE_TO(0, false, 14, Date.class),
    QM_STATION_ID(0, true, 19, Long.class),
    CREATED(0, true, 14, Date.class),
    STAMP(0, true, 14, Date.class),
    FAILURE_SOLDERING_POINT(0, false, 9, Integer.class),
    INVALID(0, true, 9, Integer.class),
    IN_PROCESS(0, true, 9, Integer.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // A resource id of zero, as on every constant here, skips the lookup, so TOTAL prints as
      // "TOTAL".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }
  ;

  // These values must equal the name attributes of the named native queries above, since the
  // queries are looked up by them.
  @Transient
  public static final String FETCH_BY_ORDER_WORKSTEP_TIMESPAN = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstep4hDO.FETCH_BY_ORDER_WORKSTEP_TIMESPAN";
  @Transient
  public static final String FETCH_BY_UNIQUE_CONSTRAINT = "com.peldato.mes.core.domain.entity.DwhQmStateWorkstep4hDO.FETCH_BY_UNIQUE_CONSTRAINT";

  /**
   * Constructor of this class.
   */
  public DwhQmStateWorkstep4hDO() {
    // New instances start with created and stamp set to the construction time and
    // failureSolderingPoint set to zero.
    created = new Date();
    stamp = new Date();
    failureSolderingPoint = 0;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }

    // Only id is compared, so two instances whose ids are both null are equal.
    DwhQmStateWorkstep4hDO other = (DwhQmStateWorkstep4hDO) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Unlike equals, hashCode rejects a null id, so an instance needs an id before it is put in a
    // hash-based collection.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // Once id is known to be non-null, the result is 31 + id.hashCode(), e.g. id 5 gives 36.
    hashCode = PRIME * hashCode + ((id == null) ? 0 : id.hashCode());
    return hashCode;
  }

  @Override
  public String toString() {
    // The plain toString always uses the traced form.
    return toString(true);
  }

  @Override
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
