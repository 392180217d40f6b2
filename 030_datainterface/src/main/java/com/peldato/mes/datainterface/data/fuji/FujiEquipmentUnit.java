/*
 * Equipment report upload unit that also keeps the Fuji Message it was built from. Its text form
 * prints each ReportQuantity as one pipe-separated line after the parent's text.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.easyworks.api.idl.ReportQuantity;
import com.peldato.mes.datainterface.data.UploadSmtEquipmentReportUnit;
import com.peldato.mes.datainterface.data.fuji.message.Message;

public class FujiEquipmentUnit extends UploadSmtEquipmentReportUnit
{
   private Message message;

   public void setMessage(Message message)
   {
      this.message = message;
   }

   public Message getMessage()
   {
      return message;
   }

   @Override
   public String toString()
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append(super.toString()).append("\n");
      // Each entry ends with a newline, so the output holds one line per quantity.
      for (ReportQuantity rep : this.getReportQuantity())
      {
         getReportQuantityToString(rep, buffer);
      }
      return buffer.toString();
   }

   private String getReportQuantityToString(ReportQuantity rep, StringBuffer buffer)
   {
      // Appends to the caller's buffer and returns the whole buffer text so far, not only this
      // entry. toString ignores the return value and reads the buffer itself.
      buffer.append("\tbookDate: ").append(rep.bookDate).append("|").append("dateFrom: ").append(rep.dateFrom).append("|").append("dateTo: ").append(rep.dateTo).append("|")
            .append("equipmentDesc: ").append(rep.equipmentDesc).append("|").append("equipmentNumber: ").append(rep.equipmentNumber).append("|").append("equipmentTrack: ")
            .append(rep.equipmentTrack).append("|").append("equipmentType: ").append(rep.equipmentType).append("|").append("failureCode: ").append(rep.failureCode).append("|")
            .append("failureDesc: ").append(rep.failureDesc).append("|").append("programName: ").append(rep.programName).append("|").append("quantity: ").append(rep.quantity)
            .append("|").append("stationPosition: ").append(rep.stationPosition).append("|").append("workorderNumber: ").append(rep.workorderNumber).append("\n");
      return buffer.toString();
   }
}
