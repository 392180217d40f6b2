/*
 * Abstract table cell marker that shows how many MDA elements belong to a key. It shows a released
 * count, optionally followed by a second count in brackets, and sorts by these counts. Subclasses
 * supply the plant id and root key info. A double-click opens an MDAElementChooser for that key;
 * if the elements changed, the counts are recomputed from the chooser's table.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * The Marker for a MDAElementList on a certain Key
 * 
 * 
 */
public abstract class MDACellMarker implements Resources, EasyWorksDefaultCellMarker, Comparable<Object> {
    static ResourcePool resPool = ResourcePool.getInstance();
    static ImageIcon icon = resPool.getImageIcon(66435);
    static ImageIcon iconDisabled = resPool.getImageIcon(71183);
    /**
     * Display mode passed on to the chooser.
     */
    protected long mode = MDAElementChooser.MODE_VIEW;
    /**
     * Released revisions; the icon and the first number shown are based on it.
     */
    protected int count;
    /**
     * Second count; -1 means it is not tracked, and then only count is shown and compared.
     */
    protected int countAll;
    protected boolean erstLosKennzeichen;

    public MDACellMarker(long mode, int count) {
        // Uses countAll -1, so toString shows only count until a double-click recount sets it.
        this(mode, count, -1);
    }

    public MDACellMarker(long mode, int count, int countAll) {
        this.count = count;
        this.countAll = countAll;
        this.mode = mode;
    }

    public abstract long getWerkId();

    public abstract MDARootKeyInfo getRootKeyInfo();

    /**
     * Called on Doubleclick on this cellmarker
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        MDAElementChooser choosi = new MDAElementChooser(getWerkId(), 0, getRootKeyInfo(), mode, erstLosKennzeichen, null);
        // The counts are read after setVisible returns, and only if the chooser reports changed
        // data.
        choosi.setVisible(true);
        // Nach dem verlassen des Dialogs wird der Count aktualisiert
        if (choosi.hasMDAElementDataChanged()) {
            EasyWorksDefaultTableModel model = (EasyWorksDefaultTableModel) choosi.getTable().getRealModel();
            int released = 0;
            int unreleased = 0;
            HashMap<String, MDARevision> counted_ids = new HashMap<String, MDARevision>();
            for (int row = 0; row < model.getRowCount(); row++) {
                MDARevision mdaRevision = (MDARevision) model.getRecord(row);
                // Rows are deduplicated by revision id, and the first row of each id decides the
                // count.
                MDARevision usedRef = counted_ids.get("" + mdaRevision.getId());
                if (usedRef == null) {
                    // A revision counts as released only if it has workflow state 10 and is
                    // active.
                    if (mdaRevision.getWfState() == 10 && mdaRevision.isAktiv())
                        released++;
                    else
                        unreleased++;
                    counted_ids.put("" + mdaRevision.getId(), mdaRevision);
                } else if (!usedRef.isAktiv() && mdaRevision.isAktiv()) {
                    released++;
                    unreleased--;
                    counted_ids.put("" + mdaRevision.getId(), mdaRevision);
                }
            }

            count = released;
            // After a recount countAll is at least 0, so the bracketed form is used from then on.
            countAll = unreleased;
        }
    }

    /**
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
     */
    public ImageIcon getImageIcon() {
        if (count > 0)
            return icon;
        else
            return iconDisabled;
    }

    /**
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#toString()
     */
    public String toString() {
        // For example, 0 and -1 give " ", 3 and 2 give "3 (2)", and 3 and -1 give "3".
        if (count <= 0 && countAll <= 0)
            return " ";
        if (countAll >= 0)
            return count + " (" + countAll + ")";
        else
            return "" + count;
    }

    /**
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
     */
    public String getPrintOutput() {
        return toString();
    }

    /**
     * Comparable implementierung vergleicht erst released und dann unreleased
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object o) {
        if (o instanceof MDACellMarker) {
            MDACellMarker other = (MDACellMarker) o;
            // This marker's countAll decides whether the second count is used as a tie-breaker.
            if (countAll >= 0) {
                int first = Integer.valueOf(count).compareTo(Integer.valueOf(other.count));
                if (first == 0)
                    first = Integer.valueOf(countAll).compareTo(Integer.valueOf(other.countAll));
                return first;
            } else
                return Integer.valueOf(count).compareTo(Integer.valueOf(other.count));
        }
        // Objects that are not markers compare as equal.
        return 0;
    }
}
