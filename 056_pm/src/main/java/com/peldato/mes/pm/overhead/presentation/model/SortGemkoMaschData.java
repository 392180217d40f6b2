/*
 * Orders RmGemkoMaschStruct records by their anlauf value in ascending order. If either argument
 * is null, or the two values are equal, compare returns 0, so a stable sort leaves such records in
 * their current order.
 */
package com.peldato.mes.pm.overhead.presentation.model;

import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;

import java.util.Comparator;

public class SortGemkoMaschData implements Comparator<RmGemkoMaschStruct> {
    public SortGemkoMaschData() {
    }

    public int compare(final RmGemkoMaschStruct o1, final RmGemkoMaschStruct o2) {
        if (o1 != null && o2 != null) {
            final RmGemkoMaschStruct hist1 = o1;
            final RmGemkoMaschStruct hist2 = o2;
            if (hist1.anlauf < hist2.anlauf)
                return -1;
            else if (hist1.anlauf > hist2.anlauf)
                return 1;
        }
        return 0;
    }
}
