/*
 * Declares for Retrofit each HTTP call the app makes: every method maps to a path relative to the
 * base URL, and RfClient's Gson converter turns bodies and replies to and from the named types.
 * Each method returns a Call that is run once, through execute or enqueue. Six calls send no
 * Authorization header: token, signup, verify-otp, reset-password, activation and settings. Every
 * other method takes that value as its first argument. Except RfToken and the raw download, every
 * reply type extends RfResponse without adding fields, so callers read results from its JSON data.
 */
package com.velvitec.smartstudy.repository.server.rf;

import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.model.SetPassword;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.presentation.boardselection.chooseclass.SubmitCourseModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentRequest;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.SendInvoiceResponse;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.OrderListResponse;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.SingleOrderDetailResponse;
import com.velvitec.smartstudy.repository.pojo.ActivationKey;
import com.velvitec.smartstudy.repository.pojo.RfGetSetting;
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.RfMyFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.reSysllbabus.RfSyllabus;
import com.velvitec.smartstudy.repository.pojo.rfVideoViewCount.RfVideoViewCount;
import com.velvitec.smartstudy.repository.pojo.rfboardmedium.RfGetBoardMedium;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rfchangepassword.RfChangepassword;
import com.velvitec.smartstudy.repository.pojo.rfchaptertype.RfChapterType;
import com.velvitec.smartstudy.repository.pojo.rfclass.RfClass;
import com.velvitec.smartstudy.repository.pojo.rfcomment.RfComment;
import com.velvitec.smartstudy.repository.pojo.rfcommunitystats.RfCommunityStats;
import com.velvitec.smartstudy.repository.pojo.rfdeletcomment.RfDeleteComment;
import com.velvitec.smartstudy.repository.pojo.rfdeletefeed.RfDeleteFeed;
import com.velvitec.smartstudy.repository.pojo.rffavorite.RfFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rffeedlistdata.RfFeedListData;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.RfGetComment;
import com.velvitec.smartstudy.repository.pojo.rfgetgraphdata.RfGetGraphData;
import com.velvitec.smartstudy.repository.pojo.rfinstitudecode.RfInstitudeCode;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.RfMyFavoriteQuestion;
import com.velvitec.smartstudy.repository.pojo.rfotp.RfOtp;
import com.velvitec.smartstudy.repository.pojo.rfpapersetold.RfPaperSetOld;
import com.velvitec.smartstudy.repository.pojo.rfpaperyear.RfPaperYear;
import com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr.RfpopularSearch;
import com.velvitec.smartstudy.repository.pojo.rfquestiontype.RfQuestionType;
import com.velvitec.smartstudy.repository.pojo.rfquestionviewcount.RfQuestionSeeCount;
import com.velvitec.smartstudy.repository.pojo.rfrequestbook.RfRequestBook;
import com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub.RfSamplePaperBySubject;
import com.velvitec.smartstudy.repository.pojo.rfsearch.RfSearch;
import com.velvitec.smartstudy.repository.pojo.rfsignup.RfSignUp;
import com.velvitec.smartstudy.repository.pojo.rfsubmitcourse.RfSubmitCourse;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;
import com.velvitec.smartstudy.repository.pojo.rfupdateinstitudecode.RfUpdateInstitudeCode;
import com.velvitec.smartstudy.repository.pojo.rfupdateprofile.RfUpdateProfile;
import com.velvitec.smartstudy.repository.pojo.rfuserprofile.RfUserProfile;
import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;
import com.velvitec.smartstudy.repository.pojo.rfviewcount.RfViewCount;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's REST API. auth is the Authorization header, "Bearer " + the access token. Page
 * numbers start at 1.
 */
public interface RfApi {

    String AUTH = "Authorization";

    /**
     * Form-encoded login whose reply is RfToken, not an RfResponse; isSocialLogin is sent as the
     * text true or false.
     */
    @FormUrlEncoded
    @POST("token")
    Call<RfToken> performToken(@Field("grant_type") String grantType, @Field("username") String userName,
                               @Field("password") String password, @Field("isSocialLogin") boolean isSocialLogin);

    @POST("api/account/signup")
    Call<RfSignUp> performSignUp(@Body SignUpModel signUpModel);

    /**
     * In the account tests an OTP verifies only once, and verifying it is also what completes a
     * pending password reset.
     */
    @FormUrlEncoded
    @POST("api/account/verify-otp")
    Call<RfVerifyOtp> verifyOtp(@Field("email") String email, @Field("otp") String otp);

