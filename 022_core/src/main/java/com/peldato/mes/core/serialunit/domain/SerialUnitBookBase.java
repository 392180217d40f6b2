package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Base for serial number bookings; serialNumber and state are marked required for the API mapping,
 * the other fields are internal only.
 */
public class SerialUnitBookBase implements ImsApiKeyMapper {

    private long serialNumberId;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
    private String serialNumber = "";
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_STATE, required = true)
    protected int state = -1;
    @KeyParameter(key = ImsApiKey.BOOK_DATE)
    protected long bookDate;
    /**
     * True by default, so a booking creates the serial number unless a caller turns this off.
     */
    private boolean createSerielNumber = true;
    private long serialNumberRefId;
    private int nutzen;

    /**
     * @return the createSerielNumber
     */
    public boolean isCreateSerielNumber() {
        return this.createSerielNumber;
    }

    /**
     * @param aCreateSerielNumber the createSerielNumber to set
     */
    public void setCreateSerielNumber(boolean aCreateSerielNumber) {
        this.createSerielNumber = aCreateSerielNumber;
    }

    public int getNutzen() {
        return this.nutzen;
    }

    public void setNutzen(int aNutzen) {
        this.nutzen = aNutzen;
    }

    /**
     * @return the serialNumberId
     */
    public long getSerialNumberId() {
        return this.serialNumberId;
    }

    /**
     * @param aSerialNumberId the serialNumberId to set
     */
    public void setSerialNumberId(long aSerialNumberId) {
        this.serialNumberId = aSerialNumberId;
    }

    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * @param aSerialNumber the serialNumber to set
     */
    public void setSerialNumber(String aSerialNumber) {
        this.serialNumber = aSerialNumber;
    }

    /**
     * @return the state
     */
    public int getState() {
        return this.state;
    }

    /**
     * @param aState the state to set
     */
    public void setState(int aState) {
        // internal quality flags are mapped to their API state values
        if (aState == GloQsHauptDO.GUTNA.GUT.getFlag())
            aState = GloQsHauptDO.converToApiState(GloQsHauptDO.GUTNA.GUT);
        else if (aState == GloQsHauptDO.GUTNA.NACHARBEIT.getFlag())
            aState = GloQsHauptDO.converToApiState(GloQsHauptDO.GUTNA.NACHARBEIT);
        else if (aState == GloQsHauptDO.GUTNA.AUSSCHUSS.getFlag())
            aState = GloQsHauptDO.converToApiState(GloQsHauptDO.GUTNA.AUSSCHUSS);
        else if (aState == GloQsHauptDO.GUTNA.IN_BEARBEITUNG.getFlag())
            aState = GloQsHauptDO.converToApiState(GloQsHauptDO.GUTNA.IN_BEARBEITUNG);
        else if (aState == GloQsHauptDO.GUTNA.UNGUELTIG.getFlag())
            aState = GloQsHauptDO.converToApiState(GloQsHauptDO.GUTNA.UNGUELTIG);
        this.state = aState;
    }

    /**
     * @return the serialNumberRefId
     */
    public long getSerialNumberRefId() {
        return this.serialNumberRefId;
    }

    /**
     * @param aSerialNumberRefId the serialNumberRefId to set
     */
    public void setSerialNumberRefId(long aSerialNumberRefId) {
        this.serialNumberRefId = aSerialNumberRefId;
    }

    /**
     * @return the bookDate
     */
    public long getBookDate() {
        return this.bookDate;
    }

    /**
     * @param aBookDate the bookDate to set
     */
    public void setBookDate(long aBookDate) {
        this.bookDate = aBookDate;
    }
}
