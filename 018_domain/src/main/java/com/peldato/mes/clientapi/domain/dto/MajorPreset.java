/*
 * Lists the major presets; UNDEF is marked with EnumDefault, and the Javadoc names it as the
 * default value.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Preset describing which major to use.
 * <br>
 * <b>UNDEF</b> is the default value.
 */
@XmlRootElement
public enum MajorPreset 
{
  DEFAULT_MAJOR,
  DEFAULT_NOT_ALLOWED,
  DEFAULT_NO_MAJOR,
  MAJOR_ONLY,
  NO_PRESET,
  @EnumDefault UNDEF;
}
