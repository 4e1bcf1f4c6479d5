package com.samsung.android.service.stplatform.external

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Looper
import app.usecase.UseCaseProvider
import com.samsung.android.service.stplatform.STPlatformApplication
import dagger.hilt.android.EntryPointAccessors
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitDataSource
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshUserDataIfNeededUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.runBlocking
import launcher.Launcher
import smartclient.config.DnsConfigs
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The phone as the launcher sets it up for the app's receivers, connector and providers: the cloud stand-in, a supported
 * device, the companion app and the policy provider, and (with [account]) the vendor account with its token service.
 * The Application starts from the manifest on first use; close() resets the device.
 */
class Phone(account: Boolean = true) : AutoCloseable {
    val app: STPlatformApplication

    init {
        cloud()
        Launcher.supportedDevice()
        app = RuntimeEnvironment.getApplication() as STPlatformApplication
        Launcher.hosts(app)
        // The account app is installed; the phone is signed in to it with [account].
        Launcher.accountService(app)
        if (account) shadowOf(AccountManager.get(app)).addAccount(Account("alex@localhost", "com.osp.app.signin"))
    }

    /** The app's own use cases and repositories, as its components reach them. */
    val use: UseCaseProvider get() = EntryPointAccessors.fromApplication(app, UseCaseProvider::class.java)

    /** Runs the main looper (its clock moving) and the background work until [done] holds; fails after [millis]. */
    fun <T> awaitValue(millis: Long = 20_000, read: suspend UseCaseProvider.() -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + millis
        while (true) {
            val value = runBlocking { use.read() }
            if (done(value)) return value
            if (System.currentTimeMillis() > end) fail("still $value after $millis ms")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    fun await(millis: Long = 20_000, done: suspend UseCaseProvider.() -> Boolean) = awaitValue(millis, done) { it }

    /** The app's start has loaded the user's devices from the cloud stand-in, and its last steps have had time to end. */
    fun started() {
        await(60_000) { getColorUseCase().getDevices().first().isNotEmpty() }
        idle(3_000)
    }

    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun close() {
        settle()
        Launcher.resetDevice()
    }

    /**
     * Lets the app's start and its cloud calls end: they share process-wide locks, which work that outlived its test would hold
     * against the next one (SmartKitDataSource's for each call; RefreshUserDataIfNeededUseCase's for a refresh, which the next
     * test's start would then skip, loading no devices).
     */
    fun settle() {
        val locks = listOf(SmartKitDataSource::class.java, RefreshUserDataIfNeededUseCase::class.java).map { ReflectionHelpers.getStaticField<Mutex>(it, "mutex") }
        val start = ReflectionHelpers.getField<CoroutineScope>(app, "applicationScope").coroutineContext.job
        val end = System.currentTimeMillis() + 30_000
        var free = 0
        while (free < 10 && System.currentTimeMillis() < end) {
            free = if (locks.any { it.isLocked } || start.children.any { it.isActive }) 0 else free + 1
            idle(100)
        }
    }

    companion object {
        /**
         * The cloud stand-in (stubs/cloud/cloud_stub.py) at the address that the app's local preset holds: DnsConfigs reads
         * smartclient.localCloudUrl once a test process, so every phone uses that address, started again when the stand-in
         * there has stopped.
         */
        fun cloud() {
            System.getProperty("smartclient.localCloudUrl")
                ?: System.setProperty("smartclient.localCloudUrl", "http://localhost:${ServerSocket(0).use { it.localPort }}/")
            val url = DnsConfigs.developmentLocal.publicUrl.also { System.setProperty("smartclient.localCloudUrl", it) }
            val port = URL(url).port
            if (runCatching { Socket("localhost", port).close() }.isSuccess) return
            val stub = ProcessBuilder("python3", File("stubs/cloud/cloud_stub.py").absolutePath, port.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
            Runtime.getRuntime().addShutdownHook(Thread { stub.destroy() })
            val end = System.currentTimeMillis() + 10_000
            while (runCatching { Socket("localhost", port).close() }.isFailure) {
                if (System.currentTimeMillis() > end) fail("the cloud stand-in did not start")
                Thread.sleep(50)
            }
        }
    }
}
