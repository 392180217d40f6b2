/*
 * Wraps one status character and turns it into display text, adding two selection pseudo-statuses,
 * '*' for all and '#' for all open, beside the real statuses. The real statuses are the first
 * characters of the MlChargeSnrMatDO.BEASTATUS flags. The static texts and the shared selection
 * list are filled during class initialization: the static loader field builds a ResourceLoader,
 * and its constructor calls resourcePoolChanged with the ResourcePool instance. A chosen entry is
 * turned into the enum values to filter on by the two getBeaStatiesFor methods, which expand '*'
 * and '#' differently.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;

public class ChargeSnrMatBeaStatus implements DataObject, Resources {
    private static final long serialVersionUID = 346815967293916112L;

    /**
     * Only the first character of each flag is kept, so if two flags shared a first character,
     * getBezeichung would return the name of whichever comes first in its if chain.
     */
    public static final char BEA_STATUS_LOCKED = MlChargeSnrMatDO.BEASTATUS.LOCKED.getFlag().charAt(0);

    public static final char BEA_STATUS_DISPO_LOCKED = MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED.getFlag().charAt(0);

    public static final char BEA_STATUS_FINISHED = MlChargeSnrMatDO.BEASTATUS.FINISHED.getFlag().charAt(0);

    public static final char BEA_STATUS_INIT = MlChargeSnrMatDO.BEASTATUS.INIT.getFlag().charAt(0);

    public static final char BEA_STATUS_NOT_INIT = MlChargeSnrMatDO.BEASTATUS.NOT_INIT.getFlag().charAt(0);

    public static final char BEA_STATUS_PREPARED = MlChargeSnrMatDO.BEASTATUS.PREPARED.getFlag().charAt(0);

    public static final char BEA_STATUS_QS_LOCKED = MlChargeSnrMatDO.BEASTATUS.QS_LOCKED.getFlag().charAt(0);

    public static final char BEA_STATUS_READY = MlChargeSnrMatDO.BEASTATUS.READY.getFlag().charAt(0);

    public static final char BEA_STATUS_IN_PROCESS = MlChargeSnrMatDO.BEASTATUS.IN_PROCESS.getFlag().charAt(0);

    public static final char BEA_STATUS_LOT_COMPLETE = MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE.getFlag().charAt(0);

    public static final char BEA_STATUS_PRE_RELEASE = MlChargeSnrMatDO.BEASTATUS.PRE_RELEASE.getFlag().charAt(0);

    /**
     * Neither selection character is an enum flag; getBezeichung maps them to the localized texts
     * and the expansion methods treat them as groups of statuses.
     */
    public static final char BEA_SELECTION_STATUS_ALL = '*';

    public static final char BEA_SELECTION_STATUS_ALL_OPEN = '#';

    /**
     * Default text, overwritten by the resource string when ResourceLoader runs during class
     * initialization.
     */
    static String TXT_BEA_SELECTION_STATUS_ALL = "All";

    static String TXT_BEA_SELECTION_STATUS_ALL_OPEN = "All Open";

    private char beaStatus;

    /**
     * Static initializers run in textual order, so this null assignment runs before the loader
     * field further down fills the list; moving the loader above this line would leave the list
     * null.
     */
    static List<ChargeSnrMatBeaStatus> beaShipSelectionStatusList = null;

    public ChargeSnrMatBeaStatus(char beastatus) {
        setBeaStatus(beastatus);
    }

    public char getBeaStatus() {
        return beaStatus;
    }

    public void setBeaStatus(char status) {
        beaStatus = status;
    }

    /**
     * Tests the real statuses first and then the two selection characters, returning the enum's
     * toString or the localized text; any other character, for example 'x', yields null, so
     * toString can also return null.
     */
    public static String getBezeichung(char beaStatus) {
        if (beaStatus == BEA_STATUS_DISPO_LOCKED)
            return MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED.toString();
        if (beaStatus == BEA_STATUS_FINISHED)
            return MlChargeSnrMatDO.BEASTATUS.FINISHED.toString();
        if (beaStatus == BEA_STATUS_IN_PROCESS)
            return MlChargeSnrMatDO.BEASTATUS.IN_PROCESS.toString();
        if (beaStatus == BEA_STATUS_INIT)
            return MlChargeSnrMatDO.BEASTATUS.INIT.toString();
        if (beaStatus == BEA_STATUS_LOCKED)
            return MlChargeSnrMatDO.BEASTATUS.LOCKED.toString();
        if (beaStatus == BEA_STATUS_NOT_INIT)
            return MlChargeSnrMatDO.BEASTATUS.NOT_INIT.toString();
        if (beaStatus == BEA_STATUS_PREPARED)
            return MlChargeSnrMatDO.BEASTATUS.PREPARED.toString();
        if (beaStatus == BEA_STATUS_QS_LOCKED)
            return MlChargeSnrMatDO.BEASTATUS.QS_LOCKED.toString();
        if (beaStatus == BEA_STATUS_READY)
            return MlChargeSnrMatDO.BEASTATUS.READY.toString();
        if (beaStatus == BEA_STATUS_LOT_COMPLETE)
            return MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE.toString();
        if (beaStatus == BEA_STATUS_PRE_RELEASE)
            return MlChargeSnrMatDO.BEASTATUS.PRE_RELEASE.toString();
        if(beaStatus == BEA_SELECTION_STATUS_ALL)
            return TXT_BEA_SELECTION_STATUS_ALL;
        if(beaStatus == BEA_SELECTION_STATUS_ALL_OPEN)
            return TXT_BEA_SELECTION_STATUS_ALL_OPEN;
        return null;
    }

    public String getBezeichung() {
        return getBezeichung(beaStatus);
    }

    public String toString() {
        return getBezeichung();
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes it for every
     * other caller.
     */
    public static List<ChargeSnrMatBeaStatus> getBeaStatusShipListWithSelectionStatus() {
        return beaShipSelectionStatusList;
    }

    /**
     * '#' expands to seven open statuses (IN_PROCESS, INIT, NOT_INIT, PREPARED, READY, LOCKED,
     * PRE_RELEASE), '*' yields an empty array, and any other character yields a one-element array
     * holding whatever getForFlag returns for it.
     */
    public MlChargeSnrMatDO.BEASTATUS[] getBeaStatiesForSelectionBeaStatus(){
        if(beaStatus == BEA_SELECTION_STATUS_ALL_OPEN){
            MlChargeSnrMatDO.BEASTATUS[] beaStatusies = new MlChargeSnrMatDO.BEASTATUS[7];
            beaStatusies[0] = MlChargeSnrMatDO.BEASTATUS.IN_PROCESS;
            beaStatusies[1] =MlChargeSnrMatDO.BEASTATUS.INIT;
            beaStatusies[2] = MlChargeSnrMatDO.BEASTATUS.NOT_INIT;
            beaStatusies[3] = MlChargeSnrMatDO.BEASTATUS.PREPARED;
            beaStatusies[4] = MlChargeSnrMatDO.BEASTATUS.READY;
            beaStatusies[5] = MlChargeSnrMatDO.BEASTATUS.LOCKED;
            beaStatusies[6] = MlChargeSnrMatDO.BEASTATUS.PRE_RELEASE;
            return beaStatusies;
        }else if(beaStatus == BEA_SELECTION_STATUS_ALL ){
            return new MlChargeSnrMatDO.BEASTATUS[0];
        }else{
            MlChargeSnrMatDO.BEASTATUS[] beaStatusies = new MlChargeSnrMatDO.BEASTATUS[1];
            beaStatusies[0] = MlChargeSnrMatDO.BEASTATUS.getForFlag(String.valueOf(beaStatus));
            return beaStatusies;
        }
    }

    /**
     * Differs from the method above in two cases: '#' gives six statuses, leaving out PRE_RELEASE,
     * and '*' gives every enum value rather than an empty array, so new ChargeSnrMatBeaStatus('*')
     * yields values().length entries here against zero there.
     */
    public MlChargeSnrMatDO.BEASTATUS[] getShippingBeaStatiesForSelectionBeaStatus(){
        if(beaStatus == BEA_SELECTION_STATUS_ALL_OPEN){
            MlChargeSnrMatDO.BEASTATUS[] beaStatusies = new MlChargeSnrMatDO.BEASTATUS[6];
            beaStatusies[0] = MlChargeSnrMatDO.BEASTATUS.IN_PROCESS;
            beaStatusies[1] =MlChargeSnrMatDO.BEASTATUS.INIT;
            beaStatusies[2] = MlChargeSnrMatDO.BEASTATUS.NOT_INIT;
            beaStatusies[3] = MlChargeSnrMatDO.BEASTATUS.PREPARED;
            beaStatusies[4] = MlChargeSnrMatDO.BEASTATUS.READY;
            beaStatusies[5] = MlChargeSnrMatDO.BEASTATUS.LOCKED;
            return beaStatusies;
        }else if(beaStatus == BEA_SELECTION_STATUS_ALL ){
            return MlChargeSnrMatDO.BEASTATUS.values();
        }else{
            MlChargeSnrMatDO.BEASTATUS[] beaStatusies = new MlChargeSnrMatDO.BEASTATUS[1];
            beaStatusies[0] = MlChargeSnrMatDO.BEASTATUS.getForFlag(String.valueOf(beaStatus));
            return beaStatusies;
        }
    }

    /**
     * Building this field is what triggers the resource loading when the class is initialized.
     */
    static ResourceLoader loader = new ResourceLoader();

    static class ResourceLoader {
        ResourceLoader() {
            resourcePoolChanged(ResourcePool.getInstance());
        }

        /**
         * Builds a new list of eight entries in a fixed order: all open, all, then INIT, PREPARED,
         * READY, IN_PROCESS, LOT_COMPLETE and FINISHED; calling it again replaces both texts and
         * the list.
         */
        public void resourcePoolChanged(ResourcePool rp) {
            TXT_BEA_SELECTION_STATUS_ALL = rp.getString(72138);
            TXT_BEA_SELECTION_STATUS_ALL_OPEN = rp.getString(72139);

            beaShipSelectionStatusList = new ArrayList<>();
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_SELECTION_STATUS_ALL_OPEN));
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_SELECTION_STATUS_ALL));
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_STATUS_INIT));
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_STATUS_PREPARED));
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_STATUS_READY));
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_STATUS_IN_PROCESS));
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_STATUS_LOT_COMPLETE));
            beaShipSelectionStatusList.add(new ChargeSnrMatBeaStatus(ChargeSnrMatBeaStatus.BEA_STATUS_FINISHED));
        }
    }
}
