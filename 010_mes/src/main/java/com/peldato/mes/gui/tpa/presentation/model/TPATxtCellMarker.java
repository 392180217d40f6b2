/*
 * Marks a table cell by whether a text record id is present. A positive id shows iconOn and opens
 * a text panel on double-click. Any other id shows iconOff and ignores the double-click. Print
 * output is a single blank. Ordering compares the raw ids, while equality and hash code look only
 * at whether the id is positive.
 */
package com.peldato.mes.gui.tpa.presentation.model;

import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class TPATxtCellMarker implements EasyWorksDefaultCellMarker, Comparable {

    private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
    private static ImageIcon iconOn= ResourcePool.getInstance().getImageIcon(67097);
    private long tpaTxtId;
    static final int MODE_VIEW = 2;

    public TPATxtCellMarker(long aTPATxtId) {
        this.tpaTxtId = aTPATxtId;
    }
    @Override
    public ImageIcon getImageIcon() {
        // Only a positive id counts as having text, so ids 0 and -1 both give iconOff.
        if (tpaTxtId > 0) {
            return iconOn;
        }
        return iconOff;
    }
    
    @Override
    public String getPrintOutput(){
        return toString();
    }
    
    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        if (tpaTxtId > 0)  {
            InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
            List<String> ret = null;
            // The text lines are fetched from the controller on each double-click and are not kept
            // by the marker.
            ret = TPAController.getInstance().getTpaTxtData(tpaTxtId);
            infoPanel.setInitialMessageText(ret);
            infoPanel.setVisible(true);
        }
    }

    /**
     * The toString-Method of this class returns a single blank, so that print-outs do contain an empty column.
     */
    @Override
    public String toString(){
        return " ";
    }

    /**
     * @return the tpaTxtId
     */
    long getTpaTxtId() {
        return tpaTxtId;
    }
    
    @Override
    public int compareTo(final Object otherObj)
    {
        // Null, or an object that is not a marker, gets 1, so this marker sorts after it.
        if ( otherObj == null )
        {
            return 1;
        }
        if ( otherObj instanceof TPATxtCellMarker == false )
        {
            return 1;
        }
        final TPATxtCellMarker other = (TPATxtCellMarker)otherObj;
        
        // Orders by the raw id, for example 3 before 7, even though equals treats those two
        // markers as the same.
        return Long.compare(this.tpaTxtId, other.getTpaTxtId());
    }

    @Override
    public boolean equals(final Object otherObj)
    {
        if ( otherObj == null || otherObj instanceof TPATxtCellMarker == false )
        {
            return false;
        }
        
        final TPATxtCellMarker other = (TPATxtCellMarker)otherObj;
        // Two markers are equal when both ids are positive or both are not, so ids 5 and 9 are
        // equal but 5 and 0 are not.
        return (this.tpaTxtId > 0L) == (other.getTpaTxtId() > 0L);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same positive test that equals uses, which keeps equal markers in the same
        // bucket.
        return Boolean.hashCode(this.tpaTxtId > 0L);
    }
}
