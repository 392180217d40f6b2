/*
 * Supplies a cached map of part groups for the session's plant, fetched from the admin service.
 * The map holds a wildcard entry shown as "*" plus one entry per group, keyed by its integer ID.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;
import com.peldato.mes.gui.basic.mapcache.AbstractTimeoutDataSource;

import java.util.HashMap;
import java.util.Map;

public class DSPPartGroupMapDataSource extends AbstractTimeoutDataSource {
    public DSPPartGroupMapDataSource() {
        // 600000 ms equals 10 minutes.
        super(600000); // timeout in millisec
    }

    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Synchronized, so concurrent refreshes of this source build the map one at a time.
     */
    protected synchronized Map createMap() throws Throwable {
        AdmArtikelGruppe DATA[] = adminService().admGetArtikelGruppen(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), (char) 0, "");
        HashMap MAP = new HashMap(DATA.length);

        // The wildcard goes in first, so a group whose ID key equals the wildcard key would
        // replace it.
        MAP.put(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(), 
                new AbstractCodeEntry( EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(),
                                       new AdmArtikelGruppe( -1, "*", "*", "*", "*", 0, -1, false, false, 0, -1, -1, -1 ) ) {
                    public String toString() {
                        return "*";
                    }
                }); // ATTENTION: only '*'

        for( int i = 0; i < DATA.length; i++ ) {
            // The cast to int drops any bits of `artGrpId` beyond the int range.
            Object KEY = new Integer((int)DATA[i].artGrpId);
            // The display text joins the group code and description with one space.
            final String VALUE = DATA[i].artGrp + " " + DATA[i].bezeichnung;

            MAP.put( KEY, new AbstractCodeEntry(KEY, DATA[i]) {
                    public String toString() {
                        return VALUE;
                    }
                });
        }

        return MAP;
    }
}
