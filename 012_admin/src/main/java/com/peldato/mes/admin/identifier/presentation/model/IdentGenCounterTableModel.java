/*
 * Table model of GloIdentGenCounterDO rows for one generator head, optionally narrowed to a
 * GloAdisUknDO or GloArtgrpUknDO assignment. Each setHead overload passes the head plus at most
 * one filter to getCounter, which gathers the counters of the head's generators and hands them to
 * addValues. getValueAt renders counter fields and replaces unset scope ids with a shared "all"
 * label.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloIdentGenCounterDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class IdentGenCounterTableModel extends MesDefaultTableModel<GloIdentGenCounterDO> {

    private static final long serialVersionUID = 958471366157611000L;

    /**
     * Label for the scope columns (artgrp, part, kap) when the counter has no positive id for that
     * scope.
     */
    private final ResourceString all = new ResourceString(62719);

    public IdentGenCounterTableModel() {
        super("IdentGenCounterTableModel");
    }

    @Override
    public void initColumns() {

        super.initColumns();

        int i = 0;
        // Keys are a prefix plus the running index, for example "i0", "21", "32". The index i also
        // fixes the column positions 0 to 9 that getValueAt switches on.
        addColumn("i" + i, new ResourceString(58489), i++, 100);
        addColumn("2" + i, new ResourceString(11700000), i++, 100);
        addColumn("3" + i, new ResourceString(78188), i++, 100);
        addColumn("4" + i, new ResourceString(56353), i++, 100);
        addColumn("5" + i, new ResourceString(57977), i++, 100);
        addColumn("5" + i, new ResourceString(84629), i++, 100);
        addColumn("6" + i, new ResourceString(75543), i++, 100);
        addColumn("7" + i, new ResourceString(57214), i++, 100);
        addColumn("8" + i, new ResourceString(57200), i++, 100);
        addColumn("9" + i, new ResourceString(73111), i++, 100);

    }

    public void setHead(GloIdentGenHeadDO aHead) {

        // With both filters null, every counter of the head passes.
        super.addValues(getCounter(aHead, null, null));

    }

    public void setHead(GloAdisUknDO aAdisUkn) {

        // The head comes from the assignment itself, and counters are narrowed to the assignment's
        // object id.
        super.addValues(getCounter(aAdisUkn.getSnrIdentGenHead(), aAdisUkn, null));

    }

    public void setHead(GloArtgrpUknDO aArtgrpUkn) {

        // Same path, but counters are narrowed to the assignment's artgrp id.
        super.addValues(getCounter(aArtgrpUkn.getSnrIdentGenHead(), null, aArtgrpUkn));

    }

    List<GloIdentGenCounterDO> getCounter(GloIdentGenHeadDO aHead, GloAdisUknDO aAdisUkn, GloArtgrpUknDO aArtgrpUkn) {
        List<GloIdentGenCounterDO> newValues;
        // A head without an identGen map yields an empty list instead of null.
        if (aHead.getIdentGenMap() != null) {
            // Flattens the map's generator collections, drops generators whose counter collection
            // is null, then flattens their counters and tests each counter on its own.
            newValues = aHead.getIdentGenMap().values().stream().flatMap(Collection::stream).filter((g) -> g.getIdentGenCounter() != null).map(GloIdentGenDO::getIdentGenCounter).flatMap(Collection::stream).filter((c) -> {
                boolean pass = true;
                // When both filters are given, the GloAdisUknDO filter wins and the artgrp filter
                // is ignored.
                if (aAdisUkn != null) {
                    pass = aAdisUkn.getObjectId().equals(c.getObjectId());
                } else if (aArtgrpUkn != null) {
                    pass = aArtgrpUkn.getArtgrpId().equals(c.getArtgrpId());
                }

                // counters of an all-in-one generator always pass
                if (pass == false) {
                    // For example, when filtering for object id 7, a counter with object id 9 is
                    // still kept if its generator is ALL_IN_ONE and dropped otherwise. A counter
                    // whose generator is null is dropped.
                    pass = (c.getIdentGen() != null && c.getIdentGen().getIdentTyp() == GloIdentGenDO.IDENTTYP.ALL_IN_ONE);
                }

                return pass;
            }).collect(Collectors.toList());
        } else {
            newValues = new ArrayList<>();
        }

        return newValues;
    }

    @Override
    public Object getValueAt(GloIdentGenCounterDO object, int col) {

        switch (col) {

            case 0:
                // Reads through getIdentGen().getIdentGenAlt(), so both must be set on every
                // listed counter.
                return object.getIdentGen().getIdentGenAlt().getName();
            case 1:
                return object.getIdentGen().getName();
            case 2:

                // A positive artgrp id or a positive object id shows getArtgrp(). For example,
                // artgrpId null with objectId 12 shows the artgrp, while null or non-positive
                // values for both show the "all" label.
                if ((object.getArtgrpId() != null && object.getArtgrpId() > 0) || (object.getObjectId() != null && object.getObjectId() > 0)) {
                    return object.getArtgrp();
                } else {
                    return all;
                }
            case 3:
                // Part and kap columns use the same rule on their own id: a positive id shows the
                // value, and null or non-positive shows "all".
                if (object.getObjectId() != null && object.getObjectId() > 0) {
                    return object.getPart();
                } else {
                    return all;
                }
            case 4:
                if (object.getKapId() != null && object.getKapId() > 0) {
                    return object.getKapNr();
                } else {
                    return all;
                }
            case 5:
                return object.getLastNumIdent();
            case 6:
                return object.getLastUsedDate();
            case 7:
                return object.getCreated();
            case 8:
                return object.getEndDate();
            case 9:
                // Counters without a switch generator show an empty cell.
                if (object.getSwitchIdentGen() != null) {
                    return object.getSwitchIdentGen().getName();
                } else {
                    return "";
                }
            default:
                return object;

        }
    }
}
