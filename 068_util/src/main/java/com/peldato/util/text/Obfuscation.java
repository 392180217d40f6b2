package com.peldato.util.text;

public class Obfuscation {

	private static int bitoffset_1 = 0x50;
	private static int bitoffset_2 = 0x40;
	
	/**
	* Wandelt jedes Zeichen in 2 Zeichen um.
	* Die bits des ordinalen wertes werden geshuffled, auf zwei Zeichen
	* verteilt und mit unterschiedlichen Offsets verschoben.
	*/
	public static String obscure(String value) {
		String result = null;
		char [] ch = null;
		if (value != null) {
			int l = value.length();
			ch = new char[l*2];
			for (int i=0; i < l; i++) {
				int ic = (int) value.charAt(i);
										// a b c d e f g h <- suche diesen bit		
				int i0 = ic & 0x01;		// 0 0 0 0 0 0 0 1
				int i1 = (ic & 0x02)>>1;// 0 0 0 0 0 0 1 0
				int i2 = (ic & 0x04)>>2;// 0 0 0 0 0 1 0 0
				int i3 = (ic & 0x08)>>3;// 0 0 0 0 1 0 0 0
				int i4 = (ic & 0x10)>>4;// 0 0 0 1 0 0 0 0
				int i5 = (ic & 0x20)>>5;// 0 0 1 0 0 0 0 0
				int i6 = (ic & 0x40)>>6;// 0 1 0 0 0 0 0 0
				int i7 = (ic & 0x80)>>7;// 1 0 0 0 0 0 0 0
				int ic1 = i4+(i3<<1)+(i5<<2)+(i0<<3);
				int ic2 = i7+(i1<<1)+(i6<<2)+(i2<<3);
				// verschiebe die bereiche abhaengig von laenge und position
				ic1 = bitoffset_1+l-i-(ic1);
				ic2 = bitoffset_2+l-i+(ic2);
				ch[i*2]   = (char)ic1;
				ch[i*2+1] = (char)ic2;
			}
			result = String.copyValueOf(ch);
		}
		return result;
	}
	
	/**
	* Macht obscure() rueckgaengig: je 2 Zeichen werden zurueckverschoben
	* und ihre bits wieder zu einem Zeichen zusammengesetzt.
	*/
	public static String disclose(String value) {
		String result = null;
		char [] ch = null;
		if (value != null) {
			int l = value.length()/2;
			ch = new char[l];
			for (int i=0; i < l; i++) {
				int ic1 = (int) value.charAt(i*2);
				int ic2 = (int) value.charAt(i*2+1);
				// verschiebe die bereiche wieder zurueck
				ic1 = bitoffset_1+l-i-ic1;
				ic2 = ic2-bitoffset_2-l+i;
									// a b c d e f g h <- bits an position ... (ic1 ... ic2)
				int i0 = (ic1 & 0x08)>>3;// 0 0 0 0 1 0 0 0
				int i1 = (ic2 & 0x02)>>1;// 0 0 0 0 0 0 1 0
				int i2 = (ic2 & 0x08)>>3;// 0 0 0 0 1 0 0 0
				int i3 = (ic1 & 0x02)>>1;// 0 0 0 0 0 0 1 0
				int i4 = ic1 & 0x01;		// 0 0 0 0 0 0 0 1
				int i5 = (ic1 & 0x04)>>2;// 0 0 0 0 0 1 0 0
				int i6 = (ic2 & 0x04)>>2;// 0 0 0 0 0 1 0 0
				int i7 = (ic2 & 0x01);		// 0 0 0 0 0 0 0 1
				ic1 = i0+(i1<<1)+(i2<<2)+(i3<<3)+(i4<<4)+(i5<<5)+(i6<<6)+(i7<<7);
				ch[i] = (char)ic1;
			}
			result = String.copyValueOf(ch);
		}
		return result;
	}

	public static void main(String[] args) {
		
		String val = "1_QM";
		System.out.println("Str:"+val+", "+Obfuscation.obscure(val));
		val = "2_TR";
		System.out.println("Str:"+val+", "+Obfuscation.obscure(val));
		val = "10_TR";
		System.out.println("Str:"+val+", "+Obfuscation.obscure(val));
		val = "04012030_TR";
		System.out.println("Str:"+val+", "+Obfuscation.obscure(val));
		val = "11012010_TR";
		System.out.println("Str:"+val+", "+Obfuscation.obscure(val));
		val = "14012010_TR";
		System.out.println("Str:"+val+", "+Obfuscation.obscure(val));
		val = "24012010_TR";
		System.out.println("Str:"+val+", "+Obfuscation.obscure(val));

	}
	
  
}
