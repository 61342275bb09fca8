/*
 * Declares the Retrofit service the app uses to reach its backend. Each method maps one HTTP
 * endpoint, relative to the client's base URL, to a Call typed with the model its reply is parsed
 * into. A Call does nothing until the caller runs execute or enqueue, and each Call can run only
 * once. Read endpoints cover banners, notifications, settings, games, matches, lotteries and
 * results. Write endpoints register and log in users, store transactions, match and lottery joins
 * and withdrawals, and drive payment orders. @Field methods send url-encoded form pairs, while
 * @Body methods send objects through the client's converter.
 */
package app.pubg.tourna.network.API;

import app.pubg.tourna.network.model.ApiResponse;
import app.pubg.tourna.network.model.AppModel;
import app.pubg.tourna.network.model.BannerModel;
import app.pubg.tourna.network.model.ChangePasswordRequest;
import app.pubg.tourna.network.model.CheckEmailResponse;
import app.pubg.tourna.network.model.CheckJoinedResponse;
import app.pubg.tourna.network.model.ForgetPasswordRequest;
import app.pubg.tourna.network.model.ForgetPasswordResponse;
import app.pubg.tourna.network.model.GameModel;
import app.pubg.tourna.network.model.JoinedMatchResponse;
import app.pubg.tourna.network.model.Joined_Match_Model;
import app.pubg.tourna.network.model.LoginResponse;
import app.pubg.tourna.network.model.LotteryJoinedResponse;
import app.pubg.tourna.network.model.LotteryModel;
import app.pubg.tourna.network.model.MatchResponse;
import app.pubg.tourna.network.model.MatchRulesResponse;
import app.pubg.tourna.network.model.NotificationModel;
import app.pubg.tourna.network.model.OtpVerifyRequest;
import app.pubg.tourna.network.model.OtpVerifyResponse;
import app.pubg.tourna.network.model.PaymentModel;
import app.pubg.tourna.network.model.ResultResponse;
import app.pubg.tourna.network.model.SliderModel;
import app.pubg.tourna.network.model.TransactionModel;
import app.pubg.tourna.network.model.TransactionResponse;
import app.pubg.tourna.network.model.User;
import app.pubg.tourna.network.model.UserResponse;
import app.pubg.tourna.network.model.VideoModel;
import app.pubg.tourna.network.model.Winner_Model;
import app.pubg.tourna.network.model.WithdrawModel;
import app.pubg.tourna.network.model.ZapOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyApi {
    @GET("banner")
    Call<List<BannerModel>> fetchBanner();

    @GET("notification")
    Call<ArrayList<NotificationModel>> fetchNotification();
    @GET("latest-notification")
    Call<NotificationModel> fetchLatestNotification();

    @GET("videos")
    Call<ArrayList<VideoModel>> fetchVideos();

    @GET("app-setting")
    Call<ArrayList<AppModel>> fetchAppSetting();

    @GET("payment-setting")
    Call<ArrayList<PaymentModel>> fetchPaymentSetting();
    /**
     * Returns the raw ResponseBody unparsed, so the caller must read and close it and decide how
     * to interpret its content.
     */
    @GET("payment-gateway-settings")
    Call<ResponseBody> fetchGatewaySettings();

    @GET("games")
    Call<ArrayList<GameModel>> fetchGameSetting();

    @GET("sliders")
    Call<List<SliderModel>> fetchSlider();

    /**
     * Hits the same match endpoint as getMatchDataById and sends only the gamename query
     * parameter, for example match?gamename=X.
     */
    @GET("match")
    Call<MatchResponse> getMatchDataByGameName(@Query("gamename") String gamename);
    @GET("match")
    Call<MatchResponse> getMatchDataById(@Query("matchid") Long matchId);

    /**
     * The id fills the path segment, so 42 gives match/joineduser/42.
     */
    @GET("match/joineduser/{matchid}")
    Call<ArrayList<Joined_Match_Model>> fetchMatchJoinedUsers(@Path("matchid") long matchid);

    @GET("lottery")
    Call<ArrayList<LotteryModel>> fetchLottery();

    @GET("lottery/joineduser/{lotteryid}")
    Call<LotteryJoinedResponse> fetchLotteryJoined(@Path("lotteryid") long lotteryid);

    /**
     * This overload asks about a match and sends userId and matchid as query parameters, for
     * example match/joinuser/checkjoined?userId=7&matchid=42.
     */
    @GET("match/joinuser/checkjoined")
    Call<CheckJoinedResponse> checkIfUserJoined(
            @Query("userId") long userId,
            @Query("matchid") long matchId
    );

    /**
     * This overload has the same name but targets a lottery endpoint and is told apart only by its
     * argument type. The map is serialized as the request body, so the caller chooses its keys.
     */
    @POST("lottery/joineduser/checkjoined")
    Call<CheckJoinedResponse> checkIfUserJoined(
            @Body HashMap<String, Object> body
    );

    @GET("results")
    Call<ResultResponse> fetchResultMatchData(@Query("gamename") String gamename);
    @GET("results/joineduser/{matchid}")
    Call<ArrayList<Winner_Model>> fetchResultMatchUserData(@Path("matchid") long matchid);

    @GET("matchrules/{gamename}")
    Call<MatchRulesResponse> fetchMatchRules(@Path("gamename") String gamename);

    @FormUrlEncoded
    @POST("users/store")
    Call<User> registerUser(
            @Field("username") String username,
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("phoneno") String phoneno,
            @Field("profile") String profile,
            @Field("depoBalance") long depoBalance,
            @Field("winBalance") long winBalance,
            @Field("bonusBalance") long bonusBalance,
            @Field("referred") String referred,
            @Field("joinedDate") String joinedDate,
            @Field("loginVia") String loginVia,
            @Field("status") String status,
            @Field("totalKills") long totalKills,
            @Field("matchPlayed") long matchPlayed,
            @Field("referCode") String referCode,
            @Field("totalEarning") long totalEarning
    );

    @GET("check-email")
    Call<CheckEmailResponse> checkEmailExists(@Query("email") String email);

    /**
     * Because the method is form-encoded, the credentials travel in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("users/login")
    Call<LoginResponse> loginUser(
            @Field("email") String email,
            @Field("password") String password
    );

    @GET("user/profile/{userId}")
    Call<ApiResponse> fetchProfileData(@Path("userId") long userId);

    @GET("users/transaction/{userId}")
    Call<TransactionResponse> fetchUserTransaction(@Path("userId") long userId);

    /**
     * Identifies the user by userId, unlike addTransaction below, which sends phoneno instead.
     * Both parse the reply as a TransactionModel.
     */
    @FormUrlEncoded
    @POST("users/transaction/store")
    Call<TransactionModel> storeUserTransaction(
            @Field("userId") String userId,
            @Field("type") String type ,
            @Field("email") String email,
            @Field("amount") String amount,
            @Field("date") String date ,
            @Field("time") String time,
            @Field("transactionId") String transactionId,
            @Field("method") String method,
            @Field("status") String status
    );
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL. Every other path here is relative.
     */
    @FormUrlEncoded
    @POST("/transaction/store")
    Call<TransactionModel> addTransaction(
            @Field("phoneno") String phoneno,
            @Field("type") String type ,
            @Field("email") String email,
            @Field("amount") String amount,
            @Field("date") String date ,
            @Field("time") String time,
            @Field("transactionId") String transactionId,
            @Field("method") String method,
            @Field("status") String status
    );

    /**
     * slot_no is the only int field. The long ids go as decimal text, and every other value is
     * sent as the string the caller passes.
     */
    @FormUrlEncoded
    @POST("match/users/store")
    Call<JoinedMatchResponse> storeMatchJoinedUser(
            @Field("matchid") long matchId,
            @Field("email") String email,
            @Field("username") String username,
            @Field("name") String name,
            @Field("gamename") String gamename,
            @Field("playerStatus") String playerStatus,
            @Field("kill") String kill,
            @Field("prize") String prize,
            @Field("totalPay") String totalPay,
            @Field("userId") long userId,
            @Field("joinedBy") String joinedBy,
            @Field("slot_no") int slot_no,
            @Field("position") String position
    );

    @GET("users/order-by-earning")
    Call<List<User>> getUsersOrderedByEarning();

    /**
     * The reply type is JoinedMatchResponse, shared with the match join. userId is a String here,
     * while storeMatchJoinedUser takes a long.
     */
    @FormUrlEncoded
    @POST("lottery/users/store")
    Call<JoinedMatchResponse> storeLotteryUser(
            @Field("lotteryid") long lotteryId,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phoneno") String phoneno,
            @Field("userId") String userId,
            @Field("date") String date,
            @Field("time") String time,
            @Field("totalPay") String totalPay,
            @Field("prize") String prize,
            @Field("status") String status
    );

    /**
     * UPI and bank details share one form, and any of them passed as null is omitted from the
     * request.
     */
    @FormUrlEncoded
    @POST("withdraw/store")
    Call<WithdrawModel> storeWithdraw(
            @Field("userId") String userId,
            @Field("amount") String amount,
            @Field("username") String username,
            @Field("emailId") String emailId,
            @Field("phoneno") String phoneno,
            @Field("date") String date,
            @Field("upiId") String upiId,
            @Field("bankname") String bankname,
            @Field("accountno") String accountno,
            @Field("ifsccode") String ifsccode,
            @Field("holdername") String holdername,
            @Field("status") String status,
            @Field("method") String method
    );

    /**
     * Uses snake_case field names, as the two payment order calls below do, while most other forms
     * use camelCase.
     */
    @FormUrlEncoded
    @POST("payment/manual/verify")
    Call<ApiResponse> verifyManualPayment(
            @Field("amount") String amount,
            @Field("utr_number") String utrNumber,
            @Field("user_id") long userId
    );

    /**
     * The request object is serialized into the body by the client's converter rather than split
     * into form fields.
     */
    @POST("verify-otp")
    Call<OtpVerifyResponse> verifyOtp(@Body OtpVerifyRequest otpVerifyRequest);

    @POST("change-forget-password")
    Call<ApiResponse> changeForgetPassword(@Body ChangePasswordRequest request);

    /**
     * Both this and checkZapStatus parse the reply as ZapOrderResponse and send the same user_id,
     * token_key and secret_key fields. checkZapStatus takes order_id where this method takes
     * amount.
     */
    @FormUrlEncoded
    @POST("payment/zapupi/create-order")
    Call<ZapOrderResponse> createZapOrder(
            @Field("amount") String amount,
            @Field("user_id") long userId,
            @Field("token_key") String tokenKey,
            @Field("secret_key") String secretKey
    );

    @FormUrlEncoded
    @POST("payment/zapupi/check-status")
    Call<ZapOrderResponse> checkZapStatus(
            @Field("order_id") String orderId,
            @Field("user_id") long userId,
            @Field("token_key") String tokenKey,
            @Field("secret_key") String secretKey
    );

    // Profile update
    @POST("users/update/{id}")
    Call<UserResponse> updateUser(
            @Path("id") long id,
            @Body Map<String, Object> updateData
    );

    /**
     * Because the method is form-encoded, both passwords travel in the POST body together with the
     * numeric userId.
     */
    @FormUrlEncoded
    @POST("changepass")
    Call<ApiResponse> changePassword(
            @Field("userId") long userId,
            @Field("currentPass") String currentPass,
            @Field("newPass") String newPass
    );

    /**
     * Posts to the same users/update/{id} endpoint as updateUser but returns the raw ResponseBody,
     * which leaves parsing and closing to the caller.
     */
    @POST("users/update/{id}")
    Call<ResponseBody> updatesUser(
            @Path("id") long id,
            @Body Map<String, Object> body
    );

    /**
     * Sends no parameters or body of its own, and the reply comes back unparsed.
     */
    @POST("users/logout")
    Call<ResponseBody> logout();

    // Checks whether a referral code exists
    @GET("checkReferral")
    Call<ApiResponse> checkReferral(@Query("referCode") String referCode);

    /**
     * Sends a request object as the JSON-style body, unlike the form-based loginUser and
     * changePassword.
     */
    @POST("user/forgetpass")
    Call<ForgetPasswordResponse> forgetPassword(
            @Body ForgetPasswordRequest request
    );
}
