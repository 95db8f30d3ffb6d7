/*
 * Keeps the signed-in session and the school's reference lists in process-wide companion state,
 * and mirrors each piece as JSON in AppPreferences so it survives a restart. At start-up the
 * application builds its Dagger graph and sets up the OneSignal handlers. It then reads each
 * stored JSON back through the same setters that save it, so one code path both restores and
 * persists. The child and profile setters also pick the theme, and setCommon turns the common
 * response into key-pair lists. logOut calls the same setters with null to wipe both memory and
 * storage.
 */
package com.dz.applications

import android.content.Context
import android.content.res.Configuration
import com.dz.commons.service.NotificationOpenHandle
import com.dz.commons.service.NotificationReceiverHandle
import com.dz.di.AppComponent
import com.dz.di.AppModule
import com.dz.di.DaggerAppComponent
import com.dz.libraries.applications.ExtApplication
import com.dz.libraries.loggers.Logger
import com.dz.libraries.preferences.AppPreferences
import com.dz.libraries.rxbus.IEvent
import com.dz.libraries.rxbus.RxBus
import com.dz.libraries.utilities.GsonUtility
import com.dz.libraries.utilities.LanguageUtility
import com.dz.libraries.utilities.OptionalUtility
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.libraries.views.recyclerviews.ExtRecyclerView
import com.dz.libraries.views.recyclerviews.shimmer.ExtShimmerRecyclerView
import com.dz.models.responses.AllBadgeResponse
import com.dz.models.responses.CheckUpdateResponse
import com.dz.models.responses.Children
import com.dz.models.responses.CommonResponse
import com.dz.models.responses.LoginResponse
import com.dz.models.responses.ProfileResponse
import com.dz.ui.R
import com.dz.utilities.Constant
import com.dz.utilities.FragmentUtility
import com.onesignal.OneSignal
import javax.inject.Inject

