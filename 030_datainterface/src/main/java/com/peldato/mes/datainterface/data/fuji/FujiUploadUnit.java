package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.fuji.message.Message;

/**
 * Upload unit made from a Fuji message; keeps the message so its acknowledge can be answered with
 * the result of the upload.
 */
public class FujiUploadUnit extends BasicUploadUnit
{
   private Message message;

   public Message getMessage()
   {
      return message;
   }

   public void setMessage(Message message)
   {
      this.message = message;
   }
}
