/*
 * Joins one Proz, one Sksl and one Adis record under a string group key built from fields of the
 * Sksl and the Proz. The static grouping method merges a list of these by that key, joining
 * component names and summing quantities. getAlternativPartNo looks up the part number of an
 * alternative among the Sksl's alternatives. clone copies values into the Adis, Sksl and Proz
 * objects this instance already holds.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/**
 * Diese Klasse repraesentiert eine ueber den natuerlichen Schluessen 
 * (object_Id [(cu)^( assemblyNr)], wk_id, typ, as_Nr, ma_grp_id) verbundene
 * Vorzugs- und Ersatzteilstueckliste.
 * 
 */

public class SkslProzAdis implements DataObject, Cloneable {

	///////////////////////////////////////////////////////////////////////////
	// CONSTANT's / CLASS-VARIABLE's
	///////////////////////////////////////////////////////////////////////////
    /**
     * Unique Id of the serizlizable Class
     */
    private static final long serialVersionUID = 6302955469896733921L;

    final static String MODUL_NAME = "SkslProzAdis";

	///////////////////////////////////////////////////////////////////////////
	// INSTANCE VARIABLE's
	///////////////////////////////////////////////////////////////////////////

    private Proz proz;
    private Sksl sksl;
    private Adis adis;
	/**
	 * Null or empty means the key is not known yet. getGroupKey then generates it and stores it.
	 */
	private String groupKey;

	///////////////////////////////////////////////////////////////////////////
	// ACCESSOR METHODS
	///////////////////////////////////////////////////////////////////////////

    /**
     * Returns a adis
     * @return adis
     */
	public Adis getAdis() {
		return adis;
	}

    /**
     * Returns a sksl
     * @return sksl
     */
	public Sksl getSksl() {
		return sksl;
	}

    /**
     * Returns a proz
     * @return proz
     */
	public Proz getProz() {
		return proz;
	}
	
   /**
     * GruppenKey mögliche Erweiterung
     */
    
    public String getGroupKey() {
    	// The key is computed once and cached, so later changes to sksl or proz do not change it
    	// unless setGroupKey clears or replaces it.
    	if(groupKey == null || groupKey.equals("") )
    		groupKey = generateGroupKey();
		return groupKey;
	}

	///////////////////////////////////////////////////////////////////////////
	// ACCESSOR METHODS
	///////////////////////////////////////////////////////////////////////////

    /**
     * Sets a adis
     * @param adis DataObject
     */
	public void setAdis(Adis adis) {
		this.adis = adis;
	}

    /**
     * Sets a sksl
     * @param sksl DataObject
     */
	public void setSksl(Sksl sksl) {
		this.sksl = sksl;
	}

    /**
     * Sets a proz
     * @param proz DataObject
     */
	public void setProz(Proz proz) {
		this.proz = proz;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	///////////////////////////////////////////////////////////////////////////
	// INTERNAL METHODS
	///////////////////////////////////////////////////////////////////////////

    /**
     * Liefert den individuellen Schluessel für dieses
     * Prozessierobjekt.
     * 
     * @return String key mit Trenner ~
     */
	public String generateGroupKey() {

		StringBuffer sb = new StringBuffer();

		// Joins six values with "~" in a fixed order: komponenteId, kompStkVers, objectId, werkId,
		// asNr and maGrpId. For example, the values 5, 1, 100, 7, 0 and 3 give "5~1~100~7~0~3".
		// Both sksl and proz must be set.
		sb.append(sksl.getKomponenteId())
				.append( "~" )
				.append(sksl.getKompStkVers())
				.append( "~" )
				.append(sksl.getObjectId())
				.append( "~" )
				.append(sksl.getWerkId())
                .append( "~" )
                .append(proz.getAsNr())
                .append( "~" )
                .append(proz.getMaGrpId());

		return sb.toString();
	}
	
	/*
	 * Clone Referenzen bleiben erhalten
	 */
	
	public void clone(SkslProzAdis clone) throws CloneNotSupportedException {
		
		if (clone == null)
        {
            return;
        }

		super.clone();
		
		// Each part copies values into the object this instance already holds, so adis, sksl and
		// proz must be non-null here, and the references held elsewhere stay valid.
		this.adis.clone(clone.getAdis());
		this.sksl.clone(clone.getSksl());
		this.proz.clone(clone.getProz());
		// Reading the source's group key may first generate and cache it on the source.
		setGroupKey(clone.getGroupKey());

	}
	
    public static List<SkslProzAdis> groupSkslProzAdisByPartAs(List<SkslProzAdis> skslProzAdisList) {
        // Zero quantities are kept by default.
        return groupSkslProzAdisByPartAs(skslProzAdisList, false);
    }

    public static List<SkslProzAdis> groupSkslProzAdisByPartAs(
            List<SkslProzAdis> skslProzAdisList, boolean suppressZeroQty) {

        // Entries with the same group key are merged: names joined, quantities summed

        HashMap<String, SkslProzAdis> hmap = new HashMap<>(skslProzAdisList.size());
        // The list must be non-null; an empty list gives an empty result.
        Iterator<SkslProzAdis> iter = skslProzAdisList.iterator();

        while(iter.hasNext())
        {
            SkslProzAdis spa = iter.next();

            // The check is an exact comparison of the double with 0, so a quantity like 0.0001 is
            // still grouped.
            if (suppressZeroQty && spa.getSksl().getMe() == 0) {
                LogHandler.debug("SkslProzAdis.groupSkslProzAdisByPartAs::Skip Adding Sksl Entry: "+spa.getSksl().toString()+" to Group because Qty = 0");
                continue;
            }
            
            // The first entry seen for a key becomes the group's representative. It is the same
            // object as in the input list, so merging changes that input entry.
            if (hmap.containsKey(spa.getGroupKey()))
            {
                SkslProzAdis spaGrp = hmap.get(spa.getGroupKey());

                // Names are appended in list order. For example, "A" then "B" gives "A, B".
                spaGrp.getSksl().setKompName(spaGrp.getSksl().getKompName()+", "+spa.getSksl().getKompName());

                // Quantities add up. For example, 2 and 3 give 5 on the representative.
                spaGrp.getSksl().setMe( spaGrp.getSksl().getMe()+spa.getSksl().getMe());
            }
            else
            {
                // Only entries that open a group land in the map. Merged entries are not in the
                // result.
                hmap.put(spa.getGroupKey(), spa);
            }
        }
        iter=null;

        // The result comes from HashMap values, so its order is not the order of the input list.
        List<SkslProzAdis> group = new ArrayList<SkslProzAdis>(hmap.values());
        // maniac cleanup
        hmap=null;
        return group;

    }
    
    public  String getAlternativPartNo(long objectId) {
		
		// A null alternatives list skips the search and goes straight to the fallback below.
		if( this.getSksl().getAlternatives() != null) {
			
			// Takes the first alternative whose Adis objectId equals the argument. Each
			// alternative must have an Adis for the comparison.
			Optional<Sksl> x = this.getSksl()
				.getAlternatives()
				.stream()
				.filter(s->s.getAdis().getObjectId() == objectId)
				.findFirst();
						
			if(x.isPresent()) {
				return x.get().getAdis().getArtikel();
			}
			
	    	}

		// This warning is logged both when no alternatives are present and when none of them
		// matches.
		LogHandler.warn("SetupCheck: No alternative found for object_id {0}", objectId);
		
		// The fallback is this entry's own part number from adis.
		return this.adis.getArtikel();
		
	}

}
