/*
 * Search over GloLockGrpDO entities by plant, group id, lock name or state. Each method returns a
 * new field or criteria object bound to this search and one GloLockGrpDO column, typed on
 * LockGroupSearch.
 */
package com.peldato.mes.admin.lock.domain;

import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.persistence.domain.search.EnumSearchField;
import com.peldato.persistence.domain.search.LongSearchField;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.persistence.domain.search.StringSearchCriteria;

/**
 * Search for lock groups.
 *
 */
public class LockGroupSearch extends SearchObject {

  private static final long serialVersionUID = -4925523728916073574L;

  public LockGroupSearch() {
    super(GloLockGrpDO.class);
  }

  public LongSearchField<LockGroupSearch> plantId() {
    return new LongSearchField<LockGroupSearch>(this, GloLockGrpDO.COLUMN.WERK_ID);
  }
  
  public LongSearchField<LockGroupSearch> groupId() {
    // Targets the entity's own ID column, unlike plantId, which targets WERK_ID.
    return new LongSearchField<LockGroupSearch>(this, GloLockGrpDO.COLUMN.ID);
  }

  public StringSearchCriteria<LockGroupSearch> lockName() {
    // Uses StringSearchCriteria rather than one of the field classes used for the other columns.
    return new StringSearchCriteria<LockGroupSearch>(this, GloLockGrpDO.COLUMN.LOCK_NAME);
  }
  
  public EnumSearchField<LockGroupSearch, GloRcCatalogDO.STATE> state() {
    return new EnumSearchField<LockGroupSearch, GloRcCatalogDO.STATE>(this, GloLockGrpDO.COLUMN.STATE);
  }
}
