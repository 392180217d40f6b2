/*
 * Pairs one embedded BedarfErp with change data: a comment, two Dates and a one-character type
 * flag whose listed values are H, C and O. The embedded record is created lazily by its getter.
 * clone(BedarfErpHist) overwrites this entry in place and fills its BedarfErp through
 * BedarfErp.clone.
 */
package com.peldato.mes.core.domain.mig.dataobjects.erp;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class BedarfErpHist implements DataObject, Cloneable
{
  static final String MODUL_NAME = "BedarfErpHist";

  static final Date defDate = new Date(-1L);
  static final long serialVersionUID = 1889148280200409402L;

  /**
   * Starts null. getBedarfErp replaces null with a new empty BedarfErp, so that getter never
   * returns null, and setBedarfErp(null) only resets it until the next call.
   */
  private BedarfErp bedarfErp = null;
  private String changeComment;
  private Date changeDateErp;
  private Date changeDone;
  private char typeFlag;
  
  public static final char TYP_HISTORY_ENTRY = 'H';
  public static final char TYP_CHANGE_ENTRY = 'C';
  public static final char TYP_UNUSED_CHANGE_ENTRY = 'O';
  
  // *****************************

  public BedarfErp getBedarfErp() { if(bedarfErp==null){bedarfErp= new BedarfErp();} return this.bedarfErp; }
  public String getChangeComment() { return this.changeComment; }
  public Date getChangeDateErp() { return this.changeDateErp; }
  public Date getChangeDone() { return this.changeDone; }
  public char getTypeFlag() { return this.typeFlag; }

  // OBJECT
  public Character getTypeFlagObj() { return this.typeFlag; }
  
  public void setBedarfErp(BedarfErp value) { this.bedarfErp = value; }
  public void setChangeComment(String value) { this.changeComment = value; }
  public void setChangeDateErp(Date value) { this.changeDateErp = value; }
  public void setChangeDone(Date value) { this.changeDone = value; }
  public void setTypeFlag(char value) { this.typeFlag = value; }
  
  // *****

  public void clone(BedarfErpHist clone) throws CloneNotSupportedException
  {
    // A null source returns at once, leaving this entry unchanged.
    if (clone == null)
    {
      return;
    }
    super.clone();
    
    // Reads the source field directly rather than through its getter. If the source has no
    // BedarfErp, this entry's own BedarfErp is dropped as well and recreated lazily by the getter.
    if (clone.bedarfErp == null)
    {
      this.bedarfErp = null;
    }
    else
    {
      // The source record is copied field by field into this entry's own BedarfErp, which is
      // created first if needed, so the two entries do not share one BedarfErp object.
      this.getBedarfErp( ).clone(clone.bedarfErp);
    }
    this.changeComment = clone.getChangeComment(); 
    this.changeDateErp = clone.getChangeDateErp( );    
    this.changeDone = clone.getChangeDone( ); 
    this.typeFlag = clone.getTypeFlag( );
  }
  
}