    /**
     * This call only mails an OTP, hence the RfOtp reply; the account tests find the old password
     * still works until verifyOtp accepts that OTP.
     */
    @POST("api/account/reset-password")
    Call<RfOtp> resetPassword(@Body SetPassword setPassword);

    /**
     * The tests expect a wrong oldPassword, or a confirmPassword that differs from newPassword, to
     * be refused.
     */
    @FormUrlEncoded
    @POST("api/account/change-password")
    Call<RfChangepassword> changePassword(@Header(AUTH) String auth, @Field("oldPassword") String oldPassword,
                                          @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);

    /**
     * Shares its path with updateUserProfile; only GET versus POST tells them apart.
     */
    @GET("api/account/profile")
    Call<RfUserProfile> getUserProfile(@Header(AUTH) String auth);

    /**
     * profileImage is a ready-made part that carries its own form name and filename; Retrofit
     * skips any null argument, so a field left null is simply not sent.
     */
    @Multipart
    @POST("api/account/profile")
    Call<RfUpdateProfile> updateUserProfile(@Header(AUTH) String auth, @Part MultipartBody.Part profileImage,
                                            @Part("firstName") RequestBody firstName, @Part("lastName") RequestBody lastName,
                                            @Part("phoneNo") RequestBody phoneNo, @Part("dob") RequestBody dob,
                                            @Part("address") RequestBody address, @Part("gender") RequestBody gender);

    /**
     * Shares its path with upDateInstitudeCode, which POSTs.
     */
    @GET("api/account/institude-code")
    Call<RfInstitudeCode> rfInstitudeCode(@Header(AUTH) String auth);

    /**
     * The tests expect a refusal unless userId is the signed-in account's own id and the code is
     * non-empty.
     */
    @FormUrlEncoded
    @POST("api/account/institude-code")
    Call<RfUpdateInstitudeCode> upDateInstitudeCode(@Header(AUTH) String auth, @Field("institudeCode") String institudeCode,
                                                    @Field("userId") String userId);

    /**
     * Sent without an Authorization header; the tests expect the code to be refused.
     */
    @FormUrlEncoded
    @POST("api/activation")
    Call<ActivationKey> verifyActivationCode(@Field("code") String code);

    /**
     * No arguments and no Authorization header; values such as appVersion come back in data.
     */
    @GET("api/settings")
    Call<RfGetSetting> rfGetSetting();

    /**
     * The only course lookup with no filters; it sends just the Authorization header.
     */
    @GET("api/course/board-medium")
    Call<RfGetBoardMedium> getBoardMedium(@Header(AUTH) String auth);

    /**
     * Retrofit leaves out a query parameter whose value is null instead of sending it empty.
     */
    @GET("api/course/classes")
    Call<RfClass> getClass(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId);

    /**
     * Unlike the lookups around it, it sends the course choice as a JSON body.
     */
    @POST("api/course")
    Call<RfSubmitCourse> updateCourse(@Header(AUTH) String auth, @Body SubmitCourseModel submitCourseModel);

    /**
     * Filters on boardId, mediumId, classId and subjectId; the same four recur in the
     * question-type, paper, popular-search and graph calls.
     */
    @GET("api/study/chapters")
    Call<RfChapterType> getChapterList(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                       @Query("classId") String classId, @Query("subjectId") String subjectId);

    @GET("api/study/question-types")
    Call<RfQuestionType> getQuestionType(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                         @Query("classId") String classId, @Query("subjectId") String subjectId);

    /**
     * The syllabus is per class, so it takes no subjectId.
     */
    @GET("api/study/syllabus")
    Call<RfSyllabus> getSyllabusList(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                     @Query("classId") String classId);

    @GET("api/study/paper-years")
    Call<RfPaperYear> getPaperYear(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                   @Query("classId") String classId, @Query("subjectId") String subjectId);

    @GET("api/study/sample-papers")
    Call<RfSamplePaperBySubject> getSamplePapersBySubject(@Header(AUTH) String auth, @Query("boardId") String boardId,
                                                          @Query("mediumId") String mediumId, @Query("classId") String classId,
                                                          @Query("subjectId") String subjectId);

