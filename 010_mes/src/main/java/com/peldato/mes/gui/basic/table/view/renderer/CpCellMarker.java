/*
 * Maps an integer value to one of four ImageIconData markers: green, yellow and red lights, each
 * built with a ResourceString text, plus an unknown marker built without one. Each static marker
 * is created on the first construction that finds it null and is then shared by all instances.
 * This class does not implement EasyWorksDefaultCellMarker and has no double-click handler.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.gui.util.ImageIconData;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

/**
 * 
 * <code>CpCellMarker</code>
 */
public class CpCellMarker {

    private int value;

    private static ImageIconData unknown = null;

    private static ImageIconData greenLight = null;

    private static ImageIconData yellowLight = null;

    private static ImageIconData redLight = null;

    public CpCellMarker(Integer cpValue) {
        // A null Integer is treated as 0, so it shows the green light.
        this((cpValue != null) ? cpValue.intValue() : 0);
    }

    public CpCellMarker(int cpValue) {
        this.value = cpValue;
        if (greenLight == null) {
            greenLight = new ImageIconData(ResourcePool.getInstance().getImageIcon(73300),null, new ResourceString(
                    80144).toString());
        }
        if (yellowLight == null) {
            yellowLight = new ImageIconData(ResourcePool.getInstance().getImageIcon(73302),null, new ResourceString(
                    80146).toString());
        }
        if (redLight == null) {
            redLight = new ImageIconData(ResourcePool.getInstance().getImageIcon(73301),null, new ResourceString(
                    80145).toString());
        }
        if (unknown == null) {
            unknown = new ImageIconData(ResourcePool.getInstance().getImageIcon("unknown.gif"),null);
        }
    }

    public ImageIconData getImageIcon() {
        // 0, 1 and 2 give green, yellow and red. Any other value, e.g. -1 or 3, gives the unknown
        // marker.
        switch (value) {
        case 0:
            return greenLight;
        case 1:
            return yellowLight;
        case 2:
            return redLight;
        default:
            return unknown;
        }
    }

    /**
     * getPrintOutput
     */
    public String getPrintOutput() {
        // Print output is empty while the cell text from toString is a single space.
        return ""; // default return
    }

    /**
     * @return String
     */
    public String toString() {
        return " ";
    }

}
