/*
 * Builds a read-only four-column table model that lists the capacities used by a set of machine
 * occupations. generateEntries first indexes the BdeKastDO list by capacity id. It then walks the
 * BdeMaschBelegtDO list, followed by the BdeMaschBelegtTestDO list, resolving each occupation to
 * its capacity and folding occupations that share a capacity number into one RowEntry. setData
 * rebuilds the same row list in place and fires a data-changed event so attached tables redraw.
 * getValueAt and getRecord read from that list.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PosChargeKapTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

    private static final long serialVersionUID = 2342534376839774516L;

    /**
     * Capacity kind shown in column 3; it becomes BOTH once occupations of both kinds have hit the
     * same capacity number.
     */
    public enum KapTyp {
	UNSET, M, T, BOTH;
    };

    /**
     * One table row; only kapTyp can change, so that later occupations with the same capacity
     * number can widen it to BOTH.
     */
    public class RowEntry {
	private Integer agNr;
	private String kapNr;
	private String kapBez;
	private KapTyp kapTyp;

	public RowEntry(Integer agNr, String kapNr, String kapBez, KapTyp kapTyp) {
	    this.agNr = agNr;
	    this.kapNr = kapNr;
	    this.kapBez = kapBez;
	    this.kapTyp = kapTyp;
	}

	public Integer getAgNr() {
	    return agNr;
	}

	public String getKapNr() {
	    return kapNr;
	}

	public String getKapBez() {
	    return kapBez;
	}

	public KapTyp getKapTyp() {
	    return kapTyp;
	}

	public void setKapTyp(KapTyp kapTyp) {
	    this.kapTyp = kapTyp;
	}
    }

    /**
     * Stays null until the first generateEntries call, and from then on the same list is cleared
     * and refilled.
     */
    private ArrayList<RowEntry> rowEntries = null;

    public PosChargeKapTableModel(List<BdeMaschBelegtTestDO> mbtList, List<BdeMaschBelegtDO> mbList, List<BdeKastDO> kastList) {
	super("PosChargeKapTableModel");
	generateEntries(mbtList, mbList, kastList);
	LogHandler.debug("Calling PosChargeKapTableModel");
    }

    public void setData(List<BdeMaschBelegtTestDO> mbtList, List<BdeMaschBelegtDO> mbList, List<BdeKastDO> kastList) {
	LogHandler.debug("PosChargeKapTableModel.setData()");
	generateEntries(mbtList, mbList, kastList);
	fireTableDataChanged();
    }

    private void generateEntries(List<BdeMaschBelegtTestDO> mbtList, List<BdeMaschBelegtDO> mbList, List<BdeKastDO> kastList) {
	if (rowEntries == null) {
	    rowEntries = new ArrayList<>();
	} else {
	    rowEntries.clear();
	}

	// If two capacities share an id, the later one in kastList replaces the earlier in the map.
	HashMap<Long, BdeKastDO> kastMap = new HashMap<>();
	for (BdeKastDO kast : kastList) {
	    kastMap.put(kast.getKapId(), kast);
	}

	if (mbList != null) {
	    for (BdeMaschBelegtDO mb : mbList) {
		BdeKastDO kast = kastMap.get(mb.getKapId());
		// Rows are keyed by capacity number, not id: two occupations on capacities with ids 5 and
		// 9 that both carry number "K1" yield a single row.
		RowEntry entry = findMatchingEntry(kast);
		if (entry == null) {
		    // The first occupation seen for a number supplies agNr and the description; any
		    // capacity type other than M is shown as T.
		    entry = new RowEntry(mb.getAgNr(), kast.getKapNr(), kast.getKapBez(true), kast.getKapTyp() == BdeKastDO.KAPTYP.M ? KapTyp.M : KapTyp.T);
		    rowEntries.add(entry);
		} else {
		    // An existing M row meeting a T capacity, or a T row meeting an M capacity, becomes
		    // BOTH; a BOTH row, or a repeat of the same type, is left unchanged.
		    if ((entry.getKapTyp() == KapTyp.M && kast.getKapTyp() == BdeKastDO.KAPTYP.T) || (entry.getKapTyp() == KapTyp.T && kast.getKapTyp() == BdeKastDO.KAPTYP.M)) {
			entry.setKapTyp(KapTyp.BOTH);
		    }
		}
	    }
	}
	// Runs after the mbList pass, so for a capacity number found in both lists the row keeps the
	// agNr taken from mbList.
	if (mbtList != null) {
	    for (BdeMaschBelegtTestDO mbt : mbtList) {
		BdeKastDO kast = kastMap.get(mbt.getKapId());
		RowEntry entry = findMatchingEntry(kast);
		if (entry == null) {
		    entry = new RowEntry(mbt.getAgNr(), kast.getKapNr(), kast.getKapBez(true), kast.getKapTyp() == BdeKastDO.KAPTYP.M ? KapTyp.M : KapTyp.T);
		    rowEntries.add(entry);
		} else {
		    if ((entry.getKapTyp() == KapTyp.M && kast.getKapTyp() == BdeKastDO.KAPTYP.T) || (entry.getKapTyp() == KapTyp.T && kast.getKapTyp() == BdeKastDO.KAPTYP.M)) {
			entry.setKapTyp(KapTyp.BOTH);
		    }
		}
	    }
	}
    }

    /**
     * Linear scan that returns the first row whose capacity number equals the given one, or null
     * when nothing matches or the argument is null.
     */
    private RowEntry findMatchingEntry(BdeKastDO bdeKastDO) {
	RowEntry result = null;
	if (bdeKastDO != null) {
	    for (RowEntry currentEntry : rowEntries) {
		if (currentEntry.getKapNr().equals(bdeKastDO.getKapNr())) {
		    result = currentEntry;
		    break;
		}
	    }
	}
	return result;
    }

    @Override
    public int getColumnCount() {
	return 4;
    }

    @Override
    public int getRowCount() {
	int result = 0;
	// Returns 0 while the row list has not yet been created.
	if (rowEntries != null) {
	    result = rowEntries.size();
	}
	return result;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
	return false;
    }

    @Override
    public RowEntry getRecord(int row) {
	// Returns null for -1 or for an index at or past the end of the list.
	if ((row != -1) && (row < rowEntries.size())) {
	    return rowEntries.get(row);
	}
	return null;
    }

    @Override
    public Object getValueAt(int row, int col) {
	RowEntry entry = rowEntries.get(row);

	switch (col) {
	case 0:
	    return entry.getAgNr();
	case 1:
	    return entry.getKapNr();
	case 2:
	    return entry.getKapBez();
	case 3:
	    // BOTH is rendered as "T,M"; UNSET, which generateEntries never assigns, shows as an empty
	    // string.
	    switch (entry.getKapTyp()) {
	    case M:
		return "M";
	    case T:
		return "T";
	    case BOTH:
		return "T,M";
	    default:
		return "";
	    }
	default:
	    return null;
	}
    }
}
