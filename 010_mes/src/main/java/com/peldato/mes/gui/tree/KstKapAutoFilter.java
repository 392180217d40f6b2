/*
 * Tree filter for a plant, line, machine-group and capacity tree. A plant node passes only if its
 * id equals werk. KapAuswahlDaten nodes always pass. Lines and machine groups pass when at least
 * one of their capacities is in kapIdList, and capacities pass by id. The found field is shared
 * between calls, so any other value returns whatever the last line or group check left there.
 */
package com.peldato.mes.gui.tree;

import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.core.machinery.domain.KstKapazitaetObject;
import com.peldato.mes.gui.treemodel.KapAuswahlDaten;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class KstKapAutoFilter implements Filter<Object> {

    /**
     * Static, so refresh clears it for all instances.
     */
    private static HashMap<Long, ArrayList<KstKapazitaetObject>> userKapMap = new HashMap<Long, ArrayList<KstKapazitaetObject>>();
    private List<Long>     kapIdList;
    private long           werk;
    private boolean        found;

    /**
     * aWerk is unboxed into werk, so it must not be null.
     */
    public KstKapAutoFilter(List<Long> aKapId, Long aWerk) {
        refresh();
        this.werk = aWerk;
        this.kapIdList = aKapId;
    }

    public void setKapForFilter(final List<Long> aKapID) {
        this.kapIdList = aKapID;
    }

    public boolean accept(Object value) {
        Object uservalue = null;
        if (value instanceof GuiTreeNodeData) {
            uservalue = ((GuiTreeNodeData) value).getUserValue();
        }

        if (uservalue instanceof Werk) {
            if (((Werk) uservalue).werkId == this.werk) {
                return true;
            } else {
                return false;
            }

        }

        if (uservalue instanceof KapAuswahlDaten) {
            return true;
        }

        // The break only leaves the inner loop; once found is true, later groups cannot reset it.
        if (uservalue instanceof Linie) {
            this.found = false;
            MaschGruppe[] maschGrp = ((Linie) uservalue).maschGruppen;

            for (MaschGruppe masch : maschGrp) {
                Kapazitaet[] kaps = masch.kapazitaeten;
                for (Kapazitaet kap : kaps) {
                    if (this.accept(kap.kapId)) {
                        this.found = true;
                        break;
                    }
                }
            }
        }

        if (uservalue instanceof MaschGruppe) {
            this.found = false;
            Kapazitaet[] kaps = ((MaschGruppe) uservalue).kapazitaeten;

            for (Kapazitaet kap : kaps) {
                if (this.accept(kap.kapId)) {
                    this.found = true;
                }
            }
        }

        // Werk and KapAuswahlDaten have already returned. Lines, groups, non-tree values (which
        // give a null uservalue) and other types all end here.
        if (!(uservalue instanceof Kapazitaet)) {
            return this.found;
        }

        final long kapId = ((Kapazitaet) uservalue).kapId;
        return this.accept(kapId);
    }

    /**
     * Linear search. Each Long in the list is unboxed and compared by value; a null list accepts
     * nothing.
     */
    public boolean accept(final long kapId) {
        if (kapIdList != null) {
            for (Long kapIdd : kapIdList) {
                if (kapIdd == kapId) {
                    return true;
                }
            }
        }
        return false;
    }

    static public void refresh() {
        userKapMap.clear();
    }
}
