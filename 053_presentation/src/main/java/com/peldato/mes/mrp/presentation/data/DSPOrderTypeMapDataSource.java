/*
 * Supplies a cached code map built from the admin service's configuration codes for category
 * 12030. Each entry is keyed by `CODE_WERT` and displays that same text.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;
import com.peldato.mes.gui.basic.mapcache.AbstractTimeoutDataSource;

import java.util.HashMap;
import java.util.Map;

public class DSPOrderTypeMapDataSource extends AbstractTimeoutDataSource {
    public DSPOrderTypeMapDataSource() {
        // 10*60*1000+20*1000 = 620000 ms, i.e. 10 minutes 20 seconds.
        super(10*60*1000+20*1000);
    }
  
    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }
    
    protected Map createMap() throws Throwable {
        AdmBdeKonfigData DATA[] = adminService().admGetBdeKonfigCode(MesContext.instance().getSessionContext(), 12030L);
        
        // Codes with the same `CODE_WERT` collapse into one entry, and the last one returned wins.
        Map MAP = new HashMap(DATA.length);

        for( int i = 0; i < DATA.length; i++ ) {
            Object KEY = DATA[i].CODE_WERT;
            final String VALUE = DATA[i].CODE_WERT;
            MAP.put( KEY, new AbstractCodeEntry(KEY, DATA[i]) {
                    public String toString() {
                        return VALUE;
                    }
                });
        }

        return MAP;
    }

}
