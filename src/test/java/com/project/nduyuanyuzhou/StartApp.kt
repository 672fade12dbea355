package com.project.nduyuanyuzhou

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import appserver.Server
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/**
 * README's start command, not a test (surefire's default names leave it out): starts the server
 * replacement and the app from its LAUNCHER activity as Android would, follows the screens the app
 * opens by itself, and writes the screen it shows to `app/target/start.png`, the log to the console.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        ShadowLog.stream = System.out
        Server.routeThisJvm(Server.start())
        startProviders()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(screen).nextStartedActivity
        }
        val root = screen!!.window.decorView
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        val file = File("target/start.png")
        file.outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app shows ${screen.javaClass.name}; its screen is in ${file.absolutePath}")
    }
}