    /**
     * oldPaper is a boxed Boolean, so null leaves it out of the URL, while true or false is sent
     * as text.
     */
    @GET("api/study/paper-set")
    Call<RfPaperSetOld> getSolvedPaperOld(@Header(AUTH) String auth, @Query("paperSetId") String paperSetId,
                                          @Query("subjectId") String subjectId, @Query("oldPaper") Boolean oldPaper);

    /**
     * The reply is the raw ResponseBody, not parsed by Gson; the caller reads the file bytes and
     * must close the body.
     */
    @GET("api/study/paper-download")
    Call<ResponseBody> downloadPaper(@Header(AUTH) String auth, @Query("paperId") String paperId);

    /**
     * Sends its filters as multipart text parts; part names are sent exactly as written, so Filter
     * keeps its capital F.
     */
    @Multipart
    @POST("api/study/important-questions")
    Call<ImportantQuestionResponse> getImpQues(@Header(AUTH) String auth, @Part("boardId") RequestBody boardId, @Part("mediumId") RequestBody mediumId,
                                               @Part("classId") RequestBody classId, @Part("subjectId") RequestBody subjectId, @Part("Filter") RequestBody filter);

    /**
     * Takes only searchText, none of the course filters.
     */
    @GET("api/study/search")
    Call<RfSearch> getSearchQuestionResult(@Header(AUTH) String auth, @Query("searchText") String searchText);

    @GET("api/study/popular-search")
    Call<RfpopularSearch> rfPopularSearch(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                          @Query("classId") String classId, @Query("subjectId") String subjectId);

    /**
     * All seen ids travel in the one questionIds part, in whatever form the caller encodes them.
     */
    @Multipart
    @POST("api/study/question-seen")
    Call<RfQuestionSeeCount> rfQuestionSeeCount(@Header(AUTH) String auth, @Part("questionIds") RequestBody questionIds);

    @GET("api/study/graph")
    Call<RfGetGraphData> rfgetGraphData(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                        @Query("classId") String classId, @Query("subjectId") String subjectId);

    /**
     * questionType, an int, is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/favourite/mark")
    Call<RfFavourite> markFavorite(@Header(AUTH) String auth, @Field("questionId") String questionId, @Field("questionType") int questionType);

    /**
     * Same fields as markFavorite, sent to the unmark path.
     */
    @FormUrlEncoded
    @POST("api/favourite/unmark")
    Call<RfFavourite> unMarkFavourite(@Header(AUTH) String auth, @Field("questionId") String questionId, @Field("questionType") int questionType);

    /**
     * bookmarkType is a boxed Boolean, so null omits it from the query.
     */
    @GET("api/favourite/questions")
    Call<RfMyFavoriteQuestion> getFavoriteQuestionList(@Header(AUTH) String auth, @Query("boardId") String boardId,
                                                       @Query("mediumId") String mediumId, @Query("classId") String classId,
                                                       @Query("subjectId") String subjectId, @Query("bookmarkType") Boolean bookmarkType);

    /**
     * Both videoId and resourceType are sent as plain form strings.
     */
    @FormUrlEncoded
    @POST("api/video/favourite")
    Call<RfFavoriteVideo> rfFavoriteVideo(@Header(AUTH) String auth, @Field("videoId") String videoId, @Field("resourceType") String resourceType);

    /**
     * Filtered per class only, with no subjectId.
     */
    @GET("api/video/favourites")
    Call<RfMyFavoriteVideo> rfMyFavoriteVideo(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                              @Query("classId") String classId);

    @FormUrlEncoded
    @POST("api/video/view")
    Call<RfVideoViewCount> rfVideoViewCount(@Header(AUTH) String auth, @Field("videoId") String videoId);

    /**
     * isLike is sent as the text true or false alongside likeType.
     */
    @FormUrlEncoded
    @POST("api/video/like")
    Call<LikedisLike> LikeDisLikeVideo(@Header(AUTH) String auth, @Field("videoId") String videoId, @Field("likeType") String likeType,
                                       @Field("isLike") boolean isLike);

    /**
     * Every argument, pageIndex included, must come as a RequestBody; a null part is left out, and
     * UniqueUserId keeps its capitals.
     */
    @Multipart
    @POST("api/feed/list")
    Call<RfFeedListData> getFeedList(@Header(AUTH) String auth, @Part("boardId") RequestBody boardId, @Part("mediumId") RequestBody mediumId,
                                     @Part("classId") RequestBody classId, @Part("subjectId") RequestBody subjectId, @Part("chapterId") RequestBody chapterId,
                                     @Part("pageIndex") RequestBody pageIndex, @Part("sortOrder") RequestBody sortOrder, @Part("UniqueUserId") RequestBody uniqueUserId);

