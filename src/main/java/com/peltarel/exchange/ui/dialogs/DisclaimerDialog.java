/*
 * Shows a modal dialog built from the fragment_disclaimer layout with a single agree button that
 * only dismisses it; the choice is not stored.
 */
package com.peltarel.exchange.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.peltarel.exchange.R;

public class DisclaimerDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The layout goes in by resource id, so the builder inflates it when the dialog is
        // created.
        builder.setView(R.layout.fragment_disclaimer).setPositiveButton(R.string.agree,
                (dialogInterface, i) -> dismiss());
        return builder.create();
    }
}
