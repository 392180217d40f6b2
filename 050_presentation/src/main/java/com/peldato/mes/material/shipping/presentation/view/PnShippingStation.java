/*
 * Provides the shared behaviour of a shipping station panel. It lazily loads the station's default
 * shipping part from ShippingService and shows it as "lot, customer" in a label. It then creates
 * or occupies lots either directly from that default or through a modal ShippingLotCreationDialog.
 * The panel listens to a dialog only while the dialog is visible, so the doCreateLot… callbacks
 * arrive during setVisible and pass the chosen lot to the subclass through editLotInfo. Server
 * calls run inside the shared ShippingSetup transaction, with errors passed to
 * MesExceptionHandler. Subclasses supply the station type, lot display and active-lot handling.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPref;
import com.peldato.mes.core.ship.domain.StornoStartedBoxOnLoadMode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.beans.pnStatusInputBar.PnStatusInputBar;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.material.shipping.presentation.control.MaterialBinChecker;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.model.LotSelectionMode;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class PnShippingStation extends StandardPanel implements PnShippingStationInterface {

	private static final long serialVersionUID = -8368035426698533377L;

	protected String MODUL_NAME = "PnShippingStation";

	/**
	 * Set to true only after a lookup actually ran with a station configured. While it is true and
	 * defaultShippingPart is null, getDefaultShippingPart does not ask the server again.
	 * doSaveLotPartNoAsDefault sets it back to false so the next call reloads.
	 */
	boolean hasReadDefaultShippingPart = false;

	/**
	 * defaultShippingPart erst initialisieren wenn dieser Code benötigt wird.
	 */
	protected ShippingPart defaultShippingPart = null;

	protected int stationTyp = 0;

	/**
	 * Owning shipping panel; showDefaultLotConfigDialog uses it to re-enable the "create lot for
	 * default part" button.
	 */
	PnShipping pnShipping = null;

	/**
	 * Status bar that receives the error texts produced by storno.
	 */
	PnStatusInputBar pnStIn = new PnStatusInputBar();

	/**
	 * Station modes; shippingMode starts as SHIPPING_MODE_NOT_INIT, and only SHIPPING_MODE_CHECK
	 * is tested here, where it blocks storno on load.
	 */
	public static final int SHIPPING_MODE_NOT_INIT = -1;
	public static final int SHIPPING_MODE_VIEW = 0;
	public static final int SHIPPING_MODE_EDIT = 1;
	public static final int SHIPPING_MODE_CHECK = 4;
	public static final int SHIPPING_MODE_CHANGE_LOT = 10;
	protected int shippingMode = SHIPPING_MODE_NOT_INIT;

	/**
	 * Shows "lot, customer" for the current default, or a dash when no default lot is known;
	 * written only through setDefaultConfig.
	 */
	JLabel lblDefaultConfig = new JLabel(" - ");

	/**
	 * Cleared after a lot is occupied in retrieveNextEmptyLotForDefaultPart; nothing else in this
	 * class sets it.
	 */
	boolean numberOfSnrsInLotChanged = false;

	/**
	 * @param shipping
	 *            PnShipping
	 */
	public PnShippingStation(PnShipping shipping) {
		super();
		pnShipping = shipping;
		lblDefaultConfig.setBorder(BorderFactory.createEtchedBorder());
		lblDefaultConfig.setPreferredSize(new Dimension(150, 20));
		lblDefaultConfig.setFont(ShippingSetup.FONT_SMALL_BOLD);
		// The tooltip joins three localized texts, giving "Configuration: Lot / Customer" with the
		// fallback strings.
		lblDefaultConfig.setToolTipText(ResourcePool.getInstance().getString(79748, "Configuration")
				+ ": "
				+ ResourcePool.getInstance().getString(64939, "Lot")
				+ " / "
				+ ResourcePool.getInstance().getString(64904, "Customer"));
		showMicroButton(false);
	}

	@Override
	public ShippingPart getDefaultShippingPart() {
		// Lazy load: the server is asked only while nothing is cached and no completed lookup has
		// been recorded.
		if (defaultShippingPart == null && !hasReadDefaultShippingPart) {
			try {
				// Without a configured station (Kast) the lookup is skipped and the flag stays
				// false, so a later call tries again.
				if (ShippingSetup.getInstance().getKast()!=null){
					defaultShippingPart = ServiceLocator.getService(ShippingService.class).getDefaultShippingPartForStation(
					    MesContext.instance().getSessionContext(), ShippingSetup.getInstance().getKast().getKapId(), getStationTyp());
				hasReadDefaultShippingPart = true;
				}
				
			} catch (Throwable e) {
				// A failed lookup leaves the flag false, so the next call retries the server.
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
		// The label is refreshed on every call, including cached ones, from the part's article
		// text and its customer name. A null part or missing data yields null, which shows "-".
		String lot = null;
		if (defaultShippingPart != null && defaultShippingPart.getAdis() != null) {
			lot = defaultShippingPart.getAdis().getArtBez();
		}
		String customer = null;
		if (defaultShippingPart != null && defaultShippingPart.getAdisShip() != null && defaultShippingPart.getAdisShip().getCustHerstData() != null) {
			customer = defaultShippingPart.getAdisShip().getCustHerstData().getName();
		}
		setDefaultConfig(lot, customer);
		return defaultShippingPart;
	}

	/**
	 * @param lot
	 *            String
	 * @param customer
	 *            String
	 */
	public void setDefaultConfig(String lot, String customer) {
		// A missing lot hides any customer. A missing customer becomes empty, so ("P1", null)
		// shows "P1, ".
		if (lot == null) {
			lblDefaultConfig.setText("-");
		} else {
			if (customer == null) {
				customer = "";
			}
			lblDefaultConfig.setText(lot + ", " + customer);
		}
		lblDefaultConfig.revalidate();
	}

	@Override
	public void doCreateLotCanceled(CreateLotBinEvent se) {
		// Cancelling the dialog only logs; no state changes.
		LogHandler.debug(MODUL_NAME + " Event: cancelCreateLot");
	}

	@Override
	public void doCreateLotDone(CreateLotBinEvent se) {
		String FUNC_NAME = "doCreateLotDone";
		try {
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + " shipdate = " + se.getShippingLotData());
			ShippingLot lot = se.getShippingLotData();
			// The subclass displays the lot chosen or created in the dialog.
			editLotInfo(lot);
		} catch (Exception ex) {
			// Stops the shared transaction, which the dialog path may have left running, before
			// logging the failure.
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
	}

	@Override
	public void doSaveLotPartNoAsDefault(CreateLotBinEvent event) {
		String FUNC_NAME = "doSaveLotPartNoAsDefault";
		try {
			LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + " adis=" + event.getDefaultShippingPart());
			// One transaction covers writing both the lot default and the customer default; it is
			// stopped after the cache reset at the end.
			ShippingSetup.getInstance().getTransaction().startTransaction();
			String lotPart = null;
			String customer = null;

			// A null default means reset: the station's default part and its default customer are
			// both written as 0. Only the part call passes the station type.
			if (event.getDefaultShippingPart() == null) {
				LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + " Reset DefaultLot...");
				ServiceLocator.getService(ShippingService.class).setDefaultShippingPartForStation(MesContext.instance().getSessionContext(),
				    ShippingSetup.getInstance().getKast().getKapId(), 0L, getStationTyp());

				//
				// Customer zurücksetzen
				LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + " Reset DefaultCustomer...");
				ServiceLocator.getService(ShippingService.class).setDefaultCustShipForStation(MesContext.instance().getSessionContext(),
				    ShippingSetup.getInstance().getKast().getKapId(), 0L);

			} else {
				LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + " save DefaultLot object_id = " + event.getDefaultShippingPart().getAdis().getObjectId());
				long objectId = event.getDefaultShippingPart().getAdis().getObjectId();

				ServiceLocator.getService(ShippingService.class).setDefaultShippingPartForStation(MesContext.instance().getSessionContext(),
				    ShippingSetup.getInstance().getKast().getKapId(), event.getDefaultShippingPart().getAdis().getObjectId(), getStationTyp());
				lotPart = event.getDefaultShippingPart().getAdis().getArtBez();

				// Customer candidates for the default part's object id in its plant (werkId).
				List<AdisShip> adisShipList = ServiceLocator.getService(ShippingService.class).getAdisShipListForObjectId(MesContext.instance().getSessionContext(),
				    event.getDefaultShippingPart().getAdis().getObjectId(), event.getDefaultShippingPart().getAdis().getWerkId());

				// With no candidates the dialog is skipped and the customer default is left
				// unchanged, so the label shows the lot with an empty customer.
				if (adisShipList != null && adisShipList.size() > 0) {
					List<AdisShip> cleanList = new ArrayList<AdisShip>();
					// The dummy entry is listed first and preselected. Choosing it, or cancelling
					// (null), stores customer id 0.
					AdisShip dummy = AdisShip.getDummy();
					cleanList.add(dummy);
					for (AdisShip adisShip : adisShipList) {
						// Customers whose state is not ACTIVE are left out of the choice.
						if (adisShip.getCustHerstData().getState() == MlCustHerstDO.STATE.ACTIVE.getFlag()) { // Nur Adis mit dem State ACTIVE anzeigen
							cleanList.add(adisShip);
						}
					}
					AdisShip selectedAdis = (AdisShip) JOptionPane.showInputDialog(this,
					    ResourcePool.getInstance().getString(79744, "Please choose default Customer"),
					    ResourcePool.getInstance().getString(79745, "Customer"),
					    JOptionPane.QUESTION_MESSAGE, null, cleanList.toArray(), dummy);

					// The choice is told apart from the dummy by customer id, not by identity.
					if (selectedAdis != null && selectedAdis.getCustId() != dummy.getCustId()) {
						LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + " save DefaultCustomer object_id = "
						    + selectedAdis.getCustHerstData().getCustHerstId());

						ServiceLocator.getService(ShippingService.class).setDefaultCustShipForStation(MesContext.instance().getSessionContext(),
						    ShippingSetup.getInstance().getKast().getKapId(), selectedAdis.getCustHerstData().getCustHerstId());
						customer = selectedAdis.getCustHerstData().getName();
					} else {
						LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + " save DefaultCustomer object_id = 0");

						ServiceLocator.getService(ShippingService.class).setDefaultCustShipForStation(MesContext.instance().getSessionContext(),
						    ShippingSetup.getInstance().getKast().getKapId(), 0L);
						customer = null;
					}
				}
			}
			// The label takes the values just chosen. The cache is then dropped so the next
			// getDefaultShippingPart reads the stored default back from the server.
			setDefaultConfig(lotPart, customer);
			defaultShippingPart = null; // neu vom Server lesen
			hasReadDefaultShippingPart = false;
			ShippingSetup.getInstance().getTransaction().stopTransaction();
		} catch (Throwable e) {
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

	}

	/**
	 * Selecting a part number needs no reaction at this level.
	 */
	@Override
	public void doShipPartNoSelected(CreateLotBinEvent event) {}

	/**
	 * @param lotNrOrSnr
	 *            String
	 */
	public void createLotForLotNrOrSnr(String lotNrOrSnr) {
		try {
			// Null is treated as empty input, and empty input opens nothing.
			lotNrOrSnr = lotNrOrSnr != null ? lotNrOrSnr : "";
			if (lotNrOrSnr.length() > 0) {
				List<ShippingPref> listShippingPrefs = new ArrayList<ShippingPref>();

				long werkId = ShippingSetup.getInstance().getKast().getWerkId();
				int objectType = -1;
				String objectNumber = null;
				String objectDetail = "-1";

				// The client run type picks the query. Packaging uses objectType 0 with detail
				// "-1", and shipping uses objectType 1 with a null detail. If neither is set,
				// objectType stays -1 and the number stays null.
				if (ShippingSetup.getInstance().isRunTypVerpack()) { // Verpack-Client
					objectType = 0;
					objectNumber = lotNrOrSnr;
					objectDetail = "-1";
				} else if (ShippingSetup.getInstance().isRunTypVersand()) { // Versand-Client
					objectType = 1;
					objectNumber = lotNrOrSnr;
					objectDetail = null;
				}

				// The lot selection mode sets the last flag: true for PACKAGING_RULE, false for
				// PRODUCT. Any other mode leaves the list empty and ends in the error dialog.
				if (ShippingSetup.getInstance().getLotSelectionMode() == LotSelectionMode.PACKAGING_RULE) {
					listShippingPrefs = ServiceLocator.getService(ShippingService.class).getShippingPrefs(MesContext.instance().getSessionContext(),
					    objectType, objectNumber, objectDetail, werkId, true);
				} else if (ShippingSetup.getInstance().getLotSelectionMode() == LotSelectionMode.PRODUCT) {
					listShippingPrefs = ServiceLocator.getService(ShippingService.class).getShippingPrefs(MesContext.instance().getSessionContext(),
					    objectType, objectNumber, objectDetail, werkId, false);
				}
				if (null == listShippingPrefs || listShippingPrefs.size() == 0) {
					StandardDialog.showErrorDialog(resPool.getString(87134),
					    resPool.getString(87133)
					);
					return;
				}

				ShippingLotCreationDialog dlg;
				// The dialog is modal, so setVisible blocks until it closes. The listener is added
				// just before and removed just after, so the callbacks fire only for this dialog.
				dlg = new ShippingLotCreationDialog(ShippingSetup.getInstance().getFrame(), null, getStationTyp(), 7, null, null,
				    listShippingPrefs);

				dlg.setModal(true);
				dlg.addCreateLotListener(this);
				dlg.setVisible(true);
				dlg.removeCreateLotListener(this);
			}
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	/**
	 * @param sLotNr
	 *            String
	 * @param createHuNumber
	 *            String
	 * @throws Exception
	 */
	public void showShippingLotCreationDlg(String sLotNr, String createHuNumber) throws Exception {
		String FUNC_NAME = "showShippingLotCreationDlg";
		try {
			// A configured default part skips the dialog and creates the lot directly. Otherwise
			// the selection dialog opens with the given lot number and HU number.
			ShippingPart d = getDefaultShippingPart();
			if (d != null) {
				createShippingLotFroDefaultPart(sLotNr, createHuNumber);
			} else {
				//
				// Dialog mit Lotauswahl erzeugen
				ShippingLotCreationDialog dlg = new ShippingLotCreationDialog(ShippingSetup.getInstance().getFrame(), sLotNr, getStationTyp(),
				    1, null, createHuNumber);

				dlg.setModal(true);
				dlg.addCreateLotListener(this);
				dlg.setVisible(true);
				dlg.removeCreateLotListener(this);
			}
		} catch (Exception e) {
			// Logs and rethrows, so the caller still sees the failure.
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Konfigurationsdialog für DefaultTeil/Lot darstellen. Also ein Dialog, bestehend aus: Zeile Info der aktuellen Konfig Zeile zum Einlesen einer
	 * Teile-/Serialnummer als Default Zeile für Anlegen eines Lots
	 */
	public void showDefaultLotConfigDialog() {
		// getDefaultShippingPart also refreshes the label before the dialog shows the current
		// default. After the dialog closes, the button is enabled regardless of the outcome.
		ShippingLotCreationDialog dlg = new ShippingLotCreationDialog(ShippingSetup.getInstance().getFrame(), "", getStationTyp(),
		    3, getDefaultShippingPart(), null);
		dlg.setModal(true);
		dlg.addCreateLotListener(this);
		dlg.setVisible(true);
		dlg.removeCreateLotListener(this);
		pnShipping.enableBtnCreateLot4DefaultPart(true);
	}

	/**
	 * Neues Lot anlegen für Default Lot ohne Customer.
	 *
	 * @return ShippingLot der neue Lot
	 */
	protected ShippingLot createShippingLotFroDefaultPart() {
		// Creates a lot with an empty lot number and no HU number.
		return createShippingLotFroDefaultPart("", null);
	}

	/**
	 * Neues Lot anlegen für Default Lot ohne Customer.
	 *
	 * @param newLotNr
	 *            String
	 * @param createHuNumber
	 *            String
	 * @return ShippingLot
	 */
	protected ShippingLot createShippingLotFroDefaultPart(String newLotNr, String createHuNumber) {
		String FUNC_NAME = "createShippingLotFroDefaultPart";
		try {
			//
			// DefaultLot auslesen
			ShippingPart sp = getDefaultShippingPart();
			// Returns null without any server call when the station has no default part.
			if (sp == null) {
				//
				// DefaultLotPart für diese Kasse ist nicht konfiguriert
				return null;
			} else {
				try {
					String aHuNumber = "";
					// A null HU number is sent to the server as an empty string.
					if (null != createHuNumber)
						aHuNumber = createHuNumber;

					ShippingSetup.getInstance().getTransaction().startTransaction();
					//
					// Neuen Lot starten
					ShippingLot shipLot = ServiceLocator.getService(ShippingService.class).createShippingLotForChargeNr(MesContext.instance()
					    .getSessionContext(), sp, ShippingSetup.getInstance().getKast().getKapId(), 1, newLotNr, 0L, MesContext.instance().getPersId(),
					    aHuNumber);
					//
					// Server hat neuen Lot angelegt
					shipLot.setCreated(true);

					// wenn shipLot.getAdisShip() == null dann Lot's Part setzen
					if (shipLot.getAdisShip() == null) {
						shipLot.setAdisShip(defaultShippingPart.getAdisShip());
					}
					//
					// Falls Lot am Beipack Panel liegt entfernen
					removeActLotFromStation();
					ShippingSetup.getInstance().getTransaction().stopTransaction();
					//
					// Neuen Lot anzeigen
					editLotInfo(shipLot);
					return shipLot;
				} catch (Throwable e) {
					// Any failure stops the transaction and is reported; the method then returns
					// null.
					ShippingSetup.getInstance().getTransaction().stopTransaction();
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
				return null;
			}
		} catch (Exception ex) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * @throws Exception
	 */
	public void showShippingLotRetrieveDlg() throws Exception {
		showShippingLotRetrieveDlg(null);
	}

	/**
	 * @param createHuNumber
	 *            String
	 * @throws Exception
	 */
	public void showShippingLotRetrieveDlg(String createHuNumber) throws Exception {
		String FUNC_NAME = "showShippingLotCreationDlg";
		try {
			ShippingPart d = getDefaultShippingPart();
			if (d != null) {
				// With a default part, the next empty lot is occupied directly; the returned lot
				// is not used here because editLotInfo already received it.
				retrieveNextEmptyLotForDefaultPart();
			} else {
				//
				// Dialog mit Lotauswahl erzeugen
				ShippingLotCreationDialog dlg = new ShippingLotCreationDialog(ShippingSetup.getInstance().getFrame(), "", getStationTyp(),
				    5, null, createHuNumber);

				dlg.setModal(true);
				dlg.addCreateLotListener(this);
				dlg.setVisible(true);
				dlg.removeCreateLotListener(this);
			}
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Neues Lot für Default Lot kasse.
	 *
	 * @return der Lot
	 */
	public ShippingLot retrieveNextEmptyLotForDefaultPart() {
		String FUNC_NAME = "retrieveNextEmptyLotForDefaultPart";
		try {
			//
			// DefaultLot auslesen
			ShippingPart sp = getDefaultShippingPart();
			if (sp == null) {
				//
				// DefaultLotPart für diese Kasse ist nicht konfiguriert
				return null;
			} else {
				try {
					ShippingSetup.getInstance().getTransaction().startTransaction();
					// Customer id 0 is sent when the default part has no customer data.
					long defaultCustId = 0L;
					if (sp.getAdisShip() != null) {
						defaultCustId = sp.getAdisShip().getCustId();
					}
					// The server picks the next empty lot for the part's object id, the customer
					// and the station. It may return null, and editLotInfo is then called with
					// null.
					ShippingLot shipLot = ServiceLocator.getService(ShippingService.class).occupyNextEmptyShippingLot(MesContext.instance()
					    .getSessionContext(), sp.getAdis().getObjectId(), defaultCustId, ShippingSetup.getInstance().getKast().getKapId());

					//
					// Falls Lot am Beipack Panel liegt entfernen
					removeActLotFromStation();
					if (shipLot != null) {
						// Unlike lot creation, any occupied lot's customer data is always replaced
						// by the default part's.
						shipLot.setAdisShip(defaultShippingPart.getAdisShip());
					}

					ShippingSetup.getInstance().getTransaction().stopTransaction();
					//
					// Lot anzeigen
					editLotInfo(shipLot);
					numberOfSnrsInLotChanged = false;
					return shipLot;
				} catch (Throwable e) {
					ShippingSetup.getInstance().getTransaction().stopTransaction();
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
				return null;
			}
		} catch (Exception ex) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
		}
		return null;
	}

	@Override
	public abstract int getStationTyp();

	/**
	 * Receives lots from the dialog callback and from both default-part paths; the occupy path can
	 * pass null.
	 */
	public abstract void editLotInfo(ShippingLot lot);

	public void storno(ShippingLot lot) {
		// The lot and its ChargeSnrMat must be non-null, since this log line reads them before the
		// try block.
		LogHandler.debug("PnShippingStation.stono: snrMatId = " + lot.getChargeSnrMat().getSnrMatId());
		try {
			// TrService cancels the lot using the configured failbooking station and mode, and
			// returns the serial numbers whose fail booking did not succeed.
			List<String> failedSnrs = ServiceLocator.getService(TrService.class).stornoShippinglot(MesContext.instance().getSessionContext(), lot.getChargeSnrMat()
			    .getSnrMatId(), ShippingSetup.getInstance().getKast().getKapId(), ShippingSetup.getInstance().getStornoFailbookingStation(), ShippingSetup
			    .getInstance().getStornoFailbookingMode(), MesContext.instance().getPersId());

			// If any serials failed, they appear in an error dialog as a scrollable list five rows
			// high. Otherwise a confirmation names the lot's external number.
			if (!failedSnrs.isEmpty()) {
				LogHandler.error(MODUL_NAME + ".storno: Following Snrs could not booked FAIL " + failedSnrs);
				pnStIn.setError("Failbooking failed for some serialnumbers");
				JList l = new JList(failedSnrs.toArray());
				l.setVisibleRowCount(5);

				JOptionPane.showMessageDialog(ShippingSetup.getInstance().getFrame(), new JScrollPane(l), resPool.getString(64886), JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(ShippingSetup.getInstance().getFrame(), resPool.getString(84222) + " Lot " + lot.getChargeSnrMat().getSnrMatExt());
			}
		} catch (Throwable e) {
			// On error the shared transaction is stopped and the status bar shows the message
			// before the error is reported.
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			pnStIn.setError("Error while storno Lot:" + e.getMessage());
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	void showFifoLots(List<ShippingLot> fifoLots) {
		JPanel p = new JPanel(new BorderLayout());
		// List entries use each lot's toString, shown under a localized heading.
		JList l = new JList(fifoLots.toArray());
		l.setVisibleRowCount(5);
		p.add(new JScrollPane(l), BorderLayout.CENTER);
		p.add(new JLabel(resPool.getString(83615)), BorderLayout.NORTH);
		JOptionPane.showMessageDialog(this, p, "FIFO-Mode", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Falls Lot am Beipack Panel liegt entfernen.
	 */
	public abstract void removeActLotFromStation();

	/**
	 * Returnes aktual insert lot, can be null
	 *
	 * @return ShippingLot
	 */
	public abstract ShippingLot getActivShippingLot();

	/**
	 * Prueft ob der geladene Lot Startet aber nicht voll ist. Falls dies nach Configuration der Fall sein soll (StornoBoxOnLoad) soll ein
	 * Stornobuchspruch vorgenommen werden.
	 *
	 * @param lot
	 *            ShippingLot
	 * @return boolean true Storno started lot was made
	 */
	public boolean handleStornoBoxOnLoadIfNotComplete(ShippingLot lot) {
		boolean stornoDone = false;
		// In check mode no storno happens and the method returns false.
		if (shippingMode != SHIPPING_MODE_CHECK) {
			double act = 0;
			double total = 0;
			// Packaging compares serial-number counts, and other run types compare lot counts. For
			// example, act 3 of total 10 counts as started but not full, while act 0 or act 10
			// does not.
			if (ShippingSetup.getInstance().isRunTypVerpack()) {
				act = lot.getChargeMatLot().getMeSnrAct();
				total = lot.getChargeMatLot().getMeSnrTotal();
			} else {
				act = lot.getChargeMatLot().getMeLotAct();
				total = lot.getChargeMatLot().getMeLotTotal();
			}
			// Falls Lot begonnen aber nicht voll ist:
			if (lot.getChargeSnrMat().getBeaStatus() == MlChargeSnrMatDO.BEASTATUS.IN_PROCESS && (act > 0 && act < total)) {
				boolean stornoBox = false;
				// Check if Storno started Box ist configuriert dann ausloesen
				StornoStartedBoxOnLoadMode stornoMode = ShippingSetup.getInstance().getStornoStartedBoxOnLoad();
				LogHandler.debug("PnShipping.handleStornoBoxOnLoadIfNotComplete: Loaded Lot " + lot.getChargeSnrMat().getSnrMatExt()
				    + " is in process and not full. StornoStartedBoxOnLoadMode " + stornoMode + " is configured!");
				// ALWAYS and NEVER decide directly. Any other mode asks the user, and only YES
				// triggers storno.
				switch (stornoMode) {
				case ALWAYS:
					stornoBox = true;
					break;
				case NEVER:
					stornoBox = false;
					break;
				default:
					// Ask User
					GuiAction userChoice = GuiOptionPane.showConfirmDialog(ShippingSetup.getInstance().getFrame(), 84221);
					stornoBox = userChoice.equals(GuiButton.YES_ACTION_ID);
					LogHandler.debug("PnShipping.handleStornoBoxOnLoadIfNotComplete: Users choice: stornoBox = " + stornoBox);
					break;
				}
				if (stornoBox) {
					storno(lot);
					stornoDone = true;
				}
			}
		} else {
			LogHandler.debug("PnShipping.handleStornoBoxOnLoadIfNotComplete: ShippingClient is in MODE CHECK, NO STORNE DONE!");
		}
		return stornoDone;
	}

	/**
	 * @param lotId
	 *            long
	 * @return ShippingLot
	 */
	ShippingLot loadLotForLotId(long lotId) {
		try {
			// Only the first lot returned is used. It is checked against the lock handling
			// configured for the shipping mode, and a failed check stops the transaction, is
			// reported, and yields null. An empty or null result also yields null.
			List<ShippingLot> lCsm = ServiceLocator.getService(ShippingService.class).getShippingLotForLotId(MesContext.instance()
			    .getSessionContext(), lotId);
			if (lCsm != null && lCsm.size() > 0) {
				ShippingLot lot = lCsm.get(0);
				//
				// Lot prüfen
				new MaterialBinChecker().checkContainer(lot,
				    ShippingSetup.getInstance().getLockHandlingForShippingMode());
				return lot;
			}
		} catch (Throwable e) {
			ShippingSetup.getInstance().getTransaction().stopTransaction();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}
}
