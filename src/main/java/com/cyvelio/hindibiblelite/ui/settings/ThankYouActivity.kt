/*
 * Thanks the donor by name in a toast, then offers to share the app text or to return home,
 * clearing the stack down to MainActivity.
 */
package com.cyvelio.hindibiblelite.ui.settings

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.databinding.ActivityThankYouBinding
import com.cyvelio.hindibiblelite.ui.MainActivity

/**
 * Shown after a donation was consumed; BillingActivity passes the donor's name among its extras.
 */
class ThankYouActivity : AppCompatActivity() {
    lateinit var binding: ActivityThankYouBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you)
        // A missing name extra yields "Thank you  for your support!" with a double space.
        Toast.makeText(this, "Thank you ${intent.getStringExtra("name") ?: ""} for your support!", Toast.LENGTH_LONG).show()

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.shareButton.setOnClickListener {
            val sendIntent = Intent().apply {
                // A plain-text send of the share words and the short link on separate lines,
                // started without a chooser.
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.appShareWords)}\n${getString(R.string.shortShareUrl)}"
                )
                type = "text/plain"
            }
            startActivity(sendIntent)
        }
        binding.homeButton.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP finishes the screens above an existing MainActivity, and SINGLE_TOP reuses
            // that instance instead of creating a new one. finish() then drops this screen as
            // well.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }
}
