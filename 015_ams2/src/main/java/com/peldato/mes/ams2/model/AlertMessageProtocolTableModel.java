/*
 * Turns alert message protocol entries into table rows, taking most cells from the linked alert
 * message rather than from the protocol itself. Rich cells are returned as cell markers or
 * ImageIconData for the renderers, and plain values otherwise. The five icons are loaded once when
 * the class initializes and are also used by AlertTableModel.
 */
package com.peldato.mes.ams2.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageProtocolDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams2.presentation.AlertCellMarker;
import com.peldato.mes.ams2.presentation.Ams2DialogMode;
import com.peldato.mes.ams2.presentation.MessageBaseCellMarker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

public class AlertMessageProtocolTableModel
    extends MesDefaultTableModel<AmsAlertMessageProtocolDO> {

  private static final long serialVersionUID = 8554992533079568583L;

  /**
   * Public, static and non-final: these icons are shared by all instances and read by
   * AlertTableModel, so reassigning one changes both tables.
   */
  public static ImageIcon ICON_GREEN = ResourcePool.getInstance().getImageIcon(76156);

  public static ImageIcon ICON_RED = ResourcePool.getInstance().getImageIcon(76162);

  public static ImageIcon ICON_YELLOW = ResourcePool.getInstance().getImageIcon(76168);
  
  public static ImageIcon FOLDER_PAGE = ResourcePool.getInstance().getImageIcon(76483);
  
  public static ImageIcon EMAIL = ResourcePool.getInstance().getImageIcon(76397);

  public AlertMessageProtocolTableModel() {
    super("AlertMessageProtocolTableModel");
    initMyColumns();
  }

  private void initMyColumns() {
    super.initColumns();
    int i = 0;
    // Each key uses i before the post-increment, so the keys end in 0 to 9 and match the column
    // indices that getValueAt switches on.
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(91987), i++, 150);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(92466), i++, 50);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(92499), i++, 350);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(92501), i++, 150);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(92479), i++, 100);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(92165), i++, 150);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(92500), i++, 150);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(75361), i++, 150);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(56225), i++, 150);
    addColumn("AlertMessageProtocolTableModel" + i, new ResourceString(57862), i++, 150);

  }

  public Object getValueAt(AmsAlertMessageProtocolDO aAlertMessageProtocol, int aColumn) {
    // Read once per call; cases 0, 1, 4 and 5 dereference it.
    AmsAlertMessageDO alertMessage = aAlertMessageProtocol.getAlertMessage();
    
    switch (aColumn) {

      case 0:
          // show the alert with the texts and level of the sent message
          AmsAlertDO alertToShow = aAlertMessageProtocol.getAlert(); 
          alertToShow.setHeader(alertMessage.getHeader());
          alertToShow.setBody(alertMessage.getBody());
          alertToShow.setFooter(alertMessage.getFooter());         
          alertToShow.setLevel(alertMessage.getLevel());
        return new AlertCellMarker(alertToShow, Ams2DialogMode.VIEW);
      case 1:
        AmsAlertBaseDO.LEVEL level = alertMessage.getLevel();
        // Known levels become an icon with the level name as text; e.g. WARN yields ICON_YELLOW
        // with level.toString(). Any other level is returned as the plain enum value.
        switch (level) {
          case INFO:
            return new ImageIconData(ICON_GREEN, ' ', level.toString());
          case WARN:
            return new ImageIconData(ICON_YELLOW, ' ', level.toString());
          case ERROR:
            return new ImageIconData(ICON_RED, ' ', level.toString());
          default:
            return level;
        }
      case 2:
        return aAlertMessageProtocol.getText();
      case 3:
        return aAlertMessageProtocol.getSendDate();
      case 4:
      	AmsAlertMessageDO.MESSAGETYP messageTyp = alertMessage.getMessageTyp();
        // Only EMAIL and FILE get an icon; other message types are returned as the enum itself.
        switch (messageTyp) {
          case EMAIL:
            return new ImageIconData(EMAIL, ' ', messageTyp.toString());
          case FILE: 
            return new ImageIconData(FOLDER_PAGE, ' ', messageTyp.toString());
          default:
          	return messageTyp;
        }
      case 5:
        AmsMessageBaseDO message = alertMessage.getMessage();
        // An alert message without a linked message shows an empty string instead of a marker.
        if (message != null) {
          return new MessageBaseCellMarker(message, Ams2DialogMode.VIEW);        	
        } else {
        	return "";
        }
      case 6:
        return aAlertMessageProtocol.getConfirmDate();
      case 7:
        return aAlertMessageProtocol.getCreated();
      case 8:
        return aAlertMessageProtocol.getStamp();
      case 9:
        // The marker gets the application frame from MesContext and the user id stored on the
        // protocol.
        return new PersonCellMarker(MesContext.instance().getFrame(), aAlertMessageProtocol.getUserId());
      default:
        // Column indices outside 0 to 9 return the protocol entry itself.
        return aAlertMessageProtocol;
    }

  }

}
