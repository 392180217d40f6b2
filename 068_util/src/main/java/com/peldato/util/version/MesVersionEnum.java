/*
 * Enumerates known releases, oldest first, each constant wrapping one MesVersion built at class
 * load from a number and a release comment. The MappedClass and MappedEnumConstant annotations
 * attach a mapping name and a since value to the type and to every constant, with V0_00 marked as
 * the default. Callers reach the number and comment through getMesVersion. Declaration order fixes
 * ordinal() and compareTo, so the constants sort by release from oldest to newest.
 */
package com.peldato.util.version;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;

import java.io.Serializable;

@MappedClass(name = "MesVersion", since = "9.10.00")
public enum MesVersionEnum implements Serializable {

	/**
	 * The only constant with isDefault set to true; it stands for every release before 5.00.
	 */
	@MappedEnumConstant(name = "V0_00", since = "9.10.00", isDefault = true)
	V0_00(new MesVersion("0.00", "Previous Releases")), 
	@MappedEnumConstant(name = "V5_00", since = "9.10.00", isDefault = false)
	V5_00(new MesVersion("5.00", "Release 5.0")), 
	@MappedEnumConstant(name = "V5_01", since = "9.10.00", isDefault = false)
	V5_01(new MesVersion("5.01", "Release 5.01")), 
	@MappedEnumConstant(name = "V6_00", since = "9.10.00", isDefault = false)
	V6_00(new MesVersion("6.00", "Release 6.0")), 
	@MappedEnumConstant(name = "V6_10", since = "9.10.00", isDefault = false)
	V6_10(new MesVersion("6.10", "Release 6.1")),
	@MappedEnumConstant(name = "V7_00", since = "9.10.00", isDefault = false)
	V7_00(new MesVersion("7.00", "Release 7.0")), 
	@MappedEnumConstant(name = "V7_01", since = "9.10.00", isDefault = false)
	V7_01(new MesVersion("7.01", "Release 7.01.02")), 
	@MappedEnumConstant(name = "V7_10", since = "9.10.00", isDefault = false)
	V7_10(new MesVersion("7.10", "Release 7.10.00")), 
	@MappedEnumConstant(name = "V7_11", since = "9.10.00", isDefault = false)
	V7_11(new MesVersion("7.11", "Release 7.11.00")),
	/**
	 * Shares version number 7.11 with V7_11; only the comment tells them apart, so a lookup by
	 * getVersNo alone cannot pick one constant.
	 */
	@MappedEnumConstant(name = "V7_1101", since = "9.10.00", isDefault = false)
	V7_1101(new MesVersion("7.11", "Release 7.11.01")),
	/**
	 * The constants V8_0000 through V8_01 all carry number 8.00, and V8_50 and V8_5001 both carry
	 * 8.50, so the patch level lives only in the comment.
	 */
	@MappedEnumConstant(name = "V8_0000", since = "9.10.00", isDefault = false)
	V8_0000(new MesVersion("8.00", "Release 8.00.00")), 
	@MappedEnumConstant(name = "V8_0001", since = "9.10.00", isDefault = false)
	V8_0001(new MesVersion("8.00", "Release 8.00.01")), 
	@MappedEnumConstant(name = "V8_0002", since = "9.10.00", isDefault = false)
	V8_0002(new MesVersion("8.00", "Release 8.00.02")), 
	@MappedEnumConstant(name = "V8_01", since = "9.10.00", isDefault = false)
	V8_01(new MesVersion("8.00", "Release 8.01.00")), 
	@MappedEnumConstant(name = "V8_50", since = "9.10.00", isDefault = false)
	V8_50(new MesVersion("8.50", "Release 8.50.00")), 
	@MappedEnumConstant(name = "V8_5001", since = "9.10.00", isDefault = false)
	V8_5001(new MesVersion("8.50", "Release 8.50.01")), 
	@MappedEnumConstant(name = "V8_51", since = "9.10.00", isDefault = false)
	V8_51(new MesVersion("8.51", "Release 8.51.00")),
	@MappedEnumConstant(name = "V8_52", since = "9.10.00", isDefault = false)
	V8_52(new MesVersion("8.52", "Release 8.52.00")),
	@MappedEnumConstant(name = "V9_00", since = "9.10.00", isDefault = false)
	V9_00(new MesVersion("9.00", "Release 9.00.00")), 
	@MappedEnumConstant(name = "V9_0001", since = "9.10.00", isDefault = false)
	V9_0001(new MesVersion("9.00", "Release 9.00.01")), 
	@MappedEnumConstant(name = "V9_0100", since = "9.10.00", isDefault = false)
	V9_0100(new MesVersion("9.01", "Release 9.01.00")),
	@MappedEnumConstant(name = "V9_1000", since = "9.10.00", isDefault = false)
	V9_1000(new MesVersion("9.10", "Release 9.10.00")),
	/**
	 * From here on the since value follows each constant's own release instead of 9.10.00.
	 */
	@MappedEnumConstant(name = "V9_1001", since = "9.10.01", isDefault = false)
	V9_1001(new MesVersion("9.10", "Release 9.10.01")),
	@MappedEnumConstant(name = "V9_2000", since = "9.20.00", isDefault = false)
	V9_2000(new MesVersion("9.20", "Release 9.20.00")),
	@MappedEnumConstant(name = "V9_2001", since = "9.20.01", isDefault = false)
	V9_2001(new MesVersion("9.20", "Release 9.20.01")),
	@MappedEnumConstant(name = "V9_5000", since = "9.50.00", isDefault = false)
	V9_5000(new MesVersion("9.50", "Release 9.50.00")), 
	@MappedEnumConstant(name = "V9_5100", since = "9.51.00", isDefault = false)
	V9_5100(new MesVersion("9.51", "Release 9.51.00")),
	@MappedEnumConstant(name = "V9_5200", since = "9.52.00", isDefault = false)
	V9_5200(new MesVersion("9.52", "Release 9.52.00")),
	/**
	 * Last constant, closed by the semicolon; later releases go after it to keep ordinals
	 * ascending.
	 */
	@MappedEnumConstant(name = "V10_00", since = "10.0.0", isDefault = false)
	V10_00(new MesVersion("10.00", "Release10.00"));	
	
	/**
	 * Set once by the private constructor; getMesVersion hands out this same instance, so all
	 * callers share one MesVersion per constant.
	 */
	MesVersion version;

	private MesVersionEnum (MesVersion aVersion)
	{
		version = aVersion;
	}	

	public MesVersion getMesVersion ()
	{
		return version;
	}
	
}
