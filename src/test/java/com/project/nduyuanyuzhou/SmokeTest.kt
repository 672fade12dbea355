package com.project.nduyuanyuzhou

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmokeTest {
    @Test
    fun resources() {
        val c = org.robolectric.RuntimeEnvironment.getApplication()
        assertEquals("app", c.getString(R.string.app_name))
        val a = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        a.setContentView(com.google.android.material.button.MaterialButton(a))
    }
}
