package com.peldato.resource;

/**
 * Int compile-time constants in name order, with LANGUAGE inherited through ResourcesBIPortal.
 */
public interface ResourcesBIPortalMAIN extends ResourcesBIPortal {

  public final static int ABOUT_BUTTON_TEXT = 93083;
  /**
   * Name order lists DIALOG_TEXT at 93085 before DIALOG_TITLE at 93084, and the RESYNC dialog
   * entries run downward from 93226 to 93223, so adjacent lines need not hold adjacent numbers.
   */
  public final static int ABOUT_DIALOG_TEXT = 93085;
  public final static int ABOUT_DIALOG_TITLE = 93084;
  public final static int HELP_BUTTON_TEXT = 93082;
  public final static int LOGOUT_BUTTON_TEXT = 92250;
  public final static int LOGOUT_MSG_TEXT = 92251;
  public final static int LOGOUT_MSG_TITLE = 92252;
  public final static int MAIN_NAVIGATION_BAR_TITLE = 92256;
  public final static int RESYNC_BUTTON_TEXT = 93200;
  public final static int RESYNC_FAILED_DIALOG_MESSAGE = 93226;
  public final static int RESYNC_FAILED_DIALOG_TITLE = 93225;
  public final static int RESYNC_SUCCEEDED_DIALOG_MESSAGE = 93224;
  public final static int RESYNC_SUCCEEDED_DIALOG_TITLE = 93223;
  public final static int RESYNC_WAIT_MESSAGE = 93199;
  public final static int SERVER_INFO_LABEL_TEXT = 93051;
  public final static int TOGGLE_NAVIGATION_VISIBILITY_BUTTON_HIDE_TEXT = 92334;
  public final static int TOGGLE_NAVIGATION_VISIBILITY_BUTTON_SHOW_TEXT = 92335;

}
