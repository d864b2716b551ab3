/*
 * Gives the app one blocking method per backend endpoint. Each public method asks
 * RfClient.getRfApi() for a Retrofit Call, runs it with execute() on the calling thread, writes
 * debug lines under the shared TAG, and returns either the parsed body or null. The only state
 * kept is the Context passed to the constructor, and it is read only when a method that checks for
 * 401 hands it to Utility.logout. Methods do not call one another and need no particular order.
 * Some catch only IOException and others catch Exception, and that choice decides whether a
 * runtime error reaches the caller or turns into null.
 */
package com.velvitec.smartstudy.repository.server;

import android.content.Context;

import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.model.SetPassword;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.presentation.boardselection.chooseclass.SubmitCourseModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionRequest;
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
import com.velvitec.smartstudy.repository.pojo.rfpaperdownload.RfPaperDownload;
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
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.Logging;
import com.velvitec.smartstudy.utility.Utility;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

/**
 * Wrapper over RfClient.getRfApi() in which every public method has the same shape. It builds one
 * call, runs it, returns body() only on the isSuccessful() branch, and returns null on every other
 * path. A null result covers both a rejected response and a caught exception, so callers cannot
 * tell them apart and must null-check before use.
 */
public class ServerRepository {

    /**
     * One log tag for every method, so all request, response and failure lines from this class can
     * be filtered together regardless of which endpoint produced them.
     */
    private static final String TAG = "apicall";
    /**
     * Read only at the 401 logout sites, each of which checks it for null first. A repository
     * built with a null Context still performs every request but skips logout after a 401.
     */
    private Context mcontext;

    /**
     * Stores the given Context and nothing else, so an instance is ready for requests as soon as
     * it is constructed.
     */
    public ServerRepository(Context context) {
        this.mcontext = context;
    }

    /**
     * Requests a token with a grant type, user name and password. The password goes to
     * performToken but is left out of the debug line, while userName is logged. The fourth
     * argument is a fixed false on every call. Only IOException is caught, so a runtime error
     * thrown by execute() or by Gson reaches the caller instead of becoming null.
     */
    public RfToken rfToken(String grantType, String userName, String password) {
        Logging.d(TAG, "rfToken params grant_type " + grantType + " userName " + userName);
        // The Call is built outside the try, so anything thrown while creating it propagates
        // rather than being turned into null.
        Call<RfToken> observable =
                RfClient.getRfApi().performToken(grantType, userName, password, false);
        try {
            // execute() blocks until the server answers or the transport fails. On Android this
            // means the method must run off the main thread, and a NetworkOnMainThreadException is
            // a runtime exception, not an IOException, so this catch would not stop it.
            Response<RfToken> response = observable.execute();
            Logging.d(TAG, " rfToken " + response.toString());
            // isSuccessful() is true only for status codes 200 to 299. A 4xx or 5xx answer arrives
            // as an ordinary Response, not an exception, so it takes the else branch and ends in
            // null.
            if (response.isSuccessful()) {
                // Gson turns the body back into JSON only for the log line and does not change the
                // object that is returned. A null body is written as the text null.
                Logging.d(TAG, " rfToken " + new Gson().toJson(response.body()));
                // On a 204 or 205 Retrofit skips the converter and body() is null, so even the
                // success branch can hand the caller null. That is one more reason every result
                // must be null-checked.
                return response.body();
            } else {
                // A rejected token request is not told apart by status: neither the code nor the
                // error body is read, and there is no 401 branch.
                Logging.d(TAG, " rfToken observableFailed");
            }
        } catch (IOException e) {
            // Only the exception message is logged. The exception itself is dropped, so the caller
            // gets the same null as for a rejected response.
            Logging.d(TAG, " rfToken " + e.getMessage());
        }
        // Reached after any failure branch or caught exception. Every method in the class ends
        // with this same null return.
        return null;
    }


