/*
 * Wraps a work-order type code as a DataObject and maps it to a display text. Three types use
 * fixed codes whose texts are loaded lazily from the ResourcePool, while the incoming-goods type
 * takes both its code and its text from the BdePpsAuftDO.WATYP enum. A static cached list offers
 * all four types, and the reload methods rebuild that list or overwrite the texts.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

/**
 * Diese Klasse realisiert die Arbeitsgang-Art.
 *
 *
 */
public class WorkorderWaTyp implements DataObject {

    private static final long serialVersionUID = -4227704742425010701L;

    public final static int TYP_FLACHBAUGRUPPEN = 9999;
        public final static int TYP_RACK                 = 9998;
        public final static int TYP_MONTAGE                 = 9997;
        /**
         * Computed from the enum flag when the class initialises, so it is not a compile-time
         * constant and cannot serve as a case label in the switch below.
         */
        public final static int TYP_INCOMING_GOOD     = BdePpsAuftDO.WATYP.INCOMING_GOOD.getFlag().intValue();

        private static String TXT_FLACHBAUGRUPPEN = "Flachbaugruppe";
        private static String TXT_RACK               = "Rack";
        private static String TXT_MONTAGE         = "MONTAGE";

        private static List typList = null;

        private static boolean isResInit = false;

        protected int waTyp;

        public WorkorderWaTyp(int aWaTyp) {
                waTyp = aWaTyp;
        }

        public void setWaTyp(int aWaTyp) {
                waTyp = aWaTyp;
        }

        public int getWaTyp() {
                return waTyp;
        }

        public static String getWaTypBez(int waTyp) {
                // Checked before the switch for that reason; this type's text never comes from the
                // resource pool.
                if (waTyp == TYP_INCOMING_GOOD)
                        return BdePpsAuftDO.WATYP.INCOMING_GOOD.toString();

                // init from resources
                if (!isResInit)
                {
                        // Texts are loaded at most once per class through the static flag, which
                        // reloadRessourceStrings itself sets; calling that method directly
                        // refreshes them again.
                        reloadRessourceStrings();
                }

                switch (waTyp) {

                        case TYP_FLACHBAUGRUPPEN:
                                return TXT_FLACHBAUGRUPPEN;

                        case TYP_RACK:
                            return TXT_RACK;

                        case TYP_MONTAGE:
                            return TXT_MONTAGE;

            // Any code other than the four types gives "unknown".
            default:
                return "unknown";
        }
        }

        public String toString(){
                return getWaTypBez(waTyp);
        }

        /**
         * Returns the same shared list on every call until reloadTypList rebuilds it.
         */
        public static List getWaTypList() {
                if (typList == null) {
                        typList = new ArrayList();
                        typList.add(new WorkorderWaTyp(TYP_FLACHBAUGRUPPEN));
                        typList.add(new WorkorderWaTyp(TYP_RACK));
                        typList.add(new WorkorderWaTyp(TYP_MONTAGE));
                        typList.add(new WorkorderWaTyp(TYP_INCOMING_GOOD));
                }
                return typList;
        }

        public static List reloadTypList() {
                typList = null;
                return getWaTypList();
        }

        public static void reloadRessourceStrings()
        {
                TXT_FLACHBAUGRUPPEN = ResourcePool.getInstance().getString(70160);
                TXT_RACK = ResourcePool.getInstance().getString(70161);
                TXT_MONTAGE =  ResourcePool.getInstance().getString(70162);
                isResInit = true;
        }

}
