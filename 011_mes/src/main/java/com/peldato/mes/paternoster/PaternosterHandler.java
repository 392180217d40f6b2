/*
 * Requests and releases a stock compartment on a remote paternoster. Each public method first gets
 * a fresh proxy from getRemotePaternoster, reads the lock state with getLocked, and depending on
 * that state issues close or position calls. Missing connection data and failed connections become
 * ItacMesException with module ML codes. startup and shutdown are never called on the proxy here,
 * so no keep-alive thread runs.
 */
package com.peldato.mes.paternoster;

import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.PaternosterCommunication;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.PaternosterLocked;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.RemotePaternosterOperations;
import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.StockPosition;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Ansteuerung des Paternosters zum Anfordern von Material.
 */
public class PaternosterHandler {
	/**
	 * Prüfe ob Paternoster verfügbar ist und falls ja, fordere das Fach an
	 * 
	 * 1) Prüfe, ob der Paternoster frei ist
	 * 2) Schliesse den Paternoster
	 * 3) Fordere das gewünschte Fach
	 * 4) Prüfe, ob der Paternoster locked ist
	 * 
	 * @param patComm Verbindungsparameter des Paternosters
	 * @param position angeforderte Lagerposition
	 * @return Lock-Zustand des Paternosters
	 * @throws ItacMesException
	 */
	public PaternosterLocked getMaterial(PaternosterCommunication patComm, StockPosition position) throws ItacMesException {

		// A missing position returns null without contacting the paternoster.
		if (position == null) {
			LogHandler.error("No stock position given!");
			return null;
		}

		LogHandler.debug("PaternosterBean.getMaterial() position: " + position.paternosterDescription);

		RemotePaternosterOperations remotePaternoster = getRemotePaternoster(patComm);
		if (remotePaternoster == null) {
			LogHandler.error("Error getting remote paternoster for connection parameters");
			throw new ItacMesException(Module.ML, 20370269);
		}

		// Schritt 1: ist Paternoster schon gelocked?
		PaternosterLocked lockCode = remotePaternoster.getLocked();
		// A non-zero return code goes straight back to the caller, before the lock flag is
		// checked. Only code 0 with an unlocked paternoster continues.
		if (lockCode.getRetCode() != 0) {
			return lockCode;
		}
		if (lockCode.isIsLocked()) {
			LogHandler.debug("Paternoster is locked");
			throw new ItacMesException(Module.ML, 20370048);
		}

		// Schritt 1.2: Paternoster schliessen
		int icode = remotePaternoster.close(position.user);
		// The code from close is only logged, and the request continues whatever it is.
		LogHandler.debug("operation close: code = " + icode);

		// Schritt 2: wenn noch nicht gelocked, Fach anfordern

		icode = remotePaternoster.position(position);
		// The code from position is only printed; the result comes from the second getLocked.
		System.out.println("calling position: code = " + icode);

		// Schritt 3: wenn erfolgreich ist Fach gelocked, ansonsten nicht

		PaternosterLocked locked = remotePaternoster.getLocked();

		// The lock state read after positioning is the result, so the caller learns from it
		// whether the compartment was locked.
		return locked;
	}

	/**
	 * Finishe einen Anlief- oder Abliefervorgang, falls der Paternoster noch gesperrt ist
	 * 
	 * @param patComm Verbindungsparameter des Paternosters
	 * @param position Lagerposition
	 * @return Rückgabecode des Paternosters
	 * @throws ItacMesException
	 */
	public int finishGetMaterial(PaternosterCommunication patComm, StockPosition position) throws ItacMesException {

		if (position == null) {
			LogHandler.error("No stock position given!");
			// A missing position returns 0 without contacting the paternoster.
			return 0;
		}

		LogHandler.debug("PaternosterBean.finishGetMaterial() position: " + position.paternosterDescription);

		RemotePaternosterOperations remotePaternoster = getRemotePaternoster(patComm);
		if (remotePaternoster == null) {
			LogHandler.error("Error getting remote paternoster for connection parameters");
			throw new ItacMesException(Module.ML, 20370269);
		}

		// Schritt 1: ist Paternoster schon gelocked?
		PaternosterLocked lockCode = remotePaternoster.getLocked();
		// close is sent when the return code is zero and the paternoster reports locked.
		// Any other state returns the code from getLocked without closing.
		if (lockCode.getRetCode() == 0 && lockCode.isIsLocked()) {
			// Paternoster locked, also beenden
			return remotePaternoster.close(position.user);
		}
		else {
			return lockCode.getRetCode();
		}
	}

	/**
	 * Initialisiere IhapHandler
	 * 
	 * @param patComm Verbindungsparameter des Paternosters
	 * @return Proxy für die Paternoster-Operationen
	 * @throws ItacMesException
	 */
	private RemotePaternosterOperations getRemotePaternoster(PaternosterCommunication patComm) throws ItacMesException {
		if (patComm == null) {
			LogHandler.error("Error fetching paternoster communication parameter values");
			// A missing patComm fails with 21370258 before any connection attempt.
			throw new ItacMesException(Module.ML, 21370258);
		}

		String host = patComm.getHostname();

		String ip = patComm.getIpAddress();

		// Port2String konvertieren
		String port = patComm.getPort() + "";

		LogHandler.debug("Host: " + host + ", Ip: " + ip + ", Port: " + port);

		// Connection Status Listener
		PropertyChangeListener interfaceConnectionListener = new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// The cast holds because IhapHandler.connectionClosed passes itself as the source.
				// The listener only logs.
				IhapHandler ihapHandler = (IhapHandler) evt.getSource();
				LogHandler.debug("getRemotePaternster(): channel " + ihapHandler.getChannelName() + " was closed");
			}
		};

		RemotePaternosterOperations remotePaternoster = null;
		try {
			// Allocate RemotePaternosterOperations
			remotePaternoster = IhapHandler.connect(patComm.getHostname(), patComm.getPort(), "control", interfaceConnectionListener);

		}
		catch (Throwable th) {
			// Any Throwable from connect, including socket errors, becomes ItacMesException
			// 21370535 with host, ip and port as parameters.
			LogHandler.error("Error connecting with IhapHandler", th);
			throw new ItacMesException(Module.ML, 21370535, new Object[] { host, ip, port });

		}

		// Non-null here, since connect either returns the proxy or throws.
		return remotePaternoster;
	}
}