    /**
     * Sends the whole SignUpModel as the request object. signUpModel.toString() runs before the
     * try, so a null model throws NullPointerException to the caller before any request is built.
     */
    public RfSignUp rfSignUp(SignUpModel signUpModel) {

        Logging.d(TAG, "rfSignUp params " + signUpModel.toString());
        Call<RfSignUp> observable =
                RfClient.getRfApi().performSignUp(signUpModel);
        try {
            Response<RfSignUp> response = observable.execute();
            Logging.d(TAG, " SignUpResponse " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " SignUpResponse " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                // No status code is inspected: a refused sign-up, whatever its code, reaches the
                // caller only as null, and the error body is neither read nor logged.
                Logging.d(TAG, " SignUpResponse observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " SignUpResponse " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends email and otp unchanged and returns the verification result. Both values appear in the
     * debug line. Only IOException is caught, and a refusal carries no status or error text back
     * to the caller.
     */
    public RfVerifyOtp verifyOtp(String email, String otp) {
        Logging.d(TAG, "verifyOtp params email" + email + " otp " + otp);
        Call<RfVerifyOtp> observable =
                RfClient.getRfApi().verifyOtp(email, otp);
        try {
            Response<RfVerifyOtp> response = observable.execute();
            Logging.d(TAG, " verifyOtp " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " verifyOtp " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " verifyOtp observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " verifyOtp " + e.getMessage());
        }
        return null;
    }

    /**
     * Posts a SetPassword object and parses the answer as RfOtp. As with sign-up,
     * setPassword.toString() runs before the try, so a null argument fails with
     * NullPointerException instead of returning null.
     */
    public RfOtp resetPassword(SetPassword setPassword) {
        Logging.d(TAG, "resetPassword params SetPassword " + setPassword.toString());
        Call<RfOtp> observable =
                RfClient.getRfApi().resetPassword(setPassword);
        try {
            Response<RfOtp> response = observable.execute();
            Logging.d(TAG, " resetPassword " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " resetPassword " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " resetPassword observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " resetPassword " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches board and medium data with only the auth header. A failure logs a fixed message
     * without reading the error body and, unlike getUserProfile, never logs out on 401.
     */
    public RfGetBoardMedium getBoardMedium(String auth) {

        Logging.d(TAG, "getBoardMedium params auth " + auth);
        Call<RfGetBoardMedium> observable =
                RfClient.getRfApi().getBoardMedium(auth);
        try {
            Response<RfGetBoardMedium> response = observable.execute();
            Logging.d(TAG, " getBoardMedium " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getBoardMedium " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getBoardMedium observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " getBoardMedium " + e.getMessage());
        }
        return null;
    }

    /**
     * This is one of the methods that log the user out when code() returns 401. The others in
     * that group are the chapter, paper-year, important-question, book-request, feed, comment,
     * search, favourite-question, graph, popular-search, profile-update and payment-initialise
     * calls.
     */
    public RfUserProfile getUserProfile(String auth) {

        Logging.d(TAG, "getUserProfile params auth " + auth);
        Call<RfUserProfile> observable =
                RfClient.getRfApi().getUserProfile(auth);
        try {
            Response<RfUserProfile> response = observable.execute();
            Logging.d(TAG, " getUserProfile " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getUserProfile " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getUserProfile observableFailed");
                // Only an exact 401 leads to logout. A 403 or any other code just returns null.
                // Logout runs before the null return, so by the time the caller sees null,
                // Utility.logout has already been called.
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " getUserProfile " + e.getMessage());
        }
        return null;
    }

    /**
     * Overloads Object.getClass() by parameter list. The no-argument getClass() is still Object's
     * final method returning the runtime class, so a caller must pass all three ids to reach this
     * one. The ids go through without checks, and a failure logs a fixed message with no 401
     * handling.
     */
    public RfClass getClass(String auth, String boardId, String mediumId) {

        Logging.d(TAG, "getClass params auth " + auth + " boardId " + boardId + " mediumId " + mediumId);
        Call<RfClass> observable =
                RfClient.getRfApi().getClass(auth, boardId, mediumId);
        try {
            Response<RfClass> response = observable.execute();
            Logging.d(TAG, " getClass " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getClass " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getClass observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " getClass " + e.getMessage());
        }
        return null;
    }

    /**
     * Queries chapters with the ids in the fixed order auth, board, medium, class, subject, and
     * passes them to the API method in that same order. Swapping two of the String ids still
     * compiles but sends each value in the wrong position.
     */
    public RfChapterType getChapterList(String auth, String boardId, String mediumId, String classId, String subjectId) {

        Logging.d(TAG, "getChapterList params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " subjectId " + subjectId);
        Call<RfChapterType> observable =
                RfClient.getRfApi().getChapterList(auth, boardId, mediumId, classId, subjectId);
        try {
            Response<RfChapterType> response = observable.execute();
            Logging.d(TAG, " getChapterList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getChapterList " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                // The failure log reads errorBody().string() before the 401 check. Anything it
                // throws, caught or not, skips the logout below.
                Logging.d(TAG, " getChapterList " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " getChapterList " + e.getMessage());
        }
        return null;
    }

    /**
     * Uses the same five-id query as getChapterList but has no 401 handling, so a rejected token
     * here returns null without logging out.
     */
    public RfQuestionType getQuestionType(String auth, String boardId, String mediumId, String classId, String subjectId) {

        Logging.d(TAG, "getQuestionType params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " subjectId " + subjectId);
        Call<RfQuestionType> observable =
                RfClient.getRfApi().getQuestionType(auth, boardId, mediumId, classId, subjectId);
        try {
            Response<RfQuestionType> response = observable.execute();
            Logging.d(TAG, " getQuestionType " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getQuestionType " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                // string() reads and consumes the error body, so it cannot be read a second time
                // from this Response. A read failure is an IOException and lands in the catch
                // below.
                Logging.d(TAG, " getQuestionType " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " getQuestionType " + e.getMessage());
        }
        return null;
    }

    /**
     * Handles failure like getChapterList: the error body is logged first, then an exact 401 logs
     * out. If reading the error body throws an IOException, control jumps to the catch and the
     * logout never runs.
     */
    public RfPaperYear getPaperYear(String auth, String boardId, String mediumId, String classId, String subjectId) {

        Logging.d(TAG, "getPaperYear params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " subjectId " + subjectId);
        Call<RfPaperYear> observable =
                RfClient.getRfApi().getPaperYear(auth, boardId, mediumId, classId, subjectId);
        try {
            Response<RfPaperYear> response = observable.execute();
            Logging.d(TAG, " getPaperYear " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getPaperYear " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getPaperYear " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }

            }
        } catch (IOException e) {
            Logging.d(TAG, " getPaperYear " + e.getMessage());
        }
        return null;
    }

    /**
     * oldPaper is a boxed Boolean, so null is a possible value and is passed through unchanged.
     * How it is encoded is left to the API declaration. No arguments are logged before the call,
     * and a 401 is not handled.
     */
    public RfPaperSetOld getSolvedPaperOld(String auth, String paperSetId, String subjectId, Boolean oldPaper) {

        Call<RfPaperSetOld> observable =
                RfClient.getRfApi().getSolvedPaperOld(auth, paperSetId, subjectId, oldPaper);
        try {
            Response<RfPaperSetOld> response = observable.execute();
            Logging.d(TAG, " PaperOld " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " PaperOld " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " PaperOld " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " PaperOld " + e.getMessage());
        }
        return null;
    }

    /**
     * Takes the same five ids as getQuestionType and likewise has no 401 handling. The error body
     * is logged on failure, and only a success returns the parsed papers.
     */
    public RfSamplePaperBySubject getSamplePapersBySubject(String auth, String boardId, String mediumId, String classId, String subjectId) {

        Logging.d(TAG, "getQuestionType params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " subjectId " + subjectId);
        Call<RfSamplePaperBySubject> observable =
                RfClient.getRfApi().getSamplePapersBySubject(auth, boardId, mediumId, classId, subjectId);
        try {
            Response<RfSamplePaperBySubject> response = observable.execute();
            Logging.d(TAG, " getQuestionType " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getQuestionType " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getQuestionType " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " getQuestionType " + e.getMessage());
        }
        return null;
    }


    /**
     * The RequestBody arguments, including Filter, are passed to getImpQues unchanged and in this order.
     * Logs out on 401.
     */
    public ImportantQuestionResponse getImpQues(String auth, RequestBody boardId, RequestBody mediumId, RequestBody classId, RequestBody subjectId,RequestBody Filter) {

        ImportantQuestionRequest importantQuestionRequest = new ImportantQuestionRequest();

        Logging.d(TAG, "getPaperYear params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " subjectId " + subjectId);
        Call<ImportantQuestionResponse> observable =
                RfClient.getRfApi().getImpQues(auth, boardId, mediumId, classId, subjectId,Filter);
        try {
            Response<ImportantQuestionResponse> response = observable.execute();
            Logging.d(TAG, " getPaperYear " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " getPaperYear " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getPaperYear " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }

            }
        } catch (IOException e) {
            // An IOException from execute() or from reading the error body ends here. Only its
            // message is logged, and null is returned without any logout, because the 401 check
            // sits in the branch that was skipped.
            Logging.d(TAG, " getPaperYear " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends the old, new and confirmation passwords as separate arguments without comparing them
     * here, so any mismatch check is left to the server. Only auth is logged. A refusal returns
     * null without reading the error body or handling 401.
     */
    public RfChangepassword rfChangepassword(String auth, String oldpassword, String newpassword, String ConfirmPassword) {
        Logging.d(TAG, "rfChangepassword params header " + auth);
        Call<RfChangepassword> observable =
                RfClient.getRfApi().changePassword(auth, oldpassword, newpassword, ConfirmPassword);
        try {
            Response<RfChangepassword> response = observable.execute();
            Logging.d(TAG, " rfChangepassword " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfChangepassword " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfChangepassword observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfChangepassword " + e.getMessage());
        }
        return null;
    }


    /**
     * Takes only the code, with no auth header argument. Nothing is logged before the call. The
     * error body is logged on failure, and a 401 is not handled.
     */
    public ActivationKey verifyActivationCode(String code) {

        Call<ActivationKey> observable =
                RfClient.getRfApi().verifyActivationCode(code);
        try {
            Response<ActivationKey> response = observable.execute();
            Logging.d(TAG, " rfGetPaymentCouponlist " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfGetPaymentCouponlist " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfGetPaymentCouponlist " + e.getMessage());
        }
        return null;
    }

    /**
     * Submits the SubmitCourseModel with the auth header. submitCourseModel.toString() is
     * evaluated before the try, so a null model throws to the caller. A failure logs a fixed
     * message and ignores 401.
     */
    public RfSubmitCourse updateCourse(String auth, SubmitCourseModel submitCourseModel) {
        Logging.d(TAG, "updateCourse params auth " + auth + " SubmitCourseModel " + submitCourseModel.toString());
        Call<RfSubmitCourse> observable =
                RfClient.getRfApi().updateCourse(auth, submitCourseModel);
        try {
            Response<RfSubmitCourse> response = observable.execute();
            Logging.d(TAG, " updateCourse " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " updateCourse " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " updateCourse observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " updateCourse " + e.getMessage());
        }
        return null;
    }

    /**
     * bookName and subjectName are passed to requestBook in that order. Logs out on 401.
     */
    public RfRequestBook requestBook(String auth, String bookName, String subjectName) {

        Logging.d(TAG, "requestBook params header " + auth + " bookName " + bookName + " subjectName " + subjectName);
        Call<RfRequestBook> observable =
                RfClient.getRfApi().requestBook(auth, bookName, subjectName);
        try {
            Response<RfRequestBook> response = observable.execute();
            Logging.d(TAG, " requestBook " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " requestBook " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " requestBook " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }

            }
        } catch (IOException e) {
            Logging.d(TAG, " requestBook " + e.getMessage());
        }
        return null;
    }

    /**
     * Reports a view of one feed id. Each call sends its own request and nothing here remembers
     * which feeds were already counted, so any de-duplication belongs to the server. No 401
     * handling.
     */
    public RfViewCount rfViewCount(String auth, String feedId) {
        Logging.d(TAG, "rfViewCount params header " + auth + " feedId " + feedId);
        Call<RfViewCount> observable =
                RfClient.getRfApi().rfViewCount(auth, feedId);
        try {
            Response<RfViewCount> response = observable.execute();
            Logging.d(TAG, " rfViewCount " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfViewCount " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfViewCount " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfViewCount " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends feedId, liketype and isLiked as given. A failure returns null with no hint of which
     * action was attempted, so a caller that updates its UI first has to keep its own record of
     * the intended state to roll it back.
     */
    public LikedisLike rfLikeDisLike(String auth, String feedId, String liketype, boolean isLiked) {
        Logging.d(TAG, "rfLikeDisLike params header " + auth + " feedId " + feedId + " likeType " + liketype + " isLike " + isLiked);
        Call<LikedisLike> observable =
                RfClient.getRfApi().LikeDisLike(auth, feedId, liketype, isLiked);
        try {
            Response<LikedisLike> response = observable.execute();
            Logging.d(TAG, " rfLikeDisLike " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfLikeDisLike " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfLikeDisLike " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfLikeDisLike " + e.getMessage());
        }
        return null;
    }

    /**
     * Has the same shape as rfLikeDisLike but is keyed by videoId and routed to LikeDisLikeVideo.
     * Both return LikedisLike and neither handles 401.
     */
    public LikedisLike rfLikeDisLikeVideo(String auth, String videoId, String liketype, boolean isLiked) {
        Logging.d(TAG, "rfLikeDisLikeVideo params header " + auth + " videoId " + videoId + " likeType " + liketype + " isLike " + isLiked);
        Call<LikedisLike> observable =
                RfClient.getRfApi().LikeDisLikeVideo(auth, videoId, liketype, isLiked);
        try {
            Response<LikedisLike> response = observable.execute();
            Logging.d(TAG, " rfLikeDisLikeVideo " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfLikeDisLikeVideo " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfLikeDisLikeVideo " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfLikeDisLikeVideo " + e.getMessage());
        }
        return null;
    }

    /**
     * Deletes a feed by id. Unlike the like and view calls, a 401 here logs out. Nothing is logged
     * before the call, so the ids appear in the log only indirectly through the response line.
     */
    public RfDeleteFeed rfDeleteFeed(String auth, String feedId) {
        Call<RfDeleteFeed> observable =
                RfClient.getRfApi().deleteFeedList(auth, feedId);
        try {
            Response<RfDeleteFeed> response = observable.execute();
            Logging.d(TAG, " deletFeed " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletFeed " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletFeed " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " deletFeed " + e.getMessage());
        }
        return null;
    }

    /**
     * Takes no auth header and catches Exception rather than IOException, so a runtime error
     * during execute() or Gson serialisation also ends in null. The failure branch logs a fixed
     * message without reading the error body.
     */
    public RfGetSetting rfgetSetting() {
        Call<RfGetSetting> observable =
                RfClient.getRfApi().rfGetSetting();
        try {
            Response<RfGetSetting> response = observable.execute();
            Logging.d(TAG, " rfgetSetting " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfgetSetting " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfgetSetting observableFailed");
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfgetSetting " + e.getMessage());
        }
        return null;
    }

    /**
     * questionIds is passed through as a single RequestBody value. Catches Exception, so every failure
     * inside the try yields null; no logout on 401.
     */
    public RfQuestionSeeCount rfQuestionSeeCount(String auth, RequestBody questionIds) {
        Call<RfQuestionSeeCount> observable =
                RfClient.getRfApi().rfQuestionSeeCount(auth, questionIds);
        try {
            Response<RfQuestionSeeCount> response = observable.execute();
            Logging.d(TAG, " rfQuestionSeeCount " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfQuestionSeeCount " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                // Because this method catches Exception, a runtime error while building the log
                // string is turned into null just like a transport failure.
                Logging.d(TAG, " rfQuestionSeeCount " + response.errorBody().string());
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfQuestionSeeCount " + e.getMessage());
        }
        return null;
    }

    /**
     * Posts five ids as RequestBody parts. subjectId is sent but left out of the debug line.
     * Because this method catches Exception and runs logout inside the try, a runtime error thrown
     * by Utility.logout after a 401 is caught, logged and reported as null.
     */
    public RfCommunityStats rfCommunityStatsList(String auth, RequestBody boardId, RequestBody mediumId, RequestBody classId, RequestBody subjectId) {
        Logging.d(TAG, "getPracticeList params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId);
        Call<RfCommunityStats> observable =
                RfClient.getRfApi().getCommunityStatsList(auth, boardId, mediumId, classId, subjectId);
        try {
            Response<RfCommunityStats> response = observable.execute();
            Logging.d(TAG, " rfCommunitystatsList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfCommunitystatsList " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfCommunitystatsList " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfCommunitystatsList " + e.getMessage());
        }
        return null;
    }

    /**
     * Catches Exception and logs out on 401. Every other RequestBody argument comes from the caller;
     * UniqueUserId is the one built here.
     */
    public RfFeedListData rffeed(String auth, RequestBody boardId, RequestBody mediumId, RequestBody classId, RequestBody subjectId,
                                 RequestBody chapterId, RequestBody pageIndex, RequestBody sortOrder) {
        Logging.d(TAG, "getPracticeList params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId);
        String uuid = "00000000-0000-0000-0000-000000000000";
        // Built before the try on every call. RequestBody.create with a String encodes it as UTF-8
        // and, because text/plain carries no charset, adds charset=utf-8 to the content type of
        // the part.
        RequestBody UniqueUserId = RequestBody.create(MediaType.parse("text/plain"), uuid);
        Call<RfFeedListData> observable =
                RfClient.getRfApi().getFeedList(auth, boardId, mediumId, classId, subjectId, chapterId, pageIndex, sortOrder, UniqueUserId);
        try {
            Response<RfFeedListData> response = observable.execute();
            Logging.d(TAG, " rfSyllabusList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfSyllabusList " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfSyllabusList " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfSyllabusList " + e.getMessage());
        }
        return null;
    }

    /**
     * Marks a video as a favourite with a resourceType string passed unchanged. The error body is
     * logged on failure. No 401 handling, and only IOException is caught.
     */
    public RfFavoriteVideo rfFavouriteVideo(String auth, String videoId, String resourceType) {
        Logging.d(TAG, "rfFavouriteVideo params header " + auth + " videoId " + videoId + " resourceType " + resourceType);
        Call<RfFavoriteVideo> observable =
                RfClient.getRfApi().rfFavoriteVideo(auth, videoId, resourceType);
        try {
            Response<RfFavoriteVideo> response = observable.execute();
            Logging.d(TAG, " rfFavouriteVideo " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfFavouriteVideo " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfFavouriteVideo " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfFavouriteVideo " + e.getMessage());
        }
        return null;
    }

    /**
     * Video counterpart of rfViewCount: one request per call, error body logged on failure, no 401
     * handling, and only IOException caught.
     */
    public RfVideoViewCount rfVideoViewCount(String auth, String videoId) {
        Logging.d(TAG, "rfVideoViewCount params header " + auth + " videoId " + videoId);
        Call<RfVideoViewCount> observable =
                RfClient.getRfApi().rfVideoViewCount(auth, videoId);
        try {
            Response<RfVideoViewCount> response = observable.execute();
            Logging.d(TAG, " rfVideoViewCount " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfVideoViewCount " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfVideoViewCount " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfVideoViewCount " + e.getMessage());
        }
        return null;
    }

    /**
     * Lists favourite videos for a board, medium and class, without logging the arguments. A
     * failure logs a fixed message instead of the error body, then an exact 401 logs out. Catching
     * Exception means an error raised inside logout also ends in null.
     */
    public RfMyFavoriteVideo rfMyFavoriteVideo(String auth, String boardId, String mediumId, String classId) {
        Call<RfMyFavoriteVideo> observable =
                RfClient.getRfApi().rfMyFavoriteVideo(auth, boardId, mediumId, classId);
        try {
            Response<RfMyFavoriteVideo> response = observable.execute();
            Logging.d(TAG, " rfFavoriteVideo " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfFavoriteVideo " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfFavoriteVideo observableFailed");
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfFavoriteVideo " + e.getMessage());
        }
        return null;

    }

    /**
     * searchText is sent unchanged with the auth header, with no trimming or length check here. On
     * failure the error body is logged and a 401 logs out. Only IOException is caught.
     */
    public RfSearch rfSearchQuestion(String auth, String boardId, String mediumId, String classId, String searchText) {
        Logging.d(TAG, "rfSearchQuestion params boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " searchText " + searchText);
        Call<RfSearch> observable =
                RfClient.getRfApi().getSearchQuestionResult(auth, searchText);
        try {
            Response<RfSearch> response = observable.execute();
            Logging.d(TAG, " rfSearchQuestion " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfSearchQuestion " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfSearchQuestion " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfSearchQuestion " + e.getMessage());
        }
        return null;
    }

    /**
     * Marks a question with an int questionType passed straight through. Its meaning comes from
     * the API. unMarkFavourite takes the same arguments and returns the same RfFavourite type, so
     * a caller chooses the direction by choosing the method, not by a flag.
     */
    public RfFavourite markFavorite(String auth, String questionId, int questionType) {
        Logging.d(TAG, "markFavorite params header " + auth + " questionId " + questionId + " questionType " + questionType);
        Call<RfFavourite> observable =
                RfClient.getRfApi().markFavorite(auth, questionId, questionType);
        try {
            Response<RfFavourite> response = observable.execute();
            Logging.d(TAG, " markFavorite " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " markFavorite" + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " markFavorite " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " markFavorite " + e.getMessage());
        }
        return null;
    }

    /**
     * Every field is passed to updateUserProfile unchanged and in this order; the image travels as
     * a MultipartBody.Part value. Logs out on 401.
     */
    public RfUpdateProfile rfUpdateUserProfile(String auth, MultipartBody.Part profile_image, RequestBody first_name, RequestBody last_name, RequestBody phoneNo, RequestBody date, RequestBody address, RequestBody gender) {
        Call<RfUpdateProfile> observable =
                RfClient.getRfApi().updateUserProfile(auth, profile_image, first_name, last_name, phoneNo, date, address, gender);
        try {
            Response<RfUpdateProfile> response = observable.execute();
            Logging.d(TAG, " rfUpdateUserProfile " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfUpdateUserProfile " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfUpdateUserProfile " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfUpdateUserProfile " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends the institute code and user id with auth. The IOException clause has to come before
     * the Exception clause, because Java rejects a catch for a subtype placed after one for its
     * supertype. Both clauses log the message and fall through to null.
     */
    public RfUpdateInstitudeCode rfUpdateInstitudeCode(String auth, String institude_code, String userID) {
        Call<RfUpdateInstitudeCode> observable =
                RfClient.getRfApi().upDateInstitudeCode(auth, institude_code, userID);
        try {
            Response<RfUpdateInstitudeCode> response = observable.execute();
            Logging.d(TAG, " rfUpdateInstitudeCode " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, "rfUpdateInstitudeCode " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, "rfUpdateInstitudeCode " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, "rfUpdateInstitudeCode " + e.getMessage());
        } catch (Exception e) {
            Logging.d(TAG, "rfUpdateInstitudeCode " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches one page of orders. pageIndex is an int passed unchanged, so the caller decides the
     * starting page and when to stop. The error body is logged, and 401 is not handled.
     */
    public OrderListResponse rfOrderList(String auth, String boardId, String mediumId, String classId, int pageIndex) {
        Logging.d(TAG, "rfStudy params boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " header " + auth);
        Call<OrderListResponse> observable =
                RfClient.getRfApi().getOrderList(auth, boardId, mediumId, classId, pageIndex);
        try {
            Response<OrderListResponse> response = observable.execute();
            Logging.d(TAG, " rfStudy " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfStudy " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfStudy " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfStudy " + e.getMessage());
        }
        return null;
    }

    /**
     * Mirror of markFavorite with the same arguments and result type. A failed unmark returns
     * null, so the caller cannot tell a transport error from a server refusal.
     */
    public RfFavourite unMarkFavourite(String auth, String questionId, int questionType) {
        Logging.d(TAG, "unMarkFavourite params header " + auth + " questionId " + questionId + " questionType " + questionType);
        Call<RfFavourite> observable =
                RfClient.getRfApi().unMarkFavourite(auth, questionId, questionType);
        try {
            Response<RfFavourite> response = observable.execute();
            Logging.d(TAG, " unMarkFavourite " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " unMarkFavourite" + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " unMarkFavourite " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " unMarkFavourite " + e.getMessage());
        }
        return null;
    }

    /**
     * Filters favourite questions by ids and a boxed Boolean bookmarkType, which may be null and
     * is passed through unchanged. subjectId and bookmarkType are sent but not logged. Logs out on
     * 401.
     */
    public RfMyFavoriteQuestion rfMyFavoriteQuestionList(String header, String
            boardId, String mediumId, String classId, String subjectId, Boolean bookmarkType) {
        Logging.d(TAG, "rfMyFavoriteQuestion " + header + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId);
        Call<RfMyFavoriteQuestion> observable =
                RfClient.getRfApi().getFavoriteQuestionList(header, boardId, mediumId, classId, subjectId, bookmarkType);
        try {
            Response<RfMyFavoriteQuestion> response = observable.execute();
            Logging.d(TAG, " rfMyFavoriteQuestion " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfMyFavoriteQuestion " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfMyFavoriteQuestion " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfMyFavoriteQuestion " + e.getMessage());
        }
        return null;

    }

    /**
     * Fetches one page of comments for a feed. Here pageNo is a String, unlike the int pageIndex
     * of rfOrderList. IOException and every other exception go to separate catch clauses, the
     * IOException one first as Java requires, and both end in null.
     */
    public RfGetComment rfGetComment(String auth, String feedId, String pageNo) {
        Logging.d(TAG, "rfGetComment params header " + auth + " feedId " + feedId + " pageIndex " + pageNo);
        Call<RfGetComment> observable =
                RfClient.getRfApi().getCommentLsit(auth, feedId, pageNo);
        try {
            Response<RfGetComment> response = observable.execute();
            Logging.d(TAG, " rfGetComment " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, "rfGetComment " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, "rfGetComment " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, "rfGetComment " + e.getMessage());
        } catch (Exception e) {
            Logging.d(TAG, "jordan " + e.getMessage());
        }
        // Also reached after a 401 logout, so a caller that has just been logged out still
        // receives null and must handle it like any other failure.
        return null;
    }

    /**
     * The image travels as a MultipartBody.Part value and the other fields as RequestBody values, all passed
     * unchanged. Logs out on 401.
     */
    public RfComment rfAddComment(String header, MultipartBody.Part image, RequestBody commentType, RequestBody feedId, RequestBody mentioneduserId) {
        Call<RfComment> userobservable =
                RfClient.getRfApi().addComment(header, image, commentType, feedId, mentioneduserId);
        try {
            Response<RfComment> response = userobservable.execute();
            Logging.d(TAG, " AddComment " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " AddComment " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " AddComment " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " AddComment " + e.getMessage());
        }
        return null;
    }

    /**
     * Deletes one comment by its id. It returns RfDeleteComment, the same type used by the two
     * image deletes below, and logs out on 401.
     */
    public RfDeleteComment rfDeleteFeedComment(String auth, String commentId) {
        Call<RfDeleteComment> observable =
                RfClient.getRfApi().deleteCommentList(auth, commentId);
        try {
            Response<RfDeleteComment> response = observable.execute();
            Logging.d(TAG, " deletFeedcomment " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletFeedcomment " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletFeedcomment " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " deletFeedcomment " + e.getMessage());
        }
        return null;
    }

    /**
     * Deletes an image attached to a comment, addressed by the image's own id rather than the
     * comment id. Otherwise it matches rfDeleteFeedComment, including the 401 logout.
     */
    public RfDeleteComment rfDeleteFeedCommentImage(String auth, String commnetImageId) {
        Call<RfDeleteComment> observable =
                RfClient.getRfApi().deleteFeedCommentImage(auth, commnetImageId);
        try {
            Response<RfDeleteComment> response = observable.execute();
            Logging.d(TAG, " deletCommentImage " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletCommentImage " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletCommentImage " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " deletCommentImage " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches the detail of one order by id. The error body is logged on failure. No 401 handling,
     * and only IOException is caught.
     */
    public SingleOrderDetailResponse rfOrderDetail(String auth, String orderId) {

        Call<SingleOrderDetailResponse> observable =
                RfClient.getRfApi().rfOrderDetail(auth, orderId);
        try {
            Response<SingleOrderDetailResponse> response = observable.execute();
            Logging.d(TAG, " getVerifyCouponList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getVerifyCouponList " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " getVerifyCouponList " + e.getMessage());
        }
        return null;
    }

    /**
     * Deletes an image on a feed by image id. It shares the RfDeleteComment result type and the
     * 401 logout with the comment deletes.
     */
    public RfDeleteComment rfDeleteFeedImage(String auth, String feedImageId) {
        Call<RfDeleteComment> observable =
                RfClient.getRfApi().deleteFeedImage(auth, feedImageId);
        try {
            Response<RfDeleteComment> response = observable.execute();
            Logging.d(TAG, " deletFeedImage " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletFeedImaget " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletFeedImage " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " deletFeedImaget " + e.getMessage());
        }
        return null;
    }

    /**
     * The call is typed with ResponseBody rather than RfPaperDownload, so the result object is built here
     * with Gson instead of coming back from body() directly.
     */
    public RfPaperDownload downloadPaper(String auth, String paperId) {
        Logging.d(TAG, "downloadPaper params header " + auth + " paperSetId " + paperId);
        Call<ResponseBody> observable =
                RfClient.getRfApi().downloadPaper(auth, paperId);
        try {
            Response<ResponseBody> response = observable.execute();
            Logging.d(TAG, " downloadPaper " + response.toString());
            if (response.isSuccessful()) {
                // string() reads the whole body into memory and consumes it. A read failure is an
                // IOException and lands in the catch. A JsonSyntaxException from malformed JSON is
                // a runtime exception and reaches the caller.
                RfPaperDownload rfPaperDownload = new Gson().fromJson(response.body().string(), RfPaperDownload.class);
                // Logs the object's own toString rather than its JSON, unlike the other success
                // branches.
                Logging.d(TAG, " downloadPaper " + rfPaperDownload);
                return rfPaperDownload;
            } else {
                Logging.d(TAG, " downloadPaper " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " downloadPaper " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches institute code data with only the auth header. It catches Exception, so any failure
     * inside the try returns null. No 401 handling.
     */
    public RfInstitudeCode rfInstitudeCode(String auth) {
        Call<RfInstitudeCode> observable =
                RfClient.getRfApi().rfInstitudeCode(auth);
        try {
            Response<RfInstitudeCode> response = observable.execute();
            Logging.d(TAG, " rfRfInstitudeCodet " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfRfInstitudeCode " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfRfInstitudeCode " + response.errorBody().string());
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfRfInstitudeCode " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches popular searches for five ids without logging them. On failure it logs a fixed
     * message and then logs out on 401. Catching Exception means an error inside logout is also
     * turned into null.
     */
    public RfpopularSearch rfpopularSearch(String auth, String boardId, String mediumId, String classId, String subjectId) {
        Call<RfpopularSearch> observable =
                RfClient.getRfApi().rfPopularSearch(auth, boardId, mediumId, classId, subjectId);
        try {
            Response<RfpopularSearch> response = observable.execute();
            Logging.d(TAG, " rfpopularSearch " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfpopularSearch " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfpopularSearch observableFailed");
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfpopularSearch " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches the syllabus for a board, medium and class. It catches Exception and logs the error
     * body on failure. With no 401 branch, a rejected token just yields null.
     */
    public RfSyllabus rfSyllabusList(String auth, String boardId, String mediumId, String classId) {
        Logging.d(TAG, "rfSyllabusList params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId);
        Call<RfSyllabus> observable =
                RfClient.getRfApi().getSyllabusList(auth, boardId, mediumId, classId);
        try {
            Response<RfSyllabus> response = observable.execute();
            Logging.d(TAG, " rfSyllabusList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfSyllabusList " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfSyllabusList " + response.errorBody().string());
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfSyllabusList " + e.getMessage());
        }
        return null;
    }

    /**
     * Posts a CautionModel with auth. The toString() log line sits before the try, so although
     * this method catches Exception, a null model still throws NullPointerException to the caller.
     */
    public RfCaution postCaution(String auth, CautionModel cautionModel) {
        Logging.d(TAG, "caution model" + cautionModel.toString());
        Call<RfCaution> observable =
                RfClient.getRfApi().postCaution(auth, cautionModel);
        try {
            Response<RfCaution> response = observable.execute();
            Logging.d(TAG, " Caution " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " Caution " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " Caution observableFailed");
            }
        } catch (Exception e) {
            Logging.d(TAG, " Caution " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches graph data for five ids. The error body is logged, then an exact 401 logs out. Only
     * IOException is caught, so a runtime error reaches the caller.
     */
    public RfGetGraphData rfGetGraphData(String auth, String boardId, String mediumId, String classId, String subjectId) {
        Logging.d(TAG, "rfGetGraphData params header " + auth + " boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " subjectId " + subjectId);
        Call<RfGetGraphData> observable =
                RfClient.getRfApi().rfgetGraphData(auth, boardId, mediumId, classId, subjectId);
        try {
            Response<RfGetGraphData> response = observable.execute();
            Logging.d(TAG, " rfGetGraphData " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetGraphData " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, "rfGetGraphData " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, "rfGetGraphData " + e.getMessage());
        }
        return null;
    }


    /**
     * Lists payment coupons for a board, medium and class. The error body is logged on failure. No
     * 401 handling, and only IOException is caught.
     */
    public CouponListResponse getPaymentCouponlist(String auth, String boardId, String mediumId, String classId) {
        Logging.d(TAG, "rfGetPaymentCouponlist params boardId " + boardId + " mediumId " + mediumId + " classId " + classId + " header " + auth);
        Call<CouponListResponse> observable =
                RfClient.getRfApi().rfGetPaymentCouponlist(auth, boardId, mediumId, classId);
        try {
            Response<CouponListResponse> response = observable.execute();
            Logging.d(TAG, " rfGetPaymentCouponlist " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfGetPaymentCouponlist " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfGetPaymentCouponlist " + e.getMessage());
        }
        return null;
    }

    /**
     * Logs the request through Gson.toJson, which writes the text null for a null request instead
     * of throwing. Unlike sign-up, a null argument therefore reaches the API call. A 401 logs out.
     */
    public InitializePaymentResponse rfInitializePayment(String auth, InitializePaymentRequest initializePaymentRequest) {

        Logging.d(TAG, "rfSignUp params " + new Gson().toJson(initializePaymentRequest));
        Call<InitializePaymentResponse> observable =
                RfClient.getRfApi().rfInitializePayment(auth, initializePaymentRequest);
        try {
            Response<InitializePaymentResponse> response = observable.execute();
            Logging.d(TAG, " getVerifyCouponList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getVerifyCouponList " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " getVerifyCouponList " + e.getMessage());
        }
        return null;
    }

    /**
     * Asks the server to send the invoice for one order id, and the returned SendInvoiceResponse
     * is the only confirmation. The error body is logged on failure. No 401 handling.
     */
    public SendInvoiceResponse rfSendInvoice(String auth, String orderId) {

        Call<SendInvoiceResponse> observable =
                RfClient.getRfApi().rfSendInvoice(auth, orderId);
        try {
            Response<SendInvoiceResponse> response = observable.execute();
            Logging.d(TAG, " getVerifyCouponList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getVerifyCouponList " + response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " getVerifyCouponList " + e.getMessage());
        }
        return null;
    }
}
