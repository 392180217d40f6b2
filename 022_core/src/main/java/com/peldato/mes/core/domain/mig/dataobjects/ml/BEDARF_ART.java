package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Single-letter codes for demand categories. Each code must stay unique, and the marked ones must
 * match the names in ItacBeduerf.
 */
public interface BEDARF_ART
        extends Serializable
{

    // =======================================================
    // Verschiedene Bedarfs kategorien definieren
    /**
     * Wenn der Bedarf Unbekannt ist bitte diesen Wert vorver wenden
     */
    String UNKNOWN = "X";

    /**
     * Name muss mit dem entspechenden Namen in ItacBeduerf korre spondieren
     */
    String PRIMAER_BEDARF = "P";

    /**
     * Name muss mit dem entspechenden Namen in ItacBeduerf korre spondieren
     */
    String RAHMEN_VERTRAG = "R";

    /**
     * Name muss mit dem entspechenden Namen in ItacBeduerf korre spondieren
     */
    String PLAN_BEDARF = "L";

    /**
     * Name muss mit dem entspechenden Namen in ItacBeduerf korre spondieren
     */
    String SUB_BEDARF = "S";

    /**
     * Name muss mit dem entspechenden Namen in ItacBeduerf korre spondieren
     */
    String SCHEIN_BEDARF = "Y";

    /**
     * Name muss mit dem entspechenden Namen in ItacBeduerf korre spondieren
     */
    String SEKUNDAER_BEDARF = "C";

    /**
     * Stellt dar das dies ein Netz Bedarf ist
     */
    String NETZ_BEDARF = "N";

    /**
     * Simulation Bedarf
     */
    String SIMULATIONS_BEDARF = "I";

    /**
     * Untergeordneter Simulation Bedarf
     */
    String SIMULATIONS_BEDARF_CHILD = "J";

} // END interface BEDARF_ART
