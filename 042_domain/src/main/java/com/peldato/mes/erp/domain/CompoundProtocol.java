/*
 * Mutable holder for one compound protocol's header values. It is built with all ten values at
 * once and can be changed afterwards through plain setters with no checks. ErpService passes it
 * into and out of its compoundTestProtocol, getSingleProtocol and getCompoundProtocol operations.
 */
package com.peldato.mes.erp.domain;

/** Diese Klasse beinhaltet die Daten des CompoundTestProtocol
 *
 */
public class CompoundProtocol {

   /**
    * The zero initializers on the long fields are never observable, because the only constructor
    * assigns every field. printVersion has no initializer for the same reason.
    */
   private long groupPrintId      = 0;
   private int  printVersion;
   private long chargeNr        = 0;
   private String  chargeExt;
   private long objectId        = 0;
   private String  partNumber;
   private String  fileName;
   private long created         = 0;
   private long stamp           = 0;
   private long userId          = 0;



   /**
    * The only constructor, so every instance is created with all ten values. Arguments are stored
    * as given: null strings and zero or negative ids are accepted, and nothing is checked.
    */
   public CompoundProtocol(long groupPrintId, int printVersion, long chargeNr, String chargeExt,
         long objectId, String partNumber, String fileName, long created, long stamp, long userId) {
      // Explicit call to Object's constructor; it adds no behaviour.
      super();
      this.groupPrintId = groupPrintId;
      this.printVersion = printVersion;
      this.chargeNr     = chargeNr;
      this.chargeExt    = chargeExt;
      this.objectId     = objectId;
      this.partNumber   = partNumber;
      this.fileName     = fileName;
      this.created      = created;
      this.stamp        = stamp;
      this.userId       = userId;
   }



   /**
    * Returns the chargeExt
    * @return the chargeExt
    */
   public String getChargeExt() {
      return chargeExt;
   }



   /**
    * Sets the chargeExt
    * @param chargeExt the chargeExt to set
    */
   public void setChargeExt(String chargeExt) {
      this.chargeExt = chargeExt;
   }



   /**
    * Returns the chargeNr
    * @return the chargeNr
    */
   public long getChargeNr() {
      return chargeNr;
   }



   /**
    * Sets the chargeNr
    * @param chargeNr the chargeNr to set
    */
   public void setChargeNr(long chargeNr) {
      this.chargeNr = chargeNr;
   }



   /**
    * Returns the created
    * @return the created
    */
   public long getCreated() {
      return created;
   }



   /**
    * Sets the created
    * @param created the created to set
    */
   public void setCreated(long created) {
      this.created = created;
   }



   /**
    * Returns the fileName
    * @return the fileName
    */
   public String getFileName() {
      return fileName;
   }



   /**
    * Sets the fileName
    * @param fileName the fileName to set
    */
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }




   /**
    * Returns the groupPrintId
    * @return the groupPrintId
    */
   public long getGroupPrintId() {
      // ErpService.getCompoundProtocol looks a protocol up by a value of this kind.
      return groupPrintId;
   }



   /**
    * Sets the groupPrintId
    * @param groupPrintId the groupPrintId to set
    */
   public void setGroupPrintId(long groupPrintId) {
      // Setters, like the constructor, store any value without checks. A caller changing an
      // instance it has already passed elsewhere changes what the other holder sees.
      this.groupPrintId = groupPrintId;
   }



   /**
    * Returns the objectId
    * @return the objectId
    */
   public long getObjectId() {
      return objectId;
   }



   /**
    * Sets the objectId
    * @param objectId the objectId to set
    */
   public void setObjectId(long objectId) {
      this.objectId = objectId;
   }



   /**
    * Returns the partNumber
    * @return the partNumber
    */
   public String getPartNumber() {
      return partNumber;
   }



   /**
    * Sets the partNumber
    * @param partNumber the partNumber to set
    */
   public void setPartNumber(String partNumber) {
      this.partNumber = partNumber;
   }



   /**
    * Returns the printVersion
    * @return the printVersion
    */
   public int getPrintVersion() {
      return printVersion;
   }



   /**
    * Sets the printVersion
    * @param printVersion the printVersion to set
    */
   public void setPrintVersion(int printVersion) {
      this.printVersion = printVersion;
   }



   /**
    * Returns the stamp
    * @return the stamp
    */
   public long getStamp() {
      return stamp;
   }



   /**
    * Sets the stamp
    * @param stamp the stamp to set
    */
   public void setStamp(long stamp) {
      this.stamp = stamp;
   }



   /**
    * Returns the userId
    * @return the userId
    */
   public long getUserId() {
      return userId;
   }



   /**
    * Sets the userId
    * @param userId the userId to set
    */
   public void setUserId(long userId) {
      this.userId = userId;
   }

}
