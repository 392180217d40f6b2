/*
 * Serves read-only Swing table cells for a list of ArtgrpHist records, one row per record and
 * fourteen columns numbered like PartGroupHistTableColumnModel. Several columns turn stored ids or
 * flags into display objects by scanning lists in the client cache: "BdeKonfigArtgrpTyp",
 * "Mandanten", "ArtikelTypen", "Werke", "MasterArbeitsplaene" and "PersStamm". When a scan finds
 * nothing, the cell is null. An inner cell marker ties one Artgrp to an MDA cell and refreshes the
 * whole table after a double-click.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.ArtgrpStatus;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Mandant;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ArtgrpHist;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PartGroupHistTableModel extends AbstractTableModel implements Resources {
	private static final long serialVersionUID = 1712354708324572883L;
	/**
	 * Replaced wholesale by setNewData; the constructor turns a null list into an empty one.
	 */
	List<ArtgrpHist> dataList;
	EwClientCache cache = EwClientCache.getInstance();
	ResourcePool resPool =  ResourcePool.getInstance();


	public PartGroupHistTableModel(List<ArtgrpHist> aDataList) {
		super();
		
		this.dataList = aDataList;
		// A null list from the caller becomes an empty list, so a freshly built model reports zero
		// rows instead of failing.
		if(aDataList == null) this.dataList = new ArrayList<ArtgrpHist>();
	}
	
	/**
	 * Fixed at fourteen even with no rows, unlike the customer and manufacturer models.
	 */
	@Override public int getColumnCount() { return 14; }

	@Override
	public Object getValueAt( int row, int column ) {
		// Only null is checked, so an empty list with any row index throws from get.
		if ( dataList != null ) {
			ArtgrpHist artgrphist = dataList.get(row);

            List<Werk> werke;
            Iterator<Werk> iterWerke;

            List<Mandant> mandanten;
            Iterator<Mandant> iterMandanten;

            List<GloArtgrpDO.ARTGRPTYP> bdeKonfigList;
            Iterator<GloArtgrpDO.ARTGRPTYP> iterBdeKonfigList;

            List<AdisTyp> artikelTypen;
            Iterator<AdisTyp> iterArtikelTypen;

            List<WdupRef> workPlans;
            Iterator<WdupRef> iterWorkPlans;

            List<PersStamm> persStammList;
            Iterator<PersStamm> iterPersStammList;
			
			switch (column) {
                case 0: return artgrphist.getArtgrp();
                case 1: return artgrphist.getBezeichnung();
                case 2: return artgrphist.getKostenObj();
                case 3: //artgrp typ flag in Bezeichnung transformieren
                    bdeKonfigList = (List<GloArtgrpDO.ARTGRPTYP>) cache.get("BdeKonfigArtgrpTyp");
                    iterBdeKonfigList = bdeKonfigList.iterator();

                    // A blank type, for example a value whose string form is "  ", shows as an
                    // empty string without scanning the cache.
                    if (artgrphist.getArtgrpTypObj().toString().trim().equals("")) return "";
                    while (iterBdeKonfigList.hasNext()) {
                        GloArtgrpDO.ARTGRPTYP bk = iterBdeKonfigList.next();
                        // Matches by string form: a flag whose String.valueOf is "2" matches a
                        // stored type that prints as "2", and the cell shows the type's own
                        // toString.
                        if (String.valueOf(bk.getFlag()).equals(artgrphist.getArtgrpTypObj().toString())) {
                            return bk.toString();
                        }
                    }
                    break;
                case 4: return artgrphist.getStamp();
                case 5: //mandant
                    mandanten = (List<Mandant>) cache.get("Mandanten");
                    iterMandanten = mandanten.iterator();
                    while (iterMandanten.hasNext()) {
                        Mandant m = iterMandanten.next();
                        // The Mandant object itself is returned, so the table shows whatever its
                        // toString produces.
                        if (m.getClientId() == artgrphist.getClientId())
                            return m;
                    }
                    break;
                case 6: //default artikel typ
                    artikelTypen = (List<AdisTyp>) cache.get("ArtikelTypen");
                    iterArtikelTypen = artikelTypen.iterator();
                    while (iterArtikelTypen.hasNext()) {
                        AdisTyp a = iterArtikelTypen.next();
                        // Compares the article type code with the stored default type and returns
                        // the first matching AdisTyp.
                        if (a.getCode() == artgrphist.getDefArtikelTyp())
                            return a;
                    }
                    break;
                case 7: //werk
                    // Column 7 resolves the stored werk id to a Werk object from the "Werke" cache
                    // entry.
                    werke = (List<Werk>) cache.get("Werke");
                    iterWerke = werke.iterator();
                    while (iterWerke.hasNext()) {
                        Werk w = iterWerke.next();
                        if (w.getWerkId() == artgrphist.getWerkId()) {

                            return w;
                        }
                    }
                    break;
                case 8: //default arbeitsplan
                    // The default work plan is found by its wdup id among the cached master work
                    // plans.
                    workPlans = (List<WdupRef>) cache.get("MasterArbeitsplaene");
                    iterWorkPlans = workPlans.iterator();
                    while (iterWorkPlans.hasNext()) {
                        WdupRef r = iterWorkPlans.next();
                        if (r.getWdupId() == artgrphist.getDefaultWdupId()) {

                            return r;
                        }
                    }
                    break;
                // Only statuses 0, 10 and 20 get a name from ArtgrpStatus.getBez; any other value,
                // such as 5, leaves the cell as "".
                case 9: {
                    String status = "";
                    if(artgrphist.getArtgrpStatus()== 0)
                        status = ArtgrpStatus.getBez(0);
                    if(artgrphist.getArtgrpStatus()== 10 )
                        status = ArtgrpStatus.getBez(10);
                    if(artgrphist.getArtgrpStatus()== 20)
                        status = ArtgrpStatus.getBez(20);
                    return status;
                }
                case 10: return artgrphist.getArtgrpStatusComment();
                case 11: return artgrphist.getChangeStamp();
                case 12: //change user
                    persStammList = (List<PersStamm>) cache.get("PersStamm");
                    iterPersStammList = persStammList.iterator();
                    while (iterPersStammList.hasNext()) {
                        PersStamm ps = iterPersStammList.next();
                        // Unlike the other person lookups in these models, this one returns a
                        // display string of first name, a space and last name, not the PersStamm
                        // object.
                        if (ps.getPersId() == artgrphist.getChangeUserId())
                            return ps.getVorname() + " " + ps.getName();
                    }
                    break;
                case 13: return artgrphist.getChangeComment();

                default : return "";
			}
		}
		
		// Reached only when dataList is null; lookup cases that find no match also end here
		// through their break.
		return null;
	}
	
	@Override public int getRowCount() {
	    // dataList can become null again through setNewData, so the null check stays.
	    if (dataList == null) return 0;
	    return dataList.size();
	}

	
	/**
	 * A null list is stored as given; getRowCount then reports zero rows.
	 */
	public void setNewData( List<ArtgrpHist> aDataList ) {
		this.dataList = aDataList;
		this.fireTableDataChanged();
	}
	
	/**
	 * Returns the record for the given row, or null when the list is null or empty.
	 */
	public ArtgrpHist getDataObjectForSelectedRow( int row ) {
		if ( dataList !=  null && dataList.size() > 0 ) {
			return dataList.get(row);
		}
		
		return null;
	}
	
	/**
	 * Inner class so it can reach the enclosing model and fire its change event; it holds one
	 * Artgrp and passes mode and count to MDACellMarker.
	 */
	class PartGroupMDACellMarker extends MDACellMarker	{
	    Artgrp artGroup;
	    PartGroupMDACellMarker( long mode, int count, Artgrp artGroup )	{
	        super( mode, count );
	        this.artGroup = artGroup;
	    }
	 
	    @Override
	    public void onDoubleClick( MouseEvent mouseEvent ) {
	        // The base double-click handling runs first, so the count copied on the next line
	        // reflects what it produced.
	        super.onDoubleClick( mouseEvent );
	        artGroup.setMdaElementCount(count);
	        // The whole table is refreshed because the changed count belongs to the group object
	        // rather than to one known cell.
	        PartGroupHistTableModel.this.fireTableDataChanged();
	    }
	    
	    public MDARootKeyInfo getRootKeyInfo() {
	        // Key info for the MDA root is built fresh on each call from the group's current
	        // fields.
	        MDARootKeyInfo rki = new MDARootKeyInfo();
			// The group is translated through I18nTranslationCache before its description is read
			// into the key info.
			I18nTranslationCache.translate(artGroup);
	        rki.fromArtGroup( artGroup.getArtgrp(), artGroup.getBezeichnung( true), artGroup.getArtgrpId(), artGroup.getWerkId() );
	        return rki;
	    }

	    public long getWerkId() {
	        // Returns the plant of the current MesContext, not the plant stored on artGroup.
	        return MesContext.instance().getWerkId();
	    }
	}
}
