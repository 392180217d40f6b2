/*
 * Holds one set of traceability switches: boolean feature flags, three free-text values (BOM check
 * state, process failure type, BOM check failure type) and an interlocking mechanism. Every value
 * is first supplied through the single constructor, which turns the interlocking text into an
 * InterlockingMechanism; setters can then change most values one at a time. The getters for the
 * three text values and for interlocking never return null: they substitute an empty string or
 * OFF.
 */
package com.peldato.mes.datainterface.data.smt;

public class TrSettings {

    private boolean assignSerialnumbers;
    private boolean bomCheck;
    private String bomCheckState;
    private boolean bookSerialNumbers;
    private String processFailureType;
    private String bomCheckFailureType;
    private InterlockingMechanism interlocking = InterlockingMechanism.OFF;
    private boolean preBomCheck;
    private boolean materialQuantityReporting;
    private boolean equipmentQuantityReporting;
    private boolean equipmentErrorReporting;
    private boolean rejectComponents;
    private boolean bomCheckFailureSlip;

    /**
     * The parameter order differs from the field order, and many boolean parameters sit next to
     * each other, so two swapped arguments still compile and silently exchange settings.
     * materialQuantityReporting has no setter, so only this constructor assigns it.
     */
    public TrSettings(boolean assignSerialnumbers, boolean bomCheck, String bomCheckState, String bomCheckFailureType, boolean bomCheckFailureSlip,
                      boolean bookSerialNumbers, boolean equipmentQuantityReporting, boolean equipmentErrorReporting,
                      String interlocking, boolean preBomCheck, String processFailureType, boolean materialQuantityReporting,
                      boolean rejectComponents) {
        this.assignSerialnumbers = assignSerialnumbers;
        this.bomCheck = bomCheck;
        this.bomCheckState = bomCheckState;
        this.bomCheckFailureType = bomCheckFailureType;
        this.bomCheckFailureSlip = bomCheckFailureSlip;
        this.bookSerialNumbers = bookSerialNumbers;
        this.equipmentErrorReporting = equipmentErrorReporting;
        this.equipmentQuantityReporting = equipmentQuantityReporting;
        // The text is resolved by InterlockingMechanism.get. If that lookup yields null,
        // getInterlocking later maps the null to OFF.
        this.interlocking = InterlockingMechanism.get(interlocking);
        this.materialQuantityReporting = materialQuantityReporting;
        this.preBomCheck = preBomCheck;
        this.processFailureType = processFailureType;
        this.rejectComponents = rejectComponents;
    }

    public boolean isAssignSerialnumbers() {
        return assignSerialnumbers;
    }

    public boolean isBomCheck() {
        return bomCheck;
    }

    /**
     * Unlike getProcessFailureType and getBomCheckFailureType, this getter writes the empty string
     * back into the field. After the first call the field is no longer null, until
     * setBomCheckState(null) clears it again.
     */
    public String getBomCheckState() {
        if (bomCheckState == null) {
            bomCheckState = "";
        }
        return bomCheckState;
    }

    /**
     * The null can come from the constructor's lookup or from setInterlocking(null). It is
     * replaced by OFF and stored, so every later read returns OFF without checking again.
     */
    public InterlockingMechanism getInterlocking() {
        if (interlocking == null) {
            interlocking = InterlockingMechanism.OFF;
        }
        return interlocking;
    }

    public boolean isPreBomCheck() {
        return preBomCheck;
    }

    public boolean isMaterialQuantityReporting() {
        return materialQuantityReporting;
    }

    public boolean isEquipmentQuantityReporting() {
        return equipmentQuantityReporting;
    }

    public boolean isEquipmentErrorReporting() {
        return equipmentErrorReporting;
    }

    public boolean isBookSerialNumbers() {
        return bookSerialNumbers;
    }

    /**
     * This returns the empty string without changing the field, so a stored null stays null and
     * the check runs on every call. getBomCheckFailureType works the same way.
     */
    public String getProcessFailureType() {
        if (processFailureType == null) {
            return "";
        }
        return processFailureType;
    }

    public String getBomCheckFailureType() {
        if (bomCheckFailureType == null) {
            return "";
        }
        return bomCheckFailureType;
    }

    public boolean isRejectComponents() {
        return rejectComponents;
    }

    public void setAssignSerialnumbers(boolean newValue) {
        assignSerialnumbers = newValue;
    }

    public void setBomCheck(boolean selected) {
        bomCheck = selected;
    }

    public void setBomCheckState(String value) {
        this.bomCheckState = value;
    }

    public void setBomCheckFailureType(String text) {
        bomCheckFailureType = text;
    }

    public void setBookSerialNumbers(boolean selected) {
        bookSerialNumbers = selected;
    }

    /**
     * A null argument is accepted here. The next getInterlocking call turns it into OFF.
     */
    public void setInterlocking(InterlockingMechanism selectedItem) {
        interlocking = selectedItem;
    }

    public void setPreBomCheck(boolean selected) {
        preBomCheck = selected;
    }

    public void setProcessFailureType(String text) {
        processFailureType = text;
    }

    public void setRejectComponents(boolean selected) {
        rejectComponents = selected;
    }

    public void setBomCheckFailureSlip(boolean bomCheckFailureSlip) {
        this.bomCheckFailureSlip = bomCheckFailureSlip;
    }

    public boolean isBomCheckFailureSlip() {
        return bomCheckFailureSlip;
    }

    public void setEquipmentQuantityReporting(boolean equipmentQuantityReporting) {
        this.equipmentQuantityReporting = equipmentQuantityReporting;
    }

    public void setEquipmentErrorReporting(boolean equipmentErrorReporting) {
        this.equipmentErrorReporting = equipmentErrorReporting;
    }
}
