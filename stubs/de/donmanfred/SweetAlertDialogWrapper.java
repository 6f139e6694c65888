// Stand-in for donmanfred's SweetAlertDialog B4A library, written from its callers: an AlertDialog with the title, text and
// buttons set, raising <event>_onConfirm / _onCancel on the buttons (which do not close it; the callers call
// dismissWithAnimation) and <event>_onDismiss when it closes.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import anywheresoftware.b4a.BA;

public class SweetAlertDialogWrapper {
	private static final int NORMAL_TYPE = 0, SUCCESS_TYPE = 2;
	private BA ba;
	private String eventName, title, content, confirmText, cancelText;
	private int type;
	private boolean showCancel;
	private AlertDialog dialog;

	/** Starts a new dialog; the texts and buttons are set with the with... members. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		title = content = cancelText = null;
		confirmText = "OK";
		type = NORMAL_TYPE;
		showCancel = false;
	}

	public int getTypeNormal() { return NORMAL_TYPE; }

	public int getTypeSuccess() { return SUCCESS_TYPE; }

	public void setAlertType(int type) { this.type = type; }

	public SweetAlertDialogWrapper withTitleText(String s) { title = s; return this; }

	public SweetAlertDialogWrapper withContentText(String s) { content = s; return this; }

	public SweetAlertDialogWrapper withConfirmText(String s) { confirmText = s; return this; }

	public SweetAlertDialogWrapper withCancelText(String s) { cancelText = s; return this; }

	public SweetAlertDialogWrapper showCancelButton(boolean show) { showCancel = show; return this; }

	public void show() {
		Context ctx = ba.activity != null ? ba.activity : ba.context;
		AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title).setMessage(content)
				.setPositiveButton(confirmText, null).setCancelable(false);
		if (type == SUCCESS_TYPE)
			b.setIcon(android.R.drawable.checkbox_on_background);
		if (showCancel)
			b.setNegativeButton(cancelText == null ? "Cancel" : cancelText, null);
		dialog = b.create();
		final BA eba = ba;
		final String ev = eventName; // the wrapper may be initialised again for the next dialog before this one closes
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				eba.raiseEvent(SweetAlertDialogWrapper.this, ev + "_ondismiss");
			}
		});
		dialog.show();
		button(DialogInterface.BUTTON_POSITIVE, ev + "_onconfirm");
		if (showCancel)
			button(DialogInterface.BUTTON_NEGATIVE, ev + "_oncancel");
	}

	private void button(int which, final String event) {
		final BA eba = ba;
		dialog.getButton(which).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				eba.raiseEvent(SweetAlertDialogWrapper.this, event);
			}
		});
	}

	public void dismissWithAnimation() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
}
