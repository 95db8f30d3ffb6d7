/*
 * Declares the HTTP endpoints the app calls through Retrofit, each returning an RxJava Observable
 * of a BaseResponse wrapping the typed payload. Most paths are relative to the Retrofit base URL,
 * while methods taking an @Url argument use the full address the caller passes. GET calls send
 * @Query values in the URL, form-encoded calls send @Field and @FieldMap values as the request
 * body, and list endpoints page with start and limit. No request goes out until the returned
 * Observable is subscribed.
 */
package com.dz.interactors.services

import com.dz.models.BaseResponse
import com.dz.models.responses.AlbumResponse
import com.dz.models.responses.AllBadgeResponse
import com.dz.models.responses.ApproveReportResponse
import com.dz.models.responses.CalendarTaskResponse
import com.dz.models.responses.ChatResponse
import com.dz.models.responses.CheckRoleTeacherResponse
import com.dz.models.responses.CheckUpdateResponse
import com.dz.models.responses.ClassAttendanceResponse
import com.dz.models.responses.ClassRoomResponse
import com.dz.models.responses.CommonCrmResponse
import com.dz.models.responses.CommonResponse
import com.dz.models.responses.ContactResponse
import com.dz.models.responses.DepartmentTaskResponse
import com.dz.models.responses.DetailAttendance
import com.dz.models.responses.DetailReportResponse
import com.dz.models.responses.DetailSchoolTaskResponse
import com.dz.models.responses.EventResponse
import com.dz.models.responses.GroupBehaviorResponse
import com.dz.models.responses.HistoryReportResponse
import com.dz.models.responses.LoginResponse
import com.dz.models.responses.NewsResponse
import com.dz.models.responses.NotificationResponse
import com.dz.models.responses.PhotoResponse
import com.dz.models.responses.ProfileResponse
import com.dz.models.responses.RefCrmResponse
import com.dz.models.responses.RuleResponse
import com.dz.models.responses.SearchReportResponse
import com.dz.models.responses.StudentResponse
import com.dz.models.responses.TotalBadgeResponse

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface IApiService {
    @FormUrlEncoded
    @POST("api/v1/login")
    fun login(@Field("email") email: String): Observable<BaseResponse<LoginResponse>>

    /**
     * The Int flag is sent as its decimal text, so passing 1 puts isDeleteAll=1 in the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/logout")
    fun logout(
        @Field("isDeleteAll") isDeleteAll: Int
    ): Observable<BaseResponse<Any>>

    /**
     * All four values are non-null and always sent; timezone travels as an integer, so 7 becomes
     * timezone=7.
     */
    @FormUrlEncoded
    @POST("api/v1/updateToken")
    fun updateToken(
        @Field("token") token: String,
        @Field("language") language: String,
        @Field("timezone") timezone: Int,
        @Field("version") version: String
    ): Observable<BaseResponse<Any>>

    @GET("api/v1/profile")
    fun getProfile(): Observable<BaseResponse<ProfileResponse>>

    @GET("api/v1/commons")
    fun getCommon(): Observable<BaseResponse<CommonResponse>>

    @GET
    fun getCommonCrm(
        @Url url: String,
        @Query("schoolId") schoolId: String?
    ): Observable<BaseResponse<CommonCrmResponse>>

    /**
     * Shares its path with the paged overload below; this one filters by year and a String type
     * and returns events grouped as a list of lists, and a null year leaves the year parameter
     * out.
     */
    @GET("api/v1/getEvents")
    fun getEvents(
        @Query("year") year: String?,
        @Query("type") type: String
    ): Observable<BaseResponse<ArrayList<ArrayList<EventResponse>>>>

    /**
     * Overload on the same path, told apart by its Int parameters; start is an offset, so start=20
     * with limit=10 asks for the third page of ten, and the payload is a flat list.
     */
    @GET("api/v1/getEvents")
    fun getEvents(
        @Query("type") type: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ArrayList<EventResponse>>>

    @GET("api/v1/students")
    fun getStudents(
        @Query("classId") classId: String?
    ): Observable<BaseResponse<ArrayList<StudentResponse>>>

    /**
     * classId and studentCode may each be null, and a null one is left out of the query string.
     */
    @GET("api/v1/reportSearch")
    fun getSearchReport(
        @Query("classId") classId: String?,
        @Query("studentCode") studentCode: String?,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ArrayList<SearchReportResponse>>>

    @GET("api/v1/reportDiary")
    fun getHistoryReport(
        @Query("classId") classId: String?,
        @Query("studentCode") studentCode: String?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ArrayList<HistoryReportResponse>>>

    /**
     * Unlike getHistoryReport, every filter here is non-null, so callers must always pass a class,
     * a student code and a date range.
     */
    @GET("api/v1/reportApproval")
    fun getApproveReport(
        @Query("classId") classId: String,
        @Query("studentCode") studentCode: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ArrayList<ApproveReportResponse>>>

    @GET("api/v1/reportBehaviors")
    fun getListBehavior(): Observable<BaseResponse<ArrayList<GroupBehaviorResponse>>>

    /**
     * The map supplies the report fields by name and the two Int flags are added as separate form
     * fields; if the map also holds a key with one of those names, both copies are sent.
     */
    @FormUrlEncoded
    @POST("api/v1/createReport")
    fun createReport(
        @FieldMap maps: HashMap<String, String?>,
        @Field("isSendNotification") isSendNotification: Int,
        @Field("isUpgradeLevel") isUpgradeLevel: Int
    ): Observable<BaseResponse<Any>>

    /**
     * Uses DELETE on the same path that createReport posts to, with the id carried in the query
     * string because this call has no form body.
     */
    @DELETE("api/v1/createReport")
    fun deleteReport(
        @Query("id") id: String
    ): Observable<BaseResponse<Any>>

    /**
     * PUT whose form body comes only from the map; unlike updateReport it adds no notification
     * flag.
     */
    @FormUrlEncoded
    @PUT("api/v1/editReport")
    fun editReport(
        @FieldMap maps: HashMap<String, String?>
    ): Observable<BaseResponse<Any>>

    @GET("api/v1/reportDetail")
    fun getDetailReport(
        @Query("id") id: String?
    ): Observable<BaseResponse<DetailReportResponse>>

    @FormUrlEncoded
    @POST("api/v1/reportReceive")
    fun acceptReport(
        @Field("endDate") endDate: String,
        @Field("upgradeLevel") upgradeLevel: Int,
        @Field("isSendNotification") isSendNotification: Int,
        @Field("id") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/v1/reportImprovement")
    fun reportImprovement(
        @Field("id") id: String,
        @Field("content") content: String?,
        @Field("isSendNotification") isSendNotification: Int
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/v1/reportRefuse")
    fun rejectReport(
        @Field("reason") reason: String,
        @Field("id") id: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @PUT("api/v1/updateReport")
    fun updateReport(
        @FieldMap maps: HashMap<String, String?>,
        @Field("isSendNotification") isSendNotification: Int
    ): Observable<BaseResponse<Any>>

    @GET("api/v1/attendance")
    fun getClassAttendance(): Observable<BaseResponse<ArrayList<ClassAttendanceResponse>>>

    @GET("api/v1/classroom")
    fun getClassRoom(): Observable<BaseResponse<ArrayList<ClassRoomResponse>>>

    @GET("api/v1/attendanceDetail")
    fun getDetailAttendance(
        @Query("subjectId") subjectId: String,
        @Query("classId") classId: String,
        @Query("subjectTimeId") subjectTimeId: String
    ): Observable<BaseResponse<DetailAttendance>>

    /**
     * Takes the same three identifiers as getDetailAttendance; the student field is a single
     * String, so any per-student data must be serialized into it by the caller.
     */
    @FormUrlEncoded
    @POST("api/v1/sendAttendanceStatus")
    fun submitAttendance(
        @Field("subjectId") subjectId: String,
        @Field("classId") classId: String,
        @Field("subjectTimeId") subjectTimeId: String,
        @Field("student") student: String
    ): Observable<BaseResponse<Any>>

    @GET("api/v1/photo")
    fun getPhoto(
        @Query("type") type: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ArrayList<AlbumResponse>>>

    @GET("api/v1/listPhoto")
    fun getListPhoto(
        @Query("id") id: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ArrayList<PhotoResponse>>>

    @Multipart
    @POST("api/v1/uploadReportFile")
    fun uploadReportFile(
        @Part files: List<MultipartBody.Part>
    ): Observable<BaseResponse<ArrayList<String>>>

    /**
     * Same shape as uploadReportFile, posted to the photo upload path instead.
     */
    @Multipart
    @POST("api/v1/uploadPhoto")
    fun uploadPP(
        @Part files: List<MultipartBody.Part>
    ): Observable<BaseResponse<ArrayList<String>>>

    @GET("api/v1/contact")
    fun getContact(
        @Query("type") type: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String
    ): Observable<BaseResponse<ArrayList<ContactResponse>>>

    @FormUrlEncoded
    @POST("api/v1/markReadContact")
    fun markReadContact(
        @Field("type") type: Int,
        @Field("screen") screen: String
    ): Observable<BaseResponse<Any>>

    /**
     * The Kotlin parameter photo is sent under the form name file; a null senderId is dropped from
     * the body while the other five fields are always sent.
     */
    @FormUrlEncoded
    @POST("api/v1/addComment")
    fun sendMessage(
        @Field("id") id: String,
        @Field("content") content: String,
        @Field("file") photo: String,
        @Field("type") type: String,
        @Field("senderId") senderId: String?,
        @Field("childId") childId: String
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/v1/unreadcontact")
    fun unreadChat(
        @Field("id") id: String?
    ): Observable<BaseResponse<Any>>

    /**
     * Every argument here is non-null, even though sendMessage accepts a null senderId;
     * isTranslate and sender go out as integer query values.
     */
    @GET("api/v1/chat")
    fun getChat(
        @Query("id") id: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("isTranslate") isTranslate: Int,
        @Query("senderId") senderId: String,
        @Query("childId") childId: String,
        @Query("sender") sender: Int
    ): Observable<BaseResponse<ArrayList<ChatResponse>>>

    /**
     * The offset parameter is sent under the name start, the same paging key the other list calls
     * use.
     */
    @GET("api/v1/mynotification")
    fun getNotification(
        @Query("start") offset: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String
    ): Observable<BaseResponse<ArrayList<NotificationResponse>>>

    @POST("api/v1/markallreadnotification")
    fun markAllRead(): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/v1/markreadnotification")
    fun markNotificationRead(
        @Field("notificationId") notificationId: Int
    ): Observable<BaseResponse<Any>>

    /**
     * All four filters are nullable and each null one is dropped from the query string.
     */
    @GET("api/v1/workPlanSchool")
    fun getTaskSchool(
        @Query("fieldId") fieldId: String?,
        @Query("departmentId") departmentId: String?,
        @Query("rangeId") rangeId: String?,
        @Query("schoolYearId") schoolYearId: String?
    ): Observable<BaseResponse<ArrayList<CalendarTaskResponse>>>

    /**
     * keySearch is sent under the name searchName and, unlike the nullable filters before it, is
     * always present in the query.
     */
    @GET("api/v1/workPlanDepartment")
    fun getTaskDepartment(
        @Query("fieldId") fieldId: String?,
        @Query("rangeId") rangeId: String?,
        @Query("departmentId") departmentId: String?,
        @Query("fromDate") fromDate: String?,
        @Query("endDate") endDate: String?,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("searchName") keySearch: String
    ): Observable<BaseResponse<ArrayList<DepartmentTaskResponse>>>

    /**
     * The department and school detail calls share DetailSchoolTaskResponse as payload and differ
     * only in path.
     */
    @GET("api/v1/workPlanDepartmentDetail")
    fun getDetailTaskDepartment(
        @Query("id") id: String
    ): Observable<BaseResponse<DetailSchoolTaskResponse>>

    @GET("api/v1/workPlanSchoolDetail")
    fun getDetailTaskSchool(
        @Query("id") id: String
    ): Observable<BaseResponse<DetailSchoolTaskResponse>>

    @GET("api/v1/totalBadge")
    fun getTotalBadge(): Observable<BaseResponse<TotalBadgeResponse>>

    @GET("api/v1/allUnreadBadge")
    fun getAllBadge(): Observable<BaseResponse<AllBadgeResponse>>

    @GET("api/v1/checkRoleTeacher")
    fun checkRoleTeacher(
        @Query("classId") classId: String?
    ): Observable<BaseResponse<CheckRoleTeacherResponse>>

    @GET("api/v1/news")
    fun getNews(
        @Query("type") type: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResponse<ArrayList<NewsResponse>>>

    @GET
    fun getRuleRefCrm(
        @Url url: String,
        @Query("schoolId") schoolId: String?
    ): Observable<BaseResponse<RuleResponse>>

    @GET
    fun getListRefCrm(
        @Url url: String,
        @Query("userId") userId: String?
    ): Observable<BaseResponse<ArrayList<RefCrmResponse>>>

    /**
     * Posts each map entry as a form field; the map type allows no null values.
     */
    @FormUrlEncoded
    @POST
    fun submitRef(
        @Url url: String,
        @FieldMap maps: HashMap<String, String>
    ): Observable<BaseResponse<Any>>

    /**
     * Unlike the other calls this one goes to the v2 API path; a null type is omitted from the
     * form body.
     */
    @FormUrlEncoded
    @POST("api/v2/createTopic")
    fun createFeedBack(
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("file") file: String,
        @Field("code") code: String,
        @Field("type") type: String?
    ): Observable<BaseResponse<Any>>

    @GET("api/v1/checkupdate")
    fun checkUpdate(): Observable<BaseResponse<CheckUpdateResponse>>
}
