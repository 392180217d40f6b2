/*
 * Position table model in which each row is a WdupPosExt. Columns 0 to 9 are answered here, with
 * column 0 turning the status code into an icon, and any other column is passed to the base class.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPosExt;
import com.peldato.resource.ResourcePool;

import javax.swing.ImageIcon;

public class WPWdupPosTableModel extends WPWdupBaseTableModel {

    private static final long serialVersionUID = 3939954676633689818L;

    /**
     * Icons are loaded once per model instance in field initialisers, so getValueAt returns the
     * same icon objects for every row.
     */
    final ImageIcon UPD_STATE_ORG_ICON = ResourcePool.getInstance().getImageIcon(67158);
    final ImageIcon UPD_STATE_UPD_ICON = ResourcePool.getInstance().getImageIcon(67040);
    final ImageIcon UPD_STATE_LOCK_ICON = ResourcePool.getInstance().getImageIcon(67044);
    final ImageIcon UPD_STATE_UNLOCK_ICON = ResourcePool.getInstance().getImageIcon(67045);
    final ImageIcon UPD_STATE_UNRELEASED_ICON = ResourcePool.getInstance().getImageIcon(67046);
    final ImageIcon WF_PROCESS_INITIALISIERT = ResourcePool.getInstance().getImageIcon(69640);
    final ImageIcon WF_PROCESS_CANCELED = ResourcePool.getInstance().getImageIcon(67040);



    public WPWdupPosTableModel(WPWdupPosColumnModel columnModel) {
        super(columnModel);
    }


    public Object getValueAt(int row, int col) {
        // The cast requires every row object to be a WdupPosExt; any other WdupBase subtype throws
        // ClassCastException.
        WdupPosExt wdupPosExt = (WdupPosExt) data[row];

        // return the data values for the model
        switch (col) {

            case 0: {
               // The status is cast to int for the switch. -1 and 3 share the original-state icon
               // and 0 and 1 share the updated icon, while an unlisted code such as 2 returns
               // null.
               switch (( int )wdupPosExt.getStatus()) {
                 case -1:
                 case 3:
                    return UPD_STATE_ORG_ICON;
                 case 0:
                 case 1:
                    return UPD_STATE_UPD_ICON;
                 case 4:
                    return UPD_STATE_LOCK_ICON;
                 case 5:
                    return UPD_STATE_UNLOCK_ICON;
                 case 6:
                    return UPD_STATE_UNRELEASED_ICON;
                 case 7:
                    return WF_PROCESS_INITIALISIERT;
                 case 8:
                    return WF_PROCESS_CANCELED;
                 default:
                    return null;
               } // of switch
            }
            case 1: {
               return wdupPosExt.getArtikel();
            }
            case 2: {
               return wdupPosExt.getArtBez();
            }
            case 3: {
                     return wdupPosExt.getApAlternative();
            }
            case 4: {
                   // The long cast makes the boxed cell value a Long.
                   return (long ) wdupPosExt.getWdupVers();
             }
            case 5: {
                   return wdupPosExt.getEditUserId();
            }
            case 6: {
                  return wdupPosExt.getAgBeschr();
             }
            case 7: {
                   return wdupPosExt.getAsNrObj();
            }
            case 8: {
                  return wdupPosExt.getAgNrObj();
             }
            case 9: {
                  return wdupPosExt.getAvoObj();
            }
            default:
              // Because columns 0 to 9 are all handled above, only higher indices such as 10 or 33
              // reach the base class cases.
              return super.getValueAt(row, col);

        } /* of switch */

    }


}
