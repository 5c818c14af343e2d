package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad request builder: b(id) adds a test device, a() builds. */
public class d_2 {
	private final List<String> testDevices = new ArrayList<String>();

	public d_2 b(String deviceId) {
		testDevices.add(deviceId);
		return this;
	}

	public b_2 a() {
		return new b_2(testDevices);
	}
}
