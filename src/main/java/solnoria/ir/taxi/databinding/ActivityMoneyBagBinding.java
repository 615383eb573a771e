/*
 * Declares typed, final references to the views of the activity_money_bag layout, plus the binding
 * of its included toolbar. Static factories inflate that layout or bind an existing view. The
 * protected constructor takes each view as a positional argument and stores it, and a subclass
 * looks the views up and calls it. Factory overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that call ViewDataBinding.
 */
package solnoria.ir.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.R;

import components.CustomTextView;

public abstract class ActivityMoneyBagBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnEtebar;
    /**
     * The numbered card views run 5, 10, 15, 20, 30 and 40. Each number is paired with a lin, a
     * txt and two CustomTextView fields of the same number.
     */
    @NonNull
    public final CardView cv10;
    @NonNull
    public final CardView cv15;
    @NonNull
    public final CardView cv20;
    @NonNull
    public final CardView cv30;
    @NonNull
    public final CardView cv40;
    @NonNull
    public final CardView cv5;
    /**
     * cvDargahPrice and cvUserPrice are the two CardViews outside the numbered set.
     */
    @NonNull
    public final CardView cvDargahPrice;
    @NonNull
    public final CardView cvUserPrice;
    /**
     * Despite its name this field is a LinearLayout, not a DrawerLayout.
     */
    @NonNull
    public final LinearLayout drawerLayout;
    /**
     * This is the only editable text field in this binding.
     */
    @NonNull
    public final EditText edtEtebar;
    @NonNull
    public final LinearLayout lin10;
    @NonNull
    public final LinearLayout lin15;
    @NonNull
    public final LinearLayout lin20;
    @NonNull
    public final LinearLayout lin30;
    @NonNull
    public final LinearLayout lin40;
    @NonNull
    public final LinearLayout lin5;
    @NonNull
    public final LinearLayout linDargahEtebar;
    @NonNull
    public final LinearLayout linEtebar;
    @NonNull
    public final LinearLayout linHesab;
    @NonNull
    public final LinearLayout linMainEtebar;
    @NonNull
    public final LinearLayout linSide1;
    @NonNull
    public final LinearLayout linSide2;
    @NonNull
    public final LinearLayout linSide3;
    @NonNull
    public final LinearLayout linSide4;
    @NonNull
    public final LinearLayout linearProgresbar;
    @NonNull
    public final LinearLayout linearProgresbar2;
    /**
     * This is the single RecyclerView in the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recy;
    @Nullable
    public final solnoria.ir.taxi.databinding.ToolbarBinding toolbar;
    /**
     * A txt field with only the card's number is a LinearLayout; adding 1 or 2 after the number
     * gives a CustomTextView, e.g. txt15 versus txt151 and txt152.
     */
    @NonNull
    public final LinearLayout txt10;
    @NonNull
    public final CustomTextView txt101;
    @NonNull
    public final CustomTextView txt102;
    @NonNull
    public final LinearLayout txt15;
    @NonNull
    public final CustomTextView txt151;
    @NonNull
    public final CustomTextView txt152;
    @NonNull
    public final LinearLayout txt20;
    @NonNull
    public final CustomTextView txt201;
    @NonNull
    public final CustomTextView txt202;
    @NonNull
    public final LinearLayout txt30;
    @NonNull
    public final CustomTextView txt301;
    @NonNull
    public final CustomTextView txt302;
    @NonNull
    public final LinearLayout txt40;
    @NonNull
    public final CustomTextView txt401;
    @NonNull
    public final CustomTextView txt402;
    @NonNull
    public final LinearLayout txt5;
    @NonNull
    public final CustomTextView txt51;
    @NonNull
    public final CustomTextView txt52;
    /**
     * txtEtebar, txtMessage and txtTitle are the CustomTextViews outside the numbered groups.
     */
    @NonNull
    public final CustomTextView txtEtebar;
    @NonNull
    public final CustomTextView txtMessage;
    @NonNull
    public final CustomTextView txtTitle;
    /**
     * Arguments match the fields by position, so the subclass must pass them in exactly this
     * order. Swapping two arguments of the same type would still compile but would store the wrong
     * view.
     */
    protected ActivityMoneyBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnEtebar
        , CardView cv10
        , CardView cv15
        , CardView cv20
        , CardView cv30
        , CardView cv40
        , CardView cv5
        , CardView cvDargahPrice
        , CardView cvUserPrice
        , LinearLayout drawerLayout
        , EditText edtEtebar
        , LinearLayout lin10
        , LinearLayout lin15
        , LinearLayout lin20
        , LinearLayout lin30
        , LinearLayout lin40
        , LinearLayout lin5
        , LinearLayout linDargahEtebar
        , LinearLayout linEtebar
        , LinearLayout linHesab
        , LinearLayout linMainEtebar
        , LinearLayout linSide1
        , LinearLayout linSide2
        , LinearLayout linSide3
        , LinearLayout linSide4
        , LinearLayout linearProgresbar
        , LinearLayout linearProgresbar2
        , androidx.recyclerview.widget.RecyclerView recy
        , solnoria.ir.taxi.databinding.ToolbarBinding toolbar
        , LinearLayout txt10
        , CustomTextView txt101
        , CustomTextView txt102
        , LinearLayout txt15
        , CustomTextView txt151
        , CustomTextView txt152
        , LinearLayout txt20
        , CustomTextView txt201
        , CustomTextView txt202
        , LinearLayout txt30
        , CustomTextView txt301
        , CustomTextView txt302
        , LinearLayout txt40
        , CustomTextView txt401
        , CustomTextView txt402
        , LinearLayout txt5
        , CustomTextView txt51
        , CustomTextView txt52
        , CustomTextView txtEtebar
        , CustomTextView txtMessage
        , CustomTextView txtTitle
    ) {
        // Passes the root and the observable field count to ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEtebar = btnEtebar;
        this.cv10 = cv10;
        this.cv15 = cv15;
        this.cv20 = cv20;
        this.cv30 = cv30;
        this.cv40 = cv40;
        this.cv5 = cv5;
        this.cvDargahPrice = cvDargahPrice;
        this.cvUserPrice = cvUserPrice;
        this.drawerLayout = drawerLayout;
        this.edtEtebar = edtEtebar;
        this.lin10 = lin10;
        this.lin15 = lin15;
        this.lin20 = lin20;
        this.lin30 = lin30;
        this.lin40 = lin40;
        this.lin5 = lin5;
        this.linDargahEtebar = linDargahEtebar;
        this.linEtebar = linEtebar;
        this.linHesab = linHesab;
        this.linMainEtebar = linMainEtebar;
        this.linSide1 = linSide1;
        this.linSide2 = linSide2;
        this.linSide3 = linSide3;
        this.linSide4 = linSide4;
        this.linearProgresbar = linearProgresbar;
        this.linearProgresbar2 = linearProgresbar2;
        this.recy = recy;
        this.toolbar = toolbar;
        this.txt10 = txt10;
        this.txt101 = txt101;
        this.txt102 = txt102;
        this.txt15 = txt15;
        this.txt151 = txt151;
        this.txt152 = txt152;
        this.txt20 = txt20;
        this.txt201 = txt201;
        this.txt202 = txt202;
        this.txt30 = txt30;
        this.txt301 = txt301;
        this.txt302 = txt302;
        this.txt40 = txt40;
        this.txt401 = txt401;
        this.txt402 = txt402;
        this.txt5 = txt5;
        this.txt51 = txt51;
        this.txt52 = txt52;
        this.txtEtebar = txtEtebar;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }
    /**
     * root supplies layout params, and it becomes the parent of the inflated tree only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMoneyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_money_bag and returns the binding created for
        // it.
        return ViewDataBinding.<ActivityMoneyBagBinding>inflateInternal(inflater, R.layout.activity_money_bag, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoneyBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached tree that the caller must add to a hierarchy.
        return ViewDataBinding.<ActivityMoneyBagBinding>inflateInternal(inflater, R.layout.activity_money_bag, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_money_bag layout.
     */
    public static ActivityMoneyBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMoneyBagBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityMoneyBagBinding)bind(component, view, R.layout.activity_money_bag);
    }
}
