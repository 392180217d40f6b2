/*
 * Table model for test plan version history rows, one GloTpHeadVersionHistDO per row, used by
 * TestplanVersionHistDialog. Every cell is recomputed on each call. A row whose change stamp falls
 * in the date range from the constructor has its cells wrapped in a green ColorValue. Column 3
 * asks the dialog for the version that belongs to the history row.
 */
package com.peldato.mes.gui.tp.editor.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanVersionHistDialog;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.DateRange;

import java.awt.Color;
import java.util.Date;

import javax.swing.ImageIcon;

/**
 * TestplanVersionTableModel is the tablemodel for the version table in the TestplanVersionHistDialog
 */
public class TestplanVersionTableModel extends MesDefaultTableModel<GloTpHeadVersionHistDO> {

    private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
    private ImageIcon STATE_STARTED = resPool.getImageIcon(67241);
    private ImageIcon STATE_LOCKED = resPool.getImageIcon(74960);
    private ImageIcon STATE_DELETED = resPool.getImageIcon(
    		67242);

	/**
	 * Resolves the version for column 3 and is handed to each OrderTestplanCellMarker.
	 */
	private TestplanVersionHistDialog testplanVersionHistDialog;
	/**
	 * Bounds of the highlight range, passed straight to DateRange.between for each cell.
	 */
	private Date dateFrom;
	private Date dateTo;

    public TestplanVersionTableModel(TestplanVersionHistDialog aTestplanVersionHistDialog,
    		Date aDateFrom, Date aDateTo) {
        super("TestplanVersionTableModel");
        dateFrom = aDateFrom;
        dateTo = aDateTo;
        testplanVersionHistDialog = aTestplanVersionHistDialog;
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // The running index i is both the column position and the suffix of its identifier, giving
        // "TestplanVersionTableModel 0" to "…8". These positions must stay in step with the cases
        // in getValueAt.
        int i=0;

        addColumn("TestplanVersionTableModel "+ i,
                new ResourceString(56785), i++, 100);
        addColumn("TestplanVersionTableModel "+ i,
                new ResourceString(58525), i++, 100);
        addColumn("TestplanVersionTableModel "+ i,
                new ResourceString(81840), i++,70);
        addColumn("TestplanVersionTableModel "+ i,
                new ResourceString(82482), i++,100);
        addColumn("TestplanVersionTableModel "+ i,
        		new ResourceString(82486), i++,150);
        addColumn("TestplanVersionTableModel "+ i,
        		new ResourceString(82487), i++,150);
        addColumn("TestplanVersionTableModel "+ i,
        		new ResourceString(74889), i++,150);
        addColumn("TestplanVersionTableModel "+ i,
        		new ResourceString(79790), i++,150);
        addColumn("TestplanVersionTableModel "+ i,
        		new ResourceString(69606), i++,150);
    }


    public Object getValueAt(GloTpHeadVersionHistDO o, int col) {

    	// Computed again for every cell. Each row is checked against the same range, so all cells
    	// of a row share the same highlight.
    	boolean matchDate = false;
    	DateRange dr = new DateRange(dateFrom, dateTo);
		if(dr.between(o.getChangeStamp())) {
			matchDate = true;
		}

    	switch(col)
    	{
    	case 0:
    		ImageIconData iid = null;
            // Needs a non-null state. Only the INVALID icon takes its label from a resource
            // string; the other states use the enum name. Any other state returns the raw state
            // value without highlight.
            if(o.getState().equals(GloRcCatalogDO.STATE.INIT))
            	iid = new ImageIconData(STATE_INITIAL, GloRcCatalogDO.STATE.INIT.toString(),
            			GloRcCatalogDO.STATE.INIT.toString());
            if(o.getState().equals(GloRcCatalogDO.STATE.RELEASED))
            	iid = new ImageIconData(STATE_STARTED, GloRcCatalogDO.STATE.RELEASED.toString(),
            			GloRcCatalogDO.STATE.RELEASED.toString());
            if(o.getState().equals(GloRcCatalogDO.STATE.INVALID))
            	iid = new ImageIconData(STATE_LOCKED, resPool.getString(81834),
            			resPool.getString(81834));
            if(o.getState().equals(GloRcCatalogDO.STATE.DELETED))
            	iid = new ImageIconData(STATE_DELETED, GloRcCatalogDO.STATE.DELETED.toString(),
            			GloRcCatalogDO.STATE.DELETED.toString());

            if(iid != null) {
            	if(matchDate)
            		return new ColorValue(iid,Color.green);
                return iid;
            }
            else {
            	return o.getState();
            }

    	case 1:
    		if(matchDate)
        		return new ColorValue(o.getTpName(),Color.green);
    		return o.getTpName();
    	case 2:
    		if(matchDate)
        		return new ColorValue(o.getTpVersion(),Color.green);
    		return o.getTpVersion();
    	case 3:
   			// If the dialog finds no version, the plain text is returned and the cell stays
   			// unhighlighted even when the date matches.
   			GloTpHeadVersionDO activeVersion = testplanVersionHistDialog.getVersionForHist(o);
   			if(activeVersion != null) {
   				if(matchDate)
   	        		return new ColorValue(new OrderTestplanCellMarker(testplanVersionHistDialog, o.getTpHeadId()
   	    					,o.getTpName(), activeVersion),Color.green);
   				return new OrderTestplanCellMarker(testplanVersionHistDialog, o.getTpHeadId()
    					,o.getTpName(), activeVersion);
   			}
   			else
   				return "unknown Version";

    	case 4:
    		if(matchDate)
        		return new ColorValue(o.getActivationDate(),Color.green);
    		return o.getActivationDate();
    	case 5:
    		if(matchDate)
        		return new ColorValue(o.getDeactivationDate(),Color.green);
    		return o.getDeactivationDate();
    	case 6:
    		if(matchDate)
        		return new ColorValue(o.getChangeComment(),Color.green);
    		return o.getChangeComment();
    	case 7:
    		if(matchDate)
        		return new ColorValue(o.getChangeStamp(),Color.green);
    		return o.getChangeStamp();
    	case 8:
    		if(matchDate)
        		return new ColorValue(new PersonCellMarker(o.getChangeUserId().longValue()), Color.green);
    		// Needs a non-null change user id, because longValue is called on it.
    		return new PersonCellMarker(o.getChangeUserId().longValue());
    	default:
    		// Unknown column indexes produce an empty placeholder object, not null.
    		return new Object();
       	}
    }
}
