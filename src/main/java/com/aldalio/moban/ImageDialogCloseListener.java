/*
 * Dismisses the dialog it was built with whenever the view it listens to is clicked.
 */
package com.aldalio.moban;

import android.app.Dialog;
import android.view.View;

final class ImageDialogCloseListener implements View.OnClickListener {
    final Dialog dialog;

    ImageDialogCloseListener(Dialog dialog) {
	this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
	this.dialog.dismiss();
    }
}
