/*
 * A raw TreeMap, ordered by Integer group id, whose values are MaGrpTreeMap groups; each group in
 * turn holds CapTreeMapItem values by cap id. The put overloads build or merge this two-level
 * tree, and getMaGrps returns the groups sorted by number. The line fields carry this line's own
 * id, number and text.
 */
package com.peldato.util.container;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

public class LineTreeMap extends TreeMap implements DataObject {
  
  private static final long serialVersionUID = 582685739290310291L;
  
  private int lineId = -1;
  private String lineNo = null;
  private String line = null;
  
  public LineTreeMap() {
    this.lineNo="";
    this.line="";
  }

  public LineTreeMap(int lineId, String lineNo, String line) {
    super();
    this.lineId = lineId;
    this.lineNo = lineNo;
    this.line = line;
  }

  /**
   * The first call for a group id creates it. Later calls only add the cap, so a differing maGrpNo
   * or maGrp on those calls is ignored.
   */
  public void put(int maGrpId, String maGrpNo, String maGrp, int capId, String capNo, String cap) {
    MaGrpTreeMap maGrpTreeMap = null;
    Integer maGrpKey = Integer.valueOf(maGrpId);
    if (this.containsKey(maGrpKey)) {
      maGrpTreeMap = (MaGrpTreeMap)this.get(maGrpKey);
      maGrpTreeMap.put(capId, capNo, cap);
    }
    else {
      maGrpTreeMap = new MaGrpTreeMap(maGrpId, maGrpNo, maGrp);
      maGrpTreeMap.put(capId, capNo, cap);
      this.put(maGrpTreeMap);
    }
  }
  
  
  /**
   * Stores a new group as given. For a known id, it copies the incoming caps into the stored
   * group, where caps with ids already present keep their existing item.
   */
  public void put(MaGrpTreeMap maGrp) {
    MaGrpTreeMap ourMaGrp;
    Integer key = maGrp.getMaGrpIdObj();
    CapTreeMapItem caps[];
    if (!this.containsKey(key)) {
      this.put(key,maGrp);
    }
    else {
      ourMaGrp=this.get(maGrp.getMaGrpId());
      caps=maGrp.getCaps();
      if (caps!=null) {
        for (int i=0;i<caps.length;i++) {
          ourMaGrp.put(caps[i]);
        }
      }
    }
  }
  /**
   * Anything other than a MaGrpTreeMap is ignored without error.
   */
  public void put(Object o) {
    if (o instanceof MaGrpTreeMap) {
      this.put((MaGrpTreeMap)o);
    }
  }
  
  public MaGrpTreeMap get(int maGrpId) {
    return (MaGrpTreeMap)this.get(Integer.valueOf(maGrpId));
  }
  public MaGrpTreeMap[] getMaGrps() {
    MaGrpTreeMap[] l = new MaGrpTreeMap[this.size()];
    l=(MaGrpTreeMap[])this.values().toArray(l);  
    // Compares numerically when both numbers parse as integers, so "9" sorts before "10"; if
    // either fails, it falls back to string order, where "10" sorts before "9".
    Arrays.sort (l,
        new Comparator () {
          public int compare(Object o1, Object o2) {
            MaGrpTreeMap ca=(MaGrpTreeMap)o1, cb=(MaGrpTreeMap)o2; 
            try {
              Integer ia = Integer.valueOf(ca.getMaGrpNo());
              Integer ib = Integer.valueOf(cb.getMaGrpNo());
              return ia.compareTo(ib);
            }
            catch (Exception e) {
              return ca.getMaGrpNo().compareTo(cb.getMaGrpNo());
            }
          }
        }
    );    
    return l;
  }

  public String getLine() {
    return line;
  }

  public void setLine(String line) {
    this.line = line;
  }

  public int getLineId() {
    return lineId;
  }
  public Integer getLineIdObj() {
    return lineId;
  }

  public void setLineId(int lineId) {
    this.lineId = lineId;
  }

  public String getLineNo() {
    return lineNo;
  }

  public void setLineNo(String lineNo) {
    this.lineNo = lineNo;
  }

}
