/*
 * Base for bottom-sheet dialogs that scans the created layout for any EditText and, if one exists,
 * lets the window resize for the soft keyboard and fully expands the sheet. On start it can hide
 * the keyboard from the activity's focused view, and on destroy it empties the root view first.
 */
package solnoria.ir.taxi.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Subclasses may override this to false to keep the keyboard state when the dialog starts.
     */
    open var hideKeyboardOnStart: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (containsEditText(view)) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Depth-first search: a leaf EditText returns true at once, while a match inside a nested
     * group only sets found, so the remaining siblings are still visited.
     */
    private fun containsEditText(view: View): Boolean {
        var found = false
        if (view is ViewGroup) {
            for (child in view.children) {
                //Recursive call if it's a view group
                if (child is ViewGroup) {
                    if (containsEditText(child)) found =
                        true //If at least one EditText was found in any child, returns true...
                } else { //If it's not a view group, we check if it is, in fact, an EditText.
                    if (child is EditText) return true
                }
            }
        }
        return found
    }


    override fun onStart() {
        if (hideKeyboardOnStart)
            hideKeyboard()
        super.onStart()
    }

    override fun onDestroyView() {
        // requireView throws when no view exists; that exception is caught and printed.
        try {
            (requireView() as? ViewGroup)?.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroyView()
    }

    fun hideKeyboard() {
        // With no focused view in the activity, nothing is hidden.
        val v = requireActivity().currentFocus
        if (v != null) {
            hideKeyBoard(v)
        }
    }

    fun hideKeyBoard(view: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
