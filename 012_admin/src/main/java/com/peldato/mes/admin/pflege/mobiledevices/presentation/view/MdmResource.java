/*
 * Groups the int keys that the mobile-device maintenance views use for texts, icons and error
 * entries. String keys feed titles, field labels, confirm dialogs and GuiActionId labels, and
 * Image keys feed GuiActionId icons. The nested interfaces hold only constants, so code reads them
 * as MdmResource.String.X without an instance. Inside MdmResource, the simple name String means
 * the nested interface, not java.lang.String.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public interface MdmResource {
  /**
   * Text keys passed to addLabeledComponent, setTitleText, showConfirmDialog and GuiActionId. The
   * numbers are opaque identifiers, and nothing here checks that two constants differ.
   */
  public interface String {
    public static final int DeliveryState = 96861;
    public static final int Id            = 92708;
    public static final int Data          = 75362;
    public static final int Type          = 96860;
    public static final int Message       = 96576;
    public static final int Title         = 96575;
    public static final int Changed       = 75199;
    public static final int Created       = 57216;
    public static final int Edit                           = 58484;
    public static final int View                           = 78460;
    public static final int ShowNotifications              = 96426;
    public static final int Add                            = 58682;
    public static final int Send                           = 96465;
    public static final int ShowApp                        = 96424;
    public static final int ShowRegistrationRequest        = 96425;
    public static final int QrCode                         = 95673;
    public static final int AppId         = 95631; // Application ID
    public static final int Username      = 78241;
    public static final int ChangedBy     = 57862;
    public static final int State         = 58469;
    public static final int ValidFrom     = 58653;
    public static final int ValidTo       = 58601;
    public static final int ChangeDate = 74256; // Aenderungsdatum
    public static final int Creator = 84565;
    public static final int Description = 56898; // Beschreibung
    public static final int LastTransmissionAttemp = 96864;
    public static final int RegistrationRequest = 96753;
    /**
     * Paired with Image.Revoke to form ApplicationsTab's Revoke action.
     */
    public static final int Revoke                 = 95625;
    public static final int RegistrationRequestEditDialogTitleNew  = 95668;
    public static final int RegistrationRequestEditDialogTitle      = 95667;
    public static final int RegistrationRequestEditDialogTitleView  = 95669;
    public static final int NotificationSubmissionConfirmTitle      = 96798;
    public static final int NotificationSubmissionConfirmMessage    = 96797;
    /**
     * Title and message of the dialog ApplicationEditPanel shows before persisting a record whose
     * state is DELETED.
     */
    public static final int ApplicationEditConfirmTitle             = 96882;
    public static final int ApplicationEditConfirmMessage           = 96881;
    public static final int Cancel          = 58471;
    public static final int Current   = 74792;
    public static final int History                = 96422;
    public static final int DeviceInfo = 96809;
    public static final int FirstName = 77642; // Vorname
    public static final int LastName = 77641; // Nachname
    public static final int Application                            = 96792;
    /**
     * ApplicationEditDialog picks one of these two by view mode: View uses the first, Edit the
     * second.
     */
    public static final int AppPanelTitleTextView      = 96776;
    public static final int AppPanelTitleTextEdit      = 96777;
    public static final int AppType                       = 95629;
  }

  /**
   * Icon keys, paired with String keys in GuiActionId; for example, the View action combines
   * String.View and Image.View. The two groups are separate key spaces, so equal names do not
   * share values.
   */
  public interface Image {
    public static final int InfoGrey       = 66452;
    public static final int InfoBlue       = 66451;
    public static final int NewNotification = 76398;
    public static final int Send            = 77092;
    public static final int Add                = 76007;
    public static final int Edit               = 67146;
    public static final int Cancel              = 76194;
    public static final int Revoke              = 76420;
    public static final int QrCode  = 95696;
    public static final int View                = 76421;
  }
  
  /**
   * Error keys, kept apart from the text and icon keys above.
   */
  public interface Error {
	    public static final int PersonLoadingFailed           = 20780627;
	    public static final int RegistrationRequestNotGiven   = 22150625;
	    public static final int DataMissing                   = 21030069;
	    public static final int FormNotCompletelyFilled       = 22280632;
	}
}
