package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.domain.usecase.companion.GetCompanionAppsUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A1's list (callers, policy, installed apps, order) and A3's way in (five taps on the list's toolbar). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanionAppsListViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The policy allows every partner app except Call and Wallet. */
    private val policy = java.lang.reflect.Proxy.newProxyInstance(
        PolicyRepository::class.java.classLoader, arrayOf(PolicyRepository::class.java),
    ) { _, method, args ->
        if (method.name == "isAccessiblePackage") args[0] !in setOf(PackageName.CALL.fullName, PackageName.S_WALLET.fullName)
        else throw UnsupportedOperationException(method.name)
    } as PolicyRepository

    private val viewModel = CompanionAppsListViewModel(GetCompanionAppsUseCase(context, policy))

    private fun listFor(caller: String): Any {
        viewModel.start(caller)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.state.value as? Loaded<*>)?.let { return it.value }
            Thread.sleep(10)
        }
        throw AssertionError("no list")
    }

    @Test
    fun launcherGetsTheAllowedInstalledAppsInOrderAndOthersNone() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = PackageName.WEATHER.fullName })
        assertEquals(
            listOf(PackageName.CLOCK.fullName, PackageName.WEATHER.fullName, PackageName.CALENDAR.fullName),
            listFor("com.sec.android.app.launcher"),
        )
        assertEquals(emptyList<String>(), CompanionAppsListViewModel(GetCompanionAppsUseCase(context, policy)).let {
            it.start("com.example.other")
            shadowOf(Looper.getMainLooper()).idle()
            (it.state.value as Loaded<*>).value
        })
    }

    @Test
    fun fifthTapOpensDebugSettings() {
        assertEquals(listOf(false, false, false, false, true, false), List(6) { viewModel.isAbleToLaunchDebugSettings() })
    }
}
