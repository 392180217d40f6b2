/*
 * Turns one quality-state change of a booked item, from oldState to state, into signed quantity
 * deltas. The counter of the new state gets 1, the counter of the old state gets -1, and the cycle
 * time is added on entering GUT and subtracted on leaving it. calculate assigns fields and never
 * clears them. One call on a fresh instance therefore gives the deltas of one change, while a
 * second call keeps values from the first in fields it leaves alone.
 */
package com.peldato.mes.core.tr.domain;

import static com.peldato.mes.core.domain.entity.GloQsHauptDO.GUTNA.AUSSCHUSS;
import static com.peldato.mes.core.domain.entity.GloQsHauptDO.GUTNA.GUT;
import static com.peldato.mes.core.domain.entity.GloQsHauptDO.GUTNA.IN_BEARBEITUNG;
import static com.peldato.mes.core.domain.entity.GloQsHauptDO.GUTNA.NACHARBEIT;
import static com.peldato.mes.core.domain.entity.GloQsHauptDO.GUTNA.UNGUELTIG;

import com.peldato.mes.core.domain.entity.GloQsHauptDO.GUTNA;
import com.peldato.util.logging.LogHandler;

public class BookingQuantity {
    int meGut = 0;
    int meAus = 0;
    int meNa = 0;
    int meFP = 0; // set when the first real state is booked as good
    
    /**
     * Mirror meGut and meAus but change only when isRmErpRelevant is true, so they stay 0
     * otherwise.
     */
    int meGutRjou = 0;
    int meAusRjou = 0;   
    
    double cycleTime = 0;
    
