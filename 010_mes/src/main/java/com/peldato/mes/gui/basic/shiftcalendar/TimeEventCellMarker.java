package com.peldato.mes.gui.basic.shiftcalendar;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.shift.domain.ShiftAdminService;
import com.peldato.mes.admin.shift.domain.TimeEventSearchObject;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Supplies a table cell with an info icon that opens a read-only TimeEventDialog on double click,
 * either for a given entity or for one loaded by id.
 */
public class TimeEventCellMarker implements GuiCellMarker {

    private Long timeEventId;
    private BdeTimeEventDO timeEvent;
    
    private ImageIcon infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
    private ImageIcon infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
    
    /**
     * Creates a new {@link TimeEventCellMarker} to display the passed {@link BdeTimeEventDO}.
     * 
     * @param timeEvent the {@link BdeTimeEventDO} to be displayed, it must not be a {@code null} value.
     */
    public TimeEventCellMarker(BdeTimeEventDO timeEvent) {
        this();
        this.timeEvent = timeEvent;
    }
    
    /**
     * Creates a new {@link TimeEventCellMarker} to display the {@link BdeTimeEventDO} which exists for the given {@code timeEventId}.
     * 
     * @param timeEventId the id of the {@link BdeTimeEventDO} to be displayed, it must not be a {@code null} value and must be existing.
     */
    public TimeEventCellMarker(Long timeEventId) {
        this();
        this.timeEventId = timeEventId;
    }
    
    public TimeEventCellMarker() {
        
    }
    
    public void setTimeEvent(BdeTimeEventDO timeEvent) {
        this.timeEvent = timeEvent;
    }
    
    public void setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        
        // A directly supplied entity takes precedence over an id, so no server lookup happens when
        // both are set.
        if(timeEvent != null) {
            
            new TimeEventDialog().show(timeEvent);
        } else if(timeEventId != null) {
            
            try {
                
                ShiftAdminService shiftAdminService = ServiceLocator.getService(ShiftAdminService.class);
                TimeEventSearchObject searchObject = new TimeEventSearchObject( MesContext.instance().getWerkId());
                searchObject.setTimeEventId(timeEventId);
                List<BdeTimeEventDO> timeEvents = shiftAdminService.getBdeTimeEvents(MesContext.instance().getSessionContext(), searchObject);
                
                // The id must match exactly one time event in the current plant. Zero or several
                // matches are reported as a server error through the handler below, and no dialog
                // opens.
                if(timeEvents.isEmpty() || timeEvents.size() > 1) {
                    throw new IllegalArgumentException("TimeEventCellMarker.onDoubleClick :: Invalid Id supplied: " + timeEventId + "!");
                }
                
                new TimeEventDialog().show(timeEvents.get(0));
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        }
    }
    
    @Override
    public ImageIcon getImageIcon() {
        
        // The inactive icon signals a marker with nothing to show; in that case a double click
        // does nothing.
        if(timeEvent == null && timeEventId == null) {
            return infoIconInactive;
        }
        
        return infoIcon;
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }
    
    @Override
    public String toString() {
        // A single space keeps the printed and displayed cell text blank but not empty.
        return " ";
    }
}
