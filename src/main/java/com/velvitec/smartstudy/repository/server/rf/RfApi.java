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

import exam.asdfgh.lkjhg.aq2;
import exam.asdfgh.lkjhg.fs2;
import exam.asdfgh.lkjhg.tq;
import exam.asdfgh.lkjhg.u22;
import okhttp3.MultipartBody;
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

    @FormUrlEncoded
    @POST("token")
    tq<RfToken> performToken(@Field("grant_type") String grantType, @Field("username") String userName,
                             @Field("password") String password, @Field("isSocialLogin") boolean isSocialLogin);

    @POST("api/account/signup")
    tq<RfSignUp> performSignUp(@Body SignUpModel signUpModel);

    @FormUrlEncoded
    @POST("api/account/verify-otp")
    tq<RfVerifyOtp> verifyOtp(@Field("email") String email, @Field("otp") String otp);

    @POST("api/account/reset-password")
    tq<RfOtp> resetPassword(@Body SetPassword setPassword);

    @FormUrlEncoded
    @POST("api/account/change-password")
    tq<RfChangepassword> changePassword(@Header(AUTH) String auth, @Field("oldPassword") String oldPassword,
                                        @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);

    @GET("api/account/profile")
    tq<RfUserProfile> getUserProfile(@Header(AUTH) String auth);

    default tq<RfUpdateProfile> updateUserProfile(String auth, u22.if_ profileImage, aq2 firstName, aq2 lastName,
                                                  aq2 phoneNo, aq2 dob, aq2 address, aq2 gender) {
        return updateUserProfile(auth, profileImage == null ? null : profileImage.part, firstName, lastName, phoneNo, dob, address, gender);
    }

    @Multipart
    @POST("api/account/profile")
    tq<RfUpdateProfile> updateUserProfile(@Header(AUTH) String auth, @Part MultipartBody.Part profileImage,
                                          @Part("firstName") aq2 firstName, @Part("lastName") aq2 lastName,
                                          @Part("phoneNo") aq2 phoneNo, @Part("dob") aq2 dob,
                                          @Part("address") aq2 address, @Part("gender") aq2 gender);

    @GET("api/account/institude-code")
    tq<RfInstitudeCode> rfInstitudeCode(@Header(AUTH) String auth);

    @FormUrlEncoded
    @POST("api/account/institude-code")
    tq<RfUpdateInstitudeCode> upDateInstitudeCode(@Header(AUTH) String auth, @Field("institudeCode") String institudeCode,
                                                  @Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/activation")
    tq<ActivationKey> verifyActivationCode(@Field("code") String code);

    @GET("api/settings")
    tq<RfGetSetting> rfGetSetting();

    @GET("api/course/board-medium")
    tq<RfGetBoardMedium> getBoardMedium(@Header(AUTH) String auth);

    @GET("api/course/classes")
    tq<RfClass> getClass(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId);

    @POST("api/course")
    tq<RfSubmitCourse> updateCourse(@Header(AUTH) String auth, @Body SubmitCourseModel submitCourseModel);

    @GET("api/study/chapters")
    tq<RfChapterType> getChapterList(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                     @Query("classId") String classId, @Query("subjectId") String subjectId);

    @GET("api/study/question-types")
    tq<RfQuestionType> getQuestionType(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                       @Query("classId") String classId, @Query("subjectId") String subjectId);

    @GET("api/study/syllabus")
    tq<RfSyllabus> getSyllabusList(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                   @Query("classId") String classId);

    @GET("api/study/paper-years")
    tq<RfPaperYear> getPaperYear(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                 @Query("classId") String classId, @Query("subjectId") String subjectId);

    @GET("api/study/sample-papers")
    tq<RfSamplePaperBySubject> getSamplePapersBySubject(@Header(AUTH) String auth, @Query("boardId") String boardId,
                                                        @Query("mediumId") String mediumId, @Query("classId") String classId,
                                                        @Query("subjectId") String subjectId);

    @GET("api/study/paper-set")
    tq<RfPaperSetOld> getSolvedPaperOld(@Header(AUTH) String auth, @Query("paperSetId") String paperSetId,
                                        @Query("subjectId") String subjectId, @Query("oldPaper") Boolean oldPaper);

    @GET("api/study/paper-download")
    tq<fs2> downloadPaper(@Header(AUTH) String auth, @Query("paperId") String paperId);

    @Multipart
    @POST("api/study/important-questions")
    tq<ImportantQuestionResponse> getImpQues(@Header(AUTH) String auth, @Part("boardId") aq2 boardId, @Part("mediumId") aq2 mediumId,
                                             @Part("classId") aq2 classId, @Part("subjectId") aq2 subjectId, @Part("Filter") aq2 filter);

    @GET("api/study/search")
    tq<RfSearch> getSearchQuestionResult(@Header(AUTH) String auth, @Query("searchText") String searchText);

    @GET("api/study/popular-search")
    tq<RfpopularSearch> rfPopularSearch(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                        @Query("classId") String classId, @Query("subjectId") String subjectId);

    @Multipart
    @POST("api/study/question-seen")
    tq<RfQuestionSeeCount> rfQuestionSeeCount(@Header(AUTH) String auth, @Part("questionIds") aq2 questionIds);

    @GET("api/study/graph")
    tq<RfGetGraphData> rfgetGraphData(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                      @Query("classId") String classId, @Query("subjectId") String subjectId);

    @FormUrlEncoded
    @POST("api/favourite/mark")
    tq<RfFavourite> markFavorite(@Header(AUTH) String auth, @Field("questionId") String questionId, @Field("questionType") int questionType);

    @FormUrlEncoded
    @POST("api/favourite/unmark")
    tq<RfFavourite> unMarkFavourite(@Header(AUTH) String auth, @Field("questionId") String questionId, @Field("questionType") int questionType);

    @GET("api/favourite/questions")
    tq<RfMyFavoriteQuestion> getFavoriteQuestionList(@Header(AUTH) String auth, @Query("boardId") String boardId,
                                                     @Query("mediumId") String mediumId, @Query("classId") String classId,
                                                     @Query("subjectId") String subjectId, @Query("bookmarkType") Boolean bookmarkType);

    @FormUrlEncoded
    @POST("api/video/favourite")
    tq<RfFavoriteVideo> rfFavoriteVideo(@Header(AUTH) String auth, @Field("videoId") String videoId, @Field("resourceType") String resourceType);

    @GET("api/video/favourites")
    tq<RfMyFavoriteVideo> rfMyFavoriteVideo(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                            @Query("classId") String classId);

    @FormUrlEncoded
    @POST("api/video/view")
    tq<RfVideoViewCount> rfVideoViewCount(@Header(AUTH) String auth, @Field("videoId") String videoId);

    @FormUrlEncoded
    @POST("api/video/like")
    tq<LikedisLike> LikeDisLikeVideo(@Header(AUTH) String auth, @Field("videoId") String videoId, @Field("likeType") String likeType,
                                     @Field("isLike") boolean isLike);

    @Multipart
    @POST("api/feed/list")
    tq<RfFeedListData> getFeedList(@Header(AUTH) String auth, @Part("boardId") aq2 boardId, @Part("mediumId") aq2 mediumId,
                                   @Part("classId") aq2 classId, @Part("subjectId") aq2 subjectId, @Part("chapterId") aq2 chapterId,
                                   @Part("pageIndex") aq2 pageIndex, @Part("sortOrder") aq2 sortOrder, @Part("UniqueUserId") aq2 uniqueUserId);

    @FormUrlEncoded
    @POST("api/feed/view")
    tq<RfViewCount> rfViewCount(@Header(AUTH) String auth, @Field("feedId") String feedId);

    @FormUrlEncoded
    @POST("api/feed/like")
    tq<LikedisLike> LikeDisLike(@Header(AUTH) String auth, @Field("feedId") String feedId, @Field("likeType") String likeType,
                                @Field("isLike") boolean isLike);

    @FormUrlEncoded
    @POST("api/feed/delete")
    tq<RfDeleteFeed> deleteFeedList(@Header(AUTH) String auth, @Field("feedId") String feedId);

    @FormUrlEncoded
    @POST("api/feed/delete-image")
    tq<RfDeleteComment> deleteFeedImage(@Header(AUTH) String auth, @Field("feedImageId") String feedImageId);

    @Multipart
    @POST("api/feed/stats")
    tq<RfCommunityStats> getCommunityStatsList(@Header(AUTH) String auth, @Part("boardId") aq2 boardId, @Part("mediumId") aq2 mediumId,
                                               @Part("classId") aq2 classId, @Part("subjectId") aq2 subjectId);

    @GET("api/comment/list")
    tq<RfGetComment> getCommentLsit(@Header(AUTH) String auth, @Query("feedId") String feedId, @Query("pageIndex") String pageIndex);

    default tq<RfComment> addComment(String auth, u22.if_ image, aq2 commentType, aq2 feedId, aq2 mentionedUserId) {
        return addComment(auth, image == null ? null : image.part, commentType, feedId, mentionedUserId);
    }

    @Multipart
    @POST("api/comment/add")
    tq<RfComment> addComment(@Header(AUTH) String auth, @Part MultipartBody.Part image, @Part("commentType") aq2 commentType,
                             @Part("feedId") aq2 feedId, @Part("mentionedUserId") aq2 mentionedUserId);

    @FormUrlEncoded
    @POST("api/comment/delete")
    tq<RfDeleteComment> deleteCommentList(@Header(AUTH) String auth, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("api/comment/delete-image")
    tq<RfDeleteComment> deleteFeedCommentImage(@Header(AUTH) String auth, @Field("commentImageId") String commentImageId);

    @FormUrlEncoded
    @POST("api/request/book")
    tq<RfRequestBook> requestBook(@Header(AUTH) String auth, @Field("bookName") String bookName, @Field("subjectName") String subjectName);

    @POST("api/request/caution")
    tq<RfCaution> postCaution(@Header(AUTH) String auth, @Body CautionModel cautionModel);

    @GET("api/payment/coupons")
    tq<CouponListResponse> rfGetPaymentCouponlist(@Header(AUTH) String auth, @Query("boardId") String boardId,
                                                  @Query("mediumId") String mediumId, @Query("classId") String classId);

    @POST("api/payment/initialize")
    tq<InitializePaymentResponse> rfInitializePayment(@Header(AUTH) String auth, @Body InitializePaymentRequest request);

    @FormUrlEncoded
    @POST("api/payment/invoice")
    tq<SendInvoiceResponse> rfSendInvoice(@Header(AUTH) String auth, @Field("orderId") String orderId);

    @GET("api/order/list")
    tq<OrderListResponse> getOrderList(@Header(AUTH) String auth, @Query("boardId") String boardId, @Query("mediumId") String mediumId,
                                       @Query("classId") String classId, @Query("pageIndex") int pageIndex);

    @GET("api/order/detail")
    tq<SingleOrderDetailResponse> rfOrderDetail(@Header(AUTH) String auth, @Query("orderId") String orderId);
}
