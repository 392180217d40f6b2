/*
 * Checks that the latitude and longitude texts of one GeoCoordinates, set on another, give back
 * the same degrees to within 1e-9, so the text form keeps enough precision.
 */
package com.peldato.util.geo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.peldato.util.geo.GeoCoordinates.Style;

public class GeoCoordinatesTest {

	@Test
	public void coordinatesShownAsTextReadBackUnchanged() throws Exception {
		GeoCoordinates shown = new GeoCoordinates(Style.LATITUDE_LONGITUDE, 48.1372817, 11.5754916);
		GeoCoordinates read = new GeoCoordinates(Style.LATITUDE_LONGITUDE, 0, 0)
				.setLatitudeString(shown.getLatitudeString()).setLongitudeString(shown.getLongitudeString());
		assertEquals(48.1372817, read.getLatitude(), 1e-9);
		assertEquals(11.5754916, read.getLongitude(), 1e-9);
	}
}
