/*
 * Gives each placement event a position name that is unique per container reference. The first
 * event seen at a slot keeps the raw position, and each further container reference at that slot
 * gets the position plus "#" and a running number. All three maps persist across calls, so one
 * instance has to see every event of a setup. The event passed in may have its position rewritten.
 */
package com.peldato.mes.smt.domain;

import java.util.Hashtable;
import java.util.Map;

public class SetupPositionTool
{
  /**
   * Events keyed by the position name they were given, virtual names included.
   */
  private Map<String, PlacementEvent> eventMap = new Hashtable<String, PlacementEvent>();
  
  private Map<String, Integer> positionCounter = new Hashtable<String, Integer>();
  
  private Map<String, String> contRef2Positions = new Hashtable<String, String>();
    
    
  /**
   * <b>getPosition</b><br>
   * 
   * get a panel position for a setup from the slot and consumption<br>
   * to avoid problems with differnet <b>currentContainerReferences</b><br>
   * for the same slot position<br>
   * 
   * @param placementEvent
   *          an event for getting the other information
   * 
   * @return the position
   */
  public String getPosition(PlacementEvent placementEvent)
  {
    if (!eventMap.containsKey(placementEvent.getPosition()))
    {
      eventMap.put(placementEvent.getPosition(), placementEvent);
      return placementEvent.getPosition();
    }
    
    PlacementEvent storedEvent = eventMap.get(placementEvent.getPosition());
    if (storedEvent.getContainerReference().equals(placementEvent.getContainerReference()))
    {
      return placementEvent.getPosition();
    }
    
    // The length prefix keeps keys apart: position "A1" with reference "2X" gives "2:A12X", while
    // position "A12" with reference "X" gives "3:A12X".
    String key = placementEvent.getPosition().length() + ":" + placementEvent.getPosition()
      + placementEvent.getContainerReference();
    String virtualPosition = placementEvent.getPosition();
    if (contRef2Positions.containsKey(key))
    {
      virtualPosition = contRef2Positions.get(key);
      placementEvent.setPosition(virtualPosition);
      return virtualPosition;
    }
    
    int virtualPositionNo = 0;
    if (positionCounter.containsKey(placementEvent.getPosition()))
    {
      virtualPositionNo = positionCounter.get(placementEvent.getPosition());
    }
    // Numbers count per raw position. If R1 took "A1", then R2 and R3 at "A1" become "A1#1" and
    // "A1#2", and R2 seen again hits the key map and gets "A1#1".
    virtualPositionNo++;
    positionCounter.put(placementEvent.getPosition(), virtualPositionNo);
    virtualPosition = placementEvent.getPosition() + "#" + virtualPositionNo;
    
    contRef2Positions.put(key, virtualPosition);
    placementEvent.setPosition(virtualPosition);
    eventMap.put(placementEvent.getPosition(), placementEvent);
    
    return virtualPosition;
  }
}
