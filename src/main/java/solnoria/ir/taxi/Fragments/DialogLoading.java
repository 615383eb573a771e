/*
 * Shows a loading layout with a title chosen by the caller, as a dialog fragment. newInstance puts
 * the title and the cancel flag into the argument bundle, and onCreate reads them back into
 * fields. onCreateView styles the dialog window and inflates the binding, and onViewCreated writes
 * the title into that binding. onStart applies the cancel flag once the dialog exists. The values
 * travel through the bundle rather than a constructor, so the framework can recreate the fragment
 * with the same values.
 */
package solnoria.ir.taxi.Fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import solnoria.ir.taxi.R;
import solnoria.ir.taxi.databinding.DialogLoadingBinding;

import java.util.Objects;

public class DialogLoading extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreate. Renaming one side alone leaves the matching
     * field at its default.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_CANCELABLE = "cancelable";

    private DialogLoadingBinding binding;
    private String title;
    /**
     * Stays false when no arguments were set, because Bundle.getBoolean also falls back to false.
     * A fragment built with the bare constructor therefore cannot be cancelled with back or by a
     * touch outside.
     */
    private boolean cancelable;

    /**
     * The fragment framework needs this empty public constructor to recreate the fragment; callers
     * should use newInstance so the arguments are set.
     */
    public DialogLoading() {
    }

    public static DialogLoading newInstance(String title, boolean cancelable) {
        DialogLoading fragment = new DialogLoading();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            cancelable = getArguments().getBoolean(ARG_CANCELABLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is used as a plain embedded view, so the flag is
        // only applied when a dialog exists.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Remove app name in bar
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A window feature must be requested before content is set, which is why this comes
            // before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            // A transparent window background lets only the inflated layout's own background show,
            // not the default dialog frame.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            View v = inflater.inflate(R.layout.dialog_loading, relativeLayout);
            dialog.setContentView(v);
            // Width fills the screen and height wraps the content. This is set after
            // setContentView so it applies to the final window.
            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        // This binding's root is the view handed back to the fragment, and onViewCreated sets the
        // title on this same binding.
        binding = DialogLoadingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // title is null when no arguments were given, and TextView shows null as empty text.
        binding.txtTitle.setText(title);
    }

}
