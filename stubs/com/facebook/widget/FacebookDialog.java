package com.facebook.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's share dialog (the Facebook app and servers are not used here).
 * present() hands a link share to the Facebook app for a result; handleActivityResult passes
 * that result to a Callback: completed when the share went through, else an error.
 */
public class FacebookDialog {
	public static final int REQUEST_CODE = 0xface;

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public static class PendingCall {
		public final int requestCode;

		PendingCall(int requestCode) {
			this.requestCode = requestCode;
		}
	}

	public static class ShareDialogBuilder {
		private final Activity activity;
		private String link;

		public ShareDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public ShareDialogBuilder setLink(String link) {
			this.link = link;
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog(activity, link);
		}
	}

	private final Activity activity;
	private final String link;

	FacebookDialog(Activity activity, String link) {
		this.activity = activity;
		this.link = link;
	}

	public PendingCall present() {
		activity.startActivityForResult(new Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana")
				.setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), REQUEST_CODE);
		return new PendingCall(REQUEST_CODE);
	}

	/** False when the result is not this call's. */
	public static boolean handleActivityResult(PendingCall pendingCall, int requestCode, int resultCode,
			Intent data, Callback callback) {
		if (pendingCall == null || requestCode != pendingCall.requestCode) {
			return false;
		}
		Bundle extras = data == null ? null : data.getExtras();
		if (resultCode == Activity.RESULT_OK) {
			callback.onComplete(pendingCall, extras);
		} else {
			callback.onError(pendingCall, new Exception("Share not completed"), extras);
		}
		return true;
	}
}
