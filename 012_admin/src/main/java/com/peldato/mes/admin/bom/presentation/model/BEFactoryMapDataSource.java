/*
 * Builds the factory map that the cache serves. It keeps only those cached factories whose id
 * appears in the user's permission for PERM_OBJ_ADM_STK_EDIT. The superclass decides when
 * createMap is called again.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.BasPermissionStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mapcache.AbstractTimeoutDataSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Factory map data source.
 * 
 */
public class BEFactoryMapDataSource extends AbstractTimeoutDataSource {

  public BEFactoryMapDataSource() {
    super(1000L);
  }

  protected Map createMap() {

    // Each value of the cached factory map is expected to be a Map.Entry keyed by a Number id.
    final Map FACTORY_MAP = EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.FACTORIES);
    final int FACTORY_COUNT = FACTORY_MAP.size();
    final Iterator VALUE_ITERATOR = FACTORY_MAP.values().iterator();
    final Map MAP = new HashMap(FACTORY_COUNT);
    BasPermissionStruct PERM = null;

    try {
      PERM =
          ServiceLocator.getService(BasicService.class).getPermission(MesContext.instance().getSessionContext(),
                                                                                       "PERM_OBJ_ADM_STK_EDIT");
    }
    catch (final Throwable th) {
      // A failed permission lookup is reported and leaves PERM null.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

    // With no permission, the result is an empty map, so no factory is offered.
    if (PERM == null) {
      return MAP;
    }

    // Keeps an entry when its key, as a long, equals any werkId. For werkId {1, 3} and entries
    // keyed 1, 2 and 3, the result holds keys 1 and 3. The entry itself is stored as the value.
    while (VALUE_ITERATOR.hasNext()) {
      final Map.Entry ENTRY = (Map.Entry) VALUE_ITERATOR.next();
      for (int i = 0; i < PERM.werkId.length; i++) {
        if (PERM.werkId[i] == ((Number) ENTRY.getKey()).longValue()) {
          MAP.put(ENTRY.getKey(), ENTRY);
        }
      }
    }
    return MAP;
  }
}
