/*
 * Describes one revision of a recipe as a serializable record: its own key and the recipe key, a
 * float revision number, validity dates, checkout state, creator, comments, status and a change
 * stamp. Fields are public and are written either directly or through the full constructor.
 */
package com.peldato.mes.core.mda.recipe.domain;

import java.io.Serializable;

public final class RecipeRevInfo implements Serializable {

    private static final long serialVersionUID = 2192493718894700589L;

    public long rc_rev_id;            // DB-Key Rezept-Revision
    public long rc_id;                // DB-Key Rezept
    /**
     * Held as float, so a value such as 1.1 is stored only approximately; comparing computed
     * revisions with == can fail even where the decimal numbers look equal.
     */
    public float rc_rev;               // Rezept-Revision

    public long valid_from;           // gilt-von-Datum
    public long valid_to;            // gilt-bis-Datum

    public long department_code;      // Abteilung
    public long checkout_user_id;    // DB Key User Checkout
    public String checkout_user_name;  // User Checkout
    public long checkout_date;        // Checkout Dat/Zeit
    public int checkout_changes;      // # of changes

    public long rc_operator_id;        // Ersteller
    public String rc_operator_name;     // Ersteller Text
    public long rc_date;              // Ersteller Dat/Zeit

    public String rc_comment;          // Bemerkung
    public String rc_change_notes;     // Änderungsgrund

    public long rc_first_use_date;    // erster scharfer Einsatz (DB-Zeit)
    public long rc_status_code;        // Status

    /**
     * valid is an int and activ is a String; they are two separate fields that nothing here keeps
     * in agreement.
     */
    public int valid;
    public long stamp;                // letzte Änderung
    public String activ;               // Aktiv?
    /**
     * Starts at 1 under both constructors, since neither assigns it; the full constructor has no
     * parameter for it.
     */
    public int version = 1;           // TX version


    public RecipeRevInfo() {

    }


    /**
     * Copies each argument into the field of the same name without checks, so a valid_to before
     * valid_from or a negative checkout_changes is stored as given.
     */
    public RecipeRevInfo(long _rc_rev_id,
                         long _rc_id,
                         float _rc_rev,
                         long _valid_from,
                         long _valid_to,
                         long _department_code,
                         long _checkout_user_id,
                         String _checkout_user_name,
                         long _checkout_date,
                         int _checkout_changes,
                         long _rc_operator_id,
                         String _rc_operator_name,
                         long _rc_date,
                         String _rc_comment,
                         String _rc_change_notes,
                         long _rc_first_use_date,
                         long _rc_status_code,
                         int _valid,
                         long _stamp,
                         String _activ) {

        rc_rev_id = _rc_rev_id;
        rc_id = _rc_id;
        rc_rev = _rc_rev;
        valid_from = _valid_from;
        valid_to = _valid_to;
        department_code = _department_code;
        checkout_user_id = _checkout_user_id;
        checkout_user_name = _checkout_user_name;
        checkout_date = _checkout_date;
        checkout_changes = _checkout_changes;
        rc_operator_id = _rc_operator_id;
        rc_operator_name = _rc_operator_name;
        rc_date = _rc_date;
        rc_comment = _rc_comment;
        rc_change_notes = _rc_change_notes;
        rc_first_use_date = _rc_first_use_date;
        rc_status_code = _rc_status_code;
        valid = _valid;
        stamp = _stamp;
        activ = _activ;

    }


}
