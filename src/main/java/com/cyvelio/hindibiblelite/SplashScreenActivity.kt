package com.cyvelio.hindibiblelite

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.hindibiblelite.databinding.ActivitySplashScreenBinding
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.misc.ThemeHelper
import com.cyvelio.hindibiblelite.ui.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class SplashScreenActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    lateinit var preferencemanager: Preferencemanager
    lateinit var notificationIntent: Intent
    lateinit var timer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored theme ("light", "dark" or "default") is applied before the activity is
        // created, so the splash opens in it instead of being recreated, and later screens follow.
        ThemeHelper.applyTheme(Preferencemanager(this).darkTheme)
        super.onCreate(savedInstanceState)

        // Any failure while styling the window is swallowed, so the splash layout still loads on
        // devices that reject these flags.
        try {
            val w = window // in Activity's onCreate() for instance
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            w.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        // Firebase is initialised before the messaging calls below rely on it.
        FirebaseApp.initializeApp(this)

        // Devices newer than Android R (API 30) subscribe to "HindiBible12"; older ones subscribe
        // to "HindiBible".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            FirebaseMessaging.getInstance().subscribeToTopic("HindiBible12")
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("HindiBible")
        }

        preferencemanager = Preferencemanager(this)

        // The launching intent is kept so a "url" extra from a notification can be passed on to
        // MainActivity.
        notificationIntent = intent
        // A 2000 ms timer with no tick work keeps the splash visible for two seconds before moving
        // on; leaving the splash earlier cancels it (onDestroy).
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                if (notificationIntent.hasExtra("url")) {
                    // The url is forwarded only when present and non-empty; a key holding null
                    // would throw on the !! here.
                    if(notificationIntent.getStringExtra("url")!!.isNotEmpty())
                    intent.putExtra("url", notificationIntent.getStringExtra("url"))
                }
                startActivity(intent)
                // The splash finishes so Back from MainActivity does not return to it.
                finish()
            }
        }
        timer.start()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
