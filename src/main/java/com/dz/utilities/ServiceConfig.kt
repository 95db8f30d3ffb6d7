/*
 * Gathers the web service's base address, timeout values, a retry flag and the relative endpoint
 * paths as compile-time constants. Because they are const val, their values are copied into each
 * place that uses them, so a change takes effect only after that code is rebuilt.
 */
package com.dz.utilities

class ServiceConfig {
    companion object {
        /**
         * Has no trailing slash, and none of the paths below starts with one.
         */
        const val BASE_URL = "https://teacher.service.example"

        const val REQUEST_FILE_TIMEOUT = 100

        const val RETRY_POLICY = true
        const val REQUEST_TIMEOUT = 60

        /**
         * Holds the same value as REQUEST_TIMEOUT, so choosing between the two gives the same
         * timeout.
         */
        const val REQUEST_TIMEOUT_LONG = 60

        /**
         * Each path is relative and uses its own mixed casing. The standard treats URL paths as
         * case-sensitive, so keep each spelling exactly as written.
         */
        const val LOGIN = "api/v1/login"

        const val UPDATE_TOKEN = "api/v1/updateToken"

        const val LOGOUT = "api/v1/logout"

        const val REFRESH_TOKEN = "api/v1/refreshToken"

        const val PROFILE = "api/v1/profile"

        const val CHOOSE_CHILD = "api/v1/chooseChild"

        const val CLASSROOM = "api/v1/classroom"

        const val STUDENTS = "api/v1/students"

        const val COMMON = "api/v1/commons"

        const val ALL_BADGE = "api/v1/allUnreadBadge"

        const val LIST_PHOTO = "api/v1/listPhoto"

        const val PHOTO = "api/v1/photo"

        const val UPLOAD = "api/v1/uploadPhoto"

        const val SUBMIT_ATTENDANCE = "api/v1/sendAttendanceStatus"

        const val CLASS_ATTENDANCE = "api/v1/attendance"

        const val DETAIL_ATTENDANCE = "api/v1/attendanceDetail"

        const val HISTORY_REPORT = "api/v1/reportDiary"

        const val DETAIL_REPORT = "api/v1/reportDetail"

        const val CREATE_REPORT = "api/v1/createReport"

        const val EDIT_REPORT = "api/v1/editReport"

        const val UPLOAD_REPORT_FILE = "api/v1/uploadReportFile"

        const val MARK_ALL_READ_NOTI = "api/v1/markallreadnotification"

        const val MARK_READ_NOTI = "api/v1/markreadnotification"

        const val MARK_READ_CONTACT = "api/v1/markReadContact"

        const val NOTIFICATION = "api/v1/mynotification"

        const val TOTAL_BADGE_NOTI = "api/v1/totalBadge"

        const val UPDATE_REPORT = "api/v1/updateReport"

        const val SEARCH_REPORT = "api/v1/reportSearch"

        const val APPROVAL_REPORT = "api/v1/reportApproval"

        const val REFUSE_REPORT = "api/v1/reportRefuse"

        /**
         * The name says accept but the path is reportReceive, so search by the path string, not
         * the constant's name.
         */
        const val ACCEPT_REPORT = "api/v1/reportReceive"

		const val CHAT = "api/v1/chat"

		const val SEND_CHAT = "api/v1/addComment"

		const val UNREAD_CHAT = "api/v1/unreadcontact"

		const val CHECK_ROLE_TEACHER = "api/v1/checkRoleTeacher"

		const val BEHAVIOR_REPORT = "api/v1/reportBehaviors"

		const val IMPROVEMENT_REPORT = "api/v1/reportImprovement"

		const val GET_TASK_SCHOOL = "api/v1/workPlanSchool"

		const val GET_TASK_DEPARTMENT = "api/v1/workPlanDepartment"

		const val GET_DETAIL_SCHOOL = "api/v1/workPlanSchoolDetail"

		const val GET_DETAIL_DEPARTMENT = "api/v1/workPlanDepartmentDetail"

		/**
		 * This is the only path under api/v2; every other one is under api/v1.
		 */
		const val CREATE_FEEDBACK = "api/v2/createTopic"

		const val CHECK_UPDATE = "api/v1/checkupdate"

		const val GET_EVENTS_CALENDAR = "api/v1/getEvents"

		const val NEWS = "api/v1/news"

		const val HISTORY_REQUEST_LEAVE = "api/v1/historyLeaveRequest"

		/**
		 * This is a separate path from MARK_READ_CONTACT and from UNREAD_CHAT's unreadcontact.
		 */
		const val CONTACT = "api/v1/contact"
    }
}
