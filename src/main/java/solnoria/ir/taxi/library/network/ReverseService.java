/*
 * Retrofit endpoint declarations for the taxi backend; Retrofit builds the implementation, and
 * each method returns a Call that does nothing until it is executed or enqueued. Every endpoint
 * sends the session token as the token query parameter. All endpoints except getNotification are
 * POSTs whose request model is serialized as the body and answered with the matching response
 * model. Paths are relative and resolve against the base URL of the Retrofit instance.
 */
package solnoria.ir.taxi.library.network;

import solnoria.ir.taxi.list.CancelTripModel;
import solnoria.ir.taxi.list.CancelTripRequestModel;
import solnoria.ir.taxi.list.FavoriteLocationModel;
import solnoria.ir.taxi.list.FavoriteLocationRequestModel;
import solnoria.ir.taxi.list.GetAddressModel;
import solnoria.ir.taxi.list.GetAddressRequestModel;
import solnoria.ir.taxi.list.ListNotification;
import solnoria.ir.taxi.list.MainInfoModel;
import solnoria.ir.taxi.list.MainInfoRequestModel;
import solnoria.ir.taxi.list.RequestServiceModel;
import solnoria.ir.taxi.list.RequestServiceRequestModel;
import solnoria.ir.taxi.list.TripDriverInfoModel;
import solnoria.ir.taxi.list.TripDriverInfoRequestModel;
import solnoria.ir.taxi.list.TripInfoRequestModel;
import solnoria.ir.taxi.list.TripInfoResponseModel;
import solnoria.ir.taxi.list.TripRateModel;
import solnoria.ir.taxi.list.TripRateRequestModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReverseService {

    @POST("api/v1/mainInfo")
    Call<MainInfoModel> mainInfo(@Query("token") String token, @Body MainInfoRequestModel mainInfoRequestModel);


    @POST("api/v1/tripInfo")
    Call<TripInfoResponseModel> tripInfo(@Query("token") String token, @Body TripInfoRequestModel tripInfoRequestModel);

    /**
     * The only GET, so it sends no body, just the token.
     */
    @GET("api/v1/notify/user")
    Call<ListNotification> getNotification(@Query("token") String token);

    @POST("api/v1/tripDriverInfo")
    Call<TripDriverInfoModel> tripDriverInfo(@Query("token") String token, @Body TripDriverInfoRequestModel tripDriverInfoRequestModel);

    /**
     * The body names the user, the trip to cancel and the reason text.
     */
    @POST("api/v1/cancelTrip")
    Call<CancelTripModel> cancelTrip(@Query("token") String token, @Body CancelTripRequestModel cancelTripRequestModel);

    @POST("api/v1/favoriteLocation")
    Call<FavoriteLocationModel> favoriteLocation(@Query("token") String token, @Body FavoriteLocationRequestModel favoriteLocationRequestModel);

    /**
     * Sends a point with the findDrivers and serviceKind strings; the reply holds the address text
     * and a drivers list.
     */
    @POST("api/v1/getAddress")
    Call<GetAddressModel> getAddress(@Query("token") String token, @Body GetAddressRequestModel requestModel);

    /**
     * The reply carries a status and the tripId of the created trip.
     */
    @POST("api/v1/requestService")
    Call<RequestServiceModel> requestService(@Query("token") String token, @Body RequestServiceRequestModel service);

    @POST("api/v1/tripRate")
    Call<TripRateModel> tripRate(@Query("token") String token, @Body TripRateRequestModel service);

}