class AppContext : ExtApplication() {
    companion object {
        var changeLanguage = false
        var loginResponse: LoginResponse? = null
        var commonResponse: CommonResponse? = null
        var isPrimaryTeacher: Boolean = false
        var profileResponse: ProfileResponse? = null
        var allBadgeResponse: AllBadgeResponse? = null
        var url: String? = null
        var children: Children? = null
        var arrUrlLoaded = arrayListOf<String>()
        var checkUpdateResponse: CheckUpdateResponse = CheckUpdateResponse()
        var email: String? = null
        var fieldKeyPars = arrayListOf<ExtKeyPair>()
        var rangeKeyPars = arrayListOf<ExtKeyPair>()
        var departmentKeyPars = arrayListOf<ExtKeyPair>()
        var departmentUserKeyPars = arrayListOf<ExtKeyPair>()
        var schoolYearKeyPars = arrayListOf<ExtKeyPair>()
        var filterNotification = arrayListOf<ExtKeyPair>()
        /**
         * The codes "vi" and "en" are the values stored under DEFAULT_LANGUAGE and returned by
         * language.
         */
        var languageArr: ArrayList<ExtKeyPair> = arrayListOf(
            ExtKeyPair("vi", "Tiếng Việt"), ExtKeyPair("en", "English")
        )
        var currentLanguage = ""
        var onesignalID = ""
        var currentTheme = ""
        /**
         * Reads the saved language on first use and caches it in currentLanguage. With nothing
         * saved it falls back to "vi", so it never returns an empty string.
         */
        val language: String
            get() {
                if (currentLanguage.isEmpty()) {
                    currentLanguage = AppPreferences.getValue<String>(
                        "DEFAULT_LANGUAGE", "vi"
                    )!!
                }
                return currentLanguage
            }
        var isFirstShowRefDialog = true

        /**
         * A present response is saved as JSON under "LoginResponse". Null writes an empty string,
         * so a later start finds no stored session JSON.
         */
        fun setData(response: LoginResponse?) {
            loginResponse = response
            OptionalUtility.with(loginResponse).doIfPresent {
                AppPreferences.setValue(
                    "LoginResponse", GsonUtility.gsonBuilder.toJson(response)
                )
            }.doIfEmpty {
                AppPreferences.setValue("LoginResponse", "")
            }
        }

        fun setChild(response: Children?) {
            children = response
            OptionalUtility.with(children).doIfPresent {
                AppPreferences.setValue(
                    "CHILD_RESPONSE", GsonUtility.gsonBuilder.toJson(response)
                )
                // The !! means a present child must carry a non-null school, or this throws before
                // any theme is chosen. currentTheme takes the school as it is, but only DEW and
                // GIS are written to THEME. For SMIS the stored THEME keeps whatever value it
                // already had.
                currentTheme=response?.school!!
                when (response.school) {
                    "SMIS" -> {
                    }
                    "DEW" -> {
                        AppPreferences.setValue("THEME", "DEW")
                    }
                    "GIS" -> {
                        AppPreferences.setValue("THEME", "GIS")
                    }
                }
            }.doIfEmpty {
                AppPreferences.setValue("CHILD_RESPONSE", "")
            }
        }

        fun setProfile(response: ProfileResponse?) {
            profileResponse = response
            OptionalUtility.with(profileResponse).doIfPresent {
                AppPreferences.setValue(
                    "PROFILE_RESPONSE", GsonUtility.gsonBuilder.toJson(response)
                )
                // Uses the same theme rule as setChild, so whichever of setChild or setProfile
                // runs last decides currentTheme.
                currentTheme=response?.school!!
                when (response.school) {
                    "SMIS" -> {
                    }
                    "DEW" -> {
                        AppPreferences.setValue("THEME", "DEW")
                    }
                    "GIS" -> {
                        AppPreferences.setValue("THEME", "GIS")
                    }
                }
            }.doIfEmpty {
                AppPreferences.setValue("PROFILE_RESPONSE", "")
            }
        }

        fun setCommon(response: CommonResponse?) {
            commonResponse = response
            OptionalUtility.with(commonResponse).doIfPresent {
                AppPreferences.setValue(
                    "COMMON_RESPONSE", GsonUtility.gsonBuilder.toJson(response)
                )
                // The lists are built fresh and swapped in at the end. Code that still holds an
                // older list keeps the old contents rather than seeing a half-filled one.
                val fields = arrayListOf<ExtKeyPair>()
                val range = arrayListOf<ExtKeyPair>()
                val department = arrayListOf<ExtKeyPair>()
                val departmentUser = arrayListOf<ExtKeyPair>()
                val schoolYear = arrayListOf<ExtKeyPair>()
                // A null entry or id becomes the text "null" through Kotlin's nullable toString.
                // For example, id 5 named Math gives ExtKeyPair("5", "Math"), while a missing id
                // gives ("null", name).
                it?.fields?.forEach { field ->
                    fields.add(ExtKeyPair(field?.id.toString(), field?.name))
                }
                it?.range?.forEach { rng ->
                    range.add(ExtKeyPair(rng?.id.toString(), rng?.name))
                }
                it?.departments?.forEach { dpm ->
                    department.add(ExtKeyPair(dpm?.id.toString(), dpm?.name))
                }
                it?.departmentsUser?.forEach { user ->
                    departmentUser.add(ExtKeyPair(user?.id.toString(), user?.name))
                }
                // Each school year also carries its current-year flag, which is false when absent,
                // and its start and end dates.
                it?.schoolYears?.forEach { schoolYearResponse ->
                    schoolYear.add(
                        ExtKeyPair(
                            schoolYearResponse?.id.toString(),
                            schoolYearResponse?.name,
                            false,
                            isCurrentYear = schoolYearResponse?.isCurrentYear ?: false,
                            yearStartDate = schoolYearResponse?.yearStartDate,
                            yearEndDate = schoolYearResponse?.yearEndDate
                        )
                    )
                }
                fieldKeyPars = fields
                departmentKeyPars = department
                departmentUserKeyPars = departmentUser
                rangeKeyPars = range
                schoolYearKeyPars = schoolYear
            }.doIfEmpty {
                AppPreferences.setValue("COMMON_RESPONSE", "")
            }
        }

        fun setCheckUpdate(checkUpdateResponse: CheckUpdateResponse) {
            this.checkUpdateResponse = checkUpdateResponse
        }

        /**
         * THEME is cleared first because setChild and setProfile do not touch the theme when given
         * null.
         */
        fun logOut() {
            AppPreferences.setValue("THEME","")
            children = null
            commonResponse = null
            profileResponse = null
            // Each setter given null clears its field and writes an empty string to its preference
            // key, so nothing is restored on the next start. The direct null assignments above
            // repeat this for three of the fields.
            setData(null)
            setChild(null)
            setProfile(null)
            setCommon(null)
            // Turns off push delivery for this device and then removes notifications that are
            // already shown.
            OneSignal.disablePush(true)
            OneSignal.clearOneSignalNotifications()
        }

        /**
         * Returns null when no login response is held, for example after logOut or when nothing
         * was stored.
         */
        fun getAccessToken(): String? {
            return loginResponse?.token
        }
    }

