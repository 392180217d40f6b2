/*
 * Carries one recipe header as a plain serializable record: identity, part and capacity data,
 * customer, process step, title, owner and workflow references, plus its revisions as an array of
 * RecipeRevInfo and a plant key. All fields are public and mutable, and the only behaviour is in
 * the two constructors, so callers read and write fields directly.
 */
package com.peldato.mes.core.mda.recipe.domain;

import java.io.Serializable;

public final class RecipeHeaderInfo  implements Serializable {

    /**
     * Fixed stream identifier: keeping it unchanged lets Java serialization read older streams
     * after compatible field additions, while removing a field or changing a field type still
     * breaks them.
     */
    private static final long serialVersionUID = -4042001152482737805L;

    public long         rc_id;            // Rezept-ID
    public long         object_id;        // Objekt/erzeugnis.objekt_id
    public String       artikel;          // Artikelnummer
    public String       artbez;           // Bezeichnung
    public int          stk_vers;         // Stücklistenversion
    public int          fart;             // Fertigungsart
    public long       kap_id;           // Kapazitaets-ID
    public String       kap_nr;           // Kapazitaetsnummer
    public String       kap_bez;          // Kapazitaetsbezeichnung

    public long         cust_id;        // AVO cust_a.cust_id
    public String       cust_nr;        // AVO cust_a.cust_nr
    public String       cust_name;      // AVO cust_a.cust_name

    public int        process_step;       // Prozess Index (Arbeitsgang)
    public long       stk_stg;           // Arbeitsgang der Stueckliste (BOM/CTO)
    public long       fart_stg;          // Fert.Art (BOM/CTO)

    public String rc_title;              // Rezept Bezeichnung
    public long  created;                // Dokument Erstell Datum

    public long        userId;            // rc_user_id
    public long        wdupId;            // Workflow Process ID
    public long        wdupPosId;         // Workflow Process Pos ID


    /**
     * Stored as the array reference, not copied, so the caller and this object share the same
     * elements; it is null after the no-argument constructor, and nothing checks that each
     * element's rc_id equals this header's rc_id.
     */
    public RecipeRevInfo[] revInfo;
    public long         werkId;          //  Werk

    /**
     * Leaves every field at its Java default, numbers 0 and references null, for code that fills
     * fields one by one.
     */
    public RecipeHeaderInfo() {


    }

    /**
     * Assigns each argument to the field of the same name without validation; the argument list
     * must be kept in step with the fields, since the many adjacent long and String parameters let
     * a swapped argument compile unnoticed.
     */
    public RecipeHeaderInfo (long _rc_id,
                             long _object_id,
                             String _artikel,
                             String _artbez,
                             int _stk_vers,
                             int _fart,
                             long _kap_id,
                             String _kap_nr,
                             String _kap_bez,
                             
                             long _cust_id,
                             String _cust_nr,
                             String _cust_name,
                             
                             int _process_step,
                             long _stk_stg,
                             long _fart_stg,
                             String _rc_title,
                             long _created,
                             long _userId,
                             long _wdupId,
                             long _wdupPosId,
                             RecipeRevInfo[] _revInfo,
                             long _werkId) {

        rc_id = _rc_id;
        object_id = _object_id;
        artikel = _artikel;
        artbez = _artbez;
        stk_vers = _stk_vers;
        fart = _fart;
        kap_id = _kap_id;
        kap_nr = _kap_nr;
        kap_bez = _kap_bez;
        
        cust_id = _cust_id;
        cust_nr = _cust_nr;
        cust_name = _cust_name;

        process_step = _process_step;
        stk_stg = _stk_stg;
        fart_stg = _fart_stg;
        rc_title = _rc_title;
        created = _created;
        userId = _userId;
        wdupId = _wdupId;
        wdupPosId = _wdupPosId;
        revInfo = _revInfo;
        werkId = _werkId;


    }


}