    /**
     * meInvalid only ever becomes 1; leaving UNGUELTIG never sets it to -1.
     */
    int meInProcess = 0;
    int meInvalid = 0;
    
    
    /**
     * A null state changes nothing, and so does a new state with no case here, such as UNDEF. The
     * first four cases compare oldState with ==, so a null oldState there raises only the new
     * state's counter.
     */
    public void calculate(GUTNA state, GUTNA oldState, Double aCycleTime, boolean isRmErpRelevant, boolean firstRealState) {
        if (state != null) {
            switch (state) {
                case GUT:
                    // Re-booking GUT over GUT adds no quantity or time. Example: AUSSCHUSS to GUT
                    // with isRmErpRelevant gives meGut 1, meGutRjou 1, meAus -1, meAusRjou -1 and
                    // cycleTime equal to aCycleTime.
                    if (oldState != GUT) {
                        meGut = 1;
                        // aCycleTime is unboxed here and wherever it is negated, so a null value
                        // throws NullPointerException on any change into or out of GUT.
                        cycleTime = aCycleTime;
                        if (isRmErpRelevant) {
                            meGutRjou = 1;
                        }
                    }
                    // Checked outside the oldState test, so meFP becomes 1 even when the old state
                    // was already GUT.
                    if (firstRealState)
                        meFP = 1;
                    if (oldState == NACHARBEIT) {
                        meNa = -1;
                    }
                    if (oldState == IN_BEARBEITUNG) {
                        meInProcess = -1;
                    }
                    // Coming from UNGUELTIG lowers no counter and leaves meInvalid as it is; only
                    // the debug line records the transition.
                    if (oldState == UNGUELTIG) {
                        LogHandler.debug("BookingQuantity: NewState is " + GUT + " OldState is " + UNGUELTIG
                            + " - NO QTY will be changed!!");
                    }
                    if (oldState == AUSSCHUSS) {
                        meAus = -1;
                        if (isRmErpRelevant) {
                            meAusRjou = -1;
                        }
                    }
                    break;
                case NACHARBEIT:
                    if (oldState != NACHARBEIT) {
                        meNa = 1;
                    }
                    // Leaving GUT reverses both the count and the time. Example: GUT to NACHARBEIT
                    // gives meNa 1, meGut -1 and cycleTime -aCycleTime.
                    if (oldState == GUT) {
                        meGut = -1;
                        cycleTime = -aCycleTime;
                        if (isRmErpRelevant) {
                            meGutRjou = -1;
                        }
                    }
                    if (oldState == AUSSCHUSS) {
                        meAus = -1;
                        if (isRmErpRelevant) {
                            meAusRjou = -1;
                        }
                    }
                    if (oldState == UNGUELTIG) {
                        LogHandler.debug("BookingQuantity: NewState is " + NACHARBEIT + " OldState is " + UNGUELTIG
                            + " - NO QTY will be changed!!");
                    }
                    if (oldState == IN_BEARBEITUNG) {
                        meInProcess = -1;
                    }
                    break;
                case AUSSCHUSS:
                    if (oldState != AUSSCHUSS) {
                        meAus = 1;
                        if (isRmErpRelevant) {
                            meAusRjou = 1;
                        }
                    }
                    if (oldState == GUT) {
                        meGut = -1;
                        cycleTime = -aCycleTime;
                        if (isRmErpRelevant) {
                            meGutRjou = -1;
                        }
                    }
                    if (oldState == NACHARBEIT) {
                        meNa = -1;
                    }
                    if (oldState == UNGUELTIG) {
                        LogHandler.debug("BookingQuantity: NewState is " + AUSSCHUSS + " OldState is " + UNGUELTIG
                            + " - NO QTY will be changed!!");
                    }
                    if (oldState == IN_BEARBEITUNG) {
                        meInProcess = -1;
                    }   
                    break;
                case IN_BEARBEITUNG:
                    if (oldState != IN_BEARBEITUNG) {
                        meInProcess = 1;
                    }
                    if (oldState == GUT) {
                        meGut = -1;
                        cycleTime = -aCycleTime;
                        if (isRmErpRelevant) {
                            meGutRjou = -1;
                        }
                    }
                    if (oldState == AUSSCHUSS) {
                        meAus = -1;
                        if (isRmErpRelevant) {
                            meAusRjou = -1;
                        }
                    }
                    if (oldState == UNGUELTIG) {
                        LogHandler.debug("BookingQuantity: NewState is " + IN_BEARBEITUNG + " OldState is " + UNGUELTIG
                            + " - NO QTY will be changed!!");
                    }
                    if (oldState == NACHARBEIT) {
                        meNa = -1;
                    }
                    break;
                case UNGUELTIG:
                    // Guards the inner switch, which would throw NullPointerException on a null
                    // oldState, so a change from null to UNGUELTIG leaves every field at 0.
                    if (oldState != null) {
                        if (oldState != UNGUELTIG) {
                            // Example: GUT to UNGUELTIG gives meInvalid 1 and meGut -1, with the
                            // cycle time reversed.
                            meInvalid = 1;
                        }
                        switch (oldState) {
                            // UNDEF as the old state only raises meInvalid.
                            case UNDEF:
                                break;
                            case GUT:
                                meGut = -1;
                                cycleTime = -aCycleTime;
                                if (isRmErpRelevant) {
                                    meGutRjou = -1;
                                }
                                break;
                            case NACHARBEIT:
                                meNa = -1;
                                break;
                            case AUSSCHUSS:
                                meAus = -1;
                                if (isRmErpRelevant) {
                                    meAusRjou = -1;
                                }
                                break;
                            case IN_BEARBEITUNG:
                                meInProcess = -1;
                                break;
                            // UNGUELTIG itself lands here, so UNGUELTIG to UNGUELTIG changes
                            // nothing.
                            default:
                                break;
                        }
                    }
                    break;
            }
        }
    }



    public int getMeGut() {
        return meGut;
    }

 
    public int getMeAus() {
        return meAus;
    }

  
    public int getMeNa() {
        return meNa;
    }



    /**
     * @return the meFP
     */
    public int getMeFP() {
        // 1 only after a change to GUT with firstRealState set, otherwise 0.
        return meFP;
    }

    /**
     * @return the meGutRjou
     */
    public int getMeGutRjou() {
        return meGutRjou;
    }

    /**
     * @return the meAusRjou
     */
    public int getMeAusRjou() {
        return meAusRjou;
    }

    /**
     * @return the cycleTime
     */
    public double getCycleTime() {
        // Positive when the change entered GUT, negative when it left GUT, 0 otherwise.
        return cycleTime;
    }

    /**
     * @return the meInProcess
     */
    public int getMeInProcess() {
        return meInProcess;
    }

    /**
     * @return the meInvalid
     */
    public int getMeInvalid() {
        // Only 0 or 1, since leaving UNGUELTIG never lowers it.
        return meInvalid;
    }

}
