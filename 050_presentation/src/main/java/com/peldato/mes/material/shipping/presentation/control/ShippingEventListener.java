package com.peldato.mes.material.shipping.presentation.control;

import java.util.EventListener;

/**
 * Listener to handle bin-specific events.
 * 
 */
public interface ShippingEventListener extends EventListener  {
    /**
     * Handle the creation of a new bin.
     * @param event the {@link ShippingEvent} to be handled
     * @param binData the data-object representing the bin
     */
    public void createNewLotBin(ShippingEvent event, Object binData);
    
    /**
     * Cancel the creation of a new bin.
     * @param event the {@link ShippingEvent} to be canceled
     */
    public void cancelCreateLotBin(ShippingEvent event);
}
