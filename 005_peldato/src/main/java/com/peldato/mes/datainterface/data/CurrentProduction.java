package com.peldato.mes.datainterface.data;

import com.peldato.panacim.Message;

import java.util.Map;

/**
 * houses information about the board which is currently in production; meaning the panel we have just received in case of an upload message
 * or the panel the machine has requested if it is a request message
 */
public class CurrentProduction {
  private String station; //machine station
  
  private String product; //name of the product
  private String layer; //name of the current layer
  
  private Map<Integer,String> partTable;
  private Map<String,Message.Body.Comps.Comp> compTable;

  /**
   * Stores the given maps as they are, without copying, so later changes by the caller show
   * through the getters; calling set again replaces all five values together.
   */
  public void set(String stationNumber, String product, String layer, Map<Integer,String> partTable, Map<String,Message.Body.Comps.Comp> compTable) {
    this.station = stationNumber;
    this.product = product;
    this.layer = layer;
    this.partTable = partTable;
    this.compTable = compTable;
  }

  public String getStation() { return station; }

  public String getProduct() { return product; }

  public String getLayer() { return layer; }

  public Map<Integer, String> getPartTable() { return partTable; }

  public Map<String, Message.Body.Comps.Comp> getCompTable() { return compTable; }
}
