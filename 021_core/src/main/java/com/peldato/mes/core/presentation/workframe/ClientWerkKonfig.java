/*
 * Reads plant configuration entries by numeric code for the plant in the current MesContext,
 * fetching them through the BasicService found by ServiceLocator. The typed getByCode overloads
 * all go through getWerkKonfig and fall back to the caller's default instead of throwing.
 */
package com.peldato.mes.core.presentation.workframe;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WerkKonfig;
import com.peldato.mes.core.presentation.workframe.controller.ComponentManager;
import com.peldato.mes.core.presentation.workframe.controller.EWWorkframeController;
import com.peldato.mes.gui.MesContext;

import java.util.List;

public class ClientWerkKonfig {


    /**
     * Liefert die erste WerkKonfig zum Code fuer das aktuelle Werk ueber den BasicService,
     * oder null, wenn kein ComponentManager vorhanden ist oder der Zugriff scheitert.
     */
    public static WerkKonfig getWerkKonfig(int code) {
        ComponentManager com = EWWorkframeController.getComponentManager();

        // Without a ComponentManager the service is not queried at all and null is returned.
        if (com == null) {
            return null;
        }
        long werkId = MesContext.instance().getWerkId();
        try {
            BasicService svBasic = ServiceLocator.getService(BasicService.class);
            List<WerkKonfig> list = svBasic.getWerkKonfigbyCode(MesContext.instance().getSessionContext(), code, werkId);
            // An empty list makes get(0) throw, which the catch below turns into null like any
            // service failure.
            return list.get(0);

        } catch (Exception e) {
            return null;
        }
    }

    public static String getByCode(int code, String def) {
        WerkKonfig wk = ClientWerkKonfig.getWerkKonfig(code);
        if (wk == null) {
            return def;
        }
        return wk.getCodeValue();
    }

    public static int getByCode(int code, int def) {
        try {
            // A null config or a non-numeric value throws and yields def; for example "42" gives
            // 42, while "4.2" gives def here but 4.2 in the double overload.
            return Integer.parseInt(ClientWerkKonfig.getWerkKonfig(code).getCodeValue());
        } catch (Exception any) {
            return def;
        }
    }

    public static long getByCode(int code, long def) {
        try {
            return Long.parseLong(ClientWerkKonfig.getWerkKonfig(code).getCodeValue());
        } catch (Exception any) {
            return def;
        }
    }

    public static double getByCode(int code, double def) {
        try {
            return Double.parseDouble(ClientWerkKonfig.getWerkKonfig(code).getCodeValue());
        } catch (Exception any) {
            return def;
        }
    }

}
