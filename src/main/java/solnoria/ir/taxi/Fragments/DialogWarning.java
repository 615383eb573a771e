/*
 * Shows a title, a message and a single submit button in a dialog fragment, and reports a press of
 * that button to a listener. newInstance stores the three strings and the cancel flag in the
 * argument bundle, and onCreate restores them. onCreateView styles the dialog window and inflates
 * the binding, onViewCreated fills the texts and routes the button to onClick, and onStart applies
 * the cancel flag. The listener lives only in a field set through setSubmitMessageListener, so it
 * is not restored when the framework recreates the fragment.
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
import solnoria.ir.taxi.databinding.DialogWarningBinding;

import java.util.Objects;

public class DialogWarning extends DialogFragment implements View.OnClickListener {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_BTN_TITLE = "btn_title";
    private static final String ARG_CANCELABLE = "cancelable";

    private DialogWarningBinding binding;
    /**
     * btn_text is the label of the submit button, read from ARG_BTN_TITLE.
     */
    private String title, message, btn_text;
    /**
     * Falls back to false when no arguments are present, so back and outside touches are then
     * ignored.
     */
    private boolean cancelable;
    /**
     * onClick calls this without a null check, so it has to be set before the user can press the
     * button.
     */
    private DialogWarning.SubmitMessage submitMessageListener;

    public DialogWarning() {
    }

    public static DialogWarning newInstance(String title, String message, String btnTitle, boolean cancelable) {
        DialogWarning fragment = new DialogWarning();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BTN_TITLE, btnTitle);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Call this after newInstance and before the dialog can be pressed. Only the most recent
     * listener is kept.
     */
    public void setSubmitMessageListener(DialogWarning.SubmitMessage submitMessageListener) {
        this.submitMessageListener = submitMessageListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            message = getArguments().getString(ARG_MESSAGE);
            btn_text = getArguments().getString(ARG_BTN_TITLE);
            cancelable = getArguments().getBoolean(ARG_CANCELABLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The flag is applied only when the fragment is hosted as a real dialog.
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
            // Must come before setContentView, because a window feature cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            View v = inflater.inflate(R.layout.dialog_warning, relativeLayout);
            dialog.setContentView(v);

            window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        // onViewCreated reads this field, so it depends on onCreateView having run first.
        binding = DialogWarningBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.txtTitle.setText(title);
        binding.txtMessage.setText(message);
        binding.txtSubmit.setText(btn_text);


        // The fragment itself is the click handler, and onClick tells views apart by their id.
        binding.txtSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The dialog is not dismissed here, so closing it after confirmation is left to the
        // listener.
        if (view.getId() == R.id.txtSubmit) {
            submitMessageListener.onConfirm();
        }
    }

    /**
     * Callback for the submit button. onConfirm carries no data, because the host already knows
     * which dialog it opened.
     */
    public interface SubmitMessage {
        void onConfirm();
    }
}