    /**
     * Built in onCreate, and because it is lateinit, reading it earlier throws.
     */
    lateinit var appComponent: AppComponent

    @Inject
    lateinit var rxBus: RxBus<IEvent>

    override fun onCreate() {
        super.onCreate()
        // The component must inject rxBus before NotificationReceiverHandle is built below, or
        // reading the lateinit field throws.
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this))
            .build()
        appComponent.inject(this)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.setNotificationWillShowInForegroundHandler(
            NotificationReceiverHandle(
                this, rxBus
            )
        )
        OneSignal.setNotificationOpenedHandler(NotificationOpenHandle(this))
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        // Restores the saved session through setData. When the stored text is empty and parses to
        // null, setData takes its null branch and writes the empty string again.
        setData(
            GsonUtility.gsonBuilder.fromJson(
                AppPreferences.getValue("LoginResponse", ""),
                LoginResponse::class.java
            )
        )
        // Loaded directly rather than through language, so it replaces any earlier value, with the
        // same "vi" default.
        currentLanguage =
            AppPreferences.getValue<String>("DEFAULT_LANGUAGE", "vi")!!
        // Child is restored before profile, so when both are stored the profile's school wins for
        // currentTheme.
        setChild(
            GsonUtility.gsonBuilder.fromJson(
                AppPreferences.getValue("CHILD_RESPONSE", ""), Children::class.java
            )
        )
        setProfile(
            GsonUtility.gsonBuilder.fromJson(
                AppPreferences.getValue("PROFILE_RESPONSE", ""),
                ProfileResponse::class.java
            )
        )
        // Rebuilds the key-pair lists from the stored common response, since the lists themselves
        // are never saved.
        setCommon(
            GsonUtility.gsonBuilder.fromJson(
                AppPreferences.getValue("COMMON_RESPONSE", ""),
                CommonResponse::class.java
            )
        )
        Logger.setEnableLog(true)
        FragmentUtility.setContainerId(R.id.flContent)
        // Both list types page by the same Constant.NUMBER_PER_PAGE.
        ExtRecyclerView.setNumberPerPage(Constant.NUMBER_PER_PAGE)
        ExtShimmerRecyclerView.setNumberPerPage(Constant.NUMBER_PER_PAGE)
    }

    /**
     * Wraps the base context with the locale for currentLanguage before passing it to the
     * superclass.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            LanguageUtility.configLanguage(
                base, currentLanguage
            )
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Calls LanguageUtility again with currentLanguage after each system configuration change.
        LanguageUtility.configLanguage(this, currentLanguage)
    }
}
