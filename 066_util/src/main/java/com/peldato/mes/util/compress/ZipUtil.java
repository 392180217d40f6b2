/*
 * Round-trips text through Deflate and Base64: compress turns a string into UTF-8 bytes, deflates
 * them in 100-byte chunks and Base64-encodes the result, and decompress decodes the Base64 and
 * inflates until the deflate stream ends. main runs this on generated JSON with 50 to 400
 * attribute entries, timing each step and checking that the output text equals the input.
 * getJsonString builds that JSON from random letter strings supplied by getRandomString.
 */
package com.peldato.mes.util.compress;

import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.lang.ArrayUtils;

public class ZipUtil {

	/**
	 * First does a plain Base64 round trip of "Hello", then calls firstNonWhitespace once on a
	 * fixed JSON sample, then runs the timed compression loop.
	 */
	public static void main(String[] args) {
		String s = "Hello";
		String encoded = java.util.Base64.getEncoder().encodeToString(s.getBytes());
		System.out.println(encoded);
		byte[] decodedBytes = java.util.Base64.getDecoder().decode(encoded);
		System.out.println(new String(decodedBytes));

		System.out.println("");
		String inputString;
		try {

			inputString = "{\r\n" + "    \"attrib_data\": {\r\n" + "        \"attributes\": [\r\n"
					+ "            {\r\n" + "                \"attributeCode\": \"COLOR\",\r\n"
					+ "                \"attributeValue\": \"yellow\",\r\n"
					+ "                \"bookDate\": \"23.03.2020 10:28:46\"\r\n" + "            },\r\n"
					+ "            {\r\n" + "                \"attributeCode\": \"SIZE\",\r\n"
					+ "                \"attributeValue\": \"430\",\r\n"
					+ "                \"bookDate\": \"23.03.2020 10:28:46\"\r\n" + "            },\r\n"
					+ "            {\r\n" + "                \"attributeCode\": \"WEIGHT\",\r\n"
					+ "                \"attributeValue\": \"738\",\r\n"
					+ "                \"bookDate\": \"23.03.2020 10:28:46\"\r\n" + "            },\r\n"
					+ "            {\r\n" + "                \"attributeCode\": \"TEST1\",\r\n"
					+ "                \"attributeValue\": \"val1\",\r\n"
					+ "                \"bookDate\": \"23.03.2020 10:28:46\"\r\n" + "            },\r\n"
					+ "            {\r\n" + "                \"attributeCode\": \"TEST2\",\r\n"
					+ "                \"attributeValue\": \"val1\",\r\n"
					+ "                \"bookDate\": \"23.03.2020 10:28:46\"\r\n" + "            },\r\n"
					+ "            {\r\n" + "                \"attributeCode\": \"TEST3\",\r\n"
					+ "                \"attributeValue\": \"val1\",\r\n"
					+ "                \"bookDate\": \"-1\"\r\n" + "            }\r\n" + "        ]\r\n" + "    }\r\n"
					+ "}";
			// The sample starts with '{', so c is '{'.
			char c = firstNonWhitespace(inputString);
			System.out.println("c is= " + c);

			// i from 1 to 8 gives attribute counts 50, 100, ..., 400; each pass replaces
			// inputString, so the fixed sample above is only used by firstNonWhitespace.
			for (int i = 1; i < 9; i++) {
				System.out.println("No. of Attribs = " + i * 50 + "=======================================");
				inputString = getJsonString(i * 50).toString();

				// start is a boxed Long that unboxes for the subtraction; times are wall-clock
				// milliseconds.
				Long start = System.currentTimeMillis();
				String compressedDataString = compress(inputString);
				System.out.println("Time to compress :" + (System.currentTimeMillis() - start));

				start = System.currentTimeMillis();
				String s2 = decompress(compressedDataString);
				System.out.println("Time to DeCompress :" + (System.currentTimeMillis() - start));
				System.out.println((s2.equals(inputString) ? "in and out the same" : "In and out differ"));
			}

		} catch (UnsupportedEncodingException | DataFormatException e) {
		}
	}

	// Skips leading whitespace and returns the first other character
	private static char firstNonWhitespace(String s) {
		// Each character is wrapped in a one-character string and tested against \s, and i
		// advances while it matches; for "\r\n {" the loop stops at index 3 and returns '{'.
		int i = 0;
		Pattern p = Pattern.compile("\\s");
		Matcher m = p.matcher("" + s.charAt(i));
		while (m.find()) {
			i = i + 1;
			m = p.matcher("" + s.charAt(i));
		}
		return s.charAt(i);
	}

