package com.tbruyelle.rxpermissions2

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the stand-in needs none of the app's start-up
class RxPermissionsTest {
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Test
    fun grantedPermissionsEmitTrueAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        RxPermissions(activity).request(*permissions).test().assertResult(true)
    }

    @Test
    fun oneRefusalEmitsFalse() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val observer = RxPermissions(activity).request(*permissions).test()
        observer.assertNoValues()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        observer.assertResult(false)
    }
}
