/*
 * Search over GloLockClassDO entities. plantId and state each return a new field object bound to
 * this search and to one column, WERK_ID or STATE, and typed on LockClassSearch.
 */
package com.peldato.mes.admin.lock.domain;

import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.persistence.domain.search.EnumSearchField;
import com.peldato.persistence.domain.search.LongSearchField;
import com.peldato.persistence.domain.search.SearchObject;

/**
 * Search for lock classes.
 *
 */
public class LockClassSearch extends SearchObject {

  private static final long serialVersionUID = 4572970479921794111L;

  public LockClassSearch() {
    // Binds this search to the lock class entity; the columns used below must belong to it.
    super(GloLockClassDO.class);
  }

  public LongSearchField<LockClassSearch> plantId() {
    return new LongSearchField<LockClassSearch>(this, GloLockClassDO.COLUMN.WERK_ID);
  }
  
  public EnumSearchField<LockClassSearch, GloRcCatalogDO.STATE> state() {
    return new EnumSearchField<LockClassSearch, GloRcCatalogDO.STATE>(this, GloLockClassDO.COLUMN.STATE);
  }
}
