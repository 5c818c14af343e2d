package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for an ad request: the test devices it names; a is the emulator's id. */
public class b_2 {
	public static final String a = "B3EEABB8EE11C2BE770B684D95219ECB";
	public final List<String> testDevices;

	b_2(List<String> testDevices) {
		this.testDevices = testDevices;
	}
}
