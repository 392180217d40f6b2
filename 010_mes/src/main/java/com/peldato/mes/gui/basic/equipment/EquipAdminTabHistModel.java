/*
 * Supplies the cell values of the equipment history table from a list of GloPmRefHistDO records,
 * one record per row, and no cell can be edited. getValueAt takes the record for the row and
 * switches on the column. It can return a raw field, a translated description, a state name or a
 * user name looked up through the admin dialog. It can also return a label built from the
 * CustHerst selected in a MesProducerComboBox, or a duration turned into whole hours or hh:mm:ss
 * text. Columns without a case yield an empty string.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloPmRefHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class EquipAdminTabHistModel extends EasyWorksDefaultTableModel<GloPmRefHistDO>
{
   private static final long serialVersionUID = 1058146053328044549L;

   private final EquipAdminDialog adminDialog;

   /**
    * Created once per model and used only as a lookup in getValueAt; selecting a herstId in it and
    * reading the selection back gives the matching CustHerst.
    */
   private final MesProducerComboBox prodCombo = new MesProducerComboBox(null);

   public EquipAdminTabHistModel(EquipAdminDialog adminDialog, List<GloPmRefHistDO> jol)
   {
      super(EquipAdminTabHistModel.class.getSimpleName());
      LogHandler.debug("Calling EquipAdminTabHistModel", new Object[0]);
      this.adminDialog = adminDialog;
      // setData is public, so the rows can be replaced later with another list; it only forwards
      // to setValues.
      setData(jol);
   }

   public void setData(List<GloPmRefHistDO> list)
   {
      LogHandler.debug("EquipAdminTabHistModel.setData()", new Object[0]);
      setValues(list);
   }

   @Override
   public int getColumnCount()
   {
      return 31;
   }

   @Override
   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
      // Returns false for every row and column.
      return false;
   }

   @Override
   public Object getValueAt(int row, int col)
   {
      // Fetched once per cell call; every case below reads from this record.
      GloPmRefHistDO histDO = getRecord(row);
      switch (col)
      {
   		case 0: return histDO.getChangeNo();
         case 1: return histDO.getChangeFrom();
         case 2: return histDO.getChangeTo();
         case 3: return histDO.getPmNr();
         // translate runs on the record first, and the I18nText holds a method reference, so
         // getPmDesc is called whenever the I18nText asks for the text, not here.
         case 4: I18nTranslationCache.translate(histDO);
       	 		     return new I18nText(histDO::getPmDesc);
         // The stored status id is mapped back to its EquipmentStateEnum and shown as that enum's
         // toString text.
         case 5: return EquipmentStateEnum.getEnumForId(histDO.getPmStatus()).toString();

         case 6: return histDO.getCreated();
         // Ids become names through the admin dialog, for getUserId here and for getChangeUserId
         // at column 29.
         case 7: return adminDialog.getNameForUserId(histDO.getUserId());

         case 8: return histDO.getFirstUsageDate();
         case 9: return histDO.getLastUsageDate();
         case 10: return histDO.getCntUsageTotalSum();
         case 11: return histDO.getCntUsageFailSum();
         case 12: return histDO.getCntUsageTotal();
         case 13: return histDO.getCntUsageFail();
         case 14: return histDO.getCalComment();
         case 15: return histDO.getCalDate();

         case 16: return histDO.getExpireAfterCntTotal();
         case 17: return histDO.getExpireAfterCntFail();

         case 18: return histDO.getExpirationDateFinal();
         case 19: return histDO.getExpirationDate();


         case 20: return histDO.getExpireCntThresholdPercent();
         case 21: return histDO.getExpireTimeThresholdHour();

         case 22: return histDO.getExpireAfterCntFailFinal();
         case 23: return histDO.getExpireAfterCntTotalFinal();

         // Example: 7200 seconds becomes 2, and 5399 seconds becomes 1, because makeSecLongToHour
         // truncates.
         case 24: return makeSecLongToHour(histDO.getExpireAfterTimeUsa());
         case 25: return makeSecLongToHour(histDO.getExpireAfterTimeFin());
         // Example: 3725 seconds becomes 01:02:05.
         case 26: return makeSecLongToTimePattern(histDO.getTimeUsageSec());
         case 27: return makeSecLongToTimePattern(histDO.getTimeUsageSecSum());

         // A null herstId gives an empty cell; otherwise the combo box is set to that id and the
         // selected CustHerst yields "number - name".
         case 28: if (histDO.getHerstId() != null)
        	 	  {
        	  			// The selection of the shared combo box changes on each call, so the value
        	  			// is read right after it is set.
        	  			prodCombo.setSelectedValue(histDO.getHerstId());
        	  			CustHerst ch =  prodCombo.getSelectedValue();
        	  			return ch.getCustHerstNr()+" - "+ch.getName();
        	  	  }
        	      else
        	    	  return "";
         case 29: return adminDialog.getNameForUserId(histDO.getChangeUserId());
         case 30: return histDO.getChangeFrom();
         case 31: return histDO.getChangeComment();

         case 32: return histDO.getMdaElementCount();
         case 33: return histDO.getMdaElementCntIndex();
         case 34: return histDO.isHasAttributes();

         default:
            break;
      }
         // Columns that have no case reach this line through the default break and show an empty
         // string.
         return "";
     }

   private long makeSecLongToHour(long timeSec)
   {
	   long hourLong = -1;
	   // Integer division drops the leftover minutes and seconds, and the -1 start value is
	   // replaced here every time.
	   hourLong = timeSec / 60 / 60;
	   return hourLong;
   }

   private String makeSecLongToTimePattern(long timeSec)
   {
	   String timeString = "";
	   timeString = getElapsedTimeHoursMinutesSecondsString(timeSec);
	   return timeString;
   }

   /** Convert a duration in seconds to a hh:mm:ss string */
   public String getElapsedTimeHoursMinutesSecondsString(long elapsedTime)
   {
	   String time = "";
	   try
	   {
		   // Negative durations are clamped to zero, so -5 prints as 00:00:00.
		   if (elapsedTime < 0)
		   {
			   elapsedTime = 0;
		   }

		   // Builds the format %02d, which pads each part to at least two digits; hours have no
		   // cap, so 360000 seconds prints as 100:00:00.
		   String format = String.format("%%0%dd", 2);
		   String seconds = String.format(format, elapsedTime % 60);
		   String minutes = String.format(format, (elapsedTime % 3600) / 60);
		   String hours = String.format(format, elapsedTime / 3600);
		   time =  hours + ":" + minutes + ":" + seconds;
	   }
	   catch (Throwable th)
	   {
		   // On any error the method logs it and returns the empty string it started with.
		   LogHandler.error("Error converting elapsed time " + elapsedTime + " to hh:mm:ss Pattern!", th, new Object[0]);
	   }

	   return time;
   }
}
