/*
 * Builds an indented list of team numbers from the rows of a TableOrg and provides two static
 * formulas: output degree and bonus. getTeamHierarchy builds the list on its first call and keeps
 * it with the parent team, so later calls return the same Vector whatever arguments they pass.
 * createHierarchy walks down from teamID and marks each listed row by replacing its zaehler of -1
 * with the next sequence number from maxZaehler. Only rows whose zaehler is -1 at the start can be
 * listed.
 */
package com.peldato.mes.pm.info.presentation.model;

import com.peldato.mes.pm.domain.mig.TableOrg;

import java.util.Vector;

public class StatistikDataSource {

    private Vector teamHierarchy;
    
    private TableOrg parentTeam;

    public TableOrg getParentTeam() {
        return parentTeam;
    }
    
    public Vector getTeamHierarchy(TableOrg aParentTeam, long teamID, String blankZeichen) {
        if (teamHierarchy == null) {
            parentTeam = aParentTeam;
            teamHierarchy = new Vector();
            createHierarchy(aParentTeam, teamID, blankZeichen);
        }
        return teamHierarchy;
    }

    private TableOrg createHierarchy(TableOrg aParentTeam, long teamID, String blankZeichen) {
        String hilfBlank = null;

        for (int i = 0; i < aParentTeam.werte.length; i++) {
            // A row is listed if it has not been visited yet, its first parent ID equals teamID,
            // and its first kennz is "P".
            if (aParentTeam.werte[i].zaehler == -1
                    && aParentTeam.werte[i].teamParentID[0] == teamID
                    && aParentTeam.werte[i].kennz[0].equals("P")) {

                teamHierarchy.addElement(blankZeichen + aParentTeam.werte[i].teamNr[0]);
                // The first row visited gets 0, because maxZaehler returns -1 while no row is
                // marked; marked rows are never listed again.
                aParentTeam.werte[i].zaehler = maxZaehler(aParentTeam) + 1;
                for (int j = 0; j < aParentTeam.werte.length; j++) {
                    if (aParentTeam.werte[j].teamParentID[0] == aParentTeam.werte[i].teamID
                            && aParentTeam.werte[j].kennz[0].equals("P")) {

                        hilfBlank = blankZeichen + "     ";
                        // Children are indented five more spaces. The call repeats once for each
                        // matching child, but rows already marked are not added twice.
                        aParentTeam = createHierarchy(aParentTeam, aParentTeam.werte[i].teamID, hilfBlank);
                    }
                }
            }
        }

        return aParentTeam;
    }

    public int maxZaehler(TableOrg aParentTeam) {
        int zaehler = -1;
        for (int i = 0; i < aParentTeam.werte.length; i++) {
            if (aParentTeam.werte[i].zaehler > zaehler)
                zaehler = aParentTeam.werte[i].zaehler;
        }
        return zaehler;
    }

    /* 
     * AG Berechnung
     */
    public static double ausbringungsGrad(double leistlohn, double gkFhzGen, double mkAnrGen, double fkIst,
            double mkAnsatz, double fhzAnsatz) {
        double ag = 0.0;

        // Example: 90, 10 and 0 over 80, 20 and 0 gives 100. A zero denominator gives 0.
        if (leistlohn + gkFhzGen + mkAnrGen != 0) {
            ag = (fkIst + mkAnsatz + fhzAnsatz) / (leistlohn + gkFhzGen + mkAnrGen) * 100;
            return ag;
        }
        
        return 0.00;
    }

    /* 
     * Prämie Berechnung
     */
    public static double praemie(double ag, double grenzPraem, double grenzAg) {
        double praemie = 0.0;

        // Below 100 the bonus is 0 and above 138 it is 20. If either limit is 0 the bonus is 0,
        // and a result outside 0 to 20 becomes 20.
        if (ag >= 100) {
            if (ag > 138)
                return 20.0;
            if (grenzPraem != 0 && grenzAg != 0) {
                // Example: ag 110, grenzAg 20, grenzPraem 10: x = 0.5, 10 * (3 * 0.25 - 2 * 0.125) =
                // 5. Both terms are inside the grenzPraem factor.
                praemie = grenzPraem * (3 * Math.pow((ag - 100) / grenzAg, 2)
                        - 2 * Math.pow((ag - 100) / grenzAg, 3));

                if (praemie < 0 || praemie > 20)
                    return 20.0;
                else
                    return praemie;
            } else
                return 0.0;
        } else
            return 0.0;
    }
}
