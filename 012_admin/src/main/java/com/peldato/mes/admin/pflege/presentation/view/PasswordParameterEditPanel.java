/*
 * Edits four plant configuration items that govern passwords: a packed constraints value,
 * expiration, expiration info and history check. The constructor lays out six integer fields and
 * then loads the items from the owning PflegeGesamt dialog into them, keeping each item in a
 * protected field. saveFieldValues later reads the fields back through the public getters, which
 * fill in defaults for empty text. It writes only items that exist and whose text changed. The
 * constraints item stores minimum length, digit count and special character count as two-digit
 * groups of one number, split on load and rebuilt on save.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

public class PasswordParameterEditPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -479837101348615062L;
	
	/**
	 * Each field is created on first use by its getter, so layout, loading and saving all work on
	 * the same instance; go through the getter rather than the field.
	 */
	private GuiNumberIntegerField txtPwExp = null;
	private GuiNumberIntegerField txtPwExpInfo = null;
	private GuiNumberIntegerField txtPwLength = null;
	private GuiNumberIntegerField txtPwNum = null;
	private GuiNumberIntegerField txtPwSpecial = null;
	private GuiNumberIntegerField txtPwHistory = null;
	
	/**
	 * Items loaded in setFieldValues and written back in saveFieldValues; a null item is skipped
	 * both times, so its value is neither shown nor saved.
	 */
	protected PlantConfigItem pciPwdConstraints = null;
	protected PlantConfigItem pciPwdExpired = null;
	protected PlantConfigItem pciPwdExpiredInfo = null;
	protected PlantConfigItem pciPwdHistCheck = null;
	
	
	/**
	 * Owning dialog that supplies and updates the configuration items; it is assigned before
	 * initialize and setFieldValues run, because setFieldValues reads from it.
	 */
	private PflegeGesamt mainDialog = null;
	
	/**
	 * Standard konstruktor.
	 * 
	 * @param pMainDialog - Handle auf Dialog.
	 */
	public PasswordParameterEditPanel(final PflegeGesamt pMainDialog) {
		super(1);
		LogHandler.debug("Calling PasswordParameterEditPanel");
		mainDialog = pMainDialog;
		// Layout comes first: only initialize adds the fields to the panel, and setFieldValues
		// then writes numbers into those same instances.
		initialize();
		setFieldValues();
	}
	
	/**
	 * Inititalisiert die View.
	 */
	private void initialize() {
		LogHandler.debug("PasswordParameterEditPanel.initialize()");

		// A failure while building the layout is reported through the exception handler instead of
		// escaping the constructor, so the panel may end up partly built.
		try {

			add(new GuiLabelComponent(74560, getTxtPwExp()), weight(1, 0));
			add(new GuiLabelComponent(74561, getTxtPwExpInfo()), weight(1, 0));
			add(new GuiLabelComponent(74572, getTxtPwHistory()), weight(1, 0));
			add(new GuiLabel(0));
			add(new GuiLabelComponent(74563, getTxtPwLength()), weight(1, 0));
			add(new GuiLabelComponent(74564, getTxtPwNum()), weight(1, 0));
			add(new GuiLabelComponent(74565, getTxtPwSpecial()), weight(1, 0));
			addBorder(	BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(74562)), 0, 4, 1, 6);
		} catch (Throwable th) {
			LogHandler.error("Initiaize PasswordParameterEditPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Liefert ValueField für PasswordExpiration.
	 */
	private GuiNumberIntegerField getTxtPwExp() {
		if(txtPwExp == null) {
			txtPwExp = new GuiNumberIntegerField();
		}
		return this.txtPwExp;
	}
	/**
	 * Liefert ValueField für PasswordExpirationInfo.
	 */
	private GuiNumberIntegerField getTxtPwExpInfo() {
		if(txtPwExpInfo == null) {
			txtPwExpInfo = new GuiNumberIntegerField();
		}
		return this.txtPwExpInfo;
	}
	/**
	 * Liefert ValueField für PasswortLength.
	 */
	private GuiNumberIntegerField getTxtPwLength() {
		if (this.txtPwLength == null) {
			// Created with the range arguments 0 and 40; values up to 40 fit in the two-character
			// groups that getPasswordConstraints builds.
			txtPwLength = new GuiNumberIntegerField(0,40);
		}
		return this.txtPwLength;
	}
	/**
	 * Liefert ValueField für NumbersCount.
	 */
	private GuiNumberIntegerField getTxtPwNum() {
		if(txtPwNum == null) {
			txtPwNum = new GuiNumberIntegerField(0,40);
		}
		return txtPwNum;
	}
	/**
	 * Liefert ValueField für specialCharacterCount.
	 */
	private GuiNumberIntegerField getTxtPwSpecial() {
		if(txtPwSpecial == null) {
			txtPwSpecial = new GuiNumberIntegerField(0,40);
		}
		return txtPwSpecial;
	}
	/**
	 * Liefert ValueField für checkHistory.
	 */
	private GuiNumberIntegerField getTxtPwHistory() {
		if(txtPwHistory == null) {
			// The range starts at -1, below the zero of the other bounded fields, so
			// setFieldValues uses -2 rather than -1 as the marker for an unreadable history item.
			txtPwHistory= new GuiNumberIntegerField(-1 ,Integer.MAX_VALUE);
		}
		return txtPwHistory;
	}

	/**
	 * Fuellt das Panel mit den entsprechenden Werten aus dem PlantConfigItem.
	 */
	private void setFieldValues() {
		try {
			LogHandler.debug("PasswordParameterEditPanel.setFieldValues()");
			// Each item is looked up by its config code; when the lookup gives null, the matching
			// fields stay empty.
			pciPwdConstraints = this.mainDialog.getPlantConfigItem(PlantConfigCodeEnum.PASSWORD_CONSTRAINTS.getCode());
			if(pciPwdConstraints != null) {
				splitConstraints(pciPwdConstraints.getCodeValue());
			}

			pciPwdExpired = this.mainDialog.getPlantConfigItem(PlantConfigCodeEnum.PASSWORD_EXPIRATION.getCode());
			if(pciPwdExpired != null) {
				// A result equal to the default -1 is treated as a read failure: the field still
				// receives -1, and a warning dialog shows the stored text.
				int codeValueInt = pciPwdExpired.getIntValue(-1);
				getTxtPwExp().setNumber(codeValueInt);
				if( codeValueInt == -1) {
					LogHandler.error("Error filling Password Expiration field with value: " + pciPwdExpired.getCodeValue());
					MesOptionPane.showWarnDialog(null, 74562, 	new ResourceMessage(74567, new Object[] { pciPwdExpired.getCodeValue()}));
				}
			}
			pciPwdExpiredInfo = this.mainDialog.getPlantConfigItem(PlantConfigCodeEnum.PASSWORD_EXPIRATION_INFO.getCode());
			if(pciPwdExpiredInfo != null) {
				int codeValueInt = pciPwdExpiredInfo.getIntValue(-1);
				getTxtPwExpInfo().setNumber(codeValueInt);
				if( codeValueInt == -1) {
					LogHandler.error("Error filling Password ExpirationInfo field with value: " + pciPwdExpiredInfo.getCodeValue());
					MesOptionPane.showWarnDialog(null, 74562, 	new ResourceMessage(74568, new Object[] { pciPwdExpiredInfo.getCodeValue()}));
				}
			}
			pciPwdHistCheck= this.mainDialog.getPlantConfigItem(PlantConfigCodeEnum.PASSWORD_HISTORY_CHECK.getCode());
			if(pciPwdHistCheck != null) {
				// -2 is the failure marker here because -1 is a value the history field accepts.
				int codeValueInt = pciPwdHistCheck.getIntValue(-2);
				getTxtPwHistory().setNumber(codeValueInt);
				if( codeValueInt == -2) {
					LogHandler.error("Error filling Password History Check field with value: " + pciPwdHistCheck.getCodeValue());
					MesOptionPane.showWarnDialog(null, 74562, 	new ResourceMessage(74573, new Object[] { pciPwdHistCheck.getCodeValue()}));
				}
			}
		
		} catch (Throwable th) {
			// A failure stops loading at that point, so the items after it are neither fetched nor
			// shown.
			LogHandler.error("Loading PasswordConstraints failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}		
	}
	
	/**
	 * Speichert die Werte in die Datenbank.
	 * Die Daten werden nicht gespeichert wenn keine entsprechende PlantConfigItems exisiteren.
	 * 
	 * @returns returns true wenn alle PlantConfigItems erfolgreich gespeichert wurden
	 * 			 und sonst false
	 */
	protected boolean saveFieldValues() {
		LogHandler.debug("PasswordParameterEditPanel.saveFieldValues()");
		String newVal = "";

		try {
			// A null from the constraints getter (validation refused or field read failed) stops
			// the save and reports false. A null from another getter never equals a stored
			// value, so setCodeValue(null) is called for that item before its update is sent.
			newVal = getPasswordConstraints();
			if (newVal == null) {
				return false;
			}

			// Only a changed value is written, and equals compares text, so a stored "30408" and
			// the rebuilt "030408" count as different and trigger an update.
			if((this.pciPwdConstraints != null) && (!this.pciPwdConstraints.getCodeValue().equals(newVal))) {
				this.pciPwdConstraints.setCodeValue(newVal);
				mainDialog.updatePlantConfigItem(pciPwdConstraints, "Change Password Constraints");	
			}
			// The other three items follow the same compare-then-update rule, one update call per
			// changed item, in this order.
			newVal = getPasswordExpiration();
			if((this.pciPwdExpired != null) && (!this.pciPwdExpired.getCodeValue().equals(newVal))) {
				this.pciPwdExpired.setCodeValue(newVal);
				mainDialog.updatePlantConfigItem(pciPwdExpired, "Change Password Expiration");	
			}
			newVal = getPasswordExpirationInfo();
			if((this.pciPwdExpiredInfo != null) && (!this.pciPwdExpiredInfo.getCodeValue().equals(newVal))) {
				this.pciPwdExpiredInfo.setCodeValue(newVal);
				mainDialog.updatePlantConfigItem(pciPwdExpiredInfo, "Change Password ExpirationInfo");	
			}
			newVal = getPasswordHistoryCheck();
			if((this.pciPwdHistCheck != null) && (!this.pciPwdHistCheck.getCodeValue().equals(newVal))) {
				this.pciPwdHistCheck.setCodeValue(newVal);
				mainDialog.updatePlantConfigItem(pciPwdHistCheck, "Change Password HistInfo");	
			}
			return true;
		} catch (Throwable th) {
			LogHandler.error("Saving PasswordConstraints failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
	}
	
	
	/**
	 * Zerlegt den Code-Value des PlantConfigItems für die Password Constraints 
	 * in Mindestlaenge,
	 * Anzahl der Sonderzeichen,
	 * Anzahl der Zahlen
	 * 
	 * @param constraints 
	 */
	private void splitConstraints(String constraints) {
		LogHandler.debug("PasswordParameterEditPanel.splitConstraints() " + constraints);
		int codeValueInt;
		try {
			// Integer.valueOf throws NumberFormatException for null or non-numeric text, which the
			// catch turns into a warning dialog showing the raw value.
			codeValueInt = Integer.valueOf(constraints);
		
			// Groups are read from the right, two decimal digits each: 30408 gives length 8, then
			// 304 gives digits 4, then 3 gives specials 3; anything beyond the sixth digit is
			// dropped.
			int minLength = codeValueInt % 100;
			LogHandler.debug("PasswordParameterEditPanel.splitConstraints() minLength: " + minLength);
			codeValueInt = codeValueInt / 100;
			int minDigits = codeValueInt % 100;
			LogHandler.debug("PasswordParameterEditPanel.splitConstraints() minDigits: " + minDigits);
			codeValueInt = codeValueInt / 100;
			int minSpecials = codeValueInt % 100;
			LogHandler.debug("PasswordParameterEditPanel.splitConstraints() minSpecials: " + minSpecials );
			codeValueInt = codeValueInt / 100;
			
			getTxtPwLength().setNumber(minLength);
			getTxtPwNum().setNumber(minDigits);
            getTxtPwSpecial().setNumber(minSpecials);

		} catch (Exception e) {
			LogHandler.error("Error filling Password Constraints field with value: " + constraints);
			MesOptionPane.showWarnDialog(null, 74562, 	new ResourceMessage(74566, new Object[] { constraints}));
		}
	}
	
	/**
	 *  Sucht int-Werte fuer PasswordExpiration
	 *  @return String mit Werten.
	 */
	public String getPasswordExpiration() {
		// Returns the field text, "0" when it is empty, or null if reading the field throws;
		// saveFieldValues stores the result as the item's code value.
		LogHandler.debug("PasswordParameterEditPanel.getPasswordExpiration()");
		String pwExp = null;
		try
		{
			pwExp = getTxtPwExp().getText();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
		if((pwExp != null) && (pwExp.length() > 0)) {
			return pwExp;
		}
		return "0";
	}//getPasswordExpiration

	/**
	 *  Sucht int-Werte fuer PasswordExpirationInfo
	 *  @return String mit Werten.
	 */
	public String getPasswordExpirationInfo() {
		// Same rules as getPasswordExpiration: field text, "0" when empty, null on a read failure.
		LogHandler.debug("PasswordParameterEditPanel.getPasswordExpirationInfo()");
		String pwExpInfo = null;
		try
		{
			pwExpInfo = getTxtPwExpInfo().getText();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
		if((pwExpInfo != null) && (pwExpInfo.length() > 0)) {
			return pwExpInfo;
		}
		return "0";
	}//getPasswordExpirationInfo
	/**
	 *  Sucht int-Werte fuer PasswordHistoryCheck
	 *  @return String mit Werten.
	 */
	public String getPasswordHistoryCheck() {
		LogHandler.debug("PasswordParameterEditPanel.getPasswordHistoryCheck()");
		String pwHist = null;
		try
		{
			pwHist = getTxtPwHistory().getText();
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
		if((pwHist != null) && (pwHist.length() > 0)) {
			return pwHist;
		}
		// An empty history field defaults to "3", unlike the "0" used for the two expiration
		// values.
		return "3";
	}//getPasswordHistoryCheck
	
	/**
	 * Sucht int-Werte fuer PasswortConstraints heraus.
	 *
	 *  @return String
	 */
	public String getPasswordConstraints() {	
		
		// Builds the packed constraints value from the three fields. It returns null after an info
		// dialog when a group is longer than two characters or the counts exceed the length, and a
		// null makes saveFieldValues stop before writing anything.
		LogHandler.debug("PasswordParameterEditPanel.getPasswordConstraints()");

		String pwLength = "", pwDigits = "", pwSpecial = "";
		int pwLengthInt = 0, pwDigitsInt = 0, pwSpecialInt = 0;
		
		try
		{
			pwLength = getTxtPwLength().getText();
			pwDigits = getTxtPwNum().getText();
			pwSpecial = getTxtPwSpecial().getText();
			pwLengthInt = getTxtPwLength().getNumber();
			pwDigitsInt = getTxtPwNum().getNumber();
			pwSpecialInt = getTxtPwSpecial().getNumber();
			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
		// Empty text falls back to length 5 and zero digits and specials; these defaults shape
		// only the packed string, not the numbers used in the sum check below.
		if(pwLength.length() == 0) {
			pwLength = "5";
		}
		if(pwDigits.length() == 0) {
			pwDigits = "0";
		}
		if(pwSpecial.length() == 0) {
			pwSpecial = "0";
		}
		// A single character gets a leading zero so every group is exactly two characters wide,
		// e.g. length 8 becomes "08".
		if(pwLength.length() == 1) {
			pwLength = "0" + pwLength;
		}
		if(pwDigits.length() == 1) {
			pwDigits = "0" + pwDigits;
		}
		if(pwSpecial.length() == 1) {
			pwSpecial = "0" + pwSpecial;
		}
		
		if(pwLength.length() > 2) {
			LogHandler.debug("Password length is greater than 2!");
			GuiOptionPane.showInfoDialog(null, 74570);
			return null;
		}
		if(pwDigits.length() > 2) {
			LogHandler.debug("Digit number length is greater than 2!");
			GuiOptionPane.showInfoDialog(null, 74571);
			return null;
		}
		if(pwSpecial.length() > 2) {
			LogHandler.debug("Special character number length is greater than 2!");
			GuiOptionPane.showInfoDialog(null, 74569);
			return null;
		}
		// Uses the parsed numbers: with length 6, digits 4 and specials 3, the sum 7 exceeds 6 and
		// the value is rejected.
		if((pwSpecialInt + pwDigitsInt) > pwLengthInt) {
			LogHandler.debug("Number of special characters + number of digits is greater than password length!");
			GuiOptionPane.showInfoDialog(null, 74602);
			return null;
		}
		
		// Specials come first and length last, the reverse of the reading order in
		// splitConstraints: specials 3, digits 4 and length 8 give "030408".
		return (pwSpecial + pwDigits + pwLength);	
	}
	
	
}