    @FormUrlEncoded
    @POST("api/feed/view")
    Call<RfViewCount> rfViewCount(@Header(AUTH) String auth, @Field("feedId") String feedId);

    /**
     * The feed counterpart of LikeDisLikeVideo, with the same likeType and isLike fields.
     */
    @FormUrlEncoded
    @POST("api/feed/like")
    Call<LikedisLike> LikeDisLike(@Header(AUTH) String auth, @Field("feedId") String feedId, @Field("likeType") String likeType,
                                  @Field("isLike") boolean isLike);

    @FormUrlEncoded
    @POST("api/feed/delete")
    Call<RfDeleteFeed> deleteFeedList(@Header(AUTH) String auth, @Field("feedId") String feedId);

    /**
     * Its reply type is RfDeleteComment, as for the two comment deletions.
     */
    @FormUrlEncoded
    @POST("api/feed/delete-image")
    Call<RfDeleteComment> deleteFeedImage(@Header(AUTH) String auth, @Field("feedImageId") String feedImageId);

    /**
     * The four course filters go as multipart parts here, not as query parameters as in the study
     * calls.
     */
    @Multipart
    @POST("api/feed/stats")
    Call<RfCommunityStats> getCommunityStatsList(@Header(AUTH) String auth, @Part("boardId") RequestBody boardId, @Part("mediumId") RequestBody mediumId,
                                                 @Part("classId") RequestBody classId, @Part("subjectId") RequestBody subjectId);

    /**
     * pageIndex is a String here but an int in getOrderList.
     */
    @GET("api/comment/list")
    Call<RfGetComment> getCommentLsit(@Header(AUTH) String auth, @Query("feedId") String feedId, @Query("pageIndex") String pageIndex);

    /**
     * A null image is skipped by Retrofit, so a comment can go without an image part.
     */
    @Multipart
    @POST("api/comment/add")
    Call<RfComment> addComment(@Header(AUTH) String auth, @Part MultipartBody.Part image, @Part("commentType") RequestBody commentType,
                               @Part("feedId") RequestBody feedId, @Part("mentionedUserId") RequestBody mentionedUserId);

    @FormUrlEncoded
    @POST("api/comment/delete")
    Call<RfDeleteComment> deleteCommentList(@Header(AUTH) String auth, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("api/comment/delete-image")
    Call<RfDeleteComment> deleteFeedCommentImage(@Header(AUTH) String auth, @Field("commentImageId") String commentImageId);

    @FormUrlEncoded
    @POST("api/request/book")
    Call<RfRequestBook> requestBook(@Header(AUTH) String auth, @Field("bookName") String bookName, @Field("subjectName") String subjectName);

    /**
     * The CautionModel, a question id and a message, goes as a JSON body.
     */
    @POST("api/request/caution")
    Call<RfCaution> postCaution(@Header(AUTH) String auth, @Body CautionModel cautionModel);

    /**
     * Coupons are filtered per class, with no subjectId.
     */
    @GET("api/payment/coupons")
    Call<CouponListResponse> rfGetPaymentCouponlist(@Header(AUTH) String auth, @Query("boardId") String boardId,
                                                    @Query("mediumId") String mediumId, @Query("classId") String classId);

    /**
     * With the default Gson of RfClient, a null couponCode is omitted from the JSON rather than
     * written as null.
     */
    @POST("api/payment/initialize")
    Call<InitializePaymentResponse> rfInitializePayment(@Header(AUTH) String auth, @Body InitializePaymentRequest request);

    @FormUrlEncoded
    @POST("api/payment/invoice")
    Call<SendInvoiceResponse> rfSendInvoice(@Header(AUTH) String auth, @Field("orderId") String orderId);

    /**
     * pageIndex is a primitive int, so it is sent on every call.
     */
    @GET("api/order/list")
    Call<OrderListResponse> getOrderList(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                         @Query("classId") String classId, @Query("pageIndex") int pageIndex);

    @GET("api/order/detail")
    Call<SingleOrderDetailResponse> rfOrderDetail(@Header(AUTH) String auth, @Query("orderId") String orderId);
}
