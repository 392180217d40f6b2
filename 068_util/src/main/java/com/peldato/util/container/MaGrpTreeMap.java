/*
 * A raw TreeMap of CapTreeMapItem values keyed by Integer cap id. The typed put overloads keep the
 * first item stored for an id, and getCaps returns the items sorted by cap number.
 */
package com.peldato.util.container;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

public class MaGrpTreeMap extends TreeMap implements DataObject {
  
  private static final long serialVersionUID = -4525072609020907604L;
  
  private int maGrpId = -1;
  private String maGrpNo = null;
  private String maGrp = null;
  
  public MaGrpTreeMap() {
    super();
    this.maGrpNo="";
    this.maGrp="";
  }

  public MaGrpTreeMap(int maGrpId, String maGrpNo, String maGrp) {
    super();
    this.maGrpId = maGrpId;
    this.maGrpNo = maGrpNo;
    this.maGrp = maGrp;
  }

  /**
   * Does nothing when the id is already present, so the first capNo and cap given for an id stick.
   */
  public void put(int capId, String capNo, String cap) {
    Integer key = Integer.valueOf(capId);
    if (!super.containsKey(key)) {
      super.put(key, new CapTreeMapItem(capId, capNo, cap));
    }
  }
  
  /**
   * Skips ids already present; LineTreeMap's merge relies on this to keep existing caps.
   */
  public void put(CapTreeMapItem cap) {
    if (!super.containsKey(cap.getCapIdObj())) {
      this.put(cap.getCapIdObj(),cap);
    }
  }
  /**
   * Unlike the other overloads, this one stores without checking, so it replaces an item already
   * held under that id.
   */
  public void put(Object o) {
    if (o instanceof CapTreeMapItem) {
      this.put(((CapTreeMapItem)o).getCapIdObj(),(CapTreeMapItem)o);
    }
  }
  
  public CapTreeMapItem get(int capId) {
    return (CapTreeMapItem)super.get(Integer.valueOf(capId));
  }
  public CapTreeMapItem[] getCaps() {
    CapTreeMapItem[] l = new CapTreeMapItem[this.size()];
    l=(CapTreeMapItem[])super.values().toArray(l);
    // Numeric order when both cap numbers parse as integers ("2" before "10"), otherwise plain
    // string order.
    Arrays.sort (l,
        new Comparator () {
          public int compare(Object o1, Object o2) {
            CapTreeMapItem ca=(CapTreeMapItem)o1, cb=(CapTreeMapItem)o2; 
            try {
              Integer ia = Integer.valueOf(ca.getCapNo());
              Integer ib = Integer.valueOf(cb.getCapNo());
              return ia.compareTo(ib);
            }
            catch (Exception e) {
              return ca.getCapNo().compareTo(cb.getCapNo());
            }
          }
        }
    );    
    return l;
  }

  public String getMaGrp() {
    return maGrp;
  }

  public void setMaGrp(String maGrp) {
    this.maGrp = maGrp;
  }

  public int getMaGrpId() {
    return maGrpId;
  }
  public Integer getMaGrpIdObj() {
    return Integer.valueOf(maGrpId);
  }

  public void setMaGrpId(int maGrpId) {
    this.maGrpId = maGrpId;
  }
  public String getMaGrpNo() {
    return maGrpNo;
  }
  public void setMaGrpNo(String maGrpNo) {
    this.maGrpNo = maGrpNo;
  }

}
