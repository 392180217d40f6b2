package com.peldato.mes.smt.domain;

/**
 * Serial number data and BOM check outcome for one booking at the current station.
 */
public class SerialHeader {
    private SerialNo[] serialNumbers;
    private boolean assignSerialnumbers;
    private boolean bookSerialNumbers;
    private boolean bomCheck;
    /**
     * -1 is the default until a BOM check state is set.
     */
    private int bomCheckState = -1;
    private String bomCheckFailure = "";
    private boolean bomCheckFailureSlip = false;

    // this is a internal error message
    private String processFailure = "";

    /**
     * creates a new serialHeader object
     */
    public SerialHeader() {

    }

    /**
     * creates a new serialHeader object
     * 
     * @param assignSerialnumbers -
     *                {@link Boolean} indicates if serialnumbers must be assigned in the current station
     * @param bookSerialNumbers -
     *                {@link Boolean} indicates if serialnumbers must be booked at the current station
     */
    public SerialHeader(boolean assignSerialnumbers, boolean bookSerialNumbers) {
        this.assignSerialnumbers = assignSerialnumbers;
        this.bookSerialNumbers = bookSerialNumbers;
    }

    /**
     * returns if serialnumber should assigned for the current station
     * <p>
     * 
     * @return true if serial numbers must be assigned, otherwise false
     */
    public boolean isAssignSerialnumbers() {
        return assignSerialnumbers;
    }

    /**
     * sets if serialnumbers must assigned for the current station
     * <p>
     * 
     * @param assignSerialnumbers -
     *                true if serialnumbers must be assigned, otherwise false
     */
    public void setAssignSerialnumbers(boolean assignSerialnumbers) {
        this.assignSerialnumbers = assignSerialnumbers;
    }

    /**
     * returns if serialnumbers must be booked for the current station
     * <p>
     * 
     * @return true if serial numbers must be booked, otherwise false
     */
    public boolean isBookSerialNumbers() {
        return bookSerialNumbers;
    }

    /**
     * sets if serialnumbers must booked for the current station
     * <p>
     * 
     * @param bookSerialNumbers -
     *                true if seialnumber must be booked, otherwhise false
     */
    public void setBookSerialNumbers(boolean bookSerialNumbers) {
        this.bookSerialNumbers = bookSerialNumbers;
    }

    /**
     * returns a array of serialnumber objects
     * <p>
     * 
     * @return SerialNo[] - array of serialnumber objects
     */
    public SerialNo[] getSerialNumbers() {
        // May return null; unlike the String getters there is no empty default.
        return serialNumbers;
    }

    /**
     * sets the serialnumbers for this object
     * <p>
     * 
     * @param serialNumbers -
     *                SerialNo[] - array of serialnumber objects
     */
    public void setSerialNumbers(SerialNo[] serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    /**
     * returns a string with the objects fields and it values
     * <p>
     * 
     * @return {@link String} with fields and values
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer().append("assignSerialnumbers:").append(
                Boolean.toString(assignSerialnumbers)).append("\tbookSerialNumbers:").append(
                Boolean.toString(bookSerialNumbers));
        if(bomCheck) {
            // The state, failure text and slip flag are printed only when a BOM check is set;
            // otherwise just the flag.
            sb.append("\tbomCheckState:").append(bomCheckState);
            if(bomCheckFailure != null && bomCheckFailure.length() > 0) {
                sb.append("\tbomCheckFailure:").append(bomCheckFailure);
            }
            sb.append("\tbomCheckFailureSlip:").append(bomCheckFailureSlip);
        } else {
            sb.append("\tbomCheck:").append(this.bomCheck);
        }
        if(processFailure != null && processFailure.length() > 0) {
            sb.append("\tprocessFailure:").append(processFailure);
        }

        if(serialNumbers == null || serialNumbers.length == 0) {
            sb.append("\tno serialNumbers");
        } else {
            sb.append("\tarray with ").append(serialNumbers.length).append(" serialNumbers\n");
            for(int i = 0; i < serialNumbers.length; i++) {
                sb.append("serialNumber #").append(i).append('\t').append(serialNumbers[i].toString()).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * returns the first serial number whose process layer differs from its predecessor
     * 
     * @return {@link SerialNo} or null if all have the same process layer
     */
    public SerialNo getSecondRefSerialNo() {
        for(int i = 1; i < serialNumbers.length; i++) {
            // Compares only neighbours, so it finds the first change point, e.g. layers [0,0,1]
            // return the third entry.
            if(serialNumbers[i].getProcessLayer() != serialNumbers[i - 1].getProcessLayer()) {
                return serialNumbers[i];
            }
        }
        return null;
    }

    public boolean isBomCheck() {
        return bomCheck;
    }

    public void setBomCheck(boolean bomCheck) {
        this.bomCheck = bomCheck;
    }

    /**
     * @return the bomCheckState
     */
    public int getBomCheckState() {
        return bomCheckState;
    }

    /**
     * @param bomCheckState the bomCheckState to set
     */
    public void setBomCheckState(int bomCheckState) {
        this.bomCheckState = bomCheckState;
    }

    /**
     * @return the bomCheckFailureSlip
     */
    public boolean isBomCheckFailureSlip() {
        return bomCheckFailureSlip;
    }

    /**
     * @param bomCheckFailureSlip the bomCheckFailureSlip to set
     */
    public void setBomCheckFailureSlip(boolean bomCheckFailureSlip) {
        this.bomCheckFailureSlip = bomCheckFailureSlip;
    }

    /**
     * Concatenates each serial number's result line; empty when there are none.
     */
    public Object getProcessResult() {
        StringBuilder sb = new StringBuilder();
        if(serialNumbers != null && serialNumbers.length > 0) {
            for(int i = 0; i < serialNumbers.length; i++) {
                sb.append(serialNumbers[i].getProcessResult());
            }
        }
        return sb.toString();
    }

    /**
     * @return the bomCheckFailure
     */
    public String getBomCheckFailure() {
        return bomCheckFailure;
    }

    /**
     * @param bomCheckFailure the bomCheckFailure to set
     */
    public void setBomCheckFailure(String bomCheckFailure) {
        this.bomCheckFailure = bomCheckFailure;
    }

    /**
     * @return the processFailure
     */
    public String getProcessFailure() {
        return processFailure;
    }

    /**
     * @param processFailure the processFailure to set
     */
    public void setProcessFailure(String processFailure) {
        this.processFailure = processFailure;
    }
}