	private static String decompress(String compressedDataString)
			throws UnsupportedEncodingException, DataFormatException {
		// Expects the Base64 text produced by compress.
		Inflater decompresser = new Inflater();
		byte[] decoded = java.util.Base64.getDecoder().decode(compressedDataString);
		decompresser.setInput(decoded);

		String outputString = "";
		// finished() turns true at the end of the deflate stream, so the zero bytes that compress
		// adds after the stream inside its last 100-byte chunk are never inflated.
		while (!decompresser.finished()) {
			// A fresh 100-byte buffer each pass; inflate returns how many of its bytes were
			// filled, and only that many are decoded as UTF-8.
			byte[] result = new byte[100];
			int resultLength = decompresser.inflate(result);
			String resultString = new String(result, 0, resultLength, "UTF-8");
			outputString = outputString.concat(resultString);
		}

		System.out.println("Final Decompresed" + outputString.substring(0, 93));
		// Releases the Inflater's native resources; it must not be used after this.
		decompresser.end();
		return outputString;
	}

	private static String compress(String inputString) throws UnsupportedEncodingException {
		// The printed length counts chars, while the deflater works on these UTF-8 bytes.
		byte[] input = inputString.getBytes("UTF-8");
		System.out.println("Input String length: " + inputString.length());
		String compressedDataString = "";
		Deflater compresser = new Deflater();

		compresser.setInput(input);
		int compressedDataLength = 0;
		// finish() must come before the deflate loop so the deflater flushes the whole stream and
		// finished() can become true.
		compresser.finish();
		byte[] outFull = null;
		// Output is collected in whole 100-byte chunks
		while (!compresser.finished()) {
			byte[] chunkOutput = new byte[100];
			// The counter adds only the bytes deflate wrote, but outFull grows by a full 100 bytes
			// per pass: 230 compressed bytes take 3 passes, giving 300 bytes in outFull and 400
			// Base64 characters.
			compressedDataLength = compressedDataLength + compresser.deflate(chunkOutput);
			// On the first pass outFull is null, and ArrayUtils.addAll then returns a copy of the
			// chunk.
			outFull = ArrayUtils.addAll(outFull, chunkOutput);
		}
		compresser.end();
		String encoded = java.util.Base64.getEncoder().encodeToString(outFull);
		compressedDataString = compressedDataString.concat(encoded);
		System.out.println("Compressed size Total is:" + compressedDataLength);
		System.out.println("CompressedString is:" + compressedDataString.length() + " in Base64");
		return compressedDataString;
	}

	/**
	 * Produces noOfAttribs compact entries followed by one indented entry with bookDate "-1", so
	 * the array always holds noOfAttribs + 1 entries, each code and value suffixed with its index.
	 */
	static StringBuilder getJsonString(int noOfAttribs) {
		StringBuilder sb = new StringBuilder();
		String attrCode;
		String attrValue;
		 // A new unseeded Random per call, so the content differs from run to run.
		 Random r = new Random();
		sb.append("{\"attrib_data\": {\"attributes\": [");
		int i;
		for (i = 0; i < noOfAttribs; i++) {
			attrValue = getRandomString(r,10);
			attrCode = getRandomString(r,6);
			sb.append("{\"attributeCode\": \"" + attrCode + i + "\",\"attributeValue\": \"" + attrValue + i
					+ "\",\"bookDate\": \"23.03.2020 10:28:46\"},");
		}
		
		// After the loop i equals noOfAttribs, so the last entry continues the numbering; the
		// loop's trailing comma is followed by this entry, and with 0 entries there is no comma at
		// all.
		attrValue = getRandomString(r,10);
		attrCode = getRandomString(r,6);
		sb.append("            {\r\n" + 
				"                \"attributeCode\": \"" + attrCode + i + "\",\r\n" + 
				"                \"attributeValue\": \"" + attrValue + i + "\",\r\n" + 
				"                \"bookDate\": \"-1\"\r\n" + 
				"            }\r\n" + 
				"        ]\r\n" + 
				"    }\r\n" + 
				"}");
		return sb;
	}

	/**
	 * Returns length + 1 letters: one uppercase A-Z followed by length lowercase a-z, e.g. 7
	 * letters for length 6.
	 */
	private static String getRandomString(Random r, int length) {
		String attrValue;
		attrValue = ""+(char) (r.nextInt(26) + 'A');
		for (int i = 0; i < length; i++) {
			attrValue = attrValue +(char) (r.nextInt(26) + 'a');
		}
		return attrValue;
	}
}
