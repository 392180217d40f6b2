/*
 * Builds the part-group map for the cache from the admin service's groups for the current werk id.
 * A fixed "all part groups" entry is always added first. Each value is an AbstractCodeEntry whose
 * text is the group code and description joined by a space.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;
import com.peldato.mes.gui.basic.mapcache.AbstractTimeoutDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Part group map data source.
 * 
 */
public class BEPartGroupMapDataSource extends AbstractTimeoutDataSource {

  public BEPartGroupMapDataSource(final BEModel bem) {
    // The BEModel argument is not stored.
    super(1000L);
  }

  protected synchronized Map createMap() {
    AdmArtikelGruppe[] DATA = null;
    try {
      DATA =
          ServiceLocator.getService(AdminService.class).admGetArtikelGruppen(MesContext.instance().getSessionContext(),
                                                                                              MesContext.instance().getWerkId(),
                                                                                              '\0',
                                                                                              "");
    }
    catch (final Throwable th) {
      // A failed service call is reported. The code then goes on with an empty array, so the map
      // still holds the default entry.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

    if (DATA == null) {
      DATA = new AdmArtikelGruppe[0];
    }

    final HashMap MAP = new HashMap(DATA.length);

    // add default part group

    MAP.put(BEModel.ALL_PART_GROUPS.artGrpId, new AbstractCodeEntry(BEModel.ALL_PART_GROUPS.artGrpId,
        BEModel.ALL_PART_GROUPS) {

      public String toString() {
        return BEModel.ALL_PART_GROUPS.artGrp + " " + BEModel.ALL_PART_GROUPS.bezeichnung;
      }
    });

    // add defined part groups
    for (int i = 0; i < DATA.length; i++) {
      final Object KEY = DATA[i].artGrpId;
      // The display text is built once per group, for example "G1 Text", and toString returns that
      // same string each time.
      final String VALUE = DATA[i].artGrp + " " + DATA[i].bezeichnung;
      MAP.put(KEY, new AbstractCodeEntry(KEY, DATA[i]) {

        public String toString() {
          return VALUE;
        }
      });
    }
    return MAP;
  }
}
