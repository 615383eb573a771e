/*
 * Holds the rider main screen's state and sends its server requests as asynchronous Retrofit
 * calls. The state covers the auth token and user id, the selected service, the current trip id,
 * up to five coordinate pairs, address strings and trip options. Each call method copies the
 * relevant fields, plus its own arguments, into a request model and sends it with userToken
 * through one shared ReverseService. The result goes to a DelegateResponse: onSuccessful for an
 * HTTP reply and onError for a transport failure. Callers must set the fields a request reads
 * before calling it, because the values are read at call time.
 */
package solnoria.ir.taxi.activity.main;

import android.location.Location;

import androidx.lifecycle.ViewModel;

import solnoria.ir.taxi.library.network.RetrofitClientInstance;
import solnoria.ir.taxi.library.network.ReverseService;
import solnoria.ir.taxi.list.CancelTripModel;
import solnoria.ir.taxi.list.CancelTripRequestModel;
import solnoria.ir.taxi.list.DelegateResponse;
import solnoria.ir.taxi.list.FavoriteLocationModel;
import solnoria.ir.taxi.list.FavoriteLocationRequestModel;
import solnoria.ir.taxi.list.GetAddressModel;
import solnoria.ir.taxi.list.GetAddressRequestModel;
import solnoria.ir.taxi.list.ListNotification;
import solnoria.ir.taxi.list.MainInfoModel;
import solnoria.ir.taxi.list.MainInfoRequestModel;
import solnoria.ir.taxi.list.RequestServiceModel;
import solnoria.ir.taxi.list.RequestServiceRequestModel;
import solnoria.ir.taxi.list.ServiceReqModel;
import solnoria.ir.taxi.list.TripDriverInfoModel;
import solnoria.ir.taxi.list.TripDriverInfoRequestModel;
import solnoria.ir.taxi.list.TripInfoRequestModel;
import solnoria.ir.taxi.list.TripInfoResponseModel;
import solnoria.ir.taxi.list.TripRateModel;
import solnoria.ir.taxi.list.TripRateRequestModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MainViewModel extends ViewModel {

    /**
     * Both start empty and are sent as they are if never assigned. userToken is the first argument
     * of every service call below. userId goes into every request body except getAddress's, and
     * getNotification sends no body.
     */
    public String userToken = "", userId = "";

    /* ------------------------------------------Location------------------------------------- */
    // User location
    Location userLocation;

    // Main activity destination marker list
    ArrayList<Marker> markers = new ArrayList<>();
    /* ------------------------------------------Service------------------------------------- */
    // Service id specify
    String serviceId = "0";
    // Selected service title
    String serviceTitle = "";
    // Selected service Image
    String serviceImage = "";

    /* ------------------------------------------Trip Info------------------------------------- */
    // Trip ID
    String tripId = "0";
    // Trip step
    String TripStep = "0";
    // Trip driver id
    String driverId = "0";
    // Trip driver mobile
    String driverMobile = "0";

    // user Current Location LatLng
    double FirstLat = 0.0, FirstLng = 0.0;
    // first destination LatLng
    double SecondLat = 0.0, SecondLng = 0.0;
    // second destination LatLng
    double thirdLat = 0.0, thirdLng = 0.0;
    // third destination LatLng
    double forthLat = 0.0, forthLng = 0.0;
    // forth destination LatLng
    double fifthLat = 0.0, fifthLng = 0.0;

    // set 1 for trip back
    String tripBack = "0";

    // trip stop time
    String stopTime = "0";

    // selected discount of service
    String discountCode = "0";

    // used for address pinpoint remote server
    String AddressOrigin = "0", AddressDestination1 = "0", AddressDestination2 = "0", AddressDestination3 = "0", AddressDestination4 = "0";

    // cash in destinations
    String cashInDestination = "0";

    // number of movers
    String workerCount = "0";

    // set of packs for moving
    String pack = "0";

    // trip info for other person
    String tripReqName = "0";
    /**
     * tripReqName and these three fields are sent together by tripInfo, requestService and
     * tripDriverInfo, and keep the "0" default unless set.
     */
    String tripReqMobile = "0";
    String tripReqAddress = "0";
    String tripReqDescription = "0";

    // is trip Info Requested?
    String dialogTripReqOpen = "0";

    // set trip info (optional)
    String setTripReq = "0";

    // 'myself' or 'other' service
    String serviceSelectMySelfOrOther = "0";

    // other person info
    String passengerMobile = "0";
    /**
     * passengerName and passengerMobile go into tripInfo and requestService together with
     * serviceSelectMySelfOrOther, but tripDriverInfo does not send them.
     */
    String passengerName = "0";

    // destination of other services without destinations
    String destinationCount = "0";

    // Main Activity map theme
    int mapStyle = 0;

    // showing traffic on main activity map?
    boolean traffic = false;
    // user can rate after trip
    boolean dialogRateShow = true, voice = true;
    // options used for temp click on menu items, is clicked?
    boolean[] options = {false, false, false, false, false, false, false, false};

    // for cash in require
    String cashInDest = "0";
    boolean server_get_address = true;
    int time = 0;

    // is clicked back again to exit?
    boolean doubleBackToExitPressedOnce = false;

    // user token is invalid?
    boolean unAuthentication = false;

    // trip cancel reasons
    JSONArray cancelReason;
    // setting rate bar info
    JSONObject settingRateInfo;

    // initialize service request model
    ServiceReqModel serviceReq = null;


    /* ------------------------------------------Retrofit------------------------------------- */
    // initializing retrofit interface
    private final ReverseService getDataService = RetrofitClientInstance.getRetrofitInstance().create(ReverseService.class);

    /**
     * Reverse-geocodes one point: its latitude and longitude, the caller's type and the current
     * serviceId are sent. The reply body is passed on unchecked, so a non-2xx reply reaches
     * onSuccessful with the null body Retrofit gives in that case, and the delegate must handle
     * null.
     */
    void getAddress(LatLng latLng, String type, DelegateResponse<GetAddressModel> delegateResponse) {
        GetAddressRequestModel getAddress = new GetAddressRequestModel(latLng.getLatitude(), latLng.getLongitude(), type, this.serviceId);
        Call<GetAddressModel> getCall = getDataService.getAddress(this.userToken, getAddress);
        // enqueue returns at once and the callback fires later, so this method returns before any
        // address is known.
        getCall.enqueue(new Callback<GetAddressModel>() {
            @Override
            public void onResponse(Call<GetAddressModel> call, Response<GetAddressModel> response) {
                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<GetAddressModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Asks for the main-screen data for userId. Unlike the other calls, it maps the reply into
     * three outcomes: a 401 becomes a synthetic body, a non-null body is tagged 200, and anything
     * else becomes an error.
     */
    public void mainInfo(DelegateResponse<MainInfoModel> delegateResponse) {
        MainInfoRequestModel MainInfo = new MainInfoRequestModel(this.userId);
        Call<MainInfoModel> getCall = getDataService.mainInfo(this.userToken, MainInfo);
        getCall.enqueue(new Callback<MainInfoModel>() {
            @Override
            public void onResponse(Call<MainInfoModel> call, Response<MainInfoModel> response) {

                // user token is invalid
                if (response.code() == 401) {
                    // An expired or invalid token yields a fresh, otherwise empty MainInfoModel
                    // with statusCode 401, so the delegate learns of the auth failure through
                    // onSuccessful. It must check statusCode before reading other fields.
                    MainInfoModel body = new MainInfoModel();
                    body.statusCode = 401;
                    delegateResponse.onSuccessful(body);
                } else if (response.body() != null) {
                    // Any other non-null body is marked 200. Other error codes have a null body
                    // and reach onError.
                    response.body().statusCode = 200;
                    // statusCode is overwritten on the parsed body itself, so for example a 200 or
                    // 201 reply reaches the delegate with statusCode 200 whatever the server put
                    // there.
                    delegateResponse.onSuccessful(response.body());
                } else {
                    // HttpException keeps the Response, so the delegate can still read the status
                    // code and error body from the Throwable.
                    delegateResponse.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<MainInfoModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Rates the trip held in tripId, so tripId must still hold the finished trip's id when this is
     * called. rate, rateText and badRate are forwarded unchanged as strings.
     */
    void tripRate(String rate, String rateText, String badRate, DelegateResponse<TripRateModel> delegateResponse) {
        TripRateRequestModel TripRate = new TripRateRequestModel(this.userId, this.tripId, rate, rateText, badRate);
        Call<TripRateModel> getCall = getDataService.tripRate(this.userToken, TripRate);
        getCall.enqueue(new Callback<TripRateModel>() {
            @Override
            public void onResponse(Call<TripRateModel> call, Response<TripRateModel> response) {

                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<TripRateModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Cancels the trip in tripId with the given cause text. As with the other simple calls, a
     * non-2xx reply reaches onSuccessful with a null body.
     */
    void cancelTrip(String cause, DelegateResponse<CancelTripModel> delegateResponse) {
        CancelTripRequestModel CancelTrip = new CancelTripRequestModel(this.userId, this.tripId, cause);
        Call<CancelTripModel> getCall = getDataService.cancelTrip(this.userToken, CancelTrip);
        getCall.enqueue(new Callback<CancelTripModel>() {
            @Override
            public void onResponse(Call<CancelTripModel> call, Response<CancelTripModel> response) {

                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<CancelTripModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Asks for trip pricing or info for the currently selected service. Only typeOfBill comes from
     * the caller; everything else is read from the fields. Coordinate pairs never assigned stay at
     * 0.0 and are sent as zeros, so a one-destination trip still sends values for all five pairs.
     */
    void tripInfo(String typeOfBill, DelegateResponse<TripInfoResponseModel> delegateResponse) {
        TripInfoRequestModel TripInfo = new TripInfoRequestModel(this.userId, this.serviceId, typeOfBill, this.discountCode, this.stopTime,
                this.tripBack, this.FirstLat, this.FirstLng, this.SecondLat, this.SecondLng, this.thirdLat, this.thirdLng, this.forthLat, this.forthLng,
                this.fifthLat, this.fifthLng, this.cashInDestination, this.workerCount, this.pack, this.tripReqName, this.tripReqMobile, this.tripReqAddress,
                this.tripReqDescription, this.passengerName, this.passengerMobile, this.serviceSelectMySelfOrOther);
        Call<TripInfoResponseModel> getCall = getDataService.tripInfo(this.userToken, TripInfo);
        getCall.enqueue(new Callback<TripInfoResponseModel>() {
            @Override
            public void onResponse(Call<TripInfoResponseModel> call, Response<TripInfoResponseModel> response) {

                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<TripInfoResponseModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Submits the actual service request from the same field set as tripInfo, plus
     * destinationCount and the five address strings. Any unset string field is sent as its "0"
     * default, so the fields must be filled first, for example AddressOrigin before
     * AddressDestination1 is meaningful.
     */
    void requestService(DelegateResponse<RequestServiceModel> delegateResponse) {
        RequestServiceRequestModel RequestService = new RequestServiceRequestModel(this.userId, this.serviceId, this.destinationCount, this.FirstLat,
                this.FirstLng, this.SecondLat, this.SecondLng, this.thirdLat, this.thirdLng, this.forthLat, this.forthLng, this.fifthLat, this.fifthLng,
                this.tripBack, this.stopTime, this.AddressOrigin, this.AddressDestination1, this.AddressDestination2, this.AddressDestination3,
                this.AddressDestination4, this.discountCode, this.cashInDestination, this.workerCount, this.pack, this.tripReqName, this.tripReqMobile, this.tripReqAddress,
                this.tripReqDescription, this.serviceSelectMySelfOrOther, this.passengerMobile, this.passengerName);
        Call<RequestServiceModel> getCall = getDataService.requestService(this.userToken, RequestService);
        getCall.enqueue(new Callback<RequestServiceModel>() {
            @Override
            public void onResponse(Call<RequestServiceModel> call, Response<RequestServiceModel> response) {

                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<RequestServiceModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Fetches saved favorite locations, with only userId in the body.
     */
    void favoriteLocation(DelegateResponse<FavoriteLocationModel> delegateResponse) {
        FavoriteLocationRequestModel FavoriteLocation = new FavoriteLocationRequestModel(this.userId);
        Call<FavoriteLocationModel> getCall = getDataService.favoriteLocation(this.userToken, FavoriteLocation);
        getCall.enqueue(new Callback<FavoriteLocationModel>() {
            @Override
            public void onResponse(Call<FavoriteLocationModel> call, Response<FavoriteLocationModel> response) {

                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<FavoriteLocationModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Unlike tripInfo, this identifies the trip by tripId and sends no coordinates, service or
     * discount. It carries the trip options and the tripReq fields along with the caller's
     * typeOfBill.
     */
    void tripDriverInfo(String typeOfBill, DelegateResponse<TripDriverInfoModel> delegateResponse) {
        TripDriverInfoRequestModel TripDriverInfo = new TripDriverInfoRequestModel(this.userId, this.tripId, this.stopTime,
                this.tripBack, this.cashInDestination, this.workerCount, this.pack, this.tripReqName, this.tripReqMobile, this.tripReqAddress,
                this.tripReqDescription, typeOfBill);
        Call<TripDriverInfoModel> getCall = getDataService.tripDriverInfo(this.userToken, TripDriverInfo);
        getCall.enqueue(new Callback<TripDriverInfoModel>() {
            @Override
            public void onResponse(Call<TripDriverInfoModel> call, Response<TripDriverInfoModel> response) {

                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<TripDriverInfoModel> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

    /**
     * Sends only the token, with no request body. The notification list arrives through
     * onSuccessful, null if the reply was not successful.
     */
    void getNotification(DelegateResponse<ListNotification> delegateResponse) {
        Call<ListNotification> getCall = getDataService.getNotification(this.userToken);
        getCall.enqueue(new Callback<ListNotification>() {
            @Override
            public void onResponse(Call<ListNotification> call, Response<ListNotification> response) {

                delegateResponse.onSuccessful(response.body());
            }

            @Override
            public void onFailure(Call<ListNotification> call, Throwable t) {
                delegateResponse.onError(t);
            }
        });
    }

}
