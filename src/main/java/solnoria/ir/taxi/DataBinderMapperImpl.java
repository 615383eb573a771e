/*
 * Picks the data binding class for each of this app's layouts by extending the androidx
 * DataBinderMapper. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local code from 1 to 35.
 * getDataBinder switches on that code, checks that the root view's tag is exactly the expected
 * "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through the nested InnerLayoutIdLookup map, and
 * convertBrIdToString turns a binding variable id into a name through InnerBrLookup. Every table
 * is filled once in a static initializer and only read after that, so the four lookups share no
 * changing state.
 */
package solnoria.ir.taxi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solnoria.ir.taxi.databinding.ActivityAddFavoriteLocationBindingImpl;
import solnoria.ir.taxi.databinding.ActivityDiscountListBindingImpl;
import solnoria.ir.taxi.databinding.ActivityFavoriteLocationBindingImpl;
import solnoria.ir.taxi.databinding.ActivityGiftBindingImpl;
import solnoria.ir.taxi.databinding.ActivityLoginBindingImpl;
import solnoria.ir.taxi.databinding.ActivityMainBindingImpl;
import solnoria.ir.taxi.databinding.ActivityMainContentBindingImpl;
import solnoria.ir.taxi.databinding.ActivityMainMapBindingImpl;
import solnoria.ir.taxi.databinding.ActivityMainServicesBindingImpl;
import solnoria.ir.taxi.databinding.ActivityMainToolbarBindingImpl;
import solnoria.ir.taxi.databinding.ActivityMoneyBagBindingImpl;
import solnoria.ir.taxi.databinding.ActivityMywebviewBindingImpl;
import solnoria.ir.taxi.databinding.ActivityProfileBindingImpl;
import solnoria.ir.taxi.databinding.ActivityRegisterBindingImpl;
import solnoria.ir.taxi.databinding.ActivitySupportBindingImpl;
import solnoria.ir.taxi.databinding.ActivityTripDetailBindingImpl;
import solnoria.ir.taxi.databinding.ActivityTripsBindingImpl;
import solnoria.ir.taxi.databinding.ActivityVerifyBindingImpl;
import solnoria.ir.taxi.databinding.AdapterCancelReasonBindingImpl;
import solnoria.ir.taxi.databinding.AdapterFavoriteLocationBindingImpl;
import solnoria.ir.taxi.databinding.AdapterSearchBindingImpl;
import solnoria.ir.taxi.databinding.AdapterServicesBindingImpl;
import solnoria.ir.taxi.databinding.AdapterTransactionBindingImpl;
import solnoria.ir.taxi.databinding.AdapterTripBindingImpl;
import solnoria.ir.taxi.databinding.DialogCencelTripBindingImpl;
import solnoria.ir.taxi.databinding.DialogDiscountBindingImpl;
import solnoria.ir.taxi.databinding.DialogLoadingBindingImpl;
import solnoria.ir.taxi.databinding.DialogQuestionBindingImpl;
import solnoria.ir.taxi.databinding.DialogRateBindingImpl;
import solnoria.ir.taxi.databinding.DialogSearchBindingImpl;
import solnoria.ir.taxi.databinding.DialogSettingBindingImpl;
import solnoria.ir.taxi.databinding.DialogTripReqBindingImpl;
import solnoria.ir.taxi.databinding.DialogWarningBindingImpl;
import solnoria.ir.taxi.databinding.NavHeaderMainBindingImpl;
import solnoria.ir.taxi.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three tables that must agree for each layout: the local code, the tag string checked in
 * the switch, and the reverse map in InnerLayoutIdLookup. To add a layout, add a constant, a put
 * in the static block, a switch case and a put in InnerLayoutIdLookup. If the put in the static
 * block is left out, getDataBinder returns null for that layout without any error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 on purpose. SparseIntArray.get returns 0 for a key it does not hold,
     * so 0 is kept to mean "not a layout of this mapper", and the check localizedLayoutId > 0
     * depends on no real code being 0.
     */
    private static final int LAYOUT_ACTIVITYADDFAVORITELOCATION = 1;

    private static final int LAYOUT_ACTIVITYDISCOUNTLIST = 2;

    private static final int LAYOUT_ACTIVITYFAVORITELOCATION = 3;

    private static final int LAYOUT_ACTIVITYGIFT = 4;

    private static final int LAYOUT_ACTIVITYLOGIN = 5;

    private static final int LAYOUT_ACTIVITYMAIN = 6;

    private static final int LAYOUT_ACTIVITYMAINCONTENT = 7;

    private static final int LAYOUT_ACTIVITYMAINMAP = 8;

    private static final int LAYOUT_ACTIVITYMAINSERVICES = 9;

    private static final int LAYOUT_ACTIVITYMAINTOOLBAR = 10;

    private static final int LAYOUT_ACTIVITYMONEYBAG = 11;

    private static final int LAYOUT_ACTIVITYMYWEBVIEW = 12;

    private static final int LAYOUT_ACTIVITYPROFILE = 13;

    private static final int LAYOUT_ACTIVITYREGISTER = 14;

    private static final int LAYOUT_ACTIVITYSUPPORT = 15;

    private static final int LAYOUT_ACTIVITYTRIPDETAIL = 16;

    private static final int LAYOUT_ACTIVITYTRIPS = 17;

    private static final int LAYOUT_ACTIVITYVERIFY = 18;

    /**
     * Codes keep running on from the previous group with no gaps. The switch in getDataBinder has
     * one case for each of the 35 values, so every code the lookup can return reaches a case.
     */
    private static final int LAYOUT_ADAPTERCANCELREASON = 19;

    private static final int LAYOUT_ADAPTERFAVORITELOCATION = 20;

    private static final int LAYOUT_ADAPTERSEARCH = 21;

    private static final int LAYOUT_ADAPTERSERVICES = 22;

    private static final int LAYOUT_ADAPTERTRANSACTION = 23;

    private static final int LAYOUT_ADAPTERTRIP = 24;

    private static final int LAYOUT_DIALOGCENCELTRIP = 25;

    private static final int LAYOUT_DIALOGDISCOUNT = 26;

    private static final int LAYOUT_DIALOGLOADING = 27;

    private static final int LAYOUT_DIALOGQUESTION = 28;

    private static final int LAYOUT_DIALOGRATE = 29;

    private static final int LAYOUT_DIALOGSEARCH = 30;

    private static final int LAYOUT_DIALOGSETTING = 31;

    private static final int LAYOUT_DIALOGTRIPREQ = 32;

    private static final int LAYOUT_DIALOGWARNING = 33;

    private static final int LAYOUT_NAVHEADERMAIN = 34;

    /**
     * This is the highest code, so it matches the 35 entries in each lookup table and the 35 cases
     * in getDataBinder.
     */
    private static final int LAYOUT_TOOLBAR = 35;

    /**
     * Maps an R.layout resource id (the key) to one of the local codes above (the value). The
     * constructor argument 35 is only a starting capacity equal to the number of puts below. The
     * array grows if more entries are added, so it is a size hint and not a limit.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

    static {
        // Each put links one layout resource to its code, one to one. Resource ids are distinct,
        // so no put replaces an earlier one. A duplicate key would quietly keep only the last
        // code.
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_add_favorite_location, LAYOUT_ACTIVITYADDFAVORITELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_discount_list, LAYOUT_ACTIVITYDISCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_favorite_location, LAYOUT_ACTIVITYFAVORITELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_main_content, LAYOUT_ACTIVITYMAINCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_main_map, LAYOUT_ACTIVITYMAINMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_main_services, LAYOUT_ACTIVITYMAINSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_main_toolbar, LAYOUT_ACTIVITYMAINTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_money_bag, LAYOUT_ACTIVITYMONEYBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_mywebview, LAYOUT_ACTIVITYMYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_trips, LAYOUT_ACTIVITYTRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.adapter_cancel_reason, LAYOUT_ADAPTERCANCELREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.adapter_favorite_location, LAYOUT_ADAPTERFAVORITELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.adapter_search, LAYOUT_ADAPTERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.adapter_services, LAYOUT_ADAPTERSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.adapter_transaction, LAYOUT_ADAPTERTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.adapter_trip, LAYOUT_ADAPTERTRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_cencel_trip, LAYOUT_DIALOGCENCELTRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_discount, LAYOUT_DIALOGDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_question, LAYOUT_DIALOGQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_rate, LAYOUT_DIALOGRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_trip_req, LAYOUT_DIALOGTRIPREQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(solnoria.ir.taxi.R.layout.toolbar, LAYOUT_TOOLBAR);
    }

    /**
     * Returns the binding for a single root view, or null when layoutId is not one of the 35
     * layouts here. Trace: R.layout.activity_gift gives code 4 from the lookup, the view's tag
     * must equal "layout/activity_gift_0", and the result is a new ActivityGiftBindingImpl. A
     * known layout whose view has a null tag throws RuntimeException. A tag with any other value
     * throws IllegalArgumentException naming the tag it received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int
            layoutId) {
        // An unknown layoutId gives 0 here, because that is SparseIntArray's default for a missing
        // key. That sends control straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this mapper. A view from
            // a layout that is not in the table therefore gives null even when it has no tag,
            // instead of throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so no case falls through to the
            // next one. There is no default branch, but each positive code from the table has a
            // case, so the final return null is reached only when the code was 0.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDFAVORITELOCATION: {
                    // Calling equals on the string literal rather than on tag means a tag that is
                    // not a String simply fails the test and leads to the exception below, instead
                    // of a ClassCastException. The match is exact, so a tag with the wrong case or
                    // a different suffix is rejected.
                    if ("layout/activity_add_favorite_location_0".equals(tag)) {
                        return new ActivityAddFavoriteLocationBindingImpl(component, view);
                    }
                    // The message includes the actual tag, which shows which layout version or
                    // other view was passed in by mistake.
                    throw new IllegalArgumentException("The tag for activity_add_favorite_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDISCOUNTLIST: {
                    if ("layout/activity_discount_list_0".equals(tag)) {
                        return new ActivityDiscountListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_discount_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFAVORITELOCATION: {
                    if ("layout/activity_favorite_location_0".equals(tag)) {
                        return new ActivityFavoriteLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favorite_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGIFT: {
                    if ("layout/activity_gift_0".equals(tag)) {
                        return new ActivityGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINCONTENT: {
                    if ("layout/activity_main_content_0".equals(tag)) {
                        return new ActivityMainContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINMAP: {
                    if ("layout/activity_main_map_0".equals(tag)) {
                        return new ActivityMainMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINSERVICES: {
                    if ("layout/activity_main_services_0".equals(tag)) {
                        return new ActivityMainServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINTOOLBAR: {
                    if ("layout/activity_main_toolbar_0".equals(tag)) {
                        return new ActivityMainToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMONEYBAG: {
                    if ("layout/activity_money_bag_0".equals(tag)) {
                        return new ActivityMoneyBagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_money_bag is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYWEBVIEW: {
                    if ("layout/activity_mywebview_0".equals(tag)) {
                        return new ActivityMywebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mywebview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUPPORT: {
                    if ("layout/activity_support_0".equals(tag)) {
                        return new ActivitySupportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRIPDETAIL: {
                    if ("layout/activity_trip_detail_0".equals(tag)) {
                        return new ActivityTripDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRIPS: {
                    if ("layout/activity_trips_0".equals(tag)) {
                        return new ActivityTripsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trips is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERIFY: {
                    if ("layout/activity_verify_0".equals(tag)) {
                        return new ActivityVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCANCELREASON: {
                    if ("layout/adapter_cancel_reason_0".equals(tag)) {
                        return new AdapterCancelReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_cancel_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFAVORITELOCATION: {
                    if ("layout/adapter_favorite_location_0".equals(tag)) {
                        return new AdapterFavoriteLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_favorite_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSEARCH: {
                    if ("layout/adapter_search_0".equals(tag)) {
                        return new AdapterSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSERVICES: {
                    if ("layout/adapter_services_0".equals(tag)) {
                        return new AdapterServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERTRANSACTION: {
                    if ("layout/adapter_transaction_0".equals(tag)) {
                        return new AdapterTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_transaction is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERTRIP: {
                    if ("layout/adapter_trip_0".equals(tag)) {
                        return new AdapterTripBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_trip is invalid. Received: " + tag);
                }
                // Tag strings and layout names are spelled here exactly as the resource is named.
                // Each string has to match the InnerLayoutIdLookup key for the same layout
                // character for character.
                case  LAYOUT_DIALOGCENCELTRIP: {
                    if ("layout/dialog_cencel_trip_0".equals(tag)) {
                        return new DialogCencelTripBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cencel_trip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDISCOUNT: {
                    if ("layout/dialog_discount_0".equals(tag)) {
                        return new DialogDiscountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGQUESTION: {
                    if ("layout/dialog_question_0".equals(tag)) {
                        return new DialogQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATE: {
                    if ("layout/dialog_rate_0".equals(tag)) {
                        return new DialogRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSEARCH: {
                    if ("layout/dialog_search_0".equals(tag)) {
                        return new DialogSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSETTING: {
                    if ("layout/dialog_setting_0".equals(tag)) {
                        return new DialogSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRIPREQ: {
                    if ("layout/dialog_trip_req_0".equals(tag)) {
                        return new DialogTripReqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_trip_req is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWARNING: {
                    if ("layout/dialog_warning_0".equals(tag)) {
                        return new DialogWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVHEADERMAIN: {
                    if ("layout/nav_header_main_0".equals(tag)) {
                        return new NavHeaderMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layoutId that is not in INTERNAL_LAYOUT_ID_LOOKUP. That lets the
        // caller try other mappers for the same id.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views. It returns null for a null or empty
     * array. For a known layout it reads the tag of views[0] and throws if that tag is null.
     * Because the switch below has no cases, every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int
            layoutId) {
        // This guard has to come before views[0] is read. Without it an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here has a multi-root case, so even a known layout whose first view is
            // tagged continues past this switch to return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Turns a root view's tag string into its R.layout id, or returns 0 when the tag is null or
     * unknown. For example, "layout/activity_login_0" returns R.layout.activity_login, while
     * "layout/activity_login_1" returns 0 because only the _0 strings are keys.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first call here loads InnerLayoutIdLookup and runs its static block. Until then the
        // map of 35 entries is not built, because Java initializes a nested class on its first
        // use.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null before unboxing avoids a NullPointerException for a missing key. The
        // value 0 doubles as "not found" for the caller.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding variable id, or null when none is stored, because that
     * is SparseArray.get's default. Only id 0 is stored: 0 gives "_all", and any other id, for
     * example 5, gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new one-element list on every call, holding a fresh instance of the library's base
     * adapters mapper. This is the only dependency this mapper declares, and the list's starting
     * capacity of 1 fits that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeping the name table in a nested class means its static block runs only the first time
     * convertBrIdToString touches sKeys.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Reverse of the tag checks in getDataBinder: it maps each exact tag string to its R.layout
     * id. A HashMap built with capacity 35 rounds up to 64 buckets, giving a resize threshold of
     * 64 × 0.75 = 48. The 35 entries therefore fit without a rehash.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

        static {
            // Every key here must equal the string tested in the matching getDataBinder case. If
            // they drift apart, getLayoutId returns 0 for a tag that getDataBinder would accept.
            sKeys.put("layout/activity_add_favorite_location_0", solnoria.ir.taxi.R.layout.activity_add_favorite_location);
            sKeys.put("layout/activity_discount_list_0", solnoria.ir.taxi.R.layout.activity_discount_list);
            sKeys.put("layout/activity_favorite_location_0", solnoria.ir.taxi.R.layout.activity_favorite_location);
            sKeys.put("layout/activity_gift_0", solnoria.ir.taxi.R.layout.activity_gift);
            sKeys.put("layout/activity_login_0", solnoria.ir.taxi.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", solnoria.ir.taxi.R.layout.activity_main);
            sKeys.put("layout/activity_main_content_0", solnoria.ir.taxi.R.layout.activity_main_content);
            sKeys.put("layout/activity_main_map_0", solnoria.ir.taxi.R.layout.activity_main_map);
            sKeys.put("layout/activity_main_services_0", solnoria.ir.taxi.R.layout.activity_main_services);
            sKeys.put("layout/activity_main_toolbar_0", solnoria.ir.taxi.R.layout.activity_main_toolbar);
            sKeys.put("layout/activity_money_bag_0", solnoria.ir.taxi.R.layout.activity_money_bag);
            sKeys.put("layout/activity_mywebview_0", solnoria.ir.taxi.R.layout.activity_mywebview);
            sKeys.put("layout/activity_profile_0", solnoria.ir.taxi.R.layout.activity_profile);
            sKeys.put("layout/activity_register_0", solnoria.ir.taxi.R.layout.activity_register);
            sKeys.put("layout/activity_support_0", solnoria.ir.taxi.R.layout.activity_support);
            sKeys.put("layout/activity_trip_detail_0", solnoria.ir.taxi.R.layout.activity_trip_detail);
            sKeys.put("layout/activity_trips_0", solnoria.ir.taxi.R.layout.activity_trips);
            sKeys.put("layout/activity_verify_0", solnoria.ir.taxi.R.layout.activity_verify);
            sKeys.put("layout/adapter_cancel_reason_0", solnoria.ir.taxi.R.layout.adapter_cancel_reason);
            sKeys.put("layout/adapter_favorite_location_0", solnoria.ir.taxi.R.layout.adapter_favorite_location);
            sKeys.put("layout/adapter_search_0", solnoria.ir.taxi.R.layout.adapter_search);
            sKeys.put("layout/adapter_services_0", solnoria.ir.taxi.R.layout.adapter_services);
            sKeys.put("layout/adapter_transaction_0", solnoria.ir.taxi.R.layout.adapter_transaction);
            sKeys.put("layout/adapter_trip_0", solnoria.ir.taxi.R.layout.adapter_trip);
            sKeys.put("layout/dialog_cencel_trip_0", solnoria.ir.taxi.R.layout.dialog_cencel_trip);
            sKeys.put("layout/dialog_discount_0", solnoria.ir.taxi.R.layout.dialog_discount);
            sKeys.put("layout/dialog_loading_0", solnoria.ir.taxi.R.layout.dialog_loading);
            sKeys.put("layout/dialog_question_0", solnoria.ir.taxi.R.layout.dialog_question);
            sKeys.put("layout/dialog_rate_0", solnoria.ir.taxi.R.layout.dialog_rate);
            sKeys.put("layout/dialog_search_0", solnoria.ir.taxi.R.layout.dialog_search);
            sKeys.put("layout/dialog_setting_0", solnoria.ir.taxi.R.layout.dialog_setting);
            sKeys.put("layout/dialog_trip_req_0", solnoria.ir.taxi.R.layout.dialog_trip_req);
            sKeys.put("layout/dialog_warning_0", solnoria.ir.taxi.R.layout.dialog_warning);
            sKeys.put("layout/nav_header_main_0", solnoria.ir.taxi.R.layout.nav_header_main);
            sKeys.put("layout/toolbar_0", solnoria.ir.taxi.R.layout.toolbar);
        }
    }
}
