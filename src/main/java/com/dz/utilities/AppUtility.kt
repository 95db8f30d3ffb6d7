/*
 * Groups stateless helpers in a companion object, so callers reach them as AppUtility members
 * without an instance. The helpers cover calendar bounds, regex checks for passwords and links,
 * Glide image loading into ImageViews, file and Uri handling, and theme-dependent drawable and
 * color resource ids. The Glide loaders share one chain shape: load, error fallback, high priority
 * and full disk caching, differing only in sizing or transformation. loadGlide and
 * loadGlideRounded first consult isValidGlideContext so no request starts for a finishing or
 * destroyed Activity. The six theme getters read AppContext.currentTheme on every call, so results
 * follow the theme at call time.
 */
package com.dz.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.util.Patterns
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.dz.applications.AppContext
import com.dz.libraries.views.keypairs.ExtKeyPair
import com.dz.ui.R
import com.dz.ui.activities.pdfView.PdfViewActivity
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AppUtility {
    companion object {


        /**
         * Returns today at local midnight so comparisons ignore the time of day; for example
         * 14:35:10.250 becomes 00:00:00.000 of the same date in the default time zone.
         */
        fun getCalendarNoTime(): Calendar {
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            return cal;
        }

        /**
         * Lower bound two years before now, keeping the current time of day; Calendar.add clamps
         * an invalid day, so 29 February becomes 28 February.
         */
        fun getMinCalendar(): Calendar {
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, -2)
            return cal
        }

        /**
         * Upper bound two years after now, the counterpart of getMinCalendar with the same
         * clamping.
         */
        fun getMaxCalendar(): Calendar {
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 2)
            return cal
        }

        fun isValidPass(pass: String): Boolean {
            // Each lookahead demands one lowercase letter, uppercase letter, digit and listed
            // symbol without consuming input, then the whole string must be 8 to 25 characters
            // from those classes only; "Abcdef1!" passes, "Abcdefg1" fails for lacking a symbol
            // and "Abc1!" fails on length.
            val pattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@$!%*?&#%^*])[A-Za-z\\d@$!%*?&#%^*]{8,25}$"
            return pass.matches(pattern.toRegex())
        }

        /**
         * matches() must cover the whole string, so the surrounding .* turn this into a contains
         * test for any one of @#!$%^&+=.
         */
        fun isSpecialChar(value: String): Boolean {
            val pattern = ".*[@#!$%^&+=].*"
            return value.matches(pattern.toRegex())
        }

        /**
         * Same contains-style test, here for at least one ASCII uppercase letter.
         */
        fun isUpperCase(value: String): Boolean {
            val pattern = ".*[A-Z].*"
            return value.matches(pattern.toRegex())
        }

        /**
         * Same contains-style test for at least one ASCII digit.
         */
        fun isNumber(value: String): Boolean {
            val pattern = ".*[0-9].*"
            return value.matches(pattern.toRegex())
        }

        /**
         * Builds the two picker choices in fixed order, camera then gallery, passing the same
         * localized string as both ExtKeyPair arguments.
         */
        fun getCameraOrGallery(context: Context): ArrayList<ExtKeyPair> {
            val keys = ArrayList<ExtKeyPair>()
            keys.add(ExtKeyPair(context.getString(R.string.camera), context.getString(R.string.camera)))
            keys.add(ExtKeyPair(context.getString(R.string.gallery), context.getString(R.string.gallery)))
            return keys
        }

        /**
         * A failed load shows defaultImg, and both source and transformed results are cached on
         * disk; nothing happens when the context is a finishing or destroyed Activity.
         */
        fun loadGlide(context: Context, url: String?, defaultImg: Int, view: ImageView) {
            if (context.isValidGlideContext()) {
                Glide
                    .with(context)
                    .load(url)
                    .error(defaultImg)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            }
        }

        /**
         * Same chain for a local File, center-cropped to fill the view; unlike loadGlide it skips
         * the context check.
         */
        fun loadGlideFile(context: Context, uri: File?, defaultImg: Int, view: ImageView) {
                Glide.with(context)
                    .load(uri)
                    .error(defaultImg)
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
        }

        /**
         * Scales the whole image to fit inside the view keeping aspect ratio, without the context
         * check.
         */
        fun loadGlideFit(context: Context, url: String, defaultImg: Int, view: ImageView) {
            Glide
                .with(context)
                .load(url)
                .error(defaultImg)
                .fitCenter()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }

        /**
         * Requests width by height pixels; centerInside only scales down, so an image already
         * smaller than that box is not enlarged.
         */
        fun loadGlideResize(context: Context, url: String, defaultImg: Int, view: ImageView, width: Int, height: Int) {
            Glide
                .with(context)
                .load(url)
                .override(width, height)
                .centerInside()
                .error(defaultImg)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }

        /**
         * The defaults read ivImage.width and height when called, which are 0 before layout, so
         * they only make sense on a measured view; a 200 by 200 view gives radius 100 and round
         * corners on all sides.
         */
        fun loadGlideRounded(
            context: Context, url: String?, defaultImg: Int, ivImage: ImageView,
            radius: Int = ivImage.width / 2,
            margin: Int = 0, cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
            width: Int = ivImage.width, height: Int = ivImage.height
        ) {
            if (context.isValidGlideContext()) {
                // A software bitmap config keeps pixels readable on the CPU, and inside
                // MultiTransformation FitCenter runs first, so corners are cut on the already
                // scaled bitmap and radius is in target pixels.
                Glide
                    .with(context)
                    .load(url)
                    .disallowHardwareConfig()
                    .override(width, height)
                    .transform(
                        MultiTransformation(
                            FitCenter(),
                            RoundedCornersTransformation(radius, margin, cornerType)
                        )
                    )
                    .error(defaultImg)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivImage)
            }
        }

        /**
         * Only an Activity is checked; any other Context counts as usable, and Glide.with throws
         * for a destroyed Activity, which this guard avoids.
         */
        fun Context.isValidGlideContext(): Boolean {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return false
            }
            return true
        }

        /**
         * Expects a 1-based month; Calendar.MONTH is 0-based, so add 1 first, and 0 or anything
         * above 12 gives an empty string.
         */
        fun getMonthName(month: Int, context: Context): String {
            return when (month) {
                1 -> context.getString(R.string.month_one)
                2 -> context.getString(R.string.month_two)
                3 -> context.getString(R.string.month_three)
                4 -> context.getString(R.string.month_four)
                5 -> context.getString(R.string.month_five)
                6 -> context.getString(R.string.month_six)
                7 -> context.getString(R.string.month_seven)
                8 -> context.getString(R.string.month_eight)
                9 -> context.getString(R.string.month_nice)
                10 -> context.getString(R.string.month_ten)
                11 -> context.getString(R.string.month_eleven)
                12 -> context.getString(R.string.month_twelfth)
                else -> ""
            }
        }

        fun getYoutubeId(url: String): String {
            // Group 1 captures the 11-character id after youtu.be/ or a youtube.com path, matched
            // case-insensitively; the negative lookahead skips links inside an HTML attribute or
            // anchor text.
            val pattern = "https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*"

            val myMatcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(url)

            // Only the first match is used, and no match yields an empty string.
            return if (myMatcher.find()) {
                myMatcher.group(1)
            } else ""

        }

        fun getUrl(text: String?): ArrayList<String> {
            val detectedUrls = ArrayList<String>()

            // text must not be null because of the assertion; every Patterns.WEB_URL match is
            // collected in order of appearance and logged.
            val matcher = Patterns.WEB_URL.matcher(text!!)
            while (matcher.find()) {
                val url = matcher.group()
                Log.d("ủl", "URL extracted: $url")
                detectedUrls.add(url)
            }

            return detectedUrls
        }


        /**
         * Appends parameters with &, so url needs an existing query string: "a.jpg?id=1" with 300
         * and 200 becomes "a.jpg?id=1&w=300&h=200".
         */
        fun resizeImage(url: String?, width: Int, height: Int): String {
            if (url.isNullOrBlank())
                return ""
            return "$url&w=$width&h=$height"
        }

        /**
         * SimpleDateFormat formats in the default zone, so the GMT Calendar does not change the
         * output; "+0700" is cut to "+07" and gives 7, and "-0530" gives -5 with the minutes
         * dropped.
         */
        fun timeZone(): Int {
            val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            val date = cal.time
            val tz = SimpleDateFormat("Z")
            return tz.format(date).substring(0, 3).toInt()
        }

        fun viewPdf(act: Activity, url: String) {
            // The url travels under the extra key "url", the same key the receiving screen has to
            // read.
            val intent = Intent(act, PdfViewActivity::class.java)
            intent.putExtra("url", url)
            act.startActivity(intent)
        }



        /**
         * Overwrites file with a downsampled JPEG at quality 75, keeping its name whatever its
         * original format.
         */
        fun resizeImageFile(file: File, scaleTo: Int = 1080) {
            val bounds = BitmapFactory.Options().apply {
                inJustDecodeBounds = true  // Chỉ đọc kích thước ảnh, không tải hình ảnh vào bộ nhớ
            }

            BitmapFactory.decodeFile(file.absolutePath, bounds)
            val width = bounds.outWidth
            val height = bounds.outHeight

            // Smaller integer ratio of each side to scaleTo: 4000 by 3000 with 1080 gives min(3,
            // 2) = 2; a side below scaleTo gives 0, which BitmapFactory treats as 1, meaning no
            // downsampling.
            val scale = minOf(width / scaleTo, height / scaleTo)

            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = scale // Thiết lập scale để giảm kích thước ảnh
                inJustDecodeBounds = false  // Không chỉ đọc kích thước, mà tải ảnh vào bộ nhớ
            }
            // Returning here on a failed decode happens before FileOutputStream truncates the
            // file, so the original bytes stay intact.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, decodeOptions) ?: return
            val quality = 75 // Điều chỉnh giá trị này để đạt được mức nén mong muốn (0 đến 100, 100 là không nén).

            // Ghi đè kết quả đã nén vào tệp gốc.

            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
                bitmap.recycle() // Giải phóng bộ nhớ bitmap.
            }


        }

        /**
         * For content URIs the name comes from DISPLAY_NAME of the first row, and use closes the
         * cursor.
         */
        fun getFileName(uri: Uri, context: Context): String? {
            var result: String? = null
            if (uri.scheme == "content") {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor.use {
                    if (it != null && it.moveToFirst()) {
                        result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            }
            // Fallback takes the last path segment, so /docs/report.pdf gives report.pdf; a path
            // without a slash is returned whole, and null only when both lookups fail.
            if (result == null) {
                val path = uri.path
                result = path
                if (path != null) {
                    val cut = path.lastIndexOf('/')
                    if (cut != -1) {
                        result = path.substring(cut + 1)
                    }
                }
            }
            return result
        }

        /**
         * "GIS" and "SMIS" share the red school icon, "DEW" the blue one, and any other theme
         * value the default logo.
         */
        val logo: Int get() {
            return when (AppContext.currentTheme) {
                "GIS", "SMIS" -> {
                    R.drawable.ic_school_red
                }
                "DEW" -> {
                    R.drawable.ic_school_blue
                }
                else -> R.drawable.ic_logo_edufit
            }
        }


        /**
         * Same mapping as logo except that "DEW" gets its contact-specific drawable.
         */
        val logoContact: Int get() {
            return when (AppContext.currentTheme) {
                "GIS", "SMIS" -> {
                    R.drawable.ic_school_red
                }
                "DEW" -> {
                    R.drawable.ic_logo_school_dw_contact
                }
                else -> R.drawable.ic_logo_edufit
            }
        }

        /**
         * Only "DEW" has its own gray icon; every other theme, "GIS" and "SMIS" included, shares
         * the common one.
         */
        fun getLogoGray(): Int {
            return when (AppContext.currentTheme) {
                "DEW" -> {
                    R.drawable.ic_school_dw_gray
                }
                else -> R.drawable.ic_school_gray
            }
        }

        /**
         * Returns a color resource id, not a resolved color, so callers still resolve it through a
         * Context.
         */
        val primaryColor: Int get() {
            return when (AppContext.currentTheme) {
                "GIS", "SMIS" -> {
                    R.color.colorPrimaryGW
                }
                "DEW" -> {
                    R.color.colorPrimaryDW
                }
                else -> R.color.colorPrimary
            }
        }

        /**
         * "GIS" and "SMIS" reuse their primary color, while "DEW" and all others fall to the same
         * border color.
         */
        val textColor: Int get() {
            return when (AppContext.currentTheme) {
                "GIS", "SMIS" -> {
                    R.color.colorPrimaryGW
                }
                else -> R.color.colorBorderDW
            }
        }

        /**
         * "DEW" takes its gradient end color; every other theme gets the mid gradient color.
         */
        fun getDividerTabColor():Int{
            return when (AppContext.currentTheme) {
                "DEW" -> {
                    R.color.gradientEndDW
                }
                else -> R.color.gradientMidGW
            }
        }


        fun allowAllFile(act: Activity) {
        }

        /**
         * Maps true to 1 and false to 0.
         */
        fun convertBoolean(value: Boolean): Int {
            return if (value) 1 else 0
        }


    }

}
