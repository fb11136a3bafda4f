/*
 * A back button that acts like the system back key, and a donate button that starts
 * BillingActivity. This screen stays on the back stack beneath it.
 */
package com.cyvelio.hindibiblelite.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.databinding.ActivityDonationBinding

/**
 * Asks for support; the donate button opens BillingActivity, which loads the amounts itself.
 */
class DonationActivity : AppCompatActivity() {
    lateinit var binding: ActivityDonationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_donation)
        binding.backBtn.setOnClickListener {
            // Takes the same path as the system back key, closing this screen unless something
            // intercepts back.
            onBackPressed()
        }
        binding.donateBtn.setOnClickListener {
            startActivity(Intent(this, BillingActivity::class.java))
        }
    }
}
