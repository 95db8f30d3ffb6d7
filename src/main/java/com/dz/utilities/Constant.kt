/*
 * Holds the app's shared constants in one companion object: numeric type codes, string keys, date
 * patterns, theme and language codes, and the CRM URL. Every member except CRM_URL is a
 * compile-time const, inlined wherever it is used. CRM_URL is a computed property, so it is
 * evaluated again on each access.
 */
package com.dz.utilities

import com.dz.ui.BuildConfig

class Constant {
    companion object {
        /**
         * Numeric codes repeat across groups: TYPE_NEWS and TYPE_FILTER_SCHOOL are both 0, and
         * TYPE_CLASS and TYPE_EVENTS are both 1. Compare a value only against constants from its
         * own group.
         */
        const val TYPE_NEWS = 0
        const val TYPE_FILTER_SCHOOL = 0
        const val TYPE_FILTER_DEPARTMENT = 1

        const val U = "U"
        const val M = "M"
        const val P = "P"
        const val I = "I"

        /**
         * The L suffix makes this a Long, unlike the Int codes around it.
         */
        const val TIME_DIALOG = 2500L
        const val OTP_LOGIN = 0
        const val OTP_FORGOT_PASSWORD = 1

        const val TYPE_REGISTER_BUS = 1
        const val TYPE_NOT_REGISTER_BUS = 0
        const val TYPE_PENDING_BUS = 2

        const val TYPE_SCHOOL = 0
        const val TYPE_CLASS = 1
        const val TYPE_STUDENT = 2
        const val TYPE_EVENTS = 1
        const val MALE = 1
        const val FEMALE = 0
        const val MISSING_HOMEWORK = 1
        const val TIME_SUBSCRIBLE_DELAY = 200L
        const val ACCESS_ALL_FILE_PERMISSION = 2206
        /**
         * HOMEWORK (0) and TYPE_HOMEWORK (2) are separate values, so the two are not
         * interchangeable.
         */
        const val HOMEWORK = 0
        const val TYPE_SCHEDULE_TEACH = 3
        const val TYPE_HOMEWORK = 2
        const val TYPE_CLUB = 4

        const val EXAM_POINT = 0
        const val EXAM_PASS = 1
        const val REPORT_TYPE_FIRST = "first"
        const val REPORT_TYPE_RELAPSE = "relapse"
        const val REPORT_TYPE_IMPROVEMENT = "improvement"
        const val REPORT_FILTER_APPROVE_TYPE = "approve"
        const val REPORT_FILTER_SEARCH_TYPE = "search"
        const val REPORT_FILTER_HISTORY_TYPE = "history"

        const val TIME_DELAY_NEXT_SCREEN = 1L
        /**
         * NUMBER_PER_PAGE and LIMIT are independent constants that are both 20. Changing one
         * leaves the other as it is.
         */
        const val NUMBER_PER_PAGE = 20
        const val LIMIT = 20
        const val PASS = "Pass"
        const val FAIL = "Fail"
        const val ADD = "add"
        const val BADGE = "badge"

        const val THEME_GATEWAY = "GIS"
        const val THEME_DEWEY = "DEW"
        const val THEME_SAKURA = "SMIS"

        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        const val TYPE_PDF = "pdf"

        const val COMMON_RESPONSE = "COMMON_RESPONSE"
        const val LOGIN_RESPONSE = "LoginResponse"
        const val PROFILE_RESPONSE = "PROFILE_RESPONSE"

        const val OTHER_POLICY = "OTHER_POLICY"
        const val OTHER_BUS = "OTHER_BUS"
        const val OTHER_LIBRARY = "OTHER_LIBRARY"
        const val OTHER_MEDICAL = "OTHER_MEDICAL"
        const val OTHER_EAT = "OTHER_EAT"
        const val OTHER_REWARD = "OTHER_REWARD"
        const val OTHER_BILL = "OTHER_BILL"
        const val OTHER_ACCOUNT = "OTHER_ACCOUNT"

        const val NOTIFICATION = "notification"

        const val DEFAULT_LANGUAGE = "DEFAULT_LANGUAGE"
        const val THEME = "THEME"

        /**
         * These are ISO 639-1 language codes.
         */
        const val LANGUAGE_VIETNAMESE = "vi"
        const val LANGUAGE_ENGLISH = "en"

        const val DEVICE_TOKEN = "DeviceToken"

        /**
         * In these patterns, MM is month, mm is minute, and HH is the 24-hour clock.
         */
        const val FORMAT_DATE_DISPLAY = "dd/MM/yyyy"
        const val FORMAT_DATE_TIME_DISPLAY = "HH:mm dd/MM/yyyy"
        const val FORMAT_HOUR = "HH:mm"
        const val FORMAT_DAY_MONTH = "dd/MM"
        const val FORMAT_DATE_YEAR_MONTH_DAY = "yyyy-MM-dd"
        /**
         * This pattern has no milliseconds and no zone field, so a parse uses the formatter's
         * default time zone.
         */
        const val FORMAT_DATE_DISPLAY_SERVER_RETURN =
            "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * The quoted 'T' and 'Z' are literal characters, not pattern fields. The formatter does
         * not read the zone from the text, so it must be set separately when parsing or formatting
         * UTC values.
         */
        const val FORMAT_FULL_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        const val TYPE_ALIGN_ROW = "row"
        const val TYPE_ALIGN_COLUMN = "column"

        const val CHILD_RESPONSE = "CHILD_RESPONSE"
        const val NOTI_NEW_REPLY = "have_new_reply"
        const val NOTI_DISCIPLINE = "discipline"
        const val NOTI_ATTENDANCE = "attendance"
        const val SCREEN_CONTACT = "contact"
        const val SCREEN_HOME = "home"

        //Link test
        const val MOCK_URL = "https://00000000-0000-0000-0000-000000000000.mock.pstmn.io"


        //Link CRM
        // The system property teacher.crm.url points the app at another CRM server; read at each call.
        val CRM_URL: String get() = System.getProperty(
            "teacher.crm.url", if (BuildConfig.FLAVOR == "live")
                "https://crm.school.example/leadMarketing/lms"
            else
                "https://devcrm.school.example/leadMarketing/lms"
        )!!
    }
}
