/*
 * Maps a numeric layer code from an error entry to a text that is fetched by numeric resource id
 * from the ResourcePool instance held in a static field. The class is final and offers only this
 * static lookup.
 */
package com.peldato.mes.util.constants.bde;

import com.peldato.resource.ResourcePool;

/**
 * Objekte dieser Klasse enthalten Namen von Seitenposition auf den Leaderpanels.
 */
public final class WdupPos implements IWdupPos {

    /** Ressource-Pool zur Sprachauswahl. */
    private static ResourcePool res = ResourcePool.getInstance();

    /**
     * ermittelt einen Bezeichner für die vom Fehler betroffene Leaderpanelseite.
     * 
     * @param layerCode vom Fehlereintrag
     */
    public static final String getLayer(int layerCode) {
        // Only codes 0, 1 and 2 get distinct texts. Any other value, such as -1 or 3, falls
        // through to id 69513, so every input reaches a return.
        switch (layerCode) {
        case 0:
            return res.getString(73929);
        case 1:
            return res.getString(73930);
        case 2:
            return res.getString(73931);
        default:
            return res.getString(69513);
        }
    }

}
